/*
 * Hosts the ad config screen by placing AdConfigFragment in the activity's root content view.
 */
package adconfig;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/** The launcher activity: shows the ad config screen. */
public final class AdConfigActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the old fragment itself, so adding another
        // here would stack two copies.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new AdConfigFragment())
                    .commit();
        }
    }
}
