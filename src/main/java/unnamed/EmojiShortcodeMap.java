/*
 * Loads a table of lowercase shortcode keys mapped to replacement strings from tab-separated text,
 * and answers lookups on it. The table lives in the static volatile shortcodes field and stays
 * empty until a load succeeds. getShortcodes returns it without locking once it is filled.
 * Otherwise it loads the table under the instance lock, from the bundled asset when an
 * AssetManager is set, or else from a single file-system search. Both load paths parse with
 * parseTsv and publish through setEntries.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.io.TextStreamsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class EmojiShortcodeMap {
    public static volatile int maxKeyLength;
    public static volatile boolean loadAttempted;
    public static volatile AssetManager assetManager;
    public static final EmojiShortcodeMap INSTANCE = new EmojiShortcodeMap();
    public static volatile Map shortcodes = MapsKt.emptyMap();

    /**
     * The empty check is repeated inside the lock so that callers who raced past the first check
     * do not each load the table.
     */
    public final Map getShortcodes() {
        Map loaded = shortcodes;
        if (!loaded.isEmpty()) {
            return loaded;
        }
        synchronized (this) {
            Map current = shortcodes;
            if (!current.isEmpty()) {
                return current;
            }
            AssetManager am = assetManager;
            // Assets are retried on every call while the map stays empty. A failure is wrapped as a
            // failed result and the empty map is returned.
            if (am != null) {
                try {
                    loadFromAssets(am);
                } catch (Throwable e) {
                    ResultKt.createFailure(e);
                }
                return shortcodes;
            }
            // Without an AssetManager the disk search runs at most once, because the flag is set
            // before searching; later calls return whatever is present, which may be the empty
            // map.
            if (loadAttempted) {
                return shortcodes;
            }
            loadAttempted = true;
            Map found = findAndLoad();
            if (!found.isEmpty()) {
                setEntries(found);
            }
            return shortcodes;
        }
    }

    /**
     * Shorter queries return null without forcing a load. The query is not lowercased, so "smile"
     * can match but "Smile" cannot.
     */
    public final String getEmoji(String query) {
        if (query.length() < 2) {
            return null;
        }
        return (String) getShortcodes().get(query);
    }

    /**
     * The manager is stored before locking so that later getShortcodes calls can retry the asset;
     * loading here happens only while the table is empty, and an IOException reaches the caller.
     */
    public final void setAssetManager(AssetManager assets) throws IOException {
        assetManager = assets;
        synchronized (this) {
            if (shortcodes.isEmpty()) {
                loadFromAssets(assets);
            }
        }
    }

    /**
     * Records the longest key length: keys "ok" and "smile" give 5, and an empty map gives 0.
     */
    public static void setEntries(Map map) {
        shortcodes = map;
        Iterator iterator = map.keySet().iterator();
        Integer maxLen;
        if (!iterator.hasNext()) {
            maxLen = null;
        } else {
            int current = ((String) iterator.next()).length();
            while (iterator.hasNext()) {
                int next = ((String) iterator.next()).length();
                if (current < next) {
                    current = next;
                }
            }
            maxLen = current;
        }
        maxKeyLength = maxLen != null ? maxLen.intValue() : 0;
    }

    /**
     * Walks the candidate files that the two Joiner steps derive from the absolute working
     * directory and parses the first regular file; if none exists, the result is an empty map.
     */
    public static Map findAndLoad() {
        File moduleDir = new File("").getAbsoluteFile();
        Iterator iterator = SequencesKt.map(SequencesKt.generateSequence(moduleDir, new Joiner((byte) 0)), new Joiner((byte) 1)).iterator();
        // First existing file among the candidates.
        Object found;
        do {
            Iterator candidates = iterator;
            if (!candidates.hasNext()) {
                found = null;
                break;
            }
            found = candidates.next();
        } while (!((File) found).isFile());
        File tsv = (File) found;
        if (tsv == null) {
            return MapsKt.emptyMap();
        }
        String text = FilesKt.readText(tsv, Charsets.UTF_8);
        return parseTsv(text);
    }

    /**
     * On a read or parse failure the reader is closed with the failure attached and the exception
     * is rethrown; on success it is closed before publishing, even when the parsed map is empty.
     */
    public static void loadFromAssets(AssetManager assets) throws IOException {
        InputStream is = assets.open("emoji/suggestions.tsv");
        InputStreamReader isr = new InputStreamReader(is, Charsets.UTF_8);
        BufferedReader reader = new BufferedReader(isr, 8192);
        LinkedHashMap map;
        try {
            String text = TextStreamsKt.readText(reader);
            map = parseTsv(text);
        } catch (Throwable thrown) {
            try {
                throw thrown;
            } finally {
                CloseableKt.closeFinally(reader, thrown);
            }
        }
        reader.close();
        setEntries(map);
    }

    /**
     * Blank lines and '#' lines are skipped, as are lines with no tab, a tab at index 0 or nothing
     * after the tab. Only the first tab splits a line, so "Heart\tA\tB" gives key "heart" and
     * value "A\tB". For duplicate keys the earliest line wins, and file order is kept.
     */
    public static LinkedHashMap parseTsv(String content) {
        LinkedHashMap map = new LinkedHashMap();

        Iterator iter = StringsKt.lines(content).iterator();

        while (iter.hasNext()) {
            String line = (String) iter.next();
            if (line.length() == 0 || StringsKt.startsWith(line, "#", false)) {
                continue;
            }

            int tabIndex = StringsKt.indexOf(line, '\t', 0, false);
            if (tabIndex <= 0) {
                continue;
            }

            String keyLowercase = line.substring(0, tabIndex).toLowerCase(Locale.ROOT);
            String value = line.substring(tabIndex + 1);

            if (keyLowercase.length() == 0 || value.length() == 0) {
                continue;
            }
            map.putIfAbsent(keyLowercase, value);
        }
        return map;
    }
}
