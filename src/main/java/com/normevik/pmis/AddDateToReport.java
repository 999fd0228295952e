/*
 * Lets the user fill a date field from a calendar button. The button opens a DatePickerDialog
 * through the activity's managed-dialog calls, showDialog and onCreateDialog, and the chosen date
 * is written into the field as day/month/year. The year, month and day fields start as today's
 * date and are then overwritten with each picked date.
 */
package com.normevik.pmis;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;

import java.util.Calendar;

public class AddDateToReport extends Activity{
	
	/**
	 * Seeded with today's date in onCreate and read by onCreateDialog when it builds the picker.
	 */
	private int year;
	private int month;
	private int day;
	 	private Button m_demandBtn;
	    private EditText dateEditTextValue;
	    static final int DATE_DIALOG_ID1 = 101;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.changereporttoadddate);
		
		initilize();
		addButtonListener1();
		Calendar calendar = Calendar.getInstance();
		year = calendar.get(Calendar.YEAR);
		month = calendar.get(Calendar.MONTH);
		day = calendar.get(Calendar.DAY_OF_MONTH);
	}
	
	private void initilize(){
		dateEditTextValue = (EditText) findViewById(R.id.demandDateEditid);
	}


	private void addButtonListener1(){
		 m_demandBtn = (Button) findViewById(R.id.demandDateCalenderid);
		 m_demandBtn.setOnClickListener(new View.OnClickListener() {
	 
	   
			public void onClick(View v) {
				 
				// The framework calls onCreateDialog only the first time this id is shown and
				// reuses that dialog afterwards.
				showDialog(DATE_DIALOG_ID1);
			}
	 
		}); 
	}

@Override
protected Dialog onCreateDialog(int id) {
    DatePickerDialog _date = null;
    switch (id) {
    case DATE_DIALOG_ID1:
            // On first open the picker starts from today, set in onCreate.
            _date = new DatePickerDialog(this, datePickerListener1, year, month, day);

            break;
    }
    // Returns null for any id other than DATE_DIALOG_ID1.
    return _date;
}


private DatePickerDialog.OnDateSetListener datePickerListener1 = new DatePickerDialog.OnDateSetListener() {

 @Override
 public void onDateSet(DatePicker view, int selectedYear,
   int selectedMonth, int selectedDay) {
	 
	 	// Adding a "0" and parsing back gives the same number, so month always ends up equal to
	 	// selectedMonth; for example, 3 becomes "03" and parses back to 3.
	 	if(selectedMonth <10){
        	String newmonth = "0"+selectedMonth;
        	month = Integer.parseInt(newmonth);
	 	}else{
	 		month = selectedMonth;
	 	}
      // A picked day 5 with selectedMonth 2 gives text beginning "5/3/", then the year and a
      // trailing space, with no zero padding.
      year = selectedYear;
      day = selectedDay;

      // picker months are zero-based, shown one-based
      dateEditTextValue
        .setText(day+"/"+(month+1)+"/"+year+" ");
 }
};
}
