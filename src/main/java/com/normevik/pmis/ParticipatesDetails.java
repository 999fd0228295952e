/*
 * Lets a user enter any number of participant rows (name and mobile), then saves the named rows to
 * a local database and moves on to the next screen. onCreate inflates the first row and wires the
 * listeners. onClick adds or removes rows, or on save reads every row still in collectviewList
 * into two parallel lists and builds ParticipantsBean objects from them. Each bean also gets the
 * centre number from ReportOptionBean and the centre mobile number from the launching intent.
 * SendBulkDataToLocalDataBaseTask then inserts addParticipantsBeanList off the UI thread and opens
 * SyncReportToLocal only when the insert returns without throwing.
 */
package com.normevik.pmis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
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
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.ParticipantsBean;
import com.normevik.pmis.domain.ReportOptionBean;

import java.util.ArrayList;

public class ParticipatesDetails  extends Activity implements View.OnClickListener
{
	private LinearLayout addLinearLayout,linearmore;
	private Button addMoreClick,syncToserver,deleteBtnmore ;		
	/**
	 * Id of the most recently inflated row, also copied into that row's delete button and edit
	 * fields as tags; the first row gets 0, each added row gets one more, and ids are not reused
	 * after a delete.
	 */
	int countposition=0;
	/**
	 * Rows currently on screen, in display order; save reads only these, so a deleted row must
	 * leave this list as well as the layout.
	 */
	ArrayList<View> collectviewList;
	DBController dbController;
	EditText participants_Name,participants_Name1;
	String nameInitial,AddnameAfter;
	LinearLayout	linear;
	/**
	 * collectEditTextValue and collectEditMobileValue are index-aligned: entry i of each comes
	 * from the same row.
	 */
	ArrayList<String>collectEditTextValue;
	ArrayList<String> collectEditMobileValue;
    /**
     * Stays null when the launching intent has no extras, and every saved bean then gets a null
     * centre mobile number.
     */
    private String centre_mob_no;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
				WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.participatesdetailmain);
		
		// Must run before the listeners are attached at the end of onCreate, because it fills
		// addMoreClick and syncToserver.
		initilize();
		
		
		Intent iin= getIntent();
		Bundle b = iin.getExtras();

		if(b!=null)
		{
			centre_mob_no =(String) b.get("centre_mobileNo");
		}

		dbController  = new DBController(this);

		collectviewList=new ArrayList<View>();
		collectEditTextValue=new ArrayList<String>();
		collectEditMobileValue=new ArrayList<String>();

		
		LayoutInflater inflater = (LayoutInflater) ParticipatesDetails.this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);				
		View vi=inflater.inflate(R.layout.participatesdetails, null);
		vi.setId(countposition);
		addLinearLayout.addView(vi);
		collectviewList.add(vi);
		
		// The first row's delete button gets the same listener as later rows, so it can be removed
		// too, which can leave no rows at all.
		Button deleteBtn=(Button) vi.findViewById(R.id.deleteBtnClick);
		deleteBtn.setTag(countposition);
		deleteBtn.setOnClickListener(this);
		
		EditText et_participants_Name=(EditText) vi.findViewById(R.id.participants_name_edit_id);
		et_participants_Name.setTag(countposition);
		et_participants_Name.setOnClickListener(this);
		
		EditText et_participants_mobile=(EditText) vi.findViewById(R.id.participants_mobile_edit_id);
		et_participants_mobile.setTag(countposition);
		et_participants_mobile.setOnClickListener(this);
		
	
		addMoreClick.setOnClickListener(this);
		syncToserver.setOnClickListener(this);
		
	}

	private void initilize()
	{
		addLinearLayout=(LinearLayout) findViewById(R.id.addLinearLayout);
		addMoreClick=(Button) findViewById(R.id.addMoreBtnClick);
		syncToserver=(Button) findViewById(R.id.saveParticipantsDetailBtnClick);
	}
	/**
	 * Rebuilt on each save press and then read by the background task on its worker thread after
	 * onClick returns.
	 */
	ArrayList<ParticipantsBean> addParticipantsBeanList=new ArrayList<ParticipantsBean>();
	@SuppressLint({ "ShowToast", "Recycle" })
	@Override
	public void onClick(View view) {
		// Delete buttons in every row share R.id.deleteBtnClick, so the row is identified by the
		// button's tag, not by its id.
		switch (view.getId()) {

		case R.id.deleteBtnClick:
			// the delete button's tag holds the id of the row it belongs to
			View v = findViewById((Integer) view.getTag());
			// Removing the row from both the layout and collectviewList keeps it out of the next
			// save.
			addLinearLayout.removeView(v);
			collectviewList.remove(v);
            break;

		case R.id.addMoreBtnClick:
		
			LayoutInflater inflater = (LayoutInflater) ParticipatesDetails.this.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);     
			View vi=inflater.inflate(R.layout.participatesdetails, null);
			// Incremented before use so a new row never takes an earlier id; after the first row
			// (0), the next two rows get 1 and 2.
			countposition++;
			vi.setId(countposition);
			
			Button deleteBtnmore =(Button) vi.findViewById(R.id.deleteBtnClick);
		
			EditText et_participants_Name=(EditText) vi.findViewById(R.id.participants_name_edit_id);
			et_participants_Name.setTag(countposition);
		
			
			EditText et_participants_mobile=(EditText) vi.findViewById(R.id.participants_mobile_edit_id);
			et_participants_mobile.setTag(countposition);
			
			collectviewList.add(vi);	
			
			// The list holds at least the row just added, so this branch always adds the view.
			if(collectviewList.size()>0)
			{
				addLinearLayout.addView(vi);

			}
			deleteBtnmore.setTag(countposition);

			deleteBtnmore.setOnClickListener(this);


			break;
			
		

		case R.id.saveParticipantsDetailBtnClick:
		
			
			if(collectviewList.size()>0)
			{
				// Each press collects the rows as they are now.
				collectEditTextValue.clear();
				collectEditMobileValue.clear();
				addParticipantsBeanList.clear();
				for(int i=0;i<collectviewList.size();i++)
				{
					
				View 	v2 = collectviewList.get(i);
				EditText 	editText=(EditText) v2.findViewById(R.id.participants_name_edit_id);
				EditText 	edit_mobile=(EditText) v2.findViewById(R.id.participants_mobile_edit_id);
				   
				// A row counts only when its name is non-empty, and its mobile is then ignored
				// otherwise; rows (A, 999), (empty, 888), (B, empty) give names [A, B] and mobiles
				// [999, ""].
				if(editText.getText().toString() != null && !editText.getText().toString().equals(""))
				{  
					   collectEditTextValue.add(editText.getText().toString());
					   
					   if(edit_mobile.getText().toString() != null && !edit_mobile.getText().toString().equals(""))
					   {  
						   collectEditMobileValue.add(edit_mobile.getText().toString());
					   }
					   else
					   {
						 	// The empty placeholder keeps the mobile list the same length as the
						 	// name list, so get(i) below pairs each name with its own row's
						 	// mobile.
						 	collectEditMobileValue.add("");
					   }
				 }
			
			  }
			
			   ReportOptionBean ReportOptionBeanobj =ReportOptionBean.getInstance();
				
				// Zero here means rows exist but every one had a blank name, which leads to the
				// second warning toast.
				if(collectEditTextValue.size()>0)
					{
					 	for(int i=0;i<collectEditTextValue.size();i++)
					 	{
					 		ParticipantsBean bean = new ParticipantsBean();
							bean.setParticipant_Name(collectEditTextValue.get(i));
							bean.setParticipants_cente_no(ReportOptionBeanobj.getReport_Centre_no());
							bean.setParticipants_Mobile(collectEditMobileValue.get(i));
                            bean.setCentre_mobile_no(centre_mob_no);
					 		addParticipantsBeanList.add(bean);

					 	}
					
						// An AsyncTask instance can run only once, so a new one is created on each
						// save press.
						SendBulkDataToLocalDataBaseTask task=new SendBulkDataToLocalDataBaseTask();
						// The string argument reaches doInBackground but is not read there.
						task.execute("PARAMS");
					}
				else
				{
					Toast toast =Toast.makeText(getApplicationContext(),"  Please Enter atleast one participants Details ", Toast.LENGTH_LONG);
					View view1 = toast.getView();
					view1.setBackgroundColor(Color.RED);
					toast.show();
				}
		
				
			}
			else
			{
				Toast toast =Toast.makeText(getApplicationContext(),"  Please Add atleast one participants Details ", Toast.LENGTH_LONG);
				View view1 = toast.getView();
				view1.setBackgroundColor(Color.RED);
				toast.show();
			}
			

		break;

		default:
			
		}
	}
	
	private class SendBulkDataToLocalDataBaseTask extends AsyncTask<String, Void, String> 
	{

		/**
		 * Created with the activity so it shows over this screen; setting it non-cancelable keeps
		 * the user from leaving it while the save runs.
		 */
		private final ProgressDialog dialog = new ProgressDialog(ParticipatesDetails.this);

		/**
		 * Set only after the insert call returns normally, so it stays null when the insert
		 * throws.
		 */
		String responce;

		@Override
		protected void onPreExecute() {

			this.dialog.setTitle("PLEASE WAIT ");
			this.dialog.setMessage("Loading....");
			this.dialog.setIndeterminate(true);
			this.dialog.setCancelable(false);
			this.dialog.show();
		}

		@Override
		protected String doInBackground(String... urls) {

			try {
				// A fixed 4-second pause before the insert keeps the dialog up at least that long;
				// an interrupt just ends the wait early.
				Thread.sleep(4000);
			} catch (InterruptedException e1) {
				e1.printStackTrace();
			}

			try
			{
				 // A failed insert is logged and shown; the next screen opens only after a save.
				 dbController.insertParticipantsDeatils(addParticipantsBeanList);
				 responce = "1";
			}
			catch (Exception e) {
				e.printStackTrace();

			}
			// "1" once the participants are saved, else null.
			return responce;
		}

		@Override
		protected void onPostExecute(final String result) {

			// The failure toast and the move to the next screen both happen only if the dialog is
			// still showing when the task finishes.
			if (this.dialog.isShowing()) 
			{
				this.dialog.dismiss();
				if (!"1".equals(result)) {
					Toast toast = Toast.makeText(getApplicationContext(), "Failed to Save To Local DataBase", Toast.LENGTH_LONG);
					toast.getView().setBackgroundColor(Color.RED);
					toast.show();
					return;
				}
				Intent i =new Intent(ParticipatesDetails.this,SyncReportToLocal.class);
				startActivity(i);

			}

		}
	}

}
