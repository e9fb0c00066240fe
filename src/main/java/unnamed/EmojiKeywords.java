package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Maps an emoji to related ones that are appended after a match.
 */
public abstract class EmojiKeywords {
   public static final Map keywords = MapFactory.mapOf(
      new KeyValue[]{
         new KeyValue("\ud83d\ude22", ListFactory.listOf(new String[]{"\ud83d\ude2d", "\ud83d\ude1e"})),
         new KeyValue("\ud83d\ude0a", ListFactory.listOf(new String[]{"\ud83d\ude04", "\ud83d\ude01"})),
         new KeyValue("\ud83d\ude2d", ListFactory.singletonList("\ud83d\ude22")),
         new KeyValue("\u2764\ufe0f", ListFactory.listOf(new String[]{"\ud83d\udc95", "\ud83d\ude0d"})),
         new KeyValue("\ud83d\ude20", ListFactory.singletonList("\ud83d\ude21")),
         new KeyValue("\ud83d\ude02", ListFactory.singletonList("\ud83e\udd23")),
         new KeyValue("\ud83d\udc80", ListFactory.singletonList("\u2620\ufe0f"))
      }
   );

   /**
    * Queries shorter than two characters always return an empty list.
    */
   public static List lookup(String query) {
      String lower = query.toLowerCase(Locale.ROOT);
      int length = lower.length();
      List empty = EmptyListValue.INSTANCE;
      if (length >= 2) {
         EmojiDictionary dictionary = EmojiDictionary.INSTANCE;
         int lowerLength = lower.length();
         Object match = null;
         String exact;
         if (lowerLength < 2) {
            exact = null;
         } else {
            exact = (String)dictionary.keywordMap().get(lower);
         }

         if (exact != null) {
            match = exact;
         } else if (lower.length() >= 4) {
            LinkedHashSet prefixMatches = new LinkedHashSet();
            Iterator iterator = dictionary.keywordMap().entrySet().iterator();
            search:
            while (true) {
               if (!iterator.hasNext()) {
                  if (prefixMatches.size() == 1) {
                     match = CollectionOps.first(prefixMatches);
                     break;
                  }

                  if (!prefixMatches.isEmpty()) {
                     // Several prefix matches count as ambiguous and return nothing.
                     break;
                  }

                  // No unique prefix match: fall back to keys exactly one edit away.
                  LinkedHashSet nearMatches = new LinkedHashSet();
                  KeyHandle scratch = new KeyHandle(lower.length() + 1);
                  for (Map.Entry entry : (Set<Map.Entry>)EmojiDictionary.INSTANCE.keywordMap().entrySet()) {
                     String key = (String)entry.getKey();
                     String value = (String)entry.getValue();
                     if (Math.abs(key.length() - lower.length()) == 1) {
                        KeyValue pair;
                        if (lower.length() < key.length()) {
                           pair = new KeyValue(lower, key);
                        } else {
                           pair = new KeyValue(key, lower);
                        }

                        String shorter = (String)pair.first;
                        String longer = (String)pair.second;
                        // Skips keys that differ only by one leading character, and keys more than
                        // one edit away.
                        if (longer.length() == shorter.length() + 1 && longer.endsWith(shorter) || EditDistance.bounded(lower, key, 1, scratch) != 1) {
                           continue;
                        }

                        nearMatches.add(value);
                        if (nearMatches.size() > 1) {
                           // A second near match is ambiguous and stops the search with no match.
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
               if (key.length() > lower.length() && TextMatch.startsWith(key, lower, false) && lower.length() >= key.length() - 2) {
                  prefixMatches.add(value);
                  if (prefixMatches.size() > 1) {
                     break;
                  }
               }
            }
         }

         if (match != null) {
            List matchList = ListFactory.singletonList(match);
            List related = (List)EmojiKeywords.keywords.get(match);
            // Result is the match followed by any related emoji.
            return CollectionOps.toList(CollectionOps.plus(matchList, related != null ? related : empty));
         }
      }

      return empty;
   }
}
