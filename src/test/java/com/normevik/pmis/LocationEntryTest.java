package com.normevik.pmis;

import static com.normevik.pmis.Screens.pick;
import static com.normevik.pmis.Screens.waitForRow;
import static org.junit.Assert.assertEquals;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LocationEntryTest {

	private static LocationInchargeDetail openEntry() {
		PMISHomeScreen home = Screens.home();
		home.findViewById(R.id.HomeDataEntryid).performClick();
		return Screens.opened(home, LocationInchargeDetail.class);
	}

	@Test
	public void districtAndBlockPicksFillBlocksAndPanchayatsFromTheServer() {
		LocationInchargeDetail entry = openEntry();
		pick(entry.findViewById(R.id.stateSpinnerID), "Madhya Pradesh");
		pick(entry.findViewById(R.id.DistrictSpinnerID), "Bhopal");
		Spinner blocks = entry.findViewById(R.id.BlockSpinnerID);
		waitForRow(blocks, "Phanda");
		assertEquals("Select Block", blocks.getItemAtPosition(0));
		assertEquals("Berasia", blocks.getItemAtPosition(1));

		pick(blocks, "Phanda");
		Spinner panchayats = entry.findViewById(R.id.PanchayatSpinnerID);
		waitForRow(panchayats, "Bilkhiriya");
		assertEquals("Ratibad", panchayats.getItemAtPosition(2));
		assertEquals(4, panchayats.getCount());
	}
}
