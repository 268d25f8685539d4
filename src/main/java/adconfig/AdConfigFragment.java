/*
 * Builds a settings screen where six linked dropdowns pick an ad product type, template, style,
 * interaction, material and orientation, next to a switch for an ad test mode. onCreateView
 * restores the last saved positions and array resource ids from the "ad_tools" preferences into
 * two static arrays. It then inflates the layout and fills each spinner through setupSpinner,
 * whose listener records the chosen code and may reload downstream spinners with other arrays. The
 * test button copies the live selection into the static arrays, saves both arrays and a JSON
 * summary, and reports a statistics event. The switch reports open and close events.
 */
package adconfig;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.baidu.mobads.tools.R;

import adtools.AdToolsConfig;
import adtools.SdkVersionInfo;
import stats.StatEvent;
import stats.StatReporter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class AdConfigFragment extends Fragment {

    /**
     * Lowest SDK version at which the screen stays usable. onCreateView compares the parsed SDK
     * version string against it and shows a blocking overlay when the version is lower.
     */
    public static final Double minAdSdkVersion = 9.37;
    /**
     * Application context saved in onAttach. Preferences, toasts and statistics calls use it, so
     * the listeners don't hold the activity.
     */
    public Context appContext;
    /**
     * Maps visible spinner labels to the codes kept in selectedValues. Some codes are also keys,
     * so prod_type is looked up a second time when saving.
     */
    public HashMap<String, String> labelMap;
    public Spinner prodTypeSpinner;
    public Spinner prodTemplateSpinner;
    public Spinner prodStyleSpinner;
    public Spinner interactTypeSpinner;
    public Spinner materialTypeSpinner;
    public Spinner orientationTypeSpinner;
    /**
     * Current mapped code for each spinner slot, indexed 0 to 5 in the same order as the spinner
     * fields. It must already hold six entries before setupSpinner runs, because setupSpinner
     * calls set, not add.
     */
    public final ArrayList<String> selectedValues = new ArrayList<>();
    /**
     * Mirrors the switch state. The test button reads it to decide whether it must turn the switch
     * on first.
     */
    public Boolean adModeEnabled;
    /**
     * Live position of each spinner. It is copied into selectedIndexes only when the test button
     * is pressed.
     */
    public final int[] selectedPositions = new int[6];
    /**
     * Array resource that currently backs each spinner. setupSpinner overwrites entries when a
     * cascade swaps arrays, and the test button copies the whole array into selectedResIds.
     */
    public final int[] spinnerResIds = new int[]{R.array.data_prod_type, R.array.data_feeds_template, R.array.data_feeds_prod_style_1, R.array.data_interact_type, R.array.data_material_type, R.array.data_horizontal_type};
    /**
     * Time of the last switch-on in this process, used as the start of the next close event. It is
     * 0 if the switch was never turned on.
     */
    public static long lastOpenTime = 0L;
    /**
     * The static pair shares the saved selection between instances of this fragment within one
     * process. selectedIndexes holds positions and selectedResIds holds array resource ids.
     */
    public static final int[] selectedIndexes = new int[6];
    /**
     * The defaults equal spinnerResIds and selectedIndexes starts at zeros. So with nothing saved,
     * every spinner starts on its first array at position 0.
     */
    public static final int[] selectedResIds = new int[]{R.array.data_prod_type, R.array.data_feeds_template, R.array.data_feeds_prod_style_1, R.array.data_interact_type, R.array.data_material_type, R.array.data_horizontal_type};

    public AdConfigFragment() {
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The application context outlives the activity, so it stays valid for preference writes
        // made later from the listeners.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        SharedPreferences prefs = this.appContext.getSharedPreferences("ad_tools", Context.MODE_PRIVATE);
        int[] storedPositions;

        int i;
        try {
            // The default "[]" gives a zero-length array. Nothing is copied then, and the static
            // defaults stay as they are.
            JSONArray positionsJson = new JSONArray(prefs.getString("ad_config_select_index", "[]"));
            i = 0;
            storedPositions = new int[positionsJson.length()];

            while(i < positionsJson.length()) {
                try {
                    // An entry that is not an int is logged and left as 0, which selects the first
                    // item.
                    storedPositions[i] = positionsJson.getInt(i);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ++i;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A malformed stored string makes this null. The check below then skips restoring both
            // arrays.
            storedPositions = null;
        }

        int[] storedResIds;

        try {
            // Resource ids are stored beside the positions because a position only has meaning
            // within the array it was chosen from.
            JSONArray resIdsJson = new JSONArray(prefs.getString("ad_config_spinner_array", "[]"));
            i = 0;
            storedResIds = new int[resIdsJson.length()];

            while (i < resIdsJson.length()) {
                try {
                    storedResIds[i] = resIdsJson.getInt(i);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ++i;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            storedResIds = null;
        }

        // Both arrays are restored together or not at all. A stored array shorter than six
        // overwrites only the leading slots.
        if (storedPositions != null && storedResIds != null) {
            System.arraycopy(storedPositions, 0, selectedIndexes, 0, storedPositions.length);
            System.arraycopy(storedResIds, 0, selectedResIds, 0, storedResIds.length);
        }

        View view = inflater.inflate(R.layout.view_adconfig, container, false);
        final Switch switchView = view.findViewById(R.id.ad_config_switch);

        // The switch starts from the stored mode flag, which defaults to off when no value is
        // stored.
        this.adModeEnabled = prefs.getBoolean("ad_config_mode", false);
        switchView.setChecked(this.adModeEnabled);


        switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                StatEvent event;
                AdConfigFragment.this.adModeEnabled = isChecked;

                // Turning the switch off disables ad mode and reports a "close" event of type 15,
                // spanning lastOpenTime to now. Turning it on only stamps the time and reports
                // "open"; enabling is left to the test button.
                if (!isChecked) {
                    AdToolsConfig.getInstance().setAdModeEnabled(AdConfigFragment.this.appContext, false);
                    event = new StatEvent();
                    event.endTime = System.currentTimeMillis();
                    event.startTime = AdConfigFragment.lastOpenTime;
                    event.action = "close";
                    StatReporter.report(AdConfigFragment.this.appContext, event, 15);
                } else {

                    event = new StatEvent();
                    AdConfigFragment.lastOpenTime = System.currentTimeMillis();
                    event.startTime = AdConfigFragment.lastOpenTime;
                    event.action = "open";
                    StatReporter.report(AdConfigFragment.this.appContext, event, 15);
                }

            }
        });

        // Keys are the visible strings from the array resources. A label missing here maps to
        // null, and the JSON step later drops it. Two labels map to "coupon_flip" and two to
        // "feed_native_template".
        this.labelMap = new HashMap<>();
        this.labelMap.put("默认", "");
        this.labelMap.put("开屏", "splash");
        this.labelMap.put("插屏", "interstitial");
        this.labelMap.put("激励视频", "reward");
        this.labelMap.put("信息流模版", "feeds");
        this.labelMap.put("竖版视频自渲染", "vertical");
        this.labelMap.put("信息流自渲染", "feeds_native");
        // These keys are product codes that were already mapped once, and they give the short
        // codes used at save time. For example, the interstitial label maps to "interstitial",
        // which becomes "int". Both "feeds" and "feeds_native" become "feed", so the saved
        // prod_type can't tell them apart.
        this.labelMap.put("splash", "rsplash");
        this.labelMap.put("interstitial", "int");
        this.labelMap.put("reward", "rvideo");
        this.labelMap.put("feeds", "feed");
        this.labelMap.put("vertical", "pvideo");
        this.labelMap.put("feeds_native", "feed");
        this.labelMap.put("落地页广告", "lp");
        this.labelMap.put("下载广告", "dl");
        this.labelMap.put("唤醒广告", "apo");
        this.labelMap.put("视频", "video");
        this.labelMap.put("图片", "image");
        this.labelMap.put("空", "");
        this.labelMap.put("摇一摇", "shake");
        this.labelMap.put("滑一滑", "slide");
        this.labelMap.put("氛围组件", "atmosphere");
        this.labelMap.put("微动浮层", "float_layer");
        this.labelMap.put("优惠券悬浮", "coupon_floated");
        this.labelMap.put("优惠券翻页", "coupon_flip");
        this.labelMap.put("翻卡", "coupon_flip");
        this.labelMap.put("大白手", "white_finger");
        this.labelMap.put("彩蛋", "egg");
        this.labelMap.put("气泡组件", "bubble");
        this.labelMap.put("弹幕组件", "bullet");
        this.labelMap.put("书签样式", "book_mark");
        this.labelMap.put("福袋和权益卡片", "bag_and_rights");
        this.labelMap.put("互动红包", "interact_red_packet");
        this.labelMap.put("互动翻卡", "interact_flip");
        this.labelMap.put("摇滑点", "mutable_click");
        this.labelMap.put("开屏摇一摇", "ad_shake");
        this.labelMap.put("开屏滑一滑", "ad_slide");
        this.labelMap.put("开屏氛围组件", "ad_atmosphere");
        this.labelMap.put("开屏气泡组件", "bubble_enable");
        this.labelMap.put("限时折扣组件", "coupon_discount");
        this.labelMap.put("一元购", "one_purchase");
        this.labelMap.put("开屏模版", "splash_template");
        this.labelMap.put("draw流", "rvideo_draw");
        this.labelMap.put("吸顶", "rvideo_top");
        this.labelMap.put("小卡", "rvideo_small_card");
        this.labelMap.put("大卡", "rvideo_big_card");
        this.labelMap.put("超大卡", "rvideo_super_card");
        this.labelMap.put("居中", "rvideo_center");
        this.labelMap.put("横屏-左右分割", "rvideo_hor_left_video");
        this.labelMap.put("横屏-小卡", "rvideo_hor_small_card");
        this.labelMap.put("上图下文", "opt_style_28_2");
        this.labelMap.put("上文下图", "opt_style_30");
        this.labelMap.put("竖版视频", "opt_style_41_1");
        this.labelMap.put("左图右文", "opt_style_33");
        this.labelMap.put("左文右图", "opt_style_34");
        this.labelMap.put("三图", "opt_style_36");
        this.labelMap.put("竖版视频模版", "feed_native_template");
        this.labelMap.put("信息流自渲染模版", "feed_native_template");
        this.labelMap.put("1：1横板图片", "int_1_1_sec_hor_img");
        this.labelMap.put("1：1横板视频", "int_1_1_sec_hor_video");
        this.labelMap.put("1：1竖版图片", "int_1_1_sec_vert_img");
        this.labelMap.put("1：1竖版视频", "int_1_1_sec_vert_video");
        this.labelMap.put("2：3横板图片", "int_2_3_hor_img");
        this.labelMap.put("2：3横板视频", "int_2_3_hor_video");
        this.labelMap.put("2：3竖版图片", "int_2_3_vert_img");
        this.labelMap.put("2：3竖版视频", "int_2_3_vert_video");
        this.labelMap.put("9：16横板图片", "int_9_16_hor_img");
        this.labelMap.put("9：16横板视频", "int_9_16_hor_video");
        this.labelMap.put("9：16竖版图片", "int_9_16_vert_img");
        this.labelMap.put("9：16竖版视频卡片", "int_9_16_vert_video_card");
        this.labelMap.put("全屏横板图片", "int_full_hor_img");
        this.labelMap.put("全屏横板视频", "int_full_hor_video");
        this.labelMap.put("全屏竖版图片", "int_full_vert_img");
        this.labelMap.put("全屏竖版视频卡片", "int_full_vert_video_card");
        this.labelMap.put("横版", "hor");
        this.labelMap.put("竖版", "vert");
        this.prodTypeSpinner = view.findViewById(R.id.prod_type_spinner);
        this.prodTemplateSpinner = view.findViewById(R.id.prod_template_spinner);
        this.prodStyleSpinner = view.findViewById(R.id.prod_style_spinner);
        this.interactTypeSpinner = view.findViewById(R.id.interact_type_spinner);
        this.materialTypeSpinner = view.findViewById(R.id.material_type_spinner);
        this.orientationTypeSpinner = view.findViewById(R.id.orientation_type_spinner);
        Button testAdButton = view.findViewById(R.id.test_ad_btn);
        // The SDK version arrives as a string and is parsed as a double, so it is compared
        // numerically with minAdSdkVersion.
        SdkVersionInfo sdkVersionInfo = AdToolsConfig.getInstance().getSdkVersionInfo(this.appContext);
        // Stays 0.0 when the version string does not parse. That is below the minimum, so an
        // unreadable version also blocks the screen.
        double sdkVersion = 0.0D;

        try {
            sdkVersion = Double.parseDouble(sdkVersionInfo.version);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        if (sdkVersion < minAdSdkVersion) {
            Toast.makeText(this.appContext,
                    "广告sdk版本过低，请升级至" + minAdSdkVersion + "，否则无法使用广告配置功能", Toast.LENGTH_LONG).show();
            // Being visible, clickable and focusable lets the overlay take touches and focus, so
            // the controls under it can't be used.
            View blockView = view.findViewById(R.id.overlay);
            blockView.setVisibility(View.VISIBLE);
            blockView.setClickable(true);
            blockView.setFocusable(true);
            blockView.setFocusableInTouchMode(true);
        }

        // Seeds six empty slots so the set calls in setupSpinner have indexes to replace.
        for (i = 0; i < 6; ++i) {
            this.selectedValues.add("");
        }

        // With setupType 0, setupSpinner ignores the passed array id. It uses the restored
        // selectedResIds entry and its restored position, so the second argument here only matters
        // for other setup types.
        this.setupSpinner(this.prodTypeSpinner, this.spinnerResIds[0], 0, 0);
        this.setupSpinner(this.prodTemplateSpinner, this.spinnerResIds[1], 1, 0);
        this.setupSpinner(this.prodStyleSpinner, this.spinnerResIds[2], 2, 0);
        this.setupSpinner(this.interactTypeSpinner, this.spinnerResIds[3], 3, 0);
        this.setupSpinner(this.materialTypeSpinner, this.spinnerResIds[4], 4, 0);
        this.setupSpinner(this.orientationTypeSpinner, this.spinnerResIds[5], 5, 0);
        testAdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                StatEvent event;

                // Setting the switch programmatically fires its listener. That reports an "open"
                // event before the saves below.
                if (!AdConfigFragment.this.adModeEnabled) {
                    switchView.setChecked(true);
                }

                AdToolsConfig.getInstance().setAdModeEnabled(AdConfigFragment.this.appContext, true);
                // Positions are saved as a JSON array under the same key that onCreateView reads
                // back.
                System.arraycopy(AdConfigFragment.this.selectedPositions, 0, selectedIndexes, 0, AdConfigFragment.this.selectedPositions.length);
                SharedPreferences.Editor indexEditor = AdConfigFragment.this.appContext.getSharedPreferences("ad_tools", Context.MODE_PRIVATE).edit();
                JSONArray indexJson = new JSONArray();

                for (int i = 0; i < 6; ++i) {
                    indexJson.put(AdConfigFragment.selectedIndexes[i]);
                }

                indexEditor.putString("ad_config_select_index", indexJson.toString());
                indexEditor.apply();
                // Cascades may have swapped a spinner's array. Saving the ids lets the next
                // onCreateView load each position against the array it was chosen from.
                System.arraycopy(AdConfigFragment.this.spinnerResIds, 0, selectedResIds, 0, AdConfigFragment.this.spinnerResIds.length);
                SharedPreferences.Editor arrayEditor = AdConfigFragment.this.appContext.getSharedPreferences("ad_tools", Context.MODE_PRIVATE).edit();
                JSONArray arrayJson = new JSONArray();

                for (int i = 0; i < 6; ++i) {
                    arrayJson.put(selectedResIds[i]);
                }

                arrayEditor.putString("ad_config_spinner_array", arrayJson.toString());
                arrayEditor.apply();
                JSONObject jsonObj = new JSONObject();

                try {
                    // prod_type is mapped a second time, so a stored "reward" is written as
                    // "rvideo". The other five fields are stored as codes already mapped once.
                    // org.json removes a key whose value is null, so unmapped labels are simply
                    // absent.
                    jsonObj.put("prod_type", AdConfigFragment.this.labelMap.get(AdConfigFragment.this.selectedValues.get(0)));
                    jsonObj.put("prod_template", AdConfigFragment.this.selectedValues.get(1));
                    jsonObj.put("prod_style", AdConfigFragment.this.selectedValues.get(2));
                    jsonObj.put("interact_type", AdConfigFragment.this.selectedValues.get(3));
                    jsonObj.put("material_type", AdConfigFragment.this.selectedValues.get(4));
                    jsonObj.put("orientation_type", AdConfigFragment.this.selectedValues.get(5));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                SharedPreferences.Editor infoEditor = AdConfigFragment.this.appContext.getSharedPreferences("ad_tools", Context.MODE_PRIVATE).edit();
                // The whole selection is saved as one JSON string under "ad_config_info", separate
                // from the two arrays used to restore this screen.
                infoEditor.putString("ad_config_info", jsonObj.toString());
                infoEditor.apply();
                Toast.makeText(AdConfigFragment.this.appContext, R.string.ad_config_finish, Toast.LENGTH_LONG).show();
                event = new StatEvent();
                event.startTime = System.currentTimeMillis();
                // Reports type 16 with the same six values as the saved JSON, stamped with the
                // time of the press.
                event.prodType = AdConfigFragment.this.labelMap.get(AdConfigFragment.this.selectedValues.get(0));
                event.prodTemplate = AdConfigFragment.this.selectedValues.get(1);
                event.prodStyle = AdConfigFragment.this.selectedValues.get(2);
                event.interactType = AdConfigFragment.this.selectedValues.get(3);
                event.materialType = AdConfigFragment.this.selectedValues.get(4);
                event.orientationType = AdConfigFragment.this.selectedValues.get(5);
                StatReporter.report(AdConfigFragment.this.appContext, event, 16);

            }
        });
        return view;
    }

    /**
     * Fills one spinner and installs its selection listener. index picks the slot in the parallel
     * arrays and in selectedValues. setupType 0 restores the saved array and position, and any
     * other value loads arrayResId and selects the first item. Every cascade call from the
     * listener passes 1.
     */
    public final void setupSpinner(Spinner spinner, int arrayResId, int index, int setupType) {

        if (setupType == 0) {
            arrayResId = selectedResIds[index];
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this.getActivity(), R.layout.custom_spinner_item, this.getResources().getStringArray(arrayResId));
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_stytle);
        spinner.setAdapter(adapter);
        // The labels are kept for the listener, so a reported position can be turned back into a
        // label and then a code.
        String[] labels = this.getResources().getStringArray(arrayResId);
        // Recorded so the test button saves whichever array this spinner shows now.
        this.spinnerResIds[index] = arrayResId;
        int pos;
        if (setupType == 0) {
            // The saved position indexes labels directly, so it must lie within the saved array's
            // length.
            pos = selectedIndexes[index];
            spinner.setSelection(pos, true);
            this.selectedValues.set(index, this.labelMap.get(labels[pos]));
            this.selectedPositions[index] = pos;
        } else {
            // Cascades reset the spinner to the first item. selectedPositions for this slot
            // changes only when this spinner's listener runs.
            spinner.setSelection(0, true);
            this.selectedValues.set(index, this.labelMap.get(labels[0]));
        }

        // Replaces any earlier listener on this spinner. The new closure captures this call's
        // labels and index, so it always maps positions against the array just loaded.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                spinner.setSelection(position, true);
                // Stores the mapped code rather than the label. The checks below compare these
                // codes, such as "interstitial", so they depend on labelMap.
                AdConfigFragment.this.selectedValues.set(index, AdConfigFragment.this.labelMap.get(labels[position]));
                AdConfigFragment.this.selectedPositions[index] = position;
                // A product-type change swaps the arrays behind dependent spinners. Position 2
                // reloads orientation, style and template but leaves material on its current
                // array. Positions above 5 change nothing downstream.
                if (index == 0) {
                    if (position == 0) {
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_material_type, 4, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_feeds_prod_style_1, 2, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodTemplateSpinner, R.array.data_feeds_template, 1, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_horizontal_type, 5, 1);
                    } else if (position == 1) {
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_splash_prod_style, 2, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodTemplateSpinner, R.array.data_splash_template, 1, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_material_type, 4, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_vertical_type, 5, 1);
                    } else if (position == 2) {
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_horizontal_type, 5, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_interstitial_prod_style_9_16, 2, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodTemplateSpinner, R.array.data_interstitial_template, 1, 1);
                    } else if (position == 3) {
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_reward_prod_style_1, 2, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodTemplateSpinner, R.array.data_reward_video_template, 1, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_video_type, 4, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_orientation_type, 5, 1);
                    } else if (position == 4) {
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_feed_native_style, 2, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodTemplateSpinner, R.array.data_ver_video_template, 1, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_material_type, 4, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_vertical_type, 5, 1);
                    } else if (position == 5) {
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_feed_native_style, 2, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodTemplateSpinner, R.array.data_feed_native_template, 1, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_material_type, 4, 1);
                        AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_horizontal_type, 5, 1);
                    }
                } else if (index == 1) {
                    // Template positions are read arithmetically. Parity picks video or image
                    // material, and position % 4 picks the orientation. Position 6 gives 6 % 2 =
                    // 0, so video, and 6 % 4 = 2, so vertical. Position 5 gives image and
                    // horizontal, since 5 % 4 = 1.
                    if ("interstitial".equals(AdConfigFragment.this.selectedValues.get(0))) {
                        if (position < 4) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_interstitial_prod_style_9_16, 2, 1);
                        } else if (4 == position) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_interstitial_prod_style_hor_video, 2, 1);
                        } else if (position == 6) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_interstitial_prod_style_vert_video, 2, 1);
                        } else if (4 < position && position < 8) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_interstitial_prod_style_2, 2, 1);
                        } else if (8 <= position && position < 13) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_interstitial_prod_style_3, 2, 1);
                        } else if (13 <= position) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_interstitial_prod_style_4, 2, 1);
                        }

                        if (position % 2 == 0) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_video_type, 4, 1);
                        } else {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_image_type, 4, 1);
                        }

                        if (position % 4 < 2) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_horizontal_type, 5, 1);
                        } else {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_vertical_type, 5, 1);
                        }
                    } else if ("feeds".equals(AdConfigFragment.this.selectedValues.get(0))) {
                        // Positions 0 and 1 share the first style array, and positions from 3 up
                        // use the second.
                        if (position < 2) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_feeds_prod_style_1, 2, 1);
                        } else if (position == 2) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_feeds_prod_style_vert_video, 2, 1);
                        } else if (2 < position) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_feeds_prod_style_2, 2, 1);
                        }

                        // Only position 5 limits material to images. Every other template position
                        // reloads the full material array.
                        if (position == 5) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_image_type, 4, 1);
                        } else {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_material_type, 4, 1);
                        }

                        // Only position 2 switches orientation to vertical. Other positions leave
                        // the orientation spinner as it was.
                        if (position == 2) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.orientationTypeSpinner, R.array.data_vertical_type, 5, 1);
                        }
                    } else if ("reward".equals(AdConfigFragment.this.selectedValues.get(0))) {
                        // Positions up to 6 use the first reward style array, and later positions
                        // the second. Reward templates never reload material or orientation here.
                        if (position <= 6) {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_reward_prod_style_1, 2, 1);
                        } else {
                            AdConfigFragment.this.setupSpinner(AdConfigFragment.this.prodStyleSpinner, R.array.data_reward_prod_style_2, 2, 1);
                        }
                    }
                } else if (("feeds".equals(AdConfigFragment.this.selectedValues.get(0)) || "vertical".equals(AdConfigFragment.this.selectedValues.get(0)) || "feeds_native".equals(AdConfigFragment.this.selectedValues.get(0))) && index == 2 && position == 3) {
                    AdConfigFragment.this.setupSpinner(AdConfigFragment.this.materialTypeSpinner, R.array.data_image_type, 4, 1);
                }

            }

            // The slot keeps its last recorded code and position when the selection is cleared.
            @Override
            public final void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Only delegates to the superclass. Nothing saved in preferences changes here; saving happens
     * only in the test button handler.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }
}
