/*
 * Starts the app from SplashScreen and checks that the splash screen finishes into the home
 * screen, and that the seeded lookup tables hold the expected states, districts, ministries and
 * departments.
 */
package com.normevik.pmis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.CompanyMaster;
import com.normevik.pmis.domain.DepartmantMaster;
import com.normevik.pmis.domain.DistrictMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

	@Test
	public void startSeedsTheLookupTablesAndOpensHome() {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// The splash screen must open PMISHomeScreen and finish itself, so back cannot return to
		// it.
		PMISHomeScreen home = Screens.opened(splash, PMISHomeScreen.class);
		assertTrue(splash.isFinishing());
		DBController db = new DBController(home);

		// The state table must hold exactly 36 rows.
		assertEquals(36, db.getStateMasterData().size());
		boolean bhopal = false;
		for (DistrictMaster district : db.getDistrictMasterData("17")) {
			// Every district of state "17" must have a code starting with "17", and Bhopal must be
			// among them as "1756".
			assertTrue(district.getM_district_code().startsWith("17"));
			bhopal |= district.getM_district_code().equals("1756") && district.getM_district_name().equals("Bhopal");
		}
		assertTrue(bhopal);
		// These two lookups cover a state in the middle of the range and the lowest state code,
		// "01".
		assertEquals("Lucknow", nameOf(db, "31", "3156"));
		assertEquals("Nicobars", nameOf(db, "01", "0101"));

		boolean agriculture = false;
		for (CompanyMaster company : db.getCompanyeMasterData()) {
			agriculture |= company.getCompany_id() == 2 && company.getCompany_name().equals("Ministry of Agriculture");
		}
		assertTrue(agriculture);
		boolean defence = false;
		// Department lookups are keyed by a ministry's id given as a string, here "66".
		for (DepartmantMaster department : db.getDepartmentMasterData("66")) {
			defence |= department.getDept_name().equals("Department of Defence");
		}
		assertTrue(defence);
	}

	/**
	 * Returns the name of the district with this code in the given state, or null when the state
	 * has no such district.
	 */
	private static String nameOf(DBController db, String state, String code) {
		for (DistrictMaster district : db.getDistrictMasterData(state)) {
			if (district.getM_district_code().equals(code)) {
				return district.getM_district_name();
			}
		}
		return null;
	}
}
