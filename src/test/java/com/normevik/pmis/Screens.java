package com.normevik.pmis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.PMISBean;
import com.normevik.pmis.service.ServiceHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Drives the app's screens as a person waits on them: the main looper's clock follows real time. */
final class Screens {

	private Screens() {
	}

	/**
	 * Runs posted work, checks, then sleeps and moves the main looper's clock by the same 20 ms,
	 * so timed work keeps pace with background threads; gives up after 60 s.
	 */
	static void waitUntil(String what, BooleanSupplier done) {
		long end = System.currentTimeMillis() + 60000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("timed out waiting for " + what);
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
		}
	}

	/** Waits until the screen starts the next one and builds that from the intent it sent. */
	static <T extends Activity> T opened(Activity from, Class<T> screen) {
		ShadowActivity shadow = shadowOf(from);
		// peek only waits; get then takes the intent, so the next opened() sees the next start.
		waitUntil(screen.getSimpleName(), () -> shadow.peekNextStartedActivity() != null);
		Intent intent = shadow.getNextStartedActivity();
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// setup runs the new screen through create, start and resume.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	private static long lastMobile;

	/** A ten-digit mobile number that no other test run has used with the stand-in. */
	static synchronized String newMobile() {
		// The clock's last nine digits, kept rising within a run when called twice in one
		// millisecond: 123456789 gives 9123456789.
		lastMobile = Math.max(lastMobile + 1, System.currentTimeMillis() % 1000000000L);
		return String.valueOf(9000000000L + lastMobile);
	}

	static void click(Activity screen, int id) {
		screen.findViewById(id).performClick();
		// Idles so whatever the click posted has run before the caller looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Taps the field and types the text into it; Robolectric keeps the screen's focus apart. */
	static void type(Activity screen, int id, String text) {
		EditText field = screen.findViewById(id);
		field.requestFocus();
		shadowOf(screen).setCurrentFocus(field);
		field.setText(text);
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	static String toast() {
		String text = ShadowToast.getTextOfLatestToast();
		// Trimmed because the app's toasts may carry spaces; null when no toast was shown.
		return text == null ? null : text.trim();
	}

	/** Gives the device a GPS fix, as Robolectric's LocationManager stands in for the GPS. */
	static void gpsFix(double latitude, double longitude) {
		LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(latitude);
		fix.setLongitude(longitude);
		// The provider must be enabled, or MyLocation skips it and finds no location.
		shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
	}

	/** A pending location row, as DetailsOfICT leaves it through the shared PMISBean. */
	static void pendingLocation(DBController db, String phone, String district, String type, String name, String address) {
		PMISBean row = PMISBean.getInstance();
		row.setPMIS_loc_name(name);
		row.setPMIS_loc_Address(address);
		row.setPMIS_NO_phoneNo(phone);
		row.setPMIS_loc_district_code(district);
		row.setPMIS_loc_LocationType_ID(type);
		ArrayList<PMISBean> rows = new ArrayList<PMISBean>();
		rows.add(row);
		db.insertPMISMasterData(rows);
	}

	/**
	 * Registers a location with the stand-in through the app's own location sync: a pending row,
	 * then Sync To Server and its location sync; returns to the home screen with Back.
	 */
	static PMISHomeScreen registerLocation(PMISHomeScreen home, String phone, String district, String type, String name, String address) {
		pendingLocation(new DBController(home), phone, district, type, name, address);
		click(home, R.id.HomeSyncToServerBtnId);
		SyncAllOptions options = opened(home, SyncAllOptions.class);
		click(options, R.id.syncLocationToServer);
		SyncToServer sync = opened(options, SyncToServer.class);
		waitUntil("the location sync", () -> text(sync, R.id.syncToServerIssueTextViewId).equals("Data successfully sync to server."));
		// Back here starts the previous screen anew, so each is picked up with opened().
		sync.onBackPressed();
		SyncAllOptions back = opened(sync, SyncAllOptions.class);
		back.onBackPressed();
		return opened(back, PMISHomeScreen.class);
	}

	static LocationInchargeDetail openEntry(PMISHomeScreen home) {
		click(home, R.id.HomeDataEntryid);
		return opened(home, LocationInchargeDetail.class);
	}

	/** The entry form with no active network and a GPS fix. */
	static LocationInchargeDetail offlineEntry() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// No active network puts the forms in offline mode.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		gpsFix(23.2599, 77.4126);
		return openEntry(home());
	}

	/** Fills the offline form (a stakeholder with no departments) and takes the offline add button. */
	static void fillOffline(LocationInchargeDetail entry) {
		pick(entry.findViewById(R.id.stakeholderSpinnerID), "NIELIT Centre");
		pick(entry.findViewById(R.id.stateSpinnerID), "Madhya Pradesh");
		pick(entry.findViewById(R.id.DistrictSpinnerID), "Bhopal");
		pick(entry.findViewById(R.id.LocationTypeSpinnerID), "Post Office");
		click(entry, R.id.offlineAddLocationBtnID);
	}

	/** Whether the stand-in holds a location for the mobile, asked through the app's ServiceHandler. */
	static boolean serverKnows(String mobile) {
		String answer = new ServiceHandler().MobileServiceCall("http://reports.example/webservices/checksinglemobile.php", ServiceHandler.GET, mobile);
		return answer != null && answer.contains(mobile);
	}

	/** Picks the spinner's row whose text is the given one, as a person does. */
	static void pick(Spinner spinner, String text) {
		for (int i = 0; i < spinner.getCount(); i++) {
			// Row text is trimmed here, while waitForRow compares it as it stands.
			if (spinner.getItemAtPosition(i).toString().trim().equals(text)) {
				spinner.setSelection(i);
				// Idles so the selection's listener runs and dependent lists start loading.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
		}
		fail(text + " is not in the list");
	}

	/** Waits until the spinner lists the given row. */
	static void waitForRow(Spinner spinner, String text) {
		waitUntil(text, () -> {
			for (int i = 0; i < spinner.getCount(); i++) {
				if (spinner.getItemAtPosition(i).toString().equals(text)) {
					return true;
				}
			}
			return false;
		});
	}

	/** Starts the app from its launcher and waits for the home screen, as the app opens it. */
	static PMISHomeScreen home() {
		// SplashScreen starts the home screen itself; opened() waits for that start.
		return opened(Robolectric.buildActivity(SplashScreen.class).setup().get(), PMISHomeScreen.class);
	}
}
