/*
 * A holder for location codes, location type and computer, connectivity, display and training
 * details, all kept as Strings. It is not Serializable, unlike AddAllLocation. Setters store
 * values as given, and unset fields stay null.
 */
package com.normevik.pmis.domain;

public class AddICTDetailsNew {
	
	/**
	 * The counts and availability flags are Strings, so a value such as "3" must be parsed by the
	 * caller, and no numeric range is enforced.
	 */
	private String loc_state_code,loc_district_code,loc_block_code,loc_panchayat_code, loc_LocationType_ID,loc_LocationType_Name,No_of_Working_Computer,No_of_Internet_Connectivity,Display_device_available,ICT_training;
	

	public String getLoc_state_code() {
		return loc_state_code;
	}

	public void setLoc_state_code(String loc_state_code) {
		this.loc_state_code = loc_state_code;
	}

	public String getLoc_district_code() {
		return loc_district_code;
	}

	public void setLoc_district_code(String loc_district_code) {
		this.loc_district_code = loc_district_code;
	}

	public String getLoc_block_code() {
		return loc_block_code;
	}

	public void setLoc_block_code(String loc_block_code) {
		this.loc_block_code = loc_block_code;
	}

	public String getLoc_panchayat_code() {
		return loc_panchayat_code;
	}

	public void setLoc_panchayat_code(String loc_panchayat_code) {
		this.loc_panchayat_code = loc_panchayat_code;
	}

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

	public String getNo_of_Working_Computer() {
		return No_of_Working_Computer;
	}

	/**
	 * The parameter's first letter is lowercase while the field's is uppercase, so the plain
	 * assignment targets the field without this.
	 */
	public void setNo_of_Working_Computer(String no_of_Working_Computer) {
		No_of_Working_Computer = no_of_Working_Computer;
	}

	public String getNo_of_Internet_Connectivity() {
		return No_of_Internet_Connectivity;
	}

	public void setNo_of_Internet_Connectivity(String no_of_Internet_Connectivity) {
		No_of_Internet_Connectivity = no_of_Internet_Connectivity;
	}

	/**
	 * Returns whatever text was stored. No yes/no form is enforced.
	 */
	public String getDisplay_device_available() {
		return Display_device_available;
	}

	public void setDisplay_device_available(String display_device_available) {
		Display_device_available = display_device_available;
	}

	public String getICT_training() {
		return ICT_training;
	}

	public void setICT_training(String iCT_training) {
		ICT_training = iCT_training;
	}
	
	
	

}
