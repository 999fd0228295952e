/*
 * Carries one event location's numeric id, name and address. Each instance is separate; the id
 * starts at 0 and the text fields start at null until set.
 */
package com.normevik.pmis.domain;

public class SearchEventLocationBean {
	private int event_loc_id;
	private String event_loc_name;
	private String event_loc_address;

	public int getEvent_loc_id() {
		return event_loc_id;
	}

	public void setEvent_loc_id(int event_loc_id) {
		this.event_loc_id = event_loc_id;
	}

	public String getEvent_loc_name() {
		return event_loc_name;
	}

	public void setEvent_loc_name(String event_loc_name) {
		this.event_loc_name = event_loc_name;
	}

	public String getEvent_loc_address() {
		return event_loc_address;
	}

	public void setEvent_loc_address(String event_loc_address) {
		this.event_loc_address = event_loc_address;
	}

}
