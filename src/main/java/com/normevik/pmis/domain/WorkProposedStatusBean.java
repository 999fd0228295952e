/*
 * Holds a work category code and a status description as strings, and instances can be serialized.
 */
package com.normevik.pmis.domain;

import java.io.Serializable;

public class WorkProposedStatusBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * These fields have package access, so classes in this package can read and write them without
	 * the getters.
	 */
	String str_workCatCode, str_proStatusDescription;

	public String getStr_workCatCode() {
		return str_workCatCode;
	}

	public void setStr_workCatCode(String str_workCatCode) {
		this.str_workCatCode = str_workCatCode;
	}

	public String getStr_proStatusDescription() {
		return str_proStatusDescription;
	}

	public void setStr_proStatusDescription(String str_proStatusDescription) {
		this.str_proStatusDescription = str_proStatusDescription;
	}

}
