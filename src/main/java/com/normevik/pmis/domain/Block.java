/*
 * An ID, a name and a short form for one block, with toString returning the name, so a list or
 * spinner shows the name.
 */
package com.normevik.pmis.domain;

public class Block {
	 public Block(String _id, String _name, String _abbrev) {
	        id = _id;
	        name = _name;
	        abbrev = _abbrev;
	    }

	    @Override
	    public String toString() {
	        return name;
	    }


	    /**
	     * Field initializers run before the constructor body, so the constructor's values, null
	     * included, replace these defaults.
	     */
	    public String id = "";
	    public String name = "";
	    public String abbrev = "";

}
