/*
 * Stand-in for the Splunk MINT crash-reporting SDK, which no registry reached here serves and whose
 * service can't be had: it only logs that a session started, and sends nothing.
 */
package com.splunk.mint;

import android.content.Context;
import android.util.Log;

public class Mint {

    public static void initAndStartSession(Context context, String apiKey) {
        // Only logs here; the real MINT starts crash reporting.
        Log.i("Mint", "session started with key " + apiKey);
    }
}
