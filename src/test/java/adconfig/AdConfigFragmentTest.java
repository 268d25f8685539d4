/*
 * Robolectric tests that open AdConfigActivity, drive the fragment's spinners, switch and test
 * button, and check the resulting shared preferences, toasts and stat reports. Each test opens a
 * fresh activity through open() and changes a spinner through pick(), which also runs queued
 * main-looper work so the cascading spinner updates finish before the asserts. Stat reports are
 * read back by parsing the log lines that AdSdk.onStat writes. Selection state on AdConfigFragment
 * is static and outlives a single test, so resetProcessState restores it before each one.
 */
package adconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;
import android.widget.Switch;

import com.baidu.mobads.tools.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import adsdk.AdSdk;

@RunWith(RobolectricTestRunner.class)
public class AdConfigFragmentTest {

    /**
     * Same file name the fragment and AdToolsConfig use, so the tests can seed saved state and
     * read back what the screen writes.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ad_tools", Context.MODE_PRIVATE);

    @Before
    public void resetProcessState() {
        // Static arrays keep the previous test's picks; zeroing them makes every spinner start at
        // its first position.
        Arrays.fill(AdConfigFragment.selectedIndexes, 0);
        // A throwaway fragment supplies the default array resource ids, which are copied in place
        // so the static array object itself stays the same.
        int[] defaults = new AdConfigFragment().spinnerResIds;
        System.arraycopy(defaults, 0, AdConfigFragment.selectedResIds, 0, defaults.length);
        // Zeroing this removes a switch-open time left over from another test.
        AdConfigFragment.lastOpenTime = 0L;
        // A test that lowers or breaks the version would otherwise block the screen for every test
        // after it.
        AdSdk.version = "9.37";
    }

    private static AdConfigFragment open() {
        // setup() takes the activity through create, start and resume, and the fragment is added
        // during create.
        AdConfigActivity activity = Robolectric.buildActivity(AdConfigActivity.class).setup().get();
        idle();
        // The activity adds the fragment to android.R.id.content, so that id finds it.
        return (AdConfigFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void pick(Spinner spinner, int position) {
        // The selection callback is queued on the main looper rather than run at once, so idle()
        // is needed before the dependent spinners change.
        spinner.setSelection(position);
        idle();
    }

    private static List<String> items(Spinner spinner) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            items.add((String) spinner.getItemAtPosition(i));
        }
        return items;
    }

    private static List<JSONObject> reports() throws Exception {
        List<JSONObject> reports = new ArrayList<>();
        // Every report AdSdk.onStat receives is logged under this tag as one JSON string.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(AdSdk.TAG)) {
            reports.add(new JSONObject(item.msg));
        }
        return reports;
    }

    private static View view(AdConfigFragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /** Saved positions as given, with the arrays the button saves for an interstitial image template. */
    private SharedPreferences.Editor saveInterstitialSelection(String indexJson) {
        // Resource ids are ints, so the saved array list is a JSON array of numbers in spinner
        // order, matching what the test button writes.
        return prefs.edit()
                .putString("ad_config_select_index", indexJson)
                .putString("ad_config_spinner_array", new JSONArray(Arrays.asList(R.array.data_prod_type,
                        R.array.data_interstitial_template, R.array.data_interstitial_prod_style_2,
                        R.array.data_interact_type, R.array.data_image_type, R.array.data_horizontal_type)).toString());
    }

    @Test
    public void openRestoresSavedSelectionAndMode() {
        // Positions: type 2 (interstitial), template 5, style 1 and the rest 0; together with the
        // saved mode this should restore the whole screen.
        saveInterstitialSelection("[2,5,1,0,0,0]").putBoolean("ad_config_mode", true).commit();

        AdConfigFragment fragment = open();

        assertEquals(2, fragment.prodTypeSpinner.getSelectedItemPosition());
        // Sixteen items show that the template spinner took the interstitial array rather than the
        // six-item feeds default.
        assertEquals(16, fragment.prodTemplateSpinner.getCount());
        assertEquals("全屏横板图片", fragment.prodTemplateSpinner.getSelectedItem());
        assertEquals("翻卡", fragment.prodStyleSpinner.getSelectedItem());
        assertEquals(Arrays.asList("图片"), items(fragment.materialTypeSpinner));
        assertEquals(Arrays.asList("interstitial", "int_full_hor_img", "coupon_flip", "", "image", "hor"),
                fragment.selectedValues);
        assertTrue(((Switch) view(fragment, R.id.ad_config_switch)).isChecked());
        // Version 9.37 passes the check, so the blocking overlay stays hidden.
        assertEquals(View.GONE, view(fragment, R.id.overlay).getVisibility());
    }

    @Test
    public void unparsableSavedArrayKeepsDefaults() {
        // Only the index JSON is broken; the saved array ids are valid, yet the screen still falls
        // back to the default arrays and positions.
        saveInterstitialSelection("not json").commit();

        AdConfigFragment fragment = open();

        assertEquals(6, fragment.prodTemplateSpinner.getCount());
        assertEquals(Arrays.asList("feeds", "opt_style_28_2", "", "", "", "hor"), fragment.selectedValues);
        // No mode was saved, so the switch starts off.
        assertFalse(((Switch) view(fragment, R.id.ad_config_switch)).isChecked());
    }

    @Test
    public void tooOldOrUnparsableSdkVersionBlocksScreen() {
        // One version is below the 9.37 minimum and one cannot be parsed as a number; both must
        // lead to the same blocked screen.
        for (String version : new String[]{"9.36", "abc"}) {
            AdSdk.version = version;
            AdConfigFragment fragment = open();

            View overlay = view(fragment, R.id.overlay);
            assertEquals(version, View.VISIBLE, overlay.getVisibility());
            // The overlay is clickable so that it swallows taps meant for the controls beneath it.
            assertTrue(version, overlay.isClickable());
            assertTrue(version, ShadowToast.getTextOfLatestToast().startsWith("广告sdk版本过低"));
            // Clearing the toasts keeps the second version from passing on the first version's
            // toast.
            ShadowToast.reset();
        }
    }

    @Test
    public void switchReportsOpenThenCloseAndStoresOff() throws Exception {
        AdConfigFragment fragment = open();
        Switch modeSwitch = (Switch) view(fragment, R.id.ad_config_switch);

        // Two clicks turn the mode on and then off again, so two type 15 reports are expected.
        modeSwitch.performClick();
        modeSwitch.performClick();

        List<JSONObject> reports = reports();
        assertEquals(2, reports.size());
        JSONObject opened = reports.get(0);
        JSONObject closed = reports.get(1);
        assertEquals(15, opened.getInt("type"));
        assertEquals("open", opened.getString("action"));
        assertEquals(15, closed.getInt("type"));
        assertEquals("close", closed.getString("action"));
        // The close report keeps the start time taken when the switch was opened, so the two
        // match.
        assertEquals(opened.getLong("start_time"), closed.getLong("start_time"));
        assertTrue(closed.getLong("end_time") >= closed.getLong("start_time"));
        // contains() proves false was really written, not merely returned as the default of a
        // missing key.
        assertTrue(prefs.contains("ad_config_mode"));
        assertFalse(prefs.getBoolean("ad_config_mode", true));
    }

    @Test
    public void interstitialCascadesFollowTemplate() {
        AdConfigFragment fragment = open();

        // Picking interstitial reloads the template spinner and resets it to position 0, which
        // gives the video material and four styles.
        pick(fragment.prodTypeSpinner, 2);
        assertEquals(16, fragment.prodTemplateSpinner.getCount());
        assertEquals(0, fragment.prodTemplateSpinner.getSelectedItemPosition());
        assertEquals(Arrays.asList("默认", "摇一摇", "滑一滑", "彩蛋"), items(fragment.prodStyleSpinner));
        assertEquals(Arrays.asList("视频"), items(fragment.materialTypeSpinner));

        // Position 5, 全屏横板图片: odd gives image, 5 % 4 < 2 gives horizontal, 4 < 5 < 8 gives style_2.
        pick(fragment.prodTemplateSpinner, 5);
        assertEquals(Arrays.asList("默认", "翻卡", "优惠券翻页"), items(fragment.prodStyleSpinner));
        assertEquals(Arrays.asList("图片"), items(fragment.materialTypeSpinner));
        assertEquals(Arrays.asList("横版"), items(fragment.orientationTypeSpinner));
        assertEquals(Arrays.asList("interstitial", "int_full_hor_img", "", "", "image", "hor"), fragment.selectedValues);
    }

    @Test
    public void feedsTemplateAndStyleRestrictMaterialToImage() {
        AdConfigFragment fragment = open();

        // Feeds template 5 allows only the image material and shows a style list whose fourth
        // entry is the bookmark style.
        pick(fragment.prodTemplateSpinner, 5);
        assertEquals(Arrays.asList("图片"), items(fragment.materialTypeSpinner));
        assertEquals(Arrays.asList("默认", "摇一摇", "滑一滑", "书签样式"), items(fragment.prodStyleSpinner));

        // Going back to template 0 brings back all three materials, which shows the restriction is
        // recomputed on each pick.
        pick(fragment.prodTemplateSpinner, 0);
        assertEquals(3, fragment.materialTypeSpinner.getCount());
        // Style position 3 alone also restricts the material to image.
        pick(fragment.prodStyleSpinner, 3);
        assertEquals(Arrays.asList("图片"), items(fragment.materialTypeSpinner));
    }

    @Test
    public void testAdSavesConfigurationAndReports() throws Exception {
        AdConfigFragment fragment = open();
        pick(fragment.prodTypeSpinner, 2);

        // A click on the test button saves the configuration, turns the mode on and sends a type
        // 16 report.
        view(fragment, R.id.test_ad_btn).performClick();
        idle();

        assertTrue(((Switch) view(fragment, R.id.ad_config_switch)).isChecked());
        assertTrue(prefs.getBoolean("ad_config_mode", false));
        JSONObject info = new JSONObject(prefs.getString("ad_config_info", null));
        assertEquals("int", info.getString("prod_type"));
        assertEquals("int_9_16_hor_video", info.getString("prod_template"));
        assertEquals("video", info.getString("material_type"));
        assertEquals("hor", info.getString("orientation_type"));
        // Only the type position changed, to 2; every other spinner stayed at 0.
        assertEquals("[2,0,0,0,0,0]", prefs.getString("ad_config_select_index", null));
        // Interstitial template 0 leads to the 9_16 style array and the video material array;
        // these are what the button stores.
        assertEquals(new JSONArray(Arrays.asList(R.array.data_prod_type, R.array.data_interstitial_template,
                R.array.data_interstitial_prod_style_9_16, R.array.data_interact_type, R.array.data_video_type,
                R.array.data_horizontal_type)).toString(), prefs.getString("ad_config_spinner_array", null));
        assertEquals("广告配置完成", ShadowToast.getTextOfLatestToast());

        List<JSONObject> reports = reports();
        // Earlier entries may come from other screen events, so only the last report is the one
        // sent for the configuration.
        JSONObject configured = reports.get(reports.size() - 1);
        assertEquals(16, configured.getInt("type"));
        assertEquals("int", configured.getString("prod_type"));
        assertEquals("int_9_16_hor_video", configured.getString("prod_template"));
        // The configuration event has no action, and a null field is left out of the report.
        assertFalse(configured.has("action"));
    }
}
