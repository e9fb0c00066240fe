/*
 * Corrects the grammar of a text. It tokenizes the text, cuts it into segments at boundary
 * matches, and repeatedly runs a model over chunks of word tokens in each segment. For every word
 * it takes the highest-scoring label, with a bias toward KEEP, and keeps a non-KEEP label only if
 * rule checks accept it. It then rebuilds the segment's word list from the surviving labels, and
 * stops once a pass changes nothing, after three passes, or when the deadline passes. The encode
 * method turns each word into subword ids by mapping its bytes to symbols and merging pairs in
 * rank order; these ids size the chunks and form the model input. The static patterns and sets
 * built in the static block are shared by every call.
 */
package unnamed;

import com.cytavex.vocaphone.grammar.GrammarSession;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.Charsets;

// Grammar correction engine. Splits the text into segments, runs the model on chunks of
// word tokens and applies the predicted edits that pass rule-based checks.
public final class TextCorrector {

    /**
     * The deadline is compared against System.nanoTime(), so callers must derive it from the same
     * clock. keepBiasThreshold is added only to the KEEP score, so larger values make the model's
     * edits rarer. Protected words are matched without regard to case and apostrophe style. The
     * corrected text is returned unless it contains no letter at all, in which case inputText is
     * returned unchanged.
     */
    public static String correct(TextCorrector corrector, String inputText, Set protectedWords, long deadlineNanos, float keepBiasThreshold) {
        // Building a set means duplicate protected words that differ only in case or apostrophe
        // style collapse to one entry, and lookups later in the loop cost constant time.
        Set lowercasedProtectedWords = new HashSet();
        Iterator protectedIter = protectedWords.iterator();

        // Normalize all protected words to lowercase with straight apostrophes for comparison
        while (protectedIter.hasNext()) {
            String word = (String) protectedIter.next();
            String lower = word.toLowerCase(Locale.ROOT);
            Character apostrophes = Character.valueOf('’');
            Character straightQuote = Character.valueOf('\'');
            // Curly apostrophes become straight ones, so "Don’t" and "don't" both normalize to
            // "don't". The same normalization is applied to tokens before the protected-word
            // lookup.
            String norm = lower.replace(apostrophes.charValue(), straightQuote.charValue());
            lowercasedProtectedWords.add(norm);
        }

        PatternWrapper unusedPattern = TokenizedText.pattern;
        // The tokenized text is what gets split and corrected. Its token list is kept separately
        // so that back-reference tokens can be mapped to their saved originals.
        TokenizedText tokenizedInput = FutureFactory.tokenize(inputText);
        // resolveBackReference indexes into this list using the number parsed from a reference
        // token. An index outside the list yields null there and falls back to the token's own
        // text.
        ArrayList savedTokens = (ArrayList) tokenizedInput.tokens;
        StringBuilder resultBuilder = new StringBuilder();
        String fullTokenizedText = tokenizedInput.text;
        PatternWrapper sentenceBoundaryPattern = TextCorrector.splitPattern;

        // Split the text into segments at each boundary match
        ArrayList sentenceParts = new ArrayList();
        // Each boundary match closes the segment before it. The matched text becomes the separator
        // that is stored with the following segment, so no boundary text is lost when segments are
        // appended back in order.
        LazySequence boundaryMatches = PatternWrapper.findAll(sentenceBoundaryPattern, fullTokenizedText);
        String currentSeparator = "";

        int sentenceStart = 0;
        Iterator boundaryIter = boundaryMatches.iterator();
        while (boundaryIter.hasNext()) {
            RegexMatch boundary = (RegexMatch) boundaryIter.next();
            // The segment runs from the previous start up to, but not including, the boundary
            // match's first index.
            String sentenceText = fullTokenizedText.substring(sentenceStart, boundary.range().start);
            Pair3 sentencePart = new Pair3(currentSeparator, sentenceText);
            sentenceParts.add(sentencePart);
            currentSeparator = boundary.value();
            int delimEnd = boundary.range().end;
            // The match end is treated as its last index, so end + 1 is the first character after
            // the boundary. For example, if a boundary matched indices 4 through 5, the next
            // segment starts at 6 and the boundary text survives only as that segment's separator.
            int nextCharPos = delimEnd + 1;
            sentenceStart = nextCharPos;
        }
        // The text after the last boundary is always added. A text with no boundary match
        // therefore becomes a single segment with the initial separator.
        String lastSentence = fullTokenizedText.substring(sentenceStart);
        Pair3 finalPart = new Pair3(currentSeparator, lastSentence);
        sentenceParts.add(finalPart);

        // Process each segment independently through the correction pipeline
        for (Pair3 segment : (ArrayList<Pair3>) sentenceParts) {
            String label = (String) segment.first;
            String sentenceText = (String) segment.second;
            resultBuilder.append(label);
            long timeNow = System.nanoTime();

            // If time budget exhausted, pass this segment through unchanged
            if (timeNow > deadlineNanos) {
                resultBuilder.append(sentenceText);
            } else {
                ArrayList passes = new ArrayList();
                IndexHolder tokenAccumulator = new IndexHolder();
                // Every match of tokenPattern in the segment is mapped into a WordToken. The
                // mapping request carries the segment text and an index holder that is shared
                // across the mapping. storeStoreFence makes sure those field writes are ordered
                // before the request is used.
                LazySequence tokenMatches = PatternWrapper.findAll(TextCorrector.tokenPattern, sentenceText);
                ViewRequest viewRequest = new ViewRequest((byte) 22);
                viewRequest.text = sentenceText;
                viewRequest.in = tokenAccumulator;
                VarHandle.storeStoreFence();

                List collectedTokens = StreamOps.toList(StreamOps.map(tokenMatches, viewRequest));

                // Skip segments with no recognizable word tokens
                if (!collectedTokens.isEmpty()) {
                    boolean hasWordToken = false;
                    Iterator tokenCheckIter = collectedTokens.iterator();
                    while (tokenCheckIter.hasNext()) {
                        Object element = tokenCheckIter.next();
                        WordToken wordToken = (WordToken) element;
                        String tokenText = wordToken.text;
                        PatternWrapper wordPattern = TextCorrector.wordPattern;
                        Matcher matcher = wordPattern.pattern.matcher(tokenText);
                        // find() accepts a match anywhere inside the token text, so a single token
                        // with any word-like part is enough for the segment to be corrected.
                        boolean found = matcher.find();
                        if (found) {
                            hasWordToken = true;
                            break;
                        }
                    }

                    if (hasWordToken) {
                        // At most three passes are made. Each pass feeds its output back in as the
                        // next pass's input.
                        int maxAttempts = 3;
                        // This limit is compared against the number of encoded subword ids, not
                        // words. A chunk's ids must sum to at most 150, and a word whose own ids
                        // exceed 150 is never sent to the model.
                        int maxWordsPerChunk = 150;

                        List currentWords = collectedTokens;
                        int passCount = 0;

                        // Every pass builds a new word list from the previous one. The loop exits
                        // by joining the current words in three cases: the pass limit is reached,
                        // the deadline passes after the first pass, or a pass leaves the word
                        // texts unchanged.
                        while (true) {
                            if (passCount >= maxAttempts) {
                                sentenceText = joinTokens(sentenceText, currentWords);
                                break;
                            }
                            boolean attemptStamped = false;
                            // The first pass skips the deadline check because the segment-level
                            // check has just passed. Later passes stop as soon as the clock is
                            // past the deadline, and keep whatever earlier passes produced.
                            if (passCount > 0) {
                                long currentTime = System.nanoTime();
                                attemptStamped = currentTime > deadlineNanos;
                            }
                            if (attemptStamped) {
                                sentenceText = joinTokens(sentenceText, currentWords);
                                break;
                            }

                            int tokenCount = currentWords.size();
                            // Every word starts labelled KEEP. Chunks skipped for the deadline or
                            // for their size therefore leave their words unchanged when the list
                            // is rebuilt.
                            ArrayList wordLabels = new ArrayList(tokenCount);
                            int idx = 0;
                            String keepLabel = "KEEP";
                            while (idx < tokenCount) {
                                wordLabels.add(keepLabel);
                                idx++;
                            }

                            // Group the words into chunks that stay within the token limit
                            ArrayList boundaries = new ArrayList();
                            Iterator wordIter = currentWords.iterator();
                            int subtokenTotal = 0;
                            int chunkStart = 0;
                            int wordIndex = 0;
                            while (wordIter.hasNext()) {
                                Object element = wordIter.next();
                                int nextIndex = wordIndex + 1;
                                // The word counter is guarded against int overflow before it is
                                // used as an index.
                                if (wordIndex < 0) {
                                    CollectionUtils.throwOverflow();
                                    throw null;
                                }
                                WordToken tok = (WordToken) element;
                                // The back-reference is resolved before encoding, so the counted
                                // ids match the ids the model will later receive for this word.
                                String resolved = resolveBackReference(tok, savedTokens);
                                int[] encoded = corrector.encode(resolved);
                                int encodedLen = encoded.length;
                                // Despite its name, this flag is true when the current chunk
                                // already holds at least one word. A chunk's first word never
                                // closes its own chunk, even if it alone exceeds the limit.
                                boolean crossedLimit = wordIndex > chunkStart;
                                if (crossedLimit && (subtokenTotal + encodedLen > maxWordsPerChunk)) {
                                    // The span ends before the current word, which becomes the
                                    // first word of the next chunk.
                                    boundaries.add(RangeUtils.until(chunkStart, wordIndex));
                                    subtokenTotal = 0;
                                    chunkStart = wordIndex;
                                }
                                // An oversized word first closes any open chunk, then gets a span
                                // whose start and end are both its own index. chunkStart then
                                // moves past the word, so it never shares a chunk with other
                                // words.
                                if (encodedLen > maxWordsPerChunk) {
                                    crossedLimit = wordIndex > chunkStart;
                                    if (crossedLimit) {
                                        boundaries.add(RangeUtils.until(chunkStart, wordIndex));
                                    }
                                    IndexSpan overflowSpan = new IndexSpan(wordIndex, wordIndex, 1);
                                    boundaries.add(overflowSpan);
                                    subtokenTotal = 0;
                                    chunkStart = nextIndex;
                                } else {
                                    // Only words within the limit add to the running total. An
                                    // oversized word resets the total to zero instead.
                                    subtokenTotal += encodedLen;
                                }
                                wordIndex = nextIndex;
                            }
                            int totalTokens = currentWords.size();
                            // The words left after the last split form the final chunk. When the
                            // last word was oversized, chunkStart already equals the size and
                            // nothing is added.
                            if (chunkStart < totalTokens) {
                                boundaries.add(RangeUtils.until(chunkStart, totalTokens));
                            }

                            Iterator boundaryIter2 = boundaries.iterator();
                            while (boundaryIter2.hasNext()) {
                                Object element = boundaryIter2.next();
                                IndexSpan indexSpan = (IndexSpan) element;
                                long currentTime = System.nanoTime();
                                boolean pastDeadline = currentTime > deadlineNanos;
                                // Breaking here leaves the remaining chunks' words at KEEP. The
                                // rebuild and change check below still run on what was corrected
                                // so far.
                                if (pastDeadline) {
                                    break;
                                }
                                int spanEnd = indexSpan.end;
                                int spanStart = indexSpan.start;
                                // A span with equal start and end covers one word. That word is
                                // re-encoded so that only the oversized case is skipped; an
                                // ordinary single-word chunk still goes to the model.
                                boolean isSingleToken = spanEnd == spanStart;
                                if (isSingleToken) {
                                    WordToken singleToken = (WordToken) currentWords.get(spanStart);
                                    String resolvedToken = resolveBackReference(singleToken, savedTokens);
                                    int[] encodedToken = corrector.encode(resolvedToken);
                                    int encodedTokenLen = encodedToken.length;
                                    if (encodedTokenLen > maxWordsPerChunk) {
                                        continue;
                                    }
                                }

                                boolean spanEmpty = indexSpan.isEmpty();
                                List inputIds = EmptyList.INSTANCE;
                                List subList;
                                if (spanEmpty) {
                                    subList = inputIds;
                                } else {
                                    // Span ends are inclusive indices, so one is added for
                                    // subList's exclusive end. For example, span 3..5 yields the
                                    // words at 3, 4 and 5.
                                    subList = currentWords.subList(spanStart, indexSpan.end + 1);
                                    subList = ListUtils.toList(subList);
                                }

                                int listSize = CollectionUtils.capacityFor((Iterable) subList, 10);
                                ArrayList resolvedWords = new ArrayList(listSize);
                                Iterator listIter = subList.iterator();
                                while (listIter.hasNext()) {
                                    Object item = listIter.next();
                                    WordToken tok = (WordToken) item;
                                    // The same resolution used for counting is applied here, so
                                    // the model sees exactly the text that decided the chunk
                                    // boundaries.
                                    String resolved = resolveBackReference(tok, savedTokens);
                                    resolvedWords.add(resolved);
                                }

                                // The model input starts with a fixed id, followed by the ids of every word
                                ArrayList encoderInputIds = (ArrayList) CollectionUtils.mutableListOf(new Long[]{1L});

                                int numWords = resolvedWords.size();
                                ArrayList wordStartPositions = new ArrayList(numWords);
                                Iterator resolvedIter = resolvedWords.iterator();
                                while (resolvedIter.hasNext()) {
                                    Object item = resolvedIter.next();
                                    String word = (String) item;
                                    // Each word's start is the index of its first id in the input.
                                    // For two words encoding to 2 and 3 ids, the input is [1, a,
                                    // b, c, d, e] and the starts are [1, 3].
                                    int position = encoderInputIds.size();
                                    wordStartPositions.add(Integer.valueOf(position));
                                    int[] tokenIds = corrector.encode(word);
                                    int idCount = tokenIds.length;
                                    int tokenIndex = 0;
                                    while (tokenIndex < idCount) {
                                        int tokenId = tokenIds[tokenIndex];
                                        long tokenIdLong = (long) tokenId;
                                        Long boxedId = Long.valueOf(tokenIdLong);
                                        encoderInputIds.add(boxedId);
                                        tokenIndex++;
                                    }
                                }

                                int inputSize = encoderInputIds.size();
                                // The boxed ids are copied into a primitive array in order,
                                // because the session takes a long array.
                                long[] inputIdArray = new long[inputSize];
                                int inputIndex = 0;
                                Iterator inputIter = encoderInputIds.iterator();
                                while (inputIter.hasNext()) {
                                    Object val = inputIter.next();
                                    long longVal = ((Number) val).longValue();
                                    inputIdArray[inputIndex] = longVal;
                                    inputIndex++;
                                }

                                int[] positionArray = ListUtils.toIntArray(wordStartPositions);
                                // The code reads one score row per word, in word order, and each
                                // row holds one score per entry of corrector.labels. The model
                                // therefore gets both the ids and the position of each word's
                                // first id.
                                float[][] logits = corrector.session.run(inputIdArray, positionArray);

                                IntRange wordIndices = CollectionUtils.indicesOf(wordStartPositions);
                                int decisionListSize = CollectionUtils.capacityFor((Iterable) wordIndices, 10);
                                ArrayList edits = new ArrayList(decisionListSize);
                                IntIterator indexIter = wordIndices.iterator();
                                while (indexIter.hasNext()) {
                                    // The label is chosen by argmax. KEEP at index 0 starts with
                                    // the bias added, and a later label replaces the best only
                                    // when it scores strictly higher, so ties go to KEEP. For a
                                    // row of [1.0, 1.3, 0.8] and a bias of 0.5, KEEP scores 1.5
                                    // and wins; with a bias of 0, index 1 wins.
                                    int wordIndexInSpan = indexIter.nextInt();
                                    float[] scoreRow = logits[wordIndexInSpan];
                                    float keepScore = scoreRow[0];
                                    float keepWithBias = keepScore + keepBiasThreshold;
                                    float bestScore = keepWithBias;
                                    int bestLabelIndex = 0;
                                    int labelCount = scoreRow.length;
                                    int labelIndex = 1;
                                    while (labelIndex < labelCount) {
                                        float score = scoreRow[labelIndex];
                                        boolean isHigher = score > bestScore;
                                        if (isHigher) {
                                            bestLabelIndex = labelIndex;
                                            bestScore = score;
                                        }
                                        labelIndex++;
                                    }
                                    String predictedLabel = (String) corrector.labels.get(bestLabelIndex);
                                    String wordText = (String) resolvedWords.get(wordIndexInSpan);
                                    // Adding the span start turns the position within the chunk
                                    // into an index in the full word list, which the neighbour and
                                    // sentence-start checks need.
                                    int globalIndex = spanStart + wordIndexInSpan;
                                    String finalLabel;

                                    // A predicted edit is only applied when it passes the checks below
                                    decision: {
                                        accept: {
                                            if (!predictedLabel.equals("KEEP")) {
                                                WordToken originalToken = (WordToken) currentWords.get(globalIndex);
                                                // When this flag ends up true, the edit is dropped
                                                // outright. That happens for a fixed token, a
                                                // non-word token that is not listed punctuation, a
                                                // protected word, a word with a capital after its
                                                // first character, or a capitalized word that is not
                                                // at sentence start and that isProperName rejects.
                                                boolean shouldValidate;
                                                if (originalToken.fixed) {
                                                    shouldValidate = true;
                                                } else {
                                                    String tokenText = originalToken.text;
                                                    PatternWrapper wordPattern2 = TextCorrector.wordPattern;
                                                    boolean matchesWord = wordPattern2.matches(tokenText);
                                                    if (!matchesWord) {
                                                        // Listed punctuation marks stay open to edits; any
                                                        // other token that the word pattern does not match
                                                        // is left alone.
                                                        boolean isBoundary = TextCorrector.punctuation.contains(tokenText);
                                                        shouldValidate = !isBoundary;
                                                    } else {
                                                        String normalizedToken = tokenText.toLowerCase(Locale.ROOT);
                                                        String straightApos = normalizedToken.replace('’', '\'');
                                                        boolean alreadyFixed = lowercasedProtectedWords.contains(straightApos);
                                                        if (alreadyFixed) {
                                                            shouldValidate = true;
                                                        } else {
                                                            // Only characters after the first are scanned, so
                                                            // "iPhone" or "McDonald" makes the flag true, while
                                                            // "Hello" goes on to the first-letter test.
                                                            String trailingChars = StringUtils.drop(tokenText, 1);
                                                            boolean hasMidCapital = false;
                                                            int charIdx = 0;
                                                            while (charIdx < trailingChars.length()) {
                                                                char ch = trailingChars.charAt(charIdx);
                                                                boolean isUpper = Character.isUpperCase(ch);
                                                                if (isUpper) {
                                                                    hasMidCapital = true;
                                                                    break;
                                                                }
                                                                charIdx++;
                                                            }
                                                            if (!hasMidCapital) {
                                                                char firstChar = tokenText.charAt(0);
                                                                boolean firstIsUpper = Character.isUpperCase(firstChar);
                                                                // When the first letter is upper case and the word
                                                                // is not at sentence start, the flag is the negation
                                                                // of isProperName. A lower-case first letter, or a
                                                                // word at sentence start, leaves the flag false and
                                                                // the checks below run.
                                                                if (firstIsUpper && !CapitalizationRules.atSentenceStart(globalIndex, currentWords)) {
                                                                    boolean isName = CapitalizationRules.isProperName(tokenText);
                                                                    shouldValidate = !isName;
                                                                } else {
                                                                    shouldValidate = false;
                                                                }
                                                            } else {
                                                                shouldValidate = true;
                                                            }
                                                        }
                                                    }
                                                }

                                                if (!shouldValidate) {
                                                    checks: {
                                                        WordToken currentWord = (WordToken) currentWords.get(globalIndex);
                                                        String currentWordText = currentWord.text;
                                                        String lowercasedCurrent = currentWordText.toLowerCase(Locale.ROOT);
                                                        // A missing next word is treated as an empty string,
                                                        // so the length tests below safely skip the
                                                        // neighbour checks for the last word of the list.
                                                        WordToken nextWord = (WordToken) ListUtils.getOrNull(globalIndex + 1, currentWords);
                                                        String nextWordText;
                                                        if (nextWord != null) {
                                                            nextWordText = nextWord.text;
                                                        } else {
                                                            nextWordText = null;
                                                        }
                                                        if (nextWordText == null) {
                                                            nextWordText = "";
                                                        }

                                                        // A preposition before a capitalised word, a number or a leading symbol is left alone
                                                        Set prepositions = TextCorrector.prepositions;
                                                        boolean isPreposition = prepositions.contains(lowercasedCurrent);
                                                        // For a listed preposition whose label is not an
                                                        // APPEND_ label, the edit is rejected when the next
                                                        // word starts with a capital, contains a digit,
                                                        // starts with a listed leading symbol or is a
                                                        // back-reference. For example, with the next word
                                                        // "2020" the label falls back to KEEP.
                                                        if (isPreposition && !StringMatchUtils.startsWith(predictedLabel, "APPEND_", false)
                                                                && nextWordText.length() > 0) {
                                                            if (Character.isUpperCase(nextWordText.charAt(0))) {
                                                                break checks;
                                                            }
                                                            int digitIdx = 0;
                                                            while (digitIdx < nextWordText.length()) {
                                                                if (Character.isDigit(nextWordText.charAt(digitIdx))) {
                                                                    break checks;
                                                                }
                                                                digitIdx++;
                                                            }
                                                            Character leadingChar = nextWordText.charAt(0);
                                                            if (TextCorrector.leadingPunctuation.contains(leadingChar)
                                                                    || TextCorrector.indexRefPattern.matches(nextWordText)) {
                                                                break checks;
                                                            }
                                                        }

                                                        // This condition fails only for a REPLACE_ label on
                                                        // "too" when the next word is missing or is listed
                                                        // punctuation. Such an edit falls through to KEEP,
                                                        // so "too" at the end of a clause is never replaced.
                                                        if (!StringMatchUtils.startsWith(predictedLabel, "REPLACE_", false)
                                                                || !lowercasedCurrent.equals("too")
                                                                || nextWordText.length() != 0 && !TextCorrector.punctuation.contains(nextWordText)) {
                                                            // A DELETE label goes to the else branch further
                                                            // down. All other labels are tested by their prefix
                                                            // or exact text in the order written, and the first
                                                            // branch that matches decides.
                                                            if (!predictedLabel.equals("DELETE")) {
                                                                if (StringMatchUtils.startsWith(predictedLabel, "", false)) {
                                                                    if (predictedLabel.equals("")) {
                                                                        boolean hasNonLower = false;
                                                                        int charIdx = 0;
                                                                        // The loop looks for any letter that is not lower
                                                                        // case; non-letters such as apostrophes are ignored.
                                                                        while (charIdx < currentWordText.length()) {
                                                                            char ch = currentWordText.charAt(charIdx);
                                                                            if (Character.isLetter(ch) && !Character.isLowerCase(ch)) {
                                                                                hasNonLower = true;
                                                                                break;
                                                                            }
                                                                            charIdx++;
                                                                        }
                                                                        if (!hasNonLower && (CapitalizationRules.atSentenceStart(globalIndex, currentWords)
                                                                                || currentWordText.equals(""))) {
                                                                            break accept;
                                                                        }
                                                                    }
                                                                    if (predictedLabel.equals("") && currentWordText.equals("")) {
                                                                        break accept;
                                                                    }
                                                                } else if (StringMatchUtils.startsWith(predictedLabel, "APPEND_", false)) {
                                                                    // An append is accepted only when the added text,
                                                                    // lower-cased, is a listed auxiliary word, or is
                                                                    // listed punctuation as written. For example,
                                                                    // APPEND_the and APPEND_, pass, while APPEND_very
                                                                    // falls back to KEEP.
                                                                    String appendWord = StringUtils.removePrefix(predictedLabel, "APPEND_");
                                                                    String lowerAppendWord = appendWord.toLowerCase(Locale.ROOT);
                                                                    boolean isAux = TextCorrector.auxiliaryWords.contains(lowerAppendWord);
                                                                    if (isAux || TextCorrector.punctuation.contains(appendWord)) {
                                                                        break accept;
                                                                    }
                                                                } else if (StringMatchUtils.startsWith(predictedLabel, "REPLACE_", false)) {
                                                                    // Only the original is apostrophe-normalized. A
                                                                    // replacement is accepted when it changes case
                                                                    // alone, is listed in this corrector's
                                                                    // exceptionPairs, or forms a confusable pair; for
                                                                    // example, their to there is accepted through the
                                                                    // confusable groups.
                                                                    String newWord = StringUtils.removePrefix(predictedLabel, "REPLACE_");
                                                                    Locale rootLocale = Locale.ROOT;
                                                                    String lowerOriginal = currentWordText.toLowerCase(rootLocale);
                                                                    lowerOriginal = lowerOriginal.replace('’', '\'');
                                                                    String lowerNew = newWord.toLowerCase(rootLocale);
                                                                    boolean sameCase = lowerOriginal.equals(lowerNew);
                                                                    if (sameCase || corrector.exceptionPairs.contains(new Pair3(lowerOriginal, lowerNew))) {
                                                                        break accept;
                                                                    }
                                                                    Pair3 confusablePair = new Pair3(lowerOriginal, lowerNew);
                                                                    Set confusable = TextCorrector.confusablePairs;
                                                                    boolean isConfusable = confusable.contains(confusablePair);
                                                                    if (isConfusable) {
                                                                        break accept;
                                                                    }
                                                                    PatternWrapper wordPattern3 = TextCorrector.wordPattern;
                                                                    // The edit-distance test applies only when the new
                                                                    // text matches the word pattern and both words have
                                                                    // at least 4 characters, so a short swap like cat to
                                                                    // car falls back to KEEP unless it is listed.
                                                                    if (wordPattern3.matches(newWord)
                                                                            && Math.min(lowerOriginal.length(), lowerNew.length()) >= 4) {
                                                                        // Accept a replacement within an edit distance of 2
                                                                        int cols = lowerNew.length() + 1;
                                                                        int[] previousRow = new int[cols];
                                                                        for (int colIdx = 0; colIdx < cols; colIdx++) {
                                                                            previousRow[colIdx] = colIdx;
                                                                        }
                                                                        for (int rowIdx = 1; rowIdx <= lowerOriginal.length(); rowIdx++) {
                                                                            int[] currentRow = new int[cols];
                                                                            currentRow[0] = rowIdx;
                                                                            for (int colIdx = 1; colIdx < cols; colIdx++) {
                                                                                // A matching character costs nothing on the
                                                                                // diagonal; a mismatch costs one substitution.
                                                                                int substitutionCost = lowerOriginal.charAt(rowIdx - 1)
                                                                                        == lowerNew.charAt(colIdx - 1) ? 0 : 1;
                                                                                currentRow[colIdx] = Math.min(previousRow[colIdx] + 1,
                                                                                        Math.min(currentRow[colIdx - 1] + 1,
                                                                                        previousRow[colIdx - 1] + substitutionCost));
                                                                            }
                                                                            previousRow = currentRow;
                                                                        }
                                                                        // The last cell of the final row compares both full
                                                                        // strings.
                                                                        int editDist = previousRow[lowerNew.length()];
                                                                        if (editDist <= 2) {
                                                                            break accept;
                                                                        }
                                                                    }
                                                                }
                                                            } else if (TextCorrector.blankStrings.contains(lowercasedCurrent)) {
                                                                break accept;
                                                            }
                                                        }
                                                    }
                                                }
                                                finalLabel = "KEEP";
                                                break decision;
                                            }
                                        }
                                        finalLabel = predictedLabel;
                                    }

                                    TokenEdit tokenEdit = new TokenEdit();
                                    tokenEdit.word = wordText;
                                    // Both the predicted label and the decided label are stored,
                                    // so the record shows which predictions the checks overrode.
                                    tokenEdit.rule = predictedLabel;
                                    tokenEdit.action = finalLabel;
                                    // The fence orders the field writes before the edit is added
                                    // to the list.
                                    VarHandle.storeStoreFence();
                                    edits.add(tokenEdit);
                                }

                                // The boxed id list for the pass record is built from the
                                // primitive input array, with a single-element list when only one
                                // id is present.
                                if (inputSize != 0) {
                                    if (inputSize != 1) {
                                        ArrayList targetList = new ArrayList(inputSize);
                                        inputIds = targetList;
                                        int copyIdx = 0;
                                        while (copyIdx < inputSize) {
                                            targetList.add(Long.valueOf(inputIdArray[copyIdx]));
                                            copyIdx++;
                                        }
                                    } else {
                                        Long firstBoxed = Long.valueOf(inputIdArray[0]);
                                        inputIds = CollectionUtils.singletonList(firstBoxed);
                                    }
                                }

                                // Each chunk's words, ids, start positions and decisions are
                                // stored as one record in the segment's pass list.
                                Pass passRecord = new Pass();
                                passRecord.words = resolvedWords;
                                passRecord.ids = inputIds;
                                passRecord.starts = wordStartPositions;
                                passRecord.decisions = edits;
                                VarHandle.storeStoreFence();
                                passes.add(passRecord);

                                // The edits follow word order within the span, one per word, so
                                // adding the span start puts each decided label back at its word's
                                // index in the full list.
                                int editSize = edits.size();
                                int editIdx = 0;
                                while (editIdx < editSize) {
                                    TokenEdit edit = (TokenEdit) edits.get(editIdx);
                                    int absoluteIndex = spanStart + editIdx;
                                    String action = edit.action;
                                    wordLabels.set(absoluteIndex, action);
                                    editIdx++;
                                }
                            }

                            // Apply the accepted labels to build the next version of the words
                            List calcTokens = currentWords;
                            int reserveCapacity = calcTokens.size() + 2;
                            ArrayList newWords = new ArrayList(reserveCapacity);
                            currentWords = newWords;
                            Iterator calcIter = calcTokens.iterator();
                            int subtokenIndex = 0;
                            while (calcIter.hasNext()) {
                                Object element = calcIter.next();
                                int newIndex = subtokenIndex + 1;
                                // The index is guarded against int overflow before it is used to
                                // look up labels.
                                if (subtokenIndex < 0) {
                                    CollectionUtils.throwOverflow();
                                    throw null;
                                }
                                WordToken originalToken = (WordToken) element;
                                String finalLabel = (String) wordLabels.get(subtokenIndex);

                                // A KEEP word reuses the original token object, so its fixed flag
                                // survives. All rewritten words are created with fixed set to
                                // false.
                                boolean isKeep = ObjectUtils.equal(finalLabel, "KEEP");
                                if (isKeep) {
                                    newWords.add(originalToken);
                                    subtokenIndex = newIndex;
                                    continue;
                                }

                                // A deleted word adds nothing, so every later word in the new list
                                // shifts down by one.
                                boolean isDelete = ObjectUtils.equal(finalLabel, "DELETE");
                                if (isDelete) {
                                    subtokenIndex = newIndex;
                                    continue;
                                }

                                // The next three branches compare the label against fixed label
                                // texts and rebuild the token's casing. The first equal branch
                                // wins, so their order decides any overlap, and each keeps the
                                // original spacing.
                                boolean isCapitalize = ObjectUtils.equal(finalLabel, "");
                                if (isCapitalize) {
                                    String originalText = originalToken.text;
                                    if (originalText.length() > 0) {
                                        // Only the first character is upper-cased. Empty text is
                                        // left as it is, which avoids an index error.
                                        originalText = Character.toUpperCase(originalText.charAt(0)) + originalText.substring(1);
                                    }
                                    String originalSpace = originalToken.space;
                                    WordToken newToken = new WordToken(originalText, originalSpace, false);
                                    newWords.add(newToken);
                                    subtokenIndex = newIndex;
                                    continue;
                                }

                                boolean isLowercase = ObjectUtils.equal(finalLabel, "");
                                if (isLowercase) {
                                    String lowerText = originalToken.text.toLowerCase(Locale.ROOT);
                                    String originalSpace = originalToken.space;
                                    WordToken newToken = new WordToken(lowerText, originalSpace, false);
                                    newWords.add(newToken);
                                    subtokenIndex = newIndex;
                                    continue;
                                }

                                boolean isUppercase = ObjectUtils.equal(finalLabel, "");
                                if (isUppercase) {
                                    String upperText = originalToken.text.toUpperCase(Locale.ROOT);
                                    String originalSpace = originalToken.space;
                                    WordToken newToken = new WordToken(upperText, originalSpace, false);
                                    newWords.add(newToken);
                                    subtokenIndex = newIndex;
                                    continue;
                                }

                                boolean isReplace = StringMatchUtils.startsWith(finalLabel, "REPLACE_", false);
                                if (isReplace) {
                                    String oldText = originalToken.text;
                                    String lowerReplaced = StringUtils.removePrefix(finalLabel, "REPLACE_");
                                    // The sentence-start test uses the previous list and the
                                    // previous index, because labels belong to positions before
                                    // this pass's deletions and appends.
                                    boolean isAtStart = CapitalizationRules.atSentenceStart(subtokenIndex, calcTokens);
                                    int textLen = oldText.length();
                                    // An all upper-case original makes the replacement upper-case as well
                                    boolean allUpper = false;
                                    // The length test keeps a one-letter word such as "I" from
                                    // forcing upper case. Non-letters are ignored, so "DON'T"
                                    // counts as all upper case. For example, "THEIR" replaced by
                                    // "there" gives "THERE", and "Their" at sentence start gives
                                    // "There".
                                    if (textLen > 1) {
                                        allUpper = true;
                                        int textCharIdx = 0;
                                        while (textCharIdx < oldText.length()) {
                                            char textChar = oldText.charAt(textCharIdx);
                                            if (Character.isLetter(textChar) && !Character.isUpperCase(textChar)) {
                                                allUpper = false;
                                                break;
                                            }
                                            textCharIdx++;
                                        }
                                    }
                                    if (allUpper) {
                                        lowerReplaced = lowerReplaced.toUpperCase(Locale.ROOT);
                                    } else if (Character.isUpperCase(oldText.charAt(0))
                                            && (isAtStart || CapitalizationRules.isProperName(oldText))) {
                                        if (lowerReplaced.length() > 0) {
                                            lowerReplaced = Character.toUpperCase(lowerReplaced.charAt(0)) + lowerReplaced.substring(1);
                                        }
                                    } else if (Character.isLowerCase(oldText.charAt(0))) {
                                        Character replaceFirst = StringUtils.firstLetter(lowerReplaced);
                                        if (replaceFirst != null && Character.isUpperCase(replaceFirst.charValue())
                                                && !CapitalizationRules.isProperName(lowerReplaced) && lowerReplaced.length() > 0) {
                                            lowerReplaced = Character.toLowerCase(lowerReplaced.charAt(0)) + lowerReplaced.substring(1);
                                        }
                                    }
                                    // The replacement keeps the original's curly apostrophe style,
                                    // so "don’t" replaced by "doesn't" becomes "doesn’t".
                                    boolean contains = StringUtils.containsChar(originalToken.text, '’');
                                    if (contains) {
                                        lowerReplaced = lowerReplaced.replace('\'', '’');
                                    }
                                    String originalSpace = originalToken.space;
                                    WordToken newToken = new WordToken(lowerReplaced, originalSpace, false);
                                    newWords.add(newToken);
                                    subtokenIndex = newIndex;
                                    continue;
                                }

                                String startStr = "APPEND_";
                                boolean isAppend = StringMatchUtils.startsWith(finalLabel, startStr, false);
                                // The original stays and the appended token follows it. Its space
                                // is empty for listed punctuation and for text starting with an
                                // apostrophe, and a single blank otherwise, so APPEND_'s on "John"
                                // joins as "John's".
                                if (isAppend) {
                                    newWords.add(originalToken);
                                    String appendText2 = StringUtils.removePrefix(finalLabel, "APPEND_");
                                    String spaceForPunct = !TextCorrector.punctuation.contains(appendText2)
                                            && !StringMatchUtils.startsWith(appendText2, "'", false) ? " " : "";
                                    WordToken appendToken = new WordToken(appendText2, spaceForPunct, false);
                                    newWords.add(appendToken);
                                    subtokenIndex = newIndex;
                                    continue;
                                }

                                // A label that no branch recognizes leaves the word unchanged.
                                newWords.add(originalToken);
                                subtokenIndex = newIndex;
                            }

                            // Keep the original leading space on the first word
                            if (!newWords.isEmpty() && !calcTokens.isEmpty()
                                    && !ObjectUtils.equal(((WordToken) newWords.get(0)).space, ((WordToken) calcTokens.get(0)).space)) {
                                WordToken modifiedToken = (WordToken) newWords.get(0);
                                String firstOriginalSpace = ((WordToken) calcTokens.get(0)).space;
                                String tokenText = modifiedToken.text;
                                boolean tokenFixed = modifiedToken.fixed;
                                WordToken correctedToken = new WordToken(tokenText, firstOriginalSpace, tokenFixed);
                                newWords.set(0, correctedToken);
                            }

                            // Keep the capital letter of a segment that started with one
                            if (!newWords.isEmpty() && !calcTokens.isEmpty()) {
                                String calcText = ((WordToken) calcTokens.get(0)).text;
                                Character calcFirst = StringUtils.firstLetter(calcText);
                                if (calcFirst != null && Character.isUpperCase(calcFirst.charValue())) {
                                    String newText = ((WordToken) newWords.get(0)).text;
                                    Character newFirst = StringUtils.firstLetter(newText);
                                    if (newFirst != null && Character.isLowerCase(newFirst.charValue())
                                            && !((WordToken) newWords.get(0)).fixed) {
                                        String firstText = ((WordToken) newWords.get(0)).text;
                                        if (firstText.length() > 0) {
                                            firstText = Character.toUpperCase(firstText.charAt(0)) + firstText.substring(1);
                                        }
                                        String replaceSpace = ((WordToken) newWords.get(0)).space;
                                        WordToken correctedToken = new WordToken(firstText, replaceSpace, false);
                                        newWords.set(0, correctedToken);
                                    }
                                }
                            }

                            // Stop once a pass leaves the words unchanged
                            int newTextSize = CollectionUtils.capacityFor((Iterable) newWords, 10);
                            ArrayList newTexts = new ArrayList(newTextSize);
                            Iterator newWordsIter = newWords.iterator();
                            while (newWordsIter.hasNext()) {
                                WordToken token = (WordToken) newWordsIter.next();
                                newTexts.add(token.text);
                            }
                            int calcTextSize = CollectionUtils.capacityFor((Iterable) calcTokens, 10);
                            ArrayList calcTexts = new ArrayList(calcTextSize);
                            Iterator calcTokensIter = calcTokens.iterator();
                            while (calcTokensIter.hasNext()) {
                                WordToken token = (WordToken) calcTokensIter.next();
                                calcTexts.add(token.text);
                            }
                            boolean textsEqual = newTexts.equals(calcTexts);
                            if (textsEqual) {
                                sentenceText = joinTokens(sentenceText, currentWords);
                                break;
                            }
                            // The pass counter advances only after a pass that changed the text,
                            // which bounds the loop at three passes.
                            passCount += 1;
                        }
                    }
                }

                // An uncorrected segment is appended as its original text, so the output stays
                // complete.
                resultBuilder.append(sentenceText);
            }
        }
        // The whole assembled text goes through the tokenizer's reverse step once, after all
        // segments are joined, rather than per segment.
        String tokenizedResult = tokenizedInput.detokenize(resultBuilder.toString());
        // Fall back to the input when the result has no letters at all
        for (int resultIdx = 0; resultIdx < tokenizedResult.length(); resultIdx++) {
            if (Character.isLetter(tokenizedResult.charAt(resultIdx))) {
                return tokenizedResult;
            }
        }
        return inputText;
    }

    /**
     * The words are joined with no separator, and the Joiner shapes each word's contribution. The
     * tail of the original segment, starting at the length of StringUtils.leadingSpace(sentence),
     * is then appended after the joined words.
     */
    public static String joinTokens(String sentence, List words) {
        Joiner joinHelper = new Joiner((byte) 10);

        String joinedWords = ListUtils.joinToString(words, "", null, null, joinHelper, 30);
        String trimmed = StringUtils.leadingSpace(sentence).toString();
        int startIdx = trimmed.length();
        String suffix = sentence.substring(startIdx);
        String result = joinedWords.concat(suffix);
        return result;
    }

    /**
     * A token that wholly matches the index-reference pattern is replaced by the saved original at
     * the index in group 1. Integer.parseInt throws NumberFormatException if that group is not a
     * valid int. An index outside the list, or any other token, returns the token text with curly
     * apostrophes straightened. A saved original is returned as stored, without that
     * normalization.
     */
    public static String resolveBackReference(WordToken token, ArrayList original) {
        String wordText = token.text;
        PatternWrapper indexRefPattern = TextCorrector.indexRefPattern;
        Matcher matcher = indexRefPattern.pattern.matcher(wordText);

        RegexMatch matchResult = null;
        if (matcher.matches()) {
            matchResult = new RegexMatch(matcher, wordText);
        }
        if (matchResult != null) {
            String indexString = (String) matchResult.getGroupValues().get(1);
            int tokenIndex = Integer.parseInt(indexString);
            String originalWord = (String) ListUtils.getOrNull(tokenIndex, original);
            if (originalWord != null) {
                return originalWord;
            }
        }
        Character curlyApostrophe = Character.valueOf('’');
        Character straightApostrophe = Character.valueOf('\'');
        String normalized = StringMatchUtils.replaceChar(wordText, curlyApostrophe.charValue(), straightApostrophe.charValue());
        return normalized;
    }

    /**
     * Returns the concatenated ids of every piece the vocabulary pattern finds. The leading space
     * makes a word encode the same way it would after a space in running text. Each distinct piece
     * is encoded once and then served from the encoder's shared cache.
     */
    public final int[] encode(String text) {
        TokenizerVocab tokenEncoder = this.encoder;
        String spacedText = " ".concat(text);

        HashMap cache = tokenEncoder.cache;
        ArrayList tokenIds = new ArrayList();
        LazySequence matches = PatternWrapper.findAll(TokenizerVocab.pattern, spacedText);
        Iterator matchIter = matches.iterator();
        while (matchIter.hasNext()) {
            RegexMatch match = (RegexMatch) matchIter.next();
            String token = match.value();
            int[] cachedIds = (int[]) cache.get(token);
            if (cachedIds == null) {
                byte[] bytes = token.getBytes(Charsets.UTF_8);
                byte[] bytesArray = bytes;
                ArrayList symbols = new ArrayList(bytesArray.length);
                int byteIdx = 0;
                while (byteIdx < bytesArray.length) {
                    byte b = bytesArray[byteIdx];
                    // Masking with 255 turns a signed byte into an index from 0 to 255, so
                    // non-ASCII UTF-8 bytes still map into the symbol table.
                    int unsignedByte = b & 255;
                    String symbolStr = String.valueOf(TokenizerVocab.byteSymbols[unsignedByte]);
                    symbols.add(symbolStr);
                    byteIdx++;
                }
                // Repeatedly merge the adjacent pair with the lowest merge rank
                List mergedSymbols = new ArrayList(symbols);
                while (mergedSymbols.size() > 1) {
                    int mergeSize = mergedSymbols.size();
                    int pairCount = mergeSize - 1;
                    int bestMergeIdx = -1;
                    int bestMergeRank = Integer.MAX_VALUE;
                    int i = 0;
                    while (i < pairCount) {
                        LinkedHashMap mergeRules = tokenEncoder.merges;
                        Object first = mergedSymbols.get(i);
                        int next = i + 1;
                        Object second = mergedSymbols.get(next);
                        Pair3 pair = new Pair3(first, second);
                        Integer rank = (Integer) mergeRules.get(pair);
                        if (rank != null) {
                            int rankInt = rank.intValue();
                            boolean betterRank = rankInt < bestMergeRank;
                            if (betterRank) {
                                bestMergeRank = rankInt;
                                bestMergeIdx = i;
                            }
                        }
                        i = next;
                    }
                    if (bestMergeIdx < 0) {
                        break;
                    } else {
                        String firstMerge = (String) mergedSymbols.get(bestMergeIdx);
                        int secondIdx = bestMergeIdx + 1;
                        String secondMerge = (String) mergedSymbols.get(secondIdx);
                        ArrayList newMerged = new ArrayList(mergedSymbols.size());
                        int mergePos = 0;
                        // Every non-overlapping occurrence of the chosen pair is merged, scanning
                        // left to right. For example, [x, x, x] with pair (x, x) becomes [xx, x].
                        while (mergePos < mergedSymbols.size()) {
                            boolean isValidMerge = mergePos < mergedSymbols.size() - 1;
                            // The last symbol has no right neighbour, so it is copied as it is.
                            if (!isValidMerge) {
                                Object currentSymbol = mergedSymbols.get(mergePos);
                                newMerged.add(currentSymbol);
                                mergePos++;
                                continue;
                            }
                            Object nextSymbol = mergedSymbols.get(mergePos);
                            boolean firstMatches = ObjectUtils.equal(nextSymbol, firstMerge);
                            if (!firstMatches) {
                                Object currentSymbol = mergedSymbols.get(mergePos);
                                newMerged.add(currentSymbol);
                                mergePos++;
                                continue;
                            }
                            int nextNextIdx = mergePos + 1;
                            Object nextNextSymbol = mergedSymbols.get(nextNextIdx);
                            boolean secondMatches = ObjectUtils.equal(nextNextSymbol, secondMerge);
                            if (!secondMatches) {
                                Object currentSymbol = mergedSymbols.get(mergePos);
                                newMerged.add(currentSymbol);
                                mergePos++;
                                continue;
                            }
                            String combinedSymbol = firstMerge + secondMerge;
                            newMerged.add(combinedSymbol);
                            mergePos += 2;
                        }
                        mergedSymbols = newMerged;
                    }
                }
                int vocabIdsLen = mergedSymbols.size();
                int[] resultIds = new int[vocabIdsLen];
                int resultIdx = 0;
                while (resultIdx < vocabIdsLen) {
                    Object symbol = mergedSymbols.get(resultIdx);
                    // A symbol missing from the vocabulary maps to the encoder's unknown id rather
                    // than failing.
                    Integer vocabId = (Integer) tokenEncoder.vocabIds.get(symbol);
                    int tokenId = 0;
                    if (vocabId != null) {
                        tokenId = vocabId.intValue();
                    }
                    if (vocabId == null) {
                        tokenId = tokenEncoder.unknownId;
                    }
                    resultIds[resultIdx] = tokenId;
                    resultIdx++;
                }
                cachedIds = resultIds;
                int cacheSize = cache.size();
                int cacheLimit = 4096;
                // The cache stops growing at 4096 entries. New pieces after that are still encoded
                // correctly, just recomputed on each call.
                if (cacheSize < cacheLimit) {
                    cache.put(token, cachedIds);
                }
            }
            int cachedLen = cachedIds.length;
            int cacheIdx = 0;
            while (cacheIdx < cachedLen) {
                int cachedId = cachedIds[cacheIdx];
                Integer boxedId = Integer.valueOf(cachedId);
                tokenIds.add(boxedId);
                cacheIdx++;
            }
        }
        return ListUtils.toIntArray(tokenIds);
    }

    /**
     * A pattern that must match a whole token; its group 1 holds the index of a saved original
     * token.
     */
    public static final PatternWrapper indexRefPattern;
    public static final PatternWrapper tokenPattern;
    public static final PatternWrapper wordPattern;
    public static final PatternWrapper splitPattern;
    /**
     * The six listed marks stay editable, allow an APPEND_ label, attach with no space when
     * appended, and let "too" be kept before them.
     */
    public static final Set punctuation;
    public static final Set leadingPunctuation;
    /**
     * A DELETE label is accepted only for words whose lower-cased text is in this set.
     */
    public static final Set blankStrings;
    public static final Set auxiliaryWords;
    public static final Set prepositions;
    /**
     * Ordered pairs of lower-cased words that a REPLACE_ label may swap between without further
     * checks.
     */
    public static final Set confusablePairs;
    public TokenizerVocab encoder;
    /**
     * Positions must line up with the score columns the session returns, because the chosen column
     * index is looked up here.
     */
    public ArrayList labels;
    public GrammarSession session;
    /**
     * Lower-cased (original, replacement) pairs whose replacement is always accepted by this
     * instance.
     */
    public Set exceptionPairs;

    static {
        PatternWrapper vocabPattern = TokenizerVocab.pattern;
        indexRefPattern = new PatternWrapper("");
        tokenPattern = new PatternWrapper("");
        wordPattern = new PatternWrapper("");
        splitPattern = new PatternWrapper("");
        punctuation = ArrayConversions.toSet(new String[]{".", ",", "!", "?", ";", ":"});
        leadingPunctuation = ArrayConversions.toSet(new Character[]{});
        blankStrings = ArrayConversions.toSet(new String[]{"", "", "", "", "", "", "", "", ""});
        // A listed auxiliary word or contraction is one of the few words an APPEND_ label may add.
        auxiliaryWords = ListUtils.toSet(StringUtils.split("a an the to is are am was were be have has 's 'm 're 've 'll 'd", new char[]{' '}, 6));
        prepositions = ListUtils.toSet(StringUtils.split("about above across after against along around at before behind below beside between by down during for from in inside into near of off on onto out over past since through till to toward towards under until up upon with within without",
                new char[]{' '}, 6));
        // Each group is a set, so duplicate entries within a group collapse before any pairs are
        // formed.
        Iterable confusableGroups = CollectionUtils.listOf(new Set[]{ArrayConversions.toSet(new String[]{"", "", ""}),
                ArrayConversions.toSet(new String[]{"", "are", "", "was", "were", "", "been", "being"}),
                ArrayConversions.toSet(new String[]{"has", "have", "had"}), ArrayConversions.toSet(new String[]{"", "does", "did", "done"}),
                ArrayConversions.toSet(new String[]{"", "doesn't", "didn't"}),
                ArrayConversions.toSet(new String[]{"", "aren't", "wasn't", "weren't"}), ArrayConversions.toSet(new String[]{"hasn't", "haven't"}),
                ArrayConversions.toSet(new String[]{"their", "there", "they're"}), ArrayConversions.toSet(new String[]{"its", ""}),
                ArrayConversions.toSet(new String[]{"your", "you're"}), ArrayConversions.toSet(new String[]{"whose", "who's"}),
                ArrayConversions.toSet(new String[]{"were", "", "where"}), ArrayConversions.toSet(new String[]{"then", "than"}),
                ArrayConversions.toSet(new String[]{"", "too", "two"}), ArrayConversions.toSet(new String[]{"", "have"}),
                ArrayConversions.toSet(new String[]{"lose", "loose"}), ArrayConversions.toSet(new String[]{"affect", "effect"}),
                ArrayConversions.toSet(new String[]{"accept", "except"}), ArrayConversions.toSet(new String[]{"fewer", "less"}),
                ArrayConversions.toSet(new String[]{"", "", "", ""}), ArrayConversions.toSet(new String[]{"", ""}),
                ArrayConversions.toSet(new String[]{"", ""}), ArrayConversions.toSet(new String[]{"her", "she"}),
                ArrayConversions.toSet(new String[]{"them", "they"}), ArrayConversions.toSet(new String[]{"", ""})});
        // Every ordered pair of distinct words within a group counts as confusable
        ArrayList pairs = new ArrayList();
        for (Set group : (Iterable<Set>) confusableGroups) {
            ArrayList groupPairs = new ArrayList();
            for (String word : (Iterable<String>) group) {
                ArrayList others = new ArrayList();
                for (Object other : group) {
                    // Pairing a word with itself is skipped, because case-only replacements are
                    // accepted separately.
                    if (!ObjectUtils.equal((String) other, word)) {
                        others.add(other);
                    }
                }
                ArrayList wordPairs = new ArrayList(CollectionUtils.capacityFor(others, 10));
                int size = others.size();
                int otherIdx = 0;
                while (otherIdx < size) {
                    String other = (String) others.get(otherIdx);
                    otherIdx++;
                    wordPairs.add(new Pair3(word, other));
                }
                CollectionOps.addAll(wordPairs, groupPairs);
            }
            CollectionOps.addAll(groupPairs, pairs);
        }
        confusablePairs = ListUtils.toSet(pairs);
    }
}
