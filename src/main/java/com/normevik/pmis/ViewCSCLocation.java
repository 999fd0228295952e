/*
 * Shows the event locations stored locally for a position passed in the launching intent, adds a
 * "Not In List" row at the end, and lets the user pick one row with radio buttons. The adapter
 * records the chosen name and address in fields of the activity. Picking the last row swaps the OK
 * button for the add-location button. OK starts a background task that waits, copies the chosen
 * name and address into the PMISBean instance, then opens AddEventOfficer. Back opens
 * LocationInchargeDetail.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.PMISBean;
import com.normevik.pmis.domain.SearchEventLocationBean;

import java.util.ArrayList;

public class ViewCSCLocation extends Activity {
	
	/**
	 * Index of the last row whose radio button was tapped, written by the row click listener and
	 * compared with the last index to detect the "Not In List" row.
	 */
	int getSelectedPosition;
	ArrayList<String> SnoList,CscCodeList,CscAddressList;
	/**
	 * The name and address are only written into PMISBean when OK runs the task; locationPosition
	 * comes from the intent extras and selects which master rows the query returns.
	 */
	String locationNameSaveToBean, locationAddressSaveToBean,locationPosition;
	private TextView CSC_Code_txt,CSC_Address_txt,CSC_Radio_select_txt;
	private Button okBtnClick,AddLocation,AddSubmit;
	ListView locationListView;
	LazyAdapter adapter;
	ArrayList<SearchEventLocationBean> eventLocationBean;
	DBController dbController;
	/**
	 * Stops the first-row preselection in getView from running again on later redraws, which would
	 * overwrite the default after other rows are bound.
	 */
	boolean checkfirstvalue=true;

	/**
	 * Opens LocationInchargeDetail and finishes this activity, so Back does not return here
	 * through the stack.
	 */
	@Override
	public void onBackPressed() 
	{
		Intent i = new Intent(this,	LocationInchargeDetail.class);
		startActivity(i);
		finish();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
																				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// The keyboard stays hidden because this screen has only buttons and a list.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.ordersheetdetailshorizontallistview);
		fun_ToFindViewById();
		dbController = new DBController(this);
		
		Intent iin = getIntent();
		Bundle b = iin.getExtras();

		// Without extras, locationPosition stays null and the header keeps its layout text, and
		// the query below still runs.
		if (b != null) 
		{
	        String j = (String) b.get("intentValue");
	        locationPosition =(String)b.get("intentposition");
	      // Only this one label is shortened for the header; every other value is shown unchanged.
	      if(j.equals("Gram Panchayat Kendra")){
	    	  CSC_Code_txt.setText("GP Kendra");
	      }else{
	    	  CSC_Code_txt.setText(j);
	      }
	     
	        
        }
		// The returned list is changed in place by the append below, and the adapter is given the
		// same list.
		eventLocationBean=dbController.getEventLocationMasterData(locationPosition);
		
		// trailing "Not In List" entry lets the user add a new location
		SearchEventLocationBean addDataBean = new SearchEventLocationBean();
			
			addDataBean.setEvent_loc_id(0);
			addDataBean.setEvent_loc_name("");
			addDataBean.setEvent_loc_address("Not In List");
			// Adding at index size() appends, so the sentinel is always last and index size()-1
			// identifies it. With 3 stored locations the size becomes 4 and the sentinel is at
			// index 3.
			eventLocationBean.add(eventLocationBean.size(), addDataBean);
			
		
		// The adapter keeps a reference to eventLocationBean itself, so size checks in getView
		// against eventLocationBean match getCount().
		adapter=new LazyAdapter(getApplicationContext(), eventLocationBean);
		locationListView.setAdapter(adapter);
		// The add button leaves for AddCSCLocation and finishes this screen. The list is rebuilt
		// the next time this activity is created.
		AddLocation.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(ViewCSCLocation.this, AddCSCLocation.class);
				startActivity(i);
				finish();
			}
		});
	
	
		// The "PARAMS" argument is passed to the task but doInBackground never reads it.
		okBtnClick.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View arg0) 
			{
				saveLocalDatabase task = new saveLocalDatabase();
				task.execute(new String[]
						{ "PARAMS" });
			}
		});
	}

	/**
	 * Must run after setContentView, because findViewById searches only the layout already set. An
	 * earlier call returns null views.
	 */
	private void fun_ToFindViewById() 
	{
		locationListView = (ListView)findViewById(R.id.showFinancialDetailListItemId);
		CSC_Code_txt=(TextView)findViewById(R.id.CSC_Code_ID);
		// TextView.setWidth takes pixels, so this width does not scale with screen density.
		CSC_Code_txt.setWidth(82);
		
		okBtnClick = (Button)findViewById(R.id.PopSearchBtnID);
		AddLocation=(Button)findViewById(R.id.AddLocationBtnID);
		AddSubmit=(Button)findViewById(R.id.CSCSubmitBtnID);
	}

	

	 /**
	  * Binds each SearchEventLocationBean to a row that has a name, an address and a radio button.
	  * selectedPosition starts at 0, so the first row is drawn checked before any tap.
	  */
	 public class LazyAdapter extends BaseAdapter 
	 {
	    private Context activity;
	    int newposition=0;
	    ArrayList<SearchEventLocationBean> eventLocationBeanArray;
	    LayoutInflater inflater=null;
		int selectedPosition=0;
	    public LazyAdapter(Context context, ArrayList<SearchEventLocationBean> eventLocationBeanArray)
	    {
	    	
	        activity = context;
	    	this.eventLocationBeanArray=eventLocationBeanArray;
	    	inflater=(LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    	
	    }
	    
	    public int getCount() {
	        return eventLocationBeanArray.size();
	    }

	    /**
	     * Returns the position, not the bean. Callers wanting the data must index
	     * eventLocationBeanArray themselves.
	     */
	    public Object getItem(int position) {
	        return position;
	    }

	    public long getItemId(int position) {
	        return position;
	    }
	       
	    public View getView(int position, View convertView, ViewGroup parent)
	    {
	    	
	    	newposition = position;
	    	View vi=convertView;
	        final ViewHolder holder;
	        // A new row is inflated and its ViewHolder is stored as the view's tag. A recycled
	        // convertView reuses that tag, which saves repeated findViewById calls.
	        if(convertView==null)
	        {
	            vi = inflater.inflate(R.layout.ordersheetlistrow, null);
	            holder = new ViewHolder();
	            holder.CSCCode = (TextView)vi.findViewById(R.id.finYearIdTextView);
	            holder.Address = (TextView)vi.findViewById(R.id.ChequeNoIdTextView);
	            
	            holder.RadioBtnSelected=(RadioButton)vi.findViewById(R.id.radioBtnChecked);
	            
	            
	            vi.setTag(holder);
	        }
	        else
	        holder=(ViewHolder)vi.getTag();
	        {
	        	 SearchEventLocationBean eventLocation = eventLocationBeanArray.get(position);
	               holder.RadioBtnSelected.setWidth(95);
	            holder.CSCCode.setWidth(140);
	            holder.Address.setWidth(280); 
	            
	              
	            holder.CSCCode.setText(eventLocation.getEvent_loc_name());
	           holder.Address.setText(eventLocation.getEvent_loc_address());    
	    
	            
	            // The checked state is set again on every bind, because a recycled row may still
	            // show the check of the row it held before. The tag carries the row index into the
	            // click listener.
	            holder.RadioBtnSelected.setChecked(position==selectedPosition);
	            holder.RadioBtnSelected.setTag(position);
	            // preselect the first location once when real entries exist
	            if(selectedPosition==0){
	            	if(eventLocationBean.size()>1){
	        		if(checkfirstvalue){
	        			checkfirstvalue=false;
			        	locationNameSaveToBean=eventLocation.getEvent_loc_name();
			        	locationAddressSaveToBean=eventLocation.getEvent_loc_address();
	        			}
	        		   }
	        		}
		        // A size of 1 means only the sentinel exists, so adding a location is the only
		        // action shown.
		        if(selectedPosition==0){
	        		if(eventLocationBean.size()==1){
				    	AddLocation.setVisibility(View.VISIBLE);
				    	okBtnClick.setVisibility(View.GONE);
		        	}
	        	}
	            
	            // Both selectedPosition and getSelectedPosition are set from the tag, and the
	            // tapped bean's values are copied out. notifyDataSetChanged then redraws every row
	            // so that only the new row is checked. With size 4, tapping index 3 shows
	            // AddLocation and hides OK, and tapping 0 to 2 does the reverse.
	            holder.RadioBtnSelected.setOnClickListener(new View.OnClickListener()
	            {
	                public void onClick(View view)
	                {
	                   
	                	getSelectedPosition= selectedPosition = (Integer) view.getTag();
	        			
	                	SearchEventLocationBean eventLocation = eventLocationBeanArray.get(selectedPosition);
	                	
	                	locationNameSaveToBean=eventLocation.getEvent_loc_name();
	                	locationAddressSaveToBean=eventLocation.getEvent_loc_address();
	                	
	                	if(getSelectedPosition== (eventLocationBean.size()-1)){
	                		AddLocation.setVisibility(View.VISIBLE);
	                		okBtnClick.setVisibility(View.GONE);
	                		
	                	}else{
	                		AddLocation.setVisibility(View.GONE);
	                		okBtnClick.setVisibility(View.VISIBLE);
	                	}
	                	
	                	notifyDataSetChanged();
	                }
	            });
	            
	        }
	        return vi;
	    }
	    private class ViewHolder
	    {
	    	TextView CSCCode,Address;
	    	RadioButton RadioBtnSelected;
	        
	    }
	}
	 /**
	  * The dialog is built with the activity as its context, which a dialog window needs.
	  * onPreExecute makes it non-cancelable, so the user cannot act until onPostExecute runs.
	  */
	 private class saveLocalDatabase extends AsyncTask<String, Void, String> 
		{
			private final ProgressDialog dialog = new ProgressDialog(
					ViewCSCLocation.this);
					
				
			@Override
			protected void onPreExecute() 
			{
				dialog.setTitle("Please Wait");
				dialog.setMessage("loading");
				dialog.setIndeterminate(true);
				dialog.setCancelable(false);
				dialog.show();
			}
			
			@Override
			protected String doInBackground(String... urls) 
			{	
					try
					{
							try 
							{
								// A fixed 3-second pause comes before the write. If it is
								// interrupted, the trace is printed and the write still happens.
								Thread.sleep(3000);
							}
							catch (InterruptedException e1) 
							{
								e1.printStackTrace();
							}
							final PMISBean PMISAllData = PMISBean
									.getInstance();
							// If the sentinel row was chosen, these are its empty name and "Not In
							// List" address.
							PMISAllData.setPMIS_loc_name(locationNameSaveToBean);
							PMISAllData.setPMIS_loc_Address(locationAddressSaveToBean);
									
					}
					catch(Exception e)
					{
						e.printStackTrace();
						Log.d("SERVER ISSUE", "data not found   "+e);
					}
				// The result is always null, and onPostExecute does not use it.
				return null;
			}
		@Override
		protected void onPostExecute(String result) 
		{
			// Navigation happens only while the dialog is still showing. If the dialog was closed
			// some other way, the user stays on this screen.
			if (dialog.isShowing()) 
			{
				dialog.dismiss();
				Toast.makeText(getApplicationContext(),"Successfully Sync to Local Database",Toast.LENGTH_LONG).show();
				Intent i = new Intent(ViewCSCLocation.this, AddEventOfficer.class);
				startActivity(i);
				finish();
			}
			
		}
	}
}
