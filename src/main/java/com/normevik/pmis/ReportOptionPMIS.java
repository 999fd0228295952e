/*
 * Collects an event report with the centre in-charge mobile number, event date, duration, chief
 * guest designation, participant count, theme, description, up to two photos and participant
 * categories. The launching Intent decides the mode. With extras, rows stored under the
 * "failmobile" number are loaded from DBController, and only the update button is offered; it
 * rewrites the mobile number in the local database and returns home. Without extras, the continue
 * button validates every field, copies the values into the ReportOptionBean singleton and opens
 * ParticipatesDetails. The verify button runs a background call to a web service whose answer sets
 * verifyMobile, and both save buttons demand that flag whenever the network was available when the
 * screen was created.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.ReportOptionBean;
import com.normevik.pmis.service.InternetConnection;
import com.normevik.pmis.service.ServiceHandler;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportOptionPMIS extends Activity {
	private Button verifyBtn;
	private EditText event_video_et_ID;
	private EditText CentralIncharge_Mobile_No;
	private EditText Centre_No;
	private EditText No_of_participates;
	private EditText Duration_of_event;
	private EditText et_chiefGuestDesignation;
	private EditText et_event_description;
	private EditText dateEditTextValue;
	private EditText otherOptionEditText;
	private Spinner EventThemeSpinner;
	private CheckBox Teachers ;
	private CheckBox GovtEmployee;
	private CheckBox ElectedRepresentative;
	private CheckBox ITProfessionals ;
	private CheckBox Women ;
	private CheckBox Others ;
	
	private Button ParticipatesBtnClick ;
	private Button CameraBtnClick;
	private Button updateMobileNumber;
	String Failedmobile;
	/**
	 * True when the last photo request went to the camera and false for the gallery; each result
	 * handler places its image only when this matches its own source.
	 */
	private boolean flag = false;
	/**
	 * Verification result shared between the background step and onPostExecute: "1" when the
	 * service gave a parsable JSON object, otherwise "0".
	 */
	String parse;
	
	/**
	 * Comma-joined labels of the checked category boxes, built in checkbox order; with the first
	 * and fifth boxes checked it becomes "label1,label5".
	 */
	String getCheckedValue = "";
	/**
	 * Date the picker dialog is built with; month is zero-based, as Calendar and DatePicker use
	 * it.
	 */
	private int year;
	private int month;
	private int day;
	private Button m_demandBtn;
	private ImageView imageView1, imageView2;
	/**
	 * Base64 JPEG strings for photo slots one and two; they stay null until a camera or gallery
	 * image is placed in that slot.
	 */
	private String img_photo1, img_photo2;
	private ArrayList<String> eventThemeArrayList;
	ArrayList< CheckBox> checkboxList= new ArrayList< CheckBox>();
	ArrayList< String> clickcheckboxList= new ArrayList< String>();
	private DBController dbController;

	/**
	 * True only while spinner position 6 ("Others") is selected; the free-text box then supplies
	 * the theme if it is not empty.
	 */
	private Boolean checkOtherOptionvalue = false;
	/**
	 * Set true only by a successful server check and reset on every edit of the mobile field, so a
	 * changed number must be verified again.
	 */
	private Boolean verifyMobile = false;
	private Boolean checkinternetConnectivity =false;
	/**
	 * Ten-digit numbers made of one repeated digit, which both the verify and continue buttons
	 * reject.
	 */
	ArrayList<String> checkMobileValidation;

	/**
	 * Request codes that onActivityResult uses to route camera and gallery results.
	 */
	int REQUEST_CAMERA =0, SELECT_FILE =5;
	/**
	 * Mirrors whether the verify button is shown, i.e. whether the network was available; when
	 * false, the save buttons skip the verification requirement.
	 */
	private Boolean checkVisibilityMobileBtn = false;
	/**
	 * True in update mode, where back asks for confirmation before discarding the loaded data.
	 */
	private Boolean backButtonclickBooleanVariable = false;
	
	@Override
	public void onBackPressed() {
		// Both branches start PMISHomeScreen and finish this activity, so this screen never stays
		// under the home screen on the back stack.
		if(backButtonclickBooleanVariable)
		{

			Dialog dialog = new Dialog(this, android.R.style.Theme_Translucent);
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCancelable(true);
			dialog.setContentView(R.layout.exitgame_popup);

			Button btnYesClick = (Button) dialog
					.findViewById(R.id.exit_yesButton);
			Button btnNoClick = (Button) dialog.findViewById(R.id.exit_noButton);
			TextView exitapptext = (TextView) dialog.findViewById(R.id.exitTextView);
			TextView wantToExit = (TextView) dialog.findViewById(R.id.wantToExit_TextView);

			btnNoClick.setText("No");
			btnYesClick.setText("Yes");
			exitapptext.setText("Current data will be lost");
			wantToExit.setText("Do you want to lost current data");
			dialog.show();
			// Yes discards the entered data by leaving for the home screen; No only closes the
			// dialog and keeps the form.
			btnYesClick.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent i = new Intent(ReportOptionPMIS.this,PMISHomeScreen.class);
					startActivity(i);
					dialog.dismiss();
					ReportOptionPMIS.this.finish();
				}

			});

			btnNoClick.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
		}else{

			Intent i = new Intent(ReportOptionPMIS.this,PMISHomeScreen.class);
			startActivity(i);
			ReportOptionPMIS.this.finish();
		}

	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// The watcher runs after each edit of the mobile field and keeps the centre number derived
		// from it.
		CentralIncharge_Mobile_No.addTextChangedListener(new TextWatcher() { 
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) { 				           
			} 
			public void beforeTextChanged(CharSequence s, int start, int count, int after) { 
			} 
			public void afterTextChanged(Editable s) { 
				// Any edit, even one back to a verified number, clears the verification.
				verifyMobile = false;
				if (CentralIncharge_Mobile_No.getText().toString() != null  &&
						!(CentralIncharge_Mobile_No.getText().toString().equals(""))) {
					// Math.random()*900 lies in [0,900), so the cast gives 0..899 and the PIN
					// 100..999; PIN 412 and mobile 9876543210 give the centre number
					// "4129876543210".
					int randomPIN = (int) (Math.random()*900)+100;
					String centralNo = String.valueOf(randomPIN) + CentralIncharge_Mobile_No.getText().toString(); 
					Centre_No.setText(centralNo);
				} 
			} 
		});
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// The layout must be set before initilize, because every findViewById there looks inside
		// it.
		setContentView(R.layout.reportdigitalindia);

        initilize();
		setCurrentDate1();
		// The presence of any extras, not only "failmobile", selects update mode.
		Intent iin= getIntent();
		final Bundle b = iin.getExtras();
		if(b!=null)
		{
			backButtonclickBooleanVariable = true;
			ParticipatesBtnClick.setVisibility(View.GONE);
			updateMobileNumber.setVisibility(View.VISIBLE);
			Failedmobile =(String) b.get("failmobile");
			dbController = new DBController(this);
			// Each row overwrites the same fields, so when several rows match, the last row's
			// values are the ones left on screen.
			ArrayList<ReportMasterBeanTotal> failedMobileDataList = dbController.getFailedMobileData(Failedmobile);
			for (int i = 0; i < failedMobileDataList.size(); i++) {
				ReportMasterBeanTotal obj = failedMobileDataList.get(i);
				obj.getReportMaster_Date_of_event();
				dateEditTextValue.setText(obj.getReportMaster_Date_of_event());
				Duration_of_event.setText(obj.getReportMaster_duration_event());
				et_chiefGuestDesignation.setText(obj.getReportMaster_chief_guest_designation());
				No_of_participates.setText(obj.getReportMaster_No_participates());
				et_event_description.setText(obj.getReportMaster_event_description());
				
				// In update mode the spinner holds only the placeholder and the stored theme, so
				// the user must pick position 1 to pass the theme check.
				ArrayList<String> localeventThemeArrayList= new ArrayList<String>();
				localeventThemeArrayList.clear();
				localeventThemeArrayList.add("Select Event Theme");
				localeventThemeArrayList.add(obj.getReportMaster_Event_Theme());
				ArrayAdapter<String> LocationNameAdapter = new ArrayAdapter<String>(
						this, R.layout.simple_spinner_item,localeventThemeArrayList);
				LocationNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				if(LocationNameAdapter.getCount() != 0)
				{
				EventThemeSpinner.setAdapter(LocationNameAdapter);
				}
				
				// Stored photos are Base64 strings and are decoded only for display; empty or null
				// values leave the image view as it was.
				if(obj.getReportMaster_image1() != null && !obj.getReportMaster_image1().equals(""))
				{
					byte[] decodedString = Base64.decode(obj.getReportMaster_image1(), Base64.DEFAULT);
					Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
					imageView1.setImageBitmap(decodedByte);
				}


				if(obj.getReportMaster_image2() != null && !obj.getReportMaster_image2().equals(""))
				{
					byte[] decodedString = Base64.decode(obj.getReportMaster_image2(), Base64.DEFAULT);
					Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
					imageView2.setImageBitmap(decodedByte);
				}
			}


			updateMobileNumber.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {

					// Checks run in order and stop at the first failure: non-empty number,
					// verification when the network was available, then a chosen theme.
					if (CentralIncharge_Mobile_No.getText().toString().equals("")){
						Toast toast = Toast.makeText(getApplicationContext(), "Enter Mobile Number", Toast.LENGTH_LONG);
						toast.getView().setBackgroundColor(Color.RED);
						toast.show();
					}
					else if(checkVisibilityMobileBtn == true && !verifyMobile)
					{
						Toast toast = Toast.makeText(getApplicationContext(), "Please Enter Verified Mobile Number", Toast.LENGTH_LONG);
						toast.getView().setBackgroundColor(Color.RED);
						toast.show();
					}else if (EventThemeSpinner.getSelectedItemPosition() == 0){
						Toast toast = Toast.makeText(getApplicationContext(), "Select Event Theme ", Toast.LENGTH_LONG);
						toast.getView().setBackgroundColor(Color.RED);
						toast.show();
					}
					else{
						saveupdatedMobileDatabase taskupdate = new saveupdatedMobileDatabase();
						taskupdate.execute("PARAMS");
					}
				}
			});

		}
		else{
			backButtonclickBooleanVariable = false;
			ParticipatesBtnClick.setVisibility(View.VISIBLE);
			updateMobileNumber = (Button)findViewById(R.id.saveupdatedMobile);
			updateMobileNumber.setVisibility(View.INVISIBLE);


			// The theme list must exist before the adapter is built from it.
			getLocationNameList();
			ArrayAdapter<String> LocationNameAdapter = new ArrayAdapter<String>(
					this, R.layout.simple_spinner_item,eventThemeArrayList);
			LocationNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			if(LocationNameAdapter.getCount() != 0)
			{
				EventThemeSpinner.setAdapter(LocationNameAdapter);
			}
			EventThemeSpinner.setPrompt("Select Event Theme");


			EventThemeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

				public void onItemSelected(AdapterView<?> parent,
						View view, int position, long id) {
					// Position 6 is "Others" in getLocationNameList; reordering that list requires
					// changing this index.
					if (position == 6) {
						checkOtherOptionvalue = true;
						otherOptionEditText.setVisibility(View.VISIBLE);
					}
					else {
						checkOtherOptionvalue = false;
						otherOptionEditText.setVisibility(View.GONE);
					}
				}

				public void onNothingSelected(AdapterView<?> parent) {
				}
			});

		}


		//checking Internet connection
		boolean value = InternetConnection.isNetworkAvailable(ReportOptionPMIS.this);
		// Without a network the verify button is hidden and checkVisibilityMobileBtn stays false,
		// which lets saving proceed without verification.
		if (!value) {
			verifyBtn.setVisibility(View.GONE);
			checkVisibilityMobileBtn = false;
		}else{

			verifyBtn.setVisibility(View.VISIBLE);
			checkVisibilityMobileBtn = true;
		}



		addButtonListener1();

		//VERIFYING MOBILE NUMBER VALIDATION

		checkMobileValidation = new ArrayList<String>();
		// indexOf on this list matches the whole text exactly, so only these ten strings are
		// rejected here; length is checked separately.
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

		verifyBtn.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// A number reaches the server only when it is non-empty, exactly 10 characters
				// long and not one repeated digit; each failure shows a red toast.
				if (CentralIncharge_Mobile_No.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), "Enter Mobile Number", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if(CentralIncharge_Mobile_No.getText().toString().length() != 10)
				{
					Toast toast = Toast.makeText(getApplicationContext(), "Invalid Mobile Number", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if(checkMobileValidation.indexOf(CentralIncharge_Mobile_No.getText().toString()) != -1)
				{
					Toast toast = Toast.makeText(getApplicationContext(), "Invalid Mobile Number", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}

				else 
				{
					getVerifydMobileData data =new getVerifydMobileData();
					data.execute("PARAMS");
				}
			}
		});

		// Checks run in order and the first failure shows a red toast and stops; the report is
		// saved only if every check passes.
		ParticipatesBtnClick.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {

				if (CentralIncharge_Mobile_No.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), "Enter Mobile Number", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if(CentralIncharge_Mobile_No.getText().toString().length() != 10)
				{
					Toast toast = Toast.makeText(getApplicationContext(), "Invalid Mobile Number", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if(checkMobileValidation.indexOf(CentralIncharge_Mobile_No.getText().toString()) != -1)
				{
					Toast toast = Toast.makeText(getApplicationContext(), "Invalid Mobile Number", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if(checkVisibilityMobileBtn == true && !verifyMobile)
				{
					Toast toast = Toast.makeText(getApplicationContext(), "Please Verify Mobile Number", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if (dateEditTextValue.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), "Select Date Of  Event", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}

				else if (Duration_of_event.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), "Enter Duration of event", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if(Integer.parseInt(Duration_of_event.getText().toString()) > 24 ){

					Toast toast = Toast.makeText(getApplicationContext(), "Duration of event must be less than 24 hours", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if (et_chiefGuestDesignation.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), "Enter chief Guest Designation ", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}

				else if (No_of_participates.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), "Enter No of participates ", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if (EventThemeSpinner.getSelectedItemPosition() == 0){
					Toast toast = Toast.makeText(getApplicationContext(), "Select Event Theme ", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else if (et_event_description.getText().toString().equals("")){
					Toast toast = Toast.makeText(getApplicationContext(), "Enter Event Description", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
				}
				else{
					// The task copies the form into the shared bean in the background and then
					// opens the participants screen.
					saveLocalDatabase task = new saveLocalDatabase();
					task.execute("PARAMS");
				}

			}
		});

		CameraBtnClick.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				selectImage();
			}
		});
	}
	/**
	 * Binds the view fields; it must run after setContentView, or every lookup returns null.
	 */
	private void initilize() {

		event_video_et_ID = (EditText) findViewById(R.id.report_event_video_edit_id);
		CentralIncharge_Mobile_No = (EditText) findViewById(R.id.ReportCentralIncharge_mobile_edit_id);
		Centre_No = (EditText) findViewById(R.id.ReportCetralNo_edit_id);
		No_of_participates = (EditText) findViewById(R.id.ReportNoOfParticipates_edit_id);
		Duration_of_event = (EditText) findViewById(R.id.report_Duration_of_Event);
		ParticipatesBtnClick = (Button) findViewById(R.id.EnterParticipatesDetailsOptions);
		CameraBtnClick = (Button) findViewById(R.id.pmiscameraBtnClick);
		imageView1 = (ImageView) this.findViewById(R.id.pmisimg1);
		imageView2 = (ImageView) this.findViewById(R.id.pmisimg2);
		dateEditTextValue = (EditText) this.findViewById(R.id.demandDateEditid);
		otherOptionEditText = (EditText) ReportOptionPMIS.this.findViewById(R.id.others_edit_id);
		EventThemeSpinner = (Spinner) findViewById(R.id.EventThemeSpinnerID);
		et_chiefGuestDesignation = (EditText) findViewById(R.id.report_chief_guest_designation_edit_id);
		et_event_description = (EditText) findViewById(R.id.reportEventDescription_edit_id);

		Teachers = (CheckBox) findViewById(R.id.TeacherCheckbox);
		GovtEmployee = (CheckBox) findViewById(R.id.GovtCEmployeecheckbox);
		ElectedRepresentative = (CheckBox) findViewById(R.id.Elected_Representativescheckbox);
		ITProfessionals = (CheckBox) findViewById(R.id.ITProfessionalscheckbox);
		Women = (CheckBox) findViewById(R.id.Womencheckbox);
		Others = (CheckBox) findViewById(R.id.Otherscheckbox);
		verifyBtn = (Button) findViewById(R.id.verifyMobileBtn);
		updateMobileNumber = (Button)findViewById(R.id.saveupdatedMobile);
	}
	

	/* select image form camera or gallery */
	
	private void selectImage() {
		// The chosen option is matched by its label text, so renaming an item also requires
		// changing the comparisons below.
		final CharSequence[] items = { "Take Photo", "Choose from Gallery","Cancel" };
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Add Photo!");
		builder.setItems(items, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				if (items[item].equals("Take Photo")) {
					// Recorded before leaving, so the camera result handler knows the request came
					// from the camera.
					flag = true;
					Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
					startActivityForResult(intent, REQUEST_CAMERA);
				} else if (items[item].equals("Choose from Gallery")) {
					flag = false;
					Intent intent = new Intent(
							Intent.ACTION_PICK,
							android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
					intent.setType("image/*");
					startActivityForResult(
							Intent.createChooser(intent, "Select File"),
							SELECT_FILE);
				} else if (items[item].equals("Cancel")) {
					dialog.dismiss();
				}
			}
		});
		builder.show();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed picks are ignored; request codes that match neither source do
		// nothing.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == SELECT_FILE)
				onSelectFromGalleryResult(data);
			else if (requestCode == REQUEST_CAMERA)
				onCaptureImageResult(data);

		}
	}

	@SuppressWarnings("deprecation")
	private void onCaptureImageResult(Intent data) {
		// Without an output URI, ACTION_IMAGE_CAPTURE returns only a small bitmap in the "data"
		// extra, and that bitmap is what gets stored.
		Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		byte[] image = bytes.toByteArray();
		System.out.println("byte array:" + image.length + "   " + image);
		// The JPEG is encoded at quality 100 into Base64 with default flags, which inserts line
		// breaks.
		String img_str = Base64.encodeToString(image, Base64.DEFAULT);

		// A copy is also written to external storage, named by the current millisecond count;
		// write errors are only printed, and the image is still used.
		File destination = new File(Environment.getExternalStorageDirectory(),
				System.currentTimeMillis() + ".jpg");

		FileOutputStream fo;
		try {
			destination.createNewFile();
			fo = new FileOutputStream(destination);
			fo.write(bytes.toByteArray());
			fo.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The first empty view is filled first; once both are filled, each new photo replaces slot
		// two.
		if (flag) {
			if (imageView1.getDrawable() == null) {
				imageView1.setImageBitmap(thumbnail);
				img_photo1 = img_str;
			} else {
				imageView2.setImageBitmap(thumbnail);
				img_photo2 = img_str;
			}
		}
	}

	@SuppressWarnings("deprecation")
	private void onSelectFromGalleryResult(Intent data) {

		Uri selectedImageUri = data.getData();
		// The file path is read from the DATA column of the picked item's URI, so the image must
		// be resolvable to a local file.
		String[] projection = { MediaColumns.DATA };
		Cursor cursor = managedQuery(selectedImageUri, projection, null, null,
				null);
		int column_index = cursor.getColumnIndexOrThrow(MediaColumns.DATA);
		cursor.moveToFirst();
		String selectedImagePath = cursor.getString(column_index);

		Bitmap bm;
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first decode reads only the dimensions; the scale then doubles while half of both
		// sides stays at least 200. For 1600x1200, scale 1 gives 800x600 and becomes 2; 400x300
		// makes it 4; with scale 4, half the height is 150, so the loop stops and the image
		// decodes to about 400x300.
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(selectedImagePath, options);
		final int REQUIRED_SIZE = 200;
		int scale = 1;
		while (options.outWidth / scale / 2 >= REQUIRED_SIZE
				&& options.outHeight / scale / 2 >= REQUIRED_SIZE)
			scale *= 2;
		options.inSampleSize = scale;
		options.inJustDecodeBounds = false;
		bm = BitmapFactory.decodeFile(selectedImagePath, options);
		// An undecodable file leaves both slots unchanged.
		if (bm == null)
			return;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		bm.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		byte[] image = bytes.toByteArray();
		System.out.println("byte array:" + image.length + "   " + image);

		String img_str1 = Base64.encodeToString(image, Base64.DEFAULT);
		if (!flag) {
			if (imageView1.getDrawable() == null) {
				imageView1.setImageBitmap(bm);
				img_photo1 = img_str1;
			} else {
				imageView2.setImageBitmap(bm);
				img_photo2 = img_str1;
			}
		}
	}

	// display current date
	private void setCurrentDate1() {
		// Seeds the picker with today's date.
		final Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}

	private void addButtonListener1() {

		m_demandBtn = (Button) findViewById(R.id.demandDateCalenderid);

		m_demandBtn.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {

				// With showDialog, onCreateDialog builds the dialog for this id only once, and
				// later calls reuse it.
				showDialog(DATE_DIALOG_ID1);

			}

		});
	}

	static final int DATE_DIALOG_ID1 = 101;

	// the call back received when the user "picks" a date in the dialog
	private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {

		// when dialog box is closed, below method will be called.

		public void onDateSet(DatePicker view, int selectedYear,
				int selectedMonth, int selectedDay) {

			// Both branches leave month equal to the picker's zero-based month; only the displayed
			// text adds one.
			if(selectedMonth < 10)
			{
				String newmonth= "0"+selectedMonth;

				month = Integer.parseInt(newmonth);
			}
			else
			{
				month = selectedMonth;
			}


			year = selectedYear;
			day = selectedDay;
			// Set the selected date in the date field

			dateEditTextValue.setText(day +"/" +(month+1)+ "/" + year + " ");



		}

	};

	// Create different kinds of Dialogs for given id

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		// Only DATE_DIALOG_ID1 produces a dialog; any other id returns null.
		switch (id) {
		// create a new DatePickerDialog with values you want to show

		case DATE_DIALOG_ID1:

			dialog = new DatePickerDialog(this, datePickerListener1, year,
					month, day);
			break;
		default:
			dialog = null;
			break;
		}
		return dialog;
	}

	private void getLocationNameList() {

		// Index order is relied on elsewhere: index 0 is the placeholder that validation rejects,
		// and index 6 shows the free-text theme box.
		eventThemeArrayList = new ArrayList<String>();
		eventThemeArrayList
		.add(0, "Select Event Theme");
		eventThemeArrayList
		.add(1, "eCommerce");
		eventThemeArrayList
		.add(2, "eWaste");
		eventThemeArrayList
		.add(3, "Digital literacy");
		eventThemeArrayList
		.add(4, "Registration for Jobs");
		eventThemeArrayList
		.add(5, "eServices");
		eventThemeArrayList
		.add(6, "Others");
	}



	/**
	 * Shown after each completed verification; the message depends on verifyMobile, so that flag
	 * must be set before this call.
	 */
	protected void createConnectivityDialogBox() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle("Mobile Verification");
		if(verifyMobile)
		{
			builder.setMessage("Mobile is Verified :");
		}else{

			builder.setMessage("Mobile No should match with Centre Incharge Mobile Number which is added during location registration time.");
		}
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/**
	 * Modal alert about missing connectivity; it cannot be cancelled, so only OK closes it.
	 */
	protected void IntenetConnectivityDialogBox() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(false);
		builder.setTitle("Internet connectivity problem");
		builder.setMessage("Check your internet connection to verify mobile Number");
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("OK",new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}

	/*store the report data in the shared report bean*/
	private class saveLocalDatabase extends AsyncTask<String, Void, String> {
		/**
		 * Non-cancelable progress dialog; onPostExecute navigates only while it is still showing.
		 */
		private final ProgressDialog dialog = new ProgressDialog(ReportOptionPMIS.this);
		@Override
		protected void onPreExecute() {
            dialog.setTitle("please wait");
            dialog.setMessage("loading");
            dialog.setIndeterminate(true);
            dialog.setCancelable(false);
            dialog.show();
        }
		
		@Override
		protected String doInBackground(String... urls) {
			try {
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
				try {
					// getting singleton object reference
					final ReportOptionBean bean = ReportOptionBean.getInstance();

					bean.setReport_Incharge_mobileNo(CentralIncharge_Mobile_No.getText().toString());
					bean.setReport_Centre_no(Centre_No.getText().toString());
					bean.setReport_image1(img_photo1);
					bean.setReport_image2(img_photo2);
					bean.setReport_No_participates(No_of_participates.getText().toString());
					bean.setReport_duration_event(Duration_of_event.getText().toString());
					bean.setChief_guest_designation(et_chiefGuestDesignation.getText().toString());
					bean.setDate_of_event(dateEditTextValue.getText().toString());
					// The free text replaces the theme only when "Others" is selected and the text
					// is non-empty; otherwise the spinner label, possibly "Others" itself, is
					// stored.
					bean.setEvent_Theme(checkOtherOptionvalue && !otherOptionEditText.getText().toString().equals("")
							? otherOptionEditText.getText().toString() : EventThemeSpinner.getSelectedItem().toString());
					bean.setEvent_description(et_event_description.getText().toString());
					bean.setEvent_video_link(event_video_et_ID.getText().toString());


					checkboxList.add( Teachers);
					checkboxList.add( GovtEmployee);
					checkboxList.add( ElectedRepresentative);
					checkboxList.add( ITProfessionals);
					checkboxList.add( Women);
					checkboxList.add( Others);

					// Checked boxes are appended in list order, with commas added only after the
					// first label.
					for (int i = 0; i < checkboxList.size(); i++) {
						checkboxList.get(i);
						if(checkboxList.get(i).isChecked()){
							clickcheckboxList.add(checkboxList.get(i).getText().toString());

							if (getCheckedValue.equals(""))
								getCheckedValue = getCheckedValue  + checkboxList.get(i).getText().toString();
							else
								getCheckedValue = getCheckedValue  + "," + checkboxList.get(i).getText().toString();
						}
					}


					bean.setParticipants_Catrgory(getCheckedValue);

				} catch (Exception e) {
					e.printStackTrace();
					Log.d("SERVER ISSUE", "data not found   " + e);
				}

			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			if (dialog.isShowing()) {
                dialog.dismiss();
                
                // The next screen receives the mobile number under "centre_mobileNo", and this
                // screen finishes.
                Intent objintent = new Intent(ReportOptionPMIS.this,ParticipatesDetails.class);
    			objintent.putExtra("centre_mobileNo", CentralIncharge_Mobile_No.getText().toString());
    			startActivity(objintent);
    			ReportOptionPMIS.this.finish();
    			
            }
		}
				
	}

	//Checking mobile verification with the server
	private class getVerifydMobileData extends AsyncTask<String, Void, String> {
		String responce;
		private final ProgressDialog dialog = new ProgressDialog(ReportOptionPMIS.this);
		@Override
		protected void onPreExecute() {
			dialog.setTitle("Please Wait ");
			dialog.setMessage("Loading...");
			dialog.setIndeterminate(true);
			dialog.setCancelable(false);
			dialog.show();

			//checking Internet connection
			boolean value = InternetConnection.isNetworkAvailable(ReportOptionPMIS.this);
			if (!value) {
				checkinternetConnectivity = true;
				Toast toast = Toast.makeText(getApplicationContext(), " Check your internet connection to verify mobile Number", Toast.LENGTH_LONG);
				toast.getView().setBackgroundColor(Color.RED);
				toast.show();
				checkVisibilityMobileBtn = false;
			}

			else{
				checkinternetConnectivity = false;
				verifyBtn.setVisibility(View.VISIBLE);
				checkVisibilityMobileBtn = true;
			}
		}
		@Override
		protected String doInBackground(String... urls) {
			try {
				Thread.sleep(2000);
			} catch (InterruptedException e2) {
				e2.printStackTrace();
			}
			try {
				// parse starts at "0" and stays "0" on an empty response, a JSON error or any
				// exception; only a response that parses as a JSON object sets "1".
				parse="0";
				String mobile_no = CentralIncharge_Mobile_No.getText().toString();
				String URL = "http://reports.example/webservices/checksinglemobile.php";
				ServiceHandler serviceObj = new ServiceHandler();
				// The number is sent to the check service with the GET method.
				responce = serviceObj.MobileServiceCall(URL,ServiceHandler.GET,mobile_no);
				if(!responce.equals("")){

					try {
						JSONObject json = new JSONObject(responce);
						if (json != null) {
							parse="1";
						} else {
							parse="0";
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
				else
				{
					parse="0";
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return parse;
		}

		@Override
		protected void onPostExecute(String result) {
			if (dialog.isShowing()) {
	            dialog.dismiss();
	            
			// The verification flag changes only when the network was available at the start;
			// otherwise it keeps its earlier value.
			if(!checkinternetConnectivity)
			{
				if(parse == null || parse.equals("0")){
					verifyMobile=false;
				}
				else{
					verifyMobile=true;
				}
				// The user always sees whether the number was accepted.
				createConnectivityDialogBox();
			}else{

				Toast toast = Toast.makeText(getApplicationContext(), " Check your internet connection to verify mobile Number", Toast.LENGTH_LONG);
				toast.getView().setBackgroundColor(Color.RED);
				toast.show();
			}
			}
		}

	}
	
	/*save the updated mobile number into the local SQLite database*/
		private class saveupdatedMobileDatabase extends AsyncTask<String, Void, String> {
			/**
			 * Non-cancelable progress dialog; the confirmation toast and return home happen only
			 * while it is still showing.
			 */
			private final ProgressDialog dialog = new ProgressDialog(ReportOptionPMIS.this);
			@Override
			protected void onPreExecute() {
	            dialog.setTitle("please wait");
	            dialog.setMessage("loading");
	            dialog.setIndeterminate(true);
	            dialog.setCancelable(false);
	            dialog.show();
	        }
			
			@Override
			protected String doInBackground(String... urls) {
				try {
					Thread.sleep(3000);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
					try {

						// Passes the edited number together with the number this screen was opened
						// with; database errors are only logged, and the success toast still
						// appears.
						dbController.updateReportMasterTableData(CentralIncharge_Mobile_No.getText().toString(),Failedmobile);


					} catch (Exception e) {
						e.printStackTrace();
						Log.d("SERVER ISSUE", "data not found   " + e);
					}

				return null;
			}

			@Override
			protected void onPostExecute(String result) {
				if (dialog.isShowing()) {
	                dialog.dismiss();
	                
	                Toast.makeText(ReportOptionPMIS.this.getApplicationContext(), "Successfully Data updated  to Local Database",Toast.LENGTH_LONG).show();
	    				
	    			// After the update, the home screen is started and this activity finishes.
	    			Intent i = new Intent(ReportOptionPMIS.this,PMISHomeScreen.class);
					startActivity(i);
					ReportOptionPMIS.this.finish();
	            }
			}
					
		}
}
