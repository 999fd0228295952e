/*
 * Holds one report's details as plain String properties, each with a getter and setter and no
 * logic between them.
 */
package com.normevik.pmis;

public class ReportMasterBeanTotal 
{
	/**
	 * Every field is a String, so counts, dates, links and phone numbers are kept as text with no
	 * parsing or format check; each field is null until its setter runs.
	 */
	private String ReportMaster_Centre_no;
	/**
	 * The participant count is stored as text, so a caller must parse it before doing arithmetic
	 * with it.
	 */
	private String ReportMaster_No_participates;
	/**
	 * Both image fields hold whatever String the caller sets; nothing here checks or converts that
	 * value.
	 */
	private String ReportMaster_image1;
	private String ReportMaster_image2;
	private String ReportMaster_duration_event;
	private String ReportMaster_event_description;
	private String ReportMaster_Event_Theme;
	private String ReportMaster_participants_Catrgory;
	private String ReportMaster_chief_guest_designation;
	private String ReportMaster_Date_of_event;
	private String ReportMaster_event_video_Link;
	/**
	 * Kept as text, so leading zeros or a leading plus sign in the number survive unchanged.
	 */
	private String ReportMaster_Incharge_mobileNo;


	
	

	/**
	 * Each getter returns the stored reference as it is, including null.
	 */
	public String getReportMaster_event_video_Link() {
		return ReportMaster_event_video_Link;
	}
	/**
	 * Each setter stores its argument without trimming or null checks, so an empty string and null
	 * remain different values.
	 */
	public void setReportMaster_event_video_Link(
			String reportMaster_event_video_Link) {
		ReportMaster_event_video_Link = reportMaster_event_video_Link;
	}
	public String getReportMaster_Date_of_event() {
		return ReportMaster_Date_of_event;
	}
	public void setReportMaster_Date_of_event(String reportMaster_Date_of_event) {
		ReportMaster_Date_of_event = reportMaster_Date_of_event;
	}
	public String getReportMaster_chief_guest_designation() {
		return ReportMaster_chief_guest_designation;
	}
	public void setReportMaster_chief_guest_designation(
			String reportMaster_chief_guest_designation) {
		ReportMaster_chief_guest_designation = reportMaster_chief_guest_designation;
	}
	public String getReportMaster_participants_Catrgory() {
		return ReportMaster_participants_Catrgory;
	}
	public void setReportMaster_participants_Catrgory(
			String reportMaster_participants_Catrgory) {
		ReportMaster_participants_Catrgory = reportMaster_participants_Catrgory;
	}
	public String getReportMaster_Event_Theme() {
		return ReportMaster_Event_Theme;
	}
	public void setReportMaster_Event_Theme(String reportMaster_Event_Theme) {
		ReportMaster_Event_Theme = reportMaster_Event_Theme;
	}
	public String getReportMaster_event_description() {
		return ReportMaster_event_description;
	}
	public void setReportMaster_event_description(
			String reportMaster_event_description) {
		ReportMaster_event_description = reportMaster_event_description;
	}
	public String getReportMaster_Incharge_mobileNo() {
		return ReportMaster_Incharge_mobileNo;
	}
	public void setReportMaster_Incharge_mobileNo(
			String reportMaster_Incharge_mobileNo) {
		ReportMaster_Incharge_mobileNo = reportMaster_Incharge_mobileNo;
	}
	public String getReportMaster_Centre_no() {
		return ReportMaster_Centre_no;
	}
	public void setReportMaster_Centre_no(String reportMaster_Centre_no) {
		ReportMaster_Centre_no = reportMaster_Centre_no;
	}
	public String getReportMaster_No_participates() {
		return ReportMaster_No_participates;
	}
	public void setReportMaster_No_participates(String reportMaster_No_participates) {
		ReportMaster_No_participates = reportMaster_No_participates;
	}
	public String getReportMaster_image1() {
		return ReportMaster_image1;
	}
	public void setReportMaster_image1(String reportMaster_image1) {
		ReportMaster_image1 = reportMaster_image1;
	}
	public String getReportMaster_image2() {
		return ReportMaster_image2;
	}
	public void setReportMaster_image2(String reportMaster_image2) {
		ReportMaster_image2 = reportMaster_image2;
	}
	public String getReportMaster_duration_event() {
		return ReportMaster_duration_event;
	}
	public void setReportMaster_duration_event(String reportMaster_duration_event) {
		ReportMaster_duration_event = reportMaster_duration_event;
	}
	
}
