/*
 * Collects a nodal officer's name, designation, responsibility, email and phone number, checks
 * them in a fixed order, and then runs a background task. The task asks DBController whether an
 * officer with the same phone number already exists. If none is found, it copies the five values
 * into the PMISBean instance and the screen moves on to DetailsOfICT; if one is found, a red toast
 * asks for another number. The mobileExistInDB flag carries the lookup outcome from doInBackground
 * to onPostExecute. The back key is ignored, and the home button asks for confirmation before
 * leaving.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.PMISBean;

import java.util.ArrayList;

public class AddEventOfficer extends Activity {

	private Button addICTButtonClick, NO_submitBtn;

	private EditText NO_Name, NO_designation, NO_Responsibility, NO_phone,  NO_Email;

	PMISBean PMISAllData;
	private DBController dbController;
	private Button HomeBtnClick;

	/**
	 * Filled in onCreate with ten numbers, each made of a single repeated digit, before any submit
	 * click can read it.
	 */
	ArrayList<String> checkMobileValidation;
	/**
	 * Written in doInBackground and read in onPostExecute. If the lookup throws, the flag keeps
	 * its value from before this run (false on the first run), and onPostExecute acts on that
	 * value.
	 */
	private Boolean mobileExistInDB=false;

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
		setContentView(R.layout.addeventofficer);

		// Must run after setContentView and before the listeners below are attached, since those
		// use the fields it assigns.
		fun_getViewById();
		HomeBtnClick.setOnClickListener( new View.OnClickListener() {

			public void onClick(View arg0) {

				final Dialog dialog= new Dialog(AddEventOfficer.this, android.R.style.Theme_Translucent);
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
						// Yes opens the home screen and finishes this activity, which drops the
						// entered data.
						final Intent i = new Intent (AddEventOfficer.this,PMISHomeScreen.class);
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

		// numbers made of one repeated digit are rejected
		checkMobileValidation = new ArrayList<String>();
		checkMobileValidation.add("0000000000");
		checkMobileValidation.add("1111111111");
		checkMobileValidation.add("2222222222");
		checkMobileValidation.add("3333333333");
		checkMobileValidation.add("4444444444");
		checkMobileValidation.add("5555555555");
		checkMobileValidation.add("6666666666");
		checkMobileValidation.add("7777777777");
		checkMobileValidation.add("8888888888");
		checkMobileValidation.add("9999999999");


		dbController = new DBController(this);

		addICTButtonClick.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Goes to the ICT details screen without saving anything typed here.
				final Intent i = new Intent (AddEventOfficer.this,DetailsOfICT.class);
				startActivity(i);
				finish();
			}
		});


		NO_submitBtn.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				// The order is name, designation, responsibility, email present, email format,
				// phone present, phone length, then repeated-digit phone. The first failure shows
				// a red toast and the task runs only when all checks pass. For example, "98765"
				// fails the length check and "9999999999" fails the list check.
				if(NO_Name.getText().toString().equals("")){
					Toast toast= Toast.makeText(getApplicationContext(), "Enter Name", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(NO_designation.getText().toString().equals("")){
					Toast toast= Toast.makeText(getApplicationContext(), "Enter designation ", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(NO_Responsibility.getText().toString().equals("")){
					Toast toast= Toast.makeText(getApplicationContext(), "Enter Responsibility", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(NO_Email.getText().toString().equals("")){
					Toast toast= Toast.makeText(getApplicationContext(), "Enter Email", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if (!isEmailValid(NO_Email.getText().toString())) {
					Toast toast= Toast.makeText(getApplicationContext(), " Invalid Email", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(NO_phone.getText().toString().equals("")){
					Toast toast= Toast.makeText(getApplicationContext(), "Enter phone No", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(NO_phone.getText().toString().length() != 10){
					Toast toast= Toast.makeText(getApplicationContext(), "Invalid phone No", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();   
				}
				else if(	checkMobileValidation.indexOf(NO_phone.getText().toString()) != -1 	) {
					Toast toast= Toast.makeText(getApplicationContext(), "Invalid phone No", Toast.LENGTH_LONG);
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


	private void fun_getViewById()
	{
		addICTButtonClick=(Button) findViewById(R.id.ICTBtnDetailsId);
		NO_submitBtn=(Button) findViewById(R.id.NO_SubmitBtn_ID); 

		NO_Name=(EditText) findViewById(R.id.NO_Name_edit_id);
		NO_designation=(EditText) findViewById(R.id.NO_Designation_Name_edit_id);
		NO_Responsibility=(EditText) findViewById(R.id.No_Responsibility_edit_id); 
		NO_Email=(EditText) findViewById(R.id.NO_Email_edit_id);
		NO_phone=(EditText)findViewById(R.id.NO_Phone_edit_id);
		HomeBtnClick = (Button) findViewById(R.id.PMISHomeBtnid);
	}

	boolean isEmailValid(CharSequence email) {
		return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();

	}





	/**
	 * Shows a progress dialog that cannot be dismissed, sleeps 3 seconds, checks the phone number
	 * against the database, and then reports through mobileExistInDB rather than through the
	 * result.
	 */
	private class saveLocalDatabase extends AsyncTask<String, Void, String> {

		private final ProgressDialog dialog = new ProgressDialog(AddEventOfficer.this);

		@Override
		protected void onPreExecute() {
			this.dialog.setTitle("please wait");
			this.dialog.setMessage("loading");
			this.dialog.setIndeterminate(true);
			this.dialog.setCancelable(false);
			this.dialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {

			try {
				Thread.sleep(3000);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			try
			{	

				// Queries by the typed phone number; any returned row means the number is already
				// in use.
				ArrayList<PMISBeanTotal> getMobileList= dbController.getNodalOfficerMobileNumber(NO_phone.getText().toString()); 

				if(getMobileList.size()>0) {
					mobileExistInDB=true;

				}else{
					mobileExistInDB=false;

					// Reached only for a new number; the values go into the shared bean, and
					// nothing is inserted into the database here.
					PMISAllData =PMISBean.getInstance();
					PMISAllData.setPMIS_NO_Name(NO_Name.getText().toString());
					PMISAllData.setPMIS_NO_designation(NO_designation.getText().toString());
					PMISAllData.setPMIS_NO_Responsibility(NO_Responsibility.getText().toString());
					PMISAllData.setPMIS_NO_Email(NO_Email.getText().toString());
					PMISAllData.setPMIS_NO_phoneNo(NO_phone.getText().toString());



				}


			}
			catch (Exception e)
			{
				e.printStackTrace();
				Log.d("SERVER ISSUE","data not found   " +  e);
			}
			// Always returns null, so onPostExecute decides from the flag alone.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// The outcome is shown only while the progress dialog is still showing.
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
				
				// False shows success and opens DetailsOfICT after 900 ms. True keeps the user on
				// this screen to change the number.
				if(mobileExistInDB==false){
				Toast.makeText(getApplicationContext(),"successfully Sync to Local database", Toast.LENGTH_SHORT).show();

				Handler objhandler= new Handler();
				objhandler.postDelayed(new Runnable() 
				{

					public void run() 
					{
						Intent objintent=new Intent(AddEventOfficer.this,DetailsOfICT.class);
						startActivity(objintent);
						finish();
					}
				}, 900);
				
			}else{
				Toast toast= Toast.makeText(getApplicationContext(), "This Mobile Number is already exist. Centre Incharge Mobile No for  every event location must be unique.", Toast.LENGTH_LONG);
				toast.getView().setBackgroundColor(Color.RED);
				toast.show();   
			}
			}
		}

	}

}
