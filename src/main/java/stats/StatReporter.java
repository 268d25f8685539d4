/*
 * Stateless helper that turns a StatEvent into a JSON string and passes it to AdSdk.onStat. Each
 * field of the event maps to one snake_case key, and the type code is added alongside them.
 */
package stats;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import adsdk.AdSdk;

public final class StatReporter {

    private StatReporter() {
    }

    /**
     * Builds one JSON report of the event and hands it to the ad SDK. type is 15 for switch
     * toggles and 16 for a configuration; a null field is left out of the report.
     */
    public static void report(Context context, StatEvent event, int type) {
        JSONObject report = new JSONObject();
        try {
            report.put("type", type);
            report.put("action", event.action);
            report.put("start_time", event.startTime);
            report.put("end_time", event.endTime);
            report.put("prod_type", event.prodType);
            report.put("prod_template", event.prodTemplate);
            report.put("prod_style", event.prodStyle);
            report.put("interact_type", event.interactType);
            report.put("material_type", event.materialType);
            report.put("orientation_type", event.orientationType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The report travels as its JSON text, not as the object.
        AdSdk.onStat(context, report.toString());
    }
}
