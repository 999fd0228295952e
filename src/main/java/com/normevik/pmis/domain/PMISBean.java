/*
 * Holds one shared record of location, contact and facility details as plain strings, reached only
 * through getInstance. The private constructor and the static final INSTANCE mean every caller
 * reads and writes the same object. A value set by one caller therefore stays visible to all later
 * getters until a setter replaces it. Fields start as null, and the getter of any field never set
 * returns null. No setter checks or converts its argument.
 */
package com.normevik.pmis.domain;

public class PMISBean {
	
	/**
	 * State, district, block and panchayat codes and names are stored side by side as separate
	 * strings, so setting a code leaves the matching name unchanged and callers must keep each
	 * pair consistent.
	 */
	private String PMIS_loc_stakeholder;
    private String PMIS_loc_state_code;
    private String PMIS_loc_state_name;
    private String PMIS_loc_district_code;
    private String PMIS_loc_district_name;
    private String PMIS_loc_block_code;
    private String PMIS_loc_block_name;
    private String PMIS_loc_panchayat_code;
    private String PMIS_loc_panchayat_name;
    private String PMIS_loc_name;
    private String PMIS_loc_Address;
    /**
     * Pin code, latitude and longitude are kept as strings, so leading zeros or any text format
     * pass through unchanged; numeric use needs parsing by the caller.
     */
    private String PMIS_loc_pinCode;
    private String PMIS_loc_latitude;
    private String PMIS_loc_longitude;
    /**
     * Location type keeps both an ID and a name, each set independently of the other.
     */
    private String PMIS_loc_LocationType_ID;
    private String PMIS_loc_LocationType_Name;
    /**
     * The PMIS_NO_ group holds name, designation, responsibility, email and phone as free text.
     */
    private String PMIS_NO_Name;
    private String PMIS_NO_designation;
    private String PMIS_NO_Responsibility;
    private String PMIS_NO_Email;
    private String PMIS_NO_phoneNo;
    /**
     * Counts and availability answers are also strings; for example setting "3" and reading it
     * back returns "3", not a number.
     */
    private String PMIS_No_of_Working_Computer;
    private String PMIS_No_of_Internet_Connectivity;
    private String PMIS_Display_device_available;
    private String PMIS_ICT_training;

	
	/**
	 * Each accessor pair reads or replaces one field directly; setting null clears that field for
	 * every holder of the shared instance.
	 */
	public String getPMIS_loc_stakeholder() {
		return PMIS_loc_stakeholder;
	}
	public void setPMIS_loc_stakeholder(String pMIS_loc_stakeholder) {
		PMIS_loc_stakeholder = pMIS_loc_stakeholder;
	}
	public String getPMIS_loc_state_code() {
		return PMIS_loc_state_code;
	}
	public void setPMIS_loc_state_code(String pMIS_loc_state_code) {
		PMIS_loc_state_code = pMIS_loc_state_code;
	}
	public String getPMIS_loc_state_name() {
		return PMIS_loc_state_name;
	}
	public void setPMIS_loc_state_name(String pMIS_loc_state_name) {
		PMIS_loc_state_name = pMIS_loc_state_name;
	}
	public String getPMIS_loc_district_code() {
		return PMIS_loc_district_code;
	}
	public void setPMIS_loc_district_code(String pMIS_loc_district_code) {
		PMIS_loc_district_code = pMIS_loc_district_code;
	}
	public String getPMIS_loc_district_name() {
		return PMIS_loc_district_name;
	}
	public void setPMIS_loc_district_name(String pMIS_loc_district_name) {
		PMIS_loc_district_name = pMIS_loc_district_name;
	}
	public String getPMIS_loc_block_code() {
		return PMIS_loc_block_code;
	}
	public void setPMIS_loc_block_code(String pMIS_loc_block_code) {
		PMIS_loc_block_code = pMIS_loc_block_code;
	}
	public String getPMIS_loc_block_name() {
		return PMIS_loc_block_name;
	}
	public void setPMIS_loc_block_name(String pMIS_loc_block_name) {
		PMIS_loc_block_name = pMIS_loc_block_name;
	}
	public String getPMIS_loc_panchayat_code() {
		return PMIS_loc_panchayat_code;
	}
	public void setPMIS_loc_panchayat_code(String pMIS_loc_panchayat_code) {
		PMIS_loc_panchayat_code = pMIS_loc_panchayat_code;
	}
	public String getPMIS_loc_panchayat_name() {
		return PMIS_loc_panchayat_name;
	}
	public void setPMIS_loc_panchayat_name(String pMIS_loc_panchayat_name) {
		PMIS_loc_panchayat_name = pMIS_loc_panchayat_name;
	}
	public String getPMIS_loc_name() {
		return PMIS_loc_name;
	}
	public void setPMIS_loc_name(String pMIS_loc_name) {
		PMIS_loc_name = pMIS_loc_name;
	}
	public String getPMIS_loc_Address() {
		return PMIS_loc_Address;
	}
	public void setPMIS_loc_Address(String pMIS_loc_Address) {
		PMIS_loc_Address = pMIS_loc_Address;
	}
	public String getPMIS_loc_pinCode() {
		return PMIS_loc_pinCode;
	}
	public void setPMIS_loc_pinCode(String pMIS_loc_pinCode) {
		PMIS_loc_pinCode = pMIS_loc_pinCode;
	}
	public String getPMIS_loc_latitude() {
		return PMIS_loc_latitude;
	}
	public void setPMIS_loc_latitude(String pMIS_loc_latitude) {
		PMIS_loc_latitude = pMIS_loc_latitude;
	}
	public String getPMIS_loc_longitude() {
		return PMIS_loc_longitude;
	}
	public void setPMIS_loc_longitude(String pMIS_loc_longitude) {
		PMIS_loc_longitude = pMIS_loc_longitude;
	}
	public String getPMIS_loc_LocationType_ID() {
		return PMIS_loc_LocationType_ID;
	}
	public void setPMIS_loc_LocationType_ID(String pMIS_loc_LocationType_ID) {
		PMIS_loc_LocationType_ID = pMIS_loc_LocationType_ID;
	}
	public String getPMIS_loc_LocationType_Name() {
		return PMIS_loc_LocationType_Name;
	}
	public void setPMIS_loc_LocationType_Name(String pMIS_loc_LocationType_Name) {
		PMIS_loc_LocationType_Name = pMIS_loc_LocationType_Name;
	}
	
	
	
	
	public String getPMIS_NO_Name() {
		return PMIS_NO_Name;
	}
	public void setPMIS_NO_Name(String pMIS_NO_Name) {
		PMIS_NO_Name = pMIS_NO_Name;
	}
	public String getPMIS_NO_designation() {
		return PMIS_NO_designation;
	}
	public void setPMIS_NO_designation(String pMIS_NO_designation) {
		PMIS_NO_designation = pMIS_NO_designation;
	}
	public String getPMIS_NO_Responsibility() {
		return PMIS_NO_Responsibility;
	}
	public void setPMIS_NO_Responsibility(String pMIS_NO_Responsibility) {
		PMIS_NO_Responsibility = pMIS_NO_Responsibility;
	}
	public String getPMIS_NO_Email() {
		return PMIS_NO_Email;
	}
	public void setPMIS_NO_Email(String pMIS_NO_Email) {
		PMIS_NO_Email = pMIS_NO_Email;
	}
	public String getPMIS_NO_phoneNo() {
		return PMIS_NO_phoneNo;
	}
	public void setPMIS_NO_phoneNo(String pMIS_NO_phoneNo) {
		PMIS_NO_phoneNo = pMIS_NO_phoneNo;
	}
	
	public String getPMIS_No_of_Working_Computer() {
		return PMIS_No_of_Working_Computer;
	}
	public void setPMIS_No_of_Working_Computer(String pMIS_No_of_Working_Computer) {
		PMIS_No_of_Working_Computer = pMIS_No_of_Working_Computer;
	}
	public String getPMIS_No_of_Internet_Connectivity() {
		return PMIS_No_of_Internet_Connectivity;
	}
	public void setPMIS_No_of_Internet_Connectivity(
			String pMIS_No_of_Internet_Connectivity) {
		PMIS_No_of_Internet_Connectivity = pMIS_No_of_Internet_Connectivity;
	}
	public String getPMIS_Display_device_available() {
		return PMIS_Display_device_available;
	}
	public void setPMIS_Display_device_available(
			String pMIS_Display_device_available) {
		PMIS_Display_device_available = pMIS_Display_device_available;
	}
	public String getPMIS_ICT_training() {
		return PMIS_ICT_training;
	}
	public void setPMIS_ICT_training(String pMIS_ICT_training) {
		PMIS_ICT_training = pMIS_ICT_training;
	}

	/**
	 * Created once when the class is initialized; because the field is final, getInstance never
	 * hands out a different object, and the stored values last as long as the class stays loaded.
	 */
	private static final PMISBean INSTANCE = new PMISBean();

	/**
	 * Private, so no second instance can be built with new and all state goes through INSTANCE.
	 */
	private PMISBean() {
	}

	/**
	 * Returns the same object on every call; for example, two callers that both set and read the
	 * state code see each other's value.
	 */
	public static PMISBean getInstance() {
		return INSTANCE;
	}
}
