/*
 * Shows a full-screen home menu: a ViewFlipper cycling four banner drawables, and buttons that
 * open the data entry, sync, report and about screens or ask before exiting to the launcher.
 * onCreate must inflate the layout, then look up the views in initilize, then build the slides and
 * attach the listeners, in that order. An inner AsyncTask reads all stored records through
 * DBController and wraps them in a JSON object under dataList. It saves a copy of that text to
 * private storage and POSTs it, and a helper parses the reply into a JSONObject. A separate
 * animate method fades an ImageView through a list of images.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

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

public class PMISHomeScreen extends Activity

{

	/**
	 * Created in onCreate and read by the upload task on its background thread to fetch the
	 * records.
	 */
	DBController dbController;

	private Button LocationBtnClick, SyncToServerBtnClick, AboutUsBtnClick,
			ReportBtnClick, logoutclick;
	
	ViewFlipper m_imageSlides;
	/**
	 * Array order is slide order: onCreate adds one ImageView per entry, so mbanner is shown
	 * first.
	 */
	int resources[] =
	{ 
		R.drawable.mbanner,R.drawable.mmmbannerb, R.drawable.mmbannerc,R.drawable.mmbannerd };
	/** Called when the activity is first created. */

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView; Android throws if a window feature is requested after
		// content is set.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.pmishomescreenbanner);

		// Must follow setContentView, because findViewById only finds views in the inflated
		// layout; the listener calls below would hit null otherwise.
		initilize();
		m_imageSlides.setAutoStart(true);
		// Each drawable becomes the background of its own ImageView; with setAutoStart above, the
		// flipper starts cycling these children once it is attached to the window.
		for (int i = 0; i < resources.length; i++)
		{
			ImageView imageView = new ImageView(this);
			imageView.setBackgroundResource(resources[i]);
			m_imageSlides.addView(imageView);
			

		}


		 dbController = new DBController(this);
		

		

		LocationBtnClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(PMISHomeScreen.this,
						LocationInchargeDetail.class);
				startActivity(i);

			}
		});
		
		SyncToServerBtnClick.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent i = new Intent(PMISHomeScreen.this,SyncAllOptions.class);
				startActivity(i);

			}
		});
		
		ReportBtnClick.setOnClickListener(new OnClickListener()
		   {
			
			@Override
			public void onClick(View v)
			{
			    Intent i = new Intent(PMISHomeScreen.this,ReportOptionPMIS.class);
			    startActivity(i);
				
				
			}
		});

		
		AboutUsBtnClick.setOnClickListener(new OnClickListener()
		{	
			@Override
			public void onClick(View v) 
			{
						Intent i = new Intent(PMISHomeScreen.this, AboutUs.class);
						startActivity(i);
						
		
			}
		});
		
		
	   logoutclick.setOnClickListener(new OnClickListener() 
	   {
				@Override
				public void onClick(View arg0) {
					// A translucent, title-less dialog built from exitgame_popup; its four labels
					// are set in code, replacing whatever the layout holds.
					final Dialog dialog = new Dialog(PMISHomeScreen.this,android.R.style.Theme_Translucent);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setCancelable(true);
					dialog.setContentView(R.layout.exitgame_popup);
					Button btnYesClick = (Button) dialog.findViewById(R.id.exit_yesButton);
					Button btnNoClick = (Button) dialog.findViewById(R.id.exit_noButton);
					TextView exitapptext = (TextView) dialog.findViewById(R.id.exitTextView);
					TextView wantToExit = (TextView) dialog.findViewById(R.id.wantToExit_TextView);
		                btnNoClick.setText("No");
						btnYesClick.setText("Yes");	
		                exitapptext.setText("Exit from app");
						wantToExit.setText("Do you want to exit");
					
					dialog.show();
					// Listeners are attached after show(), which works because clicks are only
					// delivered later on the same UI thread.
					btnYesClick.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {

							// Starts the home screen in a new task, then closes the dialog and
							// this activity, so the user lands on the launcher.
							Intent intent = new Intent(Intent.ACTION_MAIN);

							intent.addCategory(Intent.CATEGORY_HOME);

							intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_CLEAR_TASK);

							startActivity(intent);

							dialog.dismiss();
							PMISHomeScreen.this.finish();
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

	}
	
	

	
	/**
	 * Binds each button and the flipper to views in the current layout; it yields nulls if called
	 * before setContentView.
	 */
	private void initilize() {
		logoutclick=(Button)findViewById(R.id.PMISlogoutid);
		LocationBtnClick = (Button) findViewById(R.id.HomeDataEntryid);
		SyncToServerBtnClick = (Button) findViewById(R.id.HomeSyncToServerBtnId);
		AboutUsBtnClick = (Button) findViewById(R.id.HomeSettingid);
		m_imageSlides=(ViewFlipper)findViewById(R.id.ViewFliperID);
		ReportBtnClick = (Button) findViewById(R.id.HomeReportMasterid);
		

	}
	
	
	/**
	 * Overriding without calling super keeps the Back key from closing this activity, so only the
	 * Yes button of the logout dialog leaves it.
	 */
	@Override
	public void onBackPressed() {

		// Back navigation is disabled on the home screen
	}

	
	// Uploads the stored location data to the server
	private class SendBulkDataToServerTask extends AsyncTask<String, Void, String>
	{
		String responce;

		/**
		 * Built when the task object is constructed, so the task must be created while the
		 * activity is alive.
		 */
		private final ProgressDialog dialog = new ProgressDialog(
				PMISHomeScreen.this);

		@Override
		protected void onPreExecute() {
			this.dialog.setTitle("PLEASE WAIT ");
			this.dialog.setMessage("Loading....");
			this.dialog.setIndeterminate(true);
			// Non-cancelable, so the wait dialog stays up until onPostExecute dismisses it.
			this.dialog.setCancelable(false);
			this.dialog.show();
		}

		@Override
		protected String doInBackground(String... urls)
		{

			try {

				URL url;
				HttpURLConnection urlConnection = null;
				String targetURL = "http://localhost/service.php";


				JSONArray dataListArray = new JSONArray();

				// Runs off the UI thread; each returned bean becomes one JSON row, and an empty
				// list still posts {"dataList":[]}.
				ArrayList<PMISBeanTotal> pmistotalData = dbController.getPMISInsertMasterData();
				for (int i = 0; i < pmistotalData.size(); i++)
				{
					JSONObject rowObject = new JSONObject();
					PMISBeanTotal totaldata = pmistotalData.get(i);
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

					// These five keys are always sent as empty strings, whatever the bean holds.
					rowObject.put("state_code", "");
					rowObject.put("District_code", "");
					rowObject.put("Block_code", "");
					rowObject.put("Panchayat_code", "");
					rowObject.put("Location_type", "");

					dataListArray.put(rowObject);

				}

				JSONObject dataListObject = new JSONObject();
				dataListObject.put("dataList", dataListArray);


				try {

					url = new URL(targetURL);

					urlConnection = (HttpURLConnection) url.openConnection();
					urlConnection.setDoOutput(true);
					urlConnection.setRequestMethod("POST");
					urlConnection.setRequestProperty("Accept",
							"application/x-www-form-urlencoded");

					// Only the object holding "dataList" is posted.
					String postData = dataListObject.toString();

					/* Set Request */
					byte[] data = postData.getBytes();

					int length = data.length;
					System.out.println(length);

					// A copy of the request body is written to the app's private storage before upload,
					// replacing the previous copy because the writer opens with append set to
					// false.
					File obj_directoryGenralLog = new File(
							getFilesDir().getAbsolutePath()
							+ "/MBFILE" + "/fileBackup");
					// mkdirs also creates MBFILE if it is missing; its result is not checked. A
					// failure shows up as an IOException from FileWriter, which is only printed,
					// so the upload still goes ahead.
					if (!obj_directoryGenralLog.exists())
						obj_directoryGenralLog.mkdirs();

					File textFileForLog = new File(obj_directoryGenralLog,
							"IAY_UploadAll1.txt");
					try 
					{

						BufferedWriter obj_WriteToFile = new BufferedWriter(
								new FileWriter(textFileForLog, false));
						obj_WriteToFile.append(postData);
						obj_WriteToFile.newLine();
						obj_WriteToFile.close();

					} catch (IOException e) {
						e.printStackTrace();
					}

					// postData.getBytes() uses the platform default charset, which is UTF-8 on
					// Android.
					OutputStream outputStream = urlConnection
							.getOutputStream();
					outputStream.write(postData.getBytes());

					outputStream.flush();

					// Any status other than 200 throws here; the outer catch only prints it, so
					// the task still ends and onPostExecute dismisses the dialog.
					if (urlConnection.getResponseCode() != 200) {
						throw new RuntimeException(
								"HTTP GET Request Failed with Error code : "
										+ urlConnection.getResponseCode());
					}

					try {
						// The parsed reply is not kept. An empty or non-object reply makes
						// convertInputStreamToJSONObject throw JSONException, which is caught just
						// below, and disconnect is then skipped.
						convertInputStreamToJSONObject(urlConnection
								.getInputStream());

						urlConnection.disconnect();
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

		@Override
		protected void onPostExecute(String result) {
			// The result argument is not read; the only job here is closing the wait dialog.
			if (this.dialog.isShowing()) {
				this.dialog.dismiss();
			}

		}

	}

	
	/**
	 * Shows images[imageIndex], and when its animation ends, calls itself with the next index.
	 * With four images, indexes 0, 1 and 2 step to 1, 2 and 3, and index 3 wraps to 0 only when
	 * forever is true.
	 */
	private void animate(final ImageView imageView, final int images[],final int imageIndex,final boolean forever)
	{
		
		//imageView <-- The View which displays the images
		//images[] <-- Holds R references to the images to display
		//imageIndex <-- index of the first image to show in images[]
		//forever <-- If equals true then after the last image it starts all over again with the first image resulting in an infinite loop. You have been warned.

		int fadeInDuration = 500; // Configure time values here
		int fadeOutDuration = 1000;

		
		imageView.setVisibility(View.INVISIBLE);    //Visible or invisible by default - this will apply when the animation ends
		imageView.setImageResource(images[imageIndex]);

		m_imageSlides.addView(imageView);

		// Timing is measured from the start of the set: fade-in runs from 0 to 500 ms, the image
		// stays visible until 3500 ms, and fade-out runs from 3500 to 4500 ms.
		Animation fadeIn = new AlphaAnimation(0, 1);
		fadeIn.setInterpolator(new DecelerateInterpolator());
		fadeIn.setDuration(fadeInDuration);

		Animation fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setInterpolator(new AccelerateInterpolator());
		fadeOut.setStartOffset(3500);
		fadeOut.setDuration(fadeOutDuration);

		// Passing false lets each child keep its own interpolator instead of sharing one set by
		// the AnimationSet.
		AnimationSet animation = new AnimationSet(false);
		animation.addAnimation(fadeIn);
		animation.addAnimation(fadeOut);
		animation.setRepeatCount(1);
		imageView.setAnimation(animation);

		animation.setAnimationListener(new AnimationListener() {
		    public void onAnimationEnd(Animation animation) 
		    {
		        if (images.length - 1 > imageIndex) 
		        {
		        	animate(imageView, images, imageIndex + 1,forever);
		        } 
		        else 
		        {
		            if (forever == true)
		            {
		            	animate(imageView, images, 0, forever);  //Calls itself until it gets to the end of the array
		            }
	        }
	}

			public void onAnimationRepeat(Animation animation) {
			}

	public void onAnimationStart(Animation animation) {
		
	}
});

	}
	
	
	
	
	/**
	 * Joins the lines without separators, dropping line breaks, then parses the whole text as one
	 * JSON object. A read IOException is only printed, and parsing goes on with what was read; an
	 * empty body throws JSONException.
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

		return new JSONObject(result);
	}

	
	
	

}
