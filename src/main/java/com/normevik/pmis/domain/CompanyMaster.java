/*
 * A mutable record of a company's numeric ID, a module number and a name, exposed through getters
 * and setters with no checks. The fields are package-private.
 */
package com.normevik.pmis.domain;

public class CompanyMaster {
	int company_id,company_module;
	String company_name;
	
	public int getCompany_id() {
		return company_id;
	}
	public void setCompany_id(int company_id) {
		this.company_id = company_id;
	}
	public int getCompany_module() {
		return company_module;
	}
	public void setCompany_module(int company_module) {
		this.company_module = company_module;
	}
	public String getCompany_name() {
		return company_name;
	}
	public void setCompany_name(String company_name) {
		this.company_name = company_name;
	}
}
