/*
 * Keeps one shared, serializable record of a location's coordinates, administrative codes and
 * names, and location type, all as strings. getInstance returns the single object built at class
 * initialization, so every caller reads the values any other caller last set. Unset fields are
 * null.
 */
package com.normevik.pmis.domain;

import java.io.Serializable;

public class StateDistrictCSCinfoBean implements Serializable {

	/**
	 * Fixed version marker for Java serialization; changing it makes streams written with the old
	 * value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Latitude and longitude are strings, so callers parse them before any arithmetic, and their
	 * precision is exactly what was set.
	 */
	private String loc_latitude;
	private String loc_longitude;
	private String loc_state_code;
	private String loc_state_name;
	private String loc_district_code;
	private String loc_district_name;
	private String loc_block_code;
	private String loc_block_name;
	private String loc_panchayat_code;
	private String loc_panchayat_name;
	/**
	 * The type name and type ID are stored separately, and setting one leaves the other as it was.
	 */
	private String loc_location_type;
	private String loc_location_type_ID;

	public String getLoc_latitude() {
		return loc_latitude;
	}

	public void setLoc_latitude(String loc_latitude) {
		this.loc_latitude = loc_latitude;
	}

	public String getLoc_longitude() {
		return loc_longitude;
	}

	public void setLoc_longitude(String loc_longitude) {
		this.loc_longitude = loc_longitude;
	}

	public String getLoc_state_code() {
		return loc_state_code;
	}

	public void setLoc_state_code(String loc_state_code) {
		this.loc_state_code = loc_state_code;
	}

	public String getLoc_state_name() {
		return loc_state_name;
	}

	public void setLoc_state_name(String loc_state_name) {
		this.loc_state_name = loc_state_name;
	}

	public String getLoc_district_code() {
		return loc_district_code;
	}

	public void setLoc_district_code(String loc_district_code) {
		this.loc_district_code = loc_district_code;
	}

	public String getLoc_district_name() {
		return loc_district_name;
	}

	public void setLoc_district_name(String loc_district_name) {
		this.loc_district_name = loc_district_name;
	}

	public String getLoc_block_code() {
		return loc_block_code;
	}

	public void setLoc_block_code(String loc_block_code) {
		this.loc_block_code = loc_block_code;
	}

	public String getLoc_block_name() {
		return loc_block_name;
	}

	public void setLoc_block_name(String loc_block_name) {
		this.loc_block_name = loc_block_name;
	}

	public String getLoc_panchayat_code() {
		return loc_panchayat_code;
	}

	public void setLoc_panchayat_code(String loc_panchayat_code) {
		this.loc_panchayat_code = loc_panchayat_code;
	}

	public String getLoc_panchayat_name() {
		return loc_panchayat_name;
	}

	public void setLoc_panchayat_name(String loc_panchayat_name) {
		this.loc_panchayat_name = loc_panchayat_name;
	}

	public String getLoc_location_type() {
		return loc_location_type;
	}

	public void setLoc_location_type(String loc_location_type) {
		this.loc_location_type = loc_location_type;
	}

	public String getLoc_location_type_ID() {
		return loc_location_type_ID;
	}

	public void setLoc_location_type_ID(String loc_location_type_ID) {
		this.loc_location_type_ID = loc_location_type_ID;
	}
	/**
	 * Created once and never reassigned; a copy restored from a serialized stream is a separate
	 * object, so getInstance keeps returning the original.
	 */
	private static final StateDistrictCSCinfoBean INSTANCE = new StateDistrictCSCinfoBean();

	private StateDistrictCSCinfoBean() {
	}

	public static StateDistrictCSCinfoBean getInstance() {
		return INSTANCE;
	}

}
