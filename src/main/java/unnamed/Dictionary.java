/*
 * Checks whether a word is known and proposes the closest listed word. Every word list is a
 * byte[][] indexed by word length, and each entry packs the words of that length end to end,
 * sorted by unsigned byte. That layout lets containsSorted binary-search for one word and lets
 * suggest binary-search for the block of words sharing a first letter. isKnownWord tries exact,
 * lowercased and case-insensitive matches, then strips a trailing possessive. suggest scores
 * candidates of nearby length with a weighted edit distance built on the static keyboard-adjacency
 * table, adds a per-word penalty byte, and returns the best word with its whole-edit count and a
 * confidence flag. All four array fields must be filled before either instance method runs.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import kotlin.text.Charsets;

public final class Dictionary {
   /**
    * Maps the four string keys "35" to "60" to ascending integers.
    */
   public static final Map speedThresholds;
   /**
    * The word list's sections whose words are suggested, with the rank a word gets when the rank
    * list does not name it (a higher rank costs more as a suggestion). The plain words come before
    * any "@" line, in section "".
    */
   public static final Map SECTION_RANKS = MapFactory.mapOf(new Pair3[]{new Pair3("", 30000)});
   /**
    * The three letter rows of a QWERTY keyboard, top to bottom. The static block derives every
    * neighbour pair in adjacentKeys from them.
    */
   public static final List keyboardRows;
   /**
    * Indexed by two ASCII codes, and true when the two keys are neighbours. Only letters that
    * appear in keyboardRows are ever set, so every other pair stays false.
    */
   public static final boolean[][] adjacentKeys;
   /**
    * Entry n packs all words of length n end to end, in the order containsSorted expects.
    * isKnownWord searches it with the lowercased input, and suggest draws all its candidates from
    * it. suggest may index any length up to 24, so the array needs at least 25 entries.
    */
   public byte[][] wordsByLength;
   /**
    * Parallel to wordsByLength: ngramPenalties[n][k] is the signed byte added to the score of the
    * k-th word of length n. A lower value favours that word.
    */
   public byte[][] ngramPenalties;
   /**
    * Same packed layout. A lowercased input found here makes isKnownWord return true.
    */
   public byte[][] excludedWords;
   /**
    * Same packed layout. isKnownWord first searches it with the input's own case, then scans it
    * case-insensitively for words of four or more letters.
    */
   public byte[][] dictionary;

   static {
      Pair3[] thresholds = new Pair3[]{new Pair3("35", 12000), new Pair3("40", 25000), new Pair3("50", 50000), new Pair3("60", 90000)};
      speedThresholds = MapFactory.mapOf(thresholds);
      keyboardRows = CollectionUtils.toList(new String[]{"qwertyuiop", "asdfghjkl", "zxcvbnm"});
      // marks keys that are horizontal or diagonal neighbours on the keyboard
      boolean[][] adjacent = new boolean[128][];

      // Allocates every inner array so that a lookup with any pair of ASCII codes finds a row
      // instead of null.
      for (int index = 0; index < 128; ++index) {
         adjacent[index] = new boolean[128];
      }

      Iterator rows = keyboardRows.iterator();
      int row = 0;

      while (rows.hasNext()) {
         Object next = rows.next();
         int nextRow = row + 1;
         // Guards the running row counter against wrapping past Integer.MAX_VALUE, as indexed
         // iteration requires.
         if (row < 0) {
            CollectionUtils.throwIndexOverflow();
            throw null;
         }

         String keys = (String) next;

         // Links each key to its right neighbour and to the keys at columns col-1 and col of the
         // row below, setting each link both ways so the table is symmetric. Example: 'w' at
         // column 1 gets 'e' on its right and 'a', 's' below, and 'q' links to it from the left,
         // giving q, e, a and s.
         for (int col = 0; col < keys.length(); ++col) {
            char a = keys.charAt(col);
            int right = col + 1;
            if (right < keys.length()) {
               char b = keys.charAt(right);
               adjacent[a][b] = true;
               adjacent[b][a] = true;
            }

            if (nextRow < keyboardRows.size()) {
               String otherRow = (String) keyboardRows.get(nextRow);
               int otherLength = otherRow.length();
               int colLeft = col - 1;
               if (colLeft >= 0 && colLeft < otherLength) {
                  char c = otherRow.charAt(colLeft);
                  adjacent[a][c] = true;
                  adjacent[c][a] = true;
               }

               if (col >= 0 && col < otherRow.length()) {
                  char c = otherRow.charAt(col);
                  adjacent[a][c] = true;
                  adjacent[c][a] = true;
               }
            }
         }

         row = nextRow;
      }

      adjacentKeys = adjacent;
   }

   /**
    * Binary-searches the packed block for key.length. lo, hi and mid count words, not bytes: with
    * word length 3 and the block "antbatcat", hi = 9/3-1 = 2 and mid 1 compares "bat". An empty
    * key, or a length with no slot in the array, returns false.
    */
   public static boolean containsSorted(byte[][] $this$containsSorted, byte[] key) {
      int wordLen = key.length;
      if (wordLen != 0 && wordLen < $this$containsSorted.length) {
         byte[] words = $this$containsSorted[wordLen];
         int lo = 0;
         int hi = words.length / wordLen - 1;

         while (lo <= hi) {
            // Parses as (lo + hi) >>> 1, and the unsigned shift keeps the midpoint correct even if
            // the sum overflows.
            int mid = lo + hi >>> 1;
            int start = mid * wordLen;
            int cmp = 0;

            for (int c = 0; c < key.length; ++c) {
               // Compares bytes as unsigned, so bytes of 128 and above sort after ASCII, matching
               // the block order.
               cmp = (words[start + c] & 255) - (key[c] & 255);
               if (cmp != 0) {
                  break;
               }
            }

            if (cmp >= 0) {
               if (cmp > 0) {
                  hi = mid - 1;
               } else {
                  return true;
               }
            } else {
               lo = mid + 1;
            }
         }
      }

      return false;
   }

   /**
    * Input that toLatin1Bytes cannot convert comes back as null and counts as known, so only
    * convertible text can ever be reported unknown.
    */
   public final boolean isKnownWord(String text) {
      byte[][] dict = this.dictionary;
      text.getClass();
      byte[] word = VocaUtils.toLatin1Bytes(text);
      if (word == null) {
         return true;
      } else {
         // The first test is an exact, case-sensitive match in dictionary.
         if (!containsSorted(dict, word)) {
            int len = word.length;
            byte[] lower = new byte[len];

            // Lowercases only A to Z (65 to 90) by adding 32. Other bytes, including Latin-1
            // letters above 127, which are negative as Java bytes, stay unchanged.
            for (int i = 0; i < len; ++i) {
               byte c = word[i];
               byte lowerChar = c;
               if (65 <= c && c < 91) {
                  lowerChar = (byte) (c + 32);
               }

               lower[i] = lowerChar;
            }

            if (!containsSorted(this.wordsByLength, lower) && !containsSorted(this.excludedWords, lower)) {
               // Linear, case-insensitive scan of the dictionary words of the same length, only
               // for four letters or more. Example: "PARIS" misses the exact search, lowers to
               // "paris", and matches a stored "Paris" once each stored letter is lowered too. On
               // a mismatch the loop jumps ahead by len to the next word.
               if (len >= 4 && len < dict.length) {
                  byte[] targets = dict[len];
                  int i = 0;

                  label82:
                  while (true) {
                     if (i >= targets.length) {
                        break;
                     }

                     for (int j = 0; j < len; ++j) {
                        byte tc = targets[i + j];
                        byte lowerTarget = tc;
                        if (65 <= tc && tc < 91) {
                           lowerTarget = (byte) (tc + 32);
                        }

                        if (lowerTarget != lower[j]) {
                           i += len;
                           continue label82;
                        }
                     }

                     return true;
                  }
               }

               // A trailing apostrophe followed by 's' (either case, since lower is tested) is cut
               // from the original text and the stem is checked again, so "dog's" is known when
               // "dog" is. Each recursion shortens the text, so it ends.
               if (len > 2 && lower[len - 2] == 39 && lower[len - 1] == 115) {
                  String stem = text.substring(0, text.length() - 2);
                  if (stem.length() > 0 && this.isKnownWord(stem)) {
                     return true;
                  }
               }

               return false;
            } else {
               return true;
            }
         } else {
            return true;
         }
      }
   }

   /**
    * Returns null when the text cannot be converted, is shorter than 3 or longer than 24 bytes,
    * has no candidate within the edit budget, or cancelled returns true during the search.
    */
   public final DictionaryEntry suggest(String text, Action cancelled) {
      byte[] word = VocaUtils.toLatin1Bytes(text);
      if (word == null) {
         return null;
      } else {
         int wordLen = word.length;
         if (wordLen >= 3) {
            if (wordLen > 24) {
               return null;
            } else {
               int maxEdits;
               // Words of 6 to 24 letters may be two edits away, shorter ones one.
               if (wordLen >= 6) {
                  maxEdits = 2;
               } else {
                  maxEdits = 1;
               }

               // edit costs are scaled by 10, so cheaper edits can cost less than a full one
               int maxCost = maxEdits * 10;
               // Three distance-table rows reused for every candidate. 27 slots cover the longest
               // candidate of 24 letters plus the empty-prefix column.
               int[] prev = new int[27];
               int[] curr = new int[27];
               int[] prev2 = new int[27];
               // candidate first letters: the first two typed letters and the keys next to the first one
               TreeSet keys = new TreeSet();
               keys.add((int) word[0]);
               if (word.length > 1) {
                  keys.add((int) word[1]);
               }

               boolean[][] adjacent = adjacentKeys;

               for (int letter = 97; letter < 123; ++letter) {
                  byte key = (byte) letter;
                  byte first = word[0];
                  // Non-ASCII bytes are negative and skipped here, which keeps the table indices
                  // in range.
                  if (key >= 0 && first >= 0 && adjacent[key][first]) {
                     keys.add(letter);
                  }
               }

               // The TreeSet has already removed duplicates, and iterating it yields the codes in
               // ascending order.
               int size = keys.size();
               byte[] firstChars = new byte[size];
               int index = 0;

               for (Object key : keys) {
                  int nextIndex = index + 1;
                  if (index < 0) {
                     CollectionUtils.throwIndexOverflow();
                     throw null;
                  }

                  firstChars[index] = (byte) ((Number) key).intValue();
                  index = nextIndex;
               }

               // Candidate lengths span the input length plus or minus maxEdits, clipped to 1
               // through 24. A 3-letter input tries lengths 2 to 4, a 7-letter input lengths 5 to
               // 9.
               int length = Math.max(1, wordLen - maxEdits);
               int maxLength = Math.min(24, wordLen + maxEdits);
               int bestScore = Integer.MAX_VALUE;
               int secondScore = Integer.MAX_VALUE;
               int runnerUpScore;
               byte bestPenalty = 0;
               DictionaryEntry bestCandidate = null;
               if (length <= maxLength) {
                  int count = 0;

                  while (true) {
                     byte[] words = this.wordsByLength[length];
                     int wordCount = words.length / length;

                     for (int k = 0; k < size; ++k) {
                        int firstChar = firstChars[k];
                        // words of one length are sorted, so find the block starting with firstChar
                        int from = 0;
                        int hi = wordCount;

                        while (from < hi) {
                           int mid = from + hi >>> 1;
                           if ((words[mid * length] & 255) < (firstChar & 255)) {
                              from = mid + 1;
                           } else {
                              hi = mid;
                           }
                        }

                        // The second search finds the first word whose first byte is at least
                        // firstChar + 1, so [from, to) holds exactly the words starting with
                        // firstChar.
                        ++firstChar;
                        byte nextChar = (byte) firstChar;
                        int to = 0;
                        hi = wordCount;

                        while (to < hi) {
                           int mid = to + hi >>> 1;
                           if ((words[mid * length] & 255) < (nextChar & 255)) {
                              to = mid + 1;
                           } else {
                              hi = mid;
                           }
                        }

                        for (; from < to; ++from) {
                           ++count;
                           // The cancelled callback runs once per 128 candidates. A cancelled
                           // search returns null rather than the best word found so far.
                           if ((count & 127) == 0 && (Boolean) cancelled.invoke()) {
                              return null;
                           }

                           int start = from * length;
                           int inputLen = word.length;
                           // Row 0 holds the cost of building each candidate prefix from nothing.
                           // A letter equal to the one before it costs 5, any other 10, so "all"
                           // gives 0, 10, 20, 25.
                           curr[0] = 0;

                           for (int j = 1; j <= length; ++j) {
                              int step;
                              if (j > 1) {
                                 int pos = start + j;
                                 if (words[pos - 1] == words[pos - 2]) {
                                    step = 5;
                                 } else {
                                    step = 10;
                                 }
                              } else {
                                 step = 10;
                              }

                              curr[j] = step + curr[j - 1];
                           }

                           // weighted Damerau-Levenshtein distance, stopped early once a row exceeds maxCost
                           int distance;
                           computed: {
                              int[] row;
                              if (1 <= inputLen) {
                                 int i = 1;
                                 int[] prevRow = curr;
                                 int[] prevPrevRow = prev2;
                                 int[] spare = prev;

                                 while (true) {
                                    int base = prevRow[0];
                                    row = spare;
                                    int step;
                                    if (i > 1) {
                                       if (word[i - 1] == word[i - 2]) {
                                          step = 5;
                                       } else {
                                          step = 10;
                                       }
                                    } else {
                                       step = 10;
                                    }

                                    int rowMin = step + base;
                                    row[0] = rowMin;

                                    for (int j = 1; j <= length; ++j) {
                                       byte inputChar = word[i - 1];
                                       int pos = start + j;
                                       byte targetChar = words[pos - 1];
                                       // Dropping an input letter, or inserting a candidate
                                       // letter, that repeats the letter just before it costs 5
                                       // instead of 10, so doubled-letter slips are cheap.
                                       int deletion = (i > 1 && inputChar == word[i - 2] ? 5 : 10) + prevRow[j];
                                       int insertion = (j > 1 && targetChar == words[pos - 2] ? 5 : 10) + row[j - 1];
                                       int cheapest = Math.min(deletion, insertion);
                                       int substitution;
                                       // Substitution costs 0 for the same letter, 7 for
                                       // neighbouring keys, 8 between two of a, e, i, o, u, and 10
                                       // otherwise. Example: typing "s" where the word has "d"
                                       // costs 7.
                                       if (inputChar == targetChar) {
                                          substitution = 0;
                                       } else if (inputChar >= 0 && targetChar >= 0 && adjacent[inputChar][targetChar]) {
                                          substitution = 7;
                                       } else {
                                          // one vowel typed for another is cheaper
                                          substitution = inputChar != 97 && inputChar != 101 && inputChar != 105 && inputChar != 111
                                                  && inputChar != 117 || targetChar != 97 && targetChar != 101 && targetChar != 105
                                                  && targetChar != 111 && targetChar != 117 ? 10 : 8;
                                       }

                                       int cost = Math.min(cheapest, prevRow[j - 1] + substitution);
                                       if (i > 1 && j > 1) {
                                          // two neighbouring letters swapped
                                          if (inputChar == words[pos - 2] && word[i - 2] == targetChar && inputChar != targetChar) {
                                             // A swap costs 6 and reads the row two steps back,
                                             // which is why three rows are kept.
                                             cost = Math.min(cost, prevPrevRow[j - 2] + 6);
                                          }
                                       }

                                       row[j] = cost;
                                       if (cost < rowMin) {
                                          rowMin = cost;
                                       }
                                    }

                                    // Once every cell of a row exceeds maxCost, the candidate gets
                                    // distance maxCost + 1 and drops out.
                                    if (rowMin > maxCost) {
                                       distance = maxCost + 1;
                                       break computed;
                                    }

                                    if (i == inputLen) {
                                       break;
                                    }

                                    ++i;
                                    // Rotates the three arrays: the oldest becomes the next output
                                    // row, so no array is allocated per letter or per candidate.
                                    spare = prevPrevRow;
                                    prevPrevRow = prevRow;
                                    prevRow = row;
                                 }
                              } else {
                                 row = curr;
                              }

                              // The bottom-right cell holds the scaled distance between the whole
                              // input and the whole candidate.
                              distance = row[length];
                           }

                           // The score is three times the scaled distance plus the word's penalty:
                           // distance 7 with penalty 4 gives 25.
                           if (distance <= maxCost) {
                              byte penalty = this.ngramPenalties[length][from];
                              int score = distance * 3 + penalty;
                              // A candidate replaces the best only with a lower score, or an equal
                              // score and a lower penalty. Full ties keep the word found first,
                              // meaning shorter length, then lower first letter, then sorted
                              // order.
                              if (score >= bestScore && (score != bestScore || penalty >= bestPenalty)) {
                                 if (score < secondScore) {
                                    secondScore = score;
                                 }
                              } else {
                                 if (bestCandidate != null) {
                                    // The replaced best's score becomes a runner-up score.
                                    secondScore = Math.min(secondScore, bestScore);
                                 }

                                 // rounds the scaled distance up to whole edits
                                 distance += 9;
                                 // Examples of the rounding: 7 becomes 16, and 16/10 = 1 edit; 15
                                 // becomes 24, which is 2 edits; 0 becomes 9, which is 0 edits.
                                 bestCandidate = new DictionaryEntry(new String(words, start, length, Charsets.US_ASCII), distance / 10, score, false);
                                 bestScore = score;
                                 bestPenalty = penalty;
                              }
                           }
                        }
                     }

                     // Every search reaches maxLength, so runnerUpScore is always set when the
                     // loop ends.
                     if (length == maxLength) {
                        runnerUpScore = secondScore;
                        break;
                     }

                     ++length;
                  }
               } else {
                  return null;
               }

               if (bestCandidate == null) {
                  return null;
               }

               int edits = bestCandidate.edits;
               // trusted only when one edit away and clearly ahead of the next candidate
               boolean confident = edits == 1 && runnerUpScore - bestScore >= 8;
               // With no runner-up, runnerUpScore stays Integer.MAX_VALUE, so a one-edit best with
               // a non-negative score counts as confident.
               return new DictionaryEntry(bestCandidate.word, edits, bestCandidate.score, confident);
            }
         } else {
            return null;
         }
      }
   }
}
