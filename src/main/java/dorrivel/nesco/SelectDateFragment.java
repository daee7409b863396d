package dorrivel.nesco;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker shown by CurrentDetail's date button. It opens on today and hands the picked date to
 * CurrentDetail.onDateSet, which checks it and shows it.
 */
public class SelectDateFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is zero-based, and the picker passes the month on the same way.
        return new DatePickerDialog(getActivity(), this, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Only works when the host is CurrentDetail; any other host throws ClassCastException.
     */
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        ((CurrentDetail) getActivity()).onDateSet(view, year, monthOfYear, dayOfMonth);
    }
}
