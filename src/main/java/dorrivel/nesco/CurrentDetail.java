/*
 * Screen that collects a consumer's address, contact and billing details and hands every value to
 * the shared DataHolderClass singleton rather than returning a result. onCreate binds the views
 * and listeners through callView, then setupSpinners attaches the department handler. Radio groups
 * and the department spinner write their codes into the singleton as soon as a choice changes,
 * while text fields are read only in onPause, which also highlights blank required fields. The
 * date button opens SelectDateFragment, onDateSet writes a picked date into the label unless it
 * lies after today, and the back key asks for confirmation before returning to
 * ExistingConsumer_Search.
 */
package dorrivel.nesco;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import dorrivel.nesco.exisitingconsumer.ExistingConsumer_Search;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CurrentDetail extends FragmentActivity  {

EditText adres1,adres2,adres3,house_no,bulding_no,street,city,district,tehsil,block,gp,village,pin_no,email,mobile,landline,pan_no,dept_other;
EditText ed_percentage,electrical_address;
Button dateButton;
Spinner department_type,no_bill;
CheckBox same_add;
/**
 * Codes chosen by the four radio groups, "0", "1" or "2" in the order of the buttons each listener
 * checks; each is also pushed into DataHolderClass at once.
 */
String value_consumer_type,value_goverment_type,value_levied,value_billing;
/**
 * Trimmed snapshots of the text fields, filled in onPause; str_dept_other is also set when the
 * spinner's "other" entry is picked.
 */
String str_adres1,str_adres2,str_adres3,str_house_no,str_bulding_no,str_street,str_city,str_district,str_tehsil,str_block,str_gp,str_village,str_pin_no,str_email,str_mobile,str_landline,str_pan_no,str_dept_other;
String str_date,str_department_type;
RadioGroup radio_consumer_type,radio_goverment_type,radio_levied_type,radio_billing_type;
TextView date;
Context context;
String str_no_bill,str_electrical_address,str_ed_percentage;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.current_add);

        // callView must come first: it binds department_type and dept_other, which the handler set
        // up by setupSpinners dereferences.
        callView();
        setupSpinners();

    }
    public void showAlertonBack() {
        // runOnUiThread runs the Runnable at once when already on the UI thread, as when called
        // from onBackPressed, and posts it to that thread otherwise, so the dialog is always built
        // there.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                AlertDialog.Builder builder = new AlertDialog.Builder(CurrentDetail.this);
                builder.setTitle("Are you sure to go back:");

                builder.setPositiveButton("yes",

                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {

                                // Yes opens the search screen and finishes this one, so it is
                                // removed from the back stack; onPause still runs as it leaves and
                                // stores the current entries.
                                startActivity(new Intent(CurrentDetail.this, ExistingConsumer_Search.class));
                                finish();


                            }

                        });



                builder.setNegativeButton("no",

                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialogInterface, int i) {

                                // No only dismisses the dialog and leaves the form as it is.
                                dialogInterface.cancel();

                            }

                        });


                AlertDialog alert = builder.create();

                alert.show();

            }
        });
    }
    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the back key only leaves through the dialog's
        // yes button.
        showAlertonBack();
    }
/**
 * Binds every view by id, sets the starting visibility of the optional inputs, then installs
 * listeners on the percentage field, the four radio groups and the date button. The department
 * spinner stays hidden until government yes is picked.
 */
public void callView()
{
    adres1 = (EditText) findViewById(R.id.et_adres1);
    adres2 = (EditText) findViewById(R.id.et_adres2);
    adres3 = (EditText) findViewById(R.id.et_adres3);
    house_no = (EditText) findViewById(R.id.et_plotno);
    bulding_no = (EditText) findViewById(R.id.et_buildng_no);
    street = (EditText) findViewById(R.id.et_street);
    city = (EditText) findViewById(R.id.et_city);
    district = (EditText) findViewById(R.id.et_district);
    tehsil = (EditText) findViewById(R.id.et_tehsil);
    block = (EditText) findViewById(R.id.et_block);
    gp = (EditText) findViewById(R.id.et_gp);
    village = (EditText) findViewById(R.id.et_villlage);
    pin_no = (EditText) findViewById(R.id.et_pin);
    email = (EditText) findViewById(R.id.et_email_id);
    mobile = (EditText) findViewById(R.id.et_mobile);
    landline = (EditText) findViewById(R.id.et_landline);
    pan_no= (EditText) findViewById(R.id.et_pan_no);
    same_add= (CheckBox)findViewById(R.id.checkBox);
    dateButton = (Button)findViewById(R.id.date_button);
    date = (TextView)findViewById(R.id.tv_date);
    department_type = (Spinner) findViewById(R.id.spinner_department_type);
    dept_other=(EditText)findViewById(R.id.dept_other);

    no_bill = (Spinner) findViewById(R.id.spinner_no_bill);


    electrical_address= (EditText) findViewById(R.id.spinner_electrical_address);
    // INVISIBLE keeps the field's layout space; the levied listener later switches these to
    // VISIBLE or GONE, and GONE collapses that space.
    electrical_address.setVisibility(View.INVISIBLE);

    ed_percentage = (EditText)findViewById(R.id.ed_percentage);
    ed_percentage.setVisibility(View.INVISIBLE);

    department_type.setVisibility(View.GONE);
    ed_percentage.addTextChangedListener(new TextWatcher() {
        public void afterTextChanged(Editable s) {

            // Accepts 0 to 100: typing "1", "10", "101" passes at 1 and 10 and clears the field
            // with a toast at 101. Empty or non-numeric text makes parseInt throw, the catch
            // ignores it, and the text stays. setText("") re-enters this watcher with empty text,
            // which ends in that catch, so clearing does not loop.
            System.out.println("in after12"+ ed_percentage.getText().toString().trim());
            try
            {
                if (Integer.parseInt(s.toString()) <0 || Integer.parseInt(s.toString()) >100) {
                    Toast.makeText(getApplicationContext(), "ED Percentage must be with in 0% to 100% ", Toast.LENGTH_SHORT).show();
                    ed_percentage.setText("");
                }
            }catch(NumberFormatException e)
            {
            }
            catch(StackOverflowError e)
            {

            }
        }
        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
        public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text is skipped; otherwise a toast is shown when the trimmed text is
                // exactly "0".
                if(s.length()!=0) {
                    System.out.println("in ON1" + ed_percentage.getText().toString().trim());
                    if (ed_percentage.getText().toString().trim().equals("0")) {

                        System.out.println("in ON");
                        Toast.makeText(getApplicationContext(), "Exceeded Value", Toast.LENGTH_SHORT).show();
                    }
                }
        }


    });



    radio_consumer_type = (RadioGroup)findViewById(R.id.radio_consumer_type);
    radio_consumer_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Consumer type codes: rural "0", urban "1"; any other id leaves the stored code
            // unchanged.
            if(checkedId == R.id.radio_rural){
                value_consumer_type="0";
                DataHolderClass.getInstance().setRadio_consumert(value_consumer_type);
            } else if(checkedId == R.id.radio_urban) {
                value_consumer_type="1";
                DataHolderClass.getInstance().setRadio_consumert(value_consumer_type);
            }

        }
    });

    radio_goverment_type = (RadioGroup)findViewById(R.id.radio_goverment_type);
    radio_goverment_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Government yes stores "0" and reveals the department spinner; no stores "1" and
            // hides it with GONE. The department value already stored in the singleton is not
            // cleared when the spinner is hidden.
            if(checkedId == R.id.radio_goverment_yes){
                value_goverment_type="0";
                department_type.setVisibility(View.VISIBLE);
                DataHolderClass.getInstance().setRadio_goveremntt(value_goverment_type);
            } else if(checkedId == R.id.radio_goverment_no) {
                value_goverment_type="1";
                department_type.setVisibility(View.GONE);
                DataHolderClass.getInstance().setRadio_goveremntt(value_goverment_type);
            }

        }
    });
    radio_levied_type = (RadioGroup)findViewById(R.id.radio_ed_levied);
    radio_levied_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Yes ("0") shows the percentage and address fields; no ("1") and partially ("2") both
            // hide them, but their text stays and onPause still stores it.
            if(checkedId == R.id.radio_edyes){
                value_levied="0";
                ed_percentage.setVisibility(View.VISIBLE);
                electrical_address.setVisibility(View.VISIBLE);
                DataHolderClass.getInstance().setRadio_edleviedt(value_levied);
            } else if(checkedId == R.id.radio_edno)
            {
                value_levied="1";
                ed_percentage.setVisibility(View.GONE);
                electrical_address.setVisibility(View.GONE);
                DataHolderClass.getInstance().setRadio_edleviedt(value_levied);
            }
            else if(checkedId == R.id.radio_edpartially)
            {
                value_levied="2";
                ed_percentage.setVisibility(View.GONE);
                electrical_address.setVisibility(View.GONE);
                DataHolderClass.getInstance().setRadio_edleviedt(value_levied);
            }
        }
    });
    radio_billing_type = (RadioGroup)findViewById(R.id.radio_billing_periodicity);
    radio_billing_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
    {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
            // Periodicity codes: monthly "0", odd "1", even "2".
            if(checkedId == R.id.radio_monthly){
                value_billing="0";
                DataHolderClass.getInstance().setRadio_billingt(value_billing);
            } else if(checkedId == R.id.radio_odd)
            {
                value_billing="1";
                DataHolderClass.getInstance().setRadio_billingt(value_billing);
            }
            else if(checkedId == R.id.radio_even){
                value_billing="2";
                DataHolderClass.getInstance().setRadio_billingt(value_billing);
            }
        }
    });
    dateButton.setOnClickListener(new View.OnClickListener() {
        public void onClick(View v) {
            // getSupportFragmentManager comes from FragmentActivity; the picker is shown under the
            // tag "DatePicker".
            DialogFragment newFragment = new SelectDateFragment();
            newFragment.show(getSupportFragmentManager(), "DatePicker");
        }
    });
}
    /**
     * Attaches the department selection handler; it relies on department_type and dept_other
     * already bound by callView.
     */
    void setupSpinners()
    {
        department_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 23 is taken as the free-text "other" entry: the field is still empty
                // when the item is picked, so onPause stores the text typed afterwards.
                if (position == 23) {
                    dept_other=(EditText)findViewById(R.id.dept_other);
                    dept_other.setVisibility(View.VISIBLE);
                    str_dept_other = dept_other.getText().toString().trim();
                    DataHolderClass.getInstance().setDepartment_type(str_dept_other);

                }
                else if(position !=23) {

                    department_type = (Spinner) findViewById(R.id.spinner_department_type);
                    // Any position other than 23 stores the item's own text and hides the
                    // free-text field.
                    str_department_type = department_type.getSelectedItem().toString();
                    DataHolderClass.getInstance().setDepartment_type(str_department_type);
                    dept_other.setVisibility(View.GONE);
                }
                else
                    dept_other.setVisibility(View.GONE);

            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * Runs whenever the screen leaves the foreground, so each pause overwrites every value stored
     * before with the widgets' current state.
     */
    @Override
    protected void onPause() {
        super.onPause();
        str_adres1 = adres1.getText().toString().trim();
        str_adres2 = adres2.getText().toString().trim();
        str_adres3 = adres3.getText().toString().trim();
        str_house_no = house_no.getText().toString().trim();
        str_bulding_no = bulding_no.getText().toString().trim();
        str_street = street.getText().toString().trim();
        str_city = city.getText().toString().trim();
        str_district = district.getText().toString().trim();
        str_tehsil = tehsil.getText().toString().trim();
        str_block = block.getText().toString().trim();
        str_gp = gp.getText().toString().trim();
        str_village = village.getText().toString().trim();
        str_pin_no = pin_no.getText().toString().trim();
        str_email = email.getText().toString().trim();
        str_mobile = mobile.getText().toString().trim();
        str_pan_no = pan_no.getText().toString().trim();
        str_landline = landline.getText().toString().trim();
        // Spinner selection and the ED fields are stored on every pause, whether or not those
        // fields are visible.
        str_no_bill=no_bill.getSelectedItem().toString();
        DataHolderClass.getInstance().setNo_bill(str_no_bill);
        str_electrical_address=electrical_address.getText().toString().trim();
        DataHolderClass.getInstance().setElectrical_address(str_electrical_address);
        str_ed_percentage=ed_percentage.getText().toString().trim();
        DataHolderClass.getInstance().setStr_ed_percentage(str_ed_percentage);
        // Replaces the "other" text stored by the spinner handler with whatever has been typed
        // since.
        if (department_type.getSelectedItemPosition() == 23) {
            str_dept_other = dept_other.getText().toString().trim();
            DataHolderClass.getInstance().setDepartment_type(str_dept_other);
        }
        // When the same-address box is checked, the contact fields are also copied into the second
        // set of setters. This runs before the blank-to-null step below, so the copies receive the
        // trimmed text, with blanks as empty strings rather than null.
        if(same_add.isChecked()){
            DataHolderClass.getInstance().set_same_add(true);
            DataHolderClass.getInstance().setStr_adres1(str_adres1);
            DataHolderClass.getInstance().setStr_adres2(str_adres2);
            DataHolderClass.getInstance().setStr_adres3(str_adres3);
            DataHolderClass.getInstance().set_house_no1(str_house_no);
            DataHolderClass.getInstance().set_bulding_no1(str_bulding_no);
            DataHolderClass.getInstance().set_street1(str_street);
            DataHolderClass.getInstance().set_city1(str_city);
            DataHolderClass.getInstance().set_district1(str_district);
            DataHolderClass.getInstance().set_tehsil1(str_tehsil);
            DataHolderClass.getInstance().set_block1(str_block);
            DataHolderClass.getInstance().set_gp1(str_gp);
            DataHolderClass.getInstance().set_village1(str_village);
            DataHolderClass.getInstance().set_pin_no1(str_pin_no);
            DataHolderClass.getInstance().set_email1(str_email);
            DataHolderClass.getInstance().set_mobile1(str_mobile);
            DataHolderClass.getInstance().set_landline1(str_landline);
            DataHolderClass.getInstance().set_pan_no1(str_pan_no);

        }
        else
            DataHolderClass.getInstance().set_same_add(false);
        // Blank required fields get a yellow background and are stored as null rather than "", so
        // later code can tell them apart from filled values. The highlight only shows once the
        // screen is paused, and a field filled since then gets the theme's background back.
        TypedValue background = new TypedValue();
        // Resolves the theme's editTextBackground attribute to a drawable resource id, used to
        // restore fields that are no longer blank.
        getTheme().resolveAttribute(android.R.attr.editTextBackground, background, true);
        // Required fields here are the three address lines, pin and mobile; a mobile field holding
        // only spaces trims to "", turns yellow and is stored as null.
        if (TextUtils.isEmpty(str_adres1)) {
            adres1.setBackgroundColor(Color.YELLOW);
            str_adres1 = null;
        } else adres1.setBackgroundResource(background.resourceId);
        if (TextUtils.isEmpty(str_adres2)) {
            adres2.setBackgroundColor(Color.YELLOW);
            str_adres2 = null;
        } else adres2.setBackgroundResource(background.resourceId);
        if (TextUtils.isEmpty(str_adres3)) {
            adres3.setBackgroundColor(Color.YELLOW);
            str_adres3 = null;
        } else adres3.setBackgroundResource(background.resourceId);
        if (TextUtils.isEmpty(str_pin_no)) {
            pin_no.setBackgroundColor(Color.YELLOW);
            str_pin_no = null;
        } else pin_no.setBackgroundResource(background.resourceId);
        if (TextUtils.isEmpty(str_mobile)) {
            mobile.setBackgroundColor(Color.YELLOW);
            str_mobile = null;
        } else mobile.setBackgroundResource(background.resourceId);

        // setStr_adres1 to setStr_adres3 were already called in the same-address branch; these
        // later calls store the null-converted values over them. Optional fields such as house
        // number pass through unchanged, so a blank one is stored as "".
        DataHolderClass.getInstance().setStr_adres1(str_adres1);
        DataHolderClass.getInstance().setStr_adres2(str_adres2);
        DataHolderClass.getInstance().setStr_adres3(str_adres3);
        DataHolderClass.getInstance().set_house_no(str_house_no);
        DataHolderClass.getInstance().set_bulding_no(str_bulding_no);
        DataHolderClass.getInstance().set_street(str_street);
        DataHolderClass.getInstance().set_city(str_city);
        DataHolderClass.getInstance().set_district(str_district);
        DataHolderClass.getInstance().set_tehsil(str_tehsil);
        DataHolderClass.getInstance().set_block(str_block);
        DataHolderClass.getInstance().set_gp(str_gp);
        DataHolderClass.getInstance().set_village(str_village);
        DataHolderClass.getInstance().set_pin_no(str_pin_no);
        DataHolderClass.getInstance().set_email(str_email);
        DataHolderClass.getInstance().set_mobile(str_mobile);
        DataHolderClass.getInstance().set_landline(str_landline);
        DataHolderClass.getInstance().set_pan_no(str_pan_no);

    }
    /**
     * Builds day-month-year strings for the picked date and for today, parses both with the same
     * pattern and compares them. Picker months are zero-based, so monthOfYear 2 becomes 3 before
     * formatting. Because today's string drops the time of day, picking today compares equal and
     * is accepted; only a later day is rejected with a toast, leaving the label unchanged.
     */
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        String date_value= dayOfMonth+ "-" + (++monthOfYear) + "-" + year;
        System.out.println("Pre date is "+date_value);
        Calendar c = Calendar.getInstance();
        System.out.println("Year is :" + c.get(Calendar.YEAR));
        System.out.println("Month is :" + c.get(Calendar.MONTH));
        System.out.println("Date is :" + c.get(Calendar.DATE));
        String date_valuenow= c.get(Calendar.DATE)+ "-" +(c.get(Calendar.MONTH)+1) + "-" + c.get(Calendar.YEAR);
        try {
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy");
            Date date1 = formatter.parse(date_value);
            Date date2 = formatter.parse(date_valuenow);
            if (date1.compareTo(date2) > 0) {
                Toast.makeText(getApplicationContext(), "DATE CAN NOT BE FUTURE DATE", Toast.LENGTH_SHORT).show();
                System.out.println("date2 is Greater than my date1");
            } else {
                date.setText(date_value);
            }
        } catch (ParseException e1) {
            // A parse failure is only printed; the label keeps its previous text.
            e1.printStackTrace();
        }
    }
}
