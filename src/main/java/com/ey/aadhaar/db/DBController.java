/*
 * Keeps a local SQLite file, androidsqlite.db, holding state, district, company, department and
 * event-location lists plus rows entered on the device: locations, officers, ICT details, event
 * reports and participants. Every read, insert, count, delete and update method opens the database
 * through the helper, does its one job and closes it again in finally, so no connection or cursor
 * outlives a call and the only state shared between methods is the table contents. Inserts copy
 * bean getters into ContentValues inside one transaction. Reads run SELECT * and map columns to
 * setters by position, so the column order in onCreate is part of the contract. The NOT IN delete
 * methods keep the rows whose number appears in a given list.
 */
package com.ey.aadhaar.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.normevik.pmis.PMISBeanTotal;
import com.normevik.pmis.ReportMasterBeanTotal;
import com.normevik.pmis.domain.AddAllLocation;
import com.normevik.pmis.domain.AddICTDetailsNew;
import com.normevik.pmis.domain.AddNodalOfficerNew;
import com.normevik.pmis.domain.CompanyMaster;
import com.normevik.pmis.domain.DepartmantMaster;
import com.normevik.pmis.domain.DistrictMaster;
import com.normevik.pmis.domain.PMISBean;
import com.normevik.pmis.domain.ParticipantsBean;
import com.normevik.pmis.domain.ReportOptionBean;
import com.normevik.pmis.domain.SearchEventLocationBean;
import com.normevik.pmis.domain.StateMaster;

import java.util.ArrayList;

public class DBController extends SQLiteOpenHelper {
    private static final String LOGCAT = null;
    String className = "DBController";
    private Context applicationcontext;

    /**
     * Names the file androidsqlite.db at schema version 1. The helper opens the file lazily on the
     * first getReadableDatabase or getWritableDatabase call, and that is when onCreate or
     * onUpgrade runs, not here.
     */
    public DBController(Context context) {
        super(context, "androidsqlite.db", null, 1);
        this.applicationcontext = context;
        Log.d(LOGCAT, "Created");
        // getDatabasePath only resolves where the file would live; it neither creates nor opens
        // it.
        Log.d("database path ", context.getDatabasePath("androidsqlite.db").toString());
    }

    /**
     * Runs when the helper opens a file that has no schema yet. Every statement uses IF NOT
     * EXISTS, so calling it again from onUpgrade adds only the tables that are missing and leaves
     * existing tables and their rows untouched.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
        Log.d("sqlite create method call", "OnCreate() call");
        // company_id and dept_id are primary keys, so a raw INSERT passed to insertCompanies or
        // insertDepartments that repeats an id fails. A multi-row statement aborts as a whole, so
        // none of its rows are written.
        String companyQuery = "CREATE TABLE IF NOT EXISTS dotp_companies ( company_id int(10)  , company_module int(10), company_name varchar(100) , PRIMARY KEY (company_id))";
        String departmentQuery = "CREATE TABLE IF NOT EXISTS dotp_departments (dept_id int(10) , dept_parent int(10), dept_company int(10), dept_name TEXT, PRIMARY KEY (dept_id) )";


        // district_master has no state column. getDistrictMasterData therefore finds a state's
        // districts by matching the start of district_code against the state code, and that works
        // only while district codes begin with their state's code.
        String StateQuery = "CREATE TABLE IF NOT EXISTS state_master(state_code TEXT, state_name TEXT , PRIMARY KEY (state_code))";
        String DistrictQuery = "CREATE TABLE IF NOT EXISTS district_master(district_code TEXT,district_name TEXT , PRIMARY KEY (district_code))";
        String panchayatQuery = "CREATE TABLE IF NOT EXISTS panchayat_master(state_code TEXT, district_code TEXT,block_code TEXT,panchayat_code TEXT, panchayat_name TEXT , PRIMARY KEY (panchayat_code))";

        database.execSQL(StateQuery);
        database.execSQL(DistrictQuery);
        database.execSQL(panchayatQuery);
        database.execSQL(companyQuery);
        database.execSQL(departmentQuery);


        // There is no key on this table, so each insertSearchEventLocation call appends rows even
        // when they are already present. The NOT NULL columns make database.insert return -1, and
        // skip the row, for a bean whose name or address is null.
        String SearchLocationType = "CREATE TABLE IF NOT EXISTS dotp_event_location (event_loc_id int(1) NOT NULL,event_loc_name varchar(100) NOT NULL,event_loc_address varchar(400) NOT NULL)";

        // getPMISInsertMasterData and getNodalOfficerMobileNumber read this column order by index,
        // 0 to 19. Inserting a column anywhere but the end, or reordering these columns, shifts
        // every later getString. SQLite ignores declared lengths, so Phone_No varchar(10) stores
        // longer text unchanged.
        String PMISTAbleQuery = "CREATE TABLE IF NOT EXISTS data_table(Location_Name varchar(200),Location_Address varchar(200),Location_pincode int(20),Latitude varchar(20),Longitude varchar(20),Event_Ofc_Name varchar(200),Designation varchar(200),Responsibility varchar(100),Email varchar(100),Phone_No varchar(10),state_code varchar(10),District_code varchar(10),Block_code varchar(10) ,Panchayat_code varchar(10),Location_type varchar(20) , No_of_Working_Computer TEXT , No_of_Internet_Connectivity  TEXT , Display_device_available  TEXT, ICT_training TEXT , Stakeholder TEXT)";

        // Holds codes and names for all four administrative levels beside the location fields, all
        // as TEXT, so values are stored exactly as the bean returns them.
        String LocationQuery = "CREATE TABLE IF NOT EXISTS PMIS_Location (state_code TEXT, district_code TEXT,block_code TEXT,panchayat_code TEXT,  state_name TEXT, district_name TEXT,block_name TEXT,panchayat_name TEXT ,loc_name TEXT,loc_Address  TEXT , loc_pincode TEXT , loc_latitude TEXT , loc_longitude TEXT , loc_typeID TEXT , loc_TypeName TEXT)";
        String NodalOfficerQuery = "CREATE TABLE IF NOT EXISTS PMIS_Nodal_Officer(NO_Name TEXT, NO_designation TEXT, NO_Responsibility TEXT,NO_Email TEXT,NO_phoneNo TEXT,NO_Location_type  TEXT ,state_code TEXT,district_code TEXT,block_code TEXT,panchayat_code TEXT , NO_Location_typeID  TEXT)";
        String ICTDetailsQuery = "CREATE TABLE IF NOT EXISTS PMIS_ICT_Details(No_of_Working_Computer TEXT , No_of_Internet_Connectivity  TEXT , Display_device_available  TEXT, ICT_training TEXT , state_code TEXT, district_code TEXT,block_code TEXT,panchayat_code TEXT, loc_typeID TEXT , loc_TypeName TEXT)";
        // The two report readers map indexes 0 (Mobile_No) through 11 (eventVideoLink) in this
        // order. Mobile_No is the match key for getFailedMobileData, updateReportMasterTableData
        // and deletReportMasterTableDataSuccess, but it is not declared unique, so many reports
        // can share one number.
        String ReportMasterQuery="CREATE TABLE IF NOT EXISTS PMIS_ReportMaster (Mobile_No varchar(12) ,Centre_No varchar(100) ,Participants_No varchar(100) ,EventDuration varchar(30) , Photo1 TEXT , Photo2 TEXT , EventDate TEXT , ChgDesig TEXT , ParticipantsCategory TEXT , EventTheme TEXT , EventDescription TEXT, eventVideoLink TEXT)";
        // deletParticipantsMasterMobileNumber filters on centre_mob_no, not on
        // Participants_Mobile, so whole centres are kept or removed together.
        String ParticipantsMasterQuery="CREATE TABLE IF NOT EXISTS PMIS_ParticipantsMaster (participants_name TEXT , Participants_Mobile Text , participants_Cente_no TEXT , centre_mob_no TEXT)";
        database.execSQL(LocationQuery);
        database.execSQL(NodalOfficerQuery);
        database.execSQL(ICTDetailsQuery);
        database.execSQL(PMISTAbleQuery);
        database.execSQL(SearchLocationType);
        database.execSQL(ReportMasterQuery);
        database.execSQL(ParticipantsMasterQuery);

        Log.d("sqlite create method call", "OnCreate() call end");
    }

    /**
     * Runs when a helper is built with a higher version than the file records. It drops
     * dotp_companies, and the following onCreate recreates that table empty. Because of IF NOT
     * EXISTS, every other table keeps its old columns and rows, so a changed column list for those
     * tables does not reach devices that already have the file.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int version_old, int current_version) {
        String workerQuery = "DROP TABLE IF EXISTS dotp_companies";
        database.execSQL(workerQuery);
        onCreate(database);
    }

    /**
     * Removes the whole file through the Context that is passed in, not the one stored at
     * construction. Since each method closes its connection, the next open creates a fresh file
     * and runs onCreate.
     */
    public void deleteDB(Context Context) {
        Context.deleteDatabase("androidsqlite.db");
    }


    /**
     * Adds one PMIS_ParticipantsMaster row per bean and does not check for rows already stored.
     * SQLiteDatabase.insert reports a rejected row by returning -1 rather than throwing; that
     * result is ignored, so one bad row does not stop the rest. A null list commits an empty
     * transaction.
     */
    public void insertParticipantsDeatils(ArrayList<ParticipantsBean> participants) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            // One transaction around the loop gives a single commit for all rows instead of one
            // per insert, and a failure before the commit leaves none of them written.
            database.beginTransaction();
            if (participants != null) {
                for (int i = 0; i < participants.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("participants_name", participants.get(i).getParticipant_Name());
                    values.put("Participants_Mobile", participants.get(i).getParticipants_Mobile());
                    values.put("participants_Cente_no", participants.get(i).getParticipants_cente_no());
                    values.put("centre_mob_no", participants.get(i).getCentre_mobile_no());
                    database.insert("PMIS_ParticipantsMaster", null, values);
                }

            }
            // endTransaction commits only after setTransactionSuccessful; without that call it
            // would roll back every insert from the loop.
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

    /**
     * Returns every participant row in table order, mapping columns 0 to 3 to the four setters in
     * the CREATE order: name, mobile, centre number, centre mobile. An empty table gives an empty
     * list. If an exception is raised, it is caught and the rows mapped so far are returned.
     */
    public ArrayList<ParticipantsBean> getParticipantsMasterData() {
        ArrayList<ParticipantsBean> ParticipantsInfoListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "SELECT * FROM PMIS_ParticipantsMaster";
            Cursor cursor = database.rawQuery(selectQuery, null);
            // moveToFirst is false for an empty result, so the do-while body, which reads a row
            // before advancing, never runs on an empty cursor.
            if (cursor.moveToFirst()) {
                do {
                    ParticipantsBean ParticipantsMasterInfo = new ParticipantsBean();
                    ParticipantsMasterInfo.setParticipant_Name(cursor.getString(0));
                    ParticipantsMasterInfo.setParticipants_Mobile(cursor.getString(1));
                    ParticipantsMasterInfo.setParticipants_cente_no(cursor.getString(2));
                    ParticipantsMasterInfo.setCentre_mobile_no(cursor.getString(3));
                    ParticipantsInfoListInfo.add(ParticipantsMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return ParticipantsInfoListInfo;
    }

    /**
     * Appends one dotp_event_location row per bean in a single transaction. Calling it twice
     * without deletSearchEventLocationTableData in between stores every location twice, and
     * getEventLocationMasterData then returns both copies.
     */
    public void insertSearchEventLocation(ArrayList<SearchEventLocationBean> eventLocations) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            if (eventLocations != null) {
                for (int i = 0; i < eventLocations.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("event_loc_id", eventLocations.get(i).getEvent_loc_id());
                    values.put("event_loc_name", eventLocations.get(i).getEvent_loc_name());
                    values.put("event_loc_address", eventLocations.get(i).getEvent_loc_address());
                    database.insert("dotp_event_location", null, values);
                }

            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

    /**
     * Returns the rows whose event_loc_id equals the argument, bound as text. Column 0 is read
     * with getInt and the others with getString, following the CREATE order of id, name, address.
     * A null String passed to String.valueOf becomes the text null, so a null id runs the query
     * with that text instead of throwing.
     */
    public ArrayList<SearchEventLocationBean> getEventLocationMasterData(String event_loc_id) {
        ArrayList<SearchEventLocationBean> SearchEventLocationInfoListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "SELECT * FROM dotp_event_location where event_loc_id = ?";
            // event_loc_id has integer affinity, so SQLite converts a bound numeric text such as
            // "3" to the number 3 before comparing, and it matches the stored integer.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(event_loc_id)});
            if (cursor.moveToFirst()) {
                do {
                    SearchEventLocationBean SearchEventLocationMasterInfo = new SearchEventLocationBean();
                    SearchEventLocationMasterInfo.setEvent_loc_id(cursor.getInt(0));
                    SearchEventLocationMasterInfo.setEvent_loc_name(cursor.getString(1));
                    SearchEventLocationMasterInfo.setEvent_loc_address(cursor.getString(2));
                    SearchEventLocationInfoListInfo.add(SearchEventLocationMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return SearchEventLocationInfoListInfo;
    }


    /**
     * This writes to PMIS_Location, and it adds rows without checking for existing ones.
     */
    public void insertLocationMasterData(ArrayList<AddAllLocation> locations) {
        // Each location becomes one row of fifteen values: code and name for state, district,
        // block and panchayat, then name, address, pincode, latitude, longitude, type id and type
        // name. All rows are committed in one transaction, and rejected rows come back from insert
        // as -1 without notice.
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            if (locations != null) {
                for (int i = 0; i < locations.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("state_code", locations.get(i).getLoc_state_code());
                    values.put("district_code", locations.get(i).getLoc_district_code());
                    values.put("block_code", locations.get(i).getLoc_block_code());
                    values.put("panchayat_code", locations.get(i).getLoc_panchayat_code());
                    values.put("state_name", locations.get(i).getLoc_state_name());
                    values.put("district_name", locations.get(i).getLoc_district_name());
                    values.put("block_name", locations.get(i).getLoc_block_name());
                    values.put("panchayat_name", locations.get(i).getLoc_panchayat_name());
                    values.put("loc_name", locations.get(i).getLoc_name());
                    values.put("loc_Address", locations.get(i).getLoc_Address());
                    values.put("loc_pincode", locations.get(i).getLoc_pinCode());
                    values.put("loc_latitude", locations.get(i).getLoc_latitude());
                    values.put("loc_longitude", locations.get(i).getLoc_longitude());
                    values.put("loc_typeID", locations.get(i).getLoc_LocationType_ID());
                    values.put("loc_TypeName", locations.get(i).getLoc_LocationType_Name());
                    database.insert("PMIS_Location", null, values);
                }


            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

    /**
     * Flattens each bean's location, officer and ICT fields into one data_table row, with all rows
     * committed together. Location_type receives the type id, not its name, and
     * getPMISInsertMasterData returns it through setPMIS_loc_LocationType_ID.
     */
    public void insertPMISMasterData(ArrayList<PMISBean> pmisBeans) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            if (pmisBeans != null) {
                for (int i = 0; i < pmisBeans.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("Location_Name", pmisBeans.get(i).getPMIS_loc_name());
                    values.put("Location_Address", pmisBeans.get(i).getPMIS_loc_Address());
                    // Location_pincode has integer affinity, so numeric-looking text is stored as
                    // an integer. The readers get it back as text through getString.
                    values.put("Location_pincode", pmisBeans.get(i).getPMIS_loc_pinCode());
                    values.put("Latitude", pmisBeans.get(i).getPMIS_loc_latitude());
                    values.put("Longitude", pmisBeans.get(i).getPMIS_loc_longitude());
                    values.put("Event_Ofc_Name", pmisBeans.get(i).getPMIS_NO_Name());
                    values.put("Designation", pmisBeans.get(i).getPMIS_NO_designation());
                    values.put("Responsibility", pmisBeans.get(i).getPMIS_NO_Responsibility());
                    values.put("Email", pmisBeans.get(i).getPMIS_NO_Email());
                    values.put("Phone_No", pmisBeans.get(i).getPMIS_NO_phoneNo());
                    values.put("state_code", pmisBeans.get(i).getPMIS_loc_state_code());
                    // The capitalisation of District_code, Block_code and Panchayat_code does not
                    // matter, because SQLite matches column names without regard to case.
                    values.put("District_code", pmisBeans.get(i).getPMIS_loc_district_code());
                    values.put("Block_code", pmisBeans.get(i).getPMIS_loc_block_code());
                    values.put("Panchayat_code", pmisBeans.get(i).getPMIS_loc_panchayat_code());
                    values.put("Location_type", pmisBeans.get(i).getPMIS_loc_LocationType_ID());
                    values.put("No_of_Working_Computer", pmisBeans.get(i).getPMIS_No_of_Working_Computer());
                    values.put("No_of_Internet_Connectivity", pmisBeans.get(i).getPMIS_No_of_Internet_Connectivity());
                    values.put("Display_device_available", pmisBeans.get(i).getPMIS_Display_device_available());
                    values.put("ICT_training", pmisBeans.get(i).getPMIS_ICT_training());
                    values.put("Stakeholder", pmisBeans.get(i).getPMIS_loc_stakeholder());
                    database.insert("data_table", null, values);
                }


            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }


    /**
     * Returns every data_table row as a PMISBeanTotal, reading the twenty columns by index in
     * CREATE order. An empty table gives an empty list, and getuploadDataCount reports the same
     * number of rows.
     */
    public ArrayList<PMISBeanTotal> getPMISInsertMasterData() {
        ArrayList<PMISBeanTotal> PMISBeanMasterListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "select * from data_table";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    PMISBeanTotal PMISBeanMasterInfo = new PMISBeanTotal();

                    // Index 0 is Location_Name only because SELECT * returns columns in
                    // declaration order; naming the columns in the query would remove that
                    // dependency on onCreate.
                    PMISBeanMasterInfo.setPMIS_loc_name(cursor.getString(0));
                    PMISBeanMasterInfo.setPMIS_loc_Address(cursor.getString(1));
                    PMISBeanMasterInfo.setPMIS_loc_pinCode(cursor.getString(2));
                    PMISBeanMasterInfo.setPMIS_loc_latitude(cursor.getString(3));
                    PMISBeanMasterInfo.setPMIS_loc_longitude(cursor.getString(4));
                    PMISBeanMasterInfo.setPMIS_NO_Name(cursor.getString(5));
                    PMISBeanMasterInfo.setPMIS_NO_designation(cursor.getString(6));

                    PMISBeanMasterInfo.setPMIS_NO_Responsibility(cursor.getString(7));
                    PMISBeanMasterInfo.setPMIS_NO_Email(cursor.getString(8));
                    PMISBeanMasterInfo.setPMIS_NO_phoneNo(cursor.getString(9));
                    PMISBeanMasterInfo.setPMIS_loc_state_code(cursor.getString(10));
                    PMISBeanMasterInfo.setPMIS_loc_district_code(cursor.getString(11));
                    PMISBeanMasterInfo.setPMIS_loc_block_code(cursor.getString(12));
                    PMISBeanMasterInfo.setPMIS_loc_panchayat_code(cursor.getString(13));
                    PMISBeanMasterInfo.setPMIS_loc_LocationType_ID(cursor.getString(14));

                    PMISBeanMasterInfo.setPMIS_No_of_Working_Computer(cursor.getString(15));
                    PMISBeanMasterInfo.setPMIS_No_of_Internet_Connectivity(cursor.getString(16));
                    PMISBeanMasterInfo.setPMIS_Display_device_available(cursor.getString(17));
                    PMISBeanMasterInfo.setPMIS_ICT_training(cursor.getString(18));
                    PMISBeanMasterInfo.setPMIS_loc_stakeholder(cursor.getString(19));

                    PMISBeanMasterListInfo.add(PMISBeanMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return PMISBeanMasterListInfo;
    }

    /**
     * Uses the same twenty-column mapping as getPMISInsertMasterData, limited to rows whose
     * Phone_No equals the argument exactly. For example "12345" does not match a stored "12345 "
     * or a number with a prefix. Several rows can match, and all of them are returned.
     */
    public ArrayList<PMISBeanTotal> getNodalOfficerMobileNumber(String Mobile_no) {
        ArrayList<PMISBeanTotal> PMISBeanMasterListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "select * from data_table where Phone_No = ?";
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Mobile_no)});
            if (cursor.moveToFirst()) {
                do {
                    PMISBeanTotal PMISBeanMasterInfo = new PMISBeanTotal();

                    PMISBeanMasterInfo.setPMIS_loc_name(cursor.getString(0));
                    PMISBeanMasterInfo.setPMIS_loc_Address(cursor.getString(1));
                    PMISBeanMasterInfo.setPMIS_loc_pinCode(cursor.getString(2));
                    PMISBeanMasterInfo.setPMIS_loc_latitude(cursor.getString(3));
                    PMISBeanMasterInfo.setPMIS_loc_longitude(cursor.getString(4));
                    PMISBeanMasterInfo.setPMIS_NO_Name(cursor.getString(5));
                    PMISBeanMasterInfo.setPMIS_NO_designation(cursor.getString(6));

                    PMISBeanMasterInfo.setPMIS_NO_Responsibility(cursor.getString(7));
                    PMISBeanMasterInfo.setPMIS_NO_Email(cursor.getString(8));
                    PMISBeanMasterInfo.setPMIS_NO_phoneNo(cursor.getString(9));
                    PMISBeanMasterInfo.setPMIS_loc_state_code(cursor.getString(10));
                    PMISBeanMasterInfo.setPMIS_loc_district_code(cursor.getString(11));
                    PMISBeanMasterInfo.setPMIS_loc_block_code(cursor.getString(12));
                    PMISBeanMasterInfo.setPMIS_loc_panchayat_code(cursor.getString(13));
                    PMISBeanMasterInfo.setPMIS_loc_LocationType_ID(cursor.getString(14));

                    PMISBeanMasterInfo.setPMIS_No_of_Working_Computer(cursor.getString(15));
                    PMISBeanMasterInfo.setPMIS_No_of_Internet_Connectivity(cursor.getString(16));
                    PMISBeanMasterInfo.setPMIS_Display_device_available(cursor.getString(17));
                    PMISBeanMasterInfo.setPMIS_ICT_training(cursor.getString(18));
                    PMISBeanMasterInfo.setPMIS_loc_stakeholder(cursor.getString(19));

                    PMISBeanMasterListInfo.add(PMISBeanMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return PMISBeanMasterListInfo;
    }


    /**
     * Writes one PMIS_Nodal_Officer row per officer in a single transaction. It keeps both the
     * location type text (NO_Location_type) and its id (NO_Location_typeID), and does not check
     * for duplicates.
     */
    public void insertNodalOfficerMasterData(ArrayList<AddNodalOfficerNew> nodalOfficers) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            if (nodalOfficers != null) {
                for (int i = 0; i < nodalOfficers.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("NO_Name", nodalOfficers.get(i).getNO_Name());
                    values.put("NO_designation", nodalOfficers.get(i).getNO_designation());
                    values.put("NO_Responsibility", nodalOfficers.get(i).getNO_Responsibility());
                    values.put("NO_Email", nodalOfficers.get(i).getNO_Email());
                    values.put("NO_phoneNo", nodalOfficers.get(i).getNO_phoneNo());
                    values.put("NO_Location_type", nodalOfficers.get(i).getNO_Location_type());
                    values.put("state_code", nodalOfficers.get(i).getState_code());
                    values.put("district_code", nodalOfficers.get(i).getDistrict_code());
                    values.put("block_code", nodalOfficers.get(i).getBlock_code());
                    values.put("panchayat_code", nodalOfficers.get(i).getPanchayat_code());
                    values.put("NO_Location_typeID", nodalOfficers.get(i).getNO_location_typeID());

                    database.insert("PMIS_Nodal_Officer", null, values);
                }


            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }


    /**
     * Stores the four ICT answers for each entry together with its location codes and type id and
     * name, one PMIS_ICT_Details row per bean, all committed at once.
     */
    public void insertICTMasterData(ArrayList<AddICTDetailsNew> ictDetails) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            if (ictDetails != null) {
                for (int i = 0; i < ictDetails.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("No_of_Working_Computer", ictDetails.get(i).getNo_of_Working_Computer());
                    values.put("No_of_Internet_Connectivity", ictDetails.get(i).getNo_of_Internet_Connectivity());
                    values.put("Display_device_available", ictDetails.get(i).getDisplay_device_available());
                    values.put("ICT_training", ictDetails.get(i).getICT_training());
                    values.put("state_code", ictDetails.get(i).getLoc_state_code());
                    values.put("district_code", ictDetails.get(i).getLoc_district_code());
                    values.put("block_code", ictDetails.get(i).getLoc_block_code());
                    values.put("panchayat_code", ictDetails.get(i).getLoc_panchayat_code());
                    values.put("loc_typeID", ictDetails.get(i).getLoc_LocationType_ID());
                    values.put("loc_TypeName", ictDetails.get(i).getLoc_LocationType_Name());

                    database.insert("PMIS_ICT_Details", null, values);
                }


            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }


    /**
     * Sorted by name for display. state_master is filled only through raw SQL passed to insertStates.
     */
    public ArrayList<StateMaster> getStateMasterData() {
        // Maps column 0 to the code and column 1 to the name. An empty table or an exception
        // leaves the list empty, or partly filled if the exception comes midway.
        ArrayList<StateMaster> StateMasterInfoListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();

        try {
            database.beginTransaction();
            // ORDER BY uses SQLite's default BINARY collation, which compares bytes, so
            // capitalised names sort before lowercase ones.
            String selectQuery = "SELECT * FROM state_master order by state_name";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    StateMaster StateMasterInfo = new StateMaster();
                    StateMasterInfo.setM_state_code(cursor.getString(0));
                    StateMasterInfo.setM_sate_name(cursor.getString(1));
                    StateMasterInfoListInfo.add(StateMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
        Log.d("sqlite create method callSELECT * FROM state_master order by state_name", "" + StateMasterInfoListInfo);
        return StateMasterInfoListInfo;
    }

    /**
     * Selects districts whose code starts with the given state code, sorted by name. For state
     * code 09 the pattern is 09%, which matches 0901 and 0915 but not 1009. A null argument
     * becomes the pattern null%.
     */
    public ArrayList<DistrictMaster> getDistrictMasterData(String State_code) {
        ArrayList<DistrictMaster> DistrictMasterInfoListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "SELECT * FROM district_master where district_code like ? order by district_name";
            // The % is appended in Java and the whole pattern is bound as one argument. Any % or _
            // inside the state code also act as wildcards, and LIKE ignores case for ASCII
            // letters.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{State_code + "%"});
            if (cursor.moveToFirst()) {
                do {
                    DistrictMaster DistrictMasterInfo = new DistrictMaster();
                    DistrictMasterInfo.setM_district_code(cursor.getString(0));
                    DistrictMasterInfo.setM_district_name(cursor.getString(1));
                    DistrictMasterInfoListInfo.add(DistrictMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return DistrictMasterInfoListInfo;
    }


    /**
     * Counts data_table rows and returns 0 for an empty table, or when the query throws.
     */
    public int getuploadDataCount() {
        int countWork = 0;
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "SELECT count(*) FROM data_table ";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                // count(*) always yields exactly one row, so moveToFirst succeeds even for an
                // empty table and the value read is 0.
                countWork = cursor.getInt(0);

            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return countWork;
    }


    /**
     * Passing a null where clause to delete removes every data_table row.
     */
    public void deleteUploadTableData() {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            database.delete("data_table", null, null);
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

    /**
     * Empties dotp_event_location, so a following insertSearchEventLocation loads a fresh list
     * without keeping earlier copies.
     */
    public void deletSearchEventLocationTableData() {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            database.delete("dotp_event_location", null, null);
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

    /**
     * Rows are sorted by company name. dotp_companies is loaded only through raw SQL passed to
     * insertCompanies.
     */
    public ArrayList<CompanyMaster> getCompanyeMasterData() {
        // Returns every company, sorted by name with the default byte-wise collation.
        ArrayList<CompanyMaster> CompanyMasterInfoListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "SELECT * FROM dotp_companies order by company_name";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    CompanyMaster CompanyMasterInfo = new CompanyMaster();
                    // company_id and company_module are read with getInt; SQLite turns a
                    // non-numeric text value into 0 there.
                    CompanyMasterInfo.setCompany_id(cursor.getInt(0));
                    CompanyMasterInfo.setCompany_module(cursor.getInt(1));
                    CompanyMasterInfo.setCompany_name(cursor.getString(2));

                    CompanyMasterInfoListInfo.add(CompanyMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return CompanyMasterInfoListInfo;
    }

    /**
     * Returns the departments whose dept_company equals the id, in whatever order SQLite scans
     * them, because no ORDER BY is given, unlike the company list.
     */
    public ArrayList<DepartmantMaster> getDepartmentMasterData(String company_id) {
        ArrayList<DepartmantMaster> DepartmentMasterInfoListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "SELECT * FROM dotp_departments where dept_company = ?";
            // dept_company has integer affinity, so the id bound as text, for example "7", is
            // compared as the number 7 and matches stored integer ids.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(company_id)});
            if (cursor.moveToFirst()) {
                do {
                    DepartmantMaster DepartmentMasterInfo = new DepartmantMaster();
                    DepartmentMasterInfo.setDept_id(cursor.getInt(0));
                    DepartmentMasterInfo.setDept_parent(cursor.getInt(1));
                    DepartmentMasterInfo.setDept_company(cursor.getInt(2));
                    DepartmentMasterInfo.setDept_name(cursor.getString(3));
                    DepartmentMasterInfoListInfo.add(DepartmentMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return DepartmentMasterInfoListInfo;
    }

    /**
     * This runs the given SQL text as is and returns nothing. execSQL runs a
     * single statement, and the caller supplies the whole statement.
     */
    public void insertDepartments(String insertQuery) {
        // getReadableDatabase normally returns the same writable connection as
        // getWritableDatabase, which is why the statement below can still write; it gives a
        // read-only connection only when the file cannot be opened for writing.
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            // Any error, such as a repeated dept_id, is printed to standard output and not
            // rethrown, so the caller cannot tell whether anything was written.
            database.execSQL(insertQuery);
        } catch (Exception e) {
            System.out.print(e);
        } finally {
            database.close();
        }
    }

    /**
     * Runs one caller-built statement on the writable connection. Because company_id is the key,
     * loading the same companies a second time fails unless the rows are removed first or the
     * statement uses OR REPLACE; the error is printed and swallowed.
     */
    public void insertCompanies(String insertQuery) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.execSQL(insertQuery);
        } catch (Exception e) {
            System.out.print(e);
        } finally {
            database.close();
        }
    }

    /**
     * Runs one caller-supplied statement with the same steps as insertDepartments. A repeated
     * state_code violates the key of state_master, and the whole statement is aborted.
     */
    public void insertStates(String insertQuery) {
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.execSQL(insertQuery);
        } catch (Exception e) {
            System.out.print(e);
        } finally {
            database.close();
        }
    }

    /**
     * This runs a caller-supplied statement in the same way as insertDistricts1 and insertDistricts2.
     */
    public void insertDistricts(String insertQuery) {
        // Nothing ties the statement to district_master, so whatever SQL text is passed is run as
        // is.
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            // A statement listing many districts is atomic: one repeated district_code aborts all
            // of its rows, not just the duplicate.
            database.execSQL(insertQuery);
        } catch (Exception e) {
            System.out.print(e);
        } finally {
            database.close();
        }
    }

    /**
     * Same steps as insertDistricts: one caller-supplied statement, errors printed and swallowed,
     * connection closed afterwards.
     */
    public void insertDistricts1(String insertQuery) {
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.execSQL(insertQuery);
        } catch (Exception e) {
            System.out.print(e);
        } finally {
            database.close();
        }
    }

    /**
     * Same steps as insertDistricts and insertDistricts1; each call stands alone and shares
     * nothing with the others but the database file.
     */
    public void insertDistricts2(String insertQuery) {
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.execSQL(insertQuery);
        } catch (Exception e) {
            System.out.print(e);
        } finally {
            database.close();
        }
    }


    /**
     * Writes one PMIS_ReportMaster row per report, all committed together. The twelve values are
     * put by column name, so their order here does not matter, but the two readers depend on the
     * CREATE order. Photo1 and Photo2 store whatever text the bean returns for its images.
     */
    public void insertPMISReportMasterData(ArrayList<ReportOptionBean> reports) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            if (reports != null) {
                for (int i = 0; i < reports.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("Mobile_No", reports.get(i).getReport_Incharge_mobileNo());
                    values.put("Centre_No",reports.get(i).getReport_Centre_no());
                    values.put("Participants_No",reports.get(i).getReport_No_participates());
                    values.put("EventDuration", reports.get(i).getReport_duration_event());
                    values.put("Photo1", reports.get(i).getReport_image1());
                    values.put("Photo2", reports.get(i).getReport_image2());
                    values.put("EventDate",reports.get(i).getDate_of_event());
                    values.put("ChgDesig", reports.get(i).getChief_guest_designation());
                    values.put("ParticipantsCategory", reports.get(i).getParticipants_Catrgory());
                    values.put("EventTheme", reports.get(i).getEvent_Theme());
                    values.put("EventDescription", reports.get(i).getEvent_description());
                    values.put("eventVideoLink",reports.get(i).getEvent_video_link());


                    database.insert("PMIS_ReportMaster", null, values);

                }
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }



    /**
     * Returns all report rows, mapping indexes 0 to 11 to the twelve setters in CREATE order:
     * mobile, centre, participants, duration, two photos, date, designation, category, theme,
     * description, video link. An empty table gives an empty list.
     */
    public ArrayList<ReportMasterBeanTotal> getPMISInsertReportMasterData() {
        ArrayList<ReportMasterBeanTotal> ReportMasterListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "select * from PMIS_ReportMaster";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                do {
                    ReportMasterBeanTotal ReportMasterInfo = new ReportMasterBeanTotal();

                    // If a column is ever added to PMIS_ReportMaster before eventVideoLink, every
                    // index from that point on here and in getFailedMobileData must move with it.
                    ReportMasterInfo.setReportMaster_Incharge_mobileNo(cursor.getString(0));
                    ReportMasterInfo.setReportMaster_Centre_no(cursor.getString(1));
                    ReportMasterInfo.setReportMaster_No_participates(cursor.getString(2));
                    ReportMasterInfo.setReportMaster_duration_event(cursor.getString(3));
                    ReportMasterInfo.setReportMaster_image1(cursor.getString(4));
                    ReportMasterInfo.setReportMaster_image2(cursor.getString(5));
                    ReportMasterInfo.setReportMaster_Date_of_event(cursor.getString(6));
                    ReportMasterInfo.setReportMaster_chief_guest_designation(cursor.getString(7));
                    ReportMasterInfo.setReportMaster_participants_Catrgory(cursor.getString(8));
                    ReportMasterInfo.setReportMaster_Event_Theme(cursor.getString(9));
                    ReportMasterInfo.setReportMaster_event_description(cursor.getString(10));
                    ReportMasterInfo.setReportMaster_event_video_Link(cursor.getString(11));

                    ReportMasterListInfo.add(ReportMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return ReportMasterListInfo;
    }


    /**
     * Uses the same mapping as getPMISInsertReportMasterData, restricted to rows whose Mobile_No
     * equals the argument. Every report saved under that number is returned; the filter is the
     * number alone, and nothing in the row records a failed state.
     */
    public ArrayList<ReportMasterBeanTotal> getFailedMobileData(String Mobile_no) {
        ArrayList<ReportMasterBeanTotal> ReportMasterListInfo = new ArrayList();
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "select * from PMIS_ReportMaster where Mobile_No = ?";
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(Mobile_no)});
            if (cursor.moveToFirst()) {
                do {
                    ReportMasterBeanTotal ReportMasterInfo = new ReportMasterBeanTotal();

                    ReportMasterInfo.setReportMaster_Incharge_mobileNo(cursor.getString(0));
                    ReportMasterInfo.setReportMaster_Centre_no(cursor.getString(1));
                    ReportMasterInfo.setReportMaster_No_participates(cursor.getString(2));
                    ReportMasterInfo.setReportMaster_duration_event(cursor.getString(3));
                    ReportMasterInfo.setReportMaster_image1(cursor.getString(4));
                    ReportMasterInfo.setReportMaster_image2(cursor.getString(5));
                    ReportMasterInfo.setReportMaster_Date_of_event(cursor.getString(6));
                    ReportMasterInfo.setReportMaster_chief_guest_designation(cursor.getString(7));
                    ReportMasterInfo.setReportMaster_participants_Catrgory(cursor.getString(8));
                    ReportMasterInfo.setReportMaster_Event_Theme(cursor.getString(9));
                    ReportMasterInfo.setReportMaster_event_description(cursor.getString(10));
                    ReportMasterInfo.setReportMaster_event_video_Link(cursor.getString(11));



                    ReportMasterListInfo.add(ReportMasterInfo);
                } while (cursor.moveToNext());
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return ReportMasterListInfo;
    }

   /**
    * Uses the same count(*) pattern as getuploadDataCount, over PMIS_ReportMaster, and gives 0 for
    * an empty table or on an exception.
    */
   public int getReportMasterDataCount() {
        int countWork = 0;
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "SELECT count(*) FROM PMIS_ReportMaster";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                countWork = cursor.getInt(0);
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return countWork;
    }


    /**
     * Deletes the report rows whose Mobile_No is absent from the list. For ["111","222"] the
     * clause becomes Mobile_No not in (?,?) with both values bound, so rows for 333 are removed
     * and rows for 111 and 222 stay. Rows with a null Mobile_No are never deleted, because NOT IN
     * with NULL on the left is not true.
     */
    public void deletReportMasterTableDataSuccess(ArrayList<String> failedMobile) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            // keep only the rows whose mobile number is in the failed list
            StringBuilder placeholders = new StringBuilder();
            String[] args = new String[failedMobile.size()];
            for (int i = 0; i < failedMobile.size(); i++) {
                // The first entry adds ? and each later one adds ,?, so n numbers give n
                // comma-separated marks that line up one to one with args.
                placeholders.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(failedMobile.get(i));
            }
            // An empty list would give not in (), so the delete is skipped and no row is removed;
            // the transaction still commits with no change.
            if (args.length > 0) {
                database.delete("PMIS_ReportMaster", "Mobile_No not in (" + placeholders + ")", args);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }


    /**
     * Removes every PMIS_ReportMaster row, whatever its mobile number.
     */
    public void deletReportMasterTableData() {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            database.delete("PMIS_ReportMaster", null, null);
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

    /**
     * Moves every report saved under Mobile_no_old to Mobile_no_new. If no row has the old number,
     * nothing changes. Rows already under the new number are untouched, so afterwards both sets
     * share that number.
     */
    public void updateReportMasterTableData(String Mobile_no_new,String Mobile_no_old) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            String Query = "update PMIS_ReportMaster set Mobile_No = ? where Mobile_No = ?";
            // The array order matches the placeholders: the new number fills the set clause, the
            // old one fills the where clause.
            database.execSQL(Query, new Object[]{String.valueOf(Mobile_no_new), String.valueOf(Mobile_no_old)});
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

  /**
   * Counts participant rows with count(*), which yields one row, so 0 comes back for an empty
   * table and also when the query throws.
   */
  public int getParticipantsMasterDataCount() {
        int countWork = 0;
        SQLiteDatabase database = this.getReadableDatabase();
        try {
            database.beginTransaction();
            String selectQuery = "SELECT count(*) FROM PMIS_ParticipantsMaster";
            Cursor cursor = database.rawQuery(selectQuery, null);
            if (cursor.moveToFirst()) {
                countWork = cursor.getInt(0);
            }
            cursor.close();
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }

        return countWork;
    }

    /**
     * Removes every PMIS_ParticipantsMaster row.
     */
    public void deleteParticipantsMasterTableData() {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            database.delete("PMIS_ParticipantsMaster", null, null);
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

    /**
     * Uses the same NOT IN construction as deletReportMasterTableDataSuccess, applied to
     * participants by centre_mob_no. All participants of a listed centre number stay, every other
     * row is removed, and an empty list removes none.
     */
    public void deletParticipantsMasterMobileNumber(ArrayList<String> failedMobile) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            // keep only the rows whose centre mobile number is in the failed list
            StringBuilder placeholders = new StringBuilder();
            String[] args = new String[failedMobile.size()];
            for (int i = 0; i < failedMobile.size(); i++) {
                placeholders.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(failedMobile.get(i));
            }
            if (args.length > 0) {
                // The numbers go in as bound arguments and only the ? marks are concatenated into
                // the clause, so the list values never become part of the SQL text.
                database.delete("PMIS_ParticipantsMaster", "centre_mob_no not in (" + placeholders + ")", args);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }
    /**
     * Uses the same construction over data_table, matching on Phone_No. For ["12345"] every row
     * whose Phone_No is not 12345 is deleted, and rows with a null Phone_No remain.
     */
    public void deletUploadTableDataVerified(ArrayList<String> failedMobile) {
        SQLiteDatabase database = this.getWritableDatabase();
        try {
            database.beginTransaction();
            // keep only the rows whose phone number is in the failed list
            StringBuilder placeholders = new StringBuilder();
            String[] args = new String[failedMobile.size()];
            for (int i = 0; i < failedMobile.size(); i++) {
                placeholders.append(i == 0 ? "?" : ",?");
                args[i] = String.valueOf(failedMobile.get(i));
            }
            if (args.length > 0) {
                // The delete runs only when at least one number is given, so an empty list leaves
                // data_table as it is rather than clearing it the way deleteUploadTableData does.
                database.delete("data_table", "Phone_No not in (" + placeholders + ")", args);
            }
            database.setTransactionSuccessful();
            database.endTransaction();
        } catch (Exception e) {
        } finally {
            database.close();
        }
    }

}
