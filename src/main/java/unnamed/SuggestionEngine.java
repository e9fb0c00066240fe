/*
 * Keeps a word list with parallel per-word arrays, indexed by a word's position in words, plus a
 * Lexicon, and answers spelling and suggestion queries from them. collectGestureCandidates scores
 * a swipe trace against each word's key templates and returns (word, score) pairs. suggest finds
 * typed-word corrections within edit distance two and returns up to three. The remaining methods
 * check words against the Lexicon and the ignore, extra and list sets. Both scoring paths favour a
 * lower word index and poll a cancel callback once every 128 words.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class SuggestionEngine {
    public java.util.Map languageWords;
    public HashSet<String> excludedWords;
    public Lexicon dictionary;

    /**
     * Parallel arrays: entry i of keys, lengths, keyLengths, letterMasks and both key-position
     * templates all describe words.get(i). indexByLetter[c - 'a'] lists the word indices scanned
     * for start letter c.
     */
    public ArrayList<String> words;
    public String[] keys;
    public int[] lengths;
    public int[] keyLengths;
    public int[] letterMasks;
    public float[][] keyPositionsA;
    public float[][] keyPositionsB;
    public int[][] indexByLetter;
    public LinkedHashMap<String, List<String>> cache;
    /** As VocaUtils.loadWordLists fills them: word to its followers (asset en-bigrams.txt), the words as a set, and
     * word indices by their 1- to 3-letter lowercase prefixes. */
    public java.util.Map bigrams;
    public Set wordSet;
    public java.util.Map prefixIndex;

    /**
     * Scores every word whose first and last keys fit the gesture and adds (word, score) pairs to {@code out}.
     * Returns true when the work was cancelled.
     */
    public static final boolean collectGestureCandidates(GestureTrace trace, SuggestionEngine engine, kotlin.jvm.functions.Function0 cancelled,
            ArrayList out, Set recentWords, boolean checkPassedKeys) {
        // Counts the words examined, so cancellation is polled on the first word and on every
        // 128th after it. Returning true leaves out holding only the pairs added so far.
        int checked = 0;
        for (char letter = 'a'; letter <= 'z'; letter++) {
            boolean strictPath = trace.strictPath;
            int startMask = trace.startKeysMask;
            // Only buckets whose letter the trace may start on are scanned; the key's own first
            // letter is checked again below against the same mask.
            if ((KeyboardProximityKt.letterBit(letter) & startMask) != 0) {
                int[][] indexByLetter = engine.indexByLetter;
                ArrayList words = engine.words;
                for (int index : indexByLetter[letter - 'a']) {
                    if ((checked & 0x7f) == 0 && (Boolean) cancelled.invoke()) {
                        return true;
                    }
                    checked++;
                    String key = engine.keys[index];
                    int lastPos = engine.keyLengths[index] - 1;
                    // Keys shorter than two characters are never scored.
                    if (lastPos >= 1) {
                        char firstChar = key.charAt(0);
                        char lastChar = key.charAt(lastPos);
                        if ((KeyboardProximityKt.letterBit(firstChar) & startMask) != 0) {
                            int endBit = KeyboardProximityKt.letterBit(lastChar);
                            if ((trace.endKeysMask & endBit) != 0) {
                                passedKeys: {
                                    // With checkPassedKeys on a strict trace, the key must start
                                    // in the first passed-key mask and end in the last, and its
                                    // letters must use up every mask in order.
                                    if (checkPassedKeys && strictPath) {
                                        int[] passed = trace.passedKeyMasks;
                                        if (key.length() < 2 || passed.length < 2
                                                || (KeyboardProximityKt.letterBit(kotlin.text.StringsKt.first(key)) & kotlin.collections.ArraysKt.first(passed)) == 0) {
                                            continue;
                                        }
                                        int lastBit = KeyboardProximityKt.letterBit(kotlin.text.StringsKt.last(key));
                                        if (passed.length == 0) {
                                            throw new java.util.NoSuchElementException("Array is empty.");
                                        }
                                        if ((passed[passed.length - 1] & lastBit) == 0) {
                                            continue;
                                        }
                                        int keyLength = key.length();
                                        int matched = 0;
                                        // Each key letter advances matched over the consecutive
                                        // masks that contain it. Example: key 'cat' against masks
                                        // {c},{c,a},{a},{t}: 'c' takes the first two, 'a' the
                                        // third and 't' the fourth. matched reaches 4, and break
                                        // passedKeys sends the word on to scoring. A mask holding
                                        // none of the letters stops matched short, and the word is
                                        // skipped.
                                        for (int pos = 0; pos < keyLength; pos++) {
                                            int bit = KeyboardProximityKt.letterBit(key.charAt(pos));
                                            for (; matched < passed.length && (bit & passed[matched]) != 0; matched++) {}
                                            if (matched == passed.length) {
                                                break passedKeys;
                                            }
                                        }
                                        if (matched != passed.length) {
                                            continue;
                                        }
                                    }
                                }
                                Object word = words.get(index);
                                String wordText = (String) words.get(index);
                                int wordCount = words.size();
                                // recent adds a 0.45 bonus to the score below.
                                boolean recent = recentWords.contains(words.get(index));
                                float[] templateA = engine.keyPositionsA[index];
                                float[] templateB = engine.keyPositionsB[index];
                                float[] traceTemplate = trace.template;
                                float score;
                                // Only a trace template of 48 values is scored; any other length
                                // still adds the word, with negative infinity as its score.
                                if (traceTemplate.length == 48) {
                                    // distance ends as the smallest of several template distances:
                                    // template A, template B when its length matches, the
                                    // first-and-last-key pair template on non-strict traces, and
                                    // the normalized template of a word with a doubled letter.
                                    float distance = trace.distanceTo(templateA);
                                    if (templateB.length == traceTemplate.length) {
                                        distance = Math.min(distance, trace.distanceTo(templateB));
                                    }
                                    char firstKey = kotlin.text.StringsKt.first(key);
                                    char lastKey = kotlin.text.StringsKt.last(key);
                                    if (!strictPath) {
                                        float[][] pairCache = trace.pairTemplateCache;
                                        int row = firstKey - 'a';
                                        int col = lastKey - 'a';
                                        float[] pairTemplate;
                                        // Pairs of lowercase letters are cached at row·26 + col,
                                        // so 'c' and 't' use slot 2·26 + 19 = 71. Other characters
                                        // build the template on every call.
                                        if (row >= 0 && row < 26 && col >= 0 && col < 26) {
                                            int slot = row * 26 + col;
                                            pairTemplate = pairCache[slot];
                                            if (pairTemplate == null) {
                                                pairTemplate = KeyboardLayout.pairTemplate(firstKey, lastKey);
                                                pairCache[slot] = pairTemplate;
                                            }
                                        } else {
                                            pairTemplate = KeyboardLayout.pairTemplate(firstKey, lastKey);
                                        }
                                        if (pairTemplate.length == traceTemplate.length) {
                                            distance = Math.min(distance, trace.distanceTo(pairTemplate));
                                        }
                                    }
                                    // a doubled letter also gets compared against its normalized template
                                    int wordLength = wordText.length();
                                    int pos = 0;
                                    char previous = '\0';
                                    // previous keeps the last a–z letter seen, and characters
                                    // outside a–z do not reset it. So 'a-a' counts as a doubled
                                    // letter, just like 'll' in 'hello'. Only the first repeat
                                    // triggers the comparison, and then the loop ends.
                                    while (pos < wordLength) {
                                        char lowerChar = Character.toLowerCase(wordText.charAt(pos));
                                        if (lowerChar != previous) {
                                            if ('a' <= lowerChar && lowerChar <= 'z') {
                                                previous = lowerChar;
                                            }
                                            pos++;
                                            continue;
                                        }
                                        float[] normalizedTemplate = KeyboardLayout.template(KeyboardLayout.normalizeWord(wordText, true));
                                        if (normalizedTemplate.length == traceTemplate.length) {
                                            distance = Math.min(distance, trace.distanceTo(normalizedTemplate));
                                        }
                                        break;
                                    }
                                    // The edge penalty is 1.7 times the summed distances from the
                                    // trace's start and end to the first and last key centers. A
                                    // missing center gives a flat 3.4.
                                    KeyPosition startKey = (KeyPosition) KeyboardLayout.keyCenters.get(firstKey);
                                    KeyPosition endKey = (KeyPosition) KeyboardLayout.keyCenters.get(lastKey);
                                    float edgePenalty;
                                    if (startKey != null && endKey != null) {
                                        float startDistance = trace.startScorer.distance(startKey);
                                        edgePenalty = (trace.endScorer.distance(endKey) + startDistance) * 1.7F;
                                    } else {
                                        edgePenalty = 3.4F;
                                    }
                                    // points holds x, y pairs, so pointCount is half its length.
                                    float[] points = trace.points;
                                    int pointCount = points.length / 2;
                                    float averageGap;
                                    if (pointCount != 0) {
                                        int keyLength = key.length();
                                        char lastSeen = '\0';
                                        int counted = 0;
                                        int segmentStart = 0;
                                        float totalGap = 0.0F;
                                        // averageGap is the mean distance from each run of equal
                                        // key letters to the trace; repeats in a run count once.
                                        // Characters outside a–z are ignored without breaking a
                                        // run. A letter without a key center is not counted but
                                        // still starts a new run.
                                        for (int keyPos = 0; keyPos < keyLength; keyPos++) {
                                            char ch = key.charAt(keyPos);
                                            if ('a' <= ch && ch <= 'z' && ch != lastSeen) {
                                                KeyPosition center = (KeyPosition) KeyboardLayout.keyCenters.get(ch);
                                                if (center == null) {
                                                    lastSeen = ch;
                                                } else {
                                                    float centerY = center.y;
                                                    float centerX = center.x;
                                                    float nearest;
                                                    if (pointCount != 1) {
                                                        // distance to the nearest trace segment, never going back along the trace
                                                        float best = Float.MAX_VALUE;
                                                        // Every segment from segmentStart to the end is
                                                        // tried. segmentStart moves to the closest segment
                                                        // found so far, so the next letter starts its search
                                                        // there.
                                                        int seg = segmentStart;
                                                        while (true) {
                                                            nearest = best;
                                                            if (seg >= pointCount - 1) {
                                                                break;
                                                            }
                                                            int offset = seg * 2;
                                                            float x1 = points[offset];
                                                            float y1 = points[offset + 1];
                                                            float x2 = points[offset + 2];
                                                            float y2 = points[offset + 3];
                                                            float dx = x2 - x1;
                                                            float dy = y2 - y1;
                                                            float lengthSquared = dy * dy + dx * dx;
                                                            float t;
                                                            // The key center is projected onto the segment with
                                                            // t clamped to 0..1, so the nearest point stays on
                                                            // the segment. A segment shorter than about 3.2e-5
                                                            // uses its start point.
                                                            if (lengthSquared < 1e-09F) {
                                                                t = 0.0F;
                                                            } else {
                                                                t = kotlin.ranges.RangesKt.coerceIn(((centerY - y1) * dy + (centerX - x1) * dx) / lengthSquared,
                                                                        0.0F, 1.0F);
                                                            }
                                                            float offX = centerX - (dx * t + x1);
                                                            float offY = centerY - (t * dy + y1);
                                                            best = (float) Math.sqrt(offY * offY + offX * offX);
                                                            if (best < nearest) {
                                                                segmentStart = seg;
                                                            } else {
                                                                best = nearest;
                                                            }
                                                            seg++;
                                                        }
                                                    } else {
                                                        // A one-point trace uses the plain distance to that
                                                        // point.
                                                        float px = points[0];
                                                        float py = points[1];
                                                        float offX = centerX - px;
                                                        float offY = centerY - py;
                                                        nearest = (float) Math.sqrt(offY * offY + offX * offX);
                                                    }
                                                    totalGap += nearest;
                                                    counted++;
                                                    lastSeen = ch;
                                                }
                                            }
                                        }
                                        // With no points or no counted letters, the gap falls back
                                        // to 4.
                                        if (counted != 0) {
                                            averageGap = totalGap / counted;
                                        } else {
                                            averageGap = 4.0F;
                                        }
                                    } else {
                                        averageGap = 4.0F;
                                    }
                                    // The penalty weights the per-letter gap by 1.6 and adds the
                                    // template distance and the edge penalty. The score is the
                                    // frequency term, plus the recent bonus, minus this penalty.
                                    float penalty = averageGap * 1.6F + distance + edgePenalty;
                                    // Frequency term: 0.3·ln((max(wordCount, 2) + 1)/(index + 1)).
                                    // With 1000 words, index 0 gives 0.3·ln 1001 ≈ 2.07 and index
                                    // 999 about 0.0003, so earlier words outrank later ones at
                                    // equal penalty.
                                    score = (float) Math.log(((wordCount < 2 ? 2 : wordCount) + 1.0F) / (index + 1.0F)) * 0.3F
                                            + (recent ? 0.45F : 0.0F) - penalty;
                                } else {
                                    score = Float.NEGATIVE_INFINITY;
                                }
                                Float boxedScore = score;
                                out.add(new Pair3(word, boxedScore));
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Decides in this order. A lowercase hit in extraWords is never misspelled, even if it is also
     * in ignoredWords. A lowercase hit in ignoredWords always is. A Lexicon hit is not. Otherwise
     * an empty lang or word is misspelled; the language's strict word set can accept the word, and
     * in non-strict mode so can its loose set.
     */
    public final boolean isMisspelled(String word, String lang, boolean strict, Set<String> ignoredWords, Set<String> extraWords) {
        Locale locale = Locale.ROOT;
        String low = word.toLowerCase(locale);
        if (extraWords.contains(low)) return false;

        if (!ignoredWords.contains(low)) {
            Lexicon lexicon = this.dictionary;
            if (!lexicon.contains(word, strict)) {
                if (lang == null || lang.length() == 0 || word.length() == 0) return true;
                String langKey = lang.toLowerCase(locale);
                String lowWord = word.toLowerCase(locale);
                // Language sets are looked up by the lowercase tag and searched with the lowercase
                // word; a language with no set rejects the word.
                Set strictWords = (Set) lexicon.strictWordsByLanguage.get(langKey);
                if (strictWords == null || !strictWords.contains(lowWord)) {
                    if (strict) return true;
                    Set looseWords = (Set) lexicon.looseWordsByLanguage.get(langKey);
                    if (looseWords == null || !looseWords.contains(lowWord)) return true;
                }
            }
            return false;
        }

        return true;
    }

    /**
     * The store-store fence keeps the field writes ahead of any later store that publishes the
     * returned state.
     */
    public final SpellState newSpellState(String word, boolean strict, Set<String> extraWords, Set<String> ignoredWords) {
        SpellState state = new SpellState((byte) 1);
        state.engine = this;
        state.word = word;
        state.strict = strict;
        state.extraWords = extraWords;
        state.ignoredWords = ignoredWords;
        VarHandle.storeStoreFence();
        return state;
    }

    /**
     * Unlike isKnown, a word in ignoredWords (compared lowercased) counts as unknown here, and the
     * dictionary lookup honours strict.
     */
    public final boolean isKnownWord(String word, Set<String> ignoredWords, boolean strict) {
        if (!dictionary.contains(word, strict)) return false;
        return !ignoredWords.contains(word.toLowerCase(Locale.ROOT));
    }

    /** A word of the word list or of the dictionary, in any case; what autocorrect leaves alone. */
    public final boolean isKnown(String word) {
        return words.contains(word.toLowerCase(Locale.ROOT)) || dictionary.contains(word, false);
    }

    public final boolean isExcluded(String word) {
        return wordSet.contains(word.toLowerCase(Locale.ROOT));
    }

    /**
     * Returns null when the text is left alone: ignoreWords is set, TextWords rejects it as a
     * word, it is in wordSet, or it equals (ignoring case) an entry of the list TextWords.split
     * makes from listKey. Otherwise returns text unchanged, including when that list is empty.
     */
    public final String checkWordList(String text, String listKey, boolean ignoreWords) {
        if (ignoreWords || !TextWords.isWord(text)) return null;
        if (isExcluded(text)) return null;
        String normalized = text.toLowerCase(Locale.ROOT);
        if (normalized.isEmpty()) return text;
        List<String> list = TextWords.split(listKey);
        if (list.isEmpty()) return text;
        for (String entry : list) {
            if (entry.toLowerCase(Locale.ROOT).equals(normalized)) {
                return null;
            }
        }
        return text;
    }

    /**
     * Returns up to three corrections for partial, each passed through matchCase with partial.
     * Input under two characters, or a cancellation, gives an empty list. A non-null gesturePoints
     * selects the fast path, which gathers up to 8 near and fuzzy matches and rescores them.
     * Otherwise the first three of near, other distance-one and distance-two matches are returned
     * in scan order.
     */
    public final List suggest(String partial, kotlin.jvm.functions.Function0 cancelled, float[] gesturePoints, String langTag, kotlin.jvm.functions.Function1 isKnown) {
        String lower = partial.toLowerCase(Locale.ROOT);
        List noSuggestions = kotlin.collections.CollectionsKt.emptyList();
        if (lower.length() < 2) return noSuggestions;

        boolean fast = gesturePoints != null;
        int cap = fast ? 8 : 3;
        ArrayList<Integer> nearMatches = new ArrayList<>(cap);
        ArrayList<Integer> prefixMatches = new ArrayList<>(cap);
        ArrayList<Integer> fuzzyMatches = new ArrayList<>(cap);
        // Candidates must be within two characters of the typed length, and at least 1 long: 'teh'
        // allows lengths 1 to 5.
        int minLen = Math.max(1, lower.length() - 2);
        int maxLen = lower.length() + 2;
        // mask has one bit per typed letter. A word whose letterMasks entry differs from it in
        // more than four bits is skipped before the costlier edit distance.
        int mask = 0;
        for (int pos = 0; pos < lower.length(); pos++) {
            mask |= KeyboardProximityKt.letterBit(lower.charAt(pos));
        }
        ObjectSlots buffer = new ObjectSlots();

        for (int i = 0; i < words.size(); i++) {
            if ((i & 0x7F) == 0 && (Boolean) cancelled.invoke()) return noSuggestions;
            int len = lengths[i];
            if (len < minLen || len > maxLen) continue;
            if (Integer.bitCount(mask ^ letterMasks[i]) > 4) continue;
            String candidate = words.get(i);
            if (ObjectUtils.areEqual(candidate, lower)) continue;
            // Distance is bounded at 2, with one buffer shared across all words. Only distances 1
            // and 2 go on, and only for words the isKnown callback accepts.
            int dist = KeyboardProximityKt.boundedEditDistance(lower, candidate, 2, buffer);
            if (dist < 1 || dist >= 3) continue;
            if (!(Boolean) isKnown.invoke(candidate)) continue;

            switch (dist) {
                case 1: {
                    // a single substitution by a neighbouring key
                    boolean near = false;
                    if (lower.length() == candidate.length()) {
                        int diffAt = -1;
                        boolean single = true;
                        for (int pos = 0; pos < lower.length(); pos++) {
                            if (lower.charAt(pos) != candidate.charAt(pos)) {
                                if (diffAt >= 0) {
                                    single = false;
                                    break;
                                }
                                diffAt = pos;
                            }
                        }
                        if (single && diffAt >= 0) {
                            near = KeyboardProximityKt.getNeighbors(lower.charAt(diffAt)).contains(candidate.charAt(diffAt));
                        }
                    }
                    if (near) {
                        nearMatches.add(i);
                    } else {
                        prefixMatches.add(i);
                    }
                    break;
                }
                case 2:
                    // Distance-two words are kept only until cap is reached.
                    if (fuzzyMatches.size() < cap) {
                        fuzzyMatches.add(i);
                    }
                    break;
            }
            // The scan stops once nearMatches fills, so later words are never considered.
            if (nearMatches.size() >= cap) break;
        }

        if (!fast) {
            // Slow path: the groups are joined in order and cut to three, so near matches always
            // come before other distance-one and fuzzy ones.
            Iterable take = ListUtils.take(ListUtils.plus(ListUtils.plus(nearMatches, prefixMatches), fuzzyMatches), 3);
            ArrayList<String> out = new ArrayList<>(ListUtils.sizeOrDefault(take, 10));
            for (Number idx : (Iterable<Number>) take) {
                out.add(KeyboardProximityKt.matchCase(partial, words.get(idx.intValue())));
            }
            return out;
        }

        // Fast path: one Candidate per match, with first argument 0 for near matches, 1 for the
        // first cap other distance-one matches, and 2 for fuzzy ones.
        ArrayList<Candidate> nearLane = new ArrayList<>(ListUtils.sizeOrDefault(nearMatches, 10));
        for (int n = 0, size = nearMatches.size(); n < size; n++) {
            int index = nearMatches.get(n);
            nearLane.add(new Candidate(0, index, words.get(index)));
        }

        Iterable firstTier = ListUtils.take(prefixMatches, cap);
        ArrayList<Candidate> firstTierLane = new ArrayList<>(ListUtils.sizeOrDefault(firstTier, 10));
        for (Number idx : (Iterable<Number>) firstTier) {
            int index = idx.intValue();
            firstTierLane.add(new Candidate(1, index, words.get(index)));
        }
        ArrayList firstLanes = ListUtils.plus(nearLane, firstTierLane);

        // append second-tier corrections on top
        ArrayList<Candidate> secondTierLane = new ArrayList<>(ListUtils.sizeOrDefault(fuzzyMatches, 10));
        for (int n = 0, size = fuzzyMatches.size(); n < size; n++) {
            int index = fuzzyMatches.get(n);
            secondTierLane.add(new Candidate(2, index, words.get(index)));
        }
        ArrayList fastLane = ListUtils.plus(firstLanes, secondTierLane);

        // words of the given language get a bonus
        Set extraFreq;
        // The bonus list is the one bigrams holds under the lowercase langTag; an empty tag or a
        // missing entry gives no bonus.
        if (langTag.length() == 0) {
            extraFreq = kotlin.collections.SetsKt.emptySet();
        } else {
            List langWords = (List) bigrams.get(langTag.toLowerCase(Locale.ROOT));
            extraFreq = ListUtils.toSet(langWords == null ? noSuggestions : langWords);
        }

        ArrayList<Pair3> rescored = new ArrayList<>(ListUtils.sizeOrDefault(fastLane, 10));

        for (int n = 0, size = fastLane.size(); n < size; n++) {
            Candidate c = (Candidate) fastLane.get(n);
            String w = c.word;
            // base subtracts c.score and 0.5·ln(index/100 + 1): index 0 costs nothing, and index
            // 900 costs 0.5·ln 10 ≈ 1.15.
            float base = c.score * -1.0f - (float) Math.log(c.index / 100.0f + 1.0f) * 0.5f;

            float spatial = 0;

            // Only equal-length candidates get a spatial term. The loop records the first two
            // differing positions and sets diffCount once a third appears.
            if (gesturePoints != null && lower.length() == c.word.length()) {
                String a = lower;
                String b = c.word;
                int diffCount = 0, firstDiff = -1, secondDiff = -1;
                for (int i = 0, len = a.length(); i < len; i++) {
                    if (a.charAt(i) == b.charAt(i)) continue;
                    if (firstDiff < 0) firstDiff = i;
                    else if (secondDiff < 0) secondDiff = i;
                    else { diffCount++; break; }
                }

                // A transposition is exactly two adjacent differences with swapped letters, as in
                // 'hte' against 'the'; it gets no spatial term.
                boolean transposition = !(diffCount != 0 || secondDiff != firstDiff + 1)
                        && firstDiff >= 0 && a.charAt(firstDiff) == b.charAt(secondDiff) && a.charAt(secondDiff) == b.charAt(firstDiff);

                if (!transposition) {
                    for (int i = 0, len = a.length(); i < len; i++) {
                        int tx = i * 2, ty = tx + 1;
                        // Positions past the end of gesturePoints get no term.
                        if (ty >= gesturePoints.length) break;
                        float fx = gesturePoints[tx], fy = gesturePoints[ty];
                        if (Float.isNaN(fx) || Float.isNaN(fy)) continue;
                        char ca = Character.toLowerCase(a.charAt(i));
                        char cb = Character.toLowerCase(b.charAt(i));
                        if (ca == cb) continue;
                        KeyPosition ka = (KeyPosition) KeyboardLayout.layout.get(ca);
                        if (ka == null) continue;
                        KeyPosition kb = (KeyPosition) KeyboardLayout.layout.get(cb);
                        if (kb == null) continue;
                        float dAx = kb.x - ka.x;
                        float dAy = kb.y - ka.y;

                        // Let f be the non-NaN pair (fx, fy) at gesturePoints[2i], and d the
                        // layout offset from the typed key to the candidate key. Then aim = (2·f·d
                        // − |d|²)/0.245, clamped below at −8. f = d/2 gives 0, f = d gives
                        // |d|²/0.245, and f = 0 with |d| = 1 gives about −4.08.
                        float aim = -((fx - dAx) * (fx - dAx) + (fy - dAy) * (fy - dAy) - (fx * fx + fy * fy)) / 0.24499999f;
                        spatial += Math.max(-8.0f, aim);
                    }
                }
            }

            // The total adds 1 for words in the language bonus list, compared lowercased.
            Float total = base + spatial + (extraFreq.contains(w.toLowerCase(Locale.ROOT)) ? 1.0f : 0.0f);
            rescored.add(new Pair3(w, total));
        }

        // Candidates are ordered by ScoreComparator, and the first three words are returned with
        // matchCase applied.
        Iterable sorted = ListUtils.sortedWith(rescored, new ScoreComparator((byte) 28));
        ArrayList<String> ranked = new ArrayList<>(ListUtils.sizeOrDefault(sorted, 10));
        for (Pair3 p : (Iterable<Pair3>) sorted) {
            ranked.add((String) p.first);
        }
        Iterable top = ListUtils.take(ranked, 3);
        ArrayList<String> result = new ArrayList<>(ListUtils.sizeOrDefault(top, 10));
        for (String w : (Iterable<String>) top) {
            result.add(KeyboardProximityKt.matchCase(partial, w));
        }
        return result;
    }
}
