package com.normevik.pmis;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.androidquery.AQuery;
import com.androidquery.callback.AjaxStatus;
import com.ey.aadhaar.db.DBController;
import com.normevik.pmis.domain.CompanyMaster;
import com.normevik.pmis.domain.DepartmantMaster;
import com.normevik.pmis.domain.DistrictMaster;
import com.normevik.pmis.domain.PMISBean;
import com.normevik.pmis.domain.SearchEventLocationBean;
import com.normevik.pmis.domain.StateDistrictCSCinfoBean;
import com.normevik.pmis.domain.StateMaster;
import com.normevik.pmis.service.InternetConnection;
import com.normevik.pmis.service.MyLocation;
import com.normevik.pmis.service.ServiceHandler;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationInchargeDetail extends Activity{
	AssetManager assetManager;
	InputStream is=null;
	String line=null;
	String resultresponse=null;
    /**
     * Created in intilize; loadData uses it to fetch the search results, and it hands each
     * response to jsonCallback on this activity.
     */
    private AQuery aq;
	private ProgressDialog dialog;
	//Boolean 
	private Boolean flag=false;

	//ArrayList
	private ArrayList<String> locationNameArrayList;
	/**
	 * Rebuilt on every real state choice together with District_codeList, index for index; index 0
	 * is the "Select District" placeholder, whose code is "000".
	 */
	ArrayList<String> District_NameList;
	
	/**
	 * Compared against 11 in onCreate, inside the branch that runs only when flag is true, to pick
	 * which action buttons are shown.
	 */
	int selectedPosition=0;
	
	/*EditText;	*/
	private EditText otherOptionEditText;
	/**
	 * Filled from MyLocation in onCreate; both validators treat two empty fields, or two fields
	 * reading "0.0", as having no GPS fix.
	 */
	private EditText latitudeValue;
	private EditText longitudeValue;
	
	/*Button*/
	private Button AddLocationBtnClick;
	private Button AddSubmitBtnClick;
	private Button AddNodalOfficerBtnClick;
	/**
	 * SearchBtnClick is shown only when onCreate finds a network and offlineAddLocation only when
	 * it finds none; each runs its own copy of the form checks.
	 */
	Button SearchBtnClick,HomeBtnClick;
	Button addEventOfficerBtnClick,offlineAddLocation; 
	
	//Other
	PMISBean PMISAllData;
	/**
	 * blockTextId and PanchayattextId are the labels hidden along with the block and panchayat
	 * spinners when onCreate finds no network.
	 */
	TextView AddEventLocationtextView,blockTextId,PanchayattextId;
	
	/*Spinner*/
	private Spinner stateSpinnerValue;
	/**
	 * Its selection decides which departments are listed and whether a department must be chosen
	 * before saving.
	 */
	private Spinner stakeholderSpinner;
	private Spinner departmentSpinner;
	/**
	 * A real district choice starts getBlockData when a network is available; a real choice on
	 * BlockSpinnerValue then starts getPanchayatData.
	 */
	private Spinner DistrictSpinnerValue;
    private Spinner BlockSpinnerValue;
    private Spinner PanchayatSpinnerValue;
    /**
     * Positions match the indexes built in getLocationNameList; the position itself is stored and
     * sent as the location type ID, and position 13 enables the free-text field.
     */
    private Spinner LocationtypeSpinnerValue;
	//String 
	String m_district_name,m_district_code;
	//ProgressBar 
	ProgressBar spinner;
	//ListView
	ListView locationlistViewItem,financialDetailslistView;
	//LinearLayout
	LinearLayout mainLayout,DepartmentLayout;
	
	/**
	 * Loop cursor reused by the state listener while copying district rows into the name and code
	 * lists.
	 */
	DistrictMaster DistrictMasterObj;

	CompanyMaster companyMasterObj;
	DepartmantMaster departmentMasterObj;
	StateMaster stateMasterObj;
	/**
	 * Created in onCreate right after intilize; the master-data reads, the search-result table
	 * writes and the seeding inserts all go through this one instance.
	 */
	DBController dbController;
	MyLocation myLocation;
	
	//Array List
	 ArrayList<String> block_nameArrayList,block_codeArrayList;
	 /**
	  * Parallel lists owned by getPanchayatData: cleared and refilled in place with a placeholder
	  * at index 0, so a panchayat spinner position is also an index into panchayat_codeArrayList.
	  */
	 ArrayList<String> panchayat_nameArrayList,panchayat_codeArrayList;
	 ArrayList<String> CscAddressList;
	 ArrayList<String>    Department_NameList =null;
	 /**
	  * The company, state and district name lists pair with the code list of the same prefix,
	  * index for index, with a placeholder at index 0; the listeners rely on this to turn a
	  * spinner position straight into a code with get(position).
	  */
	 ArrayList<String>    Company_NameList =null;
	 ArrayList<String>    State_NameList =null;
	 ArrayList<String>    District_codeList =null;
	 ArrayList<String>    Department_codeList =null;
	 ArrayList<String>    Company_codeList =null;
	 ArrayList<String>    State_codeList =null;
	 ArrayList<String>  CscCodeList,SnoList;
	 ArrayList<String> district_codeArrayList;
	 
	 /**
	  * Last codes picked for district, stakeholder, state and block. Listeners assign them only
	  * for positions other than 0, so returning a spinner to its placeholder leaves the previous
	  * code in place; a new district choice sets the block code back to null.
	  */
	 String mm_PMIS_district_Code,mm_PMIS_comapny_Code,mm_PMIS_state_Code,mm_PMIS_block_Code;
	 
	//Boolean 
    	  boolean checkOtherOptionvalue=false;
		  /**
		   * True only while the chosen stakeholder has at least one department; the validators
		   * demand a department choice only then, and it starts false.
		   */
		  boolean flagcheckForDepartment;
		  /**
		   * Shared singleton filled alongside PMISBean just before leaving for the next screen.
		   */
		  StateDistrictCSCinfoBean locationInfo;
		  
	/**
	 * Back goes straight to the home screen and closes this one, without the confirmation the home
	 * button asks for.
	 */
	@Override
	public void onBackPressed() 
	{
			Intent i=new Intent(LocationInchargeDetail.this, PMISHomeScreen.class);
			startActivity(i);
			finish();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Window features have to be requested before setContentView adds content, otherwise
		// Android throws; the flags then make the screen full-screen with the soft keyboard hidden
		// on entry.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		setContentView(R.layout.activity_main);
		// Must run after setContentView, because findViewById searches the content view, and
		// before any listener below is attached to the view fields it assigns.
		intilize();
		
		dbController =new DBController(this);
		
		// The home button asks for confirmation first; only Yes leaves the screen, while No just
		// closes the dialog.
		HomeBtnClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                // A translucent full-screen dialog; since it is cancelable, the back key closes it
                // the same way No does.
                final Dialog dialog = new Dialog(LocationInchargeDetail.this, android.R.style.Theme_Translucent);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.exitgame_popup);
                Button btnYesClick=(Button)dialog.findViewById(R.id.exit_yesButton);
                Button btnNoClick=(Button)dialog.findViewById(R.id.exit_noButton);
                TextView exitapptext=(TextView)dialog.findViewById(R.id.exitTextView);
                TextView wantToExit=(TextView)dialog.findViewById(R.id.wantToExit_TextView);
                btnNoClick.setText("No");
                btnYesClick.setText("Yes");
                exitapptext.setText("Current data will be lost");
                wantToExit.setText("Do you want to lost current data");
                dialog.show();
                btnYesClick.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The home screen is started before the dialog is dismissed, and
                        // dismissing before finish keeps the dialog from outliving the activity
                        // window it belongs to.
                        Intent i=new Intent(LocationInchargeDetail.this, PMISHomeScreen.class);
                        startActivity(i);
                        dialog.dismiss();
                        finish();
                    }
                });
                btnNoClick.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View v) {
                        dialog.dismiss();
				} });

            }
        });
		assetManager = getAssets();
		
		 // These lists are created once here and not replaced later; the block and panchayat tasks
		 // clear and refill them in place, and every adapter built from them takes a copy.
		 block_codeArrayList =new ArrayList <String>();
		 block_nameArrayList =new ArrayList <String>();
		 district_codeArrayList =new ArrayList <String>();
		 panchayat_codeArrayList =new ArrayList <String>();
		 panchayat_nameArrayList =new ArrayList <String>();
		 
         //Assign Adapter for Company array
				
		 ArrayList<CompanyMaster> CompanyMasterList=dbController.getCompanyeMasterData();
		 // Both company lists start with a placeholder at index 0 (name "Select  Stakeholder",
		 // code "00"), then each row adds its name and its numeric id as a string at the same
		 // index; rows with ids 2 and 3 give codes ["00","2","3"], so picking spinner position 2
		 // selects "3".
		 Company_NameList = new ArrayList<String>();
		 Company_codeList= new ArrayList<String>();
		 Company_NameList.clear();
		 Company_NameList.add(0, "Select  Stakeholder");
		 Company_codeList.clear();
		 Company_codeList.add(0, "00");	
		 String m_PMIS_company_Name;
		 int m_PMIS_company_code;
		  
           // Each company row is copied into the two lists in database order, right after the
           // placeholder.
           for(int i=0; i<CompanyMasterList.size(); i++) {
			  companyMasterObj = CompanyMasterList.get(i);
			  m_PMIS_company_Name = companyMasterObj.getCompany_name();	
			  m_PMIS_company_code = companyMasterObj.getCompany_id();	
              Company_NameList.add(m_PMIS_company_Name);
              Company_codeList.add(String.valueOf(m_PMIS_company_code)); 			
                 }
			ArrayAdapter<String> adapter_company1 = new ArrayAdapter<String>(this,
					R.layout.simple_spinner_item, Company_NameList);
			adapter_company1
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			// The placeholder makes the count at least 1, so the adapter is set even when the
			// company table is empty.
			if (adapter_company1.getCount() != 0) {
				stakeholderSpinner.setAdapter(adapter_company1);
			}
			stakeholderSpinner.setPrompt("Select Stakeholder");	
			
			// Android also reports the initial selection once the adapter is in place, so at
			// start-up this listener runs with position 0 and takes the placeholder branch below.
			stakeholderSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override  
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2,long arg3) {	
					

			    // Position 0 and any position past the end of the code list keep the previous
			    // code; only a real row updates it.
			    if(arg2!=0 && arg2<Company_codeList.size()){				
			    mm_PMIS_comapny_Code=Company_codeList.get(arg2);
					}
				
                   // The department list is rebuilt from the database for the chosen company id
                   // each time; only department names are kept, under a "Select  Department"
                   // placeholder.
                   if (stakeholderSpinner.getSelectedItemPosition() != 0 && mm_PMIS_comapny_Code!=null){	
               		 ArrayList<DepartmantMaster> DepartmentMasterList=dbController.getDepartmentMasterData(mm_PMIS_comapny_Code);
					 Department_NameList = new ArrayList<String>();
					 Department_codeList= new ArrayList<String>();
		             Department_NameList.clear();
		             Department_NameList.add(0, "Select  Department");
		             
		             // A stakeholder with departments shows the department row and makes a
		             // department choice mandatory; one without hides the row, drops the
		             // requirement and leaves a single "No Department" entry after the
		             // placeholder.
		             if(DepartmentMasterList.size()>0){
		              flagcheckForDepartment=true;
		              DepartmentLayout.setVisibility(View.VISIBLE);
		             for(int i=0; i<DepartmentMasterList.size(); i++) {
						  departmentMasterObj = DepartmentMasterList.get(i);
						  String m_PMIS_department_Name = departmentMasterObj.getDept_name();	
		                  Department_NameList.add(m_PMIS_department_Name);	
		                 }
		             }else{
		            	 flagcheckForDepartment=false;
		            	 DepartmentLayout.setVisibility(View.GONE);
			             Department_NameList.add("No Department");
		             }
		             ArrayAdapter<String> adapter_department1 = new ArrayAdapter<String>(LocationInchargeDetail.this,
		   					R.layout.simple_spinner_item, Department_NameList);
		   			adapter_department1
		   					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		   			if (adapter_department1.getCount() != 0) {
		   				departmentSpinner.setAdapter(adapter_department1);
		   			}
		   			departmentSpinner.setPrompt("Select Department");	
		   			
                   }else if (stakeholderSpinner.getSelectedItemPosition() == 0){
                	   ArrayList<String> DistrictNameArray=new ArrayList<String>();
           			DistrictNameArray.add("Select  Department");
           			ArrayAdapter<String> adapter_state1 = new ArrayAdapter<String>(LocationInchargeDetail.this,
           					R.layout.simple_spinner_item, DistrictNameArray);
           			adapter_state1
           					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
           			if (adapter_state1.getCount() != 0) {
           				departmentSpinner.setAdapter(adapter_state1);
           			}
           			departmentSpinner.setPrompt("Select Department");
                   
                   
                   }
                		
              }
                 @Override
    			public void onNothingSelected(AdapterView<?> arg0) {
                 } 				  
	          });   				  
			//Assign Adapter for State array
					
			
			 ArrayList<StateMaster> StateMasterList=dbController.getStateMasterData();
			 // Same layout as the company lists: placeholder "Select  State" with code "00" at
			 // index 0, then one name and one code per state row at matching indexes.
			 State_NameList = new ArrayList<String>();
			 State_codeList= new ArrayList<String>();
			 State_NameList.clear();
			 State_NameList.add(0, "Select  State");
			 State_codeList.clear();
			 State_codeList.add(0, "00");

			 for(int i=0; i<StateMasterList.size(); i++) {
				  stateMasterObj = StateMasterList.get(i);
				  String m_PMIS_state_Name = stateMasterObj.getM_sate_name();	
				  String m_PMIS_state_Code = stateMasterObj.getM_state_code();	
		                 State_NameList.add(m_PMIS_state_Name);
		                 State_codeList.add(m_PMIS_state_Code); 								
		                 }
				ArrayAdapter<String> adapter_state1 = new ArrayAdapter<String>(this,
						R.layout.simple_spinner_item, State_NameList);
				adapter_state1
						.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
				if (adapter_state1.getCount() != 0) {
					stateSpinnerValue.setAdapter(adapter_state1);
				}
				stateSpinnerValue.setPrompt("Select State");
				
				//Assign Event Listener for State Spinner
				stateSpinnerValue.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> arg0, View arg1,
							int arg2,long arg3) {
						
			     // Picking position 15, for example, stores State_codeList.get(15); the size test
			     // keeps a position past the end of the list from throwing
			     // IndexOutOfBoundsException.
			     if (arg2 != 0 && arg2<State_codeList.size()){

					   mm_PMIS_state_Code=State_codeList.get(arg2);
					  
			     }		  	
			     
			     
		      // The district lists are rebuilt from the database rows for the chosen state code,
		      // starting with "Select District" and code "000"; setting the new adapter puts the
		      // district spinner back at position 0.
		      if (stateSpinnerValue.getSelectedItemPosition() != 0 && mm_PMIS_state_Code!=null){	          
			  ArrayList<DistrictMaster> District_Array=dbController.getDistrictMasterData(mm_PMIS_state_Code);
			 District_NameList = new ArrayList<String>();
			 District_codeList = new ArrayList<String>();
			 District_NameList.clear();
			 District_codeList.clear();
			 District_NameList.add(0, "Select District");
			 District_codeList.add(0, "000");
		
			 // Each district row adds its name and its code at the same index, after the
			 // placeholder at 0.
			 for(int j=0; j<District_Array.size(); j++) {		
				  DistrictMasterObj = District_Array.get(j);
				   m_district_name = DistrictMasterObj.getM_district_name();
		           m_district_code = DistrictMasterObj.getM_district_code();
		           District_NameList.add(m_district_name);
                   District_codeList.add(m_district_code);  		   
				        }		
		ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(LocationInchargeDetail.this,
				R.layout.simple_spinner_item, District_NameList);
		adapter_registration
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		if (adapter_registration.getCount() != 0) {
			DistrictSpinnerValue.setAdapter(adapter_registration);
			DistrictSpinnerValue.setPrompt("Select District");	
                   }
			}
	 else if (stateSpinnerValue.getSelectedItemPosition() == 0){
         ArrayList<String> DistrictNameArray=new ArrayList<String>();
			DistrictNameArray.add("Select  District");
			ArrayAdapter<String> adapter_state1 = new ArrayAdapter<String>(LocationInchargeDetail.this,
					R.layout.simple_spinner_item, DistrictNameArray);
			adapter_state1
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			if (adapter_state1.getCount() != 0) {
				DistrictSpinnerValue.setAdapter(adapter_state1);
			}
			DistrictSpinnerValue.setPrompt("Select District");	
         }

			}
                @Override
				public void onNothingSelected(AdapterView<?> arg0) {
				 }  
	          });

			DistrictSpinnerValue
					.setOnItemSelectedListener(new OnItemSelectedListener() {							
						@Override
						public void onItemSelected(AdapterView<?> arg0,
						View arg1, int arg2, long arg3) {
							// A new district invalidates the block code, so the block listener
							// cannot start a panchayat lookup for a block of another district
							// until a new block is picked.
							if (arg2 != 0 && arg2<District_codeList.size()){
							
								   mm_PMIS_district_Code=District_codeList.get(arg2);
								   mm_PMIS_block_Code=null;
								
						     }	
							// Block loading needs the network. With no connection no blocks are
							// loaded, and the block and panchayat widgets are hidden further
							// down in onCreate.
							boolean value= InternetConnection.isNetworkAvailable(LocationInchargeDetail.this);
							if(value)
							{
							
							
							// getBlockData runs in the background, so the adapter built right
							// after execute copies block_nameArrayList as it is at that moment:
							// empty the first time, which leaves the spinner without a new
							// adapter, or holding the previous district's blocks. The task's
							// onPostExecute then replaces it with the loaded list.
							if (DistrictSpinnerValue.getSelectedItemPosition() != 0	&& mm_PMIS_district_Code!=null){		
								
					  getBlockData blocktest = new getBlockData();
						blocktest.execute("PARAMS");
						
						ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(LocationInchargeDetail.this,
								R.layout.simple_spinner_item, new ArrayList<String>(block_nameArrayList));
						adapter_registration
								.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						if (adapter_registration.getCount() != 0) {
							BlockSpinnerValue.setAdapter(adapter_registration);
							BlockSpinnerValue.setPrompt("Select Block");	
			                   }
							
								        }else if (DistrictSpinnerValue.getSelectedItemPosition() == 0){
							                   
							                   // Placeholder-only list for the block spinner while
							                   // no district is chosen.
							                   ArrayList<String> BlockNameArray=new ArrayList<String>();
							       			   BlockNameArray.add("Select  Block");
							       			   ArrayAdapter<String> adapter_state1 = new ArrayAdapter<String>(LocationInchargeDetail.this,
							       					R.layout.simple_spinner_item, BlockNameArray);
							       			   adapter_state1
							       					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							       			   if (adapter_state1.getCount() != 0) {
							       				BlockSpinnerValue.setAdapter(adapter_state1);
							       			   }
							       			   BlockSpinnerValue.setPrompt("Select Block");
							       			
							                   }
							                }
			                               }
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
								}
					});
		
		
		
		            BlockSpinnerValue.setOnItemSelectedListener(new OnItemSelectedListener() {							
						@Override
						public void onItemSelected(AdapterView<?> arg0,
						View arg1, int arg2, long arg3) {
							// Without a network this listener does nothing, in line with the block
							// and panchayat widgets being hidden in that case.
							boolean value= InternetConnection.isNetworkAvailable(LocationInchargeDetail.this);
							if(value)
							{
							
							// The "No Block is available" row at position 1 has code "0000001" and
							// passes this test, so choosing it also starts a panchayat lookup with
							// that code.
							if (arg2 != 0 && arg2<block_codeArrayList.size()){
							   mm_PMIS_block_Code=block_codeArrayList.get(arg2);
						     }
							
							// As with blocks, the adapter set right after execute copies
							// panchayat_nameArrayList before the task has filled it;
							// getPanchayatData's onPostExecute sets the loaded list.
							if (BlockSpinnerValue.getSelectedItemPosition() != 0 && mm_PMIS_block_Code!=null){
							  getPanchayatData panchayatTask=new getPanchayatData();
							  panchayatTask.execute("PARAMS");
								ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(LocationInchargeDetail.this,
										R.layout.simple_spinner_item, new ArrayList<String>(panchayat_nameArrayList));
								adapter_registration
										.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								if (adapter_registration.getCount() != 0) {
									PanchayatSpinnerValue.setAdapter(adapter_registration);
									PanchayatSpinnerValue.setPrompt("Select Panchayat");	
					                   }
							    }else if (BlockSpinnerValue.getSelectedItemPosition() == 0){

							    	// Placeholder-only panchayat list while no block is chosen.
							    	ArrayList<String> panchayatNameArray=new ArrayList<String>();
									panchayatNameArray.add("Select Panchayat");
									ArrayAdapter<String> adapter_state1 = new ArrayAdapter<String>(LocationInchargeDetail.this,
											R.layout.simple_spinner_item, panchayatNameArray);
									adapter_state1
											.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
									if (adapter_state1.getCount() != 0) {
										PanchayatSpinnerValue.setAdapter(adapter_state1);
									}
									PanchayatSpinnerValue.setPrompt("Select Panchayat");			    	

							    }
							}
						}
						@Override
						public void onNothingSelected(AdapterView<?> parent) {
						}
				      });
				  
		         // Offline mode hides block and panchayat selection and allows adding a location directly
		         boolean value= InternetConnection.isNetworkAvailable(LocationInchargeDetail.this);
		   // Connectivity is checked once, here in onCreate, so the layout and the choice between
		   // the offline button and Search stay as they were found at start-up.
		   if(!value) {
	            BlockSpinnerValue.setVisibility(View.GONE);
	    		PanchayatSpinnerValue.setVisibility(View.GONE);
	    		blockTextId.setVisibility(View.GONE);
	    		PanchayattextId.setVisibility(View.GONE);
	    		offlineAddLocation.setVisibility(View.VISIBLE);
	    		SearchBtnClick.setVisibility(View.INVISIBLE);
	    		offlineAddLocation.setOnClickListener(new OnClickListener() {
								@Override
								public void onClick(View v) { 
								
									// Checks run in a fixed order and stop at the first failure
									// with a red toast: GPS, stakeholder, department when
									// required, state, district, location type. Block, panchayat
									// and the "Others" text are not checked on this offline path.
									if(latitudeValue.getText().toString().equals("") && longitudeValue.getText().toString().equals("")){
										   final Toast toast = Toast.makeText(getApplicationContext(), "Enable GPS through Setting Option", Toast.LENGTH_LONG);
											toast.getView().setBackgroundColor(Color.RED);
								            toast.show();
									}else if(latitudeValue.getText().toString().equals("0.0") && longitudeValue.getText().toString().equals("0.0")){
										   final Toast toast = Toast.makeText(getApplicationContext(), "Enable GPS through Setting Option", Toast.LENGTH_LONG);
											toast.getView().setBackgroundColor(Color.RED);
								            toast.show();
										
								    }else if(stakeholderSpinner.getSelectedItemPosition()== 0)	{
												final Toast toast = Toast.makeText(getApplicationContext(), "    Select Stakeholder  ", Toast.LENGTH_LONG);
												toast.getView().setBackgroundColor(Color.RED);
									            toast.show();
							         	}else if(flagcheckForDepartment && departmentSpinner.getSelectedItemPosition()== 0)	{
											final Toast toast = Toast.makeText(getApplicationContext(), "    Select Department", Toast.LENGTH_LONG);
											toast.getView().setBackgroundColor(Color.RED);
								            toast.show();
						         	}else if(stateSpinnerValue.getSelectedItemPosition()== 0){
										final Toast toast = Toast.makeText(getApplicationContext(), "    Select State   ", Toast.LENGTH_LONG);
										toast.getView().setBackgroundColor(Color.RED);
							            toast.show();
							      }else if(DistrictSpinnerValue.getSelectedItemPosition()== 0){	   
										final Toast toast = Toast.makeText(getApplicationContext(), "     Select District   ", Toast.LENGTH_SHORT);
										toast.getView().setBackgroundColor(Color.RED);
							            toast.show();
							      }else if(LocationtypeSpinnerValue.getSelectedItemPosition()== 0){      
										final Toast toast = Toast.makeText(getApplicationContext(), "  Select Location Type   ", Toast.LENGTH_SHORT);
										toast.getView().setBackgroundColor(Color.RED);
							            toast.show();
							      }else {
									
									// The location type ID saved is the spinner position as text;
									// "Schools" at position 6 is stored as "6". The type name
									// saved on this path is the list label, even for "Others".
									PMISAllData = PMISBean.getInstance();
									PMISAllData.setPMIS_loc_stakeholder(mm_PMIS_comapny_Code);
									PMISAllData.setPMIS_loc_state_name(stateSpinnerValue.getSelectedItem().toString().trim());
									PMISAllData.setPMIS_loc_state_code(mm_PMIS_state_Code);
									PMISAllData.setPMIS_loc_district_name(DistrictSpinnerValue.getSelectedItem().toString().trim());	
									PMISAllData.setPMIS_loc_district_code(mm_PMIS_district_Code);
									PMISAllData.setPMIS_loc_latitude(latitudeValue.getText().toString());
									PMISAllData.setPMIS_loc_longitude(longitudeValue.getText().toString());
									PMISAllData.setPMIS_loc_LocationType_Name(LocationtypeSpinnerValue.getSelectedItem().toString().trim());
									PMISAllData.setPMIS_loc_LocationType_ID(String.valueOf(LocationtypeSpinnerValue.getSelectedItemPosition()));
									
									locationInfo = StateDistrictCSCinfoBean.getInstance();
									locationInfo.setLoc_state_name(stateSpinnerValue.getSelectedItem().toString().trim());
									locationInfo.setLoc_district_name(DistrictSpinnerValue.getSelectedItem().toString().trim());
									locationInfo.setLoc_latitude(latitudeValue.getText().toString());
									locationInfo.setLoc_longitude(longitudeValue.getText().toString());
									locationInfo.setLoc_location_type(LocationtypeSpinnerValue.getSelectedItem().toString().trim());
								
									
									// The progress layout is inflated into the container only
									// after removeAllViews, so repeated clicks do not stack
									// several copies of it.
									mainLayout=(LinearLayout)findViewById(R.id.addProgressBarLoginPage);
									mainLayout.setVisibility(View.VISIBLE);
									mainLayout.removeAllViews();
									getLayoutInflater().inflate(R.layout.progressdialogmain,mainLayout);

									// The Handler is created on the main thread, so the Runnable
									// runs there after 2000 ms, hides the overlay, opens
									// AddCSCLocation and finishes this activity.
									final Handler objhandler=new Handler();
											final Runnable openNextScreen=new Runnable() {
											public void run() {
												       mainLayout.setVisibility(View.GONE);
											           Intent i=new Intent(LocationInchargeDetail.this, 
											        		  AddCSCLocation.class);
											           startActivity(i);
											           finish();
								           }
										};
									 objhandler.postDelayed(openNextScreen, 2000);
									
									}
							}
		   });
		   
		   
				}else{
		    	// With a network, the block and panchayat rows and Search are shown, and the
		    	// offline button is removed from the layout.
		    	BlockSpinnerValue.setVisibility(View.VISIBLE);
		 		PanchayatSpinnerValue.setVisibility(View.VISIBLE);	
		 		blockTextId.setVisibility(View.VISIBLE);
	    		PanchayattextId.setVisibility(View.VISIBLE);
		 		offlineAddLocation.setVisibility(View.GONE);
		 		SearchBtnClick.setVisibility(View.VISIBLE);
				}	
					
		 // use for add location and add nodel officer
		 
		 if(flag){
			 // Position 11 shows only the add-location button, which opens AddCSCLocation while
			 // keeping this screen; any other position shows the submit and add-location buttons
			 // and wires the officer button.
			 if(selectedPosition==11){
				 AddLocationBtnClick.setVisibility(View.VISIBLE);
				 AddLocationBtnClick.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent i=new Intent(LocationInchargeDetail.this, AddCSCLocation.class);
							startActivity(i);	
							}
						}); 
			 }else{
				 AddSubmitBtnClick.setVisibility(View.VISIBLE);  
			       AddLocationBtnClick.setVisibility(View.VISIBLE);
			       AddNodalOfficerBtnClick.setOnClickListener(new OnClickListener() {
				   @Override
				   public void onClick(View v) {
				   }
				   });
				   // A view keeps a single click listener, so this one replaces the empty listener
				   // set just above and opens AddEventOfficer.
				   AddNodalOfficerBtnClick.setOnClickListener(new OnClickListener() {								
					@Override
					public void onClick(View v) {
						Intent i=new Intent(LocationInchargeDetail.this, AddEventOfficer.class);
						startActivity(i);
				   		}
				   }); 		  
			 }
		 }
		  // get location Name arraylist Function						 
		 getLocationNameList();
		         /**  Spinner for location type **/   
		          ArrayAdapter<String> LocationNameAdapter = new ArrayAdapter<String>(this,
						R.layout.simple_spinner_item, locationNameArrayList);
		          // The adapter reads locationNameArrayList, so getLocationNameList must have
		          // filled it before this point; the dropdown then has fourteen entries,
		          // placeholder included.
		          LocationNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					if (LocationNameAdapter.getCount() != 0) {
						LocationtypeSpinnerValue.setAdapter(LocationNameAdapter);	
						}
					LocationtypeSpinnerValue.setPrompt("Select Location Type");	
		         
					//Longitude and latitude value
					
					myLocation=new MyLocation(this);
					// When a location is available, both fields get its coordinates as text;
					// otherwise the settings alert is shown and the fields stay empty, which both
					// validators reject.
					if(myLocation.isLocationAvailable()){
						Double latitude=myLocation.getLatitude();
						Double longitude=myLocation.getLongitude();
						latitudeValue.setText(latitude.toString());
						longitudeValue.setText(longitude.toString());
					}else{
						myLocation.showSettingsAlert();
					}
					
					//Search Button Click event
					SearchBtnClick.setOnClickListener(new OnClickListener() {
						
						@Override
						public void onClick(View v) {
							// Same checks in the same order as the offline button, plus one more:
							// when "Others" is the location type, its text field must not be
							// empty.
							if(latitudeValue.getText().toString().equals("") && longitudeValue.getText().toString().equals("")){
								   final Toast toast = Toast.makeText(getApplicationContext(), "Enable GPS through Setting Option", Toast.LENGTH_LONG);
									toast.getView().setBackgroundColor(Color.RED);
						            toast.show();
							}else if(latitudeValue.getText().toString().equals("0.0") && longitudeValue.getText().toString().equals("0.0")){
								   final Toast toast = Toast.makeText(getApplicationContext(), "Enable GPS through Setting Option", Toast.LENGTH_LONG);
									toast.getView().setBackgroundColor(Color.RED);
						            toast.show();
								
						    }else if(stakeholderSpinner.getSelectedItemPosition()== 0)	{
										final Toast toast = Toast.makeText(getApplicationContext(), "    Select Stakeholder  ", Toast.LENGTH_LONG);
										toast.getView().setBackgroundColor(Color.RED);
							            toast.show();
					         	}else if(flagcheckForDepartment && departmentSpinner.getSelectedItemPosition()== 0)	{
									final Toast toast = Toast.makeText(getApplicationContext(), "    Select Department", Toast.LENGTH_LONG);
									toast.getView().setBackgroundColor(Color.RED);
						            toast.show();
				         	}else if(stateSpinnerValue.getSelectedItemPosition()== 0){
								final Toast toast = Toast.makeText(getApplicationContext(), "    Select State   ", Toast.LENGTH_LONG);
								toast.getView().setBackgroundColor(Color.RED);
					            toast.show();
					      }else if(DistrictSpinnerValue.getSelectedItemPosition()== 0){	   
								final Toast toast = Toast.makeText(getApplicationContext(), "     Select District   ", Toast.LENGTH_SHORT);
								toast.getView().setBackgroundColor(Color.RED);
					            toast.show();
					      }else if(LocationtypeSpinnerValue.getSelectedItemPosition()== 0){      
								final Toast toast = Toast.makeText(getApplicationContext(), "  Select Location Type   ", Toast.LENGTH_SHORT);
								toast.getView().setBackgroundColor(Color.RED);
					            toast.show();
					       }else if(checkOtherOptionvalue && otherOptionEditText.getText().toString().equals("")){      
								final Toast toast = Toast.makeText(getApplicationContext(), "Fill Other option", Toast.LENGTH_SHORT);
								toast.getView().setBackgroundColor(Color.RED);
					            toast.show();
					      }else {
							// Block and panchayat names and the block code are read as they stand;
							// none of the checks above cover them, so placeholder text can be what
							// gets stored.
							PMISAllData = PMISBean.getInstance();
							PMISAllData.setPMIS_loc_stakeholder(mm_PMIS_comapny_Code);
							PMISAllData.setPMIS_loc_state_name(stateSpinnerValue.getSelectedItem().toString().trim());
							PMISAllData.setPMIS_loc_state_code(mm_PMIS_state_Code);
							PMISAllData.setPMIS_loc_district_name(DistrictSpinnerValue.getSelectedItem().toString().trim());	
							PMISAllData.setPMIS_loc_district_code(mm_PMIS_district_Code);
						   PMISAllData.setPMIS_loc_block_name(BlockSpinnerValue.getSelectedItem().toString().trim());
							PMISAllData.setPMIS_loc_block_code(mm_PMIS_block_Code);
							PMISAllData.setPMIS_loc_panchayat_name(PanchayatSpinnerValue.getSelectedItem().toString().trim());
							PMISAllData.setPMIS_loc_latitude(latitudeValue.getText().toString());
							PMISAllData.setPMIS_loc_longitude(longitudeValue.getText().toString());
							// For "Others" at position 13, the typed text becomes the type name,
							// while the ID saved below is still "13".
							if(LocationtypeSpinnerValue.getSelectedItemPosition()==13){
								PMISAllData.setPMIS_loc_LocationType_Name(otherOptionEditText.getText().toString());
							}else{
								PMISAllData.setPMIS_loc_LocationType_Name(LocationtypeSpinnerValue.getSelectedItem().toString().trim());	
							}	
							PMISAllData.setPMIS_loc_LocationType_ID(String.valueOf(LocationtypeSpinnerValue.getSelectedItemPosition()));
							
							locationInfo = StateDistrictCSCinfoBean.getInstance();
							locationInfo.setLoc_state_name(stateSpinnerValue.getSelectedItem().toString().trim());
							locationInfo.setLoc_district_name(DistrictSpinnerValue.getSelectedItem().toString().trim());
							locationInfo.setLoc_latitude(latitudeValue.getText().toString());
							locationInfo.setLoc_longitude(longitudeValue.getText().toString());
							locationInfo.setLoc_location_type(LocationtypeSpinnerValue.getSelectedItem().toString().trim());
							
							
							// The position also serves as the location_type query value; "Post
							// Office" at position 2 sends location_type=2 together with the stored
							// district code.
							final int locationposition=LocationtypeSpinnerValue.getSelectedItemPosition();
	
                			mainLayout=(LinearLayout)findViewById(R.id.addProgressBarLoginPage);
                			mainLayout.setVisibility(View.VISIBLE);
                			mainLayout.removeAllViews();
                			getLayoutInflater().inflate(R.layout.progressdialogmain,mainLayout);
                			// The district code and type position are appended as they are,
                			// without URL encoding; the code comes from the district table and the
                			// position is a small integer.
                			final String searCHURL="http://locations.example/webservices/mobileeventlocation.php?location_district="+mm_PMIS_district_Code+"&location_type="+locationposition;
                			// The request runs asynchronously; jsonCallback replaces the
                			// search-result table when the response arrives.
                			loadData(searCHURL);
                			
                			// The switch to ViewCSCLocation happens after a fixed 10000 ms and is
                			// not tied to jsonCallback having run; the extras carry the list label
                			// and the position, so for "Others" the label sent is "Others", not
                			// the typed text.
                			final Handler objhandler=new Handler();
                			final Runnable openNextScreen=new Runnable() {
                					@Override
                					public void run() {
                			           mainLayout.setVisibility(View.INVISIBLE);
                						Intent i=new Intent(LocationInchargeDetail.this, ViewCSCLocation.class);
                				           i.putExtra("intentValue",LocationtypeSpinnerValue.getSelectedItem().toString().trim());
                				           i.putExtra("intentposition",String.valueOf(LocationtypeSpinnerValue.getSelectedItemPosition()));
                				           startActivity(i);
              					           finish();
             							
	           				}
			        };
			     objhandler.postDelayed(openNextScreen, 10000);
				 }
			 }
		   });
			
		 
		
		
		 // Android reports the initial selection too, so the free-text field is hidden and
		 // checkOtherOptionvalue cleared as soon as the adapter is in place.
		 LocationtypeSpinnerValue.setOnItemSelectedListener(new OnItemSelectedListener() {							
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					// "Others" needs a free-text location type
					if(position==13){
						checkOtherOptionvalue=true;
						otherOptionEditText.setVisibility(View.VISIBLE);
						
					}else{
						checkOtherOptionvalue=false;
						otherOptionEditText.setVisibility(View.GONE);
					}
					
				}
				@Override
				public void onNothingSelected(AdapterView<?> parent) {
					}
		    });
		 
	} // on create ends
	
	/**
	 * Binds every view field from the activity_main layout and creates the AQuery instance used by
	 * loadData; a view id not found in that layout leaves its field null, and the listener setup
	 * in onCreate then fails on it.
	 */
	private void intilize(){ // initialize views
		    aq = new AQuery(this);
		   //EditText and Button
		otherOptionEditText=(EditText)findViewById(R.id.others_edit_id);	
		AddLocationBtnClick=(Button)findViewById(R.id.AddLocationBtnID);
		AddSubmitBtnClick=(Button)findViewById(R.id.AddSubmitBtnID);
		AddNodalOfficerBtnClick=(Button)findViewById(R.id.AddOfficerBtnID);
		AddEventLocationtextView=(TextView)findViewById(R.id.AddeventLocationTextViewID);
		addEventOfficerBtnClick=(Button)findViewById(R.id.btn);
		latitudeValue=(EditText)findViewById(R.id.latitude_edit_id);
		longitudeValue=(EditText)findViewById(R.id.longitude_edit_id);
		//Spinner 
		stateSpinnerValue=(Spinner)findViewById(R.id.stateSpinnerID);
		stakeholderSpinner=(Spinner)findViewById(R.id.stakeholderSpinnerID);
		departmentSpinner=(Spinner)findViewById(R.id.departmentSpinnerID);
		DistrictSpinnerValue=(Spinner)findViewById(R.id.DistrictSpinnerID);
		BlockSpinnerValue=(Spinner)findViewById(R.id.BlockSpinnerID);
		PanchayatSpinnerValue=(Spinner)findViewById(R.id.PanchayatSpinnerID);
		SearchBtnClick=(Button)findViewById(R.id.SearchBtnID);
		LocationtypeSpinnerValue=(Spinner)findViewById(R.id.LocationTypeSpinnerID);
		locationlistViewItem=(ListView)findViewById(R.id.locationListViewId);
		// LayoutParams height is in pixels, so the list is fixed at 400 px whatever the screen
		// density; requestLayout makes the new height take effect.
		locationlistViewItem.getLayoutParams().height=400;
		locationlistViewItem.requestLayout();
		blockTextId=(TextView)findViewById(R.id.blocktextViewID);
		PanchayattextId=(TextView)findViewById(R.id.panchayatTextViewID);
		offlineAddLocation=(Button)findViewById(R.id.offlineAddLocationBtnID);
		DepartmentLayout=(LinearLayout)findViewById(R.id.departmentLinearLayoutID);


	    HomeBtnClick=(Button)findViewById(R.id.PMISHomeBtnid);


	} // intilize method end
	
	//Location Name  list 
	private void getLocationNameList(){
		     // A fresh list on each call. The index of each label is the location type ID stored
		     // in PMISBean and sent as location_type, so inserting or reordering entries changes
		     // the IDs; "Others" has to stay at index 13, the position the type listener and
		     // Search compare against.
		     locationNameArrayList =new ArrayList<String>();
		    //Add Event Location Name List
             locationNameArrayList.add(0,"Select location Type");
		     locationNameArrayList.add(1,"Common Service Centre");
		     locationNameArrayList.add(2,"Post Office");
		     locationNameArrayList.add(3,"Gram Panchayat Kendra");
		     locationNameArrayList.add(4,"District Event Location");
		     locationNameArrayList.add(5,"State Event Location");
		     locationNameArrayList.add(6,"Schools");
		     locationNameArrayList.add(7,"Colleges/Universities");
		     locationNameArrayList.add(8,"NIELIT Centre");
		     locationNameArrayList.add(9,"CDAC Centre");
		     locationNameArrayList.add(10,"Industry");
		     locationNameArrayList.add(11,"STPI Centre");
		     locationNameArrayList.add(12,"Webcast/Telecast of DIW Launch");
		     locationNameArrayList.add(13,"Others");
		    
	} // location list method ends
	
	/**
	 * AQuery shows the loadingloginpage layout as progress while the request runs, then calls the
	 * public method named "jsonCallback" on this activity by name, so that method's name and its
	 * (String, JSONObject, AjaxStatus) signature must stay as they are.
	 */
	private void loadData(String url) {
        aq.progress(R.layout.loadingloginpage).ajax(url, JSONObject.class, this,"jsonCallback");
    }

    /**
     * A null json means the request or its parsing failed; in that case the stored results are
     * only cleared.
     */
    public void jsonCallback(String url,JSONObject json, AjaxStatus status) {

        if (json != null) {
            String loc_type,loc_name,loc_address;
            ArrayList<SearchEventLocationBean> locationArrayList=new ArrayList<SearchEventLocationBean>();
            // successful ajax call, store the returned locations
            try {
                // Each element of the "EventLocation" array becomes one bean with its type id,
                // name and address; an element lacking one of the keys is skipped by the inner
                // catch, and an absent array leaves the list empty.
                JSONArray parse=json.getJSONArray("EventLocation");
                for(int i=0;i<parse.length();i++){
                    SearchEventLocationBean bean=new SearchEventLocationBean();
                    try {
                    JSONObject object1=parse.getJSONObject(i);
                    loc_type=object1.getString("event_loc_type_id");
                    loc_name=object1.getString("event_loc_name");
                    loc_address=object1.getString("event_loc_address");
                        // The type id arrives as a string and is parsed into the bean's int id, so
                        // "3" is stored as 3.
                        bean.setEvent_loc_id(Integer.parseInt(loc_type));
                        bean.setEvent_loc_address(loc_address);
                        bean.setEvent_loc_name(loc_name);
                        locationArrayList.add(bean);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }


            } catch (JSONException e) {
                e.printStackTrace();
            }


            // Deleting before inserting leaves the table holding only this response's locations,
            // or none when the array was empty.
            dbController.deletSearchEventLocationTableData();
            dbController.insertSearchEventLocation(locationArrayList);



        } else {

            // ajax error, clear stored locations
          dbController.deletSearchEventLocationTableData();
        }
	}

	
/**
 * First task of the seeding chain: companies, then departments, states and three district batches,
 * each started from the previous task's onPostExecute so the inserts run one after another.
 */
private class callDBControllerClass extends AsyncTask<String, Void,String>{
	
	/**
	 * Each task owns a non-cancelable dialog created with the activity as context; onPostExecute
	 * continues the chain only while that dialog is still showing.
	 */
	private final ProgressDialog dialog = new ProgressDialog(LocationInchargeDetail.this);
	
	@Override
	protected void onPreExecute() {
		this.dialog.setTitle("Please Wait ");
		this.dialog.setMessage("Loading....");
		this.dialog.setIndeterminate(true);
		this.dialog.setCancelable(false);
		this.dialog.show(); 
	}

	@Override
	protected String doInBackground(String... urls) {	
		try {	
			// insert data into sqlLite data basw
		   String insertComapanyNameQuery="INSERT INTO `dotp_companies` (`company_id`, `company_module`, `company_name`) VALUES (2, 0, 'Ministry of Agriculture'), (3, 0, 'Ministry of Corporate Affairs'), (4, 0, 'Ministry of External Affairs'), (5, 0, 'Ministry of Commerce and Industry'), (6, 0, 'Ministry of Communications and Information Technology'), (7, 0, 'Ministry of Consumer Affairs, Food and Public Distribution'), (8, 0, 'Ministry of Finance'), (9, 0, 'Ministry of Health and Family Welfare'), (10, 0, 'Ministry of Home Affairs'), (11, 0, 'Ministry of Human Resource Development'), (12, 0, 'Ministry of Labour and Employment'), (13, 0, 'Ministry of Law and Justice'), (14, 0, 'Ministry of Panchayati Raj'), (15, 0, 'Ministry of Parliamentary Affairs'), (16, 0, 'Ministry of Personnel, Public Grievances and Pensions'), (18, 0, 'Ministry of Rural Development'), (19, 0, 'Ministry of Science and Technology'), (20, 0, 'Ministry of Social Justice & Empowerment'), (21, 0, 'Ministry of Urban Development'), (22, 0, 'Ministry of Women & Child Development'), (23, 0, 'Neeti Aayog'), (24, 0, 'NeGD'), (26, 0, 'Andaman and Nicobar Island (UT)'), (27, 0, 'Andhra Pradesh State Govt.'), (28, 0, 'Arunachal Pradesh State Govt.'), (29, 0, 'Assam State Govt.'), (30, 0, 'Bihar State Govt.'), (31, 0, 'Chandigarh (UT)'), (32, 0, 'Dadra and Nagar Haveli (UT)'), (33, 0, 'Daman and Diu (UT)'), (34, 0, 'Delhi (NCT)'), (35, 0, 'Goa State Govt.'), (36, 0, 'Gujarat State Govt.'), (37, 0, 'Haryana State Govt.'), (38, 0, 'Himachal Pradesh State Govt.'), (39, 0, 'Jammu and Kashmir State Govt.'), (40, 0, 'Karnataka State Govt.'), (41, 0, 'Kerala State Govt.'), (42, 0, 'Madhya Pradesh State Govt.'), (43, 0, 'Maharashtra State Govt.'), (44, 0, 'Lakshadweep (UT)'), (45, 0, 'Manipur State Govt.'), (46, 0, 'Meghalaya State Govt.'), (47, 0, 'Mizoram State Govt.'), (48, 0, 'Nagaland State Govt.'), (49, 0, 'Odisha State Govt.'), (50, 0, 'Puducherry (UT)'), (51, 0, 'Punjab State Govt.'), (52, 0, 'Rajasthan State Govt.'), (53, 0, 'Sikkim State Govt.'), (54, 0, 'Tamil Nadu State Govt.'), (55, 0, 'Tripura State Govt.'), (56, 0, 'Uttar Pradesh State Govt.'), (57, 0, 'West Bengal State Govt.'), (58, 0, 'Chhattisgarh State Govt.'), (59, 0, 'Jharkhand State Govt.'), (60, 0, 'Uttarakhand State Govt.'), (61, 0, 'Telangana State Govt.'), (62, 0, 'Ministry of Chemicals and Fertilizers'), (63, 0, 'Ministry of Civil Aviation'), (64, 0, 'Ministry of Coal'), (65, 0, 'Ministry of Culture'), (66, 0, 'Ministry of Defence'), (67, 0, 'Ministry of Development of North Eastern Region'), (68, 0, 'Ministry of Drinking Water Supply and Sanitation'), (69, 0, 'Ministry of Earth Sciences'), (70, 0, 'Ministry of Environment, Forest and Climate Change'), (71, 0, 'Ministry of Food Processing Industries'), (72, 0, 'Ministry of Heavy Industries and Public Enterprises'), (73, 0, 'Ministry of Housing and Urban Poverty Alleviation'), (74, 0, 'Ministry of Information and Broadcasting'), (75, 0, 'Ministry of Micro, Small and Medium Enterprises'), (76, 0, 'Ministry of Mines'), (77, 0, 'Ministry of Minority Affairs'), (78, 0, 'Ministry of New and Renewable Energy'), (79, 0, 'Ministry of Overseas Indian Affairs'), (80, 0, 'Ministry of Petroleum and Natural Gas'), (81, 0, 'Ministry of Planning'), (82, 0, 'Ministry of Power'), (83, 0, 'Ministry of Railways'), (84, 0, 'Ministry of Road Transport and Highways'), (85, 0, 'Ministry of Shipping'), (86, 0, 'Ministry of Statistics and Programme Implementation'), (87, 0, 'Ministry of Steel'), (88, 0, 'Ministry of Textiles'), (89, 0, 'Ministry of Tourism'), (90, 0, 'Ministry of Tribal Affairs'), (91, 0, 'Ministry of Water Resources, River Development and Ganga Rejuvenation'), (92, 0, 'Ministry of Youth Affairs and Sports'), (93, 0, 'Ministy of AYUSH'), (94, 0, 'Ministry of AYUSH'), (95, 0, 'Ministry of Skill Development & Entrepreneurship'), (97, 0, 'Ministry of Development of North Eastern Region'), (98, 0, 'Department of Atomic Energy'), (99, 0, 'Department of Space')";
		    dbController.insertCompanies(insertComapanyNameQuery);   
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
	

    callDeptClass dbcall=new callDeptClass();
    dbcall.execute("PARAMS");
			

}

}
}

/**
 * Second task of the chain: inserts the departments, then starts callStateDBClass.
 */
private class callDeptClass extends AsyncTask<String, Void,String>{
	
	private final ProgressDialog dialog = new ProgressDialog(LocationInchargeDetail.this);
	
	@Override
	protected void onPreExecute() {
		this.dialog.setTitle("Please Wait ");
		this.dialog.setMessage("Loading....");
		this.dialog.setIndeterminate(true);
		this.dialog.setCancelable(false);
		this.dialog.show(); 
	}

	@Override
	protected String doInBackground(String... urls) {	
		try {	
			// insert data into sqlLite data basw
			
			String insertDepartmentNameQuery="INSERT INTO `dotp_departments` (`dept_id`, `dept_parent`, `dept_company`, `dept_name`) VALUES (4, 0, 2, 'Department of Agricultural Research and Education (DARE) '), (5, 0, 2, 'Department of Agriculture and Co-operation'), (6, 0, 2, 'Department of Animal Husbandry, Dairying and Fisheries'), (7, 0, 62, 'Department of Chemicals and Petrochemicals'), (8, 0, 62, 'Department of Fertilizers'), (9, 0, 62, 'Department of Pharmaceuticals'), (10, 0, 5, 'Department of Commerce'), (11, 0, 5, 'Department of Industrial Policy and Promotion'), (12, 0, 6, 'Department of Electronics and Information Technology (DeitY)'), (13, 0, 6, 'Department of Posts'), (14, 0, 6, 'Department of Telecommunications (DOT)'), (15, 0, 7, 'Department of Consumer Affairs'), (16, 0, 7, 'Department of Food and Public Distribution'), (17, 0, 66, 'Defence Finance'), (18, 0, 66, 'Department of Defence'), (19, 0, 66, 'Department of Defence Production'), (20, 0, 66, 'Department of Defence Research & Development'), (21, 0, 66, 'Department of Ex-Servicemen Welfare'), (22, 0, 66, 'Indian Armed Forces'), (23, 0, 66, 'Inter-Services Organisations'), (24, 0, 69, 'India Meteorological Department (IMD)'), (25, 0, 8, 'Department of Disinvestment '), (26, 0, 8, 'Department of Economic Affairs '), (27, 0, 8, 'Department of Expenditure '), (28, 0, 8, 'Department of Financial Services '), (29, 0, 8, 'Department of Revenue '), (30, 0, 9, 'Department of AIDS Control'), (31, 0, 9, 'Department of Ayurveda, Yoga and Naturopathy, Unani, Siddha and Homoeopathy (AYUSH)'), (32, 0, 9, 'Department of Health and Family Welfare'), (33, 0, 9, 'Department of Health Research'), (34, 0, 72, 'Department of Heavy Industries'), (35, 0, 72, 'Department of Public Enterprises'), (36, 0, 10, 'Central Armed Police Forces'), (37, 0, 10, 'Central Police Organisation'), (38, 0, 10, 'Department of Border Management'), (39, 0, 10, 'Department of Home'), (40, 0, 10, 'Department of Internal Security'), (41, 0, 10, 'Department of Jammu & Kashmir (J & K) Affairs'), (42, 0, 10, 'Department of Official Language'), (43, 0, 10, 'Department of States'), (44, 0, 11, 'Department of Higher Education'), (45, 0, 11, 'Department of School Education and Literacy'), (46, 0, 13, 'Department of Justice'), (47, 0, 13, 'Department of Legal Affairs'), (48, 0, 13, 'Legislative Department'), (49, 0, 16, 'Department of Administrative Reforms and Public Grievances (DARPG) '), (50, 0, 16, 'Department of Pension & Pensioner''s Welfare '), (51, 0, 16, 'Department of Personnel and Training '), (52, 0, 18, 'Department of Land Resources (DLR) '), (53, 0, 18, 'Department of Rural Development (DRD) '), (54, 0, 19, 'Department of Biotechnology (DBT), Government of India '), (55, 0, 19, 'Department of Science and Technology (DST) '), (56, 0, 19, 'Department of Scientific and Industrial Research (DSIR) '), (57, 0, 20, 'Department of Disability Affairs '), (58, 0, 20, 'Department of Social Justice and Empowerment '), (59, 0, 92, 'Department of Sports '), (60, 0, 92, 'Department of Youth Affairs '), (61, 0, 10, 'Inter State Council Secretariat'), (62, 0, 95, 'Skill Development & Entrepreneurship'), (63, 0, 95, 'Department of Sports'), (64, 0, 95, 'Department of Youth Affairs'), (65, 0, 24, 'Digital Locker')";
		    dbController.insertDepartments(insertDepartmentNameQuery);   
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
	

    callStateDBClass dbcall=new callStateDBClass();
    dbcall.execute("PARAMS");
}

}
}

/**
 * Fifth task of the chain: inserts the second district batch, then starts callDistrict2DB.
 */
private class callDistrict1DB extends AsyncTask<String, Void,String>{
	
	private final ProgressDialog dialog = new ProgressDialog(LocationInchargeDetail.this);
	
	@Override
	protected void onPreExecute() {
		this.dialog.setTitle("Please Wait ");
		this.dialog.setMessage("Loading....");
		this.dialog.setIndeterminate(true);
		this.dialog.setCancelable(false);
		this.dialog.show(); 
	}

	@Override
	protected String doInBackground(String... urls) {	
		try {	
			// insert data into sqlLite data basw
			
			String insertDistrictData1="INSERT INTO `district_master` (`district_code`, `district_name`) VALUES ('1510', 'Chamarajanagar'), ('1511', 'Chikballapur'), ('1512', 'Chikkamagaluru (Chikmagalur)'), ('1513', 'Chitradurga'), ('1514', 'Dakshina Kannada'), ('1515', 'Davangere'), ('1516', 'Dharwad'), ('1517', 'Gadag'), ('1518', 'Hassan'), ('1519', 'Haveri'), ('1520', 'Kalaburagi (Gulbarga)'), ('1521', 'Kodagu'), ('1522', 'Kolar'), ('1523', 'Koppal'), ('1524', 'Mandya'), ('1525', 'Mysuru (Mysore)'), ('1526', 'Raichur'), ('1527', 'Ramnagara'), ('1528', 'Shivamogga (Shimoga)'), ('1529', 'Tumakuru (Tumkur)'), ('1530', 'Udupi'), ('1531', 'Uttara Kannada (Karwar)'), ('1532', 'Vijayapura (Bijapur)'), ('1533', 'Yadgir'), ('1634', 'Alappuzha'), ('1635', 'Ernakulam'), ('1636', 'Idukki'), ('1637', 'Kannur'), ('1638', 'Kasaragod'), ('1639', 'Kollam'), ('1640', 'Kottayam'), ('1641', 'Kozhikode'), ('1642', 'Malappuram'), ('1643', 'Palakkad'), ('1644', 'Pathanamthitta'), ('1645', 'Thiruvananthapuram'), ('1646', 'Thrissur'), ('1647', 'Wayanad'), ('1748', 'Agar Malwa'), ('1749', 'Alirajpur'), ('1750', 'Anuppur'), ('1751', 'Ashoknagar'), ('1752', 'Balaghat'), ('1753', 'Barwani'), ('1754', 'Betul'), ('1755', 'Bhind'), ('1756', 'Bhopal'), ('1757', 'Burhanpur'), ('1758', 'Chhatarpur'), ('1759', 'Chhindwara'), ('1760', 'Damoh'), ('1761', 'Datia'), ('1762', 'Dewas'), ('1763', 'Dhar'), ('1764', 'Dindori'), ('1765', 'Guna'), ('1766', 'Gwalior'), ('1767', 'Harda'), ('1768', 'Hoshangabad'), ('1769', 'Indore'), ('1770', 'Jabalpur'), ('1771', 'Jhabua'), ('1772', 'Katni'), ('1773', 'Khandwa'), ('1774', 'Khargone'), ('1775', 'Mandla'), ('1776', 'Mandsaur'), ('1777', 'Morena'), ('1778', 'Narsinghpur'), ('1779', 'Neemuch'), ('1780', 'Panna'), ('1781', 'Raisen'), ('1782', 'Rajgarh'), ('1783', 'Ratlam'), ('1784', 'Rewa'), ('1785', 'Sagar'), ('1786', 'Satna'), ('1787', 'Sehore'), ('1788', 'Seoni'), ('1789', 'Shahdol'), ('1790', 'Shajapur'), ('1791', 'Sheopur'), ('1792', 'Shivpuri'), ('1793', 'Sidhi'), ('1794', 'Singrauli'), ('1795', 'Tikamgarh'), ('1796', 'Ujjain'), ('1797', 'Umaria'), ('1798', 'Vidisha'), ('1800', 'Akola'), ('1801', 'Amravati'), ('1802', 'Aurangabad'), ('1803', 'Beed'), ('1804', 'Bhandara'), ('1805', 'Buldhana'), ('1806', 'Chandrapur'), ('1807', 'Dhule'), ('1808', 'Gadchiroli'), ('1809', 'Gondia'), ('1810', 'Hingoli'), ('1811', 'Jalgaon'), ('1812', 'Jalna'), ('1813', 'Kolhapur'), ('1814', 'Latur'), ('1815', 'Mumbai City'), ('1816', 'Mumbai Suburban'), ('1817', 'Nagpur'), ('1818', 'Nanded'), ('1819', 'Nandurbar'), ('1820', 'Nashik'), ('1821', 'Osmanabad'), ('1822', 'Palghar'), ('1823', 'Parbhani'), ('1824', 'Pune'), ('1825', 'Raigad'), ('1826', 'Ratnagiri'), ('1827', 'Sangli'), ('1828', 'Satara'), ('1829', 'Sindhudurg'), ('1830', 'Solapur'), ('1831', 'Thane'), ('1832', 'Wardha'), ('1833', 'Washim'), ('1834', 'Yavatmal'), ('1899', 'Ahmednagar'), ('1935', 'Lakshadweep'), ('2036', 'Bishnupur'), ('2037', 'Chandel'), ('2038', 'Churachandpur'), ('2039', 'Imphal East'), ('2040', 'Imphal West'), ('2041', 'Senapati'), ('2042', 'Tamenglong'), ('2043', 'Thoubal'), ('2044', 'Ukhrul'), ('2145', 'East Garo Hills'), ('2146', 'East Jaintia Hills'), ('2147', 'East Khasi Hills'), ('2148', 'North Garo Hills'), ('2149', 'Ri Bhoi'), ('2150', 'South Garo Hills'), ('2151', 'South West Garo Hills'), ('2152', 'South West Khasi Hills'), ('2153', 'West Garo Hills'), ('2154', 'West Jaintia Hills'), ('2155', 'West Khasi Hills'), ('2256', 'Aizawl'), ('2257', 'Champhai'), ('2258', 'Kolasib'), ('2259', 'Lawngtlai'), ('2260', 'Lunglei'), ('2261', 'Mamit'), ('2262', 'Saiha'), ('2263', 'Serchhip'), ('2364', 'Dimapur'), ('2365', 'Kiphire'), ('2366', 'Kohima'), ('2367', 'Longleng'), ('2368', 'Mokokchung'), ('2369', 'Mon'), ('2370', 'Peren'), ('2371', 'Phek'), ('2372', 'Tuensang'), ('2373', 'Wokha'), ('2374', 'Zunheboto'), ('2400', 'Puri'), ('2401', 'Rayagada'), ('2402', 'Sambalpur'), ('2403', 'Sonepur'), ('2404', 'Sundargarh'), ('2475', 'Angul'), ('2476', 'Balangir'), ('2477', 'Balasore'), ('2478', 'Bargarh'), ('2479', 'Bhadrak'), ('2480', 'Boudh'), ('2481', 'Cuttack'), ('2482', 'Deogarh'), ('2483', 'Dhenkanal'), ('2484', 'Gajapati'), ('2485', 'Ganjam'), ('2486', 'Jagatsinghapur'), ('2487', 'Jajpur'), ('2488', 'Jharsuguda'), ('2489', 'Kalahandi'), ('2490', 'Kandhamal'), ('2491', 'Kendrapara'), ('2492', 'Kendujhar (Keonjhar)'), ('2493', 'Khordha'), ('2494', 'Koraput'), ('2495', 'Malkangiri'), ('2496', 'Mayurbhanj'), ('2497', 'Nabarangpur'), ('2498', 'Nayagarh'), ('2499', 'Nuapada'), ('2505', 'Karaikal'), ('2506', 'Mahe'), ('2507', 'Puducherry'), ('2508', 'Yanam'), ('2609', 'Amritsar'), ('2610', 'Barnala'), ('2611', 'Bathinda'), ('2612', 'Faridkot'), ('2613', 'Fatehgarh Sahib'), ('2614', 'Fazilka'), ('2615', 'Ferozepur'), ('2616', 'Gurdaspur'), ('2617', 'Hoshiarpur'), ('2618', 'Jalandhar'), ('2619', 'Kapurthala'), ('2620', 'Ludhiana'), ('2621', 'Mansa'), ('2622', 'Moga'), ('2623', 'Muktsar'), ('2624', 'Nawanshahr (Shahid Bhagat Singh Nagar)'), ('2625', 'Pathankot'), ('2626', 'Patiala'), ('2627', 'Rupnagar'), ('2628', 'Sahibzada Ajit Singh (SAS) Nagar (Mohali)'), ('2629', 'Sangrur'), ('2630', 'Tarn Taran'), ('2731', 'Ajmer'), ('2732', 'Alwar'), ('2733', 'Banswara'), ('2734', 'Baran'), ('2735', 'Barmer'), ('2736', 'Bharatpur'), ('2737', 'Bhilwara'), ('2738', 'Bikaner'), ('2739', 'Bundi'), ('2740', 'Chittorgarh'), ('2741', 'Churu'), ('2742', 'Dausa'), ('2743', 'Dholpur'), ('2744', 'Dungarpur'), ('2745', 'Hanumangarh'), ('2746', 'Jaipur'), ('2747', 'Jaisalmer'), ('2748', 'Jalore'), ('2749', 'Jhalawar'), ('2750', 'Jhunjhunu'), ('2751', 'Jodhpur'), ('2752', 'Karauli'), ('2753', 'Kota'), ('2754', 'Nagaur'), ('2755', 'Pali'), ('2756', 'Pratapgarh'), ('2757', 'Rajsamand'), ('2758', 'Sawai Madhopur'), ('2759', 'Sikar'), ('2760', 'Sirohi'), ('2761', 'Sri Ganganagar'), ('2762', 'Tonk'), ('2763', 'Udaipur'), ('2864', 'East Sikkim'), ('2865', 'North Sikkim'), ('2866', 'South Sikkim'), ('2867', 'West Sikkim'), ('2968', 'Ariyalur'), ('2969', 'Chennai'), ('2970', 'Coimbatore'), ('2971', 'Cuddalore'), ('2972', 'Dharmapuri'), ('2973', 'Dindigul'), ('2974', 'Erode'), ('2975', 'Kanchipuram'), ('2976', 'Kanyakumari'), ('2977', 'Karur'), ('2978', 'Krishnagiri'), ('2979', 'Madurai'), ('2980', 'Nagapattinam'), ('2981', 'Namakkal'), ('2982', 'Nilgiris'), ('2983', 'Perambalur'), ('2984', 'Pudukkottai'), ('2985', 'Ramanathapuram'), ('2986', 'Salem'), ('2987', 'Sivaganga'), ('2988', 'Thanjavur'), ('2989', 'Theni'), ('2990', 'Thoothukudi (Tuticorin)'), ('2991', 'Tiruchirappalli'), ('2992', 'Tirunelveli'), ('2993', 'Tiruppur'), ('2994', 'Tiruvallur'), ('2995', 'Tiruvannamalai'), ('2996', 'Tiruvarur'), ('2997', 'Vellore'), ('2998', 'Viluppuram'), ('2999', 'Virudhunagar')";
			dbController.insertDistricts1(insertDistrictData1);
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

    callDistrict2DB dbcall=new callDistrict2DB();
    dbcall.execute("PARAMS");
}

}
}

/**
 * Last task of the chain: inserts the third district batch and only dismisses its dialog.
 */
private class callDistrict2DB extends AsyncTask<String, Void,String>{
	
	private final ProgressDialog dialog = new ProgressDialog(LocationInchargeDetail.this);
	
	@Override
	protected void onPreExecute() {
		this.dialog.setTitle("Please Wait ");
		this.dialog.setMessage("Loading....");
		this.dialog.setIndeterminate(true);
		this.dialog.setCancelable(false);
		this.dialog.show(); 
	}

	@Override
	protected String doInBackground(String... urls) {	
		try {	
			// insert data into sqlLite data basw
			
			String insertDistrictData2="INSERT INTO `district_master` (`district_code`, `district_name`) VALUES ('3000', 'Dhalai'), ('3001', 'Gomati'), ('3002', 'Khowai'), ('3003', 'North Tripura'), ('3004', 'Sepahijala'), ('3005', 'South Tripura'), ('3006', 'Unakoti'), ('3007', 'West Tripura'), ('3108', 'Agra'), ('3109', 'Aligarh'), ('3110', 'Allahabad'), ('3111', 'Ambedkar Nagar'), ('3112', 'Amethi (Chatrapati Sahuji Mahraj Nagar)'), ('3113', 'Amroha (J.P. Nagar)'), ('3114', 'Auraiya'), ('3115', 'Azamgarh'), ('3116', 'Baghpat'), ('3117', 'Bahraich'), ('3118', 'Ballia'), ('3119', 'Balrampur'), ('3120', 'Banda'), ('3121', 'Barabanki'), ('3122', 'Bareilly'), ('3123', 'Basti'), ('3124', 'Bijnor'), ('3125', 'Budaun'), ('3126', 'Bulandshahr'), ('3127', 'Chandauli'), ('3128', 'Chitrakoot'), ('3129', 'Deoria'), ('3130', 'Etah'), ('3131', 'Etawah'), ('3132', 'Faizabad'), ('3133', 'Farrukhabad'), ('3134', 'Fatehpur'), ('3135', 'Firozabad'), ('3136', 'Gautam Buddha Nagar'), ('3137', 'Ghaziabad'), ('3138', 'Ghazipur'), ('3139', 'Gonda'), ('3140', 'Gorakhpur'), ('3141', 'Hamirpur'), ('3142', 'Hapur (Panchsheel Nagar)'), ('3143', 'Hardoi'), ('3144', 'Hathras'), ('3145', 'Jalaun'), ('3146', 'Jaunpur'), ('3147', 'Jhansi'), ('3148', 'Kannauj'), ('3149', 'Kanpur Dehat'), ('3150', 'Kanpur Nagar'), ('3151', 'Kanshiram Nagar (Kasganj)'), ('3152', 'Kaushambi'), ('3153', 'Kushinagar (Padrauna)'), ('3154', 'Lakhimpur - Kheri'), ('3155', 'Lalitpur'), ('3156', 'Lucknow'), ('3157', 'Maharajganj'), ('3158', 'Mahoba'), ('3159', 'Mainpuri'), ('3160', 'Mathura'), ('3161', 'Mau'), ('3162', 'Meerut'), ('3163', 'Mirzapur'), ('3164', 'Moradabad'), ('3165', 'Muzaffarnagar'), ('3166', 'Pilibhit'), ('3167', 'Pratapgarh'), ('3168', 'RaeBareli'), ('3169', 'Rampur'), ('3170', 'Saharanpur'), ('3171', 'Sambhal (Bhim Nagar)'), ('3172', 'Sant Kabir Nagar'), ('3173', 'Sant Ravidas Nagar'), ('3174', 'Shahjahanpur'), ('3175', 'Shamali (Prabuddh Nagar)'), ('3176', 'Shravasti'), ('3177', 'Siddharth Nagar'), ('3178', 'Sitapur'), ('3179', 'Sonbhadra'), ('3180', 'Sultanpur'), ('3181', 'Unnao'), ('3182', 'Varanasi'), ('3200', 'South 24 Parganas'), ('3201', 'Uttar Dinajpur (North Dinajpur)'), ('3283', 'Bankura'), ('3284', 'Birbhum'), ('3285', 'Burdwan (Bardhaman)'), ('3286', 'Cooch Behar'), ('3287', 'Dakshin Dinajpur (South Dinajpur)'), ('3288', 'Darjeeling'), ('3289', 'Hooghly'), ('3290', 'Howrah'), ('3291', 'Jalpaiguri'), ('3292', 'Kolkata'), ('3293', 'Malda'), ('3294', 'Murshidabad'), ('3295', 'Nadia'), ('3296', 'North 24 Parganas'), ('3297', 'Paschim Medinipur (West Medinipur)'), ('3298', 'Purba Medinipur (East Medinipur)'), ('3299', 'Purulia'), ('3302', 'Balod'), ('3303', 'Baloda Bazar'), ('3304', 'Balrampur'), ('3305', 'Bastar'), ('3306', 'Bemetara'), ('3307', 'Bijapur'), ('3308', 'Bilaspur'), ('3309', 'Dantewada (South Bastar)'), ('3310', 'Dhamtari'), ('3311', 'Durg'), ('3312', 'Gariaband'), ('3313', 'Janjgir-Champa'), ('3314', 'Jashpur'), ('3315', 'Kabirdham (Kawardha)'), ('3316', 'Kanker (North Bastar)'), ('3317', 'Kondagaon'), ('3318', 'Korba'), ('3319', 'Korea (Koriya)'), ('3320', 'Mahasamund'), ('3321', 'Mungeli'), ('3322', 'Narayanpur'), ('3323', 'Raigarh'), ('3324', 'Raipur'), ('3325', 'Rajnandgaon'), ('3326', 'Sukma'), ('3327', 'Surajpur'), ('3328', 'Surguja'), ('3429', 'Bokaro'), ('3430', 'Chatra'), ('3431', 'Deoghar'), ('3432', 'Dhanbad'), ('3433', 'Dumka'), ('3434', 'East Singhbhum'), ('3435', 'Garhwa'), ('3436', 'Giridih'), ('3437', 'Godda'), ('3438', 'Gumla'), ('3439', 'Hazaribag'), ('3440', 'Jamtara'), ('3441', 'Khunti'), ('3442', 'Koderma'), ('3443', 'Latehar'), ('3444', 'Lohardaga'), ('3445', 'Pakur'), ('3446', 'Palamu'), ('3447', 'Ramgarh'), ('3448', 'Ranchi'), ('3449', 'Sahibganj'), ('3450', 'Seraikela-Kharsawan'), ('3451', 'Simdega'), ('3452', 'West Singhbhum'), ('3553', 'Almora'), ('3554', 'Bageshwar'), ('3555', 'Chamoli'), ('3556', 'Champawat'), ('3557', 'Dehradun'), ('3558', 'Haridwar'), ('3559', 'Nainital'), ('3560', 'Pauri Garhwal'), ('3561', 'Pithoragarh'), ('3562', 'Rudraprayag'), ('3563', 'Tehri Garhwal'), ('3564', 'Udham Singh Nagar'), ('3565', 'Uttarkashi'), ('3666', 'Adilabad'), ('3667', 'Hyderabad'), ('3668', 'Karimnagar'), ('3669', 'Khammam'), ('3670', 'Mahbubnagar'), ('3671', 'Medak'), ('3672', 'Nalgonda'), ('3673', 'Nizamabad'), ('3674', 'Rangareddy'), ('3675', 'Warangal')";
			dbController.insertDistricts2(insertDistrictData2);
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
}

}
}

/**
 * Fourth task of the chain: inserts the first district batch after the states, then starts
 * callDistrict1DB.
 */
private class callDistrictDBClass extends AsyncTask<String, Void,String>{
	
	private final ProgressDialog dialog = new ProgressDialog(LocationInchargeDetail.this);
	
	@Override
	protected void onPreExecute() {
		this.dialog.setTitle("Please Wait ");
		this.dialog.setMessage("Loading....");
		this.dialog.setIndeterminate(true);
		this.dialog.setCancelable(false);
		this.dialog.show(); 
	}

	@Override
	protected String doInBackground(String... urls) {	
		try {	
			// insert data into sqlLite data basw
			
			String insertDistrictData="INSERT INTO `district_master` (`district_code`, `district_name`) VALUES ('0101', 'Nicobars'), ('0102', 'North & Middle Andaman'), ('0103', 'South Andaman'), ('0204', 'Anantapur'), ('0205', 'Chittoor'), ('0206', 'East Godavari'), ('0207', 'Guntur'), ('0208', 'Kadapa'), ('0209', 'Krishna'), ('0210', 'Kurnool'), ('0211', 'Prakasam'), ('0212', 'Sri Potti Sriramulu Nellore'), ('0213', 'Srikakulam'), ('0214', 'Visakhapatnam'), ('0215', 'Vizianagaram'), ('0216', 'West Godavari'), ('0317', 'Anjaw'), ('0318', 'Changlang'), ('0319', 'Dibang Valley'), ('0320', 'East Kameng'), ('0321', 'East Siang'), ('0322', 'Kurung Kumey'), ('0323', 'Lohit'), ('0324', 'Longding'), ('0325', 'Lower Dibang Valley'), ('0326', 'Lower Subansiri'), ('0327', 'Papum Pare'), ('0328', 'Tawang'), ('0329', 'Tirap'), ('0330', 'Upper Siang'), ('0331', 'Upper Subansiri'), ('0332', 'West Kameng'), ('0333', 'West Siang'), ('0434', 'Baksa'), ('0435', 'Barpeta'), ('0436', 'Bongaigaon'), ('0437', 'Cachar'), ('0438', 'Chirang'), ('0439', 'Darrang'), ('0440', 'Dhemaji'), ('0441', 'Dhubri'), ('0442', 'Dibrugarh'), ('0443', 'Dima Hasao'), ('0444', 'Goalpara'), ('0445', 'Golaghat'), ('0446', 'Hailakandi'), ('0447', 'Jorhat'), ('0448', 'Kamrup'), ('0449', 'Kamrup Metropolitan'), ('0450', 'Karbi Anglong'), ('0451', 'Karimganj'), ('0452', 'Kokrajhar'), ('0453', 'Lakhimpur'), ('0454', 'Marigaon'), ('0455', 'Nagaon'), ('0456', 'Nalbari'), ('0457', 'Sivasagar'), ('0458', 'Sonitpur'), ('0459', 'Tinsukia'), ('0460', 'Udalguri'), ('0561', 'Araria'), ('0562', 'Arwal'), ('0563', 'Aurangabad'), ('0564', 'Banka'), ('0565', 'Begusarai'), ('0566', 'Bhagalpur'), ('0567', 'Bhojpur'), ('0568', 'Buxar'), ('0569', 'Darbhanga'), ('0570', 'Gaya'), ('0571', 'Gopalganj'), ('0572', 'Jamui'), ('0573', 'Jehanabad'), ('0574', 'Kaimur(Bhabua)'), ('0575', 'Katihar'), ('0576', 'Khagaria'), ('0577', 'Kishanganj'), ('0578', 'Lakhisarai'), ('0579', 'Madhepura'), ('0580', 'Madhubani'), ('0581', 'Munger'), ('0582', 'Muzaffarpur'), ('0583', 'Nalanda'), ('0584', 'Nawada'), ('0585', 'Pashchim Champaran'), ('0586', 'Patna'), ('0587', 'Purba Champaran'), ('0588', 'Purnia'), ('0589', 'Rohtas'), ('0590', 'Saharsa'), ('0591', 'Samastipur'), ('0592', 'Saran'), ('0593', 'Sheikhpura'), ('0594', 'Sheohar'), ('0595', 'Sitamarhi'), ('0596', 'Siwan'), ('0597', 'Supaul'), ('0598', 'Vaishali'), ('0699', 'Chandigarh'), ('0700', 'Dadra & Nagar Haveli'), ('0801', 'Daman'), ('0802', 'Diu'), ('0903', 'Central Delhi'), ('0904', 'East Delhi'), ('0905', 'New Delhi'), ('0906', 'North Delhi'), ('0907', 'North East Delhi'), ('0908', 'North West Delhi'), ('0909', 'Shahdara'), ('0910', 'South Delhi'), ('0911', 'South East Delhi'), ('0912', 'South West Delhi'), ('0913', 'West Delhi'), ('1014', 'North Goa'), ('1015', 'South Goa'), ('1116', 'Ahmedabad'), ('1117', 'Amreli'), ('1118', 'Anand'), ('1119', 'Aravalli'), ('1120', 'Banaskantha (Palanpur)'), ('1121', 'Bharuch'), ('1122', 'Bhavnagar'), ('1123', 'Botad'), ('1124', 'Chhota Udepur'), ('1125', 'Dahod'), ('1126', 'Dangs (Ahwa)'), ('1127', 'Devbhoomi Dwarka'), ('1128', 'Gandhinagar'), ('1129', 'Gir Somnath'), ('1130', 'Jamnagar'), ('1131', 'Junagadh'), ('1132', 'Kachchh'), ('1133', 'Kheda (Nadiad)'), ('1134', 'Mahisagar'), ('1135', 'Mehsana'), ('1136', 'Morbi'), ('1137', 'Narmada (Rajpipla)'), ('1138', 'Navsari'), ('1139', 'Panchmahal (Godhra)'), ('1140', 'Patan'), ('1141', 'Porbandar'), ('1142', 'Rajkot'), ('1143', 'Sabarkantha (Himmatnagar)'), ('1144', 'Surat'), ('1145', 'Surendranagar'), ('1146', 'Tapi (Vyara)'), ('1147', 'Vadodara'), ('1148', 'Valsad'), ('1249', 'Ambala'), ('1250', 'Bhiwani'), ('1251', 'Faridabad'), ('1252', 'Fatehabad'), ('1253', 'Gurgaon'), ('1254', 'Hisar'), ('1255', 'Jhajjar'), ('1256', 'Jind'), ('1257', 'Kaithal'), ('1258', 'Karnal'), ('1259', 'Kurukshetra'), ('1260', 'Mahendragarh (Narnaul)'), ('1261', 'Mewat'), ('1262', 'Palwal'), ('1263', 'Panchkula'), ('1264', 'Panipat'), ('1265', 'Rewari'), ('1266', 'Rohtak'), ('1267', 'Sirsa'), ('1268', 'Sonipat'), ('1269', 'Yamunanagar'), ('1370', 'Bilaspur'), ('1371', 'Chamba'), ('1372', 'Hamirpur'), ('1373', 'Kangra'), ('1374', 'Kinnaur'), ('1375', 'Kullu'), ('1376', 'Lahaul & Spiti'), ('1377', 'Mandi'), ('1378', 'Shimla'), ('1379', 'Sirmaur (Sirmour)'), ('1380', 'Solan'), ('1381', 'Una'), ('1400', 'Samba'), ('1401', 'Shopian'), ('1402', 'Srinagar'), ('1403', 'Udhampur'), ('1482', 'Anantnag'), ('1483', 'Bandipore'), ('1484', 'Baramulla'), ('1485', 'Badgam'), ('1486', 'Doda'), ('1487', 'Ganderbal'), ('1488', 'Jammu'), ('1489', 'Kargil'), ('1490', 'Kathua'), ('1491', 'Kishtwar'), ('1492', 'Kulgam'), ('1493', 'Kupwara'), ('1494', 'Leh'), ('1495', 'Poonch'), ('1496', 'Pulwama'), ('1497', 'Rajouri'), ('1498', 'Ramban'), ('1499', 'Reasi'), ('1504', 'Bagalkot'), ('1505', 'Ballari (Bellary)'), ('1506', 'Belagavi (Belgaum)'), ('1507', 'Bengaluru (Bangalore) Rural'), ('1508', 'Bengaluru (Bangalore) Urban'), ('1509', 'Bidar')";
			dbController.insertDistricts(insertDistrictData);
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

    callDistrict1DB dbcall=new callDistrict1DB();
    dbcall.execute("PARAMS");
}

}
}

/**
 * Third task of the chain: inserts the state rows after the departments, then starts
 * callDistrictDBClass.
 */
private class callStateDBClass extends AsyncTask<String, Void,String>{
	
	private final ProgressDialog dialog = new ProgressDialog(LocationInchargeDetail.this);
	
	@Override
	protected void onPreExecute() {
		this.dialog.setTitle("Please Wait ");
		this.dialog.setMessage("Loading....");
		this.dialog.setIndeterminate(true);
		this.dialog.setCancelable(false);
		this.dialog.show(); 
	}

	@Override
	protected String doInBackground(String... urls) {	
		try {	
			// insert data into sqlLite data basw
			
			String insertStateData="INSERT INTO state_master VALUES('01','Andaman and Nicobar'),"
					+ "('02','Andhra Pradesh'),('03','Arunachal Pradesh'),('04','Assam'),('05','Bihar'),"
					+ "('06','Chandigarh'),('07','Dadra and Nagar Haveli'),('08','Daman and Diu'), "
					+ "('09','Delhi'),('10','Goa'),('11','Gujarat'),('12','Haryana'), ('13','Himachal Pradesh'),"
					+ "('14','Jammu and Kashmir'),('15','Karnataka'),('16','Kerala'),('17','Madhya Pradesh '),"
					+ "('18','Maharashtra'),('19','Lakshadweep'),('20','Manipur'),('21','Meghalaya'),"
					+ "('22','Mizoram'),('23','Nagaland'),('24','Odisha'),('25','Puducherry '),('26','Punjab'),"
					+ "('27','Rajasthan'),('28','Sikkim'),('29','Tamil Nadu'),('30','Tripura'),('31','Uttar Pradesh'),"
					+ "('32','West Bengal'),('33','Chhattisgarh'),('34','Jharkhand'),('35','Uttarakhand'),('36','Telangana')";
			// The insert names no columns, so each pair has to match state_master's column order;
			// the two-digit codes are quoted so that values such as '01' keep their leading zero.
			dbController.insertStates(insertStateData);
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

    callDistrictDBClass dbcall=new callDistrictDBClass();
    dbcall.execute("PARAMS");
			

}

}
}
				
/**
 * Loads the blocks of mm_PMIS_district_Code from the block web service in the background and
 * rebinds BlockSpinnerValue when done; doInBackground refills block_codeArrayList and
 * block_nameArrayList in place.
 */
private class getBlockData extends AsyncTask<String, Void,String>{

	String responce;
	private final ProgressDialog dialog = new ProgressDialog(LocationInchargeDetail.this);
	
		@Override
		protected void onPreExecute() {
			this.dialog.setTitle("Please Wait ");
			this.dialog.setMessage("Loading...");
			this.dialog.setIndeterminate(true);
			this.dialog.setCancelable(false);
			this.dialog.show(); 
		}

		@Override
		protected String doInBackground(String... param) {	
			try {
				// The 2000 ms pause runs on the background thread before the request, so the
				// loading dialog stays up at least that long.
				Thread.sleep(2000);
			} catch (InterruptedException e2) {
				e2.printStackTrace();
			}
		 try{
		  ServiceHandler handler = new ServiceHandler();
		  // ServiceHandler makes a GET request with the district code; the returned string is
		  // parsed as a JSON object holding a "block" array.
		  String responce = handler.BlockServiceCall("http://locations.example/webservices/block.php",ServiceHandler.GET,mm_PMIS_district_Code);
		    // An empty or failed (null) response takes the else branch, which fills two entries:
		    // the "Select Block" placeholder and a "No Block is available" row. Position 1 of the
		    // block spinner is then not a real block.
		    if(responce != null && !responce.equals("")){
   
		          JSONArray parse;
		          JSONObject  jsonObjL;
						   
						       try {
						
							     jsonObjL = new JSONObject(responce);	
		if(jsonObjL!=null){
					  try{	  
							     // getJSONArray runs before the lists are cleared, so a response
							     // without a "block" array leaves the previous district's blocks
							     // in place.
							     parse = jsonObjL.getJSONArray("block");
					     
				    			 String  block_code,block_name;
				                     // Both lists are cleared and given matching placeholders
				                     // first, so each spinner position is also a code index; a
				                     // response with one block whose code is "B1" gives codes
				                     // ["000000","B1"].
				                     block_codeArrayList.clear();
		                             block_nameArrayList.clear();
				                     block_codeArrayList.add(0, "000000");
				    				 block_nameArrayList.add(0, "Select Block");
			  
	    			 
	    			 /** Loop for all list of retrieve Value assign in Arraylist**/ 
	    			 for(int i=0;i<parse.length();i++){
	    				 try{
		              JSONObject  length = parse.getJSONObject(i);
		              block_code = length.getString("block_code");
		              block_name = length.getString("block_name");

						  block_codeArrayList.add(block_code);
		                  block_nameArrayList.add(block_name); 
	    				 }catch (JSONException e) {
	    					 e.printStackTrace();
	    				 }
					 }
	    			 return "";
					 }catch (JSONException e) {
		                e.printStackTrace();
					 }		
		}else{
					 block_codeArrayList.clear();
					 block_nameArrayList.clear();
					 block_codeArrayList.add(0, "000000");
					 block_nameArrayList.add(0, "No Block");
			 }
			     } catch (JSONException e) {
				    e.printStackTrace();
				  }
								  
				   }else{
					   block_codeArrayList.clear();
		               block_nameArrayList.clear();
					   block_codeArrayList.add(0, "000000");
					   block_nameArrayList.add(0, "Select Block");
			  
					   block_codeArrayList.add(1, "0000001");
					   block_nameArrayList.add(1, "No Block is available");
				   }

	    				
	  } catch (Exception e) {
			e.printStackTrace();
		 }

		return "";
		}
		@Override
		protected void onPostExecute(String result) {
		
		
			// The new adapter gets a copy of the list, so a later task clearing the shared list
			// does not change the rows of a spinner already shown; setting it puts the block
			// spinner back at position 0.
			if (dialog.isShowing()) {
				dialog.dismiss();	
				
		ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(LocationInchargeDetail.this,
		R.layout.simple_spinner_item, new ArrayList<String>(block_nameArrayList));
		adapter_registration
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		if (adapter_registration.getCount() != 0) {
			BlockSpinnerValue.setAdapter(adapter_registration);
			BlockSpinnerValue.setPrompt("Select Block");	
                   }

		}
		}
}

/**
 * Same pattern as getBlockData, keyed on mm_PMIS_block_Code and the "panchayat" array: refills
 * panchayat_codeArrayList and panchayat_nameArrayList, then rebinds PanchayatSpinnerValue.
 */
private class getPanchayatData extends AsyncTask<String, Void,String>{
	
		String responce;
		private final ProgressDialog dialog = new ProgressDialog(LocationInchargeDetail.this);
	   
		@Override
		protected void onPreExecute() {
		this.dialog.setTitle("Please Wait ");
		this.dialog.setMessage("Loading....");
		this.dialog.setIndeterminate(true);
		this.dialog.setCancelable(false);
		this.dialog.show(); 
		}

		@Override
		protected String doInBackground(String... param) {	
		try {
			// Same fixed 2000 ms pause before the request as in getBlockData.
			Thread.sleep(2000);
		} catch (InterruptedException e3) {
			e3.printStackTrace();
		}
		 try{
		  ServiceHandler handler = new ServiceHandler();
		  String responce = handler.panchayatServiceCall("http://locations.example/webservices/panchayat.php",ServiceHandler.GET,mm_PMIS_block_Code);
		    // An empty or failed (null) response gives a placeholder plus a "No Panchayat is
		    // available" row at position 1.
		    if(responce != null && !responce.equals("")){
   
		          JSONArray parse;
		          JSONObject  jsonObjL;
						   
						       try {
						
							     jsonObjL = new JSONObject(responce);	
		if(jsonObjL!=null){
					  try{	  
							     // As with blocks, an absent "panchayat" array throws before the
							     // lists are cleared, so the previous block's panchayats remain.
							     parse = jsonObjL.getJSONArray("panchayat");
					     
				    			 String panchayat_code,panchayat_name;
				    			 panchayat_codeArrayList.clear();
				    			 panchayat_nameArrayList.clear();
		         		 		 panchayat_codeArrayList.add(0, "000000000");
		         		 		 panchayat_nameArrayList.add(0, "Select Panchayat");
				    			 
					                	    			 /** Loop for all list of retrieve Value assign in Arraylist**/ 
					                 	    			 for(int i=0;i<parse.length();i++){
					                 	    				 try{
					            		              JSONObject  length = parse.getJSONObject(i);
					            		               
					            		              panchayat_code = length.getString("panchayat_code");
					            		              panchayat_name = length.getString("panchayat_name");
					            		              // Capitalize first letter, lower-case the rest
					            		              String fst = panchayat_name.substring(0,  1).toUpperCase();
					            		              String later = panchayat_name.substring(1).toLowerCase();
					            		              panchayat_name=fst+later;
					            		              panchayat_codeArrayList.add(panchayat_code);
					            		              panchayat_nameArrayList.add(panchayat_name); 
					                 	    				 }catch (JSONException e) {
					                 	    					 e.printStackTrace();
					                 	    				 }
					                 	    			 }
					                 	    			 return "";
					            						 }catch (JSONException e) {
					                	                e.printStackTrace();
					            						 }		
					            			}else{
					            				 panchayat_codeArrayList.clear();
					            				 panchayat_nameArrayList.clear();
					            				 panchayat_codeArrayList.add(0, "000000000");
					            				 panchayat_nameArrayList.add(0, "No Panchayat");
					            		 }
					            			     } catch (JSONException e) {
					            				    e.printStackTrace();
					            				  }
					            		    }else{
					            		    	   panchayat_codeArrayList.clear();
					            		    	   panchayat_nameArrayList.clear();
					            			 
					            			       panchayat_codeArrayList.add(0, "000000000");
					            		           panchayat_nameArrayList.add(0, "Select Panchayat");
					            		  
					            			       panchayat_codeArrayList.add(1, "000000001");
					            			       panchayat_nameArrayList.add(1, "No Panchayat is available");
					            		    	 
					            		       }	
		 } catch (Exception e) {
			e.printStackTrace();
		 }
		   return "";
		}
		@Override
		protected void onPostExecute(String result) {
	
			if (dialog.isShowing()) {
				dialog.dismiss();	
	
	// Again a copied list; setting the adapter returns the panchayat spinner to position 0.
	ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(LocationInchargeDetail.this,
			R.layout.simple_spinner_item, new ArrayList<String>(panchayat_nameArrayList));
	adapter_registration
			.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	if (adapter_registration.getCount() != 0) {
	PanchayatSpinnerValue.setAdapter(adapter_registration);
	PanchayatSpinnerValue.setPrompt("Select Panchayat");	
		                   }
	
			}
		}
}

}
