/*
 * Collects a location search or new-location request on one screen. Cascading spinners narrow
 * stakeholder to department and state to district from the local DBController tables. When online,
 * they also narrow district to block and block to panchayat through AQuery JSON calls, whose
 * callbacks refill the lists and spinners. Every name list keeps a placeholder at index 0 with a
 * dummy code in its parallel code list, so a spinner position indexes both name and code. On a
 * validated tap, the choices, the coordinate fields and the location type go into the objects
 * returned by PMISBean.getInstance() and StateDistrictCSCinfoBean.getInstance(), and a delayed
 * Runnable then opens the next screen. Online, the search first downloads event locations into a
 * local table; offline, block and panchayat are hidden and a separate button leads to
 * AddCSCLocation.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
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

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {
	private Button AddLocationBtnClick,AddSubmitBtnClick, AddNodalOfficerBtnClick;
	PMISBean PMISAllData;
	StateDistrictCSCinfoBean locationInfo;
	Button addEventOfficerBtnClick;
	LinearLayout mainLayout;
	
	
	/**
	 * locationNameArrayList backs the location type spinner and must be built by
	 * getLocationNameList before onCreate wraps it in an adapter; CSClocationNameArrayList gets
	 * sixteen fixed labels from getCSCLocationNameList.
	 */
	private ArrayList<String> locationNameArrayList, CSClocationNameArrayList;
	private Spinner stakeholderSpinner,departmentSpinner,stateSpinnerValue,DistrictSpinnerValue,BlockSpinnerValue,PanchayatSpinnerValue,LocationtypeSpinnerValue;
	
	InputStream is = null;
	String line = null;
    String resultresponse = null;
    TextView AddEventLocationtextView,PanchayattextId,blockTextId;
    /**
     * flag and selectedPosition are written by the LazyAdapter radio buttons; onCreate reads them
     * once to choose which action buttons to show, and getView uses selectedPosition to decide
     * which row draws as checked.
     */
    private Boolean flag = false;
    int selectedPosition = 0;
    
    DBController dbController;
	StateMaster stateMasterObj;
	ArrayList<String> State_NameList;
	ArrayList<String> State_codeList;
	CompanyMaster companyMasterObj;
	DepartmantMaster departmentMasterObj;
	
	ArrayList<String> Company_NameList;
	ArrayList<String> Company_codeList;
	ArrayList<String> Department_NameList;
	ArrayList<String> Department_codeList;
	
	
	/**
	 * Each selected code is taken from its code list at the chosen spinner position and keeps its
	 * last value when the spinner goes back to the placeholder, since position 0 never overwrites
	 * it.
	 */
	String mm_PMIS_comapny_Code;
	
	ArrayList<String> District_NameList;
	ArrayList<String> District_codeList;
	DistrictMaster DistrictMasterObj;
	String m_district_name;
	String m_district_code;
	String mm_PMIS_district_Code;
	String mm_PMIS_state_Code;
	String mm_PMIS_block_Code;
	
	
	/**
	 * Block and panchayat lists are refilled only by jsonBlockCallback and jsonPanchayatCallback;
	 * each successful refill puts the placeholder row at index 0 before the server rows.
	 */
	ArrayList<String> block_codeArrayList;
	ArrayList<String> block_nameArrayList;
	
	ArrayList<String> district_codeArrayList;
	
	ArrayList<String> panchayat_codeArrayList;
	ArrayList<String> panchayat_nameArrayList;
	
	ArrayList<String> CscAddressList;
	ArrayList<String> CscCodeList;
	ArrayList<String> SnoList;
	
	
	ProgressBar spinner;
	/**
	 * Created in intilize and used for all three network requests. AQuery looks its callbacks up
	 * by method name on this activity, so jsonCallback, jsonBlockCallback and
	 * jsonPanchayatCallback must stay public with these signatures.
	 */
	private AQuery aq;
	private EditText latitudeValue,longitudeValue;
	MyLocation myLocation;
	ListView locationlistViewItem,financialDetailslistView;
	Button SearchBtnClick;
	LazyAdapter adapter;
	AssetManager assetManager;
	
	Button offlineAddLocation;
	
	/*
	 * This is code for hardWare BACK BUTTON  
	 */
	@Override
	public void onBackPressed() 
	{
		// super.onBackPressed is not called, so the back key does not finish this activity; it
		// stays on the back stack beneath a new PMISHomeScreen.
		Intent i = new Intent(MainActivity.this, PMISHomeScreen.class);
		startActivity(i);
	}

	/**
	 * Sets up the static lists and listeners once. The online or offline layout is decided by a
	 * single network check made here, so later connectivity changes do not swap the buttons until
	 * the activity is created again.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		
		// requestWindowFeature has to run before setContentView, because Android rejects window
		// features requested after content has been added; that is why the window setup comes
		// first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

		setContentView(R.layout.activity_main);
		
		// Views must be looked up after setContentView, so findViewById can find them, and before
		// any adapter or listener below touches them.
		intilize();  //method call to identify Id of UI elements
		
		dbController = new  DBController(this);
		assetManager = getAssets();
		block_codeArrayList = new ArrayList<String>();
		block_nameArrayList = new ArrayList<String>();
		
		district_codeArrayList = new ArrayList<String>();
		
		panchayat_codeArrayList = new ArrayList<String>();
		panchayat_nameArrayList = new ArrayList<String>();
		
		// Stakeholder list: index 0 is the placeholder with code "00", so spinner position n maps
		// to Company_codeList.get(n). For example, picking position 2 selects the id of
		// CompanyMasterList.get(1).
		ArrayList<CompanyMaster> CompanyMasterList = dbController.getCompanyeMasterData();
		Company_NameList = new ArrayList<String>();
		Company_codeList = new ArrayList<String>();
		
		Company_NameList.clear();
		Company_NameList.add(0, "Select  Stakeholder");

		Company_codeList.clear();
		Company_codeList.add(0, "00");

		for (int i = 0; i < CompanyMasterList.size(); i++) {
			companyMasterObj = CompanyMasterList.get(i);
			String m_PMIS_company_Name = companyMasterObj.getCompany_name();
			int m_PMIS_company_code = companyMasterObj.getCompany_id();
			Company_NameList.add(m_PMIS_company_Name);
			Company_codeList.add(String.valueOf(m_PMIS_company_code));
		}

		ArrayAdapter<String> adapter_company = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, Company_NameList);
		adapter_company
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		if (adapter_company.getCount() != 0) {
			stakeholderSpinner.setAdapter(adapter_company);
		}
		stakeholderSpinner.setPrompt("Select Stakeholder");

		stakeholderSpinner
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View arg1, int position, long arg3) {

						// A valid position updates the stored company code, while position 0
						// leaves the previous code in place; that is why the next test also checks
						// the spinner position.
						if (position != 0) {
							if (position < Company_codeList.size()) {
								mm_PMIS_comapny_Code = Company_codeList
										.get(position);
							}
						}
						if (stakeholderSpinner.getSelectedItemPosition() != 0
								&& mm_PMIS_comapny_Code != null) {
							
							// Departments come from the local table for the chosen company code.
							// An empty result adds a "No Department" row at position 1, which
							// passes the department check in both submit handlers.
							ArrayList<DepartmantMaster> DepartmentMasterList = dbController
									.getDepartmentMasterData(mm_PMIS_comapny_Code);
							Department_NameList = new ArrayList<String>();
							
							Department_codeList = new ArrayList<String>();

							Department_NameList.clear();
							Department_NameList
									.add(0, "Select  Department");

							if (DepartmentMasterList.size() > 0) {
								for (int i = 0; i < DepartmentMasterList.size(); i++) {
									departmentMasterObj = DepartmentMasterList
											.get(i);
									String m_PMIS_department_Name = departmentMasterObj
											.getDept_name();
									Department_NameList
											.add(m_PMIS_department_Name);
								}
							} else {
								Department_NameList.add("No Department");
							}
							ArrayAdapter<String> adapter_department = new ArrayAdapter<String>(
									MainActivity.this,
									R.layout.simple_spinner_item,
									Department_NameList);
							adapter_department
									.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							if (adapter_department.getCount() != 0) {
								departmentSpinner.setAdapter(adapter_department);
							}
							departmentSpinner.setPrompt("Select Department");
						} else {
							// Position 0, which a spinner also reports when it is first laid out,
							// resets the department spinner to a single placeholder row.
							if (stakeholderSpinner
									.getSelectedItemPosition() == 0) {
								ArrayList<String> DistrictNameArray = new ArrayList<String>();
								DistrictNameArray
										.add("Select  Department");
								ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(
										MainActivity.this,
										R.layout.simple_spinner_item,
										DistrictNameArray);
								adapter_state
										.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								if (adapter_state.getCount() != 0) {
									departmentSpinner
											.setAdapter(adapter_state);
								}
								departmentSpinner
										.setPrompt("Select Department");
							}
						}
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});

		
		
		
		
		// States follow the same layout as companies: placeholder name and "00" code at index 0,
		// then one entry per StateMasterList row, in the same order in both lists.
		ArrayList<StateMaster> StateMasterList = dbController.getStateMasterData();
		State_NameList = new ArrayList<String>();
		State_codeList = new ArrayList<String>();

		State_NameList.clear();
		State_NameList.add(0, "Select  State");

		State_codeList.clear();
		State_codeList.add(0, "00");

		for (int i = 0; i < StateMasterList.size(); i++) {
			stateMasterObj = StateMasterList.get(i);
			String m_PMIS_state_Name = stateMasterObj.getM_sate_name();
			String m_PMIS_state_Code = stateMasterObj.getM_state_code();
			State_NameList.add(m_PMIS_state_Name);
			State_codeList.add(m_PMIS_state_Code);
		}

		ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(this,
				R.layout.simple_spinner_item, State_NameList);
		adapter_state
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		if (adapter_state.getCount() != 0) {
			stateSpinnerValue.setAdapter(adapter_state);
		}
		stateSpinnerValue.setPrompt("Select State");

		stateSpinnerValue
				.setOnItemSelectedListener(new OnItemSelectedListener() {
					@Override
					public void onItemSelected(AdapterView<?> parent,
							View arg1, int position, long arg3) {
						
						
						if (position != 0) {
							if (position < State_codeList.size()) {
								mm_PMIS_state_Code = State_codeList
										.get(position);
							}
						}
						// Both a real position and a stored code are required before the local
						// district table is queried.
						if (stateSpinnerValue.getSelectedItemPosition() != 0
								&& mm_PMIS_state_Code != null) {

							// Districts are loaded for the chosen state code with "000" as the
							// placeholder code, so a district spinner position indexes
							// District_codeList directly.
							ArrayList<DistrictMaster> District_Array = dbController
									.getDistrictMasterData(mm_PMIS_state_Code);
							District_NameList = new ArrayList<String>();
							District_codeList = new ArrayList<String>();

							District_NameList.clear();
							District_codeList.clear();
							District_NameList.add(0, "Select District");
							District_codeList.add(0, "000");
							for (int i = 0; i < District_Array.size(); i++) {
								DistrictMasterObj = District_Array.get(i);
								m_district_name = DistrictMasterObj
										.getM_district_name();
								m_district_code = DistrictMasterObj
										.getM_district_code();
								District_NameList.add(m_district_name);
								District_codeList.add(m_district_code);
							}
							ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(
									MainActivity.this,
									R.layout.simple_spinner_item,
									District_NameList);
							adapter_registration
									.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
							if (adapter_registration.getCount() != 0) {
								DistrictSpinnerValue
										.setAdapter(adapter_registration);
								DistrictSpinnerValue
										.setPrompt("Select District");
							}
						} else {
							// Returning the state to its placeholder leaves only a placeholder in
							// the district spinner; the block and panchayat spinners are not reset
							// here.
							if (stateSpinnerValue.getSelectedItemPosition() == 0) {
								ArrayList<String> DistrictNameArray = new ArrayList<String>();
								DistrictNameArray.add("Select  District");
								ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(
										MainActivity.this,
										R.layout.simple_spinner_item,
										DistrictNameArray);
								adapter_state
										.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
								if (adapter_state.getCount() != 0) {
									DistrictSpinnerValue
											.setAdapter(adapter_state);
								}
								DistrictSpinnerValue.setPrompt("Select District");
							}
						}
						
					}

					@Override
					public void onNothingSelected(AdapterView<?> arg0) {

					}
				});






		
		// Records the district code before checking the network, so the code is kept even offline;
		// block lookups happen only when a network is available.
		DistrictSpinnerValue.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				if (position != 0) {
					if (position < District_codeList.size()) {
						mm_PMIS_district_Code = District_codeList
								.get(position);
					}
				}
				boolean value=InternetConnection.isNetworkAvailable(MainActivity.this);
				if(value==true){
				
				if (DistrictSpinnerValue.getSelectedItemPosition() != 0
						&& mm_PMIS_district_Code != null) {
					
					// AQuery delivers the reply later to jsonBlockCallback. The adapter built just
					// below therefore wraps block_nameArrayList as it stands now, and
					// jsonBlockCallback sets a fresh adapter once the blocks arrive.
					loadBlockData("https://pmis-service.example/webservices/block.php?district_code="+mm_PMIS_district_Code);
					
					ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(
							MainActivity.this,
							R.layout.simple_spinner_item,
							block_nameArrayList);
					adapter_registration
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					if (adapter_registration.getCount() != 0) {
						BlockSpinnerValue
								.setAdapter(adapter_registration);
						BlockSpinnerValue
								.setPrompt("Select Block");
					}
				  }
				else
				{
					// Reached online when the district is back at its placeholder or no code was
					// ever stored; the block spinner then shows one placeholder row.
					if (DistrictSpinnerValue.getSelectedItemPosition() == 0) {
						ArrayList<String> BlockNameArray = new ArrayList<String>();
						BlockNameArray.add("Select  Block");
						ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(
								MainActivity.this,
								R.layout.simple_spinner_item,
								BlockNameArray);
						adapter_state
								.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						if (adapter_state.getCount() != 0) {
							BlockSpinnerValue
									.setAdapter(adapter_state);
						}
						BlockSpinnerValue.setPrompt("Select Block");
					}
				}
			   }  
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});

		
		
		
		
		
		

		BlockSpinnerValue
		.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				// Unlike the district handler, the network check here also wraps the code lookup,
				// so offline the stored block code is not updated.
				boolean value=InternetConnection.isNetworkAvailable(MainActivity.this);
				if(value==true){
				
				if (position != 0) {
					// Index 0 of block_codeArrayList is the "000000" placeholder, so position n
					// picks the block from JSON array index n-1; position 3 is the third block in
					// the reply.
					if (position < block_codeArrayList.size()) {
						mm_PMIS_block_Code = block_codeArrayList
								.get(position);
					}
				}
				if (BlockSpinnerValue.getSelectedItemPosition() != 0
						&& mm_PMIS_block_Code != null) {
					
					// Same pattern as the block request: jsonPanchayatCallback replaces this
					// adapter when the reply arrives.
					loadPanchayatData("https://pmis-service.example/webservices/panchayat.php?block_code="+mm_PMIS_block_Code);
					
					ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(
							MainActivity.this,
							R.layout.simple_spinner_item,
							panchayat_nameArrayList);
					adapter_registration
							.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
					if (adapter_registration.getCount() != 0) {
						PanchayatSpinnerValue
								.setAdapter(adapter_registration);
						PanchayatSpinnerValue
								.setPrompt("Select Panchayat");
					}
				  }
				else
				{
					if (BlockSpinnerValue.getSelectedItemPosition() == 0) {
						ArrayList<String> panchayatNameArray = new ArrayList<String>();
						panchayatNameArray.add("Select Panchayat");
						ArrayAdapter<String> adapter_state = new ArrayAdapter<String>(
								MainActivity.this,
								R.layout.simple_spinner_item,
								panchayatNameArray);
						adapter_state
								.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
						if (adapter_state.getCount() != 0) {
							PanchayatSpinnerValue
									.setAdapter(adapter_state);
						}
						PanchayatSpinnerValue.setPrompt("Select Panchayat");
					}
				}
			   }  
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
				
			}
		});


	 // Offline, the block and panchayat controls are removed from the layout and the offline
	 // button takes over. The search button is made INVISIBLE rather than GONE, so it still
	 // occupies its space.
	 boolean value=InternetConnection.isNetworkAvailable(MainActivity.this);
		if(value==false){

			BlockSpinnerValue.setVisibility(View.GONE);
			PanchayatSpinnerValue.setVisibility(View.GONE);
			
			blockTextId.setVisibility(View.GONE);
			PanchayattextId.setVisibility(View.GONE); 
			
			offlineAddLocation.setVisibility(View.VISIBLE);
			SearchBtnClick.setVisibility(View.INVISIBLE);
			
			offlineAddLocation.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// Checks run in form order and report only the first missing choice, each in a
					// red toast.
					if (stakeholderSpinner.getSelectedItemPosition() == 0) {
						Toast toast8 = Toast.makeText(getApplicationContext(),
								"    Select Stakeholder  ",
								Toast.LENGTH_LONG);
						toast8.getView()
								.setBackgroundColor(Color.RED);
						toast8.show();

					 } else 
					
					if (departmentSpinner.getSelectedItemPosition() == 0) {
						Toast toast9 = Toast.makeText(getApplicationContext(),
								"    Select Department",
								Toast.LENGTH_LONG);
						toast9.getView()
								.setBackgroundColor(Color.RED);
						toast9.show();

					} else if (stateSpinnerValue
							.getSelectedItemPosition() == 0) {
						Toast toast10 = Toast
								.makeText(
										getApplicationContext(),
										"    Select State   ",
										Toast.LENGTH_LONG);
						toast10.getView()
								.setBackgroundColor(Color.RED);
						toast10.show();

					} else if (DistrictSpinnerValue
							.getSelectedItemPosition() == 0) {
						Toast toast11 = Toast
								.makeText(
										getApplicationContext(),
										"     Select District   ",
										Toast.LENGTH_SHORT);
						toast11.getView()
								.setBackgroundColor(Color.RED);
						toast11.show();

					} else if (LocationtypeSpinnerValue
							.getSelectedItemPosition() == 0) {
						Toast toast11 = Toast
								.makeText(
										getApplicationContext(),
										"  Select Location Type   "
										,
										Toast.LENGTH_SHORT);
						toast11.getView()
								.setBackgroundColor(Color.RED);
						toast11.show();

					} else {
						
						
						// Fills the same fields as the online search except block and panchayat.
						// The location type ID is set to the same trimmed display text as its
						// name, e.g. "Post Office" for both.
						PMISAllData=PMISBean.getInstance();
						PMISAllData.setPMIS_loc_stakeholder(stakeholderSpinner.getSelectedItem().toString().trim());
						PMISAllData.setPMIS_loc_state_name(stateSpinnerValue.getSelectedItem().toString().trim());
						PMISAllData.setPMIS_loc_state_code(mm_PMIS_state_Code);
						PMISAllData.setPMIS_loc_district_name(DistrictSpinnerValue.getSelectedItem().toString().trim());
						PMISAllData.setPMIS_loc_district_code(mm_PMIS_district_Code);
						
						PMISAllData.setPMIS_loc_latitude(latitudeValue.getText().toString());
						PMISAllData.setPMIS_loc_longitude(longitudeValue.getText().toString());
						PMISAllData.setPMIS_loc_LocationType_Name(LocationtypeSpinnerValue.getSelectedItem().toString().trim());
						PMISAllData.setPMIS_loc_LocationType_ID(LocationtypeSpinnerValue.getSelectedItem().toString().trim());
						
						
						// The second object receives the state, district, coordinates and location
						// type as well.
						locationInfo=StateDistrictCSCinfoBean.getInstance();
						locationInfo.setLoc_state_name(stateSpinnerValue.getSelectedItem().toString().trim());
						locationInfo.setLoc_district_name(DistrictSpinnerValue.getSelectedItem().toString().trim());
                        locationInfo.setLoc_latitude(latitudeValue.getText().toString());
                        locationInfo.setLoc_longitude(longitudeValue.getText().toString());
						locationInfo.setLoc_location_type(LocationtypeSpinnerValue.getSelectedItem().toString().trim());
						
						
						
						
						mainLayout = (LinearLayout) findViewById(R.id.addProgressBarLoginPage);
						mainLayout.setVisibility(View.VISIBLE);
						// Each tap replaces the progressdialogmain view in mainLayout, so repeated
						// taps still show one copy.
						mainLayout.removeAllViews();
						getLayoutInflater().inflate(R.layout.progressdialogmain, mainLayout);
						
						// After two seconds of the progress view, the offline path hides it and
						// opens AddCSCLocation; no request is sent to the server on this path.
						Handler objhandler=new Handler();
						objhandler.postDelayed(new Runnable() {
							
							@Override
							public void run() {
								mainLayout.setVisibility(View.GONE);
						 		Intent i = new Intent(MainActivity.this, AddCSCLocation.class);
								startActivity(i);
							}
						}, 2000);
						
					}
				}
			});
			
		}else{
			BlockSpinnerValue.setVisibility(View.VISIBLE);
			PanchayatSpinnerValue.setVisibility(View.VISIBLE);
			
			blockTextId.setVisibility(View.VISIBLE);
			PanchayattextId.setVisibility(View.VISIBLE); 
			
			offlineAddLocation.setVisibility(View.GONE);
			SearchBtnClick.setVisibility(View.VISIBLE);
		}
		
		
		// Reads the radio selection made in LazyAdapter. Row 11 shows only the add-location button
		// and makes it open AddCSCLocation; any other row shows submit and add-location and makes
		// the officer button open AddEventOfficer.
		if (flag == true) {
			if(selectedPosition==11)
			{
				AddLocationBtnClick.setVisibility(View.VISIBLE);
				
				AddLocationBtnClick.setOnClickListener(new OnClickListener() {
					
					@Override
					public void onClick(View v) {
						Intent i = new Intent(MainActivity.this, AddCSCLocation.class);
						startActivity(i);
					}
				});
				
			}
			else
			{
				AddSubmitBtnClick.setVisibility(View.VISIBLE);
				AddLocationBtnClick.setVisibility(View.VISIBLE);
				AddNodalOfficerBtnClick.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						
					}
				});
				
				// A view holds one click listener, so this call replaces the empty one set just
				// above.
				AddNodalOfficerBtnClick.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent i = new Intent(MainActivity.this, AddEventOfficer.class);
						startActivity(i);
					}
				});
			}
		} 
		// Must run before the location type adapter is built further down, because that adapter
		// wraps locationNameArrayList.
		getLocationNameList();//method call to show location type list
		
		getCSCLocationNameList();//method call to show value in ListView
		
		// When a fix is available, its coordinates prefill the two fields as Double.toString text,
		// e.g. 28.6 becomes "28.6". Whatever the fields hold at submit time is what gets stored;
		// without a fix, MyLocation shows its settings prompt.
		myLocation=new MyLocation(this);//call method to get current latitude and longitude value
		if(myLocation.isLocationAvailable())
		{
			Double latitude= myLocation.getLatitude();
			Double longitude= myLocation.getLongitude();
		    latitudeValue.setText(latitude.toString());
		    longitudeValue.setText(longitude.toString());
		}
		else
		{
			myLocation.showSettingsAlert();
		}
		 
		// Uses the same validation order as the offline button, but block and panchayat are not
		// checked, so their current spinner text is stored as is, placeholder included.
		SearchBtnClick.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				
				if (stakeholderSpinner.getSelectedItemPosition() == 0) {
					Toast toast8 = Toast.makeText(getApplicationContext(),
							"    Select Stakeholder  ",
							Toast.LENGTH_LONG);
					toast8.getView()
							.setBackgroundColor(Color.RED);
					toast8.show();

				 } else 
				
				if (departmentSpinner.getSelectedItemPosition() == 0) {
					Toast toast9 = Toast.makeText(getApplicationContext(),
							"    Select Department",
							Toast.LENGTH_LONG);
					toast9.getView()
							.setBackgroundColor(Color.RED);
					toast9.show();

				} else if (stateSpinnerValue
						.getSelectedItemPosition() == 0) {
					Toast toast10 = Toast
							.makeText(
									getApplicationContext(),
									"    Select State   ",
									Toast.LENGTH_LONG);
					toast10.getView()
							.setBackgroundColor(Color.RED);
					toast10.show();

				} else if (DistrictSpinnerValue
						.getSelectedItemPosition() == 0) {
					Toast toast11 = Toast
							.makeText(
									getApplicationContext(),
									"     Select District   ",
									Toast.LENGTH_SHORT);
					toast11.getView()
							.setBackgroundColor(Color.RED);
					toast11.show();

				} else if (LocationtypeSpinnerValue
						.getSelectedItemPosition() == 0) {
					Toast toast11 = Toast
							.makeText(
									getApplicationContext(),
									"  Select Location Type   "
									,
									Toast.LENGTH_SHORT);
					toast11.getView()
							.setBackgroundColor(Color.RED);
					toast11.show();

				} else {
					
					
					PMISAllData=PMISBean.getInstance();
					PMISAllData.setPMIS_loc_stakeholder(stakeholderSpinner.getSelectedItem().toString().trim());
					PMISAllData.setPMIS_loc_state_name(stateSpinnerValue.getSelectedItem().toString().trim());
					PMISAllData.setPMIS_loc_state_code(mm_PMIS_state_Code);
					PMISAllData.setPMIS_loc_district_name(DistrictSpinnerValue.getSelectedItem().toString().trim());
					PMISAllData.setPMIS_loc_district_code(mm_PMIS_district_Code);
					
					// The panchayat is stored by name only; no panchayat code is set here.
					PMISAllData.setPMIS_loc_block_name(BlockSpinnerValue.getSelectedItem().toString().trim());
					PMISAllData.setPMIS_loc_block_code(mm_PMIS_block_Code);
					PMISAllData.setPMIS_loc_panchayat_name(PanchayatSpinnerValue.getSelectedItem().toString().trim());
					
					PMISAllData.setPMIS_loc_latitude(latitudeValue.getText().toString());
					PMISAllData.setPMIS_loc_longitude(longitudeValue.getText().toString());
					PMISAllData.setPMIS_loc_LocationType_Name(LocationtypeSpinnerValue.getSelectedItem().toString().trim());
					
					locationInfo=StateDistrictCSCinfoBean.getInstance();
					locationInfo.setLoc_state_name(stateSpinnerValue.getSelectedItem().toString().trim());
					locationInfo.setLoc_district_name(DistrictSpinnerValue.getSelectedItem().toString().trim());
					
                    locationInfo.setLoc_latitude(latitudeValue.getText().toString());
                    locationInfo.setLoc_longitude(longitudeValue.getText().toString());
					locationInfo.setLoc_location_type(LocationtypeSpinnerValue.getSelectedItem().toString().trim());

					
					
					
					
					mainLayout = (LinearLayout) findViewById(R.id.addProgressBarLoginPage);
					mainLayout.setVisibility(View.VISIBLE);
					mainLayout.removeAllViews();
					getLayoutInflater().inflate(R.layout.progressdialogmain, mainLayout);
						
					// Starts the event location download, and jsonCallback stores the result in
					// the local table. The screen below opens after a fixed ten seconds, whether
					// or not that reply has arrived.
					loadData("https://pmis-service.example/webservices/eventlocation.php");
				    
					Handler objhandler=new Handler();
					objhandler.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							mainLayout.setVisibility(View.INVISIBLE);
					 		Intent i = new Intent(MainActivity.this, ViewCSCLocation.class);
					 		
					 		// The next screen receives the trimmed type text and its spinner
					 		// position as a string, e.g. "CSC" and "1" for the first real type.
					 		i.putExtra("intentValue", LocationtypeSpinnerValue.getSelectedItem().toString().trim());
					 		i.putExtra("intentposition", String.valueOf(LocationtypeSpinnerValue.getSelectedItemPosition()));
					 		
					 		
							startActivity(i);
						}
					}, 10000);
					
				}
			}
		});
		
		 
		// Built after getLocationNameList; that list always has six entries, so getCount is never
		// zero here.
		final ArrayAdapter<String> LocationNameAdapter = new ArrayAdapter<String>(this, R.layout.simple_spinner_item,locationNameArrayList);
		LocationNameAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		if (LocationNameAdapter.getCount() != 0) {
			LocationtypeSpinnerValue.setAdapter(LocationNameAdapter);
		}
		LocationtypeSpinnerValue.setPrompt("Select Location Type");
		LocationtypeSpinnerValue.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/**
	 * Binds every view field and the AQuery helper used later. Each ID must exist in
	 * activity_main, or the later calls on these fields fail.
	 */
	private void intilize() {
		aq=new AQuery(this);
		AddLocationBtnClick=(Button)findViewById(R.id.AddLocationBtnID);
		AddSubmitBtnClick=(Button)findViewById(R.id.AddSubmitBtnID);
		AddNodalOfficerBtnClick=(Button) findViewById(R.id.AddOfficerBtnID);
		AddEventLocationtextView=(TextView)findViewById(R.id.AddeventLocationTextViewID);
		addEventOfficerBtnClick=(Button)findViewById(R.id.btn);
		
		latitudeValue = (EditText) findViewById(R.id.latitude_edit_id);
		longitudeValue = (EditText) findViewById(R.id.longitude_edit_id);
		stateSpinnerValue = (Spinner) findViewById(R.id.stateSpinnerID);
		stakeholderSpinner = (Spinner)findViewById(R.id.stakeholderSpinnerID);
		departmentSpinner = (Spinner)findViewById(R.id.departmentSpinnerID);
		DistrictSpinnerValue = (Spinner) findViewById(R.id.DistrictSpinnerID);
		BlockSpinnerValue = (Spinner) findViewById(R.id.BlockSpinnerID);
		PanchayatSpinnerValue = (Spinner) findViewById(R.id.PanchayatSpinnerID);
	    SearchBtnClick=(Button)findViewById(R.id.SearchBtnID);
		LocationtypeSpinnerValue=(Spinner)findViewById(R.id.LocationTypeSpinnerID);
		locationlistViewItem=(ListView)findViewById(R.id.locationListViewId);
		 
		// Fixes the list height at 400 pixels; requestLayout makes the changed LayoutParams take
		// effect.
		locationlistViewItem.getLayoutParams().height=400;
		locationlistViewItem.requestLayout();
		
		blockTextId=(TextView)findViewById(R.id.blocktextViewID);
		PanchayattextId=(TextView)findViewById(R.id.panchayatTextViewID);
		
		offlineAddLocation=(Button)findViewById(R.id.offlineAddLocationBtnID);
	}

	/**
	 * Index 0 is the placeholder that both submit checks reject. The CSC entry carries trailing
	 * spaces that trim() removes before it is stored or passed on, giving "CSC".
	 */
	private void getLocationNameList() {
		locationNameArrayList = new ArrayList<String>();
		locationNameArrayList.add(0, "Select location Type");
    	
    	locationNameArrayList.add(1, "CSC           ");
    	locationNameArrayList.add(2, "Post Office");
    	locationNameArrayList.add(3, "GP Kendra");
        locationNameArrayList.add(4, "District Event Location");
        locationNameArrayList.add(5, "State Event Location");
        
	}
	
	
   /**
    * Sixteen fixed labels at indices 0 to 15, numbered 1 to 16 in their text.
    */
   private void getCSCLocationNameList() {
	  CSClocationNameArrayList = new ArrayList<String>();
	  CSClocationNameArrayList.add(0,"CSC location1");
	  CSClocationNameArrayList.add(1,"CSC location2");
	  CSClocationNameArrayList.add(2,"CSC location3");
	  CSClocationNameArrayList.add(3,"CSC location4");
	  CSClocationNameArrayList.add(4,"CSC location5");
	  CSClocationNameArrayList.add(5,"CSC location6");
	  CSClocationNameArrayList.add(6,"CSC location7");
	  CSClocationNameArrayList.add(7,"CSC location8");
	  CSClocationNameArrayList.add(8,"CSC location9");
	  CSClocationNameArrayList.add(9,"CSC location10");
	  CSClocationNameArrayList.add(10,"CSC location11");
	  CSClocationNameArrayList.add(11,"CSC location12");
	  CSClocationNameArrayList.add(12,"CSC location13");
	  CSClocationNameArrayList.add(13,"CSC location14");
	  CSClocationNameArrayList.add(14,"CSC location15");
	  CSClocationNameArrayList.add(15,"CSC location16");
	}

   /**
    * Yes shows the notice text, then 100 ms later hides mainLayout and opens AddCSCLocation; No
    * just hides mainLayout. mainLayout is assigned only in the button handlers, so one of them
    * must have run first.
    */
   protected void createDialogBox() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle("No Record Found");
		builder.setMessage("There is no record.\n Do you want to add new Event Location");
		
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("Yes",new DialogInterface.OnClickListener() 
		{
		    @Override
		    public void onClick(DialogInterface dialog,int which) 
			{
		        dialog.dismiss();
		        AddEventLocationtextView.setVisibility(View.VISIBLE);
		        Handler objhandler=new Handler();
				objhandler.postDelayed(new Runnable() {
					
					@Override
					public void run() {
						mainLayout.setVisibility(View.GONE);
						AddEventLocationtextView.setVisibility(View.INVISIBLE);
				 		Intent i = new Intent(MainActivity.this, AddCSCLocation.class);
						startActivity(i);
					}
				}, 100);
		    }
		});
		builder.setNegativeButton("No", new DialogInterface.OnClickListener() 
		{
		    @Override
		    public void onClick(DialogInterface dialog, int which) 
			{
		    	mainLayout.setVisibility(View.GONE);
		        dialog.dismiss();      
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	 
	/**
	 * Opens contacts.xls from the assets with Apache POI's HSSF classes, which read the binary
	 * .xls format, and logs every cell of the first sheet with its column index. Any failure,
	 * including a missing asset, is printed and swallowed; assetManager is set in onCreate, so
	 * that must have run.
	 */
	public void readExcelFileFromAssets() 
	{
	    try 
		{
	        
	        InputStream myInput;

	        myInput = assetManager.open("contacts.xls");

	        // Create a POIFSFileSystem object
	        POIFSFileSystem myFileSystem = new POIFSFileSystem(myInput);

	        // Create a workbook using the File System
	        HSSFWorkbook myWorkBook = new HSSFWorkbook(myFileSystem);

	        // Get the first sheet from workbook
	        HSSFSheet mySheet = myWorkBook.getSheetAt(0);

	        /** We now need something to iterate through the cells.**/
	        Iterator<Row> rowIter = mySheet.rowIterator();

	        while (rowIter.hasNext()) 
			{
	            HSSFRow myRow = (HSSFRow) rowIter.next();
	            Iterator<Cell> cellIter = myRow.cellIterator();
	            while (cellIter.hasNext()) 
				{
	                HSSFCell myCell = (HSSFCell) cellIter.next();
	                Log.e("FileUtils", "Cell Value: " +  myCell.toString() + " Index :" + myCell.getColumnIndex());
	            }
	        }

	    }
	    catch (Exception e)
		{
	        e.printStackTrace(); 
	    }
	}
	
	/**
	 * A dismiss-only notice about connectivity; setCancelable(true) also lets the back key close
	 * it.
	 */
	protected void createConnectivityDialogBox() 
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setCancelable(true);
		builder.setTitle("Internet connectivity problem");
		builder.setMessage("Check your internet connection to sync data to server");
		builder.setInverseBackgroundForced(true);
		builder.setPositiveButton("OK",new DialogInterface.OnClickListener() 
		{
		    @Override
		    public void onClick(DialogInterface dialog,int which) 
			{
		        dialog.dismiss();
		    }
		});
		AlertDialog alert = builder.create();
		alert.show();
	}
	
	
/******************Event Location Start***************************/
	private void loadData(String url) 
	{
		 
		// Shows the loadingloginpage layout while the request runs, then AQuery calls jsonCallback
		// on this activity by name.
		aq.progress(R.layout.loadingloginpage).ajax(url, JSONObject.class, this,
		"jsonCallback");
		
		
	}//loadData

	/**
	 * A null json means the request or its parsing failed, and the stored table is then left
	 * untouched.
	 */
	public void jsonCallback(String url, JSONObject json, AjaxStatus status) 
	{
	
		if (json != null) 
		{
			ArrayList<SearchEventLocationBean> locationArrayList = new ArrayList<SearchEventLocationBean>();
			
			try
			{
				// A missing EventLocation array jumps to the outer catch with an empty list, and
				// the table below is still cleared and refilled with nothing.
				final JSONArray parse= (JSONArray) json.getJSONArray("EventLocation");
																			
				for (int i = 0; i < parse.length(); i++) 
				{
					SearchEventLocationBean bean = new SearchEventLocationBean();
					try 
					{
						JSONObject object1 = parse.getJSONObject(i);
						// Each entry needs all three keys, and a missing one skips only that
						// entry. The type id must be an integer string, e.g. "3" becomes 3; a
						// non-numeric value throws NumberFormatException, which these
						// JSONException handlers do not catch.
						String loc_type = object1.getString("event_loc_type_id");
						String loc_name = object1.getString("event_loc_name");
						String loc_address = object1.getString("event_loc_address");
						
						bean.setEvent_loc_id(Integer.parseInt(loc_type));
						bean.setEvent_loc_address(loc_address);
						bean.setEvent_loc_name(loc_name);
						

						locationArrayList.add(bean);
					} 
					catch (JSONException e) 
					{
						e.printStackTrace();
					}
				}
				

			}
			catch (JSONException e1) 
			{
				e1.printStackTrace();
			}
			// Deletes the old rows first so the table holds only this response rather than a
			// merge.
			dbController.deletSearchEventLocationTableData();
		 	dbController.insertSearchEventLocation(locationArrayList);
		 	
		}
		
		
		
	}
/******************Event Location End***************************/
	
	
	
/****************get BLock**************/
	private void loadBlockData(String url) {

		
		// Shows the loading layout while the request runs, then calls jsonBlockCallback by name
		// when it finishes.
		aq.progress(R.layout.loadingloginpage).ajax(url, JSONObject.class, this,
		"jsonBlockCallback");
	}
	
	public void jsonBlockCallback(String url, JSONObject json, AjaxStatus status) {
		JSONObject mainObj;

		if (json != null) {
			try {
				mainObj = json;
				// If the block key is missing, getJSONArray throws before the lists are cleared,
				// so the previous lists stay and are wrapped again below.
				final JSONArray parse= (JSONArray) mainObj.getJSONArray("block");


				block_codeArrayList.clear();
				block_nameArrayList.clear();
				
				final int degree_length = parse.length();

				// The placeholder goes first so list positions line up with spinner positions; a
				// reply with two blocks yields three rows, and index 2 holds the second block.
				block_codeArrayList.add(0, "000000");
				block_nameArrayList.add(0, "Select Block");
				
				

				for (int i = 0; i < degree_length; i++) {
					try {
						JSONObject object1 = parse.getJSONObject(i);
						String block_code = object1.getString("block_code");
						String block_name = object1.getString("block_name");

						block_codeArrayList.add(block_code);
						block_nameArrayList.add(block_name);
						
					
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
                
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			
			
			
		
			// A new adapter is set after every non-null reply. The getCount test skips it only
			// when the lists are still empty, which happens when the array lookup failed before
			// any row was ever added.
			ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(
					MainActivity.this,
					R.layout.simple_spinner_item,
					block_nameArrayList);
			adapter_registration
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			if (adapter_registration.getCount() != 0) {
				BlockSpinnerValue
						.setAdapter(adapter_registration);
				BlockSpinnerValue
						.setPrompt("Select Block");
			}
			
		} else {
			// On a failed request, the lists are reset to a single "No Block" row, but the
			// spinner's adapter is not replaced here.
			block_codeArrayList.clear();
			block_nameArrayList.clear();
			
			block_codeArrayList.add(0, "000000");
			block_nameArrayList.add(0, "No Block");
		}
	}
		
	
	//	getPanchayat Code
	private void loadPanchayatData(String url) {

		// No progress layout is shown for panchayats, unlike the block request.
		aq.ajax(url, JSONObject.class, this,
		"jsonPanchayatCallback");
	}
	
	public void jsonPanchayatCallback(String url, JSONObject json, AjaxStatus status) {
		JSONObject mainObj;

		if (json != null) {
			try {
				mainObj = json;
				final JSONArray parse= (JSONArray) mainObj.getJSONArray("panchayat");


				panchayat_codeArrayList.clear();
				panchayat_nameArrayList.clear();
				
				final int degree_length = parse.length();

				panchayat_codeArrayList.add(0, "000000000");
				panchayat_nameArrayList.add(0, "Select Panchayat");
				
				

				for (int i = 0; i < degree_length; i++) {
					try {
						JSONObject object1 = parse.getJSONObject(i);
						String panchayat_code = object1.getString("panchayat_code");
						String panchayat_name = object1.getString("panchayat_name");

						// Capitalises the first letter and lowercases the rest, e.g. "NORTH WARD"
						// becomes "North ward". An empty name throws
						// StringIndexOutOfBoundsException, which the JSONException handlers do not
						// catch.
						String panchayat_nameLower=panchayat_name.substring(0,1).toUpperCase()+panchayat_name.substring(1).toLowerCase();
						
						panchayat_codeArrayList.add(panchayat_code);
						panchayat_nameArrayList.add(panchayat_nameLower);
						
					
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
                
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
			
			
			
		
			ArrayAdapter<String> adapter_registration = new ArrayAdapter<String>(
					MainActivity.this,
					R.layout.simple_spinner_item,
					panchayat_nameArrayList);
			adapter_registration
					.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
			if (adapter_registration.getCount() != 0) {
				PanchayatSpinnerValue
						.setAdapter(adapter_registration);
				PanchayatSpinnerValue
						.setPrompt("Select Panchayat");
			}
			
		} else {
			// Same failure reset as for blocks, with "No Panchayat" as the only row.
			panchayat_codeArrayList.clear();
			panchayat_nameArrayList.clear();
			
			panchayat_codeArrayList.add(0, "000000000");
			panchayat_nameArrayList.add(0, "No Panchayat");
		}
	}
	
	
	/**
	 * Draws a serial number, code and address per row plus one radio button, keeping a single row
	 * checked through the activity's selectedPosition.
	 */
	public class LazyAdapter extends BaseAdapter {
		
		int newposition=0;

		LayoutInflater inflater = null;

		private Context activity; 

		/**
		 * The three list arguments are not stored; getView reads the activity fields with the same
		 * names instead.
		 */
		public LazyAdapter(Context context, ArrayList<String> CscCodeList,
				ArrayList<String> CscAddressList, ArrayList<String> SnoList) {
			this.activity = context;
			inflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		}

		@Override
		public int getCount() {
				// Reports twelve rows regardless of the list sizes, so each of the three lists
				// getView reads needs at least twelve entries.
				return 12;		
		}

		@Override
		public Object getItem(int position) {
			// Item and id are both the position itself.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
	

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
		
				// newposition only records the last position drawn.
				newposition = position;
				View vi = convertView;
				ViewHolder holder;
				// Recycles rows: a new row is inflated and its views cached in a ViewHolder tag
				// only when convertView is null.
				if (convertView == null) {
					vi = inflater.inflate(R.layout.ordersheetlistrow, null);						
					holder = new ViewHolder();
				
					holder.SNo = (TextView) vi.findViewById(R.id.installmentIdTextView);
					holder.CSCCode = (TextView) vi.findViewById(R.id.finYearIdTextView);
					holder.Address = (TextView) vi.findViewById(R.id.ChequeNoIdTextView);
					
					holder.RadioBtnSelected = (RadioButton) vi.findViewById(R.id.radioBtnChecked);
					vi.setTag(holder);
				} else
					holder = (ViewHolder) vi.getTag();

				// Column widths are set in pixels on every bind.
				holder.SNo.setWidth(95);
				holder.RadioBtnSelected.setWidth(95);
				holder.CSCCode.setWidth(140);
				holder.Address.setWidth(280);

				holder.SNo.setText(SnoList.get(position));
				holder.CSCCode.setText(CscCodeList.get(position));
				holder.Address.setText(CscAddressList.get(position));
				// Because rows are recycled, the checked state and tag must be reset on every
				// bind, or a reused row would keep another row's state.
				holder.RadioBtnSelected.setChecked(position == selectedPosition);
				holder.RadioBtnSelected.setTag(position);

				// A tap reads the row index from the tag, stores it and sets flag;
				// notifyDataSetChanged then redraws all rows so only the new selection stays
				// checked.
				holder.RadioBtnSelected.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						flag = true;
						selectedPosition = (Integer) v.getTag();
						notifyDataSetChanged();
					}
				});
			return vi;
		}
		private class ViewHolder {
			TextView SNo, CSCCode, Address;
			RadioButton RadioBtnSelected;
		}
	}
	
	
	/**
	 * Shows a blocking progress dialog and starts the block request from onPreExecute on the UI
	 * thread, then dismisses the dialog once doInBackground returns. The block reply itself is
	 * handled separately by jsonBlockCallback.
	 */
	private class getBlockData extends AsyncTask<String, Void, String> {
		private final ProgressDialog dialog = new ProgressDialog(MainActivity.this);
		String responce;

		@Override
		protected void onPreExecute() {

			// setCancelable(false) keeps the dialog up until onPostExecute dismisses it.
			dialog.setContentView(R.layout.loadingloginpage);
			dialog.setTitle("PLEASE WAIT ");
			dialog.setMessage("Loading....");
			dialog.setIndeterminate(true);
			dialog.setCancelable(false);
			dialog.show();
			
			loadBlockData("https://pmis-service.example/webservices/block.php?district_code="+mm_PMIS_district_Code);
		  
		}

		@Override
		protected String doInBackground(String... urls) {
		
				// Returns the responce field unchanged; onPostExecute does not use its argument.
				return responce;
		}

		@Override
		protected void onPostExecute(String result) 
		{
			// The isShowing check skips dismissing a dialog that is no longer on screen.
			if (dialog.isShowing()) {
				dialog.dismiss();
				
			}

		}
	}
}
