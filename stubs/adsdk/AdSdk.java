/*
 * Stand-in for the ad SDK that the app links in production. That SDK is an ad service and is not
 * rebuilt here: this class only gives the version it reports and takes stat reports, writing each
 * to the Android log. It sends nothing over the network.
 */
package adsdk;

import android.content.Context;
import android.util.Log;

public final class AdSdk {

    public static final String TAG = "AdSdk";
    /** The version the SDK reports; 9.37 is the lowest the ad config screen accepts. */
    public static String version = "9.37";

    private AdSdk() {
    }

    /** The stat channel: takes one finished report. */
    public static void onStat(Context context, String report) {
        Log.i(TAG, report);
    }
}
