package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Readers of the app's stored strings. */
public final class ParseUtils {
    private ParseUtils() {}

    /** The learned typing fixes of the pairs entry (ParseResult), as write stores them; missing or unreadable gives none. */
    public static ParseResult parseResult(String json) {
        if (json == null || json.isEmpty()) {
            return ParseResult.EMPTY;
        }
        try {
            org.json.JSONObject object = new org.json.JSONObject(json);
            LinkedHashMap totals = counts(object.getJSONObject("totals"));
            LinkedHashMap nested = new LinkedHashMap();
            org.json.JSONObject inner = object.getJSONObject("nested");
            for (Iterator keys = inner.keys(); keys.hasNext(); ) {
                String key = (String) keys.next();
                nested.put(key, counts(inner.getJSONObject(key)));
            }
            return new ParseResult(totals, nested);
        } catch (org.json.JSONException e) {
            return ParseResult.EMPTY;
        }
    }

    private static LinkedHashMap counts(org.json.JSONObject object) throws org.json.JSONException {
        LinkedHashMap counts = new LinkedHashMap();
        for (Iterator keys = object.keys(); keys.hasNext(); ) {
            String key = (String) keys.next();
            counts.put(key, object.getInt(key));
        }
        return counts;
    }

    /** The pairs entry for the learned typing fixes, in the order parseResult reads them back. */
    public static String write(ParseResult result) {
        org.json.JSONObject nested = new org.json.JSONObject();
        try {
            for (Object entry : result.nested.entrySet()) {
                nested.put((String) ((Map.Entry) entry).getKey(), new org.json.JSONObject((Map) ((Map.Entry) entry).getValue()));
            }
            return new org.json.JSONObject().put("totals", new org.json.JSONObject(result.totals)).put("nested", nested).toString();
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A word as the learned fixes key it: trimmed and lowercased. */
    public static String normalize(String word) {
        return word.trim().toLowerCase(java.util.Locale.ROOT);
    }

    /**
     * A text-editing menu item (TextEditActionsLambda's rows): the label, described by description,
     * enabled while enabled gives true, the arrows drawn larger; defaults (bit 3 weight, 4 arrow)
     * give weight 1 and no arrow.
     */
    public static void c(androidx.compose.foundation.layout.RowScope scope, String label, String description, jy0 enabled, float weight, boolean arrow, boolean flag, jy0 onClick, d01 composer, int changed, int defaults) {
        KeyboardRenderer.TextEditItem(scope, label, description, enabled == null || Boolean.TRUE.equals(enabled.a()),
                (defaults & 8) != 0 ? 1f : weight, (defaults & 16) == 0 && arrow, onClick, composer, 0);
    }
}
