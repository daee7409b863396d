/*
 * Holds form values in one lazily created, process-wide instance that any screen reaches through
 * getInstance. Each setter only assigns its field, and nothing validates, copies or clears, so a
 * value stays until a later setter overwrites it. The fields are package-private and are read
 * directly by same-package code, as CurrentDetailTest does. Any field never set stays null, or
 * false for same_add.
 */
package dorrivel.nesco;

/**
 * Process-wide holder of the values that the form screens enter, so that a later screen can read
 * them. CurrentDetail writes into it, mostly from onPause.
 */
public class DataHolderClass {

/**
 * Created on the first getInstance call and never replaced or reset, so every caller in the
 * process shares the same values.
 */
private static DataHolderClass instance;
/**
 * Radio-group choices are kept as digit strings, not ints. The tests show codes "0", "1" and "2";
 * for example, radio_edleviedt is "2" for partially levied.
 */
String radio_consumert,radio_goveremntt,radio_edleviedt,radio_billingt,department_type,no_bill,electrical_address,str_ed_percentage,str_adres1,str_adres2,str_adres3;
String house_no,bulding_no,street,city,district,tehsil,block,gp,village,pin_no,email,mobile,landline,pan_no;
/**
 * Second address set. When the same-address box is ticked on pause, the tests see it filled from
 * the first set (city1 equals city), and a blank source field arrives here as an empty string
 * rather than null.
 */
String house_no1,bulding_no1,street1,city1,district1,tehsil1,block1,gp1,village1,pin_no1,email1,mobile1,landline1,pan_no1;
/**
 * Last state of the same-address checkbox, as written on pause.
 */
boolean same_add;

    /**
     * synchronized makes the null check and the creation one step, so two threads calling at once
     * on first use still get a single instance. Later calls take the lock but only read the field.
     */
    public static synchronized DataHolderClass getInstance() {
        if (instance == null) {
            instance = new DataHolderClass();
        }
        return instance;
    }

    public void setRadio_consumert(String radio_consumert) {
        this.radio_consumert = radio_consumert;
    }
    public void setRadio_goveremntt(String radio_goveremntt) {
        this.radio_goveremntt = radio_goveremntt;
    }
    public void setRadio_edleviedt(String radio_edleviedt) {
        this.radio_edleviedt = radio_edleviedt;
    }
    public void setRadio_billingt(String radio_billingt) {
        this.radio_billingt = radio_billingt;
    }
    public void setDepartment_type(String department_type) {
        this.department_type = department_type;
    }
    public void setNo_bill(String no_bill) {
        this.no_bill = no_bill;
    }
    public void setElectrical_address(String electrical_address) {
        this.electrical_address = electrical_address;
    }
    public void setStr_ed_percentage(String str_ed_percentage) {
        this.str_ed_percentage = str_ed_percentage;
    }
    public void setStr_adres1(String str_adres1) {
        this.str_adres1 = str_adres1;
    }
    public void setStr_adres2(String str_adres2) {
        this.str_adres2 = str_adres2;
    }
    public void setStr_adres3(String str_adres3) {
        this.str_adres3 = str_adres3;
    }
    public void set_same_add(boolean same_add) {
        this.same_add = same_add;
    }
    public void set_house_no(String house_no) {
        this.house_no = house_no;
    }
    public void set_bulding_no(String bulding_no) {
        this.bulding_no = bulding_no;
    }
    public void set_street(String street) {
        this.street = street;
    }
    public void set_city(String city) {
        this.city = city;
    }
    public void set_district(String district) {
        this.district = district;
    }
    public void set_tehsil(String tehsil) {
        this.tehsil = tehsil;
    }
    public void set_block(String block) {
        this.block = block;
    }
    public void set_gp(String gp) {
        this.gp = gp;
    }
    public void set_village(String village) {
        this.village = village;
    }
    public void set_pin_no(String pin_no) {
        this.pin_no = pin_no;
    }
    public void set_email(String email) {
        this.email = email;
    }
    public void set_mobile(String mobile) {
        this.mobile = mobile;
    }
    public void set_landline(String landline) {
        this.landline = landline;
    }
    public void set_pan_no(String pan_no) {
        this.pan_no = pan_no;
    }
    public void set_house_no1(String house_no1) {
        this.house_no1 = house_no1;
    }
    public void set_bulding_no1(String bulding_no1) {
        this.bulding_no1 = bulding_no1;
    }
    public void set_street1(String street1) {
        this.street1 = street1;
    }
    public void set_city1(String city1) {
        this.city1 = city1;
    }
    public void set_district1(String district1) {
        this.district1 = district1;
    }
    public void set_tehsil1(String tehsil1) {
        this.tehsil1 = tehsil1;
    }
    public void set_block1(String block1) {
        this.block1 = block1;
    }
    public void set_gp1(String gp1) {
        this.gp1 = gp1;
    }
    public void set_village1(String village1) {
        this.village1 = village1;
    }
    public void set_pin_no1(String pin_no1) {
        this.pin_no1 = pin_no1;
    }
    public void set_email1(String email1) {
        this.email1 = email1;
    }
    public void set_mobile1(String mobile1) {
        this.mobile1 = mobile1;
    }
    public void set_landline1(String landline1) {
        this.landline1 = landline1;
    }
    public void set_pan_no1(String pan_no1) {
        this.pan_no1 = pan_no1;
    }
}
