package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stored form of the snippets and replacements settings (PrefKeys.snippets and
 * PrefKeys.replacements, single strings): a JSON array of {id, trigger, expansion} objects.
 */
public final class SnippetCodec {
    private SnippetCodec() {
    }

    /** The stored list; a missing or unreadable value, or an entry without a trigger, gives nothing. */
    public static List<Snippet> parse(String json) {
        ArrayList<Snippet> snippets = new ArrayList<>();
        if (json == null || json.isEmpty()) {
            return snippets;
        }
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item == null || item.optString("trigger").isEmpty()) {
                    continue;
                }
                snippets.add(new Snippet(item.optString("id"), item.optString("trigger"), item.optString("expansion")));
            }
        } catch (JSONException e) {
            // an unreadable value counts as no entries
        }
        return snippets;
    }

    public static String encode(List<Snippet> snippets) {
        JSONArray array = new JSONArray();
        for (Snippet snippet : snippets) {
            JSONObject item = new JSONObject();
            try {
                item.put("id", snippet.id).put("trigger", snippet.trigger).put("expansion", snippet.expansion);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            array.put(item);
        }
        return array.toString();
    }
}
