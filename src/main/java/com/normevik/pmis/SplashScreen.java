/*
 * Shows a full-screen splash layout while it fills a local database with fixed reference rows,
 * then opens PMISHomeScreen. onCreate starts a chain of six AsyncTask subclasses. Each
 * doInBackground builds one INSERT ... SELECT ... UNION SELECT statement and hands it to a
 * DBController method. Each onPostExecute, back on the main thread, starts the next task. The
 * order is companies, departments, states, then districts in three batches, and the last task
 * waits two seconds before launching the home screen and finishing this activity. The tasks share
 * one piece of state, the dbController field: the first task creates it and every later task uses
 * it, so the first task must complete before any other starts.
 */
package com.normevik.pmis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ey.aadhaar.db.DBController;

/**
 * Activity that drives the startup sequence; the nested task classes below do all of the data
 * work, and the activity itself only sets up the window and starts the first task.
 */
public class SplashScreen extends Activity {
/**
 * Assigned once, inside callDBControllerClass.doInBackground on a background thread, and read by
 * the doInBackground of each later task. Each later task is started from the previous task's
 * onPostExecute, so the assignment has already happened before any read. If the DBController
 * constructor throws, the field stays null, and each later insert call fails with a
 * NullPointerException that its own catch block logs.
 */
DBController dbController;
	/**
	 * Sets up the window, shows the splash layout and starts the first task, then returns at once.
	 * All database work and the later move to the home screen happen in the task chain, not here.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView below. Android refuses window feature requests once the
		// content has been set and throws at runtime, so moving this line after the layout call
		// would crash the splash.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Passing the same value as both flags and mask makes setFlags turn on only the
		// full-screen bit, which hides the status bar, and leaves every other window flag as it
		// was.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// Hide navigation bar
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH)
		{
		// The version guard exists because SYSTEM_UI_FLAG_HIDE_NAVIGATION is only defined from API
		// level 14. The system clears this flag as soon as the user touches the screen, so the
		// navigation bar can come back while the splash is still showing.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
		// This layout stays on screen for the whole chain and the final two-second delay. Nothing
		// in this class looks up any of its views.
		setContentView(R.layout.splashscreen);
		// Starts the seeding chain; only this first task is started here. Each task starts its
		// successor from onPostExecute, so the six inserts run one after another and never
		// overlap, whatever executor AsyncTask uses. Every creation of this activity, including a
		// recreation, starts the chain again and reissues all the inserts. What repeated inserts
		// do depends on the tables DBController defines.
		callDBControllerClass dbclass = new callDBControllerClass();
		dbclass.execute("PARAMS");

	}

	/**
	 * Adds nothing to the superclass. Nothing here cancels the running task or the delayed
	 * navigation, so both carry on while the activity is paused.
	 */
	@Override
	protected void onPause() {
		super.onPause();

	}

	/**
	 * Last task in the chain. It inserts the districts coded 3000 to 3675 and then, instead of
	 * starting another task, schedules the switch to the home screen.
	 */
	private class callDistrict2DB extends AsyncTask<String, Void, String> {
		@SuppressLint("LongLogTag")
		@Override
		protected void onPreExecute() {
		}
		@Override
		protected String doInBackground(String... arg0) {

			// A single try covers both building the string and the insert call, so any failure in
			// either lands in the one catch below.
			try {
				// The named column list ties each SELECT term to (district_code, district_name) in
				// that order. Every term must therefore supply exactly two values, code first, or
				// the statement fails as a whole.
				String insertDistrictData2 = "INSERT INTO district_master (district_code, district_name) ";
				// Builds one INSERT ... SELECT whose terms are joined with UNION. The database
				// inserts one row per distinct row of the compound SELECT, e.g. "SELECT '3000',
				// 'Dhalai' UNION SELECT '3001', 'Gomati'" inserts two rows. UNION drops only rows
				// that match in both columns, so 'Balrampur' appears here with codes 3119 and 3304
				// and both rows are kept. UNION also promises no particular row order, so rows may
				// not be inserted in listing order. Each fragment starts with a space so that
				// adjacent terms do not run together when concatenated.
				insertDistrictData2 = insertDistrictData2
						+ " SELECT  '3000', 'Dhalai'  "
						+ " UNION SELECT   '3001', 'Gomati' "
						+ " UNION SELECT   '3002', 'Khowai' "
						+ " UNION SELECT   '3003', 'North Tripura' "
						+ " UNION SELECT   '3004', 'Sepahijala' "
						+ " UNION SELECT   '3005', 'South Tripura' "
						+ " UNION SELECT   '3006', 'Unakoti' "
						+ " UNION SELECT   '3007', 'West Tripura' "

						+ " UNION SELECT   '3108', 'Agra' "
						+ " UNION SELECT   '3109', 'Aligarh' "
						+ " UNION SELECT   '3110', 'Allahabad' "
						+ " UNION SELECT   '3111', 'Ambedkar Nagar' "
						+ " UNION SELECT   '3112', 'Amethi (Chatrapati Sahuji Mahraj Nagar)' "
						+ " UNION SELECT   '3113', 'Amroha (J.P. Nagar)' "
						+ " UNION SELECT   '3114', 'Auraiya' "
						+ " UNION SELECT   '3115', 'Azamgarh' "
						+ " UNION SELECT   '3116', 'Baghpat' "
						+ " UNION SELECT   '3117', 'Bahraich' "
						+ " UNION SELECT   '3118', 'Ballia' "
						+ " UNION SELECT   '3119', 'Balrampur' "
						+ " UNION SELECT   '3120', 'Banda' "
						+ " UNION SELECT   '3121', 'Barabanki' "
						+ " UNION SELECT   '3122', 'Bareilly' "
						+ " UNION SELECT   '3123', 'Basti' "
						+ " UNION SELECT   '3124', 'Bijnor' "
						+ " UNION SELECT   '3125', 'Budaun' "
						+ " UNION SELECT   '3126', 'Bulandshahr' "
						+ " UNION SELECT   '3127', 'Chandauli' "
						+ " UNION SELECT   '3128', 'Chitrakoot' "
						+ " UNION SELECT   '3129', 'Deoria' "
						+ " UNION SELECT   '3130', 'Etah' "
						+ " UNION SELECT   '3131', 'Etawah' "
						+ " UNION SELECT   '3132', 'Faizabad' "
						+ " UNION SELECT   '3133', 'Farrukhabad' "
						+ " UNION SELECT   '3134', 'Fatehpur' "
						+ " UNION SELECT   '3135', 'Firozabad' "
						+ " UNION SELECT   '3136', 'Gautam Buddha Nagar' "
						+ " UNION SELECT   '3137', 'Ghaziabad' "
						+ " UNION SELECT   '3138', 'Ghazipur' "
						+ " UNION SELECT   '3139', 'Gonda' "
						+ " UNION SELECT   '3140', 'Gorakhpur' "
						+ " UNION SELECT   '3141', 'Hamirpur' "
						+ " UNION SELECT   '3142', 'Hapur (Panchsheel Nagar)' "
						+ " UNION SELECT   '3143', 'Hardoi' "
						+ " UNION SELECT   '3144', 'Hathras' "
						+ " UNION SELECT   '3145', 'Jalaun' "
						+ " UNION SELECT   '3146', 'Jaunpur' "
						+ " UNION SELECT   '3147', 'Jhansi' "
						+ " UNION SELECT   '3148', 'Kannauj' "
						+ " UNION SELECT   '3149', 'Kanpur Dehat' "
						+ " UNION SELECT   '3150', 'Kanpur Nagar' "
						+ " UNION SELECT   '3151', 'Kanshiram Nagar (Kasganj)' "
						+ " UNION SELECT   '3152', 'Kaushambi' "
						+ " UNION SELECT   '3153', 'Kushinagar (Padrauna)' "
						+ " UNION SELECT   '3154', 'Lakhimpur - Kheri' "
						+ " UNION SELECT   '3155', 'Lalitpur' "
						+ " UNION SELECT   '3156', 'Lucknow' "
						+ " UNION SELECT   '3157', 'Maharajganj' "
						+ " UNION SELECT   '3158', 'Mahoba' "
						+ " UNION SELECT   '3159', 'Mainpuri' "
						+ " UNION SELECT   '3160', 'Mathura' "
						+ " UNION SELECT   '3161', 'Mau' "
						+ " UNION SELECT   '3162', 'Meerut' "
						+ " UNION SELECT   '3163', 'Mirzapur' "
						+ " UNION SELECT   '3164', 'Moradabad' "
						+ " UNION SELECT   '3165', 'Muzaffarnagar' "
						+ " UNION SELECT   '3166', 'Pilibhit' "
						+ " UNION SELECT   '3167', 'Pratapgarh' "
						+ " UNION SELECT   '3168', 'RaeBareli' "
						+ " UNION SELECT   '3169', 'Rampur' "
						+ " UNION SELECT   '3170', 'Saharanpur' "
						+ " UNION SELECT   '3171', 'Sambhal (Bhim Nagar)' "
						+ " UNION SELECT   '3172', 'Sant Kabir Nagar' "
						+ " UNION SELECT   '3173', 'Sant Ravidas Nagar' "
						+ " UNION SELECT   '3174', 'Shahjahanpur' "
						+ " UNION SELECT   '3175', 'Shamali (Prabuddh Nagar)' "
						+ " UNION SELECT   '3176', 'Shravasti' "
						+ " UNION SELECT   '3177', 'Siddharth Nagar' "
						+ " UNION SELECT   '3178', 'Sitapur' "
						+ " UNION SELECT   '3179', 'Sonbhadra' "
						+ " UNION SELECT   '3180', 'Sultanpur' "
						+ " UNION SELECT   '3181', 'Unnao' "
						+ " UNION SELECT   '3182', 'Varanasi' "

						+ " UNION SELECT   '3200', 'South 24 Parganas' "
						+ " UNION SELECT   '3201', 'Uttar Dinajpur (North Dinajpur)' "
						+ " UNION SELECT   '3283', 'Bankura' "
						+ " UNION SELECT   '3284', 'Birbhum' "
						+ " UNION SELECT   '3285', 'Burdwan (Bardhaman)' "
						+ " UNION SELECT   '3286', 'Cooch Behar' "
						+ " UNION SELECT   '3287', 'Dakshin Dinajpur (South Dinajpur)' "
						+ " UNION SELECT   '3288', 'Darjeeling' "
						+ " UNION SELECT   '3289', 'Hooghly' "
						+ " UNION SELECT   '3290', 'Howrah' "
						+ " UNION SELECT   '3291', 'Jalpaiguri' "
						+ " UNION SELECT   '3292', 'Kolkata' "
						+ " UNION SELECT   '3293', 'Malda' "
						+ " UNION SELECT   '3294', 'Murshidabad' "
						+ " UNION SELECT   '3295', 'Nadia' "
						+ " UNION SELECT   '3296', 'North 24 Parganas' "
						+ " UNION SELECT   '3297', 'Paschim Medinipur (West Medinipur)' "
						+ " UNION SELECT   '3298', 'Purba Medinipur (East Medinipur)' "
						+ " UNION SELECT   '3299', 'Purulia' "

						+ " UNION SELECT   '3302', 'Balod' "
						+ " UNION SELECT   '3303', 'Baloda Bazar' "
						+ " UNION SELECT   '3304', 'Balrampur' "
						+ " UNION SELECT   '3305', 'Bastar' "
						+ " UNION SELECT   '3306', 'Bemetara' "
						+ " UNION SELECT   '3307', 'Bijapur' "
						+ " UNION SELECT   '3308', 'Bilaspur' "
						+ " UNION SELECT   '3309', 'Dantewada (South Bastar)' "
						+ " UNION SELECT   '3310', 'Dhamtari' "
						+ " UNION SELECT   '3311', 'Durg' "
						+ " UNION SELECT   '3312', 'Gariaband' "
						+ " UNION SELECT   '3313', 'Janjgir-Champa' "
						+ " UNION SELECT   '3314', 'Jashpur' "
						+ " UNION SELECT   '3315', 'Kabirdham (Kawardha)' "
						+ " UNION SELECT   '3316', 'Kanker (North Bastar)' "
						+ " UNION SELECT   '3317', 'Kondagaon' "
						+ " UNION SELECT   '3318', 'Korba' "
						+ " UNION SELECT   '3319', 'Korea (Koriya)' "
						+ " UNION SELECT   '3320', 'Mahasamund' "
						+ " UNION SELECT   '3321', 'Mungeli' "
						+ " UNION SELECT   '3322', 'Narayanpur' "
						+ " UNION SELECT   '3323', 'Raigarh' "
						+ " UNION SELECT   '3324', 'Raipur' "
						+ " UNION SELECT   '3325', 'Rajnandgaon' "
						+ " UNION SELECT   '3326', 'Sukma' "
						+ " UNION SELECT   '3327', 'Surajpur' "
						+ " UNION SELECT   '3328', 'Surguja' "

						+ " UNION SELECT   '3429', 'Bokaro' "
						+ " UNION SELECT   '3430', 'Chatra' "
						+ " UNION SELECT   '3431', 'Deoghar' "
						+ " UNION SELECT   '3432', 'Dhanbad' "
						+ " UNION SELECT   '3433', 'Dumka' "
						+ " UNION SELECT   '3434', 'East Singhbhum' "
						+ " UNION SELECT   '3435', 'Garhwa' "
						+ " UNION SELECT   '3436', 'Giridih' "
						+ " UNION SELECT   '3437', 'Godda' "
						+ " UNION SELECT   '3438', 'Gumla' "
						+ " UNION SELECT   '3439', 'Hazaribag' "
						+ " UNION SELECT   '3440', 'Jamtara' "
						+ " UNION SELECT   '3441', 'Khunti' "
						+ " UNION SELECT   '3442', 'Koderma' "
						+ " UNION SELECT   '3443', 'Latehar' "
						+ " UNION SELECT   '3444', 'Lohardaga' "
						+ " UNION SELECT   '3445', 'Pakur' "
						+ " UNION SELECT   '3446', 'Palamu' "
						+ " UNION SELECT   '3447', 'Ramgarh' "
						+ " UNION SELECT   '3448', 'Ranchi' "
						+ " UNION SELECT   '3449', 'Sahibganj' "
						+ " UNION SELECT   '3450', 'Seraikela-Kharsawan' "
						+ " UNION SELECT   '3451', 'Simdega' "
						+ " UNION SELECT   '3452', 'West Singhbhum' "

						+ " UNION SELECT   '3553', 'Almora' "
						+ " UNION SELECT   '3554', 'Bageshwar' "
						+ " UNION SELECT   '3555', 'Chamoli' "
						+ " UNION SELECT   '3556', 'Champawat' "
						+ " UNION SELECT   '3557', 'Dehradun' "
						+ " UNION SELECT   '3558', 'Haridwar' "
						+ " UNION SELECT   '3559', 'Nainital' "
						+ " UNION SELECT   '3560', 'Pauri Garhwal' "
						+ " UNION SELECT   '3561', 'Pithoragarh' "
						+ " UNION SELECT   '3562', 'Rudraprayag' "
						+ " UNION SELECT   '3563', 'Tehri Garhwal' "
						+ " UNION SELECT   '3564', 'Udham Singh Nagar' "
						+ " UNION SELECT   '3565', 'Uttarkashi' "

						+ " UNION SELECT   '3666', 'Adilabad' "
						+ " UNION SELECT   '3667', 'Hyderabad' "
						+ " UNION SELECT   '3668', 'Karimnagar' "
						+ " UNION SELECT   '3669', 'Khammam' "
						+ " UNION SELECT   '3670', 'Mahbubnagar' "
						+ " UNION SELECT   '3671', 'Medak' "
						+ " UNION SELECT   '3672', 'Nalgonda' "
						+ " UNION SELECT   '3673', 'Nizamabad' "
						+ " UNION SELECT   '3674', 'Rangareddy' "
						+ " UNION SELECT   '3675', 'Warangal'";

				// Runs on the background thread, so the write does not block the main thread while
				// the splash is showing. The three district batches each go through their own
				// DBController method, and this batch uses insertDistricts2.
				dbController.insertDistricts2(insertDistrictData2);
			} catch (Exception e) {
				// Any failure, including a null dbController, is caught here. doInBackground
				// therefore still returns normally and onPostExecute still runs, so the app still
				// moves on to the home screen, only without these district rows.
				e.printStackTrace();
				// The message goes to the debug log under the tag "SERVER ISSUE", the same tag and
				// text that every task in this file uses. Log output alone cannot tell which table
				// failed; the stack trace printed above shows the failing call.
				Log.d("SERVER ISSUE", "data not found   " + e);
			}

			// The result is always null, and onPostExecute does not read it.
			return null;
		}

		/**
		 * Runs on the main thread after doInBackground returns, whether the insert succeeded or
		 * was caught failing.
		 */
		@SuppressLint("LongLogTag")
		@Override
		protected void onPostExecute(String result) {

			// Created on the main thread, because onPostExecute runs there. The no-argument
			// constructor therefore binds this Handler to the main looper, and the posted Runnable
			// also runs on the main thread, where starting an activity is allowed.
			Handler objhandler = new Handler();

			// Delays the switch by 2000 ms after the last insert finishes, so the splash stays up
			// for the whole seeding time plus two seconds. For example, if the six inserts take
			// 1.5 s in total, the home screen appears about 3.5 s after launch.
			objhandler.postDelayed(new Runnable() {
				@Override
				public void run() {
			
					// SplashScreen.this is needed as the Context because this code sits inside an
					// anonymous Runnable, where a plain this would refer to the Runnable.
					Intent objintent = new Intent(SplashScreen.this,
							PMISHomeScreen.class);
					// Starts the home screen as an explicit intent, so only PMISHomeScreen can
					// receive it.
					startActivity(objintent);
					// Finishing removes the splash from the back stack, so Back on the home screen
					// does not return here. Nothing removes the Runnable from the Handler, so it
					// still runs if the user leaves the splash during the delay.
					finish();

				}	
			},2000);

			
		}
	}
	/**
	 * Fifth task. It inserts the districts coded 1510 to 2999 into district_master and then starts
	 * callDistrict2DB.
	 */
	private class callDistrict1DB extends AsyncTask<String, Void, String> {
		/**
		 * Empty hook; no setup is needed before the background insert.
		 */
		@SuppressLint("LongLogTag")
		@Override
		protected void onPreExecute() {
		}
		@Override
		protected String doInBackground(String... arg0) {

			// Building the statement and the insert share this try, so a failure at either point
			// is logged and the chain still continues.
			try {
				String insertDistrictData1 = "INSERT INTO district_master (district_code, district_name) ";
				// Uses the same INSERT ... SELECT ... UNION SELECT form as the other district
				// batches. The first two digits of each code follow the state codes that
				// callStateDBClass inserts, e.g. '2969' Chennai sits under '29' Tamil Nadu, and
				// '1817' Nagpur under '18' Maharashtra. Within one state the codes are not always
				// contiguous, e.g. '1899' Ahmednagar comes after '1834' Yavatmal, so the code
				// ranges here cannot be treated as gap-free.
				insertDistrictData1 = insertDistrictData1
						+ "SELECT  '1510', 'Chamarajanagar' "
						+ " UNION SELECT   '1511', 'Chikballapur' "
						+ " UNION SELECT   '1512', 'Chikkamagaluru (Chikmagalur)' "
						+ " UNION SELECT   '1513', 'Chitradurga' "
						+ " UNION SELECT   '1514', 'Dakshina Kannada' "
						+ " UNION SELECT   '1515', 'Davangere' "
						+ " UNION SELECT   '1516', 'Dharwad' "
						+ " UNION SELECT   '1517', 'Gadag' "
						+ " UNION SELECT   '1518', 'Hassan' "
						+ " UNION SELECT   '1519', 'Haveri' "
						+ " UNION SELECT   '1520', 'Kalaburagi (Gulbarga)' "
						+ " UNION SELECT   '1521', 'Kodagu' "
						+ " UNION SELECT   '1522', 'Kolar' "
						+ " UNION SELECT   '1523', 'Koppal' "
						+ " UNION SELECT   '1524', 'Mandya' "
						+ " UNION SELECT   '1525', 'Mysuru (Mysore)' "
						+ " UNION SELECT   '1526', 'Raichur' "
						+ " UNION SELECT   '1527', 'Ramnagara' "
						+ " UNION SELECT   '1528', 'Shivamogga (Shimoga)' "
						+ " UNION SELECT   '1529', 'Tumakuru (Tumkur)' "
						+ " UNION SELECT   '1530', 'Udupi' "
						+ " UNION SELECT   '1531', 'Uttara Kannada (Karwar)' "
						+ " UNION SELECT   '1532', 'Vijayapura (Bijapur)' "
						+ " UNION SELECT   '1533', 'Yadgir' "
						+ " UNION SELECT   '1634', 'Alappuzha' "
						+ " UNION SELECT   '1635', 'Ernakulam' "
						+ " UNION SELECT   '1636', 'Idukki' "
						+ " UNION SELECT   '1637', 'Kannur' "
						+ " UNION SELECT   '1638', 'Kasaragod' "
						+ " UNION SELECT   '1639', 'Kollam' "
						+ " UNION SELECT   '1640', 'Kottayam' "
						+ " UNION SELECT   '1641', 'Kozhikode' "
						+ " UNION SELECT   '1642', 'Malappuram' "
						+ " UNION SELECT   '1643', 'Palakkad' "
						+ " UNION SELECT   '1644', 'Pathanamthitta' "
						+ " UNION SELECT   '1645', 'Thiruvananthapuram' "
						+ " UNION SELECT   '1646', 'Thrissur' "
						+ " UNION SELECT   '1647', 'Wayanad' "
						+ " UNION SELECT   '1748', 'Agar Malwa' "
						+ " UNION SELECT   '1749', 'Alirajpur' "
						+ " UNION SELECT   '1750', 'Anuppur' "
						+ " UNION SELECT   '1751', 'Ashoknagar' "
						+ " UNION SELECT   '1752', 'Balaghat' "
						+ " UNION SELECT   '1753', 'Barwani' "
						+ " UNION SELECT   '1754', 'Betul' "
						+ " UNION SELECT   '1755', 'Bhind' "
						+ " UNION SELECT   '1756', 'Bhopal' "
						+ " UNION SELECT   '1757', 'Burhanpur' "
						+ " UNION SELECT   '1758', 'Chhatarpur' "
						+ " UNION SELECT   '1759', 'Chhindwara' "
						+ " UNION SELECT   '1760', 'Damoh' "
						+ " UNION SELECT   '1761', 'Datia' "
						+ " UNION SELECT   '1762', 'Dewas' "
						+ " UNION SELECT   '1763', 'Dhar' "
						+ " UNION SELECT   '1764', 'Dindori' "
						+ " UNION SELECT   '1765', 'Guna' "
						+ " UNION SELECT   '1766', 'Gwalior' "
						+ " UNION SELECT   '1767', 'Harda' "
						+ " UNION SELECT   '1768', 'Hoshangabad' "
						+ " UNION SELECT   '1769', 'Indore' "
						+ " UNION SELECT   '1770', 'Jabalpur' "
						+ " UNION SELECT   '1771', 'Jhabua' "
						+ " UNION SELECT   '1772', 'Katni' "
						+ " UNION SELECT   '1773', 'Khandwa' "
						+ " UNION SELECT   '1774', 'Khargone' "
						+ " UNION SELECT   '1775', 'Mandla' "
						+ " UNION SELECT   '1776', 'Mandsaur' "
						+ " UNION SELECT   '1777', 'Morena' "
						+ " UNION SELECT   '1778', 'Narsinghpur' "
						+ " UNION SELECT   '1779', 'Neemuch' "
						+ " UNION SELECT   '1780', 'Panna' "
						+ " UNION SELECT   '1781', 'Raisen' "
						+ " UNION SELECT   '1782', 'Rajgarh' "
						+ " UNION SELECT   '1783', 'Ratlam' "
						+ " UNION SELECT   '1784', 'Rewa' "
						+ " UNION SELECT   '1785', 'Sagar' "
						+ " UNION SELECT   '1786', 'Satna' "
						+ " UNION SELECT   '1787', 'Sehore' "
						+ " UNION SELECT   '1788', 'Seoni' "
						+ " UNION SELECT   '1789', 'Shahdol' "
						+ " UNION SELECT   '1790', 'Shajapur' "
						+ " UNION SELECT   '1791', 'Sheopur' "
						+ " UNION SELECT   '1792', 'Shivpuri' "
						+ " UNION SELECT   '1793', 'Sidhi' "
						+ " UNION SELECT   '1794', 'Singrauli' "
						+ " UNION SELECT   '1795', 'Tikamgarh' "
						+ " UNION SELECT   '1796', 'Ujjain' "
						+ " UNION SELECT   '1797', 'Umaria' "
						+ " UNION SELECT   '1798', 'Vidisha' "
						+ " UNION SELECT   '1800', 'Akola' "
						+ " UNION SELECT   '1801', 'Amravati' "
						+ " UNION SELECT   '1802', 'Aurangabad' "
						+ " UNION SELECT   '1803', 'Beed' "
						+ " UNION SELECT   '1804', 'Bhandara' "
						+ " UNION SELECT   '1805', 'Buldhana' "
						+ " UNION SELECT   '1806', 'Chandrapur' "
						+ " UNION SELECT   '1807', 'Dhule' "
						+ " UNION SELECT   '1808', 'Gadchiroli' "
						+ " UNION SELECT   '1809', 'Gondia' "
						+ " UNION SELECT   '1810', 'Hingoli' "
						+ " UNION SELECT   '1811', 'Jalgaon' "
						+ " UNION SELECT   '1812', 'Jalna' "
						+ " UNION SELECT   '1813', 'Kolhapur' "
						+ " UNION SELECT   '1814', 'Latur' "
						+ " UNION SELECT   '1815', 'Mumbai City' "
						+ " UNION SELECT   '1816', 'Mumbai Suburban' "
						+ " UNION SELECT   '1817', 'Nagpur' "
						+ " UNION SELECT   '1818', 'Nanded' "
						+ " UNION SELECT   '1819', 'Nandurbar' "
						+ " UNION SELECT   '1820', 'Nashik' "
						+ " UNION SELECT   '1821', 'Osmanabad' "
						+ " UNION SELECT   '1822', 'Palghar' "
						+ " UNION SELECT   '1823', 'Parbhani' "
						+ " UNION SELECT   '1824', 'Pune' "
						+ " UNION SELECT   '1825', 'Raigad' "
						+ " UNION SELECT   '1826', 'Ratnagiri' "
						+ " UNION SELECT   '1827', 'Sangli' "
						+ " UNION SELECT   '1828', 'Satara' "
						+ " UNION SELECT   '1829', 'Sindhudurg' "
						+ " UNION SELECT   '1830', 'Solapur' "
						+ " UNION SELECT   '1831', 'Thane' "
						+ " UNION SELECT   '1832', 'Wardha' "
						+ " UNION SELECT   '1833', 'Washim' "
						+ " UNION SELECT   '1834', 'Yavatmal' "
						+ " UNION SELECT   '1899', 'Ahmednagar' "
						+ " UNION SELECT   '1935', 'Lakshadweep' "
						+ " UNION SELECT   '2036', 'Bishnupur' "
						+ " UNION SELECT   '2037', 'Chandel' "
						+ " UNION SELECT   '2038', 'Churachandpur' "
						+ " UNION SELECT   '2039', 'Imphal East' "
						+ " UNION SELECT   '2040', 'Imphal West' "
						+ " UNION SELECT   '2041', 'Senapati' "
						+ " UNION SELECT   '2042', 'Tamenglong' "
						+ " UNION SELECT   '2043', 'Thoubal' "
						+ " UNION SELECT   '2044', 'Ukhrul' "
						+ " UNION SELECT   '2145', 'East Garo Hills' "
						+ " UNION SELECT   '2146', 'East Jaintia Hills' "
						+ " UNION SELECT   '2147', 'East Khasi Hills' "
						+ " UNION SELECT   '2148', 'North Garo Hills' "
						+ " UNION SELECT   '2149', 'Ri Bhoi' "
						+ " UNION SELECT   '2150', 'South Garo Hills' "
						+ " UNION SELECT   '2151', 'South West Garo Hills' "
						+ " UNION SELECT   '2152', 'South West Khasi Hills' "
						+ " UNION SELECT   '2153', 'West Garo Hills' "
						+ " UNION SELECT   '2154', 'West Jaintia Hills' "
						+ " UNION SELECT   '2155', 'West Khasi Hills' "
						+ " UNION SELECT   '2256', 'Aizawl' "
						+ " UNION SELECT   '2257', 'Champhai' "
						+ " UNION SELECT   '2258', 'Kolasib' "
						+ " UNION SELECT   '2259', 'Lawngtlai' "
						+ " UNION SELECT   '2260', 'Lunglei' "
						+ " UNION SELECT   '2261', 'Mamit' "
						+ " UNION SELECT   '2262', 'Saiha' "
						+ " UNION SELECT   '2263', 'Serchhip' "
						+ " UNION SELECT   '2364', 'Dimapur' "
						+ " UNION SELECT   '2365', 'Kiphire' "
						+ " UNION SELECT   '2366', 'Kohima' "
						+ " UNION SELECT   '2367', 'Longleng' "
						+ " UNION SELECT   '2368', 'Mokokchung' "
						+ " UNION SELECT   '2369', 'Mon' "
						+ " UNION SELECT   '2370', 'Peren' "
						+ " UNION SELECT   '2371', 'Phek' "
						+ " UNION SELECT   '2372', 'Tuensang' "
						+ " UNION SELECT   '2373', 'Wokha' "
						+ " UNION SELECT   '2374', 'Zunheboto' "
						+ " UNION SELECT   '2400', 'Puri' "
						+ " UNION SELECT   '2401', 'Rayagada' "
						+ " UNION SELECT   '2402', 'Sambalpur' "
						+ " UNION SELECT   '2403', 'Sonepur' "
						+ " UNION SELECT   '2404', 'Sundargarh' "
						+ " UNION SELECT   '2475', 'Angul' "
						+ " UNION SELECT   '2476', 'Balangir' "
						+ " UNION SELECT   '2477', 'Balasore' "
						+ " UNION SELECT   '2478', 'Bargarh' "
						+ " UNION SELECT   '2479', 'Bhadrak' "
						+ " UNION SELECT   '2480', 'Boudh' "
						+ " UNION SELECT   '2481', 'Cuttack' "
						+ " UNION SELECT   '2482', 'Deogarh' "
						+ " UNION SELECT   '2483', 'Dhenkanal' "
						+ " UNION SELECT   '2484', 'Gajapati' "
						+ " UNION SELECT   '2485', 'Ganjam' "
						+ " UNION SELECT   '2486', 'Jagatsinghapur' "
						+ " UNION SELECT   '2487', 'Jajpur' "
						+ " UNION SELECT   '2488', 'Jharsuguda' "
						+ " UNION SELECT   '2489', 'Kalahandi' "
						+ " UNION SELECT   '2490', 'Kandhamal' "
						+ " UNION SELECT   '2491', 'Kendrapara' "
						+ " UNION SELECT   '2492', 'Kendujhar (Keonjhar)' "
						+ " UNION SELECT   '2493', 'Khordha' "
						+ " UNION SELECT   '2494', 'Koraput' "
						+ " UNION SELECT   '2495', 'Malkangiri' "
						+ " UNION SELECT   '2496', 'Mayurbhanj' "
						+ " UNION SELECT   '2497', 'Nabarangpur' "
						+ " UNION SELECT   '2498', 'Nayagarh' "
						+ " UNION SELECT   '2499', 'Nuapada' "
						+ " UNION SELECT   '2505', 'Karaikal' "
						+ " UNION SELECT   '2506', 'Mahe' "
						+ " UNION SELECT   '2507', 'Puducherry' "
						+ " UNION SELECT   '2508', 'Yanam' "
						+ " UNION SELECT   '2609', 'Amritsar' "
						+ " UNION SELECT   '2610', 'Barnala' "
						+ " UNION SELECT   '2611', 'Bathinda' "
						+ " UNION SELECT   '2612', 'Faridkot' "
						+ " UNION SELECT   '2613', 'Fatehgarh Sahib' "
						+ " UNION SELECT   '2614', 'Fazilka' "
						+ " UNION SELECT   '2615', 'Ferozepur' "
						+ " UNION SELECT   '2616', 'Gurdaspur' "
						+ " UNION SELECT   '2617', 'Hoshiarpur' "
						+ " UNION SELECT   '2618', 'Jalandhar' "
						+ " UNION SELECT   '2619', 'Kapurthala' "
						+ " UNION SELECT   '2620', 'Ludhiana' "
						+ " UNION SELECT   '2621', 'Mansa' "
						+ " UNION SELECT   '2622', 'Moga' "
						+ " UNION SELECT   '2623', 'Muktsar' "
						+ " UNION SELECT   '2624', 'Nawanshahr (Shahid Bhagat Singh Nagar)' "
						+ " UNION SELECT   '2625', 'Pathankot' "
						+ " UNION SELECT   '2626', 'Patiala' "
						+ " UNION SELECT   '2627', 'Rupnagar' "
						+ " UNION SELECT   '2628', 'Sahibzada Ajit Singh (SAS) Nagar (Mohali)' "
						+ " UNION SELECT   '2629', 'Sangrur' "
						+ " UNION SELECT   '2630', 'Tarn Taran' "
						+ " UNION SELECT   '2731', 'Ajmer' "
						+ " UNION SELECT   '2732', 'Alwar' "
						+ " UNION SELECT   '2733', 'Banswara' "
						+ " UNION SELECT   '2734', 'Baran' "
						+ " UNION SELECT   '2735', 'Barmer' "
						+ " UNION SELECT   '2736', 'Bharatpur' "
						+ " UNION SELECT   '2737', 'Bhilwara' "
						+ " UNION SELECT   '2738', 'Bikaner' "
						+ " UNION SELECT   '2739', 'Bundi' "
						+ " UNION SELECT   '2740', 'Chittorgarh' "
						+ " UNION SELECT   '2741', 'Churu' "
						+ " UNION SELECT   '2742', 'Dausa' "
						+ " UNION SELECT   '2743', 'Dholpur' "
						+ " UNION SELECT   '2744', 'Dungarpur' "
						+ " UNION SELECT   '2745', 'Hanumangarh' "
						+ " UNION SELECT   '2746', 'Jaipur' "
						+ " UNION SELECT   '2747', 'Jaisalmer' "
						+ " UNION SELECT   '2748', 'Jalore' "
						+ " UNION SELECT   '2749', 'Jhalawar' "
						+ " UNION SELECT   '2750', 'Jhunjhunu' "
						+ " UNION SELECT   '2751', 'Jodhpur' "
						+ " UNION SELECT   '2752', 'Karauli' "
						+ " UNION SELECT   '2753', 'Kota' "
						+ " UNION SELECT   '2754', 'Nagaur' "
						+ " UNION SELECT   '2755', 'Pali' "
						+ " UNION SELECT   '2756', 'Pratapgarh' "
						+ " UNION SELECT   '2757', 'Rajsamand' "
						+ " UNION SELECT   '2758', 'Sawai Madhopur' "
						+ " UNION SELECT   '2759', 'Sikar' "
						+ " UNION SELECT   '2760', 'Sirohi' "
						+ " UNION SELECT   '2761', 'Sri Ganganagar' "
						+ " UNION SELECT   '2762', 'Tonk' "
						+ " UNION SELECT   '2763', 'Udaipur' "
						+ " UNION SELECT   '2864', 'East Sikkim' "
						+ " UNION SELECT   '2865', 'North Sikkim' "
						+ " UNION SELECT   '2866', 'South Sikkim' "
						+ " UNION SELECT   '2867', 'West Sikkim' "
						+ " UNION SELECT   '2968', 'Ariyalur' "
						+ " UNION SELECT   '2969', 'Chennai' "
						+ " UNION SELECT   '2970', 'Coimbatore' "
						+ " UNION SELECT   '2971', 'Cuddalore' "
						+ " UNION SELECT   '2972', 'Dharmapuri' "
						+ " UNION SELECT   '2973', 'Dindigul' "
						+ " UNION SELECT   '2974', 'Erode' "
						+ " UNION SELECT   '2975', 'Kanchipuram' "
						+ " UNION SELECT   '2976', 'Kanyakumari' "
						+ " UNION SELECT   '2977', 'Karur' "
						+ " UNION SELECT   '2978', 'Krishnagiri' "
						+ " UNION SELECT   '2979', 'Madurai' "
						+ " UNION SELECT   '2980', 'Nagapattinam' "
						+ " UNION SELECT   '2981', 'Namakkal' "
						+ " UNION SELECT   '2982', 'Nilgiris' "
						+ " UNION SELECT   '2983', 'Perambalur' "
						+ " UNION SELECT   '2984', 'Pudukkottai' "
						+ " UNION SELECT   '2985', 'Ramanathapuram' "
						+ " UNION SELECT   '2986', 'Salem' "
						+ " UNION SELECT   '2987', 'Sivaganga' "
						+ " UNION SELECT   '2988', 'Thanjavur' "
						+ " UNION SELECT   '2989', 'Theni' "
						+ " UNION SELECT   '2990', 'Thoothukudi (Tuticorin)' "
						+ " UNION SELECT   '2991', 'Tiruchirappalli' "
						+ " UNION SELECT   '2992', 'Tirunelveli' "
						+ " UNION SELECT   '2993', 'Tiruppur' "
						+ " UNION SELECT   '2994', 'Tiruvallur' "
						+ " UNION SELECT   '2995', 'Tiruvannamalai' "
						+ " UNION SELECT   '2996', 'Tiruvarur' "
						+ " UNION SELECT   '2997', 'Vellore' "
						+ " UNION SELECT   '2998', 'Viluppuram' "
						+ " UNION SELECT   '2999', 'Virudhunagar'";
				
				// Goes through insertDistricts1. The other batches use insertDistricts and
				// insertDistricts2, so each batch has its own DBController entry point.
				dbController.insertDistricts1(insertDistrictData1);

			} catch (Exception e) {
				// As in the other tasks, the failure is only printed and logged. callDistrict2DB
				// still runs after it, so the final batch is attempted even if this one failed.
				e.printStackTrace();
				Log.d("SERVER ISSUE", "data not found   " + e);
			}
			// Always null; the next step does not read it.
			return null;
		}

		@SuppressLint("LongLogTag")
		@Override
		protected void onPostExecute(String result) {

			// Started here so that it begins only after this batch's doInBackground has returned.
			// The third batch therefore never runs at the same time as the second.
			callDistrict2DB dbcall = new callDistrict2DB();
			dbcall.execute("PARAMS");
		}
	}
	/**
	 * Fourth task. It inserts the first district batch, codes 0101 to 1509, and then starts
	 * callDistrict1DB.
	 */
	private class callDistrictDBClass extends AsyncTask<String, Void, String> {
		@SuppressLint("LongLogTag")
		@Override
		protected void onPreExecute() {
		}
		@Override
		protected String doInBackground(String... arg0) {

			// The try spans both steps, so a null dbController or a failed insert is logged and
			// the chain goes on.
			try {
				// Same two-column target as the other batches: each term supplies a code and then
				// a name.
				String insertDistrictData = "INSERT INTO district_master (district_code, district_name) ";
				// Codes such as '0101' are string literals, so the leading zero is part of the
				// value sent to the database, unlike the integer 101. How the column keeps it
				// depends on its declared type in DBController. Names sit inside single quotes:
				// '&' in 'North & Middle Andaman' needs no escaping, but an apostrophe would have
				// to be doubled, as in the department list.
				insertDistrictData = insertDistrictData
						+ "SELECT  '0101', 'Nicobars'  "
						+ " UNION SELECT   '0102', 'North & Middle Andaman' "
						+ " UNION SELECT   '0103', 'South Andaman' "
						+ " UNION SELECT   '0204', 'Anantapur' "
						+ " UNION SELECT   '0205', 'Chittoor' "
						+ " UNION SELECT   '0206', 'East Godavari' "
						+ " UNION SELECT   '0207', 'Guntur' "
						+ " UNION SELECT   '0208', 'Kadapa' "
						+ " UNION SELECT   '0209', 'Krishna' "
						+ " UNION SELECT   '0210', 'Kurnool' "
						+ " UNION SELECT   '0211', 'Prakasam' "
						+ " UNION SELECT   '0212', 'Sri Potti Sriramulu Nellore' "
						+ " UNION SELECT   '0213', 'Srikakulam' "
						+ " UNION SELECT   '0214', 'Visakhapatnam' "
						+ " UNION SELECT   '0215', 'Vizianagaram' "
						+ " UNION SELECT   '0216', 'West Godavari' "
						+ " UNION SELECT   '0317', 'Anjaw' "
						+ " UNION SELECT   '0318', 'Changlang' "
						+ " UNION SELECT   '0319', 'Dibang Valley' "
						+ " UNION SELECT   '0320', 'East Kameng' "
						+ " UNION SELECT   '0321', 'East Siang' "
						+ " UNION SELECT   '0322', 'Kurung Kumey' "
						+ " UNION SELECT   '0323', 'Lohit' "
						+ " UNION SELECT   '0324', 'Longding' "
						+ " UNION SELECT   '0325', 'Lower Dibang Valley' "
						+ " UNION SELECT   '0326', 'Lower Subansiri' "
						+ " UNION SELECT   '0327', 'Papum Pare' "
						+ " UNION SELECT   '0328', 'Tawang' "
						+ " UNION SELECT   '0329', 'Tirap' "
						+ " UNION SELECT   '0330', 'Upper Siang' "
						+ " UNION SELECT   '0331', 'Upper Subansiri' "
						+ " UNION SELECT   '0332', 'West Kameng' "
						+ " UNION SELECT   '0333', 'West Siang' "
						+ " UNION SELECT   '0434', 'Baksa' "
						+ " UNION SELECT   '0435', 'Barpeta' "
						+ " UNION SELECT   '0436', 'Bongaigaon' "
						+ " UNION SELECT   '0437', 'Cachar' "
						+ " UNION SELECT   '0438', 'Chirang' "
						+ " UNION SELECT   '0439', 'Darrang' "
						+ " UNION SELECT   '0440', 'Dhemaji' "
						+ " UNION SELECT   '0441', 'Dhubri' "
						+ " UNION SELECT   '0442', 'Dibrugarh' "
						+ " UNION SELECT   '0443', 'Dima Hasao' "
						+ " UNION SELECT   '0444', 'Goalpara' "
						+ " UNION SELECT   '0445', 'Golaghat' "
						+ " UNION SELECT   '0446', 'Hailakandi' "
						+ " UNION SELECT   '0447', 'Jorhat' "
						+ " UNION SELECT   '0448', 'Kamrup' "
						+ " UNION SELECT   '0449', 'Kamrup Metropolitan' "
						+ " UNION SELECT   '0450', 'Karbi Anglong' "
						+ " UNION SELECT   '0451', 'Karimganj' "
						+ " UNION SELECT   '0452', 'Kokrajhar' "
						+ " UNION SELECT   '0453', 'Lakhimpur' "
						+ " UNION SELECT   '0454', 'Marigaon' "
						+ " UNION SELECT   '0455', 'Nagaon' "
						+ " UNION SELECT   '0456', 'Nalbari' "
						+ " UNION SELECT   '0457', 'Sivasagar' "
						+ " UNION SELECT   '0458', 'Sonitpur' "
						+ " UNION SELECT   '0459', 'Tinsukia' "
						+ " UNION SELECT   '0460', 'Udalguri' "
						+ " UNION SELECT   '0561', 'Araria' "
						+ " UNION SELECT   '0562', 'Arwal' "
						+ " UNION SELECT   '0563', 'Aurangabad' "
						+ " UNION SELECT   '0564', 'Banka' "
						+ " UNION SELECT   '0565', 'Begusarai' "
						+ " UNION SELECT   '0566', 'Bhagalpur' "
						+ " UNION SELECT   '0567', 'Bhojpur' "
						+ " UNION SELECT   '0568', 'Buxar' "
						+ " UNION SELECT   '0569', 'Darbhanga' "
						+ " UNION SELECT   '0570', 'Gaya' "
						+ " UNION SELECT   '0571', 'Gopalganj' "
						+ " UNION SELECT   '0572', 'Jamui' "
						+ " UNION SELECT   '0573', 'Jehanabad' "
						+ " UNION SELECT   '0574', 'Kaimur(Bhabua)' "
						+ " UNION SELECT   '0575', 'Katihar' "
						+ " UNION SELECT   '0576', 'Khagaria' "
						+ " UNION SELECT   '0577', 'Kishanganj' "
						+ " UNION SELECT   '0578', 'Lakhisarai' "
						+ " UNION SELECT   '0579', 'Madhepura' "
						+ " UNION SELECT   '0580', 'Madhubani' "
						+ " UNION SELECT   '0581', 'Munger' "
						+ " UNION SELECT   '0582', 'Muzaffarpur' "
						+ " UNION SELECT   '0583', 'Nalanda' "
						+ " UNION SELECT   '0584', 'Nawada' "
						+ " UNION SELECT   '0585', 'Pashchim Champaran' "
						+ " UNION SELECT   '0586', 'Patna' "
						+ " UNION SELECT   '0587', 'Purba Champaran' "
						+ " UNION SELECT   '0588', 'Purnia' "
						+ " UNION SELECT   '0589', 'Rohtas' "
						+ " UNION SELECT   '0590', 'Saharsa' "
						+ " UNION SELECT   '0591', 'Samastipur' "
						+ " UNION SELECT   '0592', 'Saran' "
						+ " UNION SELECT   '0593', 'Sheikhpura' "
						+ " UNION SELECT   '0594', 'Sheohar' "
						+ " UNION SELECT   '0595', 'Sitamarhi' "
						+ " UNION SELECT   '0596', 'Siwan' "
						+ " UNION SELECT   '0597', 'Supaul' "
						+ " UNION SELECT   '0598', 'Vaishali' "
						+ " UNION SELECT   '0699', 'Chandigarh' "
						+ " UNION SELECT   '0700', 'Dadra & Nagar Haveli' "
						+ " UNION SELECT   '0801', 'Daman' "
						+ " UNION SELECT   '0802', 'Diu' "
						+ " UNION SELECT   '0903', 'Central Delhi' "
						+ " UNION SELECT   '0904', 'East Delhi' "
						+ " UNION SELECT   '0905', 'New Delhi' "
						+ " UNION SELECT   '0906', 'North Delhi' "
						+ " UNION SELECT   '0907', 'North East Delhi' "
						+ " UNION SELECT   '0908', 'North West Delhi' "
						+ " UNION SELECT   '0909', 'Shahdara' "
						+ " UNION SELECT   '0910', 'South Delhi' "
						+ " UNION SELECT   '0911', 'South East Delhi' "
						+ " UNION SELECT   '0912', 'South West Delhi' "
						+ " UNION SELECT   '0913', 'West Delhi' "
						+ " UNION SELECT   '1014', 'North Goa' "
						+ " UNION SELECT   '1015', 'South Goa' "
						+ " UNION SELECT   '1116', 'Ahmedabad' "
						+ " UNION SELECT   '1117', 'Amreli' "
						+ " UNION SELECT   '1118', 'Anand' "
						+ " UNION SELECT   '1119', 'Aravalli' "
						+ " UNION SELECT   '1120', 'Banaskantha (Palanpur)' "
						+ " UNION SELECT   '1121', 'Bharuch' "
						+ " UNION SELECT   '1122', 'Bhavnagar' "
						+ " UNION SELECT   '1123', 'Botad' "
						+ " UNION SELECT   '1124', 'Chhota Udepur' "
						+ " UNION SELECT   '1125', 'Dahod' "
						+ " UNION SELECT   '1126', 'Dangs (Ahwa)' "
						+ " UNION SELECT   '1127', 'Devbhoomi Dwarka' "
						+ " UNION SELECT   '1128', 'Gandhinagar' "
						+ " UNION SELECT   '1129', 'Gir Somnath' "
						+ " UNION SELECT   '1130', 'Jamnagar' "
						+ " UNION SELECT   '1131', 'Junagadh' "
						+ " UNION SELECT   '1132', 'Kachchh' "
						+ " UNION SELECT   '1133', 'Kheda (Nadiad)' "
						+ " UNION SELECT   '1134', 'Mahisagar' "
						+ " UNION SELECT   '1135', 'Mehsana' "
						+ " UNION SELECT   '1136', 'Morbi' "
						+ " UNION SELECT   '1137', 'Narmada (Rajpipla)' "
						+ " UNION SELECT   '1138', 'Navsari' "
						+ " UNION SELECT   '1139', 'Panchmahal (Godhra)' "
						+ " UNION SELECT   '1140', 'Patan' "
						+ " UNION SELECT   '1141', 'Porbandar' "
						+ " UNION SELECT   '1142', 'Rajkot' "
						+ " UNION SELECT   '1143', 'Sabarkantha (Himmatnagar)' "
						+ " UNION SELECT   '1144', 'Surat' "
						+ " UNION SELECT   '1145', 'Surendranagar' "
						+ " UNION SELECT   '1146', 'Tapi (Vyara)' "
						+ " UNION SELECT   '1147', 'Vadodara' "
						+ " UNION SELECT   '1148', 'Valsad' "
						+ " UNION SELECT   '1249', 'Ambala' "
						+ " UNION SELECT   '1250', 'Bhiwani' "
						+ " UNION SELECT   '1251', 'Faridabad' "
						+ " UNION SELECT   '1252', 'Fatehabad' "
						+ " UNION SELECT   '1253', 'Gurgaon' "
						+ " UNION SELECT   '1254', 'Hisar' "
						+ " UNION SELECT   '1255', 'Jhajjar' "
						+ " UNION SELECT   '1256', 'Jind' "
						+ " UNION SELECT   '1257', 'Kaithal' "
						+ " UNION SELECT   '1258', 'Karnal' "
						+ " UNION SELECT   '1259', 'Kurukshetra' "
						+ " UNION SELECT   '1260', 'Mahendragarh (Narnaul)' "
						+ " UNION SELECT   '1261', 'Mewat' "
						+ " UNION SELECT   '1262', 'Palwal' "
						+ " UNION SELECT   '1263', 'Panchkula' "
						+ " UNION SELECT   '1264', 'Panipat' "
						+ " UNION SELECT   '1265', 'Rewari' "
						+ " UNION SELECT   '1266', 'Rohtak' "
						+ " UNION SELECT   '1267', 'Sirsa' "
						+ " UNION SELECT   '1268', 'Sonipat' "
						+ " UNION SELECT   '1269', 'Yamunanagar' "
						+ " UNION SELECT   '1370', 'Bilaspur' "
						+ " UNION SELECT   '1371', 'Chamba' "
						+ " UNION SELECT   '1372', 'Hamirpur' "
						+ " UNION SELECT   '1373', 'Kangra' "
						+ " UNION SELECT   '1374', 'Kinnaur' "
						+ " UNION SELECT   '1375', 'Kullu' "
						+ " UNION SELECT   '1376', 'Lahaul & Spiti' "
						+ " UNION SELECT   '1377', 'Mandi' "
						+ " UNION SELECT   '1378', 'Shimla' "
						+ " UNION SELECT   '1379', 'Sirmaur (Sirmour)' "
						+ " UNION SELECT   '1380', 'Solan' "
						+ " UNION SELECT   '1381', 'Una' "
						+ " UNION SELECT   '1400', 'Samba' "
						+ " UNION SELECT   '1401', 'Shopian' "
						+ " UNION SELECT   '1402', 'Srinagar' "
						+ " UNION SELECT   '1403', 'Udhampur' "
						+ " UNION SELECT   '1482', 'Anantnag' "
						+ " UNION SELECT   '1483', 'Bandipore' "
						+ " UNION SELECT   '1484', 'Baramulla' "
						+ " UNION SELECT   '1485', 'Badgam' "
						+ " UNION SELECT   '1486', 'Doda' "
						+ " UNION SELECT   '1487', 'Ganderbal' "
						+ " UNION SELECT   '1488', 'Jammu' "
						+ " UNION SELECT   '1489', 'Kargil' "
						+ " UNION SELECT   '1490', 'Kathua' "
						+ " UNION SELECT   '1491', 'Kishtwar' "
						+ " UNION SELECT   '1492', 'Kulgam' "
						+ " UNION SELECT   '1493', 'Kupwara' "
						+ " UNION SELECT   '1494', 'Leh' "
						+ " UNION SELECT   '1495', 'Poonch' "
						+ " UNION SELECT   '1496', 'Pulwama' "
						+ " UNION SELECT   '1497', 'Rajouri' "
						+ " UNION SELECT   '1498', 'Ramban' "
						+ " UNION SELECT   '1499', 'Reasi' "
						+ " UNION SELECT   '1504', 'Bagalkot' "
						+ " UNION SELECT   '1505', 'Ballari (Bellary)' "
						+ " UNION SELECT   '1506', 'Belagavi (Belgaum)' "
						+ " UNION SELECT   '1507', 'Bengaluru (Bangalore) Rural' "
						+ " UNION SELECT   '1508', 'Bengaluru (Bangalore) Urban' "
						+ " UNION SELECT   '1509', 'Bidar'";
				
				// Sends the first batch through insertDistricts. This is the first write to
				// district_master in the chain, after the states have been inserted.
				dbController.insertDistricts(insertDistrictData);

			} catch (Exception e) {
				// Failure is swallowed here too. The remaining two district batches are still
				// started from onPostExecute.
				e.printStackTrace();
				Log.d("SERVER ISSUE", "data not found   " + e);
			}
			// Always null; onPostExecute does not use it.
			return null;
		}

		@SuppressLint("LongLogTag")
		@Override
		protected void onPostExecute(String result) {

			// Chained from the main thread after this batch returns, keeping the three district
			// writes in code order: 0101–1509, then 1510–2999, then 3000–3675.
			callDistrict1DB dbcall = new callDistrict1DB();
			dbcall.execute("PARAMS");
		}
	}

	/**
	 * Third task. It inserts the 36 state rows coded '01' to '36' and then starts the first
	 * district batch, so the chain writes states before districts.
	 */
	private class callStateDBClass extends AsyncTask<String, Void, String> {

		@SuppressLint("LongLogTag")
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... arg0) {

			// Covers the one statement and its insert call; an exception is logged and the chain
			// continues.
			try {
				// No column list follows state_master, so each SELECT term must supply a value for
				// every column of the table, in the table's own column order; here that is a
				// two-character code and then a name. Several terms share one source line, but a
				// space still comes before every UNION keyword, which keeps the concatenated text
				// valid SQL.
				String insertStateData = "INSERT INTO state_master SELECT '01','Andaman and Nicobar'  UNION SELECT  '02','Andhra Pradesh'  UNION SELECT  '03','Arunachal Pradesh'    "
						+ " UNION SELECT  '04','Assam'    "
						+ " UNION SELECT  '05','Bihar'    "
						+ " UNION SELECT  '06','Chandigarh'  UNION SELECT  '07','Dadra and Nagar Haveli'    "
						+ " UNION SELECT  '08','Daman and Diu' UNION SELECT  '09','Delhi'   UNION SELECT  '10','Goa'    "
						+ " UNION SELECT  '11','Gujarat'    UNION SELECT   '12','Haryana'  UNION SELECT    '13','Himachal Pradesh'    UNION SELECT   '14','Jammu and Kashmir' "
						+ " UNION SELECT   '15','Karnataka'    UNION SELECT   '16','Kerala'   "
						+ " UNION SELECT   '17','Madhya Pradesh '    UNION SELECT   '18','Maharashtra'  UNION SELECT   '19','Lakshadweep'    UNION SELECT   '20','Manipur'   "
						+ " UNION SELECT   '21','Meghalaya'    UNION SELECT   '22','Mizoram'  UNION SELECT   '23','Nagaland'    UNION SELECT   '24','Odisha'   "
						+ " UNION SELECT   '25','Puducherry '   UNION SELECT   '26','Punjab'    UNION SELECT   '27','Rajasthan'    UNION SELECT   '28','Sikkim'  "
						+ " UNION SELECT   '29','Tamil Nadu'    UNION SELECT   '30','Tripura'    UNION SELECT   '31','Uttar Pradesh'    UNION SELECT   '32','West Bengal'   "
						+ " UNION SELECT   '33','Chhattisgarh'   UNION SELECT   '34','Jharkhand'    UNION SELECT   '35','Uttarakhand'    UNION SELECT   '36','Telangana'";

				// insertStates receives the whole statement in one call, so all 36 rows go in
				// through a single INSERT.
				dbController.insertStates(insertStateData);

			} catch (Exception e) {
				// If this insert fails, the districts are still inserted afterwards, because the
				// catch lets onPostExecute start the next task.
				e.printStackTrace();
				Log.d("SERVER ISSUE", "data not found   " + e);
			}
			// Always null; the result is not read.
			return null;
		}

		@SuppressLint("LongLogTag")
		@Override
		protected void onPostExecute(String result) {
			// Starts the first district batch only after the state insert has returned.
			callDistrictDBClass dbcall = new callDistrictDBClass();
			dbcall.execute("PARAMS");
		}
	}

	/**
	 * Second task. It inserts department rows into dotp_departments and then starts
	 * callStateDBClass.
	 */
	private class callDeptClass extends AsyncTask<String, Void, String> {

		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... arg0) {
			// The statement build and insertDepartments share this try, so either failure ends in
			// the catch and the chain goes on.
			try {

				// Four columns, so each SELECT term supplies dept_id, dept_parent, dept_company
				// and dept_name in that order. Unlike the district codes, the ids here are
				// unquoted integers.
				String insertDepartmentNameQuery = "INSERT INTO dotp_departments (dept_id, dept_parent, dept_company, dept_name) ";
				
				// dept_parent is 0 in every row. dept_company holds a company_id inserted by the
				// previous task, e.g. dept 7 'Department of Chemicals and Petrochemicals' has 62,
				// 'Ministry of Chemicals and Fertilizers', and dept 65 'Digital Locker' has 24,
				// 'NeGD'. Rows with similar names, such as 'Department of Sports' at ids 59 and
				// 63, stay separate because UNION compares whole rows. In Pensioner''s, the
				// doubled single quote is the SQL escape for an apostrophe inside a string
				// literal.
				insertDepartmentNameQuery = insertDepartmentNameQuery
						+ " SELECT  4, 0, 2, 'Department of Agricultural Research and Education (DARE) '" 
						+ " UNION SELECT   5, 0, 2, 'Department of Agriculture and Co-operation' "
						+ " UNION SELECT   6, 0, 2, 'Department of Animal Husbandry, Dairying and Fisheries' "
						+ " UNION SELECT   7, 0, 62, 'Department of Chemicals and Petrochemicals' "
						+ " UNION SELECT   8, 0, 62, 'Department of Fertilizers' "
						+ " UNION SELECT   9, 0, 62, 'Department of Pharmaceuticals' "
						+ " UNION SELECT   10, 0, 5, 'Department of Commerce' "
						+ " UNION SELECT   11, 0, 5, 'Department of Industrial Policy and Promotion' "
						+ " UNION SELECT   12, 0, 6, 'Department of Electronics and Information Technology (DeitY)' "
						+ " UNION SELECT   13, 0, 6, 'Department of Posts' "
						+ " UNION SELECT   14, 0, 6, 'Department of Telecommunications (DOT)' "
						+ " UNION SELECT   15, 0, 7, 'Department of Consumer Affairs' "
						+ " UNION SELECT   16, 0, 7, 'Department of Food and Public Distribution' "
						+ " UNION SELECT   17, 0, 66, 'Defence Finance' "
						+ " UNION SELECT   18, 0, 66, 'Department of Defence' "
						+ " UNION SELECT   19, 0, 66, 'Department of Defence Production' "
						+ " UNION SELECT   20, 0, 66, 'Department of Defence Research & Development' "
						+ " UNION SELECT   21, 0, 66, 'Department of Ex-Servicemen Welfare' "
						+ " UNION SELECT   22, 0, 66, 'Indian Armed Forces' "
						+ " UNION SELECT   23, 0, 66, 'Inter-Services Organisations' "
						+ " UNION SELECT   24, 0, 69, 'India Meteorological Department (IMD)' "
						+ " UNION SELECT   25, 0, 8, 'Department of Disinvestment ' "
						+ " UNION SELECT   26, 0, 8, 'Department of Economic Affairs ' "
						+ " UNION SELECT   27, 0, 8, 'Department of Expenditure ' "
						+ " UNION SELECT   28, 0, 8, 'Department of Financial Services ' "
						+ " UNION SELECT   29, 0, 8, 'Department of Revenue ' "
						+ " UNION SELECT   30, 0, 9, 'Department of AIDS Control' "
						+ " UNION SELECT   31, 0, 9, 'Department of Ayurveda, Yoga and Naturopathy, Unani, Siddha and Homoeopathy (AYUSH)' "
						+ " UNION SELECT   32, 0, 9, 'Department of Health and Family Welfare' "
						+ " UNION SELECT   33, 0, 9, 'Department of Health Research' "
						+ " UNION SELECT   34, 0, 72, 'Department of Heavy Industries' "
						+ " UNION SELECT   35, 0, 72, 'Department of Public Enterprises' "
						+ " UNION SELECT   36, 0, 10, 'Central Armed Police Forces' "
						+ " UNION SELECT   37, 0, 10, 'Central Police Organisation' "
						+ " UNION SELECT   38, 0, 10, 'Department of Border Management' "
						+ " UNION SELECT   39, 0, 10, 'Department of Home' "
						+ " UNION SELECT   40, 0, 10, 'Department of Internal Security' "
						+ " UNION SELECT   41, 0, 10, 'Department of Jammu & Kashmir (J & K) Affairs' "
						+ " UNION SELECT   42, 0, 10, 'Department of Official Language' "
						+ " UNION SELECT   43, 0, 10, 'Department of States' "
						+ " UNION SELECT   44, 0, 11, 'Department of Higher Education' "
						+ " UNION SELECT   45, 0, 11, 'Department of School Education and Literacy' "
						+ " UNION SELECT   46, 0, 13, 'Department of Justice' "
						+ " UNION SELECT   47, 0, 13, 'Department of Legal Affairs' "
						+ " UNION SELECT   48, 0, 13, 'Legislative Department' "
						+ " UNION SELECT   49, 0, 16, 'Department of Administrative Reforms and Public Grievances (DARPG) ' "
						+ " UNION SELECT   50, 0, 16, 'Department of Pension & Pensioner''s Welfare ' "
						+ " UNION SELECT   51, 0, 16, 'Department of Personnel and Training ' "
						+ " UNION SELECT   52, 0, 18, 'Department of Land Resources (DLR) ' "
						+ " UNION SELECT   53, 0, 18, 'Department of Rural Development (DRD) ' "
						+ " UNION SELECT   54, 0, 19, 'Department of Biotechnology (DBT), Government of India ' "
						+ " UNION SELECT   55, 0, 19, 'Department of Science and Technology (DST) ' "
						+ " UNION SELECT   56, 0, 19, 'Department of Scientific and Industrial Research (DSIR) ' "
						+ " UNION SELECT   57, 0, 20, 'Department of Disability Affairs ' "
						+ " UNION SELECT   58, 0, 20, 'Department of Social Justice and Empowerment ' "
						+ " UNION SELECT   59, 0, 92, 'Department of Sports ' "
						+ " UNION SELECT   60, 0, 92, 'Department of Youth Affairs ' "
						+ " UNION SELECT   61, 0, 10, 'Inter State Council Secretariat' "
						+ " UNION SELECT   62, 0, 95, 'Skill Development & Entrepreneurship' "

						+ " UNION SELECT   63, 0, 95, 'Department of Sports' "
						+ " UNION SELECT   64, 0, 95, 'Department of Youth Affairs' "
						
						+ " UNION SELECT   65, 0, 24, 'Digital Locker' ";

				// Sends the department statement through insertDepartments. This runs after the
				// company insert has returned, so the company ids named in dept_company have
				// already been written, or already failed.
				dbController.insertDepartments(insertDepartmentNameQuery);
			} catch (Exception e) {
				// A failed department insert is only logged; the state and district tasks still
				// run after it.
				e.printStackTrace();
				Log.d("SERVER ISSUE", "data not found   " + e);
			}
			// Always null; onPostExecute ignores it.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Started from the main thread once the department insert has returned, whether it
			// succeeded or not.
			callStateDBClass dbcall = new callStateDBClass();
			dbcall.execute("PARAMS");
		}
	}

	/**
	 * First task in the chain. It creates the DBController, inserts the company rows, and its
	 * onPostExecute starts callDeptClass.
	 */
	private class callDBControllerClass extends AsyncTask<String, Void, String> {

		/**
		 * Empty hook; nothing runs on the main thread before the background work starts.
		 */
		@SuppressLint("LongLogTag")
		@Override
		protected void onPreExecute() {
		}

		@Override
		protected String doInBackground(String... arg0) {
			// The try also covers the DBController constructor, so a failure while opening or
			// creating the database is caught here instead of ending the task.
			try {
				// Built on the background thread with the activity as its Context, so any setup
				// the constructor does stays off the main thread. This is the only assignment of
				// dbController, and every later task depends on it having run.
				dbController = new DBController(SplashScreen.this);

				// Three columns, company_id, company_module and company_name, filled in that order
				// by each SELECT term.
				String insertComapanyNameQuery = "INSERT INTO dotp_companies (company_id, company_module, company_name) ";
				
				// company_module is 0 in every row. The ids have gaps (17, 25, 93 and 96 are not
				// used), and ids 67 and 97 carry the same name; UNION keeps both because their ids
				// differ. The department rows inserted next refer to these ids through
				// dept_company. Fragments such as "'CDAC Centre'" end without a space, which still
				// works because the next fragment begins with one.
				insertComapanyNameQuery = insertComapanyNameQuery
						+ "SELECT  2, 0, 'Ministry of Agriculture' " 
						+ " UNION SELECT  3, 0, 'Ministry of Corporate Affairs'"
						+ " UNION SELECT  4, 0, 'Ministry of External Affairs' "
						+ " UNION SELECT   5, 0, 'Ministry of Commerce and Industry' "
						+ " UNION SELECT   6, 0, 'Ministry of Communications and Information Technology' "
						+ " UNION SELECT   7, 0, 'Ministry of Consumer Affairs, Food and Public Distribution' "
						+ " UNION SELECT   8, 0, 'Ministry of Finance' "
						+ " UNION SELECT   9, 0, 'Ministry of Health and Family Welfare' "
						+ " UNION SELECT   10, 0, 'Ministry of Home Affairs' "
						+ " UNION SELECT   11, 0, 'Ministry of Human Resource Development' "
						+ " UNION SELECT   12, 0, 'Ministry of Labour and Employment' "
						+ " UNION SELECT   13, 0, 'Ministry of Law and Justice' "
						+ " UNION SELECT   14, 0, 'Ministry of Panchayati Raj' "
						+ " UNION SELECT   15, 0, 'Ministry of Parliamentary Affairs' "
						+ " UNION SELECT   16, 0, 'Ministry of Personnel, Public Grievances and Pensions' "
						+ " UNION SELECT   18, 0, 'Ministry of Rural Development' "
						+ " UNION SELECT   19, 0, 'Ministry of Science and Technology' "
						+ " UNION SELECT   20, 0, 'Ministry of Social Justice & Empowerment' "
						+ " UNION SELECT   21, 0, 'Ministry of Urban Development' "
						+ " UNION SELECT   22, 0, 'Ministry of Women & Child Development' "
						+ " UNION SELECT   23, 0, 'Neeti Aayog' "
						+ " UNION SELECT   24, 0, 'NeGD' "

						+ " UNION SELECT   26, 0, 'Andaman and Nicobar Island (UT)' "
						+ " UNION SELECT   27, 0, 'Andhra Pradesh State Govt.' "
						+ " UNION SELECT   28, 0, 'Arunachal Pradesh State Govt.' "
						+ " UNION SELECT   29, 0, 'Assam State Govt.' "
						+ " UNION SELECT   30, 0, 'Bihar State Govt.' "
						+ " UNION SELECT   31, 0, 'Chandigarh (UT)' "
						+ " UNION SELECT   32, 0, 'Dadra and Nagar Haveli (UT)' "
						+ " UNION SELECT   33, 0, 'Daman and Diu (UT)' "
						+ " UNION SELECT   34, 0, 'Delhi (NCT)' "
						+ " UNION SELECT   35, 0, 'Goa State Govt.' "
						+ " UNION SELECT   36, 0, 'Gujarat State Govt.' "
						+ " UNION SELECT   37, 0, 'Haryana State Govt.' "
						+ " UNION SELECT   38, 0, 'Himachal Pradesh State Govt.' "
						+ " UNION SELECT   39, 0, 'Jammu and Kashmir State Govt.' "
						+ " UNION SELECT   40, 0, 'Karnataka State Govt.' "
						+ " UNION SELECT   41, 0, 'Kerala State Govt.' "
						+ " UNION SELECT   42, 0, 'Madhya Pradesh State Govt.' "
						+ " UNION SELECT   43, 0, 'Maharashtra State Govt.' "
						+ " UNION SELECT   44, 0, 'Lakshadweep (UT)' "
						+ " UNION SELECT   45, 0, 'Manipur State Govt.' "
						+ " UNION SELECT   46, 0, 'Meghalaya State Govt.' "
						+ " UNION SELECT   47, 0, 'Mizoram State Govt.' "
						+ " UNION SELECT   48, 0, 'Nagaland State Govt.' "
						+ " UNION SELECT   49, 0, 'Odisha State Govt.' "
						+ " UNION SELECT   50, 0, 'Puducherry (UT)' "
						+ " UNION SELECT   51, 0, 'Punjab State Govt.' "
						+ " UNION SELECT   52, 0, 'Rajasthan State Govt.' "
						+ " UNION SELECT   53, 0, 'Sikkim State Govt.' "
						+ " UNION SELECT   54, 0, 'Tamil Nadu State Govt.' "
						+ " UNION SELECT   55, 0, 'Tripura State Govt.' "
						+ " UNION SELECT   56, 0, 'Uttar Pradesh State Govt.' "
						+ " UNION SELECT   57, 0, 'West Bengal State Govt.' "

						+ " UNION SELECT   58, 0, 'Chhattisgarh State Govt.' "
						+ " UNION SELECT   59, 0, 'Jharkhand State Govt.' "
						+ " UNION SELECT   60, 0, 'Uttarakhand State Govt.' "
						+ " UNION SELECT   61, 0, 'Telangana State Govt.' "

						+ " UNION SELECT   62, 0, 'Ministry of Chemicals and Fertilizers' "
						+ " UNION SELECT   63, 0, 'Ministry of Civil Aviation' "
						+ " UNION SELECT   64, 0, 'Ministry of Coal' "
						+ " UNION SELECT   65, 0, 'Ministry of Culture' "
						+ " UNION SELECT   66, 0, 'Ministry of Defence' "
						+ " UNION SELECT   67, 0, 'Ministry of Development of North Eastern Region' "
						+ " UNION SELECT   68, 0, 'Ministry of Drinking Water Supply and Sanitation' "
						+ " UNION SELECT   69, 0, 'Ministry of Earth Sciences' "
						+ " UNION SELECT   70, 0, 'Ministry of Environment, Forest and Climate Change' "
						+ " UNION SELECT   71, 0, 'Ministry of Food Processing Industries' "
						+ " UNION SELECT   72, 0, 'Ministry of Heavy Industries and Public Enterprises' "
						+ " UNION SELECT   73, 0, 'Ministry of Housing and Urban Poverty Alleviation' "
						+ " UNION SELECT   74, 0, 'Ministry of Information and Broadcasting' "
						+ " UNION SELECT   75, 0, 'Ministry of Micro, Small and Medium Enterprises' "
						+ " UNION SELECT   76, 0, 'Ministry of Mines' "
						+ " UNION SELECT   77, 0, 'Ministry of Minority Affairs' "
						+ " UNION SELECT   78, 0, 'Ministry of New and Renewable Energy' "
						+ " UNION SELECT   79, 0, 'Ministry of Overseas Indian Affairs' "
						+ " UNION SELECT   80, 0, 'Ministry of Petroleum and Natural Gas' "
						+ " UNION SELECT   81, 0, 'Ministry of Planning' "
						+ " UNION SELECT   82, 0, 'Ministry of Power' "
						+ " UNION SELECT   83, 0, 'Ministry of Railways' "
						+ " UNION SELECT   84, 0, 'Ministry of Road Transport and Highways' "
						+ " UNION SELECT   85, 0, 'Ministry of Shipping' "
						+ " UNION SELECT   86, 0, 'Ministry of Statistics and Programme Implementation' "
						+ " UNION SELECT   87, 0, 'Ministry of Steel' "
						+ " UNION SELECT   88, 0, 'Ministry of Textiles' "
						+ " UNION SELECT   89, 0, 'Ministry of Tourism' "
						+ " UNION SELECT   90, 0, 'Ministry of Tribal Affairs' "
						+ " UNION SELECT   91, 0, 'Ministry of Water Resources, River Development and Ganga Rejuvenation' "
						+ " UNION SELECT   92, 0, 'Ministry of Youth Affairs and Sports' "
						
						+ " UNION SELECT  94, 0, 'Ministry of AYUSH' "
						+ " UNION SELECT   95, 0, 'Ministry of Skill Development & Entrepreneurship' "
						
						+ " UNION SELECT   97, 0, 'Ministry of Development of North Eastern Region' "
						+ " UNION SELECT   98, 0, 'Department of Atomic Energy' "
						+ " UNION SELECT   99, 0, 'Department of Space' "
						+ " UNION SELECT 100, 0, 'NIELIT Centre'"
						+ " UNION SELECT 101, 0, 'CDAC Centre'"
						+ " UNION SELECT 102, 0, 'Post Office'"

						+ " UNION SELECT 103, 0, 'Industry'"
						
						+ " UNION SELECT 104, 0, 'STPI Centre' " 
						
						+ " UNION SELECT 105, 0, 'CSC-SPV'"
						+ " UNION SELECT 106, 0, 'Mission Abroad'";

					
				// Sends the company statement through insertCompanies, the first write of the
				// chain.
				dbController.insertCompanies(insertComapanyNameQuery);

			} catch (Exception e) {
				// If the DBController constructor threw, this catch swallows that too and
				// dbController stays null. Each later task's insert call then fails and is caught
				// in the same way, so the app still reaches the home screen, only with none of
				// these rows written.
				e.printStackTrace();
				Log.d("SERVER ISSUE", "data not found   " + e);
			}
			// Always null; the chain does not depend on it.
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			// Starting the department task only from here keeps the companies inserted before the
			// departments that name them.
			callDeptClass dbcall = new callDeptClass();
			dbcall.execute("PARAMS");
		}
	}

}
