/*
 * A holder for an officer's name, designation, responsibility, email, phone and location type,
 * with location codes, all Strings set and read through plain accessors. Nothing is validated, and
 * unset fields stay null.
 */
package com.normevik.pmis.domain;

public class AddNodalOfficerNew {
	
	/**
	 * The email and phone number are plain Strings, so their format is never checked here.
	 */
	private String NO_location_typeID,NO_Name,NO_designation,NO_Responsibility,NO_Email,NO_phoneNo,NO_Location_type,state_code,district_code,block_code,panchayat_code;


	public String getNO_location_typeID() {
		return NO_location_typeID;
	}

	/**
	 * The name of the parameter differs from the field's only in the case of its first letter,
	 * which lets the assignment reach the field without this.
	 */
	public void setNO_location_typeID(String nO_location_typeID) {
		NO_location_typeID = nO_location_typeID;
	}

	public String getNO_Name() {
		return NO_Name;
	}

	public void setNO_Name(String nO_Name) {
		NO_Name = nO_Name;
	}

	public String getNO_designation() {
		return NO_designation;
	}

	public void setNO_designation(String nO_designation) {
		NO_designation = nO_designation;
	}

	public String getNO_Responsibility() {
		return NO_Responsibility;
	}

	public void setNO_Responsibility(String nO_Responsibility) {
		NO_Responsibility = nO_Responsibility;
	}

	public String getNO_Email() {
		return NO_Email;
	}

	public void setNO_Email(String nO_Email) {
		NO_Email = nO_Email;
	}

	public String getNO_phoneNo() {
		return NO_phoneNo;
	}

	/**
	 * The phone number is stored as text, so leading zeros and symbols are kept.
	 */
	public void setNO_phoneNo(String nO_phoneNo) {
		NO_phoneNo = nO_phoneNo;
	}

	public String getNO_Location_type() {
		return NO_Location_type;
	}

	public void setNO_Location_type(String nO_Location_type) {
		NO_Location_type = nO_Location_type;
	}

	public String getState_code() {
		return state_code;
	}

	public void setState_code(String state_code) {
		this.state_code = state_code;
	}

	public String getDistrict_code() {
		return district_code;
	}

	public void setDistrict_code(String district_code) {
		this.district_code = district_code;
	}

	public String getBlock_code() {
		return block_code;
	}

	public void setBlock_code(String block_code) {
		this.block_code = block_code;
	}

	public String getPanchayat_code() {
		return panchayat_code;
	}

	public void setPanchayat_code(String panchayat_code) {
		this.panchayat_code = panchayat_code;
	}

	
	
	
}
