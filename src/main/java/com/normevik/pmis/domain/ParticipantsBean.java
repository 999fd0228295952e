/*
 * Carries one participant's name and mobile number plus a centre number and centre mobile number
 * as plain strings. Unlike the shared beans, each new instance is independent, and every field
 * starts null until set.
 */
package com.normevik.pmis.domain;

public class ParticipantsBean {
	private String Participant_Name;
	private String Participants_Mobile;
	/**
	 * The two centre fields are set separately, and nothing ties one to the other.
	 */
	private String participants_cente_no;
	
	private String centre_mobile_no;
	

	public String getCentre_mobile_no() {
		return centre_mobile_no;
	}
	public void setCentre_mobile_no(String centre_mobile_no) {
		this.centre_mobile_no = centre_mobile_no;
	}
	public String getParticipant_Name() {
		return Participant_Name;
	}
	public void setParticipant_Name(String participant_Name) {
		Participant_Name = participant_Name;
	}
	public String getParticipants_Mobile() {
		return Participants_Mobile;
	}
	public void setParticipants_Mobile(String participants_Mobile) {
		Participants_Mobile = participants_Mobile;
	}
	public String getParticipants_cente_no() {
		return participants_cente_no;
	}
	public void setParticipants_cente_no(String participants_cente_no) {
		this.participants_cente_no = participants_cente_no;
	}
}
