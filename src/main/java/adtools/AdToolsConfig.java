/*
 * Process-wide singleton that stores the ad config mode flag in shared preferences and reports the
 * ad SDK's version. It holds no state of its own and reads both values fresh on each call.
 */
package adtools;

import android.content.Context;

import adsdk.AdSdk;

public final class AdToolsConfig {

    private static final AdToolsConfig INSTANCE = new AdToolsConfig();

    private AdToolsConfig() {
    }

    public static AdToolsConfig getInstance() {
        return INSTANCE;
    }

    /** Persists the mode under the file and key that the ad config screen reads back. */
    public void setAdModeEnabled(Context context, boolean enabled) {
        // apply() updates the in-memory preferences at once and writes to disk later, so a read
        // through the same file sees the new value straight away.
        context.getSharedPreferences("ad_tools", Context.MODE_PRIVATE).edit().putBoolean("ad_config_mode", enabled).apply();
    }

    public SdkVersionInfo getSdkVersionInfo(Context context) {
        SdkVersionInfo info = new SdkVersionInfo();
        // The version is read from the SDK each time it is asked for, so a later change to it
        // shows up on the next call.
        info.version = AdSdk.version;
        return info;
    }
}
