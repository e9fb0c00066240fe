/*
 * Turns the differences between a tokenized span and a corrected string into grammar findings.
 * checkSegment tokenizes the correction and strips the common lemma prefix and suffix. It runs an
 * LCS over the remaining lemmas to get an edit path, and recordMismatches adds text mismatches
 * between aligned tokens outside that path. Each resulting hunk goes through a fixed cascade of
 * tests, using word lists from the lexicon field, which must be set before any call. The chosen
 * category picks a rule and message template, which is filled with the original text, the
 * replacement, neighbouring tokens and glossary entries.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

/**
 * Compares a span of text with its correction token by token and turns every
 * differing hunk into a categorized {@link SearchItem} with a formatted message.
 */
public final class GrammarChecker {

    /**
     * Read on every checkSegment and subjectAgreement call; a null value fails at the first field
     * access.
     */
    public StyleConfig lexicon;

    /**
     * The tests run in order on lowercase suffixes, and the vowel check uses only lowercase
     * vowels. "city" takes the ies branch, "day" skips it because 'a' precedes the y, "box" and
     * "church" get "es", and "cat" becomes "cats". The result is used only to test whether two
     * words are singular and plural of each other.
     */
    public static String pluralize(String noun) {
        if (StringOps.endsWith(noun, "y", false) && noun.length() > 1 && !CharSequences.contains("aeiou", noun.charAt(noun.length() - 2))) {
            return CharSequences.truncate(noun, 1).concat("ies");
        }
        if (StringOps.endsWith(noun, "s", false) || StringOps.endsWith(noun, "x", false) ||
                StringOps.endsWith(noun, "ch", false) || StringOps.endsWith(noun, "sh", false)) {
            return noun.concat("es");
        }
        return noun.concat("s");
    }

    /**
     * Lemmas treated like forms of "be" when a single missing word is classified, giving the
     * missing_word.verb subtype.
     */
    public static final Set<String> auxiliaryVerbs = ArrayUtil.setOf(new String[]{
        "have", "has", "had", "do", "does", "did", "will", "would", "can", "could", "should"
    });
    /**
     * Each set groups interchangeable forms of one verb or negation. A single-word swap inside one
     * set, such as "is" to "are" or "doesn't" to "don't", is classified as subject agreement.
     */
    public static final List<Set<String>> conjugationGroups = CollectionUtils.listOf(new Set[]{
        ArrayUtil.setOf(new String[]{"is", "are", "am", "was", "were"}),
        ArrayUtil.setOf(new String[]{"has", "have"}),
        ArrayUtil.setOf(new String[]{"does", "do"}),
        ArrayUtil.setOf(new String[]{"doesn't", "don't"}),
        ArrayUtil.setOf(new String[]{"isn't", "aren't"}),
        ArrayUtil.setOf(new String[]{"wasn't", "weren't"}),
        ArrayUtil.setOf(new String[]{"hasn't", "haven't"})
    });

    /**
     * The category is "agreement" in every case. The subtype is set only when the preceding token
     * exists, is an agreement subject, and its lemma is not in agreementExempt. Otherwise it is
     * null, which later makes the rule's default message apply.
     */
    public final Pair3<String, String> subjectAgreement(Token2 prev) {
        boolean isAgg = prev != null && prev.isAgreementSubject();
        return new Pair3<>("agreement", isAgg && !lexicon.agreementExempt.contains(prev.lemma) ? "agreement.subject" : null);
    }

    /**
     * Walks both token lists in lockstep up to the given limits and records a
     * one-token hunk for every position whose texts differ.
     */
    public static void recordMismatches(
        IntRef l1, IntRef l2,
        List<Token2> toks1,
        ArrayList<Token2> toks2,
        ArrayList<Hunk> out,
        int start1,
        int start2
    ) {
        // The cursors belong to the caller and are advanced together, so only tokens at the same
        // offset from the cursors are compared, and the loop stops at whichever limit is reached
        // first. The comparison uses exact text. This is where tokens the lemma LCS treated as
        // equal but whose texts differ, such as "The" against "the", become one-token hunks.
        while (l1.value < start1 && l2.value < start2) {
            if (!toks1.get(l1.value).text.equals(toks2.get(l2.value).text)) out.add(new Hunk(l1.value, l1.value + 1, l2.value, l2.value + 1));
            l1.value++;
            l2.value++;
        }
    }

    /**
     * Yields one SearchItem per hunk, in hunk order. Hunk indices are relative to the span, and
     * span.firstToken is added wherever absolute token positions are needed.
     */
    public final List<SearchItem> checkSegment(String altText, ArrayList<Token2> tokens, Span span, String correction) {
        // All word lists and maps come from this one config snapshot for the whole call.
        StyleConfig cfg = this.lexicon;
        LinkedHashMap<String, String> glossary = cfg.glossary;
        Set<String> articleWords = cfg.articleWords;
        // span.lastToken is inclusive, hence the +1.
        List<Token2> tokens_contained_by_covSpan = tokens.subList(span.firstToken, span.lastToken + 1);
        // Hunk B indices point into this list, and its tokens' start and end offsets index into
        // correction when the suggested text is cut out below.
        ArrayList<Token2> suggestedTokens = TextSegmenter.tokenize(correction);
        ArrayList<String> aTexts = new ArrayList<>(CollectionUtils.sizeOrDefault(tokens_contained_by_covSpan, 10));
        for (Token2 t : tokens_contained_by_covSpan) {
            aTexts.add(t.text);
        }
        ArrayList<String> bTexts = new ArrayList<>(CollectionUtils.sizeOrDefault(suggestedTokens, 10));
        for (Token2 t : suggestedTokens) {
            bTexts.add(t.text);
        }
        // Texts are compared exactly, so a case-only change still goes on to classification. An
        // empty span with an empty correction yields no items.
        if (aTexts.equals(bTexts)) return CollectionsKt.emptyList();

        // LCS-based edit script over the lemmas
        List<SearchItem> results = new ArrayList<>();
        ArrayList<Hunk> hunks = new ArrayList<>();

        // Strip the common prefix and suffix before building the LCS table
        IntRef prefix = new IntRef();
        // The edit path is computed over lemmas, not texts, so tokens whose lemmas match count as
        // equal here.
        ArrayList<String> lemmas1 = new ArrayList<>(CollectionUtils.sizeOrDefault(tokens_contained_by_covSpan, 10));
        for (Token2 t : tokens_contained_by_covSpan) {
            lemmas1.add(t.lemma);
        }
        ArrayList<String> lemmas2 = new ArrayList<>(CollectionUtils.sizeOrDefault(suggestedTokens, 10));
        for (Token2 t : suggestedTokens) {
            lemmas2.add(t.lemma);
        }
        // Cursors for recordMismatches, starting at the first token of both lists and carried
        // across all segments.
        IntRef l1 = new IntRef();
        IntRef l2 = new IntRef();
        // Common leading lemmas are skipped; for [x, y, z] against [x, w, z] the prefix is 1.
        while (prefix.value < lemmas1.size() && prefix.value < lemmas2.size()
            && ObjectUtils.equal(lemmas1.get(prefix.value), lemmas2.get(prefix.value))) {
            prefix.value++;
        }
        int suffix = 0;
        // The bound of size minus prefix keeps suffix and prefix from overlapping. For [a, a]
        // against [a], the prefix is 1 and the suffix can only reach 0, leaving len1 = 1 and len2
        // = 0.
        while (suffix < lemmas1.size() - prefix.value && suffix < lemmas2.size() - prefix.value
            && ObjectUtils.equal(lemmas1.get(lemmas1.size() - 1 - suffix), lemmas2.get(lemmas2.size() - 1 - suffix))) {
            suffix++;
        }

        int len1 = lemmas1.size() - prefix.value - suffix;
        int len2 = lemmas2.size() - prefix.value - suffix;
        // If one side is empty, or the table would exceed 500,000 cells, the whole middle becomes
        // one hunk and no table is allocated. For example, 800 by 700 lemmas gives 560,000 cells
        // and takes the fallback. The long multiplication avoids int overflow.
        boolean useEfficientFallback = len1 == 0 || len2 == 0 || (long) len2 * len1 > 500_000L;
        List<Hunk> rawPathSegments;
        // Both middles are empty only when all lemmas match while the texts differ. No path hunks
        // are made then, and the final recordMismatches call finds the differing tokens.
        if (len1 == 0 && len2 == 0) {
            rawPathSegments = CollectionsKt.emptyList();
        } else if (useEfficientFallback) {
            // A single hunk spanning the unmatched middle on both sides, in span-relative indices.
            rawPathSegments = CollectionUtils.singletonList(new Hunk(prefix.value, len1 + prefix.value, prefix.value, len2 + prefix.value));
        } else {
        // D[i][j] = value at flat index [i * (len2 + 1) + j]
        int[] D = new int[(len1 + 1) * (len2 + 1)];
        // D at (i, j) is the LCS length of the middle suffixes starting at i and j. It is filled
        // from the end backwards, and the last row and column stay zero from array initialization.
        // For x against x the result is D(0, 0) = D(1, 1) + 1 = 1.
        for (int i = len1 - 1; i > -1; i--) {
            int iBase = i * (len2 + 1);
            int iNextBase = (i + 1) * (len2 + 1);
            for (int j = len2 - 1; j > -1; j--) {
                D[iBase + j] = ObjectUtils.equal(lemmas1.get(prefix.value + i), lemmas2.get(prefix.value + j))
                    ? D[iNextBase + j + 1] + 1
                    : Math.max(D[iNextBase + j], D[iBase + j + 1]);
            }
        }
        List<Hunk> opsDiff2 = new ArrayList<>();
        IntRef i = new IntRef();
        IntRef j = new IntRef();
        // Holds the (i, j) where the current run of unmatched steps began, or null when no run is
        // open.
        ObjectRef<int[]> pendingDel = new ObjectRef<>();
        while (i.value < len1 || j.value < len2) {
            // On a lemma match the open run, if any, is passed to recordStep before both cursors
            // step past the match.
            if (i.value < len1 && j.value < len2 && ObjectUtils.equal(lemmas1.get(prefix.value + i.value), lemmas2.get(prefix.value + j.value))) {
                PathRecorder.recordStep(pendingDel, opsDiff2, prefix, i, j);
                i.value++;
                j.value++;
            } else if (j.value < len2 && (i.value >= len1 || D[(i.value + 1) * (len2 + 1) + j.value] < D[i.value * (len2 + 1) + j.value + 1])) {
                // The run start is recorded only on its first unmatched step.
                if (pendingDel.value == null) pendingDel.value = new int[]{i.value, j.value};
                j.value++;
            } else {
                if (pendingDel.value == null) pendingDel.value = new int[]{i.value, j.value};
                i.value++;
            }
        }
        // Passes the run that is still open at the end of the walk to recordStep.
        PathRecorder.recordStep(pendingDel, opsDiff2, prefix, i, j);
        rawPathSegments = opsDiff2;
        }

        for (Hunk opsDiff3 : rawPathSegments) {
            int endA = opsDiff3.endA;
            int startB = opsDiff3.startB;
            int endB = opsDiff3.endB;
            int startA = opsDiff3.startA;

            // Before each path segment, the aligned stretch since the previous segment is compared
            // token by token. These stretches match by lemma, so both sides have equal length.
            recordMismatches(l1, l2, tokens_contained_by_covSpan, suggestedTokens, hunks, startA, startB);
            int lenA = endA - startA;
            int lenB = endB - startB;
            // An equal-length multi-token replacement, such as A[2,4) to B[2,4), becomes the pairs
            // [2,3) to [2,3) and [3,4) to [3,4), so each word is classified on its own.
            // Single-token or unequal hunks stay whole.
            if (lenA == lenB && lenA > 1) {
                // Equal-length replacements are split into one-token hunks
                for (int k = 0; k < lenA; k++) {
                    hunks.add(new Hunk(startA + k, startA + k + 1, startB + k, startB + k + 1));
                }
            } else {
                hunks.add(opsDiff3);
            }
            // Moves both cursors past the segment so the next comparison starts after it.
            l1.value = endA;
            l2.value = endB;
        }
        // Compares the trailing aligned tail up to the end of both lists.
        recordMismatches(l1, l2, tokens_contained_by_covSpan, suggestedTokens, hunks, tokens_contained_by_covSpan.size(), suggestedTokens.size());

        // ── Construct a SearchItem for each hunk ──────────────────────────
        for (Hunk hunk : hunks) {
            int startT = hunk.startA;
            int endT = hunk.endA;
            int startC = hunk.startB;
            int endC = hunk.endB;
            // Cutting from correction by character offsets keeps the correction's own spacing
            // between tokens. A pure deletion gets an empty suggestion.
            String sugText = endC > startC ? correction.substring(suggestedTokens.get(startC).start, suggestedTokens.get(endC - 1).end) : "";
            // buildEdit takes absolute token indices, so the span's first token index is added to
            // the relative hunk bounds.
            TextEdit edit = MessageFormatter.buildEdit(altText, tokens, span.firstToken, span.firstToken + startT, span.firstToken + endT, sugText);
            String replacement = edit.replacement;
            List<Token2> origEdits = tokens_contained_by_covSpan.subList(startT, endT);
            List<Token2> sugEdits = suggestedTokens.subList(startC, endC);
            // Neighbours are looked up only inside the span, so they are null at the span's edges.
            Token2 prev = (startT > 0) ? tokens_contained_by_covSpan.get(startT - 1) : null;
            Token2 next = (endT < tokens_contained_by_covSpan.size()) ? tokens_contained_by_covSpan.get(endT) : null;
            boolean isAtSentStart = startT == 0 || TextSegmenter.isPrecededByOpening(tokens, span, span.firstToken + startT);
            // True only for an insertion after the span's last token. With a 5-token span, a hunk
            // with startA = 5 that inserts "." gets punctuation.add_period.
            boolean isAtSentEnd = startT == tokens_contained_by_covSpan.size();

            // ── Classify the difference between original and suggestion ────
            List<Token2> combinedEdits = ListUtils.combine(origEdits, sugEdits);
            boolean anyWord = false;
            for (Token2 t : combinedEdits) { if (t.isWord) { anyWord = true; break; } }
            Pair3<String, String> ruleKey;
            // This punctuation path is taken when neither side contains a word token.
            if (!combinedEdits.isEmpty() && !anyWord) {
                String puncRule;
                // A single inserted punctuation token sets the subtype from its text; a period
                // counts as add_period only at the span end.
                if (origEdits.isEmpty() && sugEdits.size() == 1) {
                    String _p = sugEdits.get(0).text;
                    switch (_p) {
                        case ".": puncRule = isAtSentEnd ? "punctuation.add_period" : "punctuation.add_other"; break;
                        case ",": puncRule = "punctuation.add_comma"; break;
                        case "?": puncRule = "punctuation.add_question"; break;
                        default: puncRule = "punctuation.add_other";
                    }
                } else if (!origEdits.isEmpty()) {
                    if (sugEdits.isEmpty()) {
                        puncRule = "punctuation.remove";
                    } else if (sugEdits.size() == 1 && sugEdits.get(0).text.equals("?")) {
                        puncRule = "punctuation.add_question";
                    } else {
                        puncRule = null;
                    }
                } else {
                    // Reached when nothing is removed and two or more punctuation tokens are
                    // inserted.
                    puncRule = "punctuation.add_other";
                }
                ruleKey = new Pair3<>("punctuation", puncRule);
            } else {
                boolean onlyCaseDiff = false;
                // Hunks reach here with pairwise equal lemmas only when their texts differ, so
                // this treats the change as capitalization.
                if (origEdits.size() == sugEdits.size() && !origEdits.isEmpty()) {
                    onlyCaseDiff = true;
                    List<Pair3<Token2, Token2>> pairs = ListUtils.zip(origEdits, sugEdits);
                    for (Pair3<Token2, Token2> pair : pairs) {
                        Token2 o = pair.first;
                        Token2 s = pair.second;
                        if (!o.lemma.equals(s.lemma)) { onlyCaseDiff = false; break; }
                    }
                }
                if (onlyCaseDiff) {
                    String capRule = null;
                    if (!origEdits.isEmpty()) {
                        // Any original token whose lemma is "i" or starts with "i'" gives the "i"
                        // subtype, which takes priority over the sentence-start subtype.
                        for (Token2 t : origEdits) { if (t.lemma.equals("i") || StringOps.startsWith(t.lemma, "i'", false)) { capRule = "capitalization.i"; break; } }
                    }
                    // Outside a sentence start, and without an "i" token, the subtype stays null.
                    if (capRule == null) { if (isAtSentStart) capRule = "capitalization.start"; }
                    ruleKey = new Pair3<>("capitalization", capRule);
                } else if (origEdits.size() == 1 && sugEdits.size() == 1 && origEdits.get(0).isWord && sugEdits.get(0).isWord) {
                    String orig = origEdits.get(0).lemma;
                    String altRepl = sugEdits.get(0).lemma;
                    Set<String> prepositions = cfg.prepositions;
                    Set<String> objectPronouns = cfg.objectPronouns;
                    Set<String> subjectPronouns = cfg.subjectPronouns;

                    Map<String, Integer> wordIds = cfg.wordIds;
                    Integer origGroup = wordIds.get(orig);
                    // The replacement's group is looked up only when the original has one; both
                    // must share the same id.
                    Integer replGroup = origGroup != null ? wordIds.get(altRepl) : null;
                    boolean matchedGroup = (origGroup != null) && (replGroup != null) && origGroup.equals(replGroup);
                    String stripApos1 = matchedGroup ? null : StringOps.replace(orig, "'", "");
                    String stripApos2 = matchedGroup ? null : StringOps.replace(altRepl, "'", "");
                    if (matchedGroup) {
                        // The gloss subtype needs glossary entries for both words.
                        String wcSuf0 = glossary.containsKey(orig) && glossary.containsKey(altRepl) ? "confused_words.gloss" : null;
                        ruleKey = new Pair3<>("confused_words", wcSuf0);
                    } else if (stripApos1.equals(stripApos2) && CharSequences.contains(altRepl, '\'') && !CharSequences.contains(orig, '\'')) {
                        ruleKey = new Pair3<>("apostrophe", null);
                    } else {
                        Set<String> articleSet = articleWords;
                        boolean bothArticles = articleSet.contains(orig) && articleSet.contains(altRepl);
                        if (bothArticles) {
                            String artSuf = null;
                            // Only a/an swaps get a subtype; other article pairs keep null.
                            if (orig.equals("a") && altRepl.equals("an")) { artSuf = "article.a_to_an"; }
                            else if (orig.equals("an") && altRepl.equals("a")) { artSuf = "article.an_to_a"; }
                            ruleKey = new Pair3<>("article", artSuf);
                        } else {
                            Set<String> pronounSet = CollectionsKt.union(subjectPronouns, objectPronouns);
                            boolean bothPronouns = pronounSet.contains(orig) && pronounSet.contains(altRepl);
                            if (bothPronouns) {
                                String pronSuf = null;
                                // The direction decides the subtype: an object pronoun replaced by
                                // a subject pronoun gives pronoun.subject, and the reverse gives
                                // pronoun.object.
                                if (subjectPronouns.contains(altRepl) && objectPronouns.contains(orig)) { pronSuf = "pronoun.subject"; }
                                else if (objectPronouns.contains(altRepl) && subjectPronouns.contains(orig)) { pronSuf = "pronoun.object"; }
                                ruleKey = new Pair3<>("pronoun", pronSuf);
                            } else {
                                boolean bothPrepositions = prepositions.contains(orig) && prepositions.contains(altRepl);
                                if (bothPrepositions) {
                                    ruleKey = new Pair3<>("preposition", null);
                                } else {
                                    boolean bothConjugationForms = false;
                                    for (Set<String> g : conjugationGroups) {
                                        if (g.contains(orig) && g.contains(altRepl)) { bothConjugationForms = true; break; }
                                    }
                                    if (bothConjugationForms) {
                                        ruleKey = subjectAgreement(prev);
                                    } else {
                                        WordForms wfix = cfg.wordForms;
                                        // Lemmas come from the wordForms table; the replacement is
                                        // looked up only when the original has one.
                                        String lemmaOrig = wfix.lemmaOf(orig);
                                        String lemmaAlt = lemmaOrig != null ? wfix.lemmaOf(altRepl) : null;
                                        boolean sameLemma = (lemmaOrig != null) && (lemmaOrig.equals(lemmaAlt));
                                        if (sameLemma) {
                                            // If one word is listed as the other's inflection, the
                                            // swap counts as agreement; any other form change of
                                            // the same lemma is verb_form.
                                            boolean subjRule = orig.equals(wfix.inflectionOf(altRepl)) || altRepl.equals(wfix.inflectionOf(orig));
                                            if (subjRule) {
                                                ruleKey = subjectAgreement(prev);
                                            } else {
                                                ruleKey = new Pair3<>("verb_form", null);
                                            }
                                        } else {
                                            // For example, "cat" to "cats" matches in the first
                                            // direction and "cats" to "cat" in the second.
                                            boolean singPlur = pluralize(orig).equals(altRepl) || pluralize(altRepl).equals(orig);
                                            if (singPlur) {
                                                String wcSuf3 = prev != null ? prev.lemma : null;
                                                // A plural change counts as agreement only after a
                                                // subject token whose lemma is neither exempt nor a
                                                // preposition; otherwise it is noun_number.
                                                boolean hasSubj = (prev != null) && (prev.isAgreementSubject()) && !cfg.agreementExempt.contains(wcSuf3) && !prepositions.contains(wcSuf3);
                                                ruleKey = hasSubj ? subjectAgreement(prev) : new Pair3<>("noun_number", null);
                                            } else {
                                            // Words shorter than 3 characters skip the distance
                                            // test and end up as word_choice.
                                            int minLen = Math.min(orig.length(), altRepl.length());
                                            boolean isSpell = false;
                                            if (minLen >= 3) {
                                                // Levenshtein distance, one row at a time
                                                int[] dp = new int[altRepl.length() + 1];
                                                for (int s = 0; s < dp.length; s++) dp[s] = s;
                                                int lo = 1;
                                                int oi = orig.length();
                                                if (lo <= oi) {
                                                    // Builds one row per character of orig, keeping only
                                                    // the previous row. After the last character, dp
                                                    // holds the final row.
                                                    while (true) {
                                                        int[] row = new int[altRepl.length() + 1];
                                                        row[0] = lo;
                                                        int ai = altRepl.length();
                                                        int ti = 1;
                                                        if (ti <= ai) {
                                                            while (true) {
                                                                char uo = orig.charAt(lo - 1);
                                                                char ua = altRepl.charAt(ti - 1);
                                                                int cost = uo == ua ? 0 : 1;
                                                                // Takes the cheapest of a deletion, an insertion, or
                                                                // a substitution (free when the characters match).
                                                                row[ti] = Math.min(dp[ti] + 1, Math.min(row[ti - 1] + 1, dp[ti - 1] + cost));
                                                                if (ti == ai) break;
                                                                ti++;
                                                            }
                                                        }
                                                        if (lo == oi) {
                                                            dp = row;
                                                            break;
                                                        } else {
                                                            lo++;
                                                            dp = row;
                                                        }
                                                    }
                                                }
                                                // A distance of at most 2 counts as spelling. For
                                                // "teh" to "the" the distance is 2, so it qualifies.
                                                if (dp[altRepl.length()] <= 2) { isSpell = true; }
                                                else { isSpell = false; }
                                            }
                                            ruleKey = isSpell ? new Pair3<>("spelling", null) : new Pair3<>("word_choice", null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (origEdits.isEmpty()) {
                    Token2 missing = (Token2) ListUtils.firstOrNull(sugEdits);
                    String lemmaForMissing = (missing != null) ? missing.lemma : null;
                    boolean isArticle = (lemmaForMissing != null) && articleWords.contains(lemmaForMissing);
                    if (isArticle) {
                        ruleKey = new Pair3<>("article", "article.missing");
                    } else {
                        Set<String> beForms = (Set<String>) cfg.copulaForms.get("be");
                        // Without parentheses, && binds tighter than ||. So a missing token counts
                        // as a verb if it is a listed form of "be", or if it is in auxiliaryVerbs.
                        boolean isBeLemma = (lemmaForMissing != null) && (beForms != null && beForms.contains(lemmaForMissing) || auxiliaryVerbs.contains(lemmaForMissing));
                        ruleKey = isBeLemma ? new Pair3<>("missing_word", "missing_word.verb") : new Pair3<>("missing_word", null);
                    }
                } else if (sugEdits.isEmpty()) {
                    Token2 extra = (Token2) ListUtils.firstOrNull(origEdits);
                    String lemmaForExtra = (extra != null) ? extra.lemma : null;
                    // A deletion whose first removed lemma equals the preceding token's lemma, as
                    // in "the the", is a repeated word.
                    boolean isDup = (lemmaForExtra != null) && ObjectUtils.equal((prev != null) ? prev.lemma : null, lemmaForExtra);
                    if (isDup) {
                        ruleKey = new Pair3<>("repeated_word", null);
                    } else {
                        boolean isArticle = (lemmaForExtra != null) && articleWords.contains(lemmaForExtra);
                        ruleKey = isArticle ? new Pair3<>("article", "article.extra") : new Pair3<>("extra_word", "extra_word.remove");
                    }
                } else {
                    // For a multi-token replacement, the mapped texts of both sides are compared
                    // after dropping every character that is not a letter or digit. If they are
                    // equal, the change is treated as spelling, and otherwise as word_choice.
                    String origCat = ListUtils.joinToString(origEdits, "", null, null, new TokenMapper((byte) 14), 30);
                    String sugCat = ListUtils.joinToString(sugEdits, "", null, null, new TokenMapper((byte) 15), 30);
                    StringBuilder SHA256_1 = new StringBuilder();
                    for (int ci = 0; ci < origCat.length(); ci++) {
                        char c = origCat.charAt(ci);
                        if (Character.isLetterOrDigit(c)) { SHA256_1.append(c); }
                    }
                    StringBuilder SHA256_2 = new StringBuilder();
                    for (int ci = 0; ci < sugCat.length(); ci++) {
                        char c = sugCat.charAt(ci);
                        if (Character.isLetterOrDigit(c)) { SHA256_2.append(c); }
                    }
                    boolean stripMatch = SHA256_1.toString().equals(SHA256_2.toString());
                    String ruleCat = stripMatch ? "spelling" : "word_choice";
                    ruleKey = new Pair3<>(ruleCat, null);
                }
            }
            String category = ruleKey.first;
            String subtype = ruleKey.second;
            // The rule is chosen by category alone; the subtype only affects which message is
            // used.
            RuleMessage rule = cfg.lookupRule(category);

            // ── Build the message format parameters ─────────────────────────
            String origFull = edit.originalIn(altText);
            Pair3<String, String> tPerson = new Pair3<>("original", origFull);
            Pair3<String, String> tSuggested = new Pair3<>("replacement", CharSequences.trim(replacement).toString());
            Pair3<String, String> tSentence = new Pair3<>("previous", (prev != null) ? prev.text : "");
            Pair3<String, String> tLastName = new Pair3<>("next", (next != null) ? next.text : "");
            Pair3<String, String> tTitle = new Pair3<>("subject", (prev != null && prev.isAgreementSubject()) ? prev.text : "");
            // Glossary keys are looked up lowercased in the root locale, with the curly apostrophe
            // replaced by a straight one, so "Don’t" finds the key "don't".
            String origGloss = glossary.get(origFull.toLowerCase(Locale.ROOT).replace('\u2019', '\''));
            Pair3<String, String> tFamilyName = new Pair3<>("original_gloss", origGloss != null ? origGloss : "");
            String replGloss = glossary.get(CharSequences.trim(replacement).toString().toLowerCase(Locale.ROOT).replace('\u2019', '\''));
            Pair3<String, String> tGivenName = new Pair3<>("replacement_gloss", replGloss != null ? replGloss : "");
            // These keys are the placeholder names the message templates can refer to; any missing
            // value is filled with an empty string.
            Map<String, String> params = MapFactory.mapOf(new Pair3[]{tPerson, tSuggested, tSentence, tLastName, tTitle, tFamilyName, tGivenName});

            // ── Subtype-specific message when configured, else the rule default ──
            String resolvedMessage;
            // An override is used only when the subtype is non-null and has a configured message;
            // otherwise the rule's default template applies.
            if (subtype == null || (resolvedMessage = (String) cfg.messageOverrides.get(subtype)) == null) {
                resolvedMessage = rule.messageTemplate;
            }
            String finalMsg = MessageFormatter.format(resolvedMessage, params);

            // ── Create the SearchItem ───────────────────────────────────────
            results.add(new SearchItem(edit.start, edit.end, altText.substring(edit.start, edit.end), replacement, edit.markStart, edit.markEnd, rule.id, rule.category, rule.title, finalMsg, rule.lenient, RuleType.MODEL,
                null));
        }
        // One item per hunk in hunk order; if no hunks were found this is an empty list.
        return results;
    }
}
