/*
 * Application subclass whose onCreate runs once per process before any activity, starting a Mint
 * monitoring session.
 */
package dorrivel.nesco;

import android.app.Application;
import android.content.Context;

import com.splunk.mint.Mint;

public class NescoApp extends Application {
Context context;
    @Override
    public void onCreate() {
        super.onCreate();
        Mint.initAndStartSession(this, "YOUR_MINT_API_KEY");
       }

}
