/*
 * Robolectric tests that drive the app's front screens through the statically imported Screens
 * helpers and check what each screen shows or starts. The home-screen tests read the banner
 * pixels, the intent each button starts and the exit dialog. The MainActivity tests run the
 * stakeholder, department, state, district and location-type cascade both online and with no
 * network. The last test checks the text a picked date leaves in its field. Started activities are
 * read from Robolectric's shadows: getNextStartedActivity consumes an intent, while
 * peekNextStartedActivity only looks.
 */
package com.normevik.pmis;

import static com.normevik.pmis.Screens.click;
import static com.normevik.pmis.Screens.opened;
import static com.normevik.pmis.Screens.pick;
import static com.normevik.pmis.Screens.text;
import static com.normevik.pmis.Screens.waitForRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.normevik.pmis.domain.PMISBean;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * NATIVE graphics mode runs real Android graphics code, so the banner check can read real pixel
 * colours from the backgrounds' bitmaps.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreensTest {

	@Test
	public void homeFlipsTheFourBannersOpensEachScreenAndIgnoresBack() {
		PMISHomeScreen home = Screens.home();
		ViewFlipper banners = home.findViewById(R.id.ViewFliperID);
		// The banners must appear in this order: blue, green, orange, purple. The first banner's
		// top-left pixel must be exactly rgb(21, 101, 192).
		int[] colours = { Color.rgb(21, 101, 192), Color.rgb(46, 125, 50), Color.rgb(239, 108, 0), Color.rgb(106, 27, 154) };
		// The flipper must hold exactly one child per expected colour, so an added or missing
		// banner fails here before any pixel is read.
		assertEquals(colours.length, banners.getChildCount());
		for (int i = 0; i < colours.length; i++) {
			assertEquals(colours[i], ((BitmapDrawable) banners.getChildAt(i).getBackground()).getBitmap().getPixel(0, 0));
		}
		// These two arrays are parallel: buttons[i] must start screens[i], so for example the
		// third button must open ReportOptionPMIS.
		int[] buttons = { R.id.HomeDataEntryid, R.id.HomeSyncToServerBtnId, R.id.HomeReportMasterid, R.id.HomeSettingid };
		Class<?>[] screens = { LocationInchargeDetail.class, SyncAllOptions.class, ReportOptionPMIS.class, AboutUs.class };
		for (int i = 0; i < buttons.length; i++) {
			click(home, buttons[i]);
			// getNextStartedActivity removes the intent it returns, so each pass sees only the
			// intent from its own click.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// The back press must neither finish the home screen nor start anything.
		// peekNextStartedActivity returns null only because the loop above already consumed every
		// earlier intent.
		home.onBackPressed();
		assertFalse(home.isFinishing());
		assertNull(shadowOf(home).peekNextStartedActivity());
	}

	@Test
	public void exitAsksAndYesLeavesForTheLauncher() {
		PMISHomeScreen home = Screens.home();
		click(home, R.id.PMISlogoutid);
		// The dialog shown last is the exit confirmation opened by the click above.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Exit from app", ((TextView) dialog.findViewById(R.id.exitTextView)).getText().toString());
		assertEquals("Do you want to exit", ((TextView) dialog.findViewById(R.id.wantToExit_TextView)).getText().toString());
		// No must close the dialog and leave the home screen running.
		dialog.findViewById(R.id.exit_noButton).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(home.isFinishing());

		// A second click opens a new dialog, so it is fetched again rather than reusing the closed
		// one.
		click(home, R.id.PMISlogoutid);
		ShadowDialog.getLatestDialog().findViewById(R.id.exit_yesButton).performClick();
		// Yes must send the user to the launcher through a MAIN intent with the HOME category, and
		// it must finish the home screen.
		Intent launcher = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_MAIN, launcher.getAction());
		assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
		assertTrue(home.isFinishing());
	}

	@Test
	public void aboutUsSaysWhatTheAppIsFor() {
		PMISHomeScreen home = Screens.home();
		click(home, R.id.HomeSettingid);
		// The search runs over the whole decor view, so the phrase counts wherever it sits in
		// AboutUs's window.
		View about = opened(home, AboutUs.class).getWindow().getDecorView();
		ArrayList<View> found = new ArrayList<View>();
		// FIND_VIEWS_WITH_TEXT matches views whose text contains the phrase, ignoring case.
		// Exactly one view must contain it.
		about.findViewsWithText(found, "event locations with their centre incharge", View.FIND_VIEWS_WITH_TEXT);
		assertEquals(1, found.size());
	}

	@Test
	public void mainActivityLoadsBlocksOverHttpsAndSearchesAllEventLocations() {
		String phone = Screens.newMobile();
		// The location is registered with a fresh mobile number in district 3156, type "3". The
		// search at the end of this test must find it.
		Screens.registerLocation(Screens.home(), phone, "3156", "3", "Chinhat Gram Panchayat Kendra", "Chinhat, Lucknow");
		// The GPS fix is set before MainActivity is built, so setup reads it and fills the
		// latitude field with "26.85".
		Screens.gpsFix(26.85, 80.95);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("26.85", text(main, R.id.latitude_edit_id));
		// The picks follow the cascade order because each spinner's rows depend on the choice
		// above it.
		pick(main.findViewById(R.id.stakeholderSpinnerID), "Ministry of Defence");
		pick(main.findViewById(R.id.departmentSpinnerID), "Department of Defence");
		pick(main.findViewById(R.id.stateSpinnerID), "Uttar Pradesh");
		pick(main.findViewById(R.id.DistrictSpinnerID), "Lucknow");
		Spinner blocks = main.findViewById(R.id.BlockSpinnerID);
		// The block rows arrive only after the district is chosen, so the test waits for "Chinhat"
		// before picking it.
		waitForRow(blocks, "Chinhat");
		pick(blocks, "Chinhat");
		Spinner panchayats = main.findViewById(R.id.PanchayatSpinnerID);
		waitForRow(panchayats, "Juggaur");
		// This pins the order of the panchayat rows: the row at position 2 must be "Malhaur".
		assertEquals("Malhaur", panchayats.getItemAtPosition(2));
		pick(main.findViewById(R.id.LocationTypeSpinnerID), "GP Kendra");
		click(main, R.id.SearchBtnID);
		ViewCSCLocation list = opened(main, ViewCSCLocation.class);
		// The results screen shows the chosen location type's name in this field, not a code.
		assertEquals("GP Kendra", text(list, R.id.CSC_Code_ID));
		// The registered location must appear as a row with its name and address joined by "|".
		LocationEntryTest.row(list, "Chinhat Gram Panchayat Kendra|Chinhat, Lucknow");
	}

	@Test
	public void mainActivityOfflineKeepsTheChosenDistrict() {
		// The returned home screen is not used here.
		Screens.home();
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app see no connection, which switches MainActivity to
		// its offline layout.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Offline, the block spinner is hidden, so the cascade skips blocks and panchayats.
		assertEquals(View.GONE, main.findViewById(R.id.BlockSpinnerID).getVisibility());
		pick(main.findViewById(R.id.stakeholderSpinnerID), "Ministry of Defence");
		pick(main.findViewById(R.id.departmentSpinnerID), "Department of Defence");
		pick(main.findViewById(R.id.stateSpinnerID), "Madhya Pradesh");
		pick(main.findViewById(R.id.DistrictSpinnerID), "Bhopal");
		pick(main.findViewById(R.id.LocationTypeSpinnerID), "Post Office");
		click(main, R.id.offlineAddLocationBtnID);
		opened(main, AddCSCLocation.class);
		// Offline add must leave the chosen district's code and name in the PMISBean singleton.
		// "1756" is Bhopal's code in the seeded district table.
		assertEquals("1756", PMISBean.getInstance().getPMIS_loc_district_code());
		assertEquals("Bhopal", PMISBean.getInstance().getPMIS_loc_district_name());
	}

	@Test
	public void addDateToReportShowsThePickedDate() {
		AddDateToReport screen = Robolectric.buildActivity(AddDateToReport.class).setup().get();
		click(screen, R.id.demandDateCalenderid);
		DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// DatePickerDialog months start at zero, so month 0 is January and the date is 5 January
		// 2026.
		picker.updateDate(2026, 0, 5);
		picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The main looper is idled so the work queued by the positive button runs before the field
		// is read.
		shadowOf(Looper.getMainLooper()).idle();
		// The field holds day/month/year without zero padding and with a trailing space, so 5
		// January 2026 becomes "5/1/2026 ".
		assertEquals("5/1/2026 ", text(screen, R.id.demandDateEditid));
	}
}
