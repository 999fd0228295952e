/*
 * Shows three sync buttons and makes the user upload in a fixed order: location and centre data
 * first, then the report, then participants. Pending-row counts are read once from DBController
 * when the activity is created, and each click handler checks them. A blocked step shows a red
 * toast and the user stays on this screen. An allowed step starts the next sync activity and
 * closes this one.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;

/**
 * Only the location and report counts gate the buttons; the participant count read in onCreate is
 * not checked by any handler here.
 */
public class SyncAllOptions extends Activity {
	private Button locationBtnClick;
	private Button reportBtnClick;
	private Button participantBtnClick;
	DBController dbController;
	int uploadDatavalueCount;
	
	// for checking all report data sync or not
	int uploadDatavalueCountLocation,uploadDatavalueCountReport;
	@Override
	public void onBackPressed() {
		Intent i = new Intent(SyncAllOptions.this, PMISHomeScreen.class);
		startActivity(i);
		finish();
	}

	/**
	 * OnCreate present activity.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.synctolocation);
		initilize();
		dbController = new DBController(this);
		
		// for checking data follow at correct process 

		uploadDatavalueCountLocation = dbController.getuploadDataCount();
		// The counts are read only here, so rows synced while this screen is open are seen only
		// when the activity is created again.
		uploadDatavalueCountReport =dbController.getReportMasterDataCount();
		uploadDatavalueCount=dbController.getParticipantsMasterDataCount();

		// when user click to sync first location data to server

		locationBtnClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The location step has no precondition, so it is always allowed.
				Intent i = new Intent(SyncAllOptions.this,SyncToServer.class);
				startActivity(i);
				finish();
			}
		});

		// when user click to sync report data to server 

		reportBtnClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Any nonzero count means location rows are still pending; for example, 3 blocks
				// the report step with the toast.
				if(uploadDatavalueCountLocation != 0)
				{
					Toast toast = Toast.makeText(getApplicationContext(),
							"Please sync location & centre incharge detail to server first ", Toast.LENGTH_SHORT);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else
				{
					Intent i = new Intent(SyncAllOptions.this,SyncToReportMobileValidation.class);
					startActivity(i);
					finish();
				}
			}
		});

		// when user click to sync participant data to server 

		participantBtnClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Location is checked before report, so when both counts are nonzero only the
				// location message is shown.
				if(uploadDatavalueCountLocation != 0){
					Toast toast = Toast.makeText(getApplicationContext(),
							"Please sync location & centre incharge detail to server first ", Toast.LENGTH_SHORT);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				} 
				else if(uploadDatavalueCountReport != 0){
					Toast toast = Toast.makeText(getApplicationContext(),
							"Please sync report to server first ", Toast.LENGTH_SHORT);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else
				{
					Intent i = new Intent(SyncAllOptions.this,SyncToParticipants.class);
					startActivity(i);
					finish();
				} 

			}
		});
	}

	private void initilize() {
		locationBtnClick =(Button) findViewById(R.id.syncLocationToServer);
		reportBtnClick =(Button) findViewById(R.id.syncReportToServer);
		participantBtnClick =(Button) findViewById(R.id.syncparticipantsToServer);
	
	}

}
