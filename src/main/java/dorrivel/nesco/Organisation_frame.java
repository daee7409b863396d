/*
 * Platform Fragment that only inflates organisation_form1; passing false lets the fragment manager
 * attach the view to its container itself.
 */
package dorrivel.nesco;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Organisation_frame extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.organisation_form1, container, false);

    }
}
