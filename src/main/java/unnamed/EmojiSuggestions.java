/*
 * Holds a process-wide map from lowercased keys to suggestion strings. It is loaded from a
 * tab-separated asset, or, when no asset manager was supplied, from the first existing regular
 * file among candidates derived from the working directory. getSuggestions returns the cached map
 * without locking once it is non-empty and otherwise loads under the instance lock, while
 * initialize stores the asset manager and loads eagerly. setSuggestions publishes the map and
 * records the longest key length, and both loaders share parseSuggestions.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.invoke.VarHandle;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

public final class EmojiSuggestions {
   /**
    * Starts as the shared empty map; an empty map means nothing has loaded yet, so a source that
    * parses to no entries leaves loading open to a retry.
    */
   public static volatile Map suggestions = EmptyMapHolder.INSTANCE;
   /**
    * Char length of the longest key, or 0 for an empty map; it is written after suggestions is
    * replaced, so a reader can briefly see the new map with the old length.
    */
   public static volatile int maxKeyLength;
   /**
    * Set before the file search so that search runs at most once, even when it finds nothing; it
    * does not limit asset loading.
    */
   public static volatile boolean loadAttempted;
   public static volatile AssetManager assetManager;
   public static final EmojiSuggestions instance = new EmojiSuggestions();

   /**
    * The volatile read skips the lock once data is present, and the re-check under the lock keeps
    * two threads from loading at once. With an asset manager, a failed load is passed to
    * ErrorResults and retried on a later call; without one, the file search runs once only.
    */
   public final Map getSuggestions() {
      Map current = suggestions;
      if (!current.isEmpty()) {
         return current;
      }
      synchronized (this) {
         if (suggestions.isEmpty()) {
            AssetManager manager = assetManager;
            if (manager != null) {
               try {
                  loadFromAssets(manager);
               } catch (Throwable error) {
                  ErrorResults.failure(error);
               }
               return suggestions;
            }
            if (loadAttempted) {
               return suggestions;
            }
            loadAttempted = true;
            Map loaded = loadFromFile();
            if (!loaded.isEmpty()) {
               setSuggestions(loaded);
            }
            return suggestions;
         }
         // Another thread filled the map while this one waited for the lock.
         current = suggestions;
      }
      return current;
   }

   /**
    * Scans the candidates lazily and stops at the first regular file; if none exists, the loop
    * ends with found null and the shared empty map is returned.
    */
   public static Map loadFromFile() {
      File directory = new File("").getAbsoluteFile();
      CatalogParser firstStep = new CatalogParser(3);
      Object directories;
      if (directory == null) {
         directories = EmptySource.INSTANCE;
      } else {
         SeededSequence seeded = new SeededSequence(4);
         seeded.seed = directory;
         // The fences keep these field stores ahead of later stores that pass the objects on, so
         // the chain sees its fields set.
         VarHandle.storeStoreFence();
         ParserConfig chain = new ParserConfig(3);
         chain.source = seeded;
         chain.function = firstStep;
         VarHandle.storeStoreFence();
         directories = chain;
      }
      CatalogParser secondStep = new CatalogParser(4);
      ParserConfig candidates = new ParserConfig(4);
      candidates.source = directories;
      candidates.function = secondStep;
      VarHandle.storeStoreFence();
      Iterator iterator = candidates.iterator();
      // First candidate that is an existing regular file, or null.
      Object found;
      do {
         MappedIterator mapped = (MappedIterator) iterator;
         if (!mapped.source.hasNext()) {
            found = null;
            break;
         }
         found = mapped.next();
      } while (!((File) found).isFile());
      File file = (File) found;
      return file == null ? EmptyMapHolder.INSTANCE : parseSuggestions(FileReading.readText(file));
   }

   /**
    * Example: keys "ok" and "smile" give maxKeyLength 5, and an empty map gives 0.
    */
   public static void setSuggestions(Map map) {
      suggestions = map;
      // Remember the length of the longest key.
      Iterator keys = ((Iterable) map.keySet()).iterator();
      Integer longest;
      if (!keys.hasNext()) {
         longest = null;
      } else {
         longest = ((String) keys.next()).length();
         while (keys.hasNext()) {
            Integer length = ((String) keys.next()).length();
            if (longest.compareTo(length) < 0) {
               longest = length;
            }
         }
      }

      maxKeyLength = longest != null ? longest.intValue() : 0;
   }

   /**
    * Records the manager first so later getSuggestions calls can retry from assets; loads only
    * when nothing is loaded and, unlike getSuggestions, lets an IOException reach the caller.
    */
   public final void initialize(AssetManager manager) throws IOException {
      assetManager = manager;
      synchronized (this) {
         if (suggestions.isEmpty()) {
            loadFromAssets(manager);
         }
      }
   }

   /**
    * On any read or parse error the reader is closed through Closeables.closeFinally with the
    * error and the error is rethrown; otherwise the reader is closed before the map is published.
    */
   public static void loadFromAssets(AssetManager manager) throws IOException {
      InputStream stream = manager.open("emoji/suggestions.tsv");
      Charset charset = TextCharsets.UTF_8;
      InputStreamReader streamReader = new InputStreamReader(stream, charset);
      BufferedReader reader = new BufferedReader(streamReader, 8192);
      LinkedHashMap parsed;
      try {
         parsed = parseSuggestions(TsvReader.readAll(reader));
      } catch (Throwable error) {
         try {
            throw error;
         } finally {
            Closeables.closeFinally(reader, error);
         }
      }
      reader.close();
      setSuggestions(parsed);
   }

   // Each line is key<TAB>value; empty lines and lines starting with '#' are skipped.
   public static LinkedHashMap parseSuggestions(String text) {
      LinkedHashMap map = new LinkedHashMap();
      Iterator lines = TextUtil.lines(text).iterator();

      while (lines.hasNext()) {
         String line = (String) lines.next();
         if (line.length() == 0 || StringChecks.startsWith(line, "#", false)) {
            continue;
         }
         // A tab at position 0 yields no entry; the value is everything after the tab found here.
         // Example: "Heart\tA\tB" gives key "heart" and value "A\tB".
         int tab = TextUtil.indexOfChar(line, '\t', 0, 6);
         if (tab > 0) {
            String key = line.substring(0, tab).toLowerCase(Locale.ROOT);
            String value = line.substring(tab + 1);
            if (key.length() != 0 && value.length() != 0) {
               // putIfAbsent keeps the earliest line for a key, so later duplicates, including
               // ones differing only in case, are ignored.
               map.putIfAbsent(key, value);
            }
         }
      }

      return map;
   }
}
