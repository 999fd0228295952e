/*
 * Holds an id, name and abbreviation for one state; string conversion returns just the name.
 */
package com.normevik.pmis.domain;

public class State {

	public String id = "";
	public String name = "";
	public String abbrev = "";
	
	public State(String _id, String _name, String _abbrev) {
		this.id = _id;
		this.name = _name;
		this.abbrev = _abbrev;

	
	}

@Override
public String toString() {
	return name;
}
	


}
