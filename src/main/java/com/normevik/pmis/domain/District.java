/*
 * A district's ID, name and short form, with toString returning the name for display in lists.
 */
package com.normevik.pmis.domain;

public class District {
    public District(String _id, String _name, String _abbrev) {
        id = _id;
        name = _name;
        abbrev = _abbrev;
    }

    @Override
    public String toString() {
        return name;
    }


    /**
     * These defaults are replaced by the constructor arguments, because initializers run before
     * the constructor body.
     */
    public String id = "";
    public String name = "";
    public String abbrev = "";
}
