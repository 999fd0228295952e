/*
 * Saves the current report and its participant list to the local database on a background task,
 * then shows the outcome in a text view. onCreate starts SendBulkDataToLocalDataBaseTask. That
 * task waits four seconds, inserts the ReportOptionBean singleton and participantsList through
 * DBController, and returns "1" if neither insert throws. SendBulkDataToServerTask builds a JSON
 * payload from the same singleton, keeps a copy in a file, POSTs it and returns the "status" field
 * of the JSON reply. Both tasks show a non-cancelable progress dialog, and both treat only the
 * string "1" as success.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.ParticipantsBean;
import com.normevik.pmis.domain.ReportOptionBean;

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

public class SyncReportToLocal extends Activity {
	/**
	 * Tasks and the connectivity dialog report their results only through this view.
	 */
	TextView SyncReportToServertextView;
	DBController dbController;
ArrayList<ParticipantsBean> participantsList;
	JSONObject responce1;

	

	@Override
	public void onBackPressed() {
		Intent i = new Intent(SyncReportToLocal.this, PMISHomeScreen.class);
		startActivity(i);
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.synctolocal);
		initilize();
		 dbController = new DBController(this);
		
			// The "PARAMS" argument is never read by doInBackground.
			new SendBulkDataToLocalDataBaseTask().execute("PARAMS");
	}

	private void initilize() {
		SyncReportToServertextView = (TextView) findViewById(R.id.syncToServerIssueTextViewId);
	
	}

	private class SendBulkDataToServerTask extends
			AsyncTask<String, Void, String> {

		/**
		 * The dialog is created when the task is constructed, shown in onPreExecute and dismissed
		 * in onPostExecute.
		 */
		private final ProgressDialog dialog = new ProgressDialog(
				SyncReportToLocal.this);
		/**
		 * Stays null unless the server replies with a JSON object that has a "status" key, and
		 * null leads to the failure text.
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
		protected String doInBackground(final String... args) {

			try {

				String targetURL = "https://upload.example/webservices/UploadPhotoToServer.php";

				// The body has the shape {"dataList":[row]} with exactly one row of six fields
				// taken from the singleton.
				JSONArray dataListArray = new JSONArray();

				JSONObject rowObject = new JSONObject();
				ReportOptionBean ReportOptionBeanobj = ReportOptionBean.getInstance();

				rowObject.put("Mobile_No",
						ReportOptionBeanobj.getReport_Incharge_mobileNo());
				rowObject.put("Centre_No",
						ReportOptionBeanobj.getReport_Centre_no());
				rowObject.put("Photo1",
						ReportOptionBeanobj.getReport_image1());
				rowObject.put("Photo2",
						ReportOptionBeanobj.getReport_image2());
				rowObject.put("Participants_No",
						ReportOptionBeanobj.getReport_No_participates());
				rowObject
						.put("EventDuration",
								
								ReportOptionBeanobj.getReport_duration_event());

				dataListArray.put(rowObject);

				JSONObject dataListObject = new JSONObject();
				dataListObject.put("dataList", dataListArray);

				try {

					final URL restServiceURL = new URL(targetURL);
					HttpURLConnection httpConnection = (HttpURLConnection) restServiceURL
							.openConnection();
					// setDoOutput must be set before getOutputStream so the request can carry a
					// body.
					httpConnection.setDoOutput(true);
					httpConnection.setRequestMethod("POST");
					httpConnection.setRequestProperty("Accept",
							"application/x-www-form-urlencoded");

					// The payload is serialized once, and the same text is written to the backup
					// file and sent to the server.
					String postData = dataListObject.toString();
					byte[] data = postData.getBytes();
					int length = data.length;
					System.out.println(length);
					// The copy goes to files/MBFILE/fileBackup/IAY_UploadAll1.txt under app
					// storage and is overwritten each run because append is false.
					File obj_directoryGenralLog = new File(
							getFilesDir()
									.getAbsolutePath() + "/MBFILE"
									+ "/fileBackup");
					if (!obj_directoryGenralLog.exists()) {
						obj_directoryGenralLog.mkdirs();
					}
					File textFileForLog = new File(obj_directoryGenralLog,
							"IAY_UploadAll1.txt");

					// A failed file write is only printed, and the upload still goes ahead.
					try {
						BufferedWriter obj_WriteToFile = new BufferedWriter(
								new FileWriter(textFileForLog, false));
						obj_WriteToFile.append(postData);
						// creating new line
						obj_WriteToFile.newLine();
						obj_WriteToFile.close();
					} catch (IOException e) {
						e.printStackTrace();
					}

					OutputStream outputStream = httpConnection
							.getOutputStream();
					outputStream.write(postData.getBytes());
					outputStream.flush();
					// A non-200 code throws, and the outer catch absorbs it, so responce stays
					// null and the server-issue text is shown.
					if (httpConnection.getResponseCode() != 200) {
						throw new RuntimeException(
								"HTTP GET Request Failed with Error code : "
										+ httpConnection.getResponseCode());
					}

					try {
						// If the reply is not JSON, the helper returns null, getString throws and
						// the catch leaves responce null.
						JSONObject responce1 = convertInputStreamToJSONObject(httpConnection
								.getInputStream());
						responce = responce1.getString("status");

						httpConnection.disconnect();
					} catch (Exception e) {
						// catching the exception , and print the detail of
						// exception

						System.out.println(e.toString());
						e.printStackTrace();

					}
			
				} catch (Exception e) {
					e.printStackTrace();

				}

			} catch (Exception ex) {
				
				ex.printStackTrace();

			}

			return responce;
		}

		// can use UI thread here
		protected void onPostExecute(final String result) {
			// The text is updated only while the dialog is still showing.
			if (this.dialog.isShowing() == true) {
				this.dialog.dismiss();
				// Only "1" counts as success; null and any other status, for example "0", give the
				// server-issue message.
				if (result != null && result.equals("1")) {

					SyncReportToServertextView
							.setText("Successfully Sync To Server. ");
				} else
					SyncReportToServertextView
							.setText("Server issue to sync data to production server ."
									);

			}
		}
	}

	/**
	 * Lines are joined without separators. A read error keeps whatever text was read so far, and
	 * text that does not parse returns null instead of throwing.
	 */
	private JSONObject convertInputStreamToJSONObject(InputStream inputStream) {
		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(inputStream));
		StringBuilder result = new StringBuilder();
		String line = "";
		JSONObject response = null;

		try {
			while ((line = bufferedReader.readLine()) != null)
				result.append(line);

			inputStream.close();

		} catch (IOException e) {
			e.printStackTrace();
		}

		try {

			response = new JSONObject(result.toString());
		} catch (JSONException e) {

			e.printStackTrace();

		}
		return response;
	}

	/**
	 * Reads the same way as the JSON helper but returns the raw joined text, and an empty string
	 * if nothing was read.
	 */
	private String convertInputStreamToString(InputStream inputStream)
			throws JSONException {
		BufferedReader bufferedReader = new BufferedReader(
				new InputStreamReader(inputStream));
		StringBuilder result = new StringBuilder();
		String line = "";

		try {
			while ((line = bufferedReader.readLine()) != null)
				result.append(line);

			inputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return result.toString();
	}

	/**
	 * The dialog cannot be cancelled, so OK is the only way out; pressing it also writes the
	 * no-connection message.
	 */
	protected void createConnectivityDialogBox() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);

		builder.setCancelable(false);
		builder.setTitle("Internet connectivity problem");
		builder.setMessage("Check your internet connection to sync data to server");
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				SyncReportToServertextView.setText("There is no internet connection for Sync data to production server ... ");
			}
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	private class SendBulkDataToLocalDataBaseTask extends
	AsyncTask<String, Void, String> {

private final ProgressDialog dialog = new ProgressDialog(
		SyncReportToLocal.this);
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
protected String doInBackground(final String... args) {
	
	try {
		// The fixed four-second pause runs while the dialog is showing, and an interruption is
		// only printed before the inserts go ahead.
		Thread.sleep(4*1000);
	} catch (InterruptedException e1) {
		e1.printStackTrace();
	}

	try {

		ReportOptionBean ReportOptionBeanobj = ReportOptionBean.getInstance();
		
		// The singleton is wrapped in a one-element list because insertPMISReportMasterData takes
		// a list.
		ArrayList< ReportOptionBean> ReportOptionBeanobjArrayList=new ArrayList< ReportOptionBean>();
		ReportOptionBeanobjArrayList.add(ReportOptionBeanobj);
		dbController.insertPMISReportMasterData(ReportOptionBeanobjArrayList);
		
		dbController.insertParticipantsDeatils(participantsList);
		// "1" is set only after both inserts return; an exception from either leaves null, and the
		// screen shows the failure text.
		responce = "1";

	} catch (Exception ex) {
		
		ex.printStackTrace();

	}

	return responce;
}

// can use UI thread here
protected void onPostExecute(final String result) {
	// Same guard as the server task: the result is shown only if the dialog is still up.
	if (dialog.isShowing() == true) {
		dialog.dismiss();
			SyncReportToServertextView
					.setText("1".equals(result) ? "Successfully Save To Local DataBase" : "Failed to Save To Local DataBase");
			

		}
	}
}
}
