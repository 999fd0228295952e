/*
 * A serializable holder for one location record with 15 String fields: location type ID and name,
 * a code and a name for each of state, district, block and panchayat, then location name, address,
 * pin code, latitude and longitude. Each getter returns its field, and each setter stores its
 * argument unchanged, with no parsing or validation, so a value stays null until it is set.
 */
package com.normevik.pmis.domain;

import java.io.Serializable;

public class AddAllLocation implements Serializable{

	 /**
	  * Keep this at 1L unless a field change should make older serialized copies fail to load with
	  * an InvalidClassException.
	  */
	 private static final long serialVersionUID = 1L;
	    /**
	     * Every value is a String, including the pin code and the coordinates, so callers must
	     * parse the numbers themselves. A non-numeric value is accepted here and fails only where
	     * it is parsed.
	     */
	    private String loc_LocationType_ID,loc_LocationType_Name,
	    loc_state_code,loc_state_name,loc_district_code,loc_district_name,
	    loc_block_code,loc_block_name,loc_panchayat_code,loc_panchayat_name,
	    loc_name,loc_Address,loc_pinCode,loc_latitude,loc_longitude;
		

	    public String getLoc_LocationType_ID() {
			return loc_LocationType_ID;
		}

		public void setLoc_LocationType_ID(String loc_LocationType_ID) {
			this.loc_LocationType_ID = loc_LocationType_ID;
		}

		public String getLoc_LocationType_Name() {
			return loc_LocationType_Name;
		}

		public void setLoc_LocationType_Name(String loc_LocationType_Name) {
			this.loc_LocationType_Name = loc_LocationType_Name;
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

		public String getLoc_name() {
			return loc_name;
		}

		public void setLoc_name(String loc_name) {
			this.loc_name = loc_name;
		}

		public String getLoc_Address() {
			return loc_Address;
		}

		public void setLoc_Address(String loc_Address) {
			this.loc_Address = loc_Address;
		}

		public String getLoc_pinCode() {
			return loc_pinCode;
		}

		public void setLoc_pinCode(String loc_pinCode) {
			this.loc_pinCode = loc_pinCode;
		}

		/**
		 * The latitude comes back exactly as it was stored, and no range is checked.
		 */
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

}
