/*
 * Rewrites phrases made of words followed by "emoji" or "emojis" into the matching emoji from
 * EmojiShortcodeMap. addWordSpacing tokenizes the text, finds words with WORD_PATTERN, walks back
 * from each trigger word to build a lookup key, retries without stop words, and splices each hit
 * in place of its words. Gaps between consecutive replacements and the trailing remainder are
 * tidied before the result is detokenized.
 */
package unnamed;

import java.io.IOException;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.collections.SetsKt;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;

public abstract class WordSpacing {
    /**
     * Lower-cased trigger words; a phrase is looked up only when one of these follows it.
     */
    public static final Set EMOJI_WORDS = ArrayUtil.setOf(new String[]{"emoji", "emojis"});
    /**
     * Dropped from the key on the second lookup, e.g. "face with tears of joy" retries as
     * "facetearsjoy".
     */
    public static final Set STOP_WORDS = ArrayUtil.setOf(new String[]{"with", "and", "of", "the", "a", "in", "on", "at", "to", "for", "or"});
    /**
     * A key equal to "korea" is never looked up, so it yields no emoji.
     */
    public static final Set KOREA_WORDS = SetsKt.setOf("korea");
    /**
     * Words are letter or digit runs, optionally joined by an ASCII or typographic apostrophe, and
     * not directly preceded by U+E000.
     */
    public static final PatternWrapper WORD_PATTERN = new PatternWrapper("(?<!\ue000)[A-Za-z0-9]+(?:['\u2019][A-Za-z0-9]+)*");

    /**
     * Returns text unchanged when it is empty, has no 'j' or 'J', the shortcode map is empty, no
     * word matches or no replacement is made; text and fullText must be non-null.
     */
    public static String addWordSpacing(String text, String fullText) throws IOException {
        String original = text;
        text.getClass();
        fullText.getClass();
        if (text.length() != 0) {
            int i2 = 0;
            // The scan only gates the work: the first 'j' or 'J' triggers processing of the whole
            // text, and that branch always returns, so the loop never goes past it.
            while (i2 < text.length()) {
                char charAt = text.charAt(i2);
                if (charAt != 'j' && charAt != 'J') {
                    i2++;
                    continue;
                }
                if (EmojiShortcodeMap.INSTANCE.getShortcodes().isEmpty()) {
                    return original;
                }
                PatternWrapper placeholderPattern = TokenizedText.PLACEHOLDER_PATTERN;
                // Matching runs on the tokenized text, so every offset below refers to
                // tokenize.text and the result goes back through detokenize at the end.
                TokenizedText tokenize = FutureFactory.tokenize(text);
                String str = tokenize.text;
                List matches = StreamOps.toList(PatternWrapper.findAll(WORD_PATTERN, str));
                if (matches.isEmpty()) {
                    return original;
                }
                StringBuilder sb = new StringBuilder();
                int size = matches.size();
                // consumed is the index in str just after the last replaced trigger word and stays
                // 0 until a replacement is made; replaced records whether one happened.
                int consumed = 0;
                boolean replaced = false;
                for (int wordIndex = 0; wordIndex < size; wordIndex++) {
                    Set set = EMOJI_WORDS;
                    String lowerCase = ((MatchResult) matches.get(wordIndex)).getValue().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    if (set.contains(lowerCase)) {
                        // Collect the words joined by spaces or hyphens right before "emoji"
                        ArrayList words = new ArrayList();
                        int wordsLength = 0;
                        // The walk goes leftwards from the word before the trigger, prepending
                        // words so the key stays in reading order.
                        for (int prev = wordIndex - 1; prev >= 0; prev--) {
                            String separator = str.substring(((MatchResult) matches.get(prev)).getRange().getLast() + 1, ((MatchResult) matches.get(prev + 1)).getRange().getFirst());
                            // The separator must be exactly one space, hyphen or U+2011, so "red
                            // heart emoji" with two spaces collects only "heart".
                            if (!separator.equals(" ") && !separator.equals("-") && !separator.equals("\u2011")) {
                                break;
                            }
                            String word = ((MatchResult) matches.get(prev)).getValue().toLowerCase(Locale.ROOT);
                            word.getClass();
                            // Another trigger word ends the phrase, so phrases do not run across
                            // an earlier trigger.
                            if (EMOJI_WORDS.contains(word)) {
                                break;
                            }
                            int newLength = word.length() + wordsLength;
                            EmojiShortcodeMap.INSTANCE.getShortcodes();
                            // Stops before the joined key would grow past
                            // EmojiShortcodeMap.maxKeyLength, so longer phrases keep only their
                            // last words.
                            if (newLength > EmojiShortcodeMap.maxKeyLength) {
                                break;
                            }
                            Integer wordStart = ((MatchResult) matches.get(prev)).getRange().getFirst();
                            words.add(0, new Pair3(word, wordStart));
                            wordsLength += word.length();
                        }
                        int index = 0;
                        EmojiAt emojiEntry;
                        if (!words.isEmpty()) {
                            // Words are joined with no separator, e.g. "red" and "heart" give the
                            // key "redheart".
                            String key = CollectionUtils.joinToString(words, "", null, null, pair -> (CharSequence) ((Pair3) pair).first, 30);
                            String s;
                            if (KOREA_WORDS.contains(key)) {
                                s = null;
                            } else {
                                s = EmojiShortcodeMap.INSTANCE.getEmoji(key);
                            }
                            if (s != null) {
                                // A hit is anchored at the start of the first collected word, so
                                // the whole phrase and its trigger word are replaced.
                                int intValue = ((Number) ((Pair3) CollectionUtils.first(words)).second).intValue();
                                emojiEntry = new EmojiAt();
                                emojiEntry.emoji = s;
                                emojiEntry.position = intValue;
                                VarHandle.storeStoreFence();
                            } else {
                                // Retry without stop words
                                ArrayList filtered = new ArrayList();
                                int count = words.size();
                                while (index < count) {
                                    Object next = words.get(index);
                                    index++;
                                    Pair3 contraction = (Pair3) next;
                                    if (!STOP_WORDS.contains(contraction.first)) {
                                        filtered.add(next);
                                    }
                                }
                                if (!filtered.isEmpty()) {
                                    String filteredKey = CollectionUtils.joinToString(filtered, "", null, null, pair -> (CharSequence) ((Pair3) pair).first, 30);
                                    // The retry is skipped when no stop word was removed, since
                                    // the key would be the same.
                                    if (!filteredKey.equals(key)) {
                                        String s2;
                                        if (KOREA_WORDS.contains(filteredKey)) {
                                            s2 = null;
                                        } else {
                                            s2 = EmojiShortcodeMap.INSTANCE.getEmoji(filteredKey);
                                        }
                                        if (s2 != null) {
                                            int intValue2 = ((Number) ((Pair3) CollectionUtils.first(filtered)).second).intValue();
                                            emojiEntry = new EmojiAt();
                                            emojiEntry.emoji = s2;
                                            emojiEntry.position = intValue2;
                                            VarHandle.storeStoreFence();
                                        } else {
                                            emojiEntry = null;
                                        }
                                    } else {
                                        emojiEntry = null;
                                    }
                                } else {
                                    emojiEntry = null;
                                }
                            }
                        } else {
                            emojiEntry = null;
                        }
                        if (emojiEntry != null) {
                            int position = emojiEntry.position;
                            // A hit starting before consumed would overlap an earlier replacement
                            // and is dropped.
                            if (position >= consumed) {
                                String between = str.substring(consumed, position);
                                // Tidying applies only between two replacements; text before the
                                // first one is copied as is.
                                if (replaced && between.length() != 0) {
                                    int i8 = 0;
                                    while (true) {
                                        if (i8 >= between.length()) {
                                            // Only whitespace and punctuation: keep the line breaks, else a single space
                                            StringBuilder sb2 = new StringBuilder();
                                            int length = between.length();
                                            for (int i9 = 0; i9 < length; i9++) {
                                                char charAt2 = between.charAt(i9);
                                                if (charAt2 == '\n') {
                                                    ((Appendable) sb2).append(charAt2);
                                                }
                                            }
                                            between = sb2.toString();
                                            if (between.length() == 0) {
                                                between = " ";
                                            }
                                            break;
                                        }
                                        char charAt3 = between.charAt(i8);
                                        // Any character that is neither whitespace nor one of the
                                        // listed sentence or clause marks keeps the gap verbatim;
                                        // e.g. " and " stays, while ", " becomes one space.
                                        if (!CharsKt.isWhitespace(charAt3)
                                                && !StringUtils.containsChar(".!?\u3002\uff01\uff1f\u0964\u06d4\u104b\u17d4\u0f0d\u061f,;:\u060c\u3001\u104a\u2026",
                                                charAt3)) {
                                            break;
                                        }
                                        i8++;
                                    }
                                }
                                sb.append(between);
                                sb.append((String) emojiEntry.emoji);
                                // The trigger word itself is consumed along with the phrase.
                                consumed = ((MatchResult) matches.get(wordIndex)).getRange().getLast() + 1;
                                replaced = true;
                            }
                        }
                    }
                }
                if (consumed == 0) {
                    return original;
                }
                String substring3 = str.substring(consumed);
                String str3 = SentenceContext.extract(fullText, text).text;
                // When the trimmed remainder equals the non-empty text SentenceContext.extract
                // gives for fullText and text, it is cut down to its line breaks.
                if (str3.length() != 0 && ObjectUtils.areEqual(StringUtils.trim(substring3).toString(), str3)) {
                    StringBuilder sb4 = new StringBuilder();
                    int length2 = substring3.length();
                    for (int i10 = 0; i10 < length2; i10++) {
                        char charAt4 = substring3.charAt(i10);
                        if (charAt4 == '\n') {
                            ((Appendable) sb4).append(charAt4);
                        }
                    }
                    substring3 = sb4.toString();
                }
                // The rebuilt prefix plus remainder is mapped back through the same TokenizedText
                // the match offsets came from.
                return tokenize.detokenize(sb.append(substring3).toString());
            }
        }
        return original;
    }
}
