/*
 * Checks application startup and the initial state of two screens under Robolectric.
 */
package dorrivel.nesco;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NescoAppTest {

    @Test
    public void startsAsAndroidDoes() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof NescoApp);
        // App startup opened a Mint session, seen as the first log line under tag Mint, whose text
        // carries the configured key.
        assertTrue(ShadowLog.getLogsForTag("Mint").get(0).msg.contains("YOUR_MINT_API_KEY"));

        CurrentDetail activity = Robolectric.setupActivity(CurrentDetail.class);
        // Before any choice, the ED fields are INVISIBLE and keep their space, while the
        // department spinner is GONE and takes none.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.ed_percentage).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.spinner_electrical_address).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.spinner_department_type).getVisibility());
    }

    @Test
    public void organisationFrameShowsItsForm() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Organisation_frame fragment = new Organisation_frame();
        // Organisation_frame is a framework fragment, so it goes through getFragmentManager.
        // commitNow attaches it at once, which makes getView usable on the next line.
        activity.getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertTrue(fragment.getView() instanceof LinearLayout);
        assertSame(fragment.getView(), content.getChildAt(0));
    }
}
