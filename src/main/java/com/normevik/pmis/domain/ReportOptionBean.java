/*
 * Holds one shared set of event report details (date, guest, theme, description, video link,
 * counts and image names) as strings on the single object returned by getInstance. Every setter
 * overwrites the shared value, so details filled in by one caller remain visible to any other
 * until replaced, and unset fields read as null.
 */
package com.normevik.pmis.domain;

public class ReportOptionBean {
/**
 * The date, duration and participant count are strings with no format check, so "25" and
 * "twenty-five" are both stored exactly as given.
 */
private String Date_of_event;
private String chief_guest_designation;
private String participants_Catrgory;
private String Event_Theme;
private String event_description;
private String event_video_link;
private String Report_Incharge_mobileNo;
private String Report_Centre_no;
private String Report_No_participates;
/**
 * The image fields store whatever string the caller passes; nothing here loads or checks an image.
 */
private String Report_image1;
private String Report_image2;
private String Report_duration_event;

public String getEvent_video_link() {
	return event_video_link;
}
public void setEvent_video_link(String event_video_link) {
	this.event_video_link = event_video_link;
}
public String getDate_of_event() {
	return Date_of_event;
}
public void setDate_of_event(String date_of_event) {
	Date_of_event = date_of_event;
}
public String getChief_guest_designation() {
	return chief_guest_designation;
}
public void setChief_guest_designation(String chief_guest_designation) {
	this.chief_guest_designation = chief_guest_designation;
}
public String getParticipants_Catrgory() {
	return participants_Catrgory;
}
public void setParticipants_Catrgory(String participants_Catrgory) {
	this.participants_Catrgory = participants_Catrgory;
}
public String getEvent_Theme() {
	return Event_Theme;
}
public void setEvent_Theme(String event_Theme) {
	Event_Theme = event_Theme;
}
public String getEvent_description() {
	return event_description;
}
public void setEvent_description(String event_description) {
	this.event_description = event_description;
}

public String getReport_Incharge_mobileNo() {
	return Report_Incharge_mobileNo;
}
public void setReport_Incharge_mobileNo(String report_Incharge_mobileNo) {
	Report_Incharge_mobileNo = report_Incharge_mobileNo;
}
public String getReport_Centre_no() {
	return Report_Centre_no;
}
public void setReport_Centre_no(String report_Centre_no) {
	Report_Centre_no = report_Centre_no;
}
public String getReport_No_participates() {
	return Report_No_participates;
}
public void setReport_No_participates(String report_No_participates) {
	Report_No_participates = report_No_participates;
}
public String getReport_image1() {
	return Report_image1;
}
public void setReport_image1(String report_image1) {
	Report_image1 = report_image1;
}
public String getReport_image2() {
	return Report_image2;
}
public void setReport_image2(String report_image2) {
	Report_image2 = report_image2;
}
public String getReport_duration_event() {
	return Report_duration_event;
}
public void setReport_duration_event(String report_duration_event) {
	Report_duration_event = report_duration_event;
}


/**
 * Built once at class initialization and never replaced, so all callers share it.
 */
private static final ReportOptionBean INSTANCE = new ReportOptionBean();

/**
 * The private constructor stops other code from making a separate report object.
 */
private ReportOptionBean() {
}

/**
 * Returns that same object each time; for example, after setReport_Centre_no("7"), any later
 * getReport_Centre_no() from any caller returns "7".
 */
public static ReportOptionBean getInstance() {
	return INSTANCE;
}
}
