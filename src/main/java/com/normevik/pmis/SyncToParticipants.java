/*
 * Uploads locally stored participant records to a remote web service and shows the outcome in one
 * text view. onCreate checks connectivity and then three local record counts in a fixed order.
 * Only when location and report data are already synced and participants exist does it start
 * SendBulkDataToServerTask. The task's doInBackground builds a JSON body from the participant
 * rows, saves a copy to private storage, POSTs it, and parses the reply through
 * convertInputStreamToJSONObject into a success count and the shared addUnSuccessfulMobileList.
 * onPostExecute reads both to pick a message and which database controller method to call.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.ParticipantsBean;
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

public class SyncToParticipants extends Activity{
	DBController dbController;
	JSONObject responce1;
	/**
	 * Collects rejected numbers, each with a leading comma, so the list ["111","222"] becomes
	 * ",111,222" in the message text.
	 */
	String totaldata = "";
	/**
	 * Filled by doInBackground on the worker thread and read by onPostExecute on the UI thread;
	 * AsyncTask runs onPostExecute only after doInBackground returns, so it sees the finished
	 * list.
	 */
	ArrayList<String> addUnSuccessfulMobileList = new ArrayList<String>();
	TextView syncToServertextView;
	@Override
	public void onBackPressed()
	{
		// Returns to SyncAllOptions and finishes this activity so it does not stay on the back
		// stack.
		Intent i=new Intent(this,SyncAllOptions.class);
		startActivity(i);
		finish();

	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.synctoserver);
		// Must run after setContentView, because findViewById searches the inflated layout; every
		// outcome below writes to this text view.
		initilize();
		dbController=new DBController(SyncToParticipants.this);
		// When offline, only the dialog is shown and none of the counts are read.
		boolean value = InternetConnection.isNetworkAvailable(SyncToParticipants.this);
		if (value == false) {

			createConnectivityDialogBox();

		}

		else
		{
			// The order of checks sets priority: pending location and centre data blocks the sync
			// even when reports are also pending, and the participant count is consulted only when
			// both earlier counts are zero.
			int uploadDatavalueCountLocation = dbController.getuploadDataCount();
			int uploadDatavalueCountReport = dbController.getReportMasterDataCount();
			int uploadDatavalueCount = dbController.getParticipantsMasterDataCount();
			if(uploadDatavalueCountLocation != 0)
			{
				Toast centre_location_data=	Toast.makeText(getApplicationContext(), "Please sync location & centre incharge detail to server first ", Toast.LENGTH_SHORT);
				centre_location_data.getView().setBackgroundColor(Color.RED);
				centre_location_data.show();
			}

			else if(uploadDatavalueCountReport != 0)
			{
				Toast report_data=	Toast.makeText(getApplicationContext(), "Please sync report to server first ", Toast.LENGTH_SHORT);
				report_data.getView().setBackgroundColor(Color.RED);
				report_data.show();
			}
			else if(uploadDatavalueCount == 0)
			{
				syncToServertextView.setText("There is no record for sync data to production server");
			}
			else
			{
				SendBulkDataToServerTask sendBulkDataToServerTask = new SendBulkDataToServerTask();
				// doInBackground ignores this argument.
				sendBulkDataToServerTask.execute("PARAMS");
			}
		}
	}
 private void initilize() {
	 syncToServertextView=(TextView)findViewById(R.id.syncToServerIssueTextViewId);
	
}
/**
 * Joins all lines without separators and then parses the result. After a read error the partial
 * text is still parsed; after a parse error it returns null, so the caller's getString throws
 * inside its own try block.
 */
private JSONObject convertInputStreamToJSONObject(InputStream inputStream)  
 {  
        JSONObject jsonObject = null;  
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));  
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
              
            jsonObject = new JSONObject(result);  
          
        } catch (JSONException e) {  
            e.printStackTrace();  
        }  
        return jsonObject;  
  
    }  

 private class SendBulkDataToServerTask extends AsyncTask<String, Void, String>
 {
	 private final ProgressDialog dialog = new ProgressDialog(SyncToParticipants.this);
	 String responce;
	 @Override  
	 protected void onPreExecute() 
	 { 
		 dialog.setTitle("PLEASE WAIT ");
		 dialog.setMessage("Loading....");
		 dialog.setIndeterminate(true);
		 // Not cancelable, so the user cannot dismiss it during the upload; onPostExecute acts
		 // only while it is still showing.
		 dialog.setCancelable(false);
		 dialog.show();

	 }
	 @Override
	 protected String doInBackground(String... params) {

		 try {
			 String targetURL = "https://pmis-sync.example/webservices/participantsReportId.php";  
			 JSONArray dataListArray = new JSONArray();
			 ArrayList<ParticipantsBean>  pmistotalData = dbController.getParticipantsMasterData();
			 // Each row becomes one object with four keys; a null field is sent as an empty
			 // string, so every object carries the same keys.
			 for(int i = 0; i < pmistotalData.size(); i++)
			 {
				 ParticipantsBean  totaldata = pmistotalData.get(i); 
				 JSONObject rowObject = new JSONObject();
				 if(totaldata.getParticipant_Name() != null)
				 {
					 rowObject.put("par_name",totaldata.getParticipant_Name());    
				 }
				 else
				 {
					 rowObject.put("par_name","");  
				 }
				 if(totaldata.getParticipants_Mobile() != null)
				 {
					 rowObject.put("par_mobile",totaldata.getParticipants_Mobile());     
				 }
				 else
				 {
					 rowObject.put("par_mobile","");     
				 }
				 if(totaldata.getParticipants_cente_no() != null)
				 {
					 rowObject.put("par_centreNo",totaldata.getParticipants_cente_no());     
				 }
				 else
				 {
					 rowObject.put("par_centreNo","");   
				 }
				 if(totaldata.getCentre_mobile_no() != null)
				 {
					 rowObject.put("centre_MobNo",totaldata.getCentre_mobile_no());      
				 }
				 else
				 {
					 rowObject.put("centre_MobNo","");    
				 }
				 dataListArray.put(rowObject);
			 }

			 JSONObject dataListObject = new JSONObject();     
			 // The request body has the shape
			 // {"dataList":[{"par_name":...,"par_mobile":...,"par_centreNo":...,"centre_MobNo":...},
			 // ...]}.
			 dataListObject.put("dataList", dataListArray);

			 HttpURLConnection httpConnection;
			 try
			 {
				 
				 URL restServiceURL = new URL(targetURL); 
				 httpConnection = (HttpURLConnection) restServiceURL
						 .openConnection();
				 httpConnection.setDoOutput(true);
				 httpConnection.setRequestMethod("POST");
				 httpConnection.setRequestProperty("Accept", "application/x-www-form-urlencoded");  
				 String postData = dataListObject.toString();
				 byte[] data = postData.getBytes();
				 int length = data.length;
				 System.out.println(length);	
				 	// Keep a copy of the uploaded payload in the app's private storage
				 	File obj_directoryGenralLog = new File(getFilesDir().getAbsolutePath()
							+ "/MBFILE"+ "/fileBackup");
					if (!obj_directoryGenralLog.exists()) 
					{
						obj_directoryGenralLog.mkdirs();
					}
					// Opened with append set to false, so the file holds only the latest payload;
					// a write failure is printed and the upload continues.
					File textFileForLog = new File(obj_directoryGenralLog, "IAY_UploadAll1.txt");

					try
					{
						BufferedWriter obj_WriteToFile = new BufferedWriter(new FileWriter(textFileForLog,false));
						obj_WriteToFile.append(postData);
						obj_WriteToFile.newLine();
						obj_WriteToFile.close();
					}
					catch(IOException ex)
					{
						ex.printStackTrace();
					}
				 OutputStream outputStream = httpConnection.getOutputStream();
			
				 outputStream.write(postData.getBytes());
				 
				 outputStream.flush();
				 
				 // A status other than 200 throws into the catch below, which returns responce
				 // while it is still null; onPostExecute then shows the server-issue message.
				 if (httpConnection.getResponseCode() != 200) {
					 throw new RuntimeException("HTTP GET Request Failed with Error code : "
							 + httpConnection.getResponseCode());
				 }
			 }catch(Exception e)
			 {
				 e.printStackTrace();
				 return responce;
			 }

			 try
			 {
			
				 JSONObject responce1 = convertInputStreamToJSONObject(httpConnection.getInputStream());
				 
				 // The reply is read as {"successCount":...,"unsuccessfullMobilesNos":[...]};
				 // getString turns a numeric count such as 5 into "5".
				 responce = responce1.getString("successCount");
				 JSONArray jsonData = responce1.getJSONArray("unsuccessfullMobilesNos");
				 // Cleared before filling, so the list holds only the numbers from this reply.
				 addUnSuccessfulMobileList.clear();
				 if(jsonData.length() > 0)
				 {
					 for(int j=0;j<jsonData.length();j++)
					 {
						 addUnSuccessfulMobileList.add(jsonData.getString(j));
					 }
				 }
				 httpConnection.disconnect();

			 }
			 catch(Exception e)
			 {
				 // If successCount was read but the array was missing, responce keeps the count
				 // and the list stays as it was, empty on a first run.
				 System.out.println(e.toString());
				 e.printStackTrace();
			 }
		 }
		 catch(Exception e1)
		 {
			 e1.printStackTrace();
		 }
		 return responce;
	 }
	 @Override
	 protected void onPostExecute(String result) {
		 // If the dialog is no longer showing, no message is set and no database method is called.
		 if (dialog.isShowing())
		 {
			 dialog.dismiss();
			 boolean stringResult = false;
			 boolean multipleMobileNumber = false;
			 if(result !=null)
			 {
				 stringResult = true;
			 }
			 if(addUnSuccessfulMobileList.size() > 0)
			 {
				 multipleMobileNumber = true;
			 }
			 // The branches go as follows: a nonzero count with rejected numbers is a partial
			 // success; a nonzero count with none rejected is full success; "0" with rejected
			 // numbers is a failure that lists them; anything else, including null, is a server
			 // issue. For example, count "3" with list ["111"] takes this branch and the text ends
			 // " - ,111".
			 if(stringResult && multipleMobileNumber && (!result.equals("0")))
			 {
				 for(int i = 0; i < addUnSuccessfulMobileList.size(); i++)
				 {
					 String mobileNo = addUnSuccessfulMobileList.get(i);
					 totaldata = totaldata +","+ mobileNo;
				 }
				 syncToServertextView.setText("Data successfully sync to server - "+result+"\n\n Some Data with respect to "+" these "+"Mobile Number is not sync to server because these mobile number is not registered in database  - "+totaldata);
				 dbController.deletParticipantsMasterMobileNumber(addUnSuccessfulMobileList);
			 }
			 else if((result != null) && !(result.equals("0")))
			 {
				 syncToServertextView.setText("Data successfully sync to server.");
				 dbController.deleteParticipantsMasterTableData();
			 }
			 else if((result != null) && (addUnSuccessfulMobileList.size() > 0) && result.equals("0"))
			 {
				 for(int i = 0; i < addUnSuccessfulMobileList.size(); i++)
				 {
					 String mobileNo = addUnSuccessfulMobileList.get(i);
					 totaldata = totaldata +","+ mobileNo;
				 }
				 // This branch makes no database call, so the local rows remain.
				 syncToServertextView.setText("Failed to sync data to server because these "+"Mobile Number is not registered in database  - "+totaldata);
			 }
			 else
			 {
				 syncToServertextView.setText("Server issue to sync data to production server");
			 }
		 }
	 }
 }
 /**
  * Shown from onCreate when offline; it cannot be cancelled, and OK is its only way out, which
  * also writes the no-connection message.
  */
 protected void createConnectivityDialogBox() 
 {



	 AlertDialog.Builder builder = new AlertDialog.Builder(this);
	 builder.setCancelable(false);
	 builder.setTitle("Internet connectivity problem");
	 builder.setMessage("Check your internet connection to sync data to server");
	 builder.setInverseBackgroundForced(true);

	 builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		 @Override
		 public void onClick(DialogInterface dialog, int which) {
			 dialog.dismiss();
			 syncToServertextView.setText("There is no internet connection for Sync data to production server ... ");	
		 }
	 });
	 AlertDialog alert = builder.create();
	 alert.show();

 }
}
