/*
 * Finds the spans of a text that a list of words should replace. The entries are trimmed, filtered
 * and sorted, then joined with | into one pattern through a transform that holds this matcher.
 * Each match is mapped back to its entry by the first capture group that took part, and gives a
 * start, an end and a replacement. A pattern that fails to compile, or an empty filtered list,
 * gives an empty result.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.EmptyList;

public final class SuggestionMatcher {
    public static final SuggestionMatcher INSTANCE = new SuggestionMatcher();
    public static final RegexWrapper wordPattern = new RegexWrapper("\ue100(\\d+)\ue101");

    public final List findMatches(String text, List words) {
        ArrayList trimmedWords = new ArrayList(ListUtils.collectionSizeOrDefault(words, 10));

        // First trim the text of every entry.
        for (Word entry : (List<Word>) words) {
            Word updated = Word.copy(entry, StringUtils.trim(entry.text).toString(), (String) null, 5);
            trimmedWords.add(updated);
        }

        // Then drop entries with empty text or a blank replacement.
        ArrayList filteredWords = new ArrayList();
        Iterator iterator = trimmedWords.iterator();
        while (iterator.hasNext()) {
            Word entry = (Word) iterator.next();
            if (entry.text.length() > 0 && !StringUtils.isBlank(entry.replacement)) {
                filteredWords.add(entry);
            }
        }

        // The sort sets the capture group order. Because regex alternation tries branches left to
        // right, it also decides which entry wins where several could match at one position.
        List sorted = Lists.sortedWith(filteredWords, new MatchOrder(14));
        if (sorted.isEmpty()) {
            return EmptyList.INSTANCE;
        }

        Object compiled;
        try {
            ContinuationDispatcher transform = new ContinuationDispatcher(14);
            transform.owner = this;
            VarHandle.storeStoreFence();

            String prefixes = Lists.joinToString(sorted, "|", null, null, transform, 30);
            compiled = Pattern.compile(prefixes, 66);
        } catch (Throwable throwable) {
            // Any Throwable from building or compiling the pattern is wrapped here, and the
            // FailureResult check below turns it into an empty list.
            compiled = SignalUtils.wrapError(throwable);
        }
        Pattern pattern = (Pattern) (compiled instanceof FailureResult ? null : compiled);
        if (pattern == null) {
            return EmptyList.INSTANCE;
        }

        Matcher matcher = pattern.matcher(text);
        ArrayList matches = new ArrayList();
        while (matcher.find()) {
            // Capture groups are numbered from 1, one per sorted entry.
            int groupIndex = 1;
            int lastGroupIndex = sorted.size();
            IntProgression range = new IntProgression(groupIndex, lastGroupIndex, 1);
            Iterator iterator2 = range.iterator();

            Integer matchingGroupIndex = null;
            boolean hasNext = iterator2.hasNext();
            while (hasNext) {
                groupIndex = ((Integer) ((IntIterator) iterator2).next()).intValue();
                if (matcher.group(groupIndex) != null) {
                    matchingGroupIndex = groupIndex;
                    hasNext = false;
                } else {
                    hasNext = iterator2.hasNext();
                }
            }

            // A match in which no group took part is skipped.
            if (matchingGroupIndex != null) {
                groupIndex = matchingGroupIndex.intValue();
                int matchStart = matcher.start();
                int matchEnd = matcher.end();

                // Groups start at 1 and list indexes at 0, so group 2 selects sorted.get(1).
                Word word = (Word) sorted.get(groupIndex - 1);
                String replacement = word.replacement;
                SuggestionMatch match = new SuggestionMatch();
                match.start = matchStart;
                // start and end come from the whole match, not from the chosen group.
                match.end = matchEnd;
                match.replacement = replacement;
                VarHandle.storeStoreFence();
                matches.add(match);
            }
        }
        return matches;
    }
}
