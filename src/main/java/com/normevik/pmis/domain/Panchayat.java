/*
 * Holds an id, name and abbreviation for one panchayat; converting it to a string yields only the
 * name.
 */
package com.normevik.pmis.domain;

public class Panchayat {

	public String id = "";
	public String name = "";
	public String abbrev = "";
	
	public Panchayat(String _id, String _name, String _abbrev) {
		this.id = _id;
		this.name = _name;
		this.abbrev = _abbrev;

	
	}

@Override
public String toString() {
	return name;
}
	


}
