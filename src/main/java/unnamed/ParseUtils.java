package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Readers of the app's stored strings. */
public final class ParseUtils {
    private ParseUtils() {}

    /** The learned typing fixes of the pairs entry: a JSON object of typed word to fixed word; missing or unreadable gives none. */
    public static Map parseResult(String json) {
        LinkedHashMap pairs = new LinkedHashMap();
        if (json == null || json.isEmpty()) {
            return pairs;
        }
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            for (Iterator keys = object.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                pairs.put(key, object.getString(key));
            }
        } catch (org.json.JSONException e) {
            pairs.clear();
        }
        return pairs;
    }
}
