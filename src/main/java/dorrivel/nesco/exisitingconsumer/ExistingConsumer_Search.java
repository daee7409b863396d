package dorrivel.nesco.exisitingconsumer;

import android.app.Activity;

/**
 * Search for an existing consumer, opened when the user confirms leaving CurrentDetail with back.
 */
public class ExistingConsumer_Search extends Activity {
}
