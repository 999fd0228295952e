/*
 * Uploads rows saved in the local database to a web service and shows the outcome on one screen.
 * On start the activity checks the network and the pending-upload count, and only when both allow
 * it starts a background task. That task reads location rows, builds a JSON body of the form
 * {"dataList":[...]}, overwrites a local backup file with that body, POSTs it, and reads back a
 * success count and a list of rejected mobile numbers. The result then returns to the UI thread,
 * which picks a message and deletes local upload rows. A second task class follows the same path
 * for report rows that carry photos. The two tasks share the rejected-number list and the
 * joined-number string held as activity fields.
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

/**
 * addUnSuccessfulMobileList is filled in doInBackground and read in onPostExecute. AsyncTask runs
 * onPostExecute only after doInBackground has returned, so that hand-off needs no locking.
 */
public class SyncToServer extends Activity{
	TextView syncToServertextView;
	DBController dbController;
	JSONObject responce1;
	/**
	 * Holds the rejected mobile numbers joined for display. It starts empty and is only appended
	 * to, never reset, while this activity instance lives.
	 */
	String totaldata="";
	ArrayList<String> addUnSuccessfulMobileList=new ArrayList<String>();
	
	/**
	 * Goes back to the sync options screen. finish() also takes this screen off the back stack, so
	 * pressing back there does not return here.
	 */
	@Override
	public void onBackPressed() {
		Intent i=new Intent(SyncToServer.this, SyncAllOptions.class);
		startActivity(i);
		finish();
	}
	
	/**
	 * requestWindowFeature must be called before setContentView, or Android throws. initilize must
	 * run after setContentView so the view lookup can find the layout. dbController must exist
	 * before the pending-count query.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		 super.onCreate(savedInstanceState);
		 requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.synctoserver);
		initilize();
		dbController=new DBController(this);
		boolean value=InternetConnection.isNetworkAvailable(this);
		// With no network only the dialog is shown and no upload task is created.
		if(!value){
			createConnectivityDialogBox();
			
		}else{
		
		int uploadDatavalueCount=dbController.getuploadDataCount();
		
		// A count of zero shows a message and starts nothing. The "PARAMS" argument passed to
		// execute is never read by doInBackground.
		if(uploadDatavalueCount==0){
			syncToServertextView.setText("There is no record for sync data to production server");
		}else{
		SendBulkDataToServerTask task=new SendBulkDataToServerTask();
		task.execute(new String[]{"PARAMS"});
		
		}
		}
	}
	/**
	 * Returns null from findViewById if called before setContentView.
	 */
	private void initilize() {
		
		syncToServertextView=(TextView)findViewById(R.id.syncToServerIssueTextViewId);
	}
	
	/**
	 * readLine strips line terminators, so the lines are joined with no separator. If the body is
	 * not a JSON object the method returns null. A null makes the caller's getString throw, which
	 * leaves the task result null. For example, the body
	 * {"successCount":"3","unsuccessfullMobilesNos":[]} yields a count of "3" and an empty list.
	 */
	private JSONObject convertInputStreamToJSONObject(InputStream inputStream)
    {
        BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream));
        String line = "";
        String result = "";
        JSONObject response = null;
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
	 * Reads the stream the same way but returns the raw joined text. An empty stream gives "".
	 */
	private String convertInputStreamToString(InputStream inputStream) throws JSONException {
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
		return result;
		
	}
	
	
	
	/**
	 * Uploads report rows: incharge mobile, centre number, two photos, participant count and event
	 * duration. The request and response format match the location task below.
	 */
	private class SendBulkReportMasterDataToServerTask extends AsyncTask<String, Void, String>
	{
		String  responce;
		 /**
		  * The dialog is created with the task and bound to this activity. setCancelable(false)
		  * keeps the user from dismissing it while the upload runs.
		  */
		 private final ProgressDialog dialog = new ProgressDialog(SyncToServer.this);

	        @Override
	        // can use UI thread here
	        protected void onPreExecute() {
	            this.dialog.setTitle("PLEASE WAIT ");
	            this.dialog.setMessage("Loading....");
	            this.dialog.setIndeterminate(true);
	           this.dialog.setCancelable(false);
	            this.dialog.show();
	            
	        }

		@Override
		protected String doInBackground(String... urls) {
			try{
				 String targetURL ="https://sync-server.example/webservices/UploadPhotoToServer.php";
                 JSONObject dataListObject=null;
                
                 JSONArray dataListArray = new JSONArray();
                 
               
                 JSONObject rowObject = new JSONObject();
                
                
                
                 ArrayList<ReportMasterBeanTotal> pmistotalData=dbController.getPMISInsertReportMasterData();
				
				// A null text field is sent as "" so the key is always present in the row.
				for (int i = 0; i < pmistotalData.size(); i++) {
					ReportMasterBeanTotal totaldata= pmistotalData.get(i);
					if(totaldata.getReportMaster_Incharge_mobileNo()!=null){
						rowObject.put("Mobile_No", totaldata.getReportMaster_Incharge_mobileNo());
					}else{
						rowObject.put("Mobile_No","");
					}
					
					if(totaldata.getReportMaster_Centre_no()!=null){
						rowObject.put("Centre_No", totaldata.getReportMaster_Centre_no());
					}else{
						rowObject.put("Centre_No","");
					}
					
					if(totaldata.getReportMaster_image1()!=null){
						rowObject.put("Photo1", totaldata.getReportMaster_image1());
					}else{
						rowObject.put("Photo1","");
					}
					
					if(totaldata.getReportMaster_image2()!=null){
						rowObject.put("Photo2", totaldata.getReportMaster_image2());
					}else{
						rowObject.put("Photo2","");
					}
					
					
					rowObject.put("Participants_No", totaldata.getReportMaster_No_participates());
					rowObject.put("EventDuration", totaldata.getReportMaster_duration_event());
					dataListArray.put(rowObject);
				}
                
                  // Wraps the array under "dataList". An empty database list still sends
                  // {"dataList":[]}.
                  dataListObject=new JSONObject();
                  dataListObject.put("dataList", dataListArray);
                
                
				 HttpURLConnection httpConnection;
				 try{
					 URL restServiceURL = new URL(targetURL);
					 httpConnection = (HttpURLConnection) restServiceURL.openConnection();
		    		 httpConnection.setDoOutput(true);
		    		 httpConnection.setRequestMethod("POST");
		    		 httpConnection.setRequestProperty("Accept", "application/x-www-form-urlencoded");
		    		
		    		 String postData = dataListObject.toString();
	     			 
		    		// data and length are used only for the console print. The body actually sent
		    		// is encoded again at the write below.
		    		byte[] data = postData.getBytes();
		    		int length = data.length;
		    		
		    		 System.out.println(length);
		    		 

					 //Set up the action write the log in file
					File obj_directoryGenralLog = new File(getFilesDir().getAbsolutePath()
							+ "/MBFILE" + "/fileBackup");
					// mkdirs creates both MBFILE and fileBackup if they are missing.
					if (!obj_directoryGenralLog.exists()) {
						obj_directoryGenralLog.mkdirs();
					}
					// Set up the name of the text log file
					 File textFileForLog = new File(obj_directoryGenralLog, "IAY_UploadAll1.txt");

					// An create an action of writing data in text file
						try {
							// append=false truncates the file, so it holds only the latest
							// payload. Both tasks use the same file name, so only the most recent
							// upload of either kind is kept. A write failure is caught and does
							// not stop the upload.
							BufferedWriter obj_WriteToFile = new BufferedWriter(	new FileWriter(textFileForLog, false));
								// Write the action into log file
									obj_WriteToFile.append(postData);
									obj_WriteToFile.newLine();
									obj_WriteToFile.close();
						} catch (IOException e) {
								e.printStackTrace();
						}
		    			//Send request
	    			 OutputStream os = httpConnection.getOutputStream();
	    			 // getBytes() uses the platform default charset (UTF-8 on Android).
	    			 // getOutputStream opens the connection, and getResponseCode completes the
	    			 // request.
	    			 os.write(postData.getBytes());
	    			 os.flush();
	    			  // Any status other than 200 throws here. The catch below then returns
	    			  // responce, which is still null at that point, so onPostExecute shows the
	    			  // server-issue message.
	    			  if (httpConnection.getResponseCode() != 200) {
	     			 		throw new RuntimeException("HTTP GET Request Failed with Error code : "
	     					+ httpConnection.getResponseCode());
	     			  }
				 }catch(Exception e){
					 e.printStackTrace();
					 return responce;
				}
				 
				 try{
					 // The response must contain both successCount and unsuccessfullMobilesNos.
					 // The list is cleared only after both keys have been read. A response without
					 // the array therefore still sets responce but leaves the list as it was.
					 JSONObject responce1 = convertInputStreamToJSONObject(httpConnection.getInputStream());
			        	 responce =responce1.getString("successCount");
			        	 JSONArray jsonData = responce1.getJSONArray("unsuccessfullMobilesNos");
			        	 addUnSuccessfulMobileList.clear();
			        	 for(int i =0; i<jsonData.length();i++)
			              {     
							addUnSuccessfulMobileList.add(jsonData.getString(i));
			              }
			        	 // Reached only when parsing succeeds.
			        	 httpConnection.disconnect();
				 }catch(Exception e){
						System.out.println(e.toString());
						e.printStackTrace();
   		 }
		
		}catch(Exception e){
			e.printStackTrace();
		}
			return responce;
			
		}
		
	/**
	 * Runs on the UI thread. Nothing below runs unless the dialog is still showing.
	 */
	protected void onPostExecute(String result) 
	{
	
		if (this.dialog.isShowing()) {
          
            this.dialog.dismiss();
		// The ternary is the same as !result.equals("0"). Example: result "5" with list [A,B]
		// takes this branch. Each number is appended with a leading comma, so an empty totaldata
		// becomes ",A,B". Only the rejected numbers are then passed to
		// deletUploadTableDataVerified.
		if (result!=null && addUnSuccessfulMobileList.size()>0 && (result.equals("0")?false:true))
		{
				
			for(int j=0;j<addUnSuccessfulMobileList.size();j++)
			{
				
				String mobile=addUnSuccessfulMobileList.get(j);
					totaldata=totaldata+","+mobile;
			}
			syncToServertextView.setText("Data successfully sync to server - "+result+"\n\n Some Data with respect to  these Mobile Number is not sync to server because these mobile number is not registered in database  - "+totaldata);
			dbController.deletUploadTableDataVerified(addUnSuccessfulMobileList);
				
		}
		
		else if(result!=null && (result.equals("0")?false:true))
		{
			syncToServertextView.setText("Data successfully sync to server.");
			dbController.deleteUploadTableData();
			
		}
		
		else if(result!=null && addUnSuccessfulMobileList.size()>0 && result.equals("0"))
		{
				
			for(int j=0;j<addUnSuccessfulMobileList.size();j++)
			{
				
				String mobile=addUnSuccessfulMobileList.get(j);
				totaldata=totaldata+","+mobile;
			}
			syncToServertextView.setText("Failed to sync data to server because these Mobile Number is not registered in database  - "+totaldata);
			dbController.deletUploadTableDataVerified(addUnSuccessfulMobileList);
		}
		
		else
		{
			syncToServertextView.setText("Server issue to sync data to production server");
		}
        }
	}
	}
	
	 
	
	/**
	 * The task started from onCreate. It uploads location, contact, capacity and stakeholder
	 * fields for each stored row.
	 */
	private class SendBulkDataToServerTask extends AsyncTask<String, Void, String>
	{
		String  responce;
		 private final ProgressDialog dialog = new ProgressDialog(SyncToServer.this);

	        @Override
	        // can use UI thread here
	        protected void onPreExecute() {
	            this.dialog.setTitle("PLEASE WAIT ");
	            this.dialog.setMessage("Loading....");
	            this.dialog.setIndeterminate(true);
	           this.dialog.setCancelable(false);
	            this.dialog.show();
	            
	        }

		@Override
		protected String doInBackground(String... urls) {
			try{
				 // Same contract as the report task: the success count is returned as a string,
				 // and null means failure.
				 String targetURL ="https://sync-server.example/webservices/locationCentreService.php";
                 JSONObject dataListObject=null;
                
                 JSONArray dataListArray = new JSONArray();
                
                
                
                 ArrayList<PMISBeanTotal> pmistotalData=dbController.getPMISInsertMasterData();
				
				for (int i = 0; i < pmistotalData.size(); i++) {
					PMISBeanTotal totaldata= pmistotalData.get(i);
					// A new JSONObject is built for each row, so every array element carries only
					// that row's values.
					JSONObject rowObject = new JSONObject();
					if(totaldata.getPMIS_loc_name()!=null){
						rowObject.put("Location_Name", totaldata.getPMIS_loc_name());
					}else{
						rowObject.put("Location_Name","");
					}
					
					if(totaldata.getPMIS_loc_Address()!=null){
						rowObject.put("Location_Address", totaldata.getPMIS_loc_Address());
					}else{
						rowObject.put("Location_Address","");
					}
					
					if(totaldata.getPMIS_loc_pinCode()!=null){
						rowObject.put("Location_pincode", totaldata.getPMIS_loc_pinCode());
					}else{
						rowObject.put("Location_pincode","");
					}
					
					
					rowObject.put("Latitude", totaldata.getPMIS_loc_latitude());
					rowObject.put("Longitude", totaldata.getPMIS_loc_longitude());
					rowObject.put("Event_Ofc_Name", totaldata.getPMIS_NO_Name());
					rowObject.put("Designation", totaldata.getPMIS_NO_designation());
					rowObject.put("Responsibility", totaldata.getPMIS_NO_Responsibility());
					rowObject.put("Email", totaldata.getPMIS_NO_Email());
					rowObject.put("Phone_No", totaldata.getPMIS_NO_phoneNo());
					rowObject.put("state_code", totaldata.getPMIS_loc_state_code());
					
					// Besides the three location text fields, district code is the only other
					// value with a null guard. The values between them are put as the getters
					// return them.
					if(totaldata.getPMIS_loc_district_code()!=null){
						rowObject.put("District_code", totaldata.getPMIS_loc_district_code());
					}else{
						rowObject.put("District_code","");
					}
					// Block and panchayat codes are always sent as empty strings.
					rowObject.put("Block_code", "");
					rowObject.put("Panchayat_code", "");
					
					// This empty value is always replaced by the if/else that follows.
					rowObject.put("Location_type","");
					
					if(totaldata.getPMIS_loc_LocationType_ID()!=null){
						rowObject.put("Location_type", totaldata.getPMIS_loc_LocationType_ID());
					}else{
						rowObject.put("Location_type","");
					}
					
					
					rowObject.put("No_of_Working_Computer", totaldata.getPMIS_No_of_Working_Computer());
					rowObject.put("No_of_Internet_Connectivity", totaldata.getPMIS_No_of_Internet_Connectivity());
					rowObject.put("Display_device_available", totaldata.getPMIS_Display_device_available());
					rowObject.put("ICT_training", totaldata.getPMIS_ICT_training());
					rowObject.put("Stakeholder", totaldata.getPMIS_loc_stakeholder());
					dataListArray.put(rowObject);
				}
                
                  dataListObject=new JSONObject();
                  dataListObject.put("dataList", dataListArray);
                
                
				 // Opening, writing and checking the status sit in their own try block. A failure
				 // there returns null straight away instead of trying to read a response.
				 HttpURLConnection httpConnection;
				 try{
					 URL restServiceURL = new URL(targetURL);
					 httpConnection = (HttpURLConnection) restServiceURL.openConnection();
		    		 httpConnection.setDoOutput(true);
		    		 httpConnection.setRequestMethod("POST");
		    		 httpConnection.setRequestProperty("Accept", "application/x-www-form-urlencoded");
		    		
		    		 String postData = dataListObject.toString();
	     			 
		    		byte[] data = postData.getBytes();
		    		int length = data.length;
		    		
		    		 System.out.println(length);
		    		 

					 //Set up the action write the log in file
					File obj_directoryGenralLog = new File(getFilesDir().getAbsolutePath()
							+ "/MBFILE" + "/fileBackup");
					// Writes to the same backup directory and file as the report task.
					if (!obj_directoryGenralLog.exists()) {
						obj_directoryGenralLog.mkdirs();
					}
					// Set up the name of the text log file
					 File textFileForLog = new File(obj_directoryGenralLog, "IAY_UploadAll1.txt");

					// An create an action of writing data in text file
						try {
							BufferedWriter obj_WriteToFile = new BufferedWriter(	new FileWriter(textFileForLog, false));
								// Write the action into log file
									obj_WriteToFile.append(postData);
									obj_WriteToFile.newLine();
									obj_WriteToFile.close();
						} catch (IOException e) {
								e.printStackTrace();
						}
		    			//Send request
	    			 OutputStream os = httpConnection.getOutputStream();
	    			 os.write(postData.getBytes());
	    			 os.flush();
	    			  // As in the report task, a non-200 status throws and is turned into a null
	    			  // return.
	    			  if (httpConnection.getResponseCode() != 200) {
	     			 		throw new RuntimeException("HTTP GET Request Failed with Error code : "
	     					+ httpConnection.getResponseCode());
	     			  }
				 }catch(Exception e){
					 e.printStackTrace();
					 return responce;
				}
				 
				 try{
					 JSONObject responce1 = convertInputStreamToJSONObject(httpConnection.getInputStream());
			        	 responce =responce1.getString("successCount");
			        	 JSONArray jsonData = responce1.getJSONArray("unsuccessfullMobilesNos");
			        	 // The list is cleared right before it is refilled, so it shows only this
			        	 // response's rejected numbers.
			        	 addUnSuccessfulMobileList.clear();
			        	  if(jsonData.length()>0){
			        		  for(int i =0; i<jsonData.length();i++)
				              {     
			        			  addUnSuccessfulMobileList.add(jsonData.getString(i));
				              }
			        	  }
			        	 httpConnection.disconnect();
				 }catch(Exception e){
						System.out.println(e.toString());
						e.printStackTrace();
   		 }
		
		}catch(Exception e){
			e.printStackTrace();
		}
			return responce;
			
		}
		
		 /**
		  * Uses the same four branches as the report task, but the messages say the numbers
		  * already exist.
		  */
		 protected void onPostExecute(String result) 
	 		{
	 		
	 			if (this.dialog.isShowing()) {
	                
	                this.dialog.dismiss();
	 			// Example: count "3" with rejected numbers [A,B] takes this branch.
	 			if (result!=null && addUnSuccessfulMobileList.size()>0 && (result.equals("0")?false:true))
	 			{
	 					
	 				for(int j=0;j<addUnSuccessfulMobileList.size();j++)
	 				{
	 					String mobile=addUnSuccessfulMobileList.get(j);
	 					// The first number gets no comma. Starting from an empty totaldata, [A,B]
	 					// gives "A,B".
	 					if(j==0){
	 						totaldata=totaldata+mobile;
	 					}else{
	 						totaldata=totaldata+","+mobile;
	 					}
	 				}
	 				syncToServertextView.setText("Data successfully sync to server - "+result+
	 						"\n\n Some Data with respect to  these Mobile Number is not sync to server because these  Mobile Number is already exist. - "+totaldata+"\n\n\n  * Note -  Centre Incharge Mobile Number for  every event location must be unique.");
	 				// Only the rejected numbers are passed to deletUploadTableDataVerified.
	 				dbController.deletUploadTableDataVerified(addUnSuccessfulMobileList);
	 				
	 			}
	 			
	 			else if(result!=null && (result.equals("0")?false:true))
	 			{
	 				syncToServertextView.setText("Data successfully sync to server.");
	 				dbController.deleteUploadTableData();
	 				
	 			}else if(result!=null && addUnSuccessfulMobileList.size()>0 && result.equals("0"))
	 			{
	 					
	 				for(int j=0;j<addUnSuccessfulMobileList.size();j++)
	 				{
	 					
	 					String mobile=addUnSuccessfulMobileList.get(j);
	 					if(j==0){
	 						totaldata=totaldata+mobile;
	 					}else{
	 						totaldata=totaldata+","+mobile;
	 					}
	 				}
	 				
	 				syncToServertextView.setText("Failed to sync data to server because this Mobile Number is already exist. - "+totaldata
	 						+"\n\n\n  * Note -  Centre Incharge Mobile Number for  every event location must be unique. ");
	 				
	 				dbController.deletUploadTableDataVerified(addUnSuccessfulMobileList);
	 			}
	 			
	 			else
	 			{
	 				syncToServertextView.setText("Server issue to sync data to production server");
	 			}
	            }
	 		}
		}
	 		
		/**
		 * Shown from onCreate when no network is found. setCancelable(false) means only OK closes
		 * it. OK updates the status text, and nothing in this dialog retries the upload.
		 */
		protected void createConnectivityDialogBox()
		{
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setCancelable(false);
			builder.setTitle("Internet connectivity problem");
			builder
			.setMessage("Check your internet connection to sync data to server")
			.setInverseBackgroundForced(true)
			   .setPositiveButton("OK", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						syncToServertextView.setText("There is no internet connection for Sync data to production server ... ");		
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
}
	}
