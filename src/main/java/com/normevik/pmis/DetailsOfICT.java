/*
 * Form screen that collects a location's ICT details, saves them to the local database and uploads
 * stored records to a server. The inputs are a typed count of working computers, an internet
 * connectivity type, TV and projector checkboxes, and whether the nodal officer had ICT training.
 * onCreate binds the views, fills the spinner lists and wires three buttons. Home asks for
 * confirmation before returning to PMISHomeScreen. Submit validates the form, then runs
 * saveLocalDatabase, which copies the form into a PMISBean and an AddICTDetailsNew and inserts
 * both through dbController. Server Sync runs SendBulkDataToServerTask, which turns every stored
 * master row into JSON and POSTs it.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.AddICTDetailsNew;
import com.normevik.pmis.domain.PMISBean;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every view field and dbController is assigned in onCreate, and the inner tasks read those
 * fields, so neither task may run before onCreate finishes.
 */
public class DetailsOfICT extends Activity {

	/**
	 * Label for the computer count; fun_getviewById gives it HTML text with a red asterisk to mark
	 * the field as required.
	 */
	private TextView NoOfAvailableComputers;
	/**
	 * The only computer count that gets saved; Submit rejects it only when it is the empty string,
	 * and the text is stored exactly as typed.
	 */
	private EditText N0_of_working_computer_editText;
	

	/**
	 * Each spinner gets an ArrayAdapter over one of the lists built in onCreate, so a selected
	 * position maps straight to a list index.
	 */
	private Spinner InternetConnectivityAvailable,NodalOfficerICTtraining,
					WorkingComputersAvailableSpinnerId;
	/**
	 * Display devices are read from TVCheckBoxid and ProjectorCheckBoxID, not from this spinner.
	 */
	@SuppressWarnings("unused")
	private Spinner DisplayDeviceAtDPP;
	private CheckBox TVCheckBoxid,ProjectorCheckBoxID;
	private Button HomeBtnClick, ICTSubmitBtnClick, ServerSyncBtnClick;
	/**
	 * In the computer and connectivity lists, index 0 is a prompt entry rather than a real choice.
	 */
	private ArrayList<String> noOfWorkingComputersList, internetConnectivityAvailable, receivedICTtraining;
	/**
	 * Set to PMISBean.getInstance() during a save; the ICT values are written onto that instance
	 * before it is inserted.
	 */
	PMISBean PMISAllData;
	private DBController dbController;
	/**
	 * Because super is not called, the key does nothing, so the screen closes only through the
	 * Home dialog or after a save.
	 */
	@Override
	public void onBackPressed() {
		// Back navigation is disabled on this screen
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// Must come before fun_getviewById, which looks up every view in this layout; the
		// listeners below would fail on null fields if the lookups ran first.
		setContentView(R.layout.detailsofcomputers);

		// ************************* Fun Getview by ID********************* //

		fun_getviewById();

		// call Home Screen
		HomeBtnClick.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
					
			

				// The confirmation dialog has its own Yes and No buttons; nothing is saved on
				// either path.
				final Dialog dialog = new Dialog(DetailsOfICT.this,
						android.R.style.Theme_Translucent);
				dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
				dialog.setCancelable(true);

				dialog.setContentView(R.layout.exitgame_popup);
				Button btnYesClick = (Button) dialog
						.findViewById(R.id.exit_yesButton);
				Button btnNoClick = (Button) dialog
						.findViewById(R.id.exit_noButton);

				TextView exitapptext = (TextView) dialog
						.findViewById(R.id.exitTextView);
				TextView wantToExit = (TextView) dialog
						.findViewById(R.id.wantToExit_TextView);
				
				btnNoClick.setText("No");
				btnYesClick.setText("Yes");
				exitapptext.setText("Current data will be lost");
				wantToExit.setText("Do you want to lost current data");
				
				dialog.show();
				btnYesClick.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						// Starts the home screen, then finishes this activity so it leaves the
						// back stack and any typed input is discarded.
						Intent i = new Intent(DetailsOfICT.this, PMISHomeScreen.class);
						startActivity(i);
						dialog.dismiss();
						finish();
					}
				});
				btnNoClick.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
			}
		});
		
		 // Local database object for insert and update task
				    dbController = new DBController(this);
				    // The three lists must exist before the adapters below are built over them.
				    NoOfWorkingComputerList();
				    NoOfInternetConnectivityAvailabl();
				    WhetherNodalOfficerHasReceivedICTtraining();

				    ArrayAdapter<String> NoOfworkingComputerAdapter = new ArrayAdapter<String>(
				     this, android.R.layout.simple_spinner_item,
				     noOfWorkingComputersList);
				    NoOfworkingComputerAdapter
				      .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				    // Each list is filled just above, so the count is never zero here and the
				    // adapter is always attached.
				    if (NoOfworkingComputerAdapter.getCount() != 0) {
				     WorkingComputersAvailableSpinnerId.setAdapter(NoOfworkingComputerAdapter);
				    }

				    ArrayAdapter<String> internetConnectivityAvailableAdapter = new ArrayAdapter<String>(
				     this, android.R.layout.simple_spinner_item,
				     internetConnectivityAvailable);
				    internetConnectivityAvailableAdapter
				      .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				    if (internetConnectivityAvailableAdapter.getCount() != 0) {
				     InternetConnectivityAvailable.setAdapter(internetConnectivityAvailableAdapter);
				    }
				    ArrayAdapter<String> receivedICTtrainingAdapter = new ArrayAdapter<String>(
				     this, android.R.layout.simple_spinner_item,
				     receivedICTtraining);
				    receivedICTtrainingAdapter
				      .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

				    // This list has no prompt entry, so the spinner starts on NO and any selection
				    // is accepted.
				    if (receivedICTtrainingAdapter.getCount() != 0) {
				    	NodalOfficerICTtraining.setAdapter(receivedICTtrainingAdapter);
				    }

		ICTSubmitBtnClick.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Checks run in order and only the first failure shows a toast; the computer
				// spinner and the training spinner are not checked.
				if(N0_of_working_computer_editText.getText().toString().equals("")){
					Toast tm = Toast.makeText(getApplicationContext(), "Enter No of Available computers", Toast.LENGTH_LONG);
					tm.getView().setBackgroundColor(Color.RED);
					tm.show();
				}else
				if (InternetConnectivityAvailable.getSelectedItemPosition() == 0) {
					Toast tm = Toast.makeText(getApplicationContext(),"Select Internet Connectivity Type",
							Toast.LENGTH_LONG);
					tm.getView().setBackgroundColor(Color.RED);
					tm.show();
				} else {
					// A fresh task is made on each click because an AsyncTask can run only once;
					// doInBackground ignores the "PARAMS" argument.
					saveLocalDatabase SVL = new saveLocalDatabase();
					SVL.execute("PARAMS");
				}
			}
		});
		
		ServerSyncBtnClick.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A new task on each click, as with Submit.
				SendBulkDataToServerTask sendBulkData = new SendBulkDataToServerTask();
				sendBulkData.execute("PARAMS");
			}
		});
	}

	/**
	 * NO is added first, so it is the default selection.
	 */
	private void WhetherNodalOfficerHasReceivedICTtraining() {
		receivedICTtraining = new ArrayList<String>();
		receivedICTtraining.add(0, "NO");
		receivedICTtraining.add(1, "YES");
		
	}

	/**
	 * Index 0 is the prompt that Submit rejects; index 5 is an explicit no-connectivity choice and
	 * is accepted.
	 */
	private void NoOfInternetConnectivityAvailabl() {
		internetConnectivityAvailable = new ArrayList<String>();
		internetConnectivityAvailable.add(0, "Select Internet Connectivity Type");
		internetConnectivityAvailable.add(1, "Dial Connection");
		internetConnectivityAvailable.add(2, "BroadBand");
		internetConnectivityAvailable.add(3, "Data Card");
		internetConnectivityAvailable.add(4, "Wifi");
		internetConnectivityAvailable.add(5, "No internet  Connectivity available");
		
	}

	/**
	 * The entries are a prompt followed by "1" to "20"; the save task does not read this spinner
	 * and takes the count from the EditText.
	 */
	private void NoOfWorkingComputerList() {
		noOfWorkingComputersList = new ArrayList<String>();
		noOfWorkingComputersList.add(0, "Select No of Computer");
		noOfWorkingComputersList.add(1, "1");
		noOfWorkingComputersList.add(2, "2");
		noOfWorkingComputersList.add(3, "3");
		noOfWorkingComputersList.add(4, "4");
		noOfWorkingComputersList.add(5, "5");
		noOfWorkingComputersList.add(6, "6");
		noOfWorkingComputersList.add(7, "7");
		noOfWorkingComputersList.add(8, "8");
		noOfWorkingComputersList.add(9, "9");
		noOfWorkingComputersList.add(10, "10");
		noOfWorkingComputersList.add(11, "11");
		noOfWorkingComputersList.add(12, "12");
		noOfWorkingComputersList.add(13, "13");
		noOfWorkingComputersList.add(14, "14");
		noOfWorkingComputersList.add(15, "15");
		noOfWorkingComputersList.add(16, "16");
		noOfWorkingComputersList.add(17, "17");
		noOfWorkingComputersList.add(18, "18");
		noOfWorkingComputersList.add(19, "19");
		noOfWorkingComputersList.add(20, "20");
	}

	/**
	 * Assigns each view field from the layout set in onCreate; a missing id would leave the field
	 * null and fail later when it is used.
	 */
	private void fun_getviewById() {
		HomeBtnClick = (Button) findViewById(R.id.PMISHomeBtnid);

		N0_of_working_computer_editText = (EditText) findViewById(R.id.No_of_working_edit_id);
		InternetConnectivityAvailable = (Spinner) findViewById(R.id.NoOfInternetConnectivity);
		TVCheckBoxid = (CheckBox) findViewById(R.id.ledTVCheckbox);
		ProjectorCheckBoxID = (CheckBox) findViewById(R.id.ProjectorCheckBox);
		NodalOfficerICTtraining = (Spinner) findViewById(R.id.WhetherNodalOfficerReceivedICTtraining);
		ICTSubmitBtnClick = (Button) findViewById(R.id.ICTSubmitbtn);
		ServerSyncBtnClick = (Button) findViewById(R.id.ServerSync);

		NoOfAvailableComputers = (TextView) findViewById(R.id.No_of_working_TextView_id);
		WorkingComputersAvailableSpinnerId = (Spinner) findViewById(R.id.NoOfWorkingComputerId);

		DisplayDeviceAtDPP=(Spinner)findViewById(R.id.WhetherWorkingDisplyDeviceAvailableAtDPP);
		// Html.fromHtml renders the label in black and the asterisk in red.
		String text = "<font color=#000000>Number of Working Computers available  </font> <font color=#FF0000>*</font>";
		NoOfAvailableComputers.setText((Html.fromHtml(text)));
	}
	
	

	/**
	 * Saves the form in the background behind a non-cancelable progress dialog, then returns to
	 * the home screen.
	 */
	private class saveLocalDatabase extends AsyncTask<String, Void, String> {
		/**
		 * Built with the activity as context when the task object is created, so it belongs to
		 * this screen.
		 */
		private final ProgressDialog dialog = new ProgressDialog(DetailsOfICT.this);
		/**
		 * Runs on the UI thread before doInBackground; setCancelable(false) keeps the user from
		 * dismissing the dialog mid-save.
		 */
		protected void onPreExecute() {
			this.dialog.setTitle("please wait");
			this.dialog.setMessage("loading");
			this.dialog.setIndeterminate(true);
			this.dialog.setCancelable(false);
			this.dialog.show();
		}
		protected String doInBackground(String... urls) {
			try {
				// Fixed three-second pause before saving; if interrupted, the trace is printed and
				// the save goes on.
				Thread.sleep(3000);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			String response = null;

			
			// The singleton may already hold values set elsewhere; only the ICT fields are
			// overwritten here.
			PMISAllData = PMISBean.getInstance();

			PMISAllData.setPMIS_No_of_Working_Computer(N0_of_working_computer_editText.getText().toString());
			PMISAllData.setPMIS_No_of_Internet_Connectivity(InternetConnectivityAvailable.getSelectedItem().toString());			
			
			// The four branches cover every checkbox combination: both checked gives the two
			// labels joined by " , ", one checked gives that label, and none gives "None".
			if(TVCheckBoxid.isChecked() == true && ProjectorCheckBoxID.isChecked() == true){
				PMISAllData.setPMIS_Display_device_available(TVCheckBoxid.getText().toString()+" , "+ProjectorCheckBoxID.getText().toString());
			}else if(TVCheckBoxid.isChecked() == false && ProjectorCheckBoxID.isChecked() == true){
				PMISAllData.setPMIS_Display_device_available(ProjectorCheckBoxID.getText().toString());
			}else if(TVCheckBoxid.isChecked() == true && ProjectorCheckBoxID.isChecked() == false){
				PMISAllData.setPMIS_Display_device_available(TVCheckBoxid.getText().toString());
			}else if(TVCheckBoxid.isChecked() == false && ProjectorCheckBoxID.isChecked() == false){
				PMISAllData.setPMIS_Display_device_available("None");
			}
			
			PMISAllData.setPMIS_ICT_training(NodalOfficerICTtraining.getSelectedItem().toString());
			
			
			
			// insertPMISMasterData takes a list, so the single bean is wrapped in a one-element
			// list.
			ArrayList<PMISBean> PMISAllDataList = new ArrayList<PMISBean>();
		    PMISAllDataList.add(PMISAllData);
		    dbController.insertPMISMasterData(PMISAllDataList);
		    
		    // A second record with the same ICT values, written through insertICTMasterData.
		    AddICTDetailsNew addICTDetailsNewObj = new AddICTDetailsNew();
		    
		    addICTDetailsNewObj.setNo_of_Working_Computer(N0_of_working_computer_editText.getText().toString());
		    addICTDetailsNewObj.setNo_of_Internet_Connectivity(InternetConnectivityAvailable.getSelectedItem().toString());

		    try{
		        // The branches are ordered differently from those above, yet for all four checkbox
		        // combinations they give the same string.
		        if(TVCheckBoxid.isChecked() == true && ProjectorCheckBoxID.isChecked() == true){
		        	addICTDetailsNewObj.setDisplay_device_available(TVCheckBoxid.getText().toString()+" , "+ProjectorCheckBoxID.getText().toString());
		        }else if(TVCheckBoxid.isChecked() == true && ProjectorCheckBoxID.isChecked() == false){
		            if(TVCheckBoxid.isChecked() == true && ProjectorCheckBoxID.isChecked() == false){
		            	addICTDetailsNewObj.setDisplay_device_available(TVCheckBoxid.getText().toString());
		            }
		        }else if(ProjectorCheckBoxID.isChecked() == true){
		        	addICTDetailsNewObj.setDisplay_device_available(ProjectorCheckBoxID.getText().toString());
		        }else{
		        	addICTDetailsNewObj.setDisplay_device_available("None");
		        }
		        
		        addICTDetailsNewObj.setICT_training(NodalOfficerICTtraining.getSelectedItem().toString());
		        
		        ArrayList<AddICTDetailsNew> ictDetailsList = new ArrayList<AddICTDetailsNew>();
		        ictDetailsList.add(addICTDetailsNewObj);
		        dbController.insertICTMasterData(ictDetailsList);
		        
		    }catch(Exception e){
		        e.printStackTrace();
		          Log.d("SERVER ISSUE", "data not found   "+e);
		    }
			// Always null, since nothing assigns response.
			return response;
		}
		protected void onPostExecute(String result) {
			// The toast, the form reset and the move to the home screen happen only while the
			// dialog is still showing.
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
				Toast.makeText(getApplicationContext(),"Successfully Sync to Local Database", Toast.LENGTH_LONG).show();
				
				
				// Clears the typed count and resets both spinners to position 0; the checkboxes
				// are left as they are.
				N0_of_working_computer_editText.setText("");
				InternetConnectivityAvailable.setSelection(0);
				NodalOfficerICTtraining.setSelection(0);
				
				Intent i = new Intent(DetailsOfICT.this, PMISHomeScreen.class);
				startActivity(i);
				finish();
			}
		}
	}

	/**
	 * Uploads every stored master row in a single POST and reports the outcome from the server's
	 * "status" field.
	 */
	private class SendBulkDataToServerTask extends
			AsyncTask<String, Void, String> {
		private final ProgressDialog dialog = new ProgressDialog(DetailsOfICT.this);

		/**
		 * Holds the "status" string from the response; it stays null after any failure on the way.
		 */
		String responce;
		protected void onPreExecute() {
			this.dialog.setTitle("PLEASE WAIT ");
			this.dialog.setMessage("Loading....");
			this.dialog.setIndeterminate(true);
			this.dialog.setCancelable(false);
			this.dialog.show();
		}

		@SuppressWarnings("resource")
		protected String doInBackground(String... urls) {
			try {

				// A pmis.ict.sync.url system property overrides the endpoint; otherwise the
				// built-in default is used.
				String targetURL = System.getProperty("pmis.ict.sync.url", "http://10.25.122.58/service.php");

				JSONArray dataListArray = new JSONArray();

				// Each stored row becomes one JSON object; with no rows the array is empty and the
				// POST still goes out.
				ArrayList<PMISBeanTotal> pmistotalData =dbController.getPMISInsertMasterData();
				
			    for(int i =0; i < pmistotalData.size(); i++){
			     PMISBeanTotal totaldata = pmistotalData.get(i);
			     // One JSON object per stored record
			     JSONObject rowObject = new JSONObject();
					
			     rowObject.put("Location_Name", totaldata.getPMIS_loc_name());
					rowObject.put("Location_Address", totaldata.getPMIS_loc_Address());
					rowObject.put("Location_pincode", totaldata.getPMIS_loc_pinCode());
					rowObject.put("Latitude", totaldata.getPMIS_loc_latitude());
					rowObject.put("Longitude", totaldata.getPMIS_loc_longitude());
					rowObject.put("Event_Ofc_Name", totaldata.getPMIS_NO_Name());
					rowObject.put("Designation", totaldata.getPMIS_NO_designation());
					rowObject.put("Responsibility", totaldata.getPMIS_NO_Responsibility());
					rowObject.put("Email", totaldata.getPMIS_NO_Email());
					rowObject.put("Phone_No", totaldata.getPMIS_NO_phoneNo());
					
					// These code fields are always sent as empty strings.
					rowObject.put("state_code", "");
					rowObject.put("District_code", "");
					rowObject.put("Block_code", "");
					rowObject.put("Panchayat_code", "");
					rowObject.put("Location_type", "");
					
					dataListArray.put(rowObject);  
			    }
			   
			   // The body has the shape {"dataList":[{...}, ...]}, so the server gets one object
			   // wrapping the array.
			   JSONObject  dataListObject = new JSONObject();
				dataListObject.put("dataList", dataListArray);


				try {
					URL restServiceURL = new URL(targetURL);
					HttpURLConnection httpConnection = (HttpURLConnection) restServiceURL
							.openConnection();
					// setDoOutput(true) is needed before a request body can be written.
					httpConnection.setDoOutput(true);
					httpConnection.setRequestMethod("POST");

					httpConnection.setRequestProperty("Accept",
							"application/x-www-form-urlencoded");

					// data and length are only used to print the byte count; the body is written
					// from postData below.
					String postData = dataListObject.toString();
					byte[] data = postData.getBytes();
					int length = data.length;
					System.out.println(length);

					File obj_directoryGenralLog = new File(getFilesDir().getAbsolutePath()+ "/MBFILE" + "/fileBackup");
					if (!obj_directoryGenralLog.exists()) {
						obj_directoryGenralLog.mkdirs();
					}

					File textFileForLog = new File(obj_directoryGenralLog, "IAY_UploadAll1.txt");

					BufferedWriter obj_WriteToFile;

					try {
						obj_WriteToFile = new BufferedWriter(new FileWriter(
								textFileForLog, false));
						obj_WriteToFile.append(postData);
						obj_WriteToFile.newLine();
						obj_WriteToFile.close();
					} catch (IOException e) {
						// A failed backup write is only logged, and the upload still goes ahead.
						e.printStackTrace();
					}

					// getOutputStream opens the connection, and getBytes uses the platform default
					// charset.
					OutputStream outputStream = httpConnection.getOutputStream();
					outputStream.write(postData.getBytes());
					outputStream.flush();

					// A non-200 status throws, the catch below logs it, and responce stays null,
					// so the failure toast is shown.
					if (httpConnection.getResponseCode() != 200) {
						throw new RuntimeException("HTTP GET Request Failed with Error code : " + httpConnection.getResponseCode());
					}

					try {
						// The whole body is parsed as one JSON object and only "status" is kept;
						// disconnect is reached only when that succeeds.
						responce = convertInputStreamToJSONObject(httpConnection.getInputStream()).getString("status");

						httpConnection.disconnect();
					} catch (Exception e) {
						System.out.println(e.toString());
						e.printStackTrace();
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			return responce;
		}
		/**
		 * Success requires a status of exactly "1"; for example {"status":"1"} shows the success
		 * toast, while {"status":"0"} or a null result shows the server-issue toast.
		 */
		protected void onPostExecute(String result) {
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
				Toast.makeText(getApplicationContext(), "1".equals(result) ? "Successfully Sync To Server."
						: "Server issue to sync data to production server", Toast.LENGTH_LONG).show();
			}
		}
	}

	/**
	 * Copies the app's SQLite file to external storage, then returns to the home screen.
	 */
	public class ExportDatabaseFileTask extends AsyncTask<String, Void, Boolean> {
		private final ProgressDialog dialog = new ProgressDialog(DetailsOfICT.this);
		// can use UI thread here
		protected void onPreExecute() {
			this.dialog.setMessage("Exporting database...");
			this.dialog.show();
		}

		// automatically done on worker thread (separate from UI thread)
		protected Boolean doInBackground(final String... args) {

			// Location of androidsqlite.db inside this package's private data directory.
			File dbFile = new File(Environment.getDataDirectory()+ "/data/com.normevik.pmis/databases/androidsqlite.db");

			// The target folder Backup/DatabseBackup on external storage is created along with any
			// missing parents.
			File exportDir = new File(
					Environment.getExternalStorageDirectory()
							.getAbsolutePath()
							+ "/Backup"
							+ "/DatabseBackup",
					"");
			if (!exportDir.exists()) {
				exportDir.mkdirs();
			}

			// The copy keeps the source file name; createNewFile does nothing if the file exists,
			// and FileOutputStream truncates it before the copy.
			File file = new File(exportDir, dbFile.getName());

			try {
				file.createNewFile();
				this.copyFile(dbFile, file);
				return true;
			} catch (IOException e) {
				Log.e("mypck", e.getMessage(), e);
				return false;
			}
		}
		
		/**
		 * Both branches open the home screen and finish, so a failed export shows up only in the
		 * log from doInBackground.
		 */
		protected void onPostExecute(final Boolean success) {
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
			}
			if (success) {
				Intent i = new Intent(DetailsOfICT.this, PMISHomeScreen.class);
				startActivity(i);
				finish();
			} else {
				Intent i = new Intent(DetailsOfICT.this, PMISHomeScreen.class);
				startActivity(i);
				finish();
			}
		}

		/**
		 * Moves the whole source in a single transferTo call from position 0; the finally block
		 * closes both channels even when the copy throws.
		 */
		void copyFile(File src, File dst) throws IOException {
			FileChannel inChannel = new FileInputStream(src).getChannel();
			FileChannel outChannel = new FileOutputStream(dst).getChannel();
			try {
				inChannel.transferTo(0, inChannel.size(), outChannel);
			} finally {
				if (inChannel != null)
					inChannel.close();
				if (outChannel != null)
					outChannel.close();
			}
		}
	}

	/**
	 * Lines are joined without line breaks before parsing, so a multi-line JSON body still parses.
	 */
	private JSONObject convertInputStreamToJSONObject(InputStream inputStream)
			throws JSONException {

		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(inputStream));
		String line = "";
		String result = "";

		try {
			while ((line = bufferedReader.readLine()) != null)
				result += line;

			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		// Empty or invalid text throws JSONException, which the sync task catches and logs,
		// leaving responce null.
		return new JSONObject(result);
	}
}
