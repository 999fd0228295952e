/*
 * A department record with a numeric ID, a parent ID, a company ID and a name. The parent and
 * company values are plain ints, so nothing links them to other records or checks that they exist.
 * The accessors store and return values unchanged.
 */
package com.normevik.pmis.domain;

public class DepartmantMaster {
	private int dept_id;
	private int dept_parent;
	private int dept_company;
	private String dept_name;
	
	public int getDept_id() {
		return dept_id;
	}
	public void setDept_id(int dept_id) {
		this.dept_id = dept_id;
	}
	public int getDept_parent() {
		return dept_parent;
	}
	public void setDept_parent(int dept_parent) {
		this.dept_parent = dept_parent;
	}
	public int getDept_company() {
		return dept_company;
	}
	public void setDept_company(int dept_company) {
		this.dept_company = dept_company;
	}
	public String getDept_name() {
		return dept_name;
	}
	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}
}
