/*
 * Reads the word list once as UTF-8 into a set and wraps it in a Lexicon with both maps empty; the
 * reader closes even on failure, and an IOException goes to the caller.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

/** Loads the keyboard's Lexicon: the known words of asset en-words.txt ("#" comments and "@" section lines skipped), lowercased. */
public final class AssetLoader {
    private AssetLoader() {
    }

    public static Lexicon load(AssetManager manager) throws IOException {
        HashSet<String> words = new HashSet<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(manager.open("en-words.txt"), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String word = line.trim();
                if (!word.isEmpty() && !word.startsWith("#") && !word.startsWith("@")) {
                    // The root locale keeps lowercasing independent of the device language, and
                    // the set merges duplicates such as "The" and "the".
                    words.add(word.toLowerCase(Locale.ROOT));
                }
            }
        }
        return new Lexicon(words, Collections.emptyMap(), Collections.emptyMap());
    }
}
