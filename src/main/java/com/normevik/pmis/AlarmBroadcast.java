/*
 * Runs as a broadcast receiver that, when an alarm fires, checks the local database for pending
 * upload rows and, if there are any, posts them to a web service on a background task. SetAlarm
 * schedules a repeating wake-up alarm aimed back at this same receiver, and CancelAlarm rebuilds a
 * matching PendingIntent so that the alarm manager can remove it. onReceive stores the context and
 * builds a DBController, and the inner task reads both later from its background thread. The task
 * turns each master-data row into a JSON object and wraps the rows under "dataList". It writes a
 * copy to a local file, POSTs the JSON, and reads the "status" field of the reply through
 * convertInputStreamToJSONObject.
 */
package com.normevik.pmis;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.ey.aadhaar.db.DBController;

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

public class AlarmBroadcast extends BroadcastReceiver
{
	/**
	 * Set on each onReceive before the task starts, because doInBackground needs it to find the
	 * app's files directory.
	 */
	Context context;
	private DBController dbController;

	@Override
    public void onReceive(Context context, Intent intent) 
    {
		this.context = context;
		dbController=new DBController(context);
		int uploadDatavalueCount = dbController.getuploadDataCount();
		// Any count other than zero starts an upload, so a receive with nothing pending makes no
		// network call.
		if(uploadDatavalueCount != 0)
		{
					SendBulkDataToServerTask sendBulkLocation = new SendBulkDataToServerTask();
					String[] params = {"PARAMS"};
					sendBulkLocation.execute(params);
		}  
	
    }
    
    public void SetAlarm(Context context)
    {
        AlarmManager am=( AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AlarmBroadcast.class);
        // Request code 0 and an intent for this class must stay identical in CancelAlarm, or
        // cancel will not find this alarm.
        PendingIntent pi = PendingIntent.getBroadcast(context, 0, i, 0);
        // repeat every two minutes, starting now
        am.setRepeating(AlarmManager.RTC_WAKEUP, System.currentTimeMillis(), 1000*60*2, pi);
    }

    public void CancelAlarm(Context context)
    {
        Intent i = new Intent(context, AlarmBroadcast.class);
        // Matches the PendingIntent built in SetAlarm (same component and request code), which is
        // how the alarm manager identifies the alarm to cancel.
        PendingIntent sender = PendingIntent.getBroadcast(context, 0, i, 0);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(sender);
    }
    
    private class SendBulkDataToServerTask extends AsyncTask<String, Void, String> 
    
    {
		/**
		 * Starts as null on each new task and is set only once a reply's status is parsed, so
		 * every failure path returns null.
		 */
		String responce;
		@Override
		protected void onPreExecute() { }
	
		@Override
		protected String doInBackground(String... params) 
		{
			try
			{
				String targetURL="https://upload.example/webservices/service.php";

				JSONArray dataListArray=new JSONArray();
				ArrayList<PMISBeanTotal> pmistotalData=dbController.getPMISInsertMasterData();
				for(int i=0;i<pmistotalData.size();i++)
				{
					PMISBeanTotal totaldata=pmistotalData.get(i);
					JSONObject rowObject=new JSONObject();

					// A null text field is sent as an empty string so the key still appears, since
					// JSONObject.put with a null value removes the key instead.
					if(totaldata.getPMIS_loc_name() != null)
					{
						rowObject.put("Location_Name",totaldata.getPMIS_loc_name());
					}
					else
					{
						rowObject.put("Location_Name","");
					}

					if(totaldata.getPMIS_loc_Address() != null)
					{
						rowObject.put("Location_Address",totaldata.getPMIS_loc_Address());
					}
					else
					{
						rowObject.put("Location_Address","");
					}
					if(totaldata.getPMIS_loc_pinCode() != null)
					{
						rowObject.put("Location_pincode",totaldata.getPMIS_loc_pinCode());
					}
					else
					{
						rowObject.put("Location_pincode","");
					}
					// These values are put as they come, so a null here leaves that key out of the
					// row.
					rowObject.put("Latitude",totaldata.getPMIS_loc_latitude());
					rowObject.put("Longitude",totaldata.getPMIS_loc_longitude());
					rowObject.put("Event_Ofc_Name",totaldata.getPMIS_NO_Name());
					rowObject.put("Designation",totaldata.getPMIS_NO_designation());
					rowObject.put("Responsibility",totaldata.getPMIS_NO_Responsibility());
					rowObject.put("Email",totaldata.getPMIS_NO_Email());
					rowObject.put("Phone_No",totaldata.getPMIS_NO_phoneNo());
					rowObject.put("state_code",totaldata.getPMIS_loc_state_code());
					if(totaldata.getPMIS_loc_district_code() != null)
					{
						rowObject.put("District_code",totaldata.getPMIS_loc_district_code());
					}
					else
					{
						rowObject.put("District_code","");
					}
					rowObject.put("Block_code","");
					rowObject.put("Panchayat_code","");
					rowObject.put("Location_type","");
					rowObject.put("No_of_Working_Computer",totaldata.getPMIS_No_of_Working_Computer());
					rowObject.put("No_of_Internet_Connectivity",totaldata.getPMIS_No_of_Internet_Connectivity());
					rowObject.put("Display_device_available",totaldata.getPMIS_Display_device_available());
					rowObject.put("ICT_training",totaldata.getPMIS_ICT_training());
					rowObject.put("Stakeholder",totaldata.getPMIS_loc_stakeholder());
					dataListArray.put(rowObject);
								
				}
				
				

				// Produces a body such as {"dataList":[{...},{...}]} for two pending rows, or an
				// empty array if the query returns none.
				JSONObject dataListObject=new JSONObject();
				dataListObject.put("dataList",dataListArray);


				HttpURLConnection httpConnection=null;
				
				try 
				{
					
					URL restServiceURL = new URL(targetURL);

					httpConnection = (HttpURLConnection) restServiceURL.openConnection();

					httpConnection.setDoOutput(true);
					httpConnection.setRequestMethod("POST");
					httpConnection.setRequestProperty("Accept", "application/x-www-form-urlencoded");

					String postData = dataListObject.toString();
					byte []  data = postData.getBytes();
			        int length = data.length;
			        System.out.println( length);
					// Resolves to <files dir>/MBFILE/fileBackup, created with any missing parents
					// on first use.
					File obj_directoryGenralLog = new File( context.getFilesDir().getAbsolutePath()+"/MBFILE" +"/fileBackup");

					if(!obj_directoryGenralLog.exists())
					{
						obj_directoryGenralLog.mkdirs();
					}
					
					// keep a local copy of the payload before sending it
					File textFileForLog = new File(obj_directoryGenralLog, "IAY_UploadAll1.txt");
					
					try
					{

						// The false flag overwrites the file, so only the most recent payload is
						// kept.
						BufferedWriter obj_WriteToFile = new BufferedWriter(new FileWriter(textFileForLog, false));

						obj_WriteToFile.append(postData);
						obj_WriteToFile.newLine();
						obj_WriteToFile.close(); 
					}
					catch (IOException e) 
					{
						e.printStackTrace();
					}

					
					OutputStream outputStream = httpConnection.getOutputStream();

					outputStream.write(postData.getBytes());
					outputStream.flush();

					// Any status other than 200 throws here, is caught just below, and makes the
					// task return null.
					if (httpConnection.getResponseCode() != 200)
					{
							throw new RuntimeException("HTTP GET Request Failed with Error code : "
										+ httpConnection.getResponseCode());
					}
				} 
				catch (Exception e)
				{
					e.printStackTrace();
					return responce;
				}
				
				try
				{
					// If the body is not valid JSON, the helper returns null and getString throws,
					// so the catch leaves the result null; a reply without "status" ends the same
					// way.
					JSONObject responce1 = convertInputStreamToJSONObject(httpConnection.getInputStream());
					responce = responce1.getString("status");
					httpConnection.disconnect(); 

				}
				catch (Exception e) {
					System.out.println(e.toString());
					e.printStackTrace();
				}

				
			}
			catch (Exception e)
			{
				e.printStackTrace();
			}
			
			return responce;
		}
	
		
		@Override
		protected void onPostExecute(String result) 
		{
			if(result!=null)
			{
				if (result.equals("1"))
				{
				}
			}
		}
    }
    
    
    
    
    /**
     * Reads the whole stream line by line, closes it, and parses the text; it returns null when
     * the text is not valid JSON.
     */
    private JSONObject convertInputStreamToJSONObject(InputStream inputStream1)
	{
		JSONObject jsonObject1 = null;
		BufferedReader bufferedReader = new BufferedReader( new InputStreamReader(inputStream1));
		String line = "";
		String result = "";

		try
		{
			while ((line = bufferedReader.readLine()) != null)
			{
				// Lines are joined without separators, which still parses for JSON, since line
				// breaks in it are only whitespace between tokens.
				result += line;
			}
			inputStream1.close();
		} 
		catch (IOException e)
		{
			e.printStackTrace();
		}
		
		try
		{
			jsonObject1 = new JSONObject(result);
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
		return jsonObject1;

	}
}
