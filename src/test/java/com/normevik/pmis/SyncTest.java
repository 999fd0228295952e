/*
 * Robolectric tests of the sync menu's three uploads: locations, reports and participants. They
 * also cover the order the menu enforces, the correction of a refused report mobile, the ICT
 * screen's Server Sync button and the repeating alarm, and a failed ServiceHandler call. Helpers
 * insert pending rows straight through DBController; syncMenu, sync and back move between the menu
 * and a sync screen; message reads its result text. Each test takes fresh numbers from
 * Screens.newMobile because the server refuses a number it already registered, as the location
 * test shows. Server-side state is checked through serverKnows, and copyOnSharedStorage checks
 * that no upload leaves its payload file in external storage.
 */
package com.normevik.pmis;

import static com.normevik.pmis.Screens.click;
import static com.normevik.pmis.Screens.opened;
import static com.normevik.pmis.Screens.pick;
import static com.normevik.pmis.Screens.serverKnows;
import static com.normevik.pmis.Screens.text;
import static com.normevik.pmis.Screens.toast;
import static com.normevik.pmis.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.os.Environment;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.ParticipantsBean;
import com.normevik.pmis.domain.ReportOptionBean;
import com.normevik.pmis.service.ServiceHandler;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class SyncTest {

	private static void pendingLocation(DBController db, String phone) {
		// Every pending location is in district 1756 with type "1". Its name contains the phone
		// number, so rows stay distinct.
		Screens.pendingLocation(db, phone, "1756", "1", "Centre " + phone, "Bhopal");
	}

	/** A pending report, as SyncReportToLocal leaves it. */
	private static void pendingReport(DBController db, String mobile) {
		ReportOptionBean report = ReportOptionBean.getInstance();
		report.setReport_Incharge_mobileNo(mobile);
		// The centre number is "123" followed by the mobile. After a correction, this lets the
		// test tell which report's mobile was changed.
		report.setReport_Centre_no("123" + mobile);
		report.setReport_No_participates("25");
		report.setReport_duration_event("2");
		// This date uses the same day/month/year form with a trailing space that AddDateToReport
		// produces. The correction screen must show it unchanged.
		report.setDate_of_event("3/12/2026 ");
		report.setChief_guest_designation("Collector");
		report.setEvent_Theme("eServices");
		report.setEvent_description("eServices camp");
		ArrayList<ReportOptionBean> reports = new ArrayList<ReportOptionBean>();
		reports.add(report);
		db.insertPMISReportMasterData(reports);
	}

	private static void pendingParticipant(DBController db, String name, String centreMobile) {
		ParticipantsBean participant = new ParticipantsBean();
		participant.setParticipant_Name(name);
		// The participant's own mobile is left empty. The server decides acceptance only by the
		// centre mobile.
		participant.setParticipants_Mobile("");
		// The centre number follows the same "123" plus mobile rule as pending reports.
		participant.setParticipants_cente_no("123" + centreMobile);
		participant.setCentre_mobile_no(centreMobile);
		ArrayList<ParticipantsBean> participants = new ArrayList<ParticipantsBean>();
		participants.add(participant);
		db.insertParticipantsDeatils(participants);
	}

	private static SyncAllOptions syncMenu(PMISHomeScreen home) {
		click(home, R.id.HomeSyncToServerBtnId);
		return opened(home, SyncAllOptions.class);
	}

	/** Taps one of the menu's syncs and waits for the screen's message. */
	private static <T extends Activity> T sync(SyncAllOptions menu, int button, Class<T> screen) {
		// The sync screen's message is filled in only once the upload has answered, so the test
		// waits for non-empty text rather than reading the field at once.
		click(menu, button);
		T syncing = opened(menu, screen);
		waitUntil("the sync's message", () -> !text(syncing, R.id.syncToServerIssueTextViewId).isEmpty());
		return syncing;
	}

	private static SyncAllOptions back(Activity sync) {
		// Back from a sync screen is expected to start the menu again, so the next sync taps a
		// fresh SyncAllOptions.
		sync.onBackPressed();
		return opened(sync, SyncAllOptions.class);
	}

	private static String message(Activity sync) {
		return text(sync, R.id.syncToServerIssueTextViewId);
	}

	/** Where the uploads' copy of their payload went before: shared storage that other apps read. */
	private static boolean copyOnSharedStorage() {
		// Each upload test asserts that this file never exists after its sync.
		return new File(Environment.getExternalStorageDirectory(), "MBFILE/fileBackup/IAY_UploadAll1.txt").exists();
	}

	@Test
	public void locationSyncSendsPendingRowsAndKeepsRefusedOnes() {
		PMISHomeScreen home = Screens.home();
		DBController db = new DBController(home);
		String first = Screens.newMobile();
		String second = Screens.newMobile();
		String third = Screens.newMobile();
		SyncToServer sync = sync(syncMenu(home), R.id.syncLocationToServer, SyncToServer.class);
		// With no pending rows, the upload reports that there is nothing to send.
		assertEquals("There is no record for sync data to production server", message(sync));

		pendingLocation(db, first);
		pendingLocation(db, second);
		sync = sync(back(sync), R.id.syncLocationToServer, SyncToServer.class);
		assertEquals("Data successfully sync to server.", message(sync));
		// When every row is accepted, no pending location is left locally.
		assertEquals(0, db.getuploadDataCount());
		assertTrue(serverKnows(first) && serverKnows(second));
		assertFalse(copyOnSharedStorage());

		// Resending the first number, which the server now holds, makes it the refused row. The
		// third number is new and is stored.
		pendingLocation(db, first);
		pendingLocation(db, third);
		sync = sync(back(sync), R.id.syncLocationToServer, SyncToServer.class);
		// A partial success starts with the accepted count, 1 here. Each refused number then
		// appears after "already exist. - " and ends with a newline.
		assertTrue(message(sync), message(sync).startsWith("Data successfully sync to server - 1"));
		assertTrue(message(sync), message(sync).contains("already exist. - " + first + "\n"));
		// The refused row stays local as the only pending location, so it can be retried.
		assertEquals(first, db.getPMISInsertMasterData().get(0).getPMIS_NO_phoneNo());
		assertEquals(1, db.getuploadDataCount());
		assertTrue(serverKnows(third));

		sync = sync(back(sync), R.id.syncLocationToServer, SyncToServer.class);
		// When every remaining row is refused, the message changes to the failure form, and the
		// row still stays pending.
		assertTrue(message(sync), message(sync).startsWith("Failed to sync data to server because this Mobile Number is already exist. - " + first));
		assertEquals(first, db.getPMISInsertMasterData().get(0).getPMIS_NO_phoneNo());
		assertEquals(1, db.getuploadDataCount());
	}

	@Test
	public void syncMenuKeepsTheOrderLocationsThenReportsThenParticipants() {
		PMISHomeScreen home = Screens.home();
		DBController db = new DBController(home);
		// With a location still pending, the report and participant syncs must both refuse with a
		// toast and start no screen.
		pendingLocation(db, Screens.newMobile());
		SyncAllOptions menu = syncMenu(home);
		click(menu, R.id.syncReportToServer);
		assertEquals("Please sync location & centre incharge detail to server first", toast());
		click(menu, R.id.syncparticipantsToServer);
		assertEquals("Please sync location & centre incharge detail to server first", toast());
		assertNull(shadowOf(menu).peekNextStartedActivity());

		SyncToServer locations = sync(menu, R.id.syncLocationToServer, SyncToServer.class);
		// After locations are synced, a pending report blocks the participant sync, while the
		// report sync itself now opens.
		pendingReport(db, Screens.newMobile());
		menu = back(locations);
		click(menu, R.id.syncparticipantsToServer);
		assertEquals("Please sync report to server first", toast());
		assertNull(shadowOf(menu).peekNextStartedActivity());
		sync(menu, R.id.syncReportToServer, SyncToReportMobileValidation.class);
	}

	@Test
	public void reportSyncClearsAcceptedReportsAndLetsARefusedMobileBeCorrected() {
		String known = Screens.newMobile();
		String unknown = Screens.newMobile();
		// Only the known number is registered, so only its report can be accepted.
		PMISHomeScreen home = Screens.registerLocation(Screens.home(), known, "1756", "2", "Berasia Post Office", "Station Road, Berasia");
		DBController db = new DBController(home);
		pendingReport(db, known);
		pendingReport(db, unknown);
		SyncToReportMobileValidation sync = sync(syncMenu(home), R.id.syncReportToServer, SyncToReportMobileValidation.class);
		assertTrue(message(sync), message(sync).startsWith("Data successfully sync to server - 1"));
		// The refused mobiles follow "database  - " with a comma before each one, here
		// ",<unknown>".
		assertTrue(message(sync), message(sync).endsWith("not registered in database  - ," + unknown));
		assertEquals(1, db.getReportMasterDataCount());
		// The refused report is kept locally as a failed entry under its mobile.
		assertEquals(1, db.getFailedMobileData(unknown).size());
		assertFalse(copyOnSharedStorage());

		sync = sync(back(sync), R.id.syncReportToServer, SyncToReportMobileValidation.class);
		assertEquals("Failed to sync data to server because these Mobile Number is not registered in database  - ," + unknown, message(sync));
		assertEquals(1, db.getFailedMobileData(unknown).size());
		// On retry, each failed mobile is listed as a row holding that mobile.
		LinearLayout listed = sync.findViewById(R.id.addLinearLayout);
		assertEquals(1, listed.getChildCount());
		assertEquals(unknown, ((TextView) listed.getChildAt(0).findViewById(R.id.participants_mobile_edit_id)).getText().toString());

		// The row's delete button opens the report form filled from the failed report, with its
		// date and description.
		listed.getChildAt(0).findViewById(R.id.deleteBtnClick).performClick();
		ReportOptionPMIS correction = opened(sync, ReportOptionPMIS.class);
		assertEquals("3/12/2026 ", text(correction, R.id.demandDateEditid));
		assertEquals("eServices camp", text(correction, R.id.reportEventDescription_edit_id));
		// The known, registered mobile is entered in place of the refused one and must verify.
		assertEquals("Mobile is Verified :", ReportTest.verify(correction, known));
		pick(correction.findViewById(R.id.EventThemeSpinnerID), "eServices");
		click(correction, R.id.saveupdatedMobile);
		home = opened(correction, PMISHomeScreen.class);
		// Saving moves the report from the unknown mobile to the known one. Its centre number
		// still ends in the unknown mobile, which shows that only the mobile changed.
		assertEquals(0, db.getFailedMobileData(unknown).size());
		assertEquals("123" + unknown, db.getFailedMobileData(known).get(0).getReportMaster_Centre_no());

		// The corrected report is now accepted, so no report stays pending.
		sync = sync(syncMenu(home), R.id.syncReportToServer, SyncToReportMobileValidation.class);
		assertEquals("Data successfully sync to server.", message(sync));
		assertEquals(0, db.getReportMasterDataCount());
	}

	@Test
	public void participantSyncClearsAcceptedParticipantsAndKeepsThoseOfAnUnknownCentre() {
		String known = Screens.newMobile();
		String unknown = Screens.newMobile();
		PMISHomeScreen home = Screens.registerLocation(Screens.home(), known, "1756", "2", "Berasia Post Office", "Station Road, Berasia");
		DBController db = new DBController(home);
		pendingParticipant(db, "Asha Verma", known);
		SyncToParticipants sync = sync(syncMenu(home), R.id.syncparticipantsToServer, SyncToParticipants.class);
		assertEquals("Data successfully sync to server.", message(sync));
		// An accepted participant is removed from the local table.
		assertEquals(0, db.getParticipantsMasterDataCount());
		assertFalse(copyOnSharedStorage());

		pendingParticipant(db, "Mohan Lal", known);
		pendingParticipant(db, "Sita Devi", unknown);
		sync = sync(back(sync), R.id.syncparticipantsToServer, SyncToParticipants.class);
		// With one participant of a known centre and one of an unknown centre, one is accepted.
		// Only Sita Devi's row, whose centre is unknown, stays local.
		assertTrue(message(sync), message(sync).startsWith("Data successfully sync to server - 1"));
		assertTrue(message(sync), message(sync).endsWith("not registered in database  - ," + unknown));
		assertEquals(1, db.getParticipantsMasterDataCount());
		assertEquals("Sita Devi", db.getParticipantsMasterData().get(0).getParticipant_Name());

		sync = sync(back(sync), R.id.syncparticipantsToServer, SyncToParticipants.class);
		// A retry refuses the unknown centre again and keeps its row.
		assertEquals("Failed to sync data to server because these Mobile Number is not registered in database  - ," + unknown, message(sync));
		assertEquals(1, db.getParticipantsMasterDataCount());
	}

	@Test
	public void serverSyncAndTheAlarmUploadPendingLocationsToTheService() {
		// This navigation path is walked to reach DetailsOfICT, whose Server Sync button is
		// tested.
		LocationInchargeDetail entry = Screens.offlineEntry();
		Screens.fillOffline(entry);
		AddCSCLocation form = opened(entry, AddCSCLocation.class);
		click(form, R.id.addofficerId);
		AddEventOfficer officer = opened(form, AddEventOfficer.class);
		click(officer, R.id.ICTBtnDetailsId);
		DetailsOfICT ict = opened(officer, DetailsOfICT.class);
		DBController db = new DBController(ict);
		String first = Screens.newMobile();
		pendingLocation(db, first);
		click(ict, R.id.ServerSync);
		// The Server Sync button uploads pending locations. The test waits until the server holds
		// the first number.
		waitUntil("the Server Sync upload", () -> serverKnows(first));
		assertFalse(copyOnSharedStorage());

		String second = Screens.newMobile();
		pendingLocation(db, second);
		Context app = RuntimeEnvironment.getApplication();
		AlarmBroadcast alarm = new AlarmBroadcast();
		alarm.SetAlarm(app);
		ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm scheduled = alarms.peekNextScheduledAlarm();
		// The alarm repeats every 2 * 60 * 1000 = 120000 ms, that is, two minutes.
		assertEquals(2 * 60 * 1000, scheduled.getIntervalMs());
		// Firing the scheduled alarm must upload the location added after the button's sync.
		alarms.fireAlarm(scheduled);
		waitUntil("the alarm's upload", () -> serverKnows(second));
		assertFalse(copyOnSharedStorage());
		alarm.CancelAlarm(app);
		// CancelAlarm must remove the only scheduled alarm.
		assertTrue(alarms.getScheduledAlarms().isEmpty());
	}

	@Test
	public void aFailedServiceCallAnswersNothingRatherThanTheLastReply() {
		// The first call succeeds and returns Berasia among district 1756's blocks. The call to a
		// host that fails must then return null rather than that earlier reply.
		assertTrue(new ServiceHandler().BlockServiceCall("http://locations.example/webservices/block.php", ServiceHandler.GET, "1756").contains("Berasia"));
		assertNull(new ServiceHandler().MobileServiceCall("http://unknown.example/webservices/checksinglemobile.php", ServiceHandler.GET, Screens.newMobile()));
	}
}
