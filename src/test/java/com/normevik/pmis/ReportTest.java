/*
 * Robolectric tests for the event report flow: verifying the centre incharge mobile, filling the
 * report with a date, categories and a camera or gallery photo, entering participants, and saving
 * the report locally. Each test first registers a location for a fresh mobile through
 * Screens.registerLocation, so verification has a number to match. The report fields reach the
 * ReportOptionBean singleton when the screen leaves for ParticipatesDetails; only the participants
 * save writes report and participant rows through DBController. Native graphics mode is set so
 * bitmaps really compress and decode, and the tests can check the sizes of the stored JPEG.
 */
package com.normevik.pmis;

import static com.normevik.pmis.Screens.click;
import static com.normevik.pmis.Screens.opened;
import static com.normevik.pmis.Screens.pick;
import static com.normevik.pmis.Screens.text;
import static com.normevik.pmis.Screens.toast;
import static com.normevik.pmis.Screens.type;
import static com.normevik.pmis.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore.MediaColumns;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.ParticipantsBean;
import com.normevik.pmis.domain.ReportOptionBean;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReportTest {

	/** Registers the centre incharge mobile with the stand-in and opens the report from home. */
	static ReportOptionPMIS openReport(String mobile) {
		// Registers in district "1756" with type "2", as the entry tests do, then takes the home
		// screen's report button.
		PMISHomeScreen home = Screens.registerLocation(Screens.home(), mobile, "1756", "2", "Berasia Post Office", "Station Road, Berasia");
		click(home, R.id.HomeReportMasterid);
		return opened(home, ReportOptionPMIS.class);
	}

	/** Types the mobile, taps Verify and closes the answer; returns the answer's message. */
	static String verify(Activity report, String mobile) {
		type(report, R.id.ReportCentralIncharge_mobile_edit_id, mobile);
		// The dialog showing before the tap is kept so the wait can tell a new answer from it. The
		// progress dialog is also an AlertDialog, so the wait skips it and takes the next alert as
		// the answer.
		AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
		click(report, R.id.verifyMobileBtn);
		waitUntil("the verification", () -> ShadowAlertDialog.getLatestAlertDialog() != before
				&& !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
		AlertDialog answer = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(answer).getMessage().toString();
		// Dismisses the answer before the caller's next step.
		answer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		return message;
	}

	/** Fills the rest of the report: the date from the picker, the details, two categories and a photo. */
	private static void fillReport(ReportOptionPMIS report, String duration) {
		fillDetails(report, duration);
		click(report, R.id.pmiscameraBtnClick);
		// Item 0 of the photo dialog is the camera. The capture intent is answered with a 40x30
		// bitmap in the "data" extra, the extra a capture thumbnail comes back in, and the report
		// keeps it at that size.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		Intent capture = shadowOf(report).getNextStartedActivity();
		assertEquals("android.media.action.IMAGE_CAPTURE", capture.getAction());
		Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		photo.eraseColor(Color.GREEN);
		shadowOf(report).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("data", photo));
	}

	private static void fillDetails(ReportOptionPMIS report, String duration) {
		click(report, R.id.demandDateCalenderid);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// Months are zero-based in the picker, so month 10 appears as 11 in the date field checked
		// later.
		picker.updateDate(2026, 10, 14);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		type(report, R.id.report_Duration_of_Event, duration);
		type(report, R.id.report_chief_guest_designation_edit_id, "District Collector");
		type(report, R.id.ReportNoOfParticipates_edit_id, "40");
		click(report, R.id.TeacherCheckbox);
		// Ticking Teacher and then Women gives the stored category text "Teacher,Women".
		click(report, R.id.Womencheckbox);
		pick(report.findViewById(R.id.EventThemeSpinnerID), "Digital literacy");
		type(report, R.id.reportEventDescription_edit_id, "Digital literacy camp for the village");
		type(report, R.id.report_event_video_edit_id, "http://video.example/camp");
	}

	/** Stands in for the device's media store: answers the picked image's file path. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static, so the test sets it before each pick; query answers a single DATA row with this
		 * path, which is null when nothing is set.
		 */
		static String picked;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
			MatrixCursor cursor = new MatrixCursor(new String[] { MediaColumns.DATA });
			cursor.addRow(new Object[] { picked });
			return cursor;
		}

		@Override
		public boolean onCreate() { return true; }
		@Override
		public String getType(Uri uri) { return "image/jpeg"; }
		@Override
		public Uri insert(Uri uri, ContentValues values) { return null; }
		@Override
		public int delete(Uri uri, String selection, String[] selectionArgs) { return 0; }
		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) { return 0; }
	}

	/** Takes "Choose from Gallery" and hands the screen the picked image's uri. */
	private static void pickFromGallery(ReportOptionPMIS report, String uri) {
		click(report, R.id.pmiscameraBtnClick);
		// Item 1 is the gallery choice. The screen starts a chooser, and the result carries the
		// image uri as data, which the screen resolves through Gallery.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		Intent chooser = shadowOf(report).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		shadowOf(report).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.parse(uri)));
	}

	@Test
	public void aPhotoChosenFromTheGalleryIsShownScaledDownAndKeptWithTheReport() throws Exception {
		String mobile = Screens.newMobile();
		ReportOptionPMIS report = openReport(mobile);
		verify(report, mobile);
		fillDetails(report, "3");
		File file = new File(report.getCacheDir(), "camp.jpg");
		// A 500x450 JPEG written to the cache dir serves as the picked file.
		Bitmap camp = Bitmap.createBitmap(500, 450, Bitmap.Config.ARGB_8888);
		camp.eraseColor(Color.BLUE);
		try (FileOutputStream out = new FileOutputStream(file)) {
			camp.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		// Registers Gallery under the "media" authority, so the content uris below resolve to it.
		Robolectric.setupContentProvider(Gallery.class, "media");
		Gallery.picked = null;
		pickFromGallery(report, "content://media/external/images/media/6");
		// With a null path no image is shown.
		assertNull(((ImageView) report.findViewById(R.id.pmisimg1)).getDrawable());

		Gallery.picked = file.getPath();
		pickFromGallery(report, "content://media/external/images/media/7");
		Bitmap shown = ((BitmapDrawable) ((ImageView) report.findViewById(R.id.pmisimg1)).getDrawable()).getBitmap();
		// The shown image is 250x225, half of 500x450 on each side.
		assertEquals(250, shown.getWidth());
		assertEquals(225, shown.getHeight());

		click(report, R.id.EnterParticipatesDetailsOptions);
		opened(report, ParticipatesDetails.class);
		// getReport_image1 holds Base64-encoded JPEG bytes; decoding them shows the kept image has
		// the shown size.
		byte[] jpeg = Base64.decode(ReportOptionBean.getInstance().getReport_image1(), Base64.DEFAULT);
		Bitmap kept = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		assertEquals(250, kept.getWidth());
		assertEquals(225, kept.getHeight());
	}

	/**
	 * Reaches ParticipatesDetails along the shortest valid path: a verified mobile, a three-hour
	 * duration and a camera photo.
	 */
	static ParticipatesDetails reportToParticipants(String mobile) {
		ReportOptionPMIS report = openReport(mobile);
		verify(report, mobile);
		fillReport(report, "3");
		click(report, R.id.EnterParticipatesDetailsOptions);
		return opened(report, ParticipatesDetails.class);
	}

	@Test
	public void reportVerifiesTheMobileChecksItsFieldsAndOpensParticipants() {
		String mobile = Screens.newMobile();
		ReportOptionPMIS report = openReport(mobile);
		// Nine digits are refused with a toast and no verification dialog.
		type(report, R.id.ReportCentralIncharge_mobile_edit_id, "987654321");
		click(report, R.id.verifyMobileBtn);
		assertEquals("Invalid Mobile Number", toast());
		// A fresh mobile with no registered location gets the mismatch answer, and the screen
		// still will not go on.
		assertTrue(verify(report, Screens.newMobile()).startsWith("Mobile No should match with Centre Incharge Mobile Number"));
		click(report, R.id.EnterParticipatesDetailsOptions);
		assertEquals("Please Verify Mobile Number", toast());
		assertEquals("Mobile is Verified :", verify(report, mobile));
		// Changing the mobile after verifying brings back the verification toast, so the check is
		// tied to the number in the field.
		type(report, R.id.ReportCentralIncharge_mobile_edit_id, Screens.newMobile());
		click(report, R.id.EnterParticipatesDetailsOptions);
		assertEquals("Please Verify Mobile Number", toast());
		assertEquals("Mobile is Verified :", verify(report, mobile));
		// Once verified, the centre number field holds three digits followed by the mobile.
		assertTrue(text(report, R.id.ReportCetralNo_edit_id).matches("[0-9]{3}" + mobile));

		// A duration of 25 hits the "less than 24 hours" check, while 3 passes.
		fillReport(report, "25");
		// With Others picked, the typed text is stored as the event theme instead of the spinner
		// row.
		pick(report.findViewById(R.id.EventThemeSpinnerID), "Others");
		type(report, R.id.others_edit_id, "Cyber safety");
		assertEquals("14/11/2026 ", text(report, R.id.demandDateEditid));
		assertNotNull(((ImageView) report.findViewById(R.id.pmisimg1)).getDrawable());
		// The camera photo fills only the first image view.
		assertNull(((ImageView) report.findViewById(R.id.pmisimg2)).getDrawable());
		click(report, R.id.EnterParticipatesDetailsOptions);
		assertEquals("Duration of event must be less than 24 hours", toast());
		type(report, R.id.report_Duration_of_Event, "3");
		click(report, R.id.EnterParticipatesDetailsOptions);
		ParticipatesDetails participants = opened(report, ParticipatesDetails.class);

		// The verified mobile goes to ParticipatesDetails as the "centre_mobileNo" extra.
		assertEquals(mobile, participants.getIntent().getStringExtra("centre_mobileNo"));
		ReportOptionBean saved = ReportOptionBean.getInstance();
		assertEquals(text(report, R.id.ReportCetralNo_edit_id), saved.getReport_Centre_no());
		assertEquals("Teacher,Women", saved.getParticipants_Catrgory());
		assertEquals("Cyber safety", saved.getEvent_Theme());
		byte[] jpeg = Base64.decode(saved.getReport_image1(), Base64.DEFAULT);
		Bitmap photo = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
		assertEquals(40, photo.getWidth());
		assertEquals(30, photo.getHeight());
		// Nothing is in the report table yet; only the participants save writes it.
		assertEquals(0, new DBController(report).getReportMasterDataCount());
	}

	@Test
	public void participantsAreStoredWithTheReportAndTheReportIsKeptLocally() {
		String mobile = Screens.newMobile();
		ParticipatesDetails participants = reportToParticipants(mobile);
		DBController db = new DBController(participants);
		// Saving with no participant details is refused and stores nothing.
		click(participants, R.id.saveParticipantsDetailBtnClick);
		assertEquals("Please Enter atleast one participants Details", toast());
		assertEquals(0, db.getParticipantsMasterDataCount());

		LinearLayout rows = participants.findViewById(R.id.addLinearLayout);
		click(participants, R.id.addMoreBtnClick);
		// After two taps on add more there are three rows, indexed 0 to 2 below.
		click(participants, R.id.addMoreBtnClick);
		String[][] typed = { { "Asha Verma", "9812345670" }, { "Left Out", "9812345671" }, { "Mohan Lal", "" } };
		for (int i = 0; i < typed.length; i++) {
			View row = rows.getChildAt(i);
			row.findViewById(R.id.participants_name_edit_id).requestFocus();
			((EditText) row.findViewById(R.id.participants_name_edit_id)).setText(typed[i][0]);
			((EditText) row.findViewById(R.id.participants_mobile_edit_id)).setText(typed[i][1]);
		}
		// Deleting the middle row removes its view and leaves the first and third; the third's
		// blank mobile is still accepted.
		rows.getChildAt(1).findViewById(R.id.deleteBtnClick).performClick();
		assertEquals(2, rows.getChildCount());
		click(participants, R.id.saveParticipantsDetailBtnClick);
		SyncReportToLocal local = opened(participants, SyncReportToLocal.class);
		// The local save finishes asynchronously; the wait ends on its success text.
		waitUntil("the local save", () -> text(local, R.id.syncToServerIssueTextViewId).equals("Successfully Save To Local DataBase"));

		String centre = ReportOptionBean.getInstance().getReport_Centre_no();
		// Stored participants come back in entry order, each with the centre number from
		// ReportOptionBean and the verified mobile.
		ArrayList<ParticipantsBean> stored = db.getParticipantsMasterData();
		assertEquals(2, stored.size());
		String[][] expected = { { "Asha Verma", "9812345670" }, { "Mohan Lal", "" } };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i][0], stored.get(i).getParticipant_Name());
			assertEquals(expected[i][1], stored.get(i).getParticipants_Mobile());
			assertEquals(centre, stored.get(i).getParticipants_cente_no());
			assertEquals(mobile, stored.get(i).getCentre_mobile_no());
		}
		ArrayList<ReportMasterBeanTotal> reports = db.getPMISInsertReportMasterData();
		assertEquals(1, reports.size());
		ReportMasterBeanTotal report = reports.get(0);
		// The stored report repeats the bean's fields, the image as the same Base64 text.
		String[] expectedReport = { mobile, centre, "40", "3", "14/11/2026 ", "District Collector", "Teacher,Women", "Digital literacy",
				"Digital literacy camp for the village", "http://video.example/camp", ReportOptionBean.getInstance().getReport_image1() };
		String[] actual = { report.getReportMaster_Incharge_mobileNo(), report.getReportMaster_Centre_no(), report.getReportMaster_No_participates(),
				report.getReportMaster_duration_event(), report.getReportMaster_Date_of_event(), report.getReportMaster_chief_guest_designation(),
				report.getReportMaster_participants_Catrgory(), report.getReportMaster_Event_Theme(), report.getReportMaster_event_description(),
				report.getReportMaster_event_video_Link(), report.getReportMaster_image1() };
		for (int i = 0; i < expectedReport.length; i++) {
			assertEquals(expectedReport[i], actual[i]);
		}

		// Saving again from the same screen stores the two participants a second time, giving four
		// rows.
		click(participants, R.id.saveParticipantsDetailBtnClick);
		SyncReportToLocal again = opened(participants, SyncReportToLocal.class);
		waitUntil("the second local save", () -> text(again, R.id.syncToServerIssueTextViewId).equals("Successfully Save To Local DataBase"));
		assertEquals(4, db.getParticipantsMasterDataCount());
	}
}
