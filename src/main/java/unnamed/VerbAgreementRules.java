/*
 * Checks one tokenized span of English for four kinds of problem: subject-verb agreement, a
 * present-tense verb beside a past-time marker, a non-base verb after a modal or "to", and a
 * missing comma after an opening subordinate clause. findIssues tags the span's words with the
 * lemmatizer, wraps tokens, span and tags in a TokenSequence, and runs the checks in that order.
 * The static helpers use part-of-speech tags and fixed word lists to give subjects and verbs a
 * grammatical number and to find the subject of a verb. isFreeSpan keeps excluded lemmas, excluded
 * ranges and already reported tokens from being flagged, and createIssue turns each finding into a
 * SearchItem. ruleConfig and lemmatizer must be set before findIssues runs; wordLexicon may be
 * null, which only disables the suffix-based guesses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class VerbAgreementRules {

    /**
     * Adverb tags; findSubjectPhrase skips at most two of these between a verb and its subject,
     * and the modal check looks past one.
     */
    public static final Set adverbTags = ArrayUtil.toSet(new String[]{"RB", "RBR", "RBS"});
    public static final Set nounTags = ArrayUtil.toSet(new String[]{"NN", "NNS", "NNP", "NNPS", "PRP"});
    public static final Set pluralNounTags = ArrayUtil.toSet(new String[]{"NNS", "NNPS"});
    /**
     * Tags that, just before a measure word, mark a counted amount such as "five dollars" or "the
     * hours".
     */
    public static final Set numberTags = ArrayUtil.toSet(new String[]{"CD", "$", "DT"});
    /**
     * Plural measure words whose number is left unknown when a number-like tag precedes them, so
     * "ten dollars is" is not flagged.
     */
    public static final Set measureUnits = ArrayUtil.toSet(new String[]{"dollars", "bucks", "cents", "euros", "pounds", "pence", "rupees", "yen", "miles", "kilometers", "kilometres", "km", "meters", "metres", "feet", "inches", "yards", "hours", "minutes", "seconds", "days", "weeks", "months", "years", "percent", "kilos", "kilograms", "grams", "liters", "litres", "gallons"});
    /**
     * Tags that skipModifiers walks over to reach the first token of a noun phrase, including
     * possessive forms joined with "+POS".
     */
    public static final Set nounPhraseTags = ArrayUtil.toSet(new String[]{"DT", "PDT", "PRP$", "JJ", "JJR", "JJS", "CD", "NN", "NNP", "HYPH", "NN+POS", "NNP+POS", "NNS+POS", "NNPS+POS"});
    public static final Set nounOrInterjectionTags = ArrayUtil.toSet(new String[]{"RB", "NN", "NNP", "UH"});
    public static final Set clausePunctuation = ArrayUtil.toSet(new String[]{",", ";", ":", "—", "–"});
    /**
     * Excluded from adverb skipping, so "there" or "here" before a verb is never passed over while
     * looking for its subject.
     */
    public static final Set placeAdverbs = ArrayUtil.toSet(new String[]{"there", "here"});
    /**
     * Words that, right before "is" or "was" at a clause start, trigger the existential check on
     * the noun after the verb.
     */
    public static final Set placeWords = ArrayUtil.toSet(new String[]{"there", "here", "where"});
    /**
     * Words at which skipModifiers stops even when their tag is in nounPhraseTags.
     */
    public static final Set conjunctions = ArrayUtil.toSet(new String[]{"and", "or", "but", "nor", "than"});
    /**
     * Singular determiners that end the forward scan in the "there is" check, so "there is a car"
     * yields no plural subject.
     */
    public static final Set determiners = ArrayUtil.toSet(new String[]{"a", "an", "one", "each", "every", "this", "that", "another"});
    public static final Set singularBeForms = ArrayUtil.toSet(new String[]{"is", "was", "has", "does", "doesn't", "isn't", "wasn't", "hasn't"});
    public static final Set pluralBeForms = ArrayUtil.toSet(new String[]{"are", "were", "have", "do", "don't", "aren't", "weren't", "haven't"});

    /**
     * Replacement for a plural verb form when the subject is singular; a word missing here falls
     * back to the third-person form of a known VBP verb.
     */
    public static final Map pluralToSingularAux = MapFactory.toMap(new Pair3("are", "is"), new Pair3("were", "was"), new Pair3("have", "has"), new Pair3("do", "does"), new Pair3("don't", "doesn't"), new Pair3("aren't", "isn't"), new Pair3("weren't", "wasn't"), new Pair3("haven't", "hasn't"));

    public static final Map singularToPluralAux = MapFactory.toMap(new Pair3("is", "are"), new Pair3("was", "were"), new Pair3("has", "have"), new Pair3("does", "do"), new Pair3("doesn't", "don't"), new Pair3("isn't", "aren't"), new Pair3("wasn't", "weren't"), new Pair3("hasn't", "haven't"));

    public static final Map presentAuxAlternates = MapFactory.toMap(new Pair3("is", "am"), new Pair3("has", "have"), new Pair3("does", "do"), new Pair3("doesn't", "don't"), new Pair3("hasn't", "haven't"), new Pair3("are", "am"), new Pair3("isn't", null), new Pair3("aren't", null), new Pair3("were", null), new Pair3("weren't", null), new Pair3("was", null), new Pair3("wasn't", null), new Pair3("have", null), new Pair3("do", null), new Pair3("don't", null), new Pair3("haven't", null));

    /**
     * Past forms for the tense check; past keys map to themselves, so a verb already in the past
     * gives a result equal to itself and no issue.
     */
    public static final Map pastAuxAlternates = MapFactory.toMap(new Pair3("am", "was"), new Pair3("is", "was"), new Pair3("are", "were"), new Pair3("has", "had"), new Pair3("have", "had"), new Pair3("do", "did"), new Pair3("does", "did"), new Pair3("don't", "didn't"), new Pair3("doesn't", "didn't"), new Pair3("isn't", "wasn't"), new Pair3("aren't", "weren't"), new Pair3("was", "was"), new Pair3("were", "were"), new Pair3("wasn't", "wasn't"), new Pair3("weren't", "weren't"));
    /**
     * "i" gets FIRST, which only "am" matches in getVerbNumber; "you" counts as plural, so "you
     * is" is flagged.
     */
    public static final Map pronounNumber = MapFactory.toMap(new Pair3("i", GrammaticalNumber.FIRST), new Pair3("you", GrammaticalNumber.PLURAL), new Pair3("we", GrammaticalNumber.PLURAL), new Pair3("they", GrammaticalNumber.PLURAL), new Pair3("he", GrammaticalNumber.SINGULAR), new Pair3("she", GrammaticalNumber.SINGULAR), new Pair3("it", GrammaticalNumber.SINGULAR));

    /**
     * Object pronouns yield no number as subjects, and in the comma check they may end an opening
     * clause.
     */
    public static final Set objectPronouns = ArrayUtil.toSet(new String[]{"me", "him", "her", "us", "them"});
    /**
     * Indefinite and demonstrative pronouns that always take a singular verb.
     */
    public static final Set singularIndefinitePronouns = ArrayUtil.toSet(new String[]{"everyone", "everybody", "someone", "somebody", "anyone", "anybody", "nobody", "everything", "something", "anything", "nothing", "each", "one", "either", "neither", "another", "this", "that"});
    public static final Set pluralPronouns = ArrayUtil.toSet(new String[]{"these", "those", "both", "few", "many", "several", "people", "police"});
    /**
     * Quantifiers have no number of their own; after "of" the number comes from the noun that
     * follows, as in "most of the cars".
     */
    public static final Set quantifiers = ArrayUtil.toSet(new String[]{"all", "some", "most", "none", "half", "any", "lot", "lots", "plenty", "rest", "majority", "part", "percent"});
    public static final Set distributives = ArrayUtil.toSet(new String[]{"each", "every"});
    /**
     * Words whose number depends on use, relative pronouns among them; getSubjectNumber returns
     * null for them so no agreement is enforced.
     */
    public static final Set collectiveNouns = ArrayUtil.toSet(new String[]{"team", "staff", "family", "group", "government", "company", "crew", "audience", "committee", "couple", "class", "band", "data", "media", "number", "total", "pair", "jury", "public", "management", "board", "faculty", "army", "personnel", "who", "which", "what", "that"});
    public static final Set singularNouns = ArrayUtil.toSet(new String[]{"news", "physics", "mathematics", "maths", "economics", "athletics", "ethics", "gymnastics", "linguistics", "measles", "diabetes", "electronics", "genetics", "aerobics"});
    public static final Set pluralFormSingularNouns = ArrayUtil.toSet(new String[]{"series", "species", "means", "headquarters", "politics", "statistics", "crossroads", "whereabouts", "thanks", "glasses", "pants", "scissors"});
    public static final Set prepositions = ArrayUtil.toSet(new String[]{"of", "in", "on", "at", "with", "for", "from", "near", "behind", "by", "about", "under", "over", "between", "among", "without", "inside", "outside", "around", "like", "across", "beside"});
    /**
     * A word from this set right before a token makes isClauseStart treat the token as opening a
     * clause.
     */
    public static final Set subordinators = ArrayUtil.toSet(new String[]{"because", "if", "when", "whenever", "although", "though", "while", "since", "unless", "until", "after", "before", "once", "that", "so", "whether", "cause", "cuz", "coz"});
    public static final Set cognitionVerbs = ArrayUtil.toSet(new String[]{"think", "thought", "know", "knew", "guess", "hope", "believe", "say", "said", "says", "feel", "felt", "mean", "heard", "hear", "see", "saw", "bet", "swear", "noticed", "notice", "realize", "realized", "realise", "realised", "figure", "suppose", "reckon", "wish"});
    public static final Set timeNouns = ArrayUtil.toSet(new String[]{"night", "week", "month", "year", "weekend", "summer", "winter", "spring", "fall", "autumn", "time", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"});
    public static final Set comparativeWords = ArrayUtil.toSet(new String[]{"than", "as", "like", "unlike", "from", "of", "about", "versus", "vs", "to", "with", "over"});
    /**
     * Tags of up to two tokens before "ago" that belong to the time marker, as in "two weeks ago".
     */
    public static final Set timeQuantifierTags = ArrayUtil.toSet(new String[]{"CD", "DT", "NN", "NNS"});
    /**
     * Any of these before the marker cancels the tense check, since the clause may describe a
     * habit or something else than one past event.
     */
    public static final Set frequencyWords = ArrayUtil.toSet(new String[]{"since", "will", "won't", "every", "usually", "always", "often", "sometimes", "until", "if"});
    public static final Set haveAux = ArrayUtil.toSet(new String[]{"have", "has"});
    /**
     * A second token with one of these tags before the marker cancels the tense check, leaving
     * only clauses with a single finite verb.
     */
    public static final Set pastOrModalTags = ArrayUtil.toSet(new String[]{"VBD", "VBP", "VBZ", "MD"});
    public static final Set wereForms = ArrayUtil.toSet(new String[]{"were", "weren't"});
    /**
     * A "were" form preceded in the span by one of these is left as it is by the agreement check.
     */
    public static final Set hypotheticalWords = ArrayUtil.toSet(new String[]{"if", "wish", "wished", "wishes", "though", "suppose", "supposing", "imagine", "rather", "unless"});
    /**
     * The comma check only runs when the span's first word is one of these.
     */
    public static final Set conditionalWords = ArrayUtil.toSet(new String[]{"if", "when", "whenever", "although", "though", "while", "once", "after", "before", "unless", "until", "because"});
    /**
     * Tags accepted for the token after the opening word in the comma check.
     */
    public static final Set subjectTags = ArrayUtil.toSet(new String[]{"PRP", "DT", "NN", "NNS", "NNP", "NNPS", "PRP$"});
    public static final Set subjectPronouns = ArrayUtil.toSet(new String[]{"i", "you", "he", "she", "we", "they", "it"});
    /**
     * Subject pronouns that can start a main clause in the comma check; "it" is not among them.
     */
    public static final Set firstToThirdSubjects = ArrayUtil.toSet(new String[]{"i", "you", "he", "she", "we", "they"});
    /**
     * Contracted subjects that can also start the main clause in the comma check.
     */
    public static final Set contractedSubjects = ArrayUtil.toSet(new String[]{"i'll", "i'm", "i've", "i'd", "you'll", "you're", "we'll", "we're", "they'll", "they're", "he'll", "she'll", "it'll", "let's", "lets"});
    /**
     * Base-form verbs, tagged VB, that can start an imperative main clause after the opening
     * clause.
     */
    public static final Set imperativeVerbs = ArrayUtil.toSet(new String[]{"let", "call", "text", "send", "tell", "give", "feel", "make", "check", "come", "bring", "take", "remember", "ask", "try", "keep", "stop", "go", "wait", "email", "ping", "message"});
    /**
     * Tags of a token that can end the opening clause just before a new subject or imperative.
     */
    public static final Set complementTags = ArrayUtil.toSet(new String[]{"NN", "NNS", "NNP", "NNPS", "RB", "RP", "CD", "JJ", "VBN"});
    /**
     * A "then" right after one of these belongs to a time phrase ("until then"), not to the start
     * of a main clause.
     */
    public static final Set timeConjunctions = ArrayUtil.toSet(new String[]{"by", "until", "till", "since", "from", "before", "after", "around"});

    /**
     * Supplies word forms, rule messages, message templates under "settings" and named word sets;
     * findIssues and createIssue dereference it without a null check.
     */
    public StyleConfig ruleConfig;
    /**
     * Used only as the tagger: predictTags gives one tag per word of the span.
     */
    public TagModel lemmatizer;
    /**
     * Optional; when null, findBaseForm returns only irregular bases and isKnownVerb only checks
     * the configured known words.
     */
    public Dictionary wordLexicon;

    /**
     * Returns the number of the token as a subject, or null when it cannot be told or should not
     * be enforced, as for object pronouns, quantifiers, collective nouns and plural-form
     * singulars.
     */
    public static GrammaticalNumber getSubjectNumber(TokenSequence seq, int index) {
        String lower = seq.word(index);
        // A token with an apostrophe, such as a contraction, goes straight to null unless its tag
        // ends in "+POS"; possessives go on to the lookups.
        if (!StringUtils.containsChar(lower, '\'') || StringMatchUtils.endsWith(seq.tag(index), "+POS", false)) {
            GrammaticalNumber knownPronounNum = (GrammaticalNumber) pronounNumber.get(lower);
            if (knownPronounNum != null) {
                return knownPronounNum;
            } else if (objectPronouns.contains(lower)) {
                return null;
            } else if (singularIndefinitePronouns.contains(lower)) {
                return GrammaticalNumber.SINGULAR;
            } else if (pluralPronouns.contains(lower)) {
                return GrammaticalNumber.PLURAL;
            } else if (quantifiers.contains(lower) || collectiveNouns.contains(lower)) {
                return null;
            } else {
                // Branches on the tag, each hash test confirmed by an equals check: "CD", "NN",
                // "NNP", and "NNS" or "NNPS"; other tags reach the final null.
                String tag = seq.tag(index);
                int hash = tag.hashCode();
                if (hash != 2145) {
                    if (hash != 2496) {
                        if (hash != 77456) {
                            if (hash == 77459 ? tag.equals("NNS") : hash == 2401219 && tag.equals("NNPS")) {
                                if (singularNouns.contains(lower)) {
                                    return GrammaticalNumber.SINGULAR;
                                }
                                // A plural-form singular noun such as "series" leaves the branch
                                // and ends in null, neither singular nor plural.
                                if (!pluralFormSingularNouns.contains(lower)) {
                                    // "five dollars" with a cardinal before "dollars" gives null;
                                    // "dollars" with no number-like tag before it stays plural.
                                    if (measureUnits.contains(lower)) {
                                        int prev = index - 1;
                                        if (seq.isValid(prev) && numberTags.contains(seq.tag(prev))) {
                                            return null;
                                        }
                                    }
                                    return GrammaticalNumber.PLURAL;
                                }
                            }
                        } else if (tag.equals("NNP") && !StringMatchUtils.endsWith(lower, "s", false)) {
                            return GrammaticalNumber.SINGULAR;
                        }
                    } else if (tag.equals("NN") && (!StringMatchUtils.endsWith(lower, "s", false) || StringMatchUtils.endsWith(lower, "ss", false) || StringMatchUtils.endsWith(lower, "us", false) || StringMatchUtils.endsWith(lower, "is", false))) {
                        return GrammaticalNumber.SINGULAR;
                    }
                } else if (tag.equals("CD")) {
                    if (lower.equals("one")) {
                        return GrammaticalNumber.SINGULAR;
                    }
                    return GrammaticalNumber.PLURAL;
                }
            }
        }
        return null;
    }

    /**
     * Tells whether a token can head a subject: any noun or pronoun tag, a listed pronoun or a
     * quantifier, or a spelled-out cardinal; "three" passes, "3" does not.
     */
    public static boolean isNumberLike(TokenSequence seq, int index) {
        String tag = seq.tag(index);
        String lower = seq.word(index);
        if (!nounTags.contains(tag) && !pronounNumber.containsKey(lower) && !singularIndefinitePronouns.contains(lower) && !pluralPronouns.contains(lower) && !quantifiers.contains(lower)) {
            if (ObjectUtils.nullSafeEquals(tag, "CD")) {
                // a cardinal only counts when it is spelled with letters
                for (int pos = 0; pos < lower.length(); pos++) {
                    if (Character.isLetter(lower.charAt(pos))) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * True when the token opens a clause: it follows an opening as TextSegmenter decides, or its
     * previous token is clause punctuation, a CC, a subordinator or a cognition verb.
     */
    public static boolean isClauseStart(TokenSequence seq, int index) {
        ArrayList tokens = (ArrayList) seq.tokens;
        Span span = (Span) seq.span;
        if (TextSegmenter.isPrecededByOpening(tokens, span, index)) {
            return true;
        } else {
            int prev = index - 1;
            String prevLower = seq.word(prev);
            String prevWord = ((Token2) tokens.get(prev)).word;
            // The last case also accepts a previous token that itself follows an opening and is
            // tagged noun, interjection or RB, as with a name or "Well" before the subject.
            if (clausePunctuation.contains(prevWord) || ObjectUtils.nullSafeEquals(seq.tag(prev), "CC") || subordinators.contains(prevLower) || cognitionVerbs.contains(prevLower) || TextSegmenter.isPrecededByOpening(tokens, span, prev) && nounOrInterjectionTags.contains(seq.tag(prev))) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * Moves left from start over noun-phrase tags and returns the index of the first modifier; for
     * "the big dog" starting at "dog" it returns the index of "the".
     */
    public static int skipModifiers(TokenSequence seq, int start) {
        while (true) {
            int prev = start - 1;
            if (seq.isValid(prev) && nounPhraseTags.contains(seq.tag(prev)) && !conjunctions.contains(seq.word(prev))) {
                --start;
            } else {
                return start;
            }
        }
    }

    /**
     * Finds the subject of the verb at verbIndex and returns its head index, number and text, or
     * null when no clause-initial subject with a known number is found.
     */
    public static SampleBuffer findSubjectPhrase(TokenSequence seq, int verbIndex) {
        ArrayList tokens = (ArrayList) seq.tokens;
        int anchor = verbIndex - 1;

        int adverbsSkipped;
        // Steps back over at most two adverbs, so in "they often really likes" the search reaches
        // "they".
        for (adverbsSkipped = 0; seq.isValid(anchor) && adverbTags.contains(seq.tag(anchor)) && !placeAdverbs.contains(seq.word(anchor)) && adverbsSkipped < 2; ++adverbsSkipped) {
            --anchor;
        }

        // The token left of the verb after skipping adverbs must be able to head a subject, or no
        // subject is returned.
        if (seq.isValid(anchor) && isNumberLike(seq, anchor)) {
            String subject = ((Token2) tokens.get(anchor)).word;
            GrammaticalNumber number = getSubjectNumber(seq, anchor);
            // pre is the first token of the phrase, anchor its head; preps counts prepositional
            // hops and is capped at three.
            int pre = skipModifiers(seq, anchor);
            int preps = 0;

            // Each pass joins at most one "and" conjunct and then tries one hop left over a
            // preposition; without a preposition the pass ends the search.
            while (true) {
                // "X and Y" joins two subjects into a plural one unless a possessive is involved
                int left = pre - 2;
                if (seq.isValid(left)) {
                    int conj = pre - 1;
                    // Needs a CC-tagged "and" right before the phrase and a number-like token
                    // before that.
                    if (seq.word(conj).equals("and") && ObjectUtils.nullSafeEquals(seq.tag(conj), "CC") && isNumberLike(seq, left)) {
                        IndexProgression between = RangeUtil.between(pre, anchor);
                        boolean poss = false;
                        // Scans the range RangeUtil.between gives from pre to anchor; a possessive
                        // there, as in "Tom and Jerry's house", keeps the phrase from being
                        // joined.
                        if (!(between instanceof Collection) || !((Collection) between).isEmpty()) {
                            Iterator iterator = between.iterator();

                            while (true) {
                                IndexIterator indices = (IndexIterator) iterator;
                                if (!indices.hasNext) {
                                    break;
                                }

                                int pos = indices.nextInt();
                                if (StringMatchUtils.endsWith(seq.tag(pos), "+POS", false) || StringMatchUtils.endsWith(seq.word(pos), "'s", false) || StringMatchUtils.endsWith(seq.word(pos), "s'", false)) {
                                    poss = true;
                                    break;
                                }
                            }
                        }

                        // On a join the phrase start moves to the left conjunct's modifiers, the
                        // number becomes plural and the subject text becomes, for example, "cats
                        // and dogs".
                        if (!poss) {
                            pre = skipModifiers(seq, left);
                            // A phrase starting with "each" or "every" makes the whole search give
                            // up rather than force a plural.
                            if (distributives.contains(seq.word(pre))) {
                                return null;
                            }
                            number = GrammaticalNumber.PLURAL;
                            subject = StringFormatter.concat(((Token2) tokens.get(left)).word, " and ", subject);
                        }
                    }
                }

                int prepIndex = pre - 1;
                int extendTo = pre - 2;
                // Ends the search when no token lies two left of pre, the word before pre is not a
                // preposition, or three hops have been made.
                if (!seq.isValid(extendTo) || !prepositions.contains(seq.word(prepIndex)) || preps >= 3) {
                    // A result also needs a known number and a phrase starting a clause, so a noun
                    // inside a longer phrase is not taken as the subject.
                    if (number != null && isClauseStart(seq, pre)) {
                        return new SampleBuffer(anchor, number, subject);
                    }

                    return null;
                }

                if (!isNumberLike(seq, extendTo)) {
                    return null;
                }

                // With "the box of apples is", the head moves to "box" and becomes singular; with
                // "most of the apples are", "most" is a quantifier, so "apples" stays the head and
                // the number stays plural.
                if (!seq.word(prepIndex).equals("of") || !quantifiers.contains(seq.word(extendTo))) {
                    number = getSubjectNumber(seq, extendTo);
                    subject = ((Token2) tokens.get(extendTo)).word;
                    anchor = extendTo;
                }

                // The next pass starts from the modifiers of the token before the preposition, and
                // the hop is counted.
                pre = skipModifiers(seq, extendTo);
                ++preps;
            }
        } else {
            return null;
        }
    }

    /**
     * True when the token at index may be flagged: its lemma is not excluded and its character
     * range overlaps neither an exclusion span nor an existing issue.
     */
    public static final boolean isFreeSpan(ArrayList tokens, HashSet excludedLemmas, List exclusions, ArrayList existing, int index) {
        Token2 t = (Token2) tokens.get(index);
        String word = t.lemma;
        int end = t.end;
        int start = t.start;
        if (excludedLemmas.contains(word)) {
            return false;
        } else {
            Iterator iterator;
            if (!exclusions.isEmpty()) {
                iterator = exclusions.iterator();

                while (iterator.hasNext()) {
                    IndexSpan s = (IndexSpan) iterator.next();
                    // For exclusions the end counts as inside: a token from 10 to 15 overlaps an
                    // exclusion from 5 to 10.
                    if (start <= s.end && s.start < end) {
                        return false;
                    }
                }
            }

            if (!existing.isEmpty()) {
                iterator = existing.iterator();

                SearchItem v;
                // Existing issues use half-open ranges: a token from 10 to 15 does not overlap an
                // issue from 15 to 20, and the first overlapping issue ends the loop with false.
                do {
                    if (!iterator.hasNext()) {
                        return true;
                    }

                    v = (SearchItem) iterator.next();
                } while (v.start >= end || start >= v.end);

                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Gives a finite verb its number; VB, VBN, VBG and non-verb tags give null.
     */
    public static GrammaticalNumber getVerbNumber(TokenSequence seq, int index) {
        String verb = seq.word(index);
        String tag = seq.tag(index);
        if (StringMatchUtils.startsWith(tag, "VB", false) && !tag.equals("VB") && !tag.equals("VBN") && !tag.equals("VBG")) {
            // Only "am" is FIRST, so it agrees just with "I".
            if (verb.equals("am")) {
                return GrammaticalNumber.FIRST;
            } else if (singularBeForms.contains(verb)) {
                return GrammaticalNumber.SINGULAR;
            } else if (pluralBeForms.contains(verb)) {
                return GrammaticalNumber.PLURAL;
            } else if (tag.equals("VBZ") && StringMatchUtils.endsWith(verb, "s", false)) {
                return GrammaticalNumber.SINGULAR;
            } else {
                // Any other VBZ form ending in "s" is singular and any VBP form plural; a VBD such
                // as "walked" gives null, so it is never checked for agreement.
                return tag.equals("VBP") ? GrammaticalNumber.PLURAL : null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the base of a third-person form, or null. An irregular base wins; otherwise suffix
     * guesses are tried: "carries" gives "carry" then "carrie", "watches" gives "watch" then
     * "watche", "makes" gives "mak" then "make".
     */
    public final String findBaseForm(String verb) {
        // An irregular base only counts when it differs from the verb; otherwise the
        // dictionary-based guesses are tried.
        WordForms wordForms = ruleConfig.wordForms;
        String irregular = wordForms.irregularBase(verb);
        if (irregular != null && !irregular.equals(verb)) {
            return irregular;
        }
        Dictionary dictionary = this.wordLexicon;
        // Without a dictionary no suffix guess can be confirmed, so the method returns null.
        if (dictionary == null) {
            return null;
        }
        // Words ending in "ss" have no candidate, so "pass" gives null; "kisses" ends in "es" and
        // yields "kiss", then "kisse".
        List candidates = StringMatchUtils.endsWith(verb, "ies", false) ? CollectionUtils.arrayToList(new String[]{StringUtils.dropLast(verb, 3).concat("y"), StringUtils.dropLast(verb, 1)})
                : StringMatchUtils.endsWith(verb, "es", false) ? CollectionUtils.arrayToList(new String[]{StringUtils.dropLast(verb, 2), StringUtils.dropLast(verb, 1)})
                : StringMatchUtils.endsWith(verb, "s", false) && !StringMatchUtils.endsWith(verb, "ss", false) ? CollectionUtils.listOfOne(StringUtils.dropLast(verb, 1))
                : EmptyList.INSTANCE;
        for (Object candidate : candidates) {
            String form = (String) candidate;
            // A candidate must have at least two letters, be a known word and give back the verb
            // as its third-person form; the first to pass is returned.
            if (form.length() >= 2 && dictionary.isKnownWord(form) && wordForms.thirdPersonForm(form).equals(verb)) {
                return form;
            }
        }
        return null;
    }

    /**
     * True when the configured known words contain the verb, or when the dictionary knows both the
     * verb and the third-person form built from it.
     */
    public final boolean isKnownVerb(String verb) {
        Dictionary dictionary = this.wordLexicon;
        WordForms wordForms = ruleConfig.wordForms;
        return ((HashSet) wordForms.knownWords).contains(verb) || dictionary != null && dictionary.isKnownWord(verb) && dictionary.isKnownWord(wordForms.thirdPersonForm(verb));
    }

    /**
     * Builds one issue that replaces the token at index with replacementText, using the message,
     * id, category and leniency set for ruleKey.
     */
    public final SearchItem createIssue(String sentence, TokenSequence seq, int index, String replacementText, String ruleKey, String template, Map extraValues, String issueTag) {
        RuleMessage rmsg = ruleConfig.messageFor(ruleKey);
        ArrayList tokens = (ArrayList) seq.tokens;
        String original = ((Token2) tokens.get(index)).word;
        Character first = StringUtils.firstCharOrNull(original);
        String replacement;
        // Keeps sentence-initial case: "Is" with fix "are" becomes "Are"; an empty fix stays
        // empty.
        if (first != null && Character.isUpperCase(first.charValue())) {
            if (replacementText.length() > 0) {
                char upperFirst = Character.toUpperCase(replacementText.charAt(0));
                replacement = upperFirst + replacementText.substring(1);
            } else {
                replacement = replacementText;
            }
        } else {
            replacement = replacementText;
        }

        // The edit covers the single token from index to index + 1, with span.firstToken passed in
        // as the sentence's first token.
        TextEdit edit = MessageFormatter.buildEdit(sentence, tokens, ((Span) seq.span).firstToken, index, index + 1, replacement);
        // The template can use "original" and "replacement" next to the caller's values, such as
        // "subject" or "marker".
        LinkedHashMap ctx = MapFactory.plus(extraValues, MapFactory.toMap(new Pair3("original", original), new Pair3("replacement", replacement)));
        int start = edit.start;
        int end = edit.end;
        String original2 = sentence.substring(start, end);
        String replacement2 = edit.replacement;
        int markStart = edit.markStart;
        int markEnd = edit.markEnd;
        String ruleId = rmsg.id;
        RuleCategory category = rmsg.category;
        String shortMsg = rmsg.title;
        // The stored original text is the sentence between the edit's start and end, which may
        // differ from the token's own text.
        String message = MessageFormatter.format(template, ctx);
        return new SearchItem(start, end, original2, replacement2, markStart, markEnd, ruleId, category, shortMsg, message, rmsg.lenient, RuleType.RULE, issueTag);
    }

    /**
     * Runs four checks on the tokens from span.firstToken to span.lastToken inclusive and returns issues in
     * this order: agreement, past-time tense, base form after a modal, comma. Tokens overlapping
     * exclusions or existing issues are left alone.
     */
    public final ArrayList findIssues(String sentence, ArrayList tokens, Span span, List exclusions, HashSet excludedLemmas, ArrayList existing, boolean skipCommaRule) {
        StyleConfig config = this.ruleConfig;
        LinkedHashMap settings = config.settings;
        WordForms wordForms = config.wordForms;
        TagModel tagger = this.lemmatizer;
        int spanStart = span.firstToken;
        int end = span.lastToken;
        // IndexSpan runs from span.firstToken to span.lastToken inclusive; only these words are
        // tagged.
        IndexProgression range = new IndexSpan(spanStart, end, 1);
        ArrayList words = new ArrayList<>(CollectionUtils.sizeOrDefault(range, 10));
        Iterator rangeIterator = range.iterator();

        while (true) {
            IndexIterator indices = (IndexIterator) rangeIterator;
            if (!indices.hasNext) {
                break;
            }
            words.add(((Token2) tokens.get(indices.nextInt())).word);
        }

        // The tags come from the words alone; TokenSequence pairs them with tokens and span for
        // the word and tag lookups below.
        ArrayList tags = tagger.predictTags(words);
        TokenSequence seq = new TokenSequence();
        seq.tokens = tokens;
        seq.span = span;
        seq.tags = tags;
        ArrayList items = new ArrayList<>();
        Set adverbs = adverbTags;

        // subject-verb agreement
        if (spanStart <= end) {
            // Every word token in the span is tested; one issue at most per verb, tagged
            // "agreement-there" or "agreement-subject".
            int lemma = spanStart;

            while (true) {
                // Non-word tokens and blocked tokens are skipped before the verb's number is
                // worked out.
                if (((Token2) tokens.get(lemma)).isWord && isFreeSpan(tokens, excludedLemmas, exclusions, existing, lemma)) {
                    GrammaticalNumber verbNum = getVerbNumber(seq, lemma);
                    if (verbNum != null) {
                        // "there is/was" followed by a plural noun
                        SampleBuffer thereSubject = null;
                        String verbWord = seq.word(lemma);
                        if (verbWord.equals("is") || seq.word(lemma).equals("was")) {
                            int where = lemma - 1;
                            // "there", "here" or "where" must come right before the verb and
                            // either follow an opening or start a clause.
                            if (seq.isValid(where) && placeWords.contains(seq.word(where)) && (TextSegmenter.isPrecededByOpening(tokens, span, where) || isClauseStart(seq, where))) {
                                int predIdx = lemma + 1;

                                while (true) {
                                    // Walks forward over noun-phrase and adverb tags; for "There
                                    // is two cars" it passes "two" and stops at "cars", which,
                                    // tagged NNS, becomes a plural subject.
                                    if (!seq.isValid(predIdx) || !nounPhraseTags.contains(seq.tag(predIdx)) && !adverbs.contains(seq.tag(predIdx))) {
                                        if (seq.isValid(predIdx) && pluralNounTags.contains(seq.tag(predIdx)) && !singularNouns.contains(seq.word(predIdx)) && !pluralFormSingularNouns.contains(seq.word(predIdx))) {
                                            thereSubject = new SampleBuffer(predIdx, GrammaticalNumber.PLURAL, ((Token2) tokens.get(predIdx)).word);
                                        }
                                        break;
                                    }

                                    // A singular determiner such as "a" or "each" ends the walk
                                    // with no existential subject.
                                    if (determiners.contains(seq.word(predIdx))) {
                                        break;
                                    }
                                    ++predIdx;
                                }
                            }
                        }

                        // Without a plural noun after "there is", the subject is searched to the
                        // left of the verb as usual.
                        SampleBuffer phrase = thereSubject != null ? thereSubject : findSubjectPhrase(seq, lemma);
                        // The subject's head must also be free, so a subject inside an excluded
                        // span suppresses the issue.
                        if (phrase != null && isFreeSpan(tokens, excludedLemmas, exclusions, existing, phrase.index)) {
                            GrammaticalNumber subjectNumber = (GrammaticalNumber) phrase.number;
                            String fix = null;
                            // Only a mismatch yields a fix, and a null fix yields no issue.
                            if (subjectNumber != verbNum) {
                                if (subjectNumber == GrammaticalNumber.FIRST) {
                                    String verb = seq.word(lemma);
                                    if (presentAuxAlternates.containsKey(verb)) {
                                        fix = (String) presentAuxAlternates.get(verb);
                                    } else if (ObjectUtils.nullSafeEquals(seq.tag(lemma), "VBZ")) {
                                        fix = findBaseForm(verb);
                                    }
                                } else if (subjectNumber == GrammaticalNumber.SINGULAR) {
                                    // A singular subject is only corrected when the verb is
                                    // plural; "he am" gives no fix.
                                    if (verbNum == GrammaticalNumber.PLURAL) {
                                        // "were" after a hypothetical word stays as it is
                                        boolean hypothetical = false;
                                        // "If he were" keeps "were": any hypothetical word from
                                        // the span start up to the verb cancels the fix.
                                        if (wereForms.contains(seq.word(lemma))) {
                                            IndexProgression before = RangeUtil.between(spanStart, lemma);
                                            if (!(before instanceof Collection) || !((Collection) before).isEmpty()) {
                                                Iterator iterator = before.iterator();

                                                while (true) {
                                                    IndexIterator indices = (IndexIterator) iterator;
                                                    if (!indices.hasNext) {
                                                        break;
                                                    }

                                                    if (hypotheticalWords.contains(seq.word(indices.nextInt()))) {
                                                        hypothetical = true;
                                                        break;
                                                    }
                                                }
                                            }
                                        }

                                        if (!hypothetical) {
                                            String verb = seq.word(lemma);
                                            fix = (String) pluralToSingularAux.get(verb);
                                            // Non-auxiliary plural forms are fixed only when
                                            // tagged VBP and known, as "they" in "it go" does not
                                            // apply but "it go" becomes "it goes".
                                            if (fix == null && ObjectUtils.nullSafeEquals(seq.tag(lemma), "VBP") && isKnownVerb(verb)) {
                                                fix = wordForms.thirdPersonForm(verb);
                                            }
                                        }
                                    }
                                } else if (verbNum == GrammaticalNumber.SINGULAR) {
                                    // Here the subject is plural: "they is" becomes "they are",
                                    // and "they runs" becomes "they run" through findBaseForm.
                                    String verb = seq.word(lemma);
                                    fix = (String) singularToPluralAux.get(verb);
                                    if (fix == null && ObjectUtils.nullSafeEquals(seq.tag(lemma), "VBZ")) {
                                        fix = findBaseForm(verb);
                                    }
                                }
                            }

                            if (fix != null) {
                                // A template under "agreement.subject" in settings overrides the
                                // rule's default message template.
                                String template = (String) settings.get("agreement.subject");
                                if (template == null) {
                                    template = config.messageFor("agreement").messageTemplate;
                                }

                                Map ctx = Collections.singletonMap("subject", (String) phrase.subject);
                                String tag = thereSubject != null ? "agreement-there" : "agreement-subject";
                                items.add(createIssue(sentence, seq, lemma, fix, "agreement", template, ctx, tag));
                            }
                        }
                    }
                }

                // The loop stops after handling the last token, so an empty span, where start
                // exceeds end, never enters it.
                if (lemma == end) {
                    break;
                }

                ++lemma;
            }
        }

        // present tense with a past-time marker at the end of the clause
        int last;
        // Steps back from the span end over non-word tokens such as punctuation to the last word;
        // with no word, last becomes invalid and the check is skipped.
        for (last = end; seq.isValid(last) && !((Token2) tokens.get(last)).isWord; last--) {
        }

        SearchItem timeIssue = null;
        // Each failed condition leaves this block with no tense issue; at most one is produced per
        // span.
        timeCheck:
        {
            if (!seq.isValid(last)) {
                break timeCheck;
            }

            int markerLength;
            // The marker is "yesterday" or "ago" alone, or "last" followed by a time noun such as
            // "last week".
            if (seq.word(last).equals("yesterday") || seq.word(last).equals("ago")) {
                markerLength = 1;
            } else {
                int prev = last - 1;
                if (!seq.isValid(prev) || !seq.word(prev).equals("last") || !timeNouns.contains(seq.word(last))) {
                    break timeCheck;
                }
                markerLength = 2;
            }

            // timeStart is the token before the marker and markerStart its first token; for "last
            // week" markerStart is "last".
            int timeStart = last - markerLength;
            int markerStart = timeStart + 1;
            if (seq.word(last).equals("ago")) {
                // For "two weeks ago", "weeks" and "two" are taken into the marker, so markerStart
                // moves to "two" and timeStart to the token before it.
                for (int skipped = 0; skipped < 2 && seq.isValid(timeStart) && timeQuantifierTags.contains(seq.tag(timeStart)); timeStart--, skipped++) {
                }
                markerStart = timeStart + 1;
            }

            // A comparison such as "more than two weeks ago" or "as of yesterday" cancels the
            // check.
            if (seq.isValid(timeStart) && comparativeWords.contains(seq.word(timeStart))) {
                break timeCheck;
            }

            // The range up to markerStart is the clause being tested; a frequency word anywhere in
            // it cancels the check.
            IndexProgression clause = RangeUtil.between(spanStart, markerStart);
            if (!(clause instanceof Collection) || !((Collection) clause).isEmpty()) {
                Iterator iterator = clause.iterator();

                while (true) {
                    IndexIterator indices = (IndexIterator) iterator;
                    if (!indices.hasNext) {
                        break;
                    }

                    if (frequencyWords.contains(seq.word(indices.nextInt()))) {
                        break timeCheck;
                    }
                }
            }

            // Collects every token before the marker that has a finite verb number; the first of
            // them is the verb to change.
            IndexProgression verbRange = RangeUtil.between(spanStart, markerStart);
            ArrayList verbIndices = new ArrayList<>();
            Iterator verbIterator = verbRange.iterator();

            while (true) {
                IndexIterator indices = (IndexIterator) verbIterator;
                if (!indices.hasNext) {
                    break;
                }

                Object boxed = indices.next();
                if (getVerbNumber(seq, ((Number) boxed).intValue()) != null) {
                    verbIndices.add(boxed);
                }
            }

            Integer firstVerb = (Integer) CollectionsKt.firstOrNull(verbIndices);
            if (firstVerb == null) {
                break timeCheck;
            }

            int verbIndex = firstVerb;
            IndexProgression otherRange = RangeUtil.between(spanStart, markerStart);
            if (!(otherRange instanceof Collection) || !((Collection) otherRange).isEmpty()) {
                Iterator iterator = otherRange.iterator();

                while (true) {
                    IndexIterator indices = (IndexIterator) iterator;
                    if (!indices.hasNext) {
                        break;
                    }

                    int pos = indices.nextInt();
                    // A second token tagged VBD, VBP, VBZ or MD cancels the check, so clauses that
                    // already show a past form or modal are left alone.
                    if (pos != verbIndex && pastOrModalTags.contains(seq.tag(pos))) {
                        break timeCheck;
                    }
                }
            }

            if (!isFreeSpan(tokens, excludedLemmas, exclusions, existing, firstVerb.intValue())) {
                break timeCheck;
            }

            String verb = seq.word(verbIndex);
            // Verbs in the configured "past_too" word set are never changed; a missing set counts
            // as empty.
            Set noPast = (Set) config.wordSets.get("past_too");
            if ((noPast == null ? EmptySet.INSTANCE : noPast).contains(verb)) {
                break timeCheck;
            }

            // "have" or "has" before a past participle or "been" is a perfect form and is left
            // alone.
            if (haveAux.contains(verb)) {
                int next = verbIndex + 1;
                if (seq.isValid(next) && (ObjectUtils.nullSafeEquals(seq.tag(next), "VBN") || seq.word(next).equals("been"))) {
                    break timeCheck;
                }
            }

            // The verb needs a subject found by findSubjectPhrase, which keeps fragments without a
            // clause-initial subject out.
            if (findSubjectPhrase(seq, verbIndex) == null) {
                break timeCheck;
            }

            // Fixed pairs first ("is" to "was"); otherwise a known VBP verb or a VBZ verb's base
            // goes through wordForms.pastForm, and no past form means no issue.
            String pastForm = (String) pastAuxAlternates.get(verb);
            if (pastForm == null) {
                String verbTag = seq.tag(verbIndex);
                if (ObjectUtils.nullSafeEquals(verbTag, "VBP")) {
                    pastForm = isKnownVerb(verb) ? wordForms.pastForm(verb) : null;
                } else if (ObjectUtils.nullSafeEquals(verbTag, "VBZ")) {
                    String base = findBaseForm(verb);
                    pastForm = base != null ? wordForms.pastForm(base) : null;
                }

                if (pastForm == null) {
                    break timeCheck;
                }
            }

            if (!pastForm.equals(verb)) {
                IndexSpan marker = new IndexSpan(markerStart, last, 1);
                TokenMapper wordOf = new TokenMapper((byte) 26);
                wordOf.target = seq;
                // The marker's tokens from markerStart to last are joined with spaces through
                // wordOf for the message, for example "two weeks ago".
                Map ctx = Collections.singletonMap("marker", CollectionsKt.joinToString(marker, " ", "", "", -1, "...", wordOf));
                timeIssue = createIssue(sentence, seq, verbIndex, pastForm, "verb_form", "“{marker}” is in the past, so use “{replacement}”.", ctx, "tense-past-time");
            }
        }

        if (timeIssue != null) {
            items.add(timeIssue);
        }

        // a base form is expected after a modal or "to"
        ArrayList modalIssues = new ArrayList<>();
        // Starts one token in so the previous token always lies inside the span.
        int verbPos = spanStart + 1;
        if (verbPos <= end) {
            while (true) {
                String verbTag = seq.tag(verbPos);
                // Only VBZ and VBD forms are checked, as in "can goes" or "will went".
                if (ObjectUtils.nullSafeEquals(verbTag, "VBZ") || ObjectUtils.nullSafeEquals(verbTag, "VBD")) {
                    int prev = verbPos - 1;
                    boolean adverbBefore = adverbs.contains(seq.tag(prev));
                    int check;
                    // One adverb other than "not" is looked past: in "will never goes" the token
                    // checked is "will"; if two back is invalid, the adverb itself is checked.
                    if (adverbBefore && !seq.word(prev).equals("not")) {
                        check = verbPos - 2;
                        if (!seq.isValid(check)) {
                            check = prev;
                        }
                    } else {
                        check = prev;
                    }

                    // A "not" is then stepped over, so "should not goes" reaches "should".
                    if (seq.word(check).equals("not") && seq.isValid(check - 1)) {
                        check--;
                    }

                    // The checked token must be a modal, or "to" tagged TO, and the verb itself
                    // must be free.
                    if ((ObjectUtils.nullSafeEquals(seq.tag(check), "MD") || seq.word(check).equals("to") && ObjectUtils.nullSafeEquals(seq.tag(check), "TO")) && isFreeSpan(tokens, excludedLemmas, exclusions, existing, verbPos)) {
                        String verb1 = seq.word(verbPos);
                        String base3;
                        if (ObjectUtils.nullSafeEquals(verbTag, "VBZ")) {
                            base3 = findBaseForm(verb1);
                        } else {
                            // Past forms use the irregular base first; one equal to the verb is
                            // discarded.
                            base3 = wordForms.irregularBase(verb1);
                            if (base3 != null && base3.equals(verb1)) {
                                base3 = null;
                            }

                            if (base3 == null) {
                                Dictionary lexicon = this.wordLexicon;
                                if (lexicon != null && StringMatchUtils.endsWith(verb1, "ed", false)) {
                                    // Regular candidates in this order: drop "ed", drop "d", drop
                                    // three letters, drop three letters and add "y"; "carried"
                                    // tries "carri", "carrie", "carr", then "carry", which passes.
                                    List variants = CollectionUtils.arrayToList(new String[]{StringUtils.dropLast(verb1, 2), StringUtils.dropLast(verb1, 1), StringUtils.dropLast(verb1, 3), StringUtils.dropLast(verb1, 3).concat("y")});

                                    for (Object variant : variants) {
                                        String candidate = (String) variant;
                                        // A candidate must be at least two letters, known to the
                                        // dictionary and give back the verb as its past form.
                                        if (candidate.length() >= 2 && lexicon.isKnownWord(candidate) && wordForms.pastForm(candidate).equals(verb1)) {
                                            base3 = candidate;
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        if (base3 != null && !base3.equals(verb1)) {
                            boolean skip = false;
                            // After "to", the base must be in the configured known words, which
                            // limits fixes where "to" is a preposition.
                            if (ObjectUtils.nullSafeEquals(seq.tag(check), "TO")) {
                                skip = !((HashSet) wordForms.knownWords).contains(base3);
                            }

                            if (!skip) {
                                String template = (String) settings.get("verb_form.after");
                                if (template == null) {
                                    template = config.messageFor("verb_form").messageTemplate;
                                }

                                // "previous" is the token right before the verb, which is the
                                // adverb in "will never goes".
                                Map ctx = Collections.singletonMap("previous", ((Token2) tokens.get(prev)).word);
                                modalIssues.add(createIssue(sentence, seq, verbPos, base3, "verb_form", template, ctx, "base-after-modal"));
                            }
                        }
                    }
                }

                if (verbPos == end) {
                    break;
                }

                ++verbPos;
            }
        }

        // Modal issues follow the agreement and tense issues in the result.
        CollectionsKt.addAll(items, modalIssues);

        if (!skipCommaRule) {
            // a comma between an opening subordinate clause and the main clause
            int opening = span.firstToken;
            SearchItem clauseIssue = null;
            commaCheck:
            {
                // Needs an opening such as "If", "When" or "Because" as the span's first token.
                if (!conditionalWords.contains(seq.word(opening))) {
                    break commaCheck;
                }

                // Any clause punctuation in the span means the clauses are already separated, and
                // the check stops.
                IndexProgression clause = new IndexSpan(opening, end, 1);
                if (!(clause instanceof Collection) || !((Collection) clause).isEmpty()) {
                    Iterator iterator = clause.iterator();

                    while (true) {
                        IndexIterator indices = (IndexIterator) iterator;
                        if (!indices.hasNext) {
                            break;
                        }

                        if (clausePunctuation.contains(((Token2) tokens.get(indices.nextInt())).word)) {
                            break commaCheck;
                        }
                    }
                }

                int subjectPos = opening + 1;
                if (!seq.isValid(subjectPos)) {
                    break commaCheck;
                }

                // The token after the opening word must have a subject tag or be a subject
                // pronoun, as in "If you …".
                boolean taggedSubject = subjectTags.contains(seq.tag(subjectPos));
                Set pronouns = subjectPronouns;
                if (!taggedSubject && !pronouns.contains(seq.word(subjectPos))) {
                    break commaCheck;
                }

                // The scan starts two tokens past the opening word and needs at least one such
                // token in the span.
                int pos = opening + 2;
                if (pos > end) {
                    break commaCheck;
                }

                boolean verbSeen = false;
                while (true) {
                    String tag = seq.tag(pos);
                    boolean verbAhead;
                    // verbAhead is true when this token is a verb or a verb or modal appears
                    // within the next three tokens, capped at the span end.
                    if (StringMatchUtils.startsWith(seq.tag(pos), "VB", false)) {
                        verbAhead = true;
                    } else {
                        verbAhead = false;
                        IndexProgression following = new IndexSpan(pos + 1, Math.min(end, pos + 3), 1);
                        if (!(following instanceof Collection) || !((Collection) following).isEmpty()) {
                            Iterator iterator = following.iterator();

                            while (true) {
                                IndexIterator indices = (IndexIterator) iterator;
                                if (!indices.hasNext) {
                                    break;
                                }

                                int ok = indices.nextInt();
                                if (StringMatchUtils.startsWith(seq.tag(ok), "VB", false) || ObjectUtils.nullSafeEquals(seq.tag(ok), "MD")) {
                                    verbAhead = true;
                                    break;
                                }
                            }
                        }
                    }

                    // A "then" not preceded by a time conjunction starts the main clause: "If it
                    // rains then we stay".
                    boolean thenStart = false;
                    if (seq.word(pos).equals("then")) {
                        int beforeThen = pos - 1;
                        thenStart = !seq.isValid(beforeThen) || !timeConjunctions.contains(seq.word(beforeThen));
                    }

                    // A split is only tried after a verb has been seen in the opening clause and
                    // at least one token lies between the subject and pos.
                    if (verbSeen) {
                        int beforePos = pos - 1;
                        if (beforePos > subjectPos) {
                            boolean mainClauseStarts = thenStart;
                            if (!thenStart) {
                                String word = seq.word(pos);
                                // Besides "then", the main clause may start with a subject
                                // pronoun, a VB-tagged imperative from the list, "please" or a
                                // contracted subject.
                                if (firstToThirdSubjects.contains(word) || ObjectUtils.nullSafeEquals(seq.tag(pos), "VB") && imperativeVerbs.contains(word) || word.equals("please") || contractedSubjects.contains(word)) {
                                    String beforeTag = seq.tag(beforePos);
                                    // The token before must end the opening clause as a complement
                                    // or object pronoun, and must not itself be a subject pronoun.
                                    if ((complementTags.contains(beforeTag) || objectPronouns.contains(seq.word(beforePos))) && !pronouns.contains(seq.word(beforePos))) {
                                        boolean thenAfterTime = true;
                                        // If that token is "then", it must follow a time
                                        // conjunction, as in "until then".
                                        if (seq.word(beforePos).equals("then")) {
                                            int twoBefore = pos - 2;
                                            thenAfterTime = seq.isValid(twoBefore) && timeConjunctions.contains(seq.word(twoBefore));
                                        }

                                        // For "If you see him call me", pos at "call" follows
                                        // "him", an object pronoun, and is itself tagged VB, so
                                        // the comma goes before "call".
                                        if (thenAfterTime && verbAhead) {
                                            mainClauseStarts = true;
                                        }
                                    }
                                }
                            }

                            if (mainClauseStarts) {
                                // If the token before the split is not free, the scan ends without
                                // an issue.
                                if (!isFreeSpan(tokens, excludedLemmas, exclusions, existing, beforePos)) {
                                    break;
                                }

                                RuleMessage commaMessage = config.messageFor("comma");
                                Token2 previousToken = (Token2) tokens.get(beforePos);
                                // The edit runs from pos to pos, an empty range, so the comma is
                                // inserted at the start of the main clause.
                                TextEdit edit = MessageFormatter.buildEdit(sentence, (ArrayList) seq.tokens, opening, pos, pos, ",");
                                int editStart = edit.start;
                                int editEnd = edit.end;
                                Map values = MapFactory.toMap(new Pair3("opening", ((Token2) tokens.get(opening)).word), new Pair3("next", ((Token2) tokens.get(pos)).word), new Pair3("previous", previousToken.word));
                                String message = MessageFormatter.format("Add a comma after the opening “{opening} …” part, before “{next}”.", values);
                                clauseIssue = new SearchItem(editStart, editEnd, sentence.substring(editStart, editEnd), edit.replacement, edit.markStart, edit.markEnd, commaMessage.id, commaMessage.category, commaMessage.title, message, false, RuleType.RULE, "comma-clause");
                                break commaCheck;
                            }
                        }
                    }

                    // Updated after the tests, so a verb at pos only counts for later positions.
                    verbSeen = StringMatchUtils.startsWith(tag, "VB", false) || tag.equals("MD") ? true : verbSeen;
                    if (pos == end) {
                        break;
                    }
                    ++pos;
                }
            }

            // The comma issue, when found, comes last.
            if (clauseIssue != null) {
                items.add(clauseIssue);
                return items;
            }
        }

        return items;
    }
}
