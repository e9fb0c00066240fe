package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * A QWERTY key grid used for typo correction: key coordinates, neighbouring keys and per-letter
 * neighbour bitmasks.
 */
public abstract class KeyboardProximityKt {
   public static final KeyLayout keyPositions;
   public static final LinkedHashMap keyNeighbors;
   public static final int[] keyMasks;

   static {
      KeyLayout layout = new KeyLayout();
      putRow(layout, 0.0F, 0.0F, "qwertyuiop");
      // Each row is shifted right by half a key or more, roughly matching a physical keyboard's
      // stagger.
      putRow(layout, 1.0F, 0.5F, "asdfghjkl");
      putRow(layout, 2.0F, 1.5F, "zxcvbnm");
      keyPositions = layout.build();
      LinkedHashMap neighbors = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(keyPositions.entryCount));
      Iterator iterator = keyPositions.entrySet().iterator();
      int i;
      while (true) {
         boolean hasNext = iterator.hasNext();
         // The counter is reset on every pass, so it is 0 when the loop ends and the mask loop
         // below starts at 'a'.
         i = 0;
         if (!hasNext) {
            break;
         }
         Map.Entry entry = (Map.Entry) iterator.next();
         Object key = entry.getKey();
         char c = (Character) entry.getKey();
         KeyPosition pos = (KeyPosition) entry.getValue();
         Iterable entries = keyPositions.entrySet();
         ArrayList nearEntries = new ArrayList<>();
         for (Object element : entries) {
            Map.Entry other = (Map.Entry) element;
            char otherChar = (Character) other.getKey();
            KeyPosition otherPos = (KeyPosition) other.getValue();
            // A threshold of 1.55 covers keys next to each other in a row and the staggered keys
            // in the rows above and below, but not two columns away.
            if (otherChar != c && pos.distanceTo(otherPos) < 1.55F) {
               nearEntries.add(element);
            }
         }
         ArrayList nearKeys = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(nearEntries, 10));
         int size = nearEntries.size();
         while (i < size) {
            Object element = nearEntries.get(i);
            i++;
            Character nearKey = (Character) ((Map.Entry) element).getKey();
            nearKeys.add(nearKey);
         }
         neighbors.put(key, kotlin.collections.CollectionsKt.toSet(nearKeys));
      }
      keyNeighbors = neighbors;

      // One bitmask per letter covering the letter and its neighbours
      int[] masks = new int[26];
      for (; i < 26; i++) {
         char letter = (char) (i + 97);
         Set set = (Set) keyNeighbors.get(letter);
         if (set == null) {
            set = kotlin.collections.SetsKt.emptySet();
         }
         // Each mask includes the letter itself, so a letter always matches its own mask.
         masks[i] = neighborMask((LinkedHashSet) kotlin.collections.SetsKt.plus(set, letter));
      }
      keyMasks = masks;
   }

   public static final void putRow(KeyLayout layout, float y, float xOffset, String keys) {
      int index = 0;
      int column = 0;
      while (index < keys.length()) {
         layout.put(keys.charAt(index), new KeyPosition(column + xOffset, y));
         index++;
         column++;
      }
   }

   public static String normalizeWord(String word) {
      StringBuilder normalized = new StringBuilder();
      String lower = word.toLowerCase(Locale.ROOT);
      int length = lower.length();
      for (int index = 0; index < length; index++) {
         char c = lower.charAt(index);
         // Keep letters only and collapse repeated letters
         if (Character.isLetter(c) && (normalized.length() == 0 || c != kotlin.text.StringsKt.last(normalized))) {
            normalized.append(c);
         }
      }
      return normalized.toString();
   }

   // Damerau-Levenshtein (optimal string alignment) distance, capped at maxDistance + 1
   public static int boundedEditDistance(String source, String target, int maxDistance, ObjectSlots buffers) {
      if (source.equals(target)) {
         return 0;
      }
      // A length gap larger than maxDistance already needs more than maxDistance edits.
      if (Math.abs(source.length() - target.length()) > maxDistance) {
         return maxDistance + 1;
      }
      int targetLength = target.length();
      int[] row = (int[]) buffers.second;
      // All three rows are replaced together, so they always keep the same length, which is at
      // least targetLength + 1.
      if (row.length <= targetLength) {
         int capacity = targetLength + 1;
         buffers.first = new int[capacity];
         row = new int[capacity];
         buffers.second = row;
         buffers.third = new int[capacity];
      }
      int[] twoBack = (int[]) buffers.first;
      int[] spare = (int[]) buffers.third;
      if (targetLength >= 0) {
         int j = 0;
         while (true) {
            // The two-back row has to be zero so that no transposition is counted while i is 1.
            twoBack[j] = 0;
            row[j] = j;
            if (j == targetLength) {
               break;
            }
            j++;
         }
      }
      int sourceLength = source.length();
      if (1 <= sourceLength) {
         int[] previous = row;
         row = spare;
         int i = 1;
         while (true) {
            row[0] = i;
            char sourceChar = source.charAt(i - 1);
            int rowMin;
            if (1 <= targetLength) {
               int j = 1;
               rowMin = i;
               while (true) {
                  int before = j - 1;
                  int cost = sourceChar == target.charAt(before) ? 0 : 1;
                  int min = Math.min(previous[j] + 1, Math.min(row[before] + 1, previous[before] + cost));
                  // An adjacent transposition such as "ab" to "ba" costs 1, measured from the row
                  // two steps back.
                  if (i > 1 && j > 1) {
                     int twoBefore = j - 2;
                     if (sourceChar == target.charAt(twoBefore) && source.charAt(i - 2) == target.charAt(before)) {
                        min = Math.min(min, twoBack[twoBefore] + 1);
                     }
                  }
                  row[j] = min;
                  if (min < rowMin) {
                     rowMin = min;
                  }
                  if (j == targetLength) {
                     break;
                  }
                  j++;
               }
            } else {
               rowMin = i;
            }
            // Stops early once every cell in the row exceeds the bound, because later rows cannot
            // drop below the smallest value in this one.
            if (rowMin > maxDistance) {
               return maxDistance + 1;
            }
            if (i == sourceLength) {
               break;
            }
            i++;
            // The three arrays rotate roles, so no row is allocated inside the loop.
            int[] recycled = twoBack;
            twoBack = previous;
            previous = row;
            row = recycled;
         }
      }
      return row[targetLength];
   }

   public static boolean isWordChar(char c) {
      return Character.isLetterOrDigit(c) || c == '\'';
   }

   public static String extractLastWord(CharSequence text) {
      CharSequence trimmed = kotlin.text.StringsKt.trimEnd(text);
      if (trimmed.length() != 0) {
         int start;
         for (start = trimmed.length(); start > 0; start--) {
            char c = trimmed.charAt(start - 1);
            if (!Character.isLetterOrDigit(c) && c != '\'') {
               break;
            }
         }
         String word = trimmed.subSequence(start, trimmed.length()).toString().replace("'", "")
               .toLowerCase(Locale.ROOT);
         for (int index = 0; index < word.length(); index++) {
            if (Character.isLetter(word.charAt(index))) {
               return word;
            }
         }
         return null;
      }
      return null;
   }

   public static int letterBit(char c) {
      int index = c - 97;
      if (index >= 0 && index < 26) {
         return 1 << index;
      }
      // Bit 26 collects every character outside a..z, so uppercase and non-ASCII characters all
      // share one bit.
      return 67108864;
   }

   public static int neighborMask(LinkedHashSet set) {
      Iterator iterator = set.iterator();
      int mask = 0;
      while (iterator.hasNext()) {
         mask |= letterBit((Character) iterator.next());
      }
      return mask;
   }

   /**
    * "HELLO" makes the result all uppercase, while "Hello" or "HEllo" only capitalizes the first
    * letter. An empty original gives an uppercased correction.
    */
   public static String matchCase(String original, String corrected) {
      for (int index = 0; index < original.length(); index++) {
         if (!Character.isUpperCase(original.charAt(index))) {
            if (Character.isUpperCase(kotlin.text.StringsKt.first(original)) && corrected.length() > 0) {
               String firstChar = String.valueOf(corrected.charAt(0));
               String upper = firstChar.toUpperCase(Locale.ROOT);
               return upper + corrected.substring(1);
            }
            return corrected;
         }
      }
      return corrected.toUpperCase(Locale.ROOT);
   }

   public static Set getNeighbors(char key) {
      Set set = (Set) keyNeighbors.get(key);
      return set == null ? kotlin.collections.SetsKt.emptySet() : set;
   }

   /**
    * Characters that are not on the grid are skipped, and the path goes directly to the next key
    * that is on the grid.
    */
   public static float keyboardDistance(String word) {
      int length = word.length();
      float totalDistance = 0.0F;
      KeyPosition previous = null;
      for (int index = 0; index < length; index++) {
         char c = word.charAt(index);
         KeyPosition current = (KeyPosition) keyPositions.get(c);
         if (current != null) {
            if (previous != null) {
               totalDistance += previous.distanceTo(current);
            }
            previous = current;
         }
      }
      return totalDistance;
   }

   /**
    * If nothing matches, trailing whitespace is trimmed and the match is tried again on the
    * trimmed text alone.
    */
   public static WordMatch findWordMatch(CharSequence original, CharSequence corrected) {
      WordMatch directMatch = findAffixMatch(original, corrected);
      if (directMatch != null) {
         return directMatch;
      }
      String mainOriginal = original.toString();
      String mainTrimmed = kotlin.text.StringsKt.trimEnd(mainOriginal).toString();
      if (mainTrimmed.length() != mainOriginal.length()) {
         WordMatch trimmedMatch = findAffixMatch(mainTrimmed, "");
         if (trimmedMatch != null) {
            int index = trimmedMatch.index;
            // Adds the trimmed whitespace length to the match's offset from the end of the text.
            int adjustedIndex = mainOriginal.length() - mainTrimmed.length() + index;
            String word = trimmedMatch.word;
            int length = trimmedMatch.length;
            return new WordMatch(adjustedIndex, length, word);
         }
      }
      return null;
   }

   // Samples 16 evenly spaced points along the key path of the word
   public static List resamplePath(String word) {
      ArrayList nodePoints = new ArrayList<>();
      int sample = 0;
      for (int index = 0; index < word.length(); index++) {
         char c = word.charAt(index);
         KeyPosition node = (KeyPosition) KeyboardProximityKt.keyPositions.get(c);
         if (node != null) {
            nodePoints.add(node);
         }
      }
      if (nodePoints.isEmpty()) {
         return kotlin.collections.CollectionsKt.emptyList();
      }
      if (nodePoints.size() != 1) {
         int size = nodePoints.size();
         float[] cumulative = new float[size];
         int pointCount = nodePoints.size();
         for (int index = 1; index < pointCount; index++) {
            int before = index - 1;
            float sum = cumulative[before];
            cumulative[index] = ((KeyPosition) nodePoints.get(before)).distanceTo((KeyPosition) nodePoints.get(index)) + sum;
         }
         if (size != 0) {
            int lastIndex = size - 1;
            float total = cumulative[lastIndex];
            if (total < 0.0001F) {
               total = 0.0001F;
            }
            ArrayList samples = new ArrayList<>(16);
            for (; sample < 16; sample++) {
               // 16 samples divide the path into 15 equal steps from 0 to total, so both ends are
               // included.
               float target = sample * total / 15.0F;
               int segment;
               // The segment index never goes past lastIndex, so a target at or beyond the end
               // clamps to the last segment.
               for (segment = 1; segment < lastIndex && cumulative[segment] < target; segment++) {}
               int startIndex = segment - 1;
               float start = cumulative[startIndex];
               float span = cumulative[segment] - start;
               // A zero-length segment, such as a repeated letter, is floored to avoid dividing by
               // zero.
               if (span < 0.0001F) {
                  span = 0.0001F;
               }
               float t = kotlin.ranges.RangesKt.coerceIn((target - start) / span, 0.0F, 1.0F);
               KeyPosition p1 = (KeyPosition) nodePoints.get(startIndex);
               KeyPosition p2 = (KeyPosition) nodePoints.get(segment);
               float x = p1.x;
               float nx = (p2.x - x) * t + x;
               float y = p1.y;
               float ny = (p2.y - y) * t + y;
               samples.add(new KeyPosition(nx, ny));
            }
            return samples;
         }
         throw new java.util.NoSuchElementException("Array is empty.");
      }
      // A single key gives 16 copies of the same point, so every path has the same length.
      ArrayList samples = new ArrayList<>(16);
      for (; sample < 16; sample++) {
         samples.add((KeyPosition) kotlin.collections.CollectionsKt.first(nodePoints));
      }
      return samples;
   }

   /**
    * Joins the word characters at the end of original with those at the start of corrected. The
    * index is counted back from the end of original.
    */
   public static WordMatch findAffixMatch(CharSequence original, CharSequence corrected) {
      int suffixStart;
      for (suffixStart = original.length(); suffixStart > 0 && isWordChar(original.charAt(suffixStart - 1)); suffixStart--) {}
      int index = 0;
      int prefixLen;
      for (prefixLen = 0; prefixLen < corrected.length() && isWordChar(corrected.charAt(prefixLen)); prefixLen++) {}
      if (suffixStart != original.length() || prefixLen != 0) {
         String word = new StringBuilder().append(original.subSequence(suffixStart, original.length()))
               .append(corrected.subSequence(0, prefixLen)).toString();
         for (; index < word.length(); index++) {
            if (Character.isLetter(word.charAt(index))) {
               return new WordMatch(original.length() - suffixStart, prefixLen, word);
            }
         }
      }
      return null;
   }
}
