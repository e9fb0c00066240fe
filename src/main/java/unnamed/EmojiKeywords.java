/*
 * Turns a typed query into a list of values from the shortcode table. The match can be an exact
 * key, one short prefix completion, or one near miss a single edit away, and any related values
 * listed for the match follow it. load gives the asset manager to EmojiShortcodeMap, whose
 * shortcodes lookup searches. Whenever no single candidate is found, lookup returns an empty list.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class EmojiKeywords {
   public static final EmojiKeywords INSTANCE = new EmojiKeywords();

   /**
    * Related values added after a match; a match that is not in this map gets nothing extra.
    */
   public static final Map keywords = MapsKt.mapOf(
      new Pair[]{
         new Pair("\ud83d\ude22", CollectionsKt.listOf(new String[]{"\ud83d\ude2d", "\ud83d\ude1e"})),
         new Pair("\ud83d\ude0a", CollectionsKt.listOf(new String[]{"\ud83d\ude04", "\ud83d\ude01"})),
         new Pair("\ud83d\ude2d", CollectionsKt.listOf("\ud83d\ude22")),
         new Pair("\u2764\ufe0f", CollectionsKt.listOf(new String[]{"\ud83d\udc95", "\ud83d\ude0d"})),
         new Pair("\ud83d\ude20", CollectionsKt.listOf("\ud83d\ude21")),
         new Pair("\ud83d\ude02", CollectionsKt.listOf("\ud83e\udd23")),
         new Pair("\ud83d\udc80", CollectionsKt.listOf("\u2620\ufe0f"))
      }
   );

   /**
    * Loads the keyword table that lookup reads (the shortcode map, from the app's assets).
    */
   public final void load(AssetManager assets) throws IOException {
      EmojiShortcodeMap.INSTANCE.setAssetManager(assets);
   }

   /**
    * Matching uses the query lower-cased with Locale.ROOT. Queries under two characters return the
    * empty list, and the fuzzy steps run only for four characters or more.
    */
   public static List lookup(String query) {
      String lower = query.toLowerCase(Locale.ROOT);
      int length = lower.length();
      List empty = CollectionsKt.emptyList();
      if (length >= 2) {
         EmojiShortcodeMap dictionary = EmojiShortcodeMap.INSTANCE;
         int lowerLength = lower.length();
         Object match = null;
         String exact;
         if (lowerLength < 2) {
            exact = null;
         } else {
            exact = (String)dictionary.getShortcodes().get(lower);
         }

         if (exact != null) {
            match = exact;
         } else if (lower.length() >= 4) {
            // Values go into a LinkedHashSet, so two keys with the same value count as one
            // candidate.
            LinkedHashSet prefixMatches = new LinkedHashSet();
            Iterator iterator = dictionary.getShortcodes().entrySet().iterator();
            search:
            while (true) {
               if (!iterator.hasNext()) {
                  // Exactly one prefix candidate becomes the match; two or more leave match null,
                  // so the result is empty.
                  if (prefixMatches.size() == 1) {
                     match = CollectionsKt.first(prefixMatches);
                     break;
                  }

                  if (!prefixMatches.isEmpty()) {
                     break;
                  }

                  // No unique prefix match: fall back to keys exactly one edit away.
                  LinkedHashSet nearMatches = new LinkedHashSet();
                  ObjectSlots scratch = new ObjectSlots();
                  for (Map.Entry entry : (Set<Map.Entry>)EmojiShortcodeMap.INSTANCE.getShortcodes().entrySet()) {
                     String key = (String)entry.getKey();
                     String value = (String)entry.getValue();
                     if (Math.abs(key.length() - lower.length()) == 1) {
                        Pair pair;
                        if (lower.length() < key.length()) {
                           pair = new Pair(lower, key);
                        } else {
                           pair = new Pair(key, lower);
                        }

                        String shorter = (String)pair.getFirst();
                        String longer = (String)pair.getSecond();
                        // Skips a key when one string is the other with one character added in
                        // front (query mile, key smile), and skips keys whose bounded edit
                        // distance from the query is not exactly 1.
                        if (longer.length() == shorter.length() + 1 && longer.endsWith(shorter) || KeyboardProximityKt.boundedEditDistance(lower, key, 1, scratch) != 1) {
                           continue;
                        }

                        nearMatches.add(value);
                        if (nearMatches.size() > 1) {
                           // A second distinct near match ends the whole search with no match.
                           break search;
                        }
                     }
                  }

                  if (nearMatches instanceof List) {
                     List nearList = (List)nearMatches;
                     if (nearList.size() == 1) {
                        match = nearList.get(0);
                     }
                  } else {
                     Iterator nearIterator = nearMatches.iterator();
                     // Takes the near match only when the set holds exactly one element.
                     if (nearIterator.hasNext()) {
                        Object candidate = nearIterator.next();
                        if (!nearIterator.hasNext()) {
                           match = candidate;
                        }
                     }
                  }

                  break;
               }

               Map.Entry entry = (Map.Entry)iterator.next();
               String key = (String)entry.getKey();
               String value = (String)entry.getValue();
               // Prefix rule: the key is longer than the query, starts with it, and is at most two
               // characters longer; for example a four-letter query accepts five- and six-letter
               // keys but not seven-letter ones.
               if (key.length() > lower.length() && StringsKt.startsWith(key, lower, false) && lower.length() >= key.length() - 2) {
                  prefixMatches.add(value);
                  if (prefixMatches.size() > 1) {
                     break;
                  }
               }
            }
         }

         if (match != null) {
            List matchList = CollectionsKt.listOf(match);
            List related = (List)EmojiKeywords.keywords.get(match);
            // The result is the match first, then its related values in their listed order.
            return CollectionsKt.toList(CollectionsKt.plus(matchList, (Iterable) (related != null ? related : empty)));
         }
      }

      return empty;
   }
}
