/*
 * Drives CurrentDetail through Robolectric and checks both what the screen shows and what it
 * leaves in the shared DataHolderClass. Each test starts a freshly resumed activity, acts on
 * views, drains the main looper so posted callbacks run, then reads holder fields directly. Radio
 * clicks and spinner picks reach the holder at once. Typed text arrives only when the activity
 * pauses, so those tests pause through the controller before asserting.
 */
package dorrivel.nesco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import dorrivel.nesco.exisitingconsumer.ExistingConsumer_Search;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CurrentDetailTest {

    ActivityController<CurrentDetail> controller;
    CurrentDetail activity;
    /**
     * This is the same singleton the activity writes to, so assertions see its live values without
     * any getter.
     */
    DataHolderClass data = DataHolderClass.getInstance();

    @Before
    public void launch() {
        // setup() runs create, start and resume and makes the window visible, so views exist and
        // their listeners are attached before any test acts.
        controller = Robolectric.buildActivity(CurrentDetail.class).setup();
        activity = controller.get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs work the click posted, such as showing a dialog, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private EditText field(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void edPercentageOutOfRangeIsCleared() {
        click(R.id.radio_edyes);
        // The percentage watcher fires during setText. 150 exceeds 100, so a toast shows and the
        // field is emptied, while 50 lies within 0 to 100 and is kept.
        field(R.id.ed_percentage).setText("150");
        assertEquals("ED Percentage must be with in 0% to 100% ", ShadowToast.getTextOfLatestToast());
        assertEquals("", field(R.id.ed_percentage).getText().toString());
        field(R.id.ed_percentage).setText("50");
        assertEquals("50", field(R.id.ed_percentage).getText().toString());
    }

    @Test
    public void radioGroupsStoreCodesAndShowTheirFields() {
        // Codes differ per group: urban is "1" and rural "0", whereas government yes is "0" and no
        // "1".
        click(R.id.radio_urban);
        assertEquals("1", data.radio_consumert);
        click(R.id.radio_rural);
        assertEquals("0", data.radio_consumert);

        View department = activity.findViewById(R.id.spinner_department_type);
        click(R.id.radio_goverment_yes);
        assertEquals("0", data.radio_goveremntt);
        assertEquals(View.VISIBLE, department.getVisibility());
        click(R.id.radio_goverment_no);
        assertEquals("1", data.radio_goveremntt);
        assertEquals(View.GONE, department.getVisibility());

        click(R.id.radio_edyes);
        assertEquals("0", data.radio_edleviedt);
        assertEquals(View.VISIBLE, field(R.id.ed_percentage).getVisibility());
        assertEquals(View.VISIBLE, field(R.id.spinner_electrical_address).getVisibility());
        click(R.id.radio_edno);
        assertEquals("1", data.radio_edleviedt);
        assertEquals(View.GONE, field(R.id.ed_percentage).getVisibility());
        // Yes is clicked again first because no hid the fields, so the GONE below comes from
        // choosing partially.
        click(R.id.radio_edyes);
        click(R.id.radio_edpartially);
        assertEquals("2", data.radio_edleviedt);
        assertEquals(View.GONE, field(R.id.spinner_electrical_address).getVisibility());

        click(R.id.radio_monthly);
        assertEquals("0", data.radio_billingt);
        click(R.id.radio_odd);
        assertEquals("1", data.radio_billingt);
        click(R.id.radio_even);
        assertEquals("2", data.radio_billingt);
    }

    @Test
    public void departmentOtherStoresTextTypedAfterwards() {
        click(R.id.radio_goverment_yes);
        Spinner department = activity.findViewById(R.id.spinner_department_type);
        // Index 4 stores the item text itself. Index 23 instead reveals dept_other, whose text
        // reaches the holder only on pause, trimmed.
        department.setSelection(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Education", data.department_type);

        department.setSelection(23);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, field(R.id.dept_other).getVisibility());
        field(R.id.dept_other).setText(" Railways ");
        controller.pause();
        assertEquals("Railways", data.department_type);
    }

    @Test
    public void pickedDateShowsUnlessInTheFuture() {
        TextView date = activity.findViewById(R.id.tv_date);
        click(R.id.date_button);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so MARCH arrives as 2 and is shown plus one, unpadded, as
        // day-month-year: 5-3-2020.
        dialog.updateDate(2020, Calendar.MARCH, 5);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("5-3-2020", date.getText().toString());

        click(R.id.date_button);
        dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // January 1 of next year is always after today, so the date is refused and the earlier
        // text stays.
        dialog.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.JANUARY, 1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("DATE CAN NOT BE FUTURE DATE", ShadowToast.getTextOfLatestToast());
        assertEquals("5-3-2020", date.getText().toString());
    }

    @Test
    public void pauseStoresFieldsAndMarksBlankRequiredOnes() {
        field(R.id.et_adres1).setText(" 12 Main Road ");
        field(R.id.et_city).setText("Balasore");
        field(R.id.et_email_id).setText("a@b.in");
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(true);
        // Pause copies trimmed text into the holder. With the box ticked, the second address
        // mirrors the first, so the blank house number gives "" in house_no1, and no_bill comes
        // out "1" with no input.
        controller.pause();

        assertEquals("12 Main Road", data.str_adres1);
        assertEquals("Balasore", data.city);
        assertEquals("Balasore", data.city1);
        assertEquals("a@b.in", data.email1);
        assertEquals("", data.house_no1);
        assertTrue(data.same_add);
        assertEquals("1", data.no_bill);
        // Blank required fields are marked yellow and nothing is stored for them, so their holder
        // fields stay null.
        for (int id : new int[] {R.id.et_adres2, R.id.et_adres3, R.id.et_pin, R.id.et_mobile}) {
            assertEquals(Color.YELLOW, ((ColorDrawable) field(id).getBackground()).getColor());
        }
        assertNull(data.str_adres2);
        assertNull(data.str_adres3);
        assertNull(data.pin_no);
        assertNull(data.mobile);

        // The controller must be resumed before it can pause again; unticking then stores false.
        controller.resume();
        ((CheckBox) activity.findViewById(R.id.checkBox)).setChecked(false);
        controller.pause();
        assertFalse(data.same_add);
    }

    @Test
    public void backAsksBeforeOpeningTheSearch() {
        // Down and up are both sent so the activity sees a complete back press, which opens the
        // confirm dialog instead of leaving.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        // Calling onBackPressed directly raises the same dialog. Confirming starts
        // ExistingConsumer_Search and finishes this screen.
        activity.onBackPressed();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals(ExistingConsumer_Search.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
