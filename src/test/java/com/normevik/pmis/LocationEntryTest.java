/*
 * Robolectric tests for the location data-entry flow: the entry form's chained spinners and online
 * search, the offline add-location, officer and ICT forms, and the home button's confirm dialog.
 * Each test drives real screens through the Screens helpers. A helper waits for each started
 * activity and builds it from the intent that was sent. The tests check toasts, view visibility,
 * the shared PMISBean singleton and rows read back through DBController. The private helpers chain
 * offline entry to add location to officer to ICT form, so later tests reach a deep screen by
 * replaying the earlier steps. Online tests first register a location through the app's own sync,
 * so the search has a known row to find.
 */
package com.normevik.pmis;

import static com.normevik.pmis.Screens.click;
import static com.normevik.pmis.Screens.opened;
import static com.normevik.pmis.Screens.pick;
import static com.normevik.pmis.Screens.text;
import static com.normevik.pmis.Screens.toast;
import static com.normevik.pmis.Screens.type;
import static com.normevik.pmis.Screens.waitForRow;
import static com.normevik.pmis.Screens.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.PMISBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LocationEntryTest {

	/** Fills the online form for Bhopal's Berasia block and searches for the given location type. */
	private static ViewCSCLocation search(LocationInchargeDetail entry, String locationType) {
		// The picks run from top to bottom because each spinner depends on the ones above it; the
		// stakeholder pick also decides whether the department row is shown.
		pick(entry.findViewById(R.id.stakeholderSpinnerID), "Ministry of Defence");
		pick(entry.findViewById(R.id.departmentSpinnerID), "Department of Defence");
		pick(entry.findViewById(R.id.stateSpinnerID), "Madhya Pradesh");
		pick(entry.findViewById(R.id.DistrictSpinnerID), "Bhopal");
		// Block and Panchayat rows are filled only after the district and block picks, so picking
		// straight away would fail with "not in the list"; waitForRow polls until the row appears.
		Spinner blocks = entry.findViewById(R.id.BlockSpinnerID);
		waitForRow(blocks, "Berasia");
		pick(blocks, "Berasia");
		Spinner panchayats = entry.findViewById(R.id.PanchayatSpinnerID);
		waitForRow(panchayats, "Nazirabad");
		pick(panchayats, "Nazirabad");
		pick(entry.findViewById(R.id.LocationTypeSpinnerID), locationType);
		// A search that passes every check starts ViewCSCLocation; opened waits for that start and
		// builds the list screen from the sent intent.
		click(entry, R.id.SearchBtnID);
		return opened(entry, ViewCSCLocation.class);
	}

	/** The list's rows, each drawn as the list draws it. */
	private static List<View> rows(ViewCSCLocation list) {
		ListView listView = list.findViewById(R.id.showFinancialDetailListItemId);
		Adapter adapter = listView.getAdapter();
		List<View> rows = new ArrayList<View>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null convert view makes the adapter build a fresh view for each position, holding
			// the texts and radio button the list would show.
			rows.add(adapter.getView(i, null, listView));
		}
		return rows;
	}

	/**
	 * Joins location name and address with "|", so a row reads "Name|Address"; the final "Not In
	 * List" row has an empty first view and reads "|Not In List".
	 */
	private static String rowText(View row) {
		return ((TextView) row.findViewById(R.id.finYearIdTextView)).getText() + "|"
				+ ((TextView) row.findViewById(R.id.ChequeNoIdTextView)).getText();
	}

	/**
	 * Returns the first row whose joined text matches exactly and fails the test otherwise; tests
	 * use it both to assert that a row is listed and to reach that row's radio button.
	 */
	static View row(ViewCSCLocation list, String text) {
		for (View row : rows(list)) {
			if (rowText(row).equals(text)) {
				return row;
			}
		}
		throw new AssertionError(text + " is not listed");
	}

	/**
	 * Reaches AddCSCLocation with no active network, a GPS fix at 23.2599, 77.4126, and the NIELIT
	 * Centre, Madhya Pradesh, Bhopal and Post Office picks made by fillOffline.
	 */
	private static AddCSCLocation offlineAddLocation() {
		LocationInchargeDetail entry = Screens.offlineEntry();
		Screens.fillOffline(entry);
		return opened(entry, AddCSCLocation.class);
	}

	/**
	 * Uses a six-digit pincode; addLocationSavesTheLocationAndOpensTheOfficer shows that a
	 * five-digit one is refused with "Invalid Pincode".
	 */
	private static AddEventOfficer addLocation(AddCSCLocation form) {
		type(form, R.id.Location_Name_edit_id, "Phanda Community Hall");
		type(form, R.id.Enter_Address_edit_id, "Near Bus Stand, Phanda");
		type(form, R.id.Enter_Pincode_edit_id, "462030");
		click(form, R.id.PmiSsubmitButtonID);
		return opened(form, AddEventOfficer.class);
	}

	/**
	 * Only types and submits, leaving the toast or next screen for the caller to check, so it can
	 * be called again on the same screen with other email and phone values.
	 */
	private static void fillOfficer(AddEventOfficer officer, String email, String phone) {
		type(officer, R.id.NO_Name_edit_id, "Ravi Sharma");
		type(officer, R.id.NO_Designation_Name_edit_id, "Block Officer");
		type(officer, R.id.No_Responsibility_edit_id, "Event arrangements");
		type(officer, R.id.NO_Email_edit_id, email);
		type(officer, R.id.NO_Phone_edit_id, phone);
		click(officer, R.id.NO_SubmitBtn_ID);
	}

	/**
	 * The table name is joined straight into the SQL, so it must be a literal table name; count(*)
	 * always yields one row, so moveToFirst needs no check.
	 */
	private static int count(Context context, String table) {
		Cursor cursor = new DBController(context).getReadableDatabase().rawQuery("select count(*) from " + table, null);
		cursor.moveToFirst();
		int count = cursor.getInt(0);
		cursor.close();
		return count;
	}

	@Test
	public void districtAndBlockPicksFillBlocksAndPanchayatsFromTheServer() {
		LocationInchargeDetail entry = Screens.openEntry(Screens.home());
		pick(entry.findViewById(R.id.stateSpinnerID), "Madhya Pradesh");
		pick(entry.findViewById(R.id.DistrictSpinnerID), "Bhopal");
		Spinner blocks = entry.findViewById(R.id.BlockSpinnerID);
		// Block rows arrive after the district pick; the asserts show a "Select Block" prompt at
		// position 0, ahead of the listed blocks.
		waitForRow(blocks, "Phanda");
		assertEquals("Select Block", blocks.getItemAtPosition(0));
		assertEquals("Berasia", blocks.getItemAtPosition(1));

		pick(blocks, "Phanda");
		Spinner panchayats = entry.findViewById(R.id.PanchayatSpinnerID);
		waitForRow(panchayats, "Bilkhiriya");
		assertEquals("Ratibad", panchayats.getItemAtPosition(2));
		// getCount includes every spinner row, so any added or missing panchayat for Phanda
		// changes this exact count of four.
		assertEquals(4, panchayats.getCount());
	}

	@Test
	public void onlineSearchListsTheServersLocationsForTheDistrictAndType() {
		// Registers a Post Office location (type "2", as the offline test shows) in Berasia for a
		// fresh mobile, so the search below has a row it must list. The GPS fix is set before the
		// form opens because the form fills its coordinates on opening, as the first two asserts
		// show.
		PMISHomeScreen home = Screens.registerLocation(Screens.home(), Screens.newMobile(), "1756", "2", "Berasia Post Office", "Station Road, Berasia");
		Screens.gpsFix(23.2599, 77.4126);
		LocationInchargeDetail entry = Screens.openEntry(home);
		ViewCSCLocation list = search(entry, "Post Office");

		assertEquals("23.2599", text(entry, R.id.latitude_edit_id));
		assertEquals("77.4126", text(entry, R.id.longitude_edit_id));
		// Ministry of Defence has departments, so the department row stays visible, unlike NIELIT
		// Centre in searchChecksTheFormInItsOrder.
		assertEquals(View.VISIBLE, entry.findViewById(R.id.departmentLinearLayoutID).getVisibility());
		// The list screen shows the chosen location type in its CSC_Code_ID view.
		assertEquals("Post Office", text(list, R.id.CSC_Code_ID));
		List<View> rows = rows(list);
		// The last row is the "Not In List" choice; no row before it may start with "Phanda".
		assertEquals("|Not In List", rowText(rows.get(rows.size() - 1)));
		row(list, "Berasia Post Office|Station Road, Berasia");
		for (View row : rows.subList(0, rows.size() - 1)) {
			assertFalse(rowText(row).startsWith("Phanda"));
		}
	}

	@Test
	public void aListedLocationGoesToTheOfficerAndNotInListToAddLocation() {
		// The test relies on type "6" being listed under the "Schools" location type picked below.
		PMISHomeScreen home = Screens.registerLocation(Screens.home(), Screens.newMobile(), "1756", "6", "Govt Higher Secondary School", "Berasia Road");
		Screens.gpsFix(23.2599, 77.4126);
		ViewCSCLocation list = search(Screens.openEntry(home), "Schools");

		// Choosing "Not In List" shows the Add Location button and hides PopSearchBtnID; Add
		// Location starts AddCSCLocation.
		row(list, "|Not In List").findViewById(R.id.radioBtnChecked).performClick();
		assertEquals(View.VISIBLE, list.findViewById(R.id.AddLocationBtnID).getVisibility());
		assertEquals(View.GONE, list.findViewById(R.id.PopSearchBtnID).getVisibility());
		click(list, R.id.AddLocationBtnID);
		// getNextStartedActivity takes this start off the queue, so the opened call below sees
		// only the officer screen's start.
		assertEquals(AddCSCLocation.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());

		// Choosing a listed row brings PopSearchBtnID back; taking it opens the officer form with
		// that row's name and address copied into PMISBean.
		row(list, "Govt Higher Secondary School|Berasia Road").findViewById(R.id.radioBtnChecked).performClick();
		assertEquals(View.VISIBLE, list.findViewById(R.id.PopSearchBtnID).getVisibility());
		click(list, R.id.PopSearchBtnID);
		opened(list, AddEventOfficer.class);
		assertEquals("Govt Higher Secondary School", PMISBean.getInstance().getPMIS_loc_name());
		assertEquals("Berasia Road", PMISBean.getInstance().getPMIS_loc_Address());
	}

	/**
	 * toast() trims the latest toast, so the expected message is given without surrounding spaces.
	 */
	private static void searchSays(LocationInchargeDetail entry, String message) {
		click(entry, R.id.SearchBtnID);
		assertEquals(message, toast());
	}

	@Test
	public void searchChecksTheFormInItsOrder() {
		LocationInchargeDetail entry = Screens.openEntry(Screens.home());
		// With no GPS fix, opening the form shows a "GPS settings" dialog, the title
		// MyLocation.showSettingsAlert uses.
		assertEquals("GPS settings", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		searchSays(entry, "Enable GPS through Setting Option");
		// Coordinates of 0.0 count as no fix and give the same toast as empty fields.
		type(entry, R.id.latitude_edit_id, "0.0");
		type(entry, R.id.longitude_edit_id, "0.0");
		searchSays(entry, "Enable GPS through Setting Option");
		type(entry, R.id.latitude_edit_id, "23.2599");
		type(entry, R.id.longitude_edit_id, "77.4126");
		// Each step fills only the field the last toast named, so the toasts show the order of the
		// checks: GPS, stakeholder, department, state, district, location type, then the Others
		// text.
		searchSays(entry, "Select Stakeholder");
		pick(entry.findViewById(R.id.stakeholderSpinnerID), "Ministry of Defence");
		searchSays(entry, "Select Department");
		// After the switch to NIELIT Centre the department row is hidden and the check moves on to
		// state, so department is required only while its row is shown.
		pick(entry.findViewById(R.id.stakeholderSpinnerID), "NIELIT Centre");
		assertEquals(View.GONE, entry.findViewById(R.id.departmentLinearLayoutID).getVisibility());
		searchSays(entry, "Select State");
		pick(entry.findViewById(R.id.stateSpinnerID), "Madhya Pradesh");
		searchSays(entry, "Select District");
		pick(entry.findViewById(R.id.DistrictSpinnerID), "Bhopal");
		searchSays(entry, "Select Location Type");
		pick(entry.findViewById(R.id.LocationTypeSpinnerID), "Others");
		assertEquals(View.VISIBLE, entry.findViewById(R.id.others_edit_id).getVisibility());
		searchSays(entry, "Fill Other option");
		// The progress bar is still hidden after every refused tap.
		assertEquals(View.GONE, entry.findViewById(R.id.addProgressBarLoginPage).getVisibility());
	}

	@Test
	public void offlineTheAddButtonReplacesSearchAndOpensAddLocation() {
		LocationInchargeDetail entry = Screens.offlineEntry();
		// Offline, the Block and Panchayat spinners and their labels are hidden, and Search gives
		// way to the offline add button.
		for (int id : new int[] { R.id.BlockSpinnerID, R.id.PanchayatSpinnerID, R.id.blocktextViewID, R.id.panchayatTextViewID }) {
			assertEquals(View.GONE, entry.findViewById(id).getVisibility());
		}
		assertEquals(View.INVISIBLE, entry.findViewById(R.id.SearchBtnID).getVisibility());
		assertEquals(View.VISIBLE, entry.findViewById(R.id.offlineAddLocationBtnID).getVisibility());
		click(entry, R.id.offlineAddLocationBtnID);
		// The offline button runs the same checks; it starts at stakeholder because the GPS fix is
		// already set.
		assertEquals("Select Stakeholder", toast());
		Screens.fillOffline(entry);
		opened(entry, AddCSCLocation.class);
		// The picks reach PMISBean before AddCSCLocation starts: Bhopal as district code "1756"
		// and Post Office as type "2".
		assertEquals("Madhya Pradesh", PMISBean.getInstance().getPMIS_loc_state_name());
		assertEquals("1756", PMISBean.getInstance().getPMIS_loc_district_code());
		assertEquals("2", PMISBean.getInstance().getPMIS_loc_LocationType_ID());
	}

	@Test
	public void addLocationSavesTheLocationAndOpensTheOfficer() {
		AddCSCLocation form = offlineAddLocation();
		type(form, R.id.Location_Name_edit_id, "Phanda Community Hall");
		type(form, R.id.Enter_Address_edit_id, "Near Bus Stand, Phanda");
		// A five-digit pincode is refused and PMIS_Location stays empty; addLocation then submits
		// the six-digit one.
		type(form, R.id.Enter_Pincode_edit_id, "46203");
		click(form, R.id.PmiSsubmitButtonID);
		assertEquals("Invalid Pincode", toast());
		assertEquals(0, count(form, "PMIS_Location"));

		addLocation(form);
		// Exactly one row is expected, holding the typed fields, the picked state and district
		// names, and the GPS fix as text.
		Cursor cursor = new DBController(form).getReadableDatabase().rawQuery(
				"select loc_name, loc_Address, loc_pincode, state_name, district_name, loc_latitude, loc_longitude from PMIS_Location", null);
		assertTrue(cursor.moveToFirst());
		String[] expected = { "Phanda Community Hall", "Near Bus Stand, Phanda", "462030", "Madhya Pradesh", "Bhopal", "23.2599", "77.4126" };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], cursor.getString(i));
		}
		assertFalse(cursor.moveToNext());
		cursor.close();
	}

	@Test
	public void officerChecksItsFieldsInOrderAndRefusesAStoredPhone() {
		String stored = Screens.newMobile();
		AddCSCLocation form = offlineAddLocation();
		// Inserts a pending row holding this phone locally, without syncing it, before the officer
		// form opens.
		Screens.pendingLocation(new DBController(form), stored, "1756", "2", "Phanda Community Hall", "Near Bus Stand, Phanda");
		click(form, R.id.addofficerId);
		AddEventOfficer officer = opened(form, AddEventOfficer.class);

		fillOfficer(officer, "ravi.sharma", "12345");
		assertEquals("Invalid Email", toast());
		fillOfficer(officer, "ravi.sharma@example.in", "12345");
		assertEquals("Invalid phone No", toast());
		// A ten-digit number is refused here with the same toast as the five-digit one.
		fillOfficer(officer, "ravi.sharma@example.in", "7777777777");
		assertEquals("Invalid phone No", toast());
		fillOfficer(officer, "ravi.sharma@example.in", stored);
		// The refusal of the stored phone arrives asynchronously, so the test waits for it;
		// afterwards no screen has started and data_table still counts one row.
		waitUntil("the stored phone's refusal", () -> toast().contains("already exist"));
		assertNull(shadowOf(officer).peekNextStartedActivity());
		assertEquals(1, count(officer, "data_table"));

		String phone = Screens.newMobile();
		fillOfficer(officer, "ravi.sharma@example.in", phone);
		// A fresh phone passes, and the officer fields reach PMISBean before DetailsOfICT opens.
		opened(officer, DetailsOfICT.class);
		assertEquals(phone, PMISBean.getInstance().getPMIS_NO_phoneNo());
		assertEquals("Ravi Sharma", PMISBean.getInstance().getPMIS_NO_Name());
	}

	/** A new location and its officer, up to the ICT details form. */
	private static DetailsOfICT ictForm(String phone) {
		// Takes a fresh phone on each call so the officer form does not refuse it as already
		// stored.
		AddEventOfficer officer = addLocation(offlineAddLocation());
		fillOfficer(officer, "ravi.sharma@example.in", phone);
		return opened(officer, DetailsOfICT.class);
	}

	@Test
	public void ictDetailsSaveOnePendingRowAndGoHome() {
		String phone = Screens.newMobile();
		DetailsOfICT ict = ictForm(phone);

		click(ict, R.id.ICTSubmitbtn);
		// Empty submits name the computer count first, then connectivity; the display checkbox and
		// the training pick are not needed to submit, as the next test also shows.
		assertEquals("Enter No of Available computers", toast());
		type(ict, R.id.No_of_working_edit_id, "4");
		click(ict, R.id.ICTSubmitbtn);
		assertEquals("Select Internet Connectivity Type", toast());
		pick(ict.findViewById(R.id.NoOfInternetConnectivity), "BroadBand");
		click(ict, R.id.ledTVCheckbox);
		pick(ict.findViewById(R.id.WhetherNodalOfficerReceivedICTtraining), "YES");
		click(ict, R.id.ICTSubmitbtn);
		opened(ict, PMISHomeScreen.class);

		// getPMISInsertMasterData returns pending rows that join the location, officer and ICT
		// parts into one PMISBeanTotal each.
		ArrayList<PMISBeanTotal> pending = new DBController(ict).getPMISInsertMasterData();
		assertEquals(1, pending.size());
		PMISBeanTotal saved = pending.get(0);
		// "17", "1756" and "2" are the codes stored for the Madhya Pradesh, Bhopal and Post Office
		// picks, and "100" is the stakeholder value stored for the NIELIT Centre pick.
		String[] expected = { "Phanda Community Hall", "Near Bus Stand, Phanda", "462030", "23.2599", "77.4126", "Ravi Sharma",
				"ravi.sharma@example.in", phone, "17", "1756", "2", "4", "BroadBand", "LED TV", "YES", "100" };
		String[] actual = { saved.getPMIS_loc_name(), saved.getPMIS_loc_Address(), saved.getPMIS_loc_pinCode(), saved.getPMIS_loc_latitude(),
				saved.getPMIS_loc_longitude(), saved.getPMIS_NO_Name(), saved.getPMIS_NO_Email(), saved.getPMIS_NO_phoneNo(),
				saved.getPMIS_loc_state_code(), saved.getPMIS_loc_district_code(), saved.getPMIS_loc_LocationType_ID(),
				saved.getPMIS_No_of_Working_Computer(), saved.getPMIS_No_of_Internet_Connectivity(),
				saved.getPMIS_Display_device_available(), saved.getPMIS_ICT_training(), saved.getPMIS_loc_stakeholder() };
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], actual[i]);
		}
		// The ICT part also goes to PMIS_ICT_Details, one row for one submit.
		assertEquals(1, count(ict, "PMIS_ICT_Details"));
	}

	@Test
	public void ictDetailsWithNoDisplayDeviceTickedRecordNone() {
		DetailsOfICT ict = ictForm(Screens.newMobile());
		type(ict, R.id.No_of_working_edit_id, "2");
		pick(ict.findViewById(R.id.NoOfInternetConnectivity), "Wifi");
		click(ict, R.id.ICTSubmitbtn);
		opened(ict, PMISHomeScreen.class);
		// With no display device ticked, "None" is stored in the joined row and in
		// PMIS_ICT_Details, where a ticked LED TV gives "LED TV".
		assertEquals("None", new DBController(ict).getPMISInsertMasterData().get(0).getPMIS_Display_device_available());
		Cursor cursor = new DBController(ict).getReadableDatabase().rawQuery("select Display_device_available from PMIS_ICT_Details", null);
		cursor.moveToFirst();
		assertEquals("None", cursor.getString(0));
		cursor.close();
	}

	/** The home button asks first: No stays on the form, Yes goes home. */
	private static void homeAsks(Activity form, boolean yes) {
		// The confirm dialog is taken as the latest dialog, so no other dialog may open between
		// this click and the lookup. No must close it and leave the form running with nothing
		// started; Yes must start the home screen and finish the form.
		click(form, R.id.PMISHomeBtnid);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Current data will be lost", ((TextView) dialog.findViewById(R.id.exitTextView)).getText().toString());
		dialog.findViewById(yes ? R.id.exit_yesButton : R.id.exit_noButton).performClick();
		if (yes) {
			opened(form, PMISHomeScreen.class);
			assertTrue(form.isFinishing());
		} else {
			assertFalse(dialog.isShowing());
			assertFalse(form.isFinishing());
			assertNull(shadowOf(form).peekNextStartedActivity());
		}
	}

	@Test
	public void homeOnTheFormsAsksBeforeLosingTheData() {
		LocationInchargeDetail entry = Screens.offlineEntry();
		// Answers No on each form of the offline path so the path can go on; only the last two
		// calls answer Yes. addofficerId and ICTBtnDetailsId move forward without the forms being
		// filled.
		homeAsks(entry, false);
		Screens.fillOffline(entry);
		AddCSCLocation form = opened(entry, AddCSCLocation.class);
		homeAsks(form, false);
		click(form, R.id.addofficerId);
		AddEventOfficer officer = opened(form, AddEventOfficer.class);
		homeAsks(officer, false);
		click(officer, R.id.ICTBtnDetailsId);
		DetailsOfICT ict = opened(officer, DetailsOfICT.class);
		homeAsks(ict, false);
		homeAsks(ict, true);
		homeAsks(Screens.offlineEntry(), true);
	}
}
