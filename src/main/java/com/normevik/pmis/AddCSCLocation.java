/*
 * Collects a location's name, address and pincode, checks them on submit, and then saves them in a
 * background task. The task copies the three texts into the PMISBean instance and inserts one
 * AddAllLocation row through DBController, adding coordinates and state and district names from
 * the StateDistrictCSCinfoBean instance. On success the screen moves on to AddEventOfficer; the
 * home button asks for confirmation before returning to PMISHomeScreen. The back key is ignored,
 * so the user leaves only through these buttons.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.AddAllLocation;
import com.normevik.pmis.domain.PMISBean;
import com.normevik.pmis.domain.StateDistrictCSCinfoBean;

import java.util.ArrayList;

public class AddCSCLocation extends Activity{
	
	private Button submit;
	private Button cscOfficerBtnClick;
	private  EditText et_loc_name, et_loc_Address, et_loc_pinCode;
	/**
	 * Holds whatever PMISBean.getInstance() returns; it is assigned only inside doInBackground.
	 */
	PMISBean PMISAllData;
	private DBController dbController;
	/**
	 * Set in onPreExecute on the UI thread, before doInBackground reads its coordinates and names.
	 */
	StateDistrictCSCinfoBean locationInfo;
	private Button HomeBtnClick,PmisSubmitBtnClick;
	
	
	/**
	 * Left empty so the back key never leaves this screen.
	 */
	@Override
	public void onBackPressed() {
		  
	 }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        
		setContentView(R.layout.addcsc);
		
		// Assigns the button and field references, so it must run after setContentView and before
		// any setOnClickListener call below, which would otherwise act on null.
		funTogetViewId();
		HomeBtnClick.setOnClickListener( new View.OnClickListener() {
			
			public void onClick(View arg0) {
				
				// Reuses the exit popup layout and overwrites its texts as a discard-data
				// confirmation.
				final Dialog dialog= new Dialog(AddCSCLocation.this, android.R.style.Theme_Translucent);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setCancelable(true);
				dialog.setContentView(R.layout.exitgame_popup);
				
				Button btnYesClick = (Button) dialog.findViewById(R.id.exit_yesButton);
				Button btnNoClick = (Button) dialog.findViewById(R.id.exit_noButton);
				TextView exitapptext = (TextView) dialog.findViewById(R.id.exitTextView);
				TextView wantToExit = (TextView) dialog.findViewById(R.id.wantToExit_TextView);
				
				btnNoClick.setText("No");
				btnYesClick.setText("Yes");
				exitapptext.setText("Current data will be lost");
				wantToExit.setText("Do you want to lost current data");
				
				dialog.show();
				
				btnYesClick.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
						// Yes opens the home screen and finishes this activity, so the entered
						// text is discarded.
						final Intent i = new Intent (AddCSCLocation.this,PMISHomeScreen.class);
						startActivity(i);
						dialog.dismiss();
						finish();
					}
				});
				
				btnNoClick.setOnClickListener(new View.OnClickListener() {
					
					public void onClick(View v) {
					
						dialog.dismiss();
					
					}
				});
			
				
				
			}
		});
	
		// Created before any submit click can start the task that uses it.
		dbController = new DBController(this);
		
		// Jumps to the officer screen without saving anything typed here.
		cscOfficerBtnClick.setOnClickListener( new View.OnClickListener() {
			
			public void onClick(View v) {
				final Intent i = new Intent (AddCSCLocation.this,AddEventOfficer.class);
				startActivity(i);
				finish();
			}
		});
		
		
PmisSubmitBtnClick.setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				 
				InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE); 
				inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS); 
				
				
				// Checks run in order and the first failing one shows a red toast and stops; the
				// save task starts only when every check passes.
				if(et_loc_name.getText().toString().equals("")){
					Toast toast= Toast.makeText(getApplicationContext(), "Enter Location Name", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(et_loc_Address.getText().toString().equals("")){
					Toast toast= Toast.makeText(getApplicationContext(), "Enter Location Address", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(et_loc_pinCode.getText().toString().equals("")){
					Toast toast= Toast.makeText(getApplicationContext(), "Enter Pincode", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(et_loc_pinCode.getText().toString().length() != 6){
					Toast toast= Toast.makeText(getApplicationContext(), "Invalid Pincode", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else{
				
					saveLocalDatabase task = new saveLocalDatabase();
					task.execute(new String[] {"PARAMS"});
				}
			}
		});		
	}

	
	/**
	 * Looks up views in the addcsc layout and stores them in the fields used by the listeners.
	 */
	private void funTogetViewId()
	{
		cscOfficerBtnClick = (Button) findViewById(R.id.addofficerId);
		
		et_loc_name= (EditText) findViewById(R.id.Location_Name_edit_id);
		et_loc_Address=(EditText)  findViewById(R.id.Enter_Address_edit_id);
		et_loc_pinCode=(EditText) findViewById(R.id.Enter_Pincode_edit_id); 
		
		HomeBtnClick = (Button) findViewById(R.id.PMISHomeBtnid);
		PmisSubmitBtnClick = (Button) findViewById(R.id.PmiSsubmitButtonID);
	}
	


	
	
	
	
	
	/**
	 * onPreExecute shows a progress dialog that cannot be dismissed, doInBackground sleeps and
	 * then writes, and onPostExecute dismisses it and reports. The result is "1" on success and
	 * null if any exception is thrown.
	 */
	private class saveLocalDatabase extends AsyncTask<String, Void, String> {

		private final ProgressDialog dialog = new ProgressDialog(AddCSCLocation.this);
				
		@Override
		protected void onPreExecute() {
			this.dialog.setTitle("please wait");
			this.dialog.setMessage("loading");
			this.dialog.setIndeterminate(true);
			this.dialog.setCancelable(false);
			this.dialog.show();
			
			locationInfo = StateDistrictCSCinfoBean.getInstance();
		}

		@Override
		protected String doInBackground(String... urls) {

			try {
				// Fixed 3 second pause before saving; an interruption is only logged and the save
				// still runs.
				Thread.sleep(3000);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}
			
			try
			{	
				PMISAllData =PMISBean.getInstance();
				PMISAllData.setPMIS_loc_name(et_loc_name.getText().toString());
				PMISAllData.setPMIS_loc_Address(et_loc_Address.getText().toString());
				PMISAllData.setPMIS_loc_pinCode(et_loc_pinCode.getText().toString());
				
				
				// A separate record for the database, with the same three texts plus the
				// location's coordinates.
				AddAllLocation allLocationObj= new AddAllLocation();
				 
				allLocationObj.setLoc_name(et_loc_name.getText().toString());
				allLocationObj.setLoc_Address(et_loc_Address.getText().toString());
				allLocationObj.setLoc_pinCode(et_loc_pinCode.getText().toString());
				
				allLocationObj.setLoc_latitude(locationInfo.getLoc_latitude());  
				allLocationObj.setLoc_longitude(locationInfo.getLoc_longitude());
				 
				
				// The state code and panchayat code are fixed literals, not taken from locationInfo,
				// even though the state and district names are.
				allLocationObj.setLoc_state_code("01");
				allLocationObj.setLoc_state_name(locationInfo.getLoc_state_name());
				allLocationObj.setLoc_district_name(locationInfo.getLoc_district_name()); 
				
				allLocationObj.setLoc_panchayat_code("0102");
				
				// insertLocationMasterData takes a list, so the single record is wrapped in a
				// one-element list.
				ArrayList<AddAllLocation> locationList = new ArrayList<AddAllLocation>();
				locationList.add(allLocationObj);
				dbController.insertLocationMasterData(locationList);
				return "1";
			}
			catch (Exception e)
			{
				// Any exception, including one from the insert, ends in the null return that
				// onPostExecute reports as a failure.
				e.printStackTrace();
				Log.d("SERVER ISSUE","data not found   " +  e);
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// The result is handled only while the dialog is still showing; otherwise nothing is
			// reported.
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
				// Calling equals on the "1" literal also covers a null result without throwing.
				if (!"1".equals(result)) {
					Toast toast = Toast.makeText(getApplicationContext(), "Failed to Save to Local Database", Toast.LENGTH_SHORT);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
					return;
				}
				Toast.makeText(getApplicationContext(),"Successfully Sync to Local Database", Toast.LENGTH_SHORT).show();
				
				// Moves on after 900 ms, keeping the success toast visible meanwhile; finish then
				// removes this screen from the stack.
				Handler objhandler= new Handler();
				objhandler.postDelayed(new Runnable() 
				{
					
					public void run() 
					{
						Intent objintent=new Intent(AddCSCLocation.this,AddEventOfficer.class);
						startActivity(objintent);
						finish();
					}
				 }, 900);
			}
		}

	}

}
