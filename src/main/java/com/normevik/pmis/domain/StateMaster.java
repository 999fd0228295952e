/*
 * Pairs a state code with its name as two plain strings; each instance is independent, and both
 * fields start null.
 */
package com.normevik.pmis.domain;

public class StateMaster {
	private String m_state_code;
	private String m_sate_name;

	public String getM_state_code() {
		return m_state_code;
	}

	public void setM_state_code(String m_state_code) {
		this.m_state_code = m_state_code;
	}

	public String getM_sate_name() {
		return m_sate_name;
	}

	public void setM_sate_name(String m_sate_name) {
		this.m_sate_name = m_sate_name;
	}

}
