/*
 * Uploads locally stored report records to a validation web service and shows which incharge
 * mobile numbers the server rejected. On start the activity checks network access and the
 * database's pending counts, and starts the background task only when no location data is waiting
 * and report rows exist. The task turns each report row into JSON under "dataList", keeps a copy
 * in private storage, posts it, and puts the returned success count and rejected numbers into a
 * shared list field. Back on the UI thread the result picks one of four messages, adds an editable
 * row per rejected number and calls a database deletion method, and each row's button opens the
 * report screen with that number.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.service.InternetConnection;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SyncToReportMobileValidation extends Activity implements View.OnClickListener {

	TextView syncToServertextView;
	LinearLayout addLinearLayout;
	DBController dbController;
	JSONObject responce1;
	ArrayList<View> collectviewList;
	/**
	 * Filled by the background task and read in onPostExecute; AsyncTask runs onPostExecute after
	 * doInBackground returns, so the UI thread sees the finished list.
	 */
	ArrayList<String> addUnSuccessfulMobileList = new ArrayList<String>();
	String failedMobile;
	/**
	 * Grows by a comma plus one number per rejected entry, so the list ["98","97"] produces
	 * ",98,97", which is appended to the status message.
	 */
	String totaldata = "";
	/**
	 * Running counter used as both the id of each inflated row view and the tag of its button, so
	 * onClick can find a row from its button; it keeps increasing across every row added.
	 */
	int countposition = 0;

	/**
	 * Returns to the sync options screen and finishes this one so it does not remain on the back
	 * stack.
	 */
	public void onBackPressed() {
		Intent i = new Intent(this, SyncAllOptions.class);
		startActivity(i);
		finish();
	}

	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.syncreporttoserver);
		// Must follow setContentView, because the view lookups need the inflated layout.
		initilize();
		dbController = new DBController(SyncToReportMobileValidation.this);
		collectviewList = new ArrayList<View>();

		boolean value = InternetConnection
				.isNetworkAvailable(SyncToReportMobileValidation.this);

		if (value == false) {
			createConnectivityDialogBox();
		} else {

			int uploadDatavalueCountLocation = dbController
					.getuploadDataCount();

			int uploadDatavalueCount = dbController.getReportMasterDataCount();
			// Pending location rows block the report upload entirely; the user only sees a red
			// toast and nothing is sent.
			if (uploadDatavalueCountLocation != 0) {
				Toast toast = Toast
						.makeText(getApplicationContext(),
								"Please sync location & centre incharge detail to server first ",
								Toast.LENGTH_SHORT);
				toast.getView().setBackgroundColor(Color.RED);
				toast.show();
			} else if (uploadDatavalueCount == 0) {
				syncToServertextView
						.setText("There is no record for sync data to production server");
			} else {
				SendBulkReportMasterDataToServerTask postDataToServerObk = new SendBulkReportMasterDataToServerTask();
				// The argument is never read by doInBackground.
				postDataToServerObk.execute("PARAMS");
			}
		}
	}

	private class SendBulkReportMasterDataToServerTask extends
			AsyncTask<String, Void, String> {

		/**
		 * Created with the activity as context, shown in onPreExecute and dismissed in
		 * onPostExecute.
		 */
		private final ProgressDialog dialog = new ProgressDialog(
				SyncToReportMobileValidation.this);
		/**
		 * Stays null unless the server response is parsed and "successCount" read, and a null
		 * result leads to the server issue message.
		 */
		String responce;

		// can use UI thread here
		protected void onPreExecute() {
			this.dialog.setTitle("PLEASE WAIT ");
			this.dialog.setMessage("Loading....");
			this.dialog.setIndeterminate(true);
			this.dialog.setCancelable(false);
			this.dialog.show();
		}

		// automatically done on worker thread (separate from UI thread)
		protected String doInBackground(String... urls) {

			HttpURLConnection httpConnection = null;
			final String METHOD_NAME = "https://reports.example/webservices/checkMobileValidationWithVideo.php";

			try {
				JSONArray dataListArray = new JSONArray();
				ArrayList<ReportMasterBeanTotal> pmistotalData = dbController
						.getPMISInsertReportMasterData();
				// Each stored row becomes one JSON object; null mobile, centre, photo and video
				// link values become "" so those keys are always present.
				for (int i = 0; i < pmistotalData.size(); i++) {
					ReportMasterBeanTotal totaldata = pmistotalData.get(i);

					JSONObject rowObject = new JSONObject();
					if (totaldata.getReportMaster_Incharge_mobileNo() != null) {
						rowObject.put("Mobile_No",
								totaldata.getReportMaster_Incharge_mobileNo());
					} else {
						rowObject.put("Mobile_No", "");
					}
					if (totaldata.getReportMaster_Centre_no() != null) {
						rowObject.put("Centre_No",
								totaldata.getReportMaster_Centre_no());
					} else {
						rowObject.put("Centre_No", "");
					}

					if (totaldata.getReportMaster_image1() != null) {
						rowObject.put("Photo1",
								totaldata.getReportMaster_image1());
					} else {
						rowObject.put("Photo1", "");
					}

					if (totaldata.getReportMaster_image2() != null) {
						rowObject.put("Photo2",
								totaldata.getReportMaster_image2());
					} else {
						rowObject.put("Photo2", "");
					}

					// These values are put as returned; with Android's org.json a null value
					// removes the key, so a row with a null theme is sent without "EventTheme".
					rowObject.put("Participants_No",
							totaldata.getReportMaster_No_participates());
					rowObject.put("EventDuration",
							totaldata.getReportMaster_duration_event());
					rowObject.put("EventDate",
							totaldata.getReportMaster_Date_of_event());
					rowObject
							.put("ChgDesig",
									totaldata
											.getReportMaster_chief_guest_designation());
					rowObject
							.put("ParticipantsCategory",
									totaldata
											.getReportMaster_participants_Catrgory());
					rowObject.put("EventTheme",
							totaldata.getReportMaster_Event_Theme());
					rowObject
							.put("EventDescription",
									totaldata
											.getReportMaster_event_description());
					if (totaldata.getReportMaster_event_video_Link() != null) {
						rowObject
								.put("EventVideoLink",
										totaldata
												.getReportMaster_event_video_Link());
					} else {
						rowObject.put("EventVideoLink", "");
					}

					dataListArray.put(rowObject);
				}
				JSONObject dataListObject = new JSONObject();

				// The request body takes the form {"dataList":[{...},{...}]}.
				dataListObject.put("dataList", dataListArray);

				try {
					URL restServiceURL = new URL(METHOD_NAME);
					httpConnection = (HttpURLConnection) restServiceURL
							.openConnection();
					httpConnection.setDoOutput(true);
					httpConnection.setRequestMethod("POST");
					httpConnection.setRequestProperty("Accept",
							"application/x-www-form-urlencoded");

					String postData = dataListObject.toString();

					byte[] data = postData.getBytes();
					int length = data.length;
					// Only the byte count is printed; the body is encoded again when written to
					// the connection.
					System.out.println(length);
					// keep a copy of the uploaded payload in the app's private storage
					File obj_directoryGenralLog = new File(
							getFilesDir()
									.getAbsolutePath() + "/MBFILE"
									+ "/fileBackup");
					// mkdirs creates both the MBFILE and fileBackup levels if they are missing.
					if (!obj_directoryGenralLog.exists()) {
						obj_directoryGenralLog.mkdirs();
					}
					File textFileForLog = new File(
							obj_directoryGenralLog, "IAY_UploadAll1.txt");
					try {
						BufferedWriter obj_WriteToFile;
						// Opening with append set to false overwrites the file, so it only ever
						// holds the latest payload; a write failure is printed and the upload
						// still goes ahead.
						obj_WriteToFile = new BufferedWriter(
								new FileWriter(textFileForLog, false));
						obj_WriteToFile.append(postData);
						obj_WriteToFile.newLine();
						obj_WriteToFile.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

					OutputStream outputStream = httpConnection
							.getOutputStream();
					outputStream.write(postData.getBytes());
					outputStream.flush();

					// Any status other than 200 throws, and the outer catch swallows it, so
					// responce stays null and the UI shows the server issue message.
					if (httpConnection.getResponseCode() != 200) {
						throw new RuntimeException(
								"HTTP GET Request Failed with Error code : "
										+ httpConnection.getResponseCode());
					}

					try {
						// The response must contain "successCount" and "unsuccessfullMobilesNos";
						// if parsing returned null, getString throws and the catch below leaves
						// responce null.
						JSONObject responce1 = convertInputStreamToJSONObject(httpConnection
								.getInputStream());

						responce = responce1.getString("successCount");
						JSONArray jsonData = responce1
								.getJSONArray("unsuccessfullMobilesNos");
						// Cleared only after the array is found, so the list holds just this
						// response's numbers; if the array key is missing the count is still
						// returned but the list is left as it was.
						addUnSuccessfulMobileList.clear();
						for (int i = 0; i < jsonData.length(); i++) {

							addUnSuccessfulMobileList.add(jsonData
									.getString(i));
						}

						// Disconnect is reached only when the whole response was read
						// successfully.
						httpConnection.disconnect();
					} catch (Exception e) {
						try {

							System.out.println(e.toString());
							e.printStackTrace();
						} catch (Exception e1) {
							e1.printStackTrace();
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			return responce;
		}

		// runs on the UI thread once the upload has finished
		protected void onPostExecute(final String result) {

			// All result handling happens only while the progress dialog is still showing.
			if (dialog.isShowing()) {

				dialog.dismiss();
				// Four cases follow: a nonzero count with rejections, a nonzero count with none, a
				// count of "0" with rejections, and everything else; for example successCount "3"
				// with ["98"] takes this branch.
				if ((result != null)
						&& (addUnSuccessfulMobileList.size() > 0)
						&& (!result.equals("0"))) {
					for (int i = 0; i < addUnSuccessfulMobileList.size(); i++) {
						String mobile = addUnSuccessfulMobileList.get(i);
						totaldata = totaldata + "," + mobile;

						LayoutInflater vi = (LayoutInflater) getApplicationContext()
								.getSystemService(
										Context.LAYOUT_INFLATER_SERVICE);
						// Inflated without a parent and added to the container below, one row per
						// rejected number.
						final View v = vi.inflate(R.layout.editmobile, null);
						// Row ids run 0, 1, 2 and so on, matching the button tags that onClick
						// uses to locate the row.
						v.setId(countposition);
						EditText et_participants_mobile = (EditText) v
								.findViewById(R.id.participants_mobile_edit_id);
						Button deleteBtnmore = (Button) v
								.findViewById(R.id.deleteBtnClick);

						et_participants_mobile.setText(addUnSuccessfulMobileList.get(i));
						et_participants_mobile.setTag(countposition);

						deleteBtnmore.setTag(countposition);
						addLinearLayout.addView(v);
						countposition = countposition + 1;
						// The activity handles the click through its onClick switch on the
						// button's id.
						deleteBtnmore
								.setOnClickListener(SyncToReportMobileValidation.this);
					}

					syncToServertextView
							.setText("Data successfully sync to server - "
									+ result
									+ "\n\n Some Data with respect to  these Mobile Number is not sync to server because these mobile number is not registered in database  - "
									+ totaldata);
					// Hands the rejected numbers to the database so it can decide which rows to
					// delete.
					dbController
							.deletReportMasterTableDataSuccess(addUnSuccessfulMobileList);

				} else if ((result != null) && (!result.equals("0"))) {

					syncToServertextView
							.setText("Data successfully sync to server.");
					// No numbers were rejected, so the parameterless deletion method is called.
					dbController.deletReportMasterTableData();
				} else if ((result != null)
						&& (addUnSuccessfulMobileList.size() > 0)
						&& (result.equals("0"))) {

					for (int i = 0; i < addUnSuccessfulMobileList.size(); i++) {
						String mobile = addUnSuccessfulMobileList.get(i);
						// After the loop this field holds the last rejected number.
						failedMobile = addUnSuccessfulMobileList.get(i);
						totaldata = totaldata + "," + mobile;

						LayoutInflater vi = (LayoutInflater) getApplicationContext()
								.getSystemService(
										Context.LAYOUT_INFLATER_SERVICE);
						final View v = vi.inflate(R.layout.editmobile, null);
						v.setId(countposition);
						EditText et_participants_mobile = (EditText) v
								.findViewById(R.id.participants_mobile_edit_id);
						Button deleteBtnmore = (Button) v
								.findViewById(R.id.deleteBtnClick);

						et_participants_mobile.setText(addUnSuccessfulMobileList
								.get(i));
						et_participants_mobile.setTag(countposition);

						deleteBtnmore.setTag(countposition);
						addLinearLayout.addView(v);
						// Only this branch also records the row views in collectviewList.
						collectviewList.add(v);

						countposition = countposition + 1;
						deleteBtnmore
								.setOnClickListener(SyncToReportMobileValidation.this);
					}

					syncToServertextView
							.setText("Failed to sync data to server because these Mobile Number is not registered in database  - "
									+ totaldata);
					dbController.deletReportMasterTableDataSuccess(addUnSuccessfulMobileList);
				} else {
					// Reached for a null result (network, HTTP or parse failure) or for a count of
					// "0" with no rejected numbers.
					syncToServertextView
							.setText("Server issue to sync data to production server");
				}
			}
		}
	}

	private void initilize() {
		syncToServertextView = (TextView) findViewById(R.id.syncToServerIssueTextViewId);
		addLinearLayout = (LinearLayout) findViewById(R.id.addLinearLayout);

	}

	/**
	 * Lines are joined without separators; a read error leaves the partial text, and text that is
	 * not valid JSON, including an empty body, makes this return null.
	 */
	private JSONObject convertInputStreamToJSONObject(InputStream inputStream) {

		JSONObject response = null;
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

		try {
			response = new JSONObject(result);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return response;

	}

	/**
	 * Reads the stream the same way but returns the raw text, which is "" for an empty stream.
	 */
	private String convertInputStreamToString(InputStream inputStream)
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

		return result;
	}

	protected void createConnectivityDialogBox() {
		AlertDialog.Builder builder = new AlertDialog.Builder(
				SyncToReportMobileValidation.this);
		// Not cancelable, so only the OK button closes it and sets the no-connection message.
		builder.setCancelable(false);
		builder.setTitle("Internet connectivity problem");
		builder.setMessage("Check your internet connection to sync data to server");
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("OK",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {

						dialog.dismiss();
						syncToServertextView
								.setText("There is no internet connection for Sync data to production server ... ");
					}
				});
		AlertDialog alert = builder.create();
		alert.show();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		// Only the row delete buttons register this activity as their listener.
		case R.id.deleteBtnClick:
			// the button's tag holds the id of the row view it belongs to
			View parent = findViewById((Integer) v.getTag());
			// Reads the current text of the row's field, so a number the user has edited is what
			// gets passed on.
			EditText participants_mobile = (EditText) parent
					.findViewById(R.id.participants_mobile_edit_id);

			Intent intent = new Intent(SyncToReportMobileValidation.this,
					ReportOptionPMIS.class);
			intent.putExtra("failmobile", participants_mobile.getText()
					.toString());
			// This activity is not finished, so going back from the report screen returns here.
			startActivity(intent);
			break;

		}
	}
}
