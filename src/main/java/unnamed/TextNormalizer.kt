package unnamed

import java.util.Locale

/**
 * Turns a recognizer's raw text into the text that is inserted, by the dictation settings: the
 * style (RAW leaves the text as it came), fillers and repeated words, spoken punctuation, numbers,
 * the user's snippets, replacements and vocabulary, sentence case and the closing mark.
 */
object TextNormalizer {
    /**
     * [language] is the text's language code; spoken punctuation and number words are English
     * rules and apply only to "en". [knownWords] and [vocabulary] keep the user's spelling of
     * their words; [grammar], when given, corrects the finished sentence.
     */
    fun normalize(
        text: String,
        style: ParsedMode,
        language: String,
        spokenPunctuation: Boolean,
        spokenEmoji: Boolean,
        repairSpeech: Boolean,
        numbersAsDigits: Boolean,
        smallNumbersAsWords: Boolean,
        pauseStopRepair: Boolean,
        snippets: List<Snippet>,
        vocabulary: Collection<String>,
        replacements: List<Snippet>,
        knownWords: Set<String>?,
        isEnglishWord: (String) -> Boolean,
        grammar: ((String) -> String?)?,
        context: List<Any?>,
        appendSpace: Boolean,
        tagger: () -> Any?,
    ): String {
        var out = text.trim().replace(Regex("[ \\t]+"), " ")
        if (out.isEmpty() || style == ParsedMode.RAW) return out
        val english = language.lowercase(Locale.ROOT).let { it.isEmpty() || it == "auto" || it.startsWith("en") }
        if (repairSpeech) out = repair(out)
        if (spokenPunctuation && english) out = spokenMarks(out)
        if (numbersAsDigits && english) out = NumberWords.normalize(out, false)
        // "Spell out one to nine" (a choice under numbers as digits): TitleCaser writes single
        // digits as words, but not a unit's, a date's or a time's.
        if (numbersAsDigits && smallNumbersAsWords && english) {
            out = TitleCaser.spellOutNumbers(out, style != ParsedMode.CASUAL && style != ParsedMode.VERY_CASUAL) { word -> isEnglishWord(word as String) }
        }
        for (snippet in snippets + replacements) {
            if (snippet.trigger.isNotBlank()) out = replaceWord(out, snippet.trigger, snippet.expansion)
        }
        // The vocabulary comes last, so that its spelling wins over the recognizer's.
        val words = (knownWords ?: emptySet()).toList() +
            vocabulary.flatMap { it.split(',', '\n') }.map { it.trim() }.filter { it.isNotEmpty() }
        for (word in words) out = replaceWord(out, word, word)
        // Sentence case and the closing mark apply line by line (DictationText.applyPerLine).
        val englishI = english && isEnglishWord("i")
        out = DictationText.applyPerLine(out) { line -> closingMark(sentenceCase(line as String, style, englishI), style) }
        // "red heart emoji" becomes its emoji (WordSpacing); a closing mark right after it goes.
        if (spokenEmoji && english) out = WordSpacing.addWordSpacing(out, out)
        if (grammar != null) out = grammar(out) ?: out
        return if (appendSpace && !out.endsWith("\n")) "$out " else out
    }

    /**
     * Drops filler words (and a comma after one) and false starts: words said twice in a row, up to
     * four at a time ("we should we should ship it" keeps one "we should").
     */
    private fun repair(text: String): String {
        val kept = ArrayList<String>()
        val tokens = text.split(' ').filter { it.trimEnd(',', '.').lowercase(Locale.ROOT) !in DictationText.fillerWords }
        var i = 0
        while (i < tokens.size) {
            val repeat = (minOf(4, kept.size, tokens.size - i) downTo 1).firstOrNull { k ->
                (0 until k).all { j -> kept[kept.size - k + j].equals(tokens[i + j], ignoreCase = true) }
            }
            if (repeat != null) i += repeat else kept.add(tokens[i++])
        }
        return kept.joinToString(" ")
    }

    /**
     * DictationText's spoken rules ("comma", "full stop", "new line"...) on the words of [text]: a
     * mark joins the word before it, a line break becomes the separator of the word after it.
     */
    private fun spokenMarks(text: String): String {
        val tokens = ArrayList<Token>()
        val word = StringBuilder()
        val gap = StringBuilder()
        for (c in text) {
            if (c.isWhitespace()) {
                DictationText.flushToken(word, tokens, gap)
                gap.append(c)
            } else {
                word.append(c)
            }
        }
        DictationText.flushToken(word, tokens, gap)
        val out = ArrayList<Token>()
        var lineBreak: String? = null
        var i = 0
        while (i < tokens.size) {
            val rule = DictationText.spokenSymbols.firstOrNull { r ->
                val words = (r as SpokenRule).words
                i + words.size <= tokens.size && words.indices.all { k -> tokens[i + k].normalizedWord() == words[k] } &&
                    !spokenAsWord(words, tokens.getOrNull(i - 1), tokens.getOrNull(i + words.size))
            } as SpokenRule?
            if (rule == null) {
                val token = tokens[i++]
                token.separator = lineBreak ?: if (out.isEmpty()) "" else " "
                lineBreak = null
                out.add(token)
                continue
            }
            i += rule.words.size
            when {
                rule.lineBreak -> lineBreak = rule.text
                out.isEmpty() -> out.add(Token("", rule.text, "", ""))
                else -> out.last().suffix += rule.text
            }
        }
        if (lineBreak != null && out.isNotEmpty()) out.last().suffix += lineBreak
        return out.joinToString("") { it.separator + it.prefix + it.word + it.suffix }
    }

    /**
     * A spoken mark is a word of the sentence when DictationText's lists say so: after an article
     * or a modifier ("a comma", "the oxford comma"), "period" after a word that names a period
     * ("the trial period"), or before a linking word ("comma separated", "period of").
     */
    private fun spokenAsWord(words: List<*>, before: Token?, after: Token?): Boolean {
        val previous = before?.normalizedWord()
        if (previous != null && (previous in DictationText.articles || previous in DictationText.punctuationModifiers)) return true
        if (previous != null && "period" in words && previous in DictationText.periodWords) return true
        return after != null && after.normalizedWord() in DictationText.linkingWords
    }

    private fun replaceWord(text: String, from: String, to: String): String =
        text.replace(Regex("(?<![\\p{L}\\p{N}])" + Regex.escape(from) + "(?![\\p{L}\\p{N}])", RegexOption.IGNORE_CASE), Regex.escapeReplacement(to))

    private fun sentenceCase(text: String, style: ParsedMode, englishI: Boolean): String {
        var out = if (englishI) text.replace(Regex("(?<![\\p{L}])i(?=('|\\s|$|[,.?!]))"), "I") else text
        out = when (style) {
            // Casual styles start in lower case, but "I" stays a capital.
            ParsedMode.CASUAL, ParsedMode.VERY_CASUAL ->
                if (Regex("^I(\\b|')").containsMatchIn(out)) out else out.replaceFirstChar { it.lowercaseChar() }
            else -> Regex("(^|[.!?]\\s+|\n)(\\p{Ll})").replace(out) { it.groupValues[1] + it.groupValues[2].uppercase(Locale.ROOT) }
        }
        return out
    }

    private fun closingMark(text: String, style: ParsedMode): String {
        val trimmed = text.trimEnd()
        return when (style) {
            ParsedMode.CASUAL, ParsedMode.VERY_CASUAL -> trimmed.removeSuffix(".")
            ParsedMode.EXCITED -> if (trimmed.endsWith("!") || trimmed.endsWith("?")) trimmed else trimmed.removeSuffix(".") + "!"
            else -> if (trimmed.isEmpty() || trimmed.last() in ".?!…:;") trimmed else "$trimmed."
        }
    }
}
