/*
 * A district's code and name with the code of its state, all Strings. Nothing here checks that the
 * state code matches an existing state. Values stay null until set.
 */
package com.normevik.pmis.domain;

public class DistrictMaster {
	private String m_district_code;
	private String m_district_name;
	private String m_state_code;
	
	public String getM_district_code() {
		return m_district_code;
	}
	public void setM_district_code(String m_district_code) {
		this.m_district_code = m_district_code;
	}
	public String getM_district_name() {
		return m_district_name;
	}
	public void setM_district_name(String m_district_name) {
		this.m_district_name = m_district_name;
	}
	public String getM_state_code() {
		return m_state_code;
	}
	public void setM_state_code(String m_state_code) {
		this.m_state_code = m_state_code;
	}
	
	
}
