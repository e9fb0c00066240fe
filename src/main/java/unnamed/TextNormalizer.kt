package unnamed

import java.util.Locale

/**
 * Turns a recognizer's raw text into the text that is inserted, by the dictation settings: the
 * style (RAW leaves the text as it came), fillers and repeated words, spoken punctuation, numbers,
 * the user's snippets, replacements and vocabulary, sentence case and the closing mark.
 */
object TextNormalizer {
    private val FILLERS = setOf("um", "umm", "uh", "uhh", "erm", "er", "hmm", "mm")

    private val SPOKEN_MARKS = listOf(
        "new paragraph" to "\n\n",
        "new line" to "\n",
        "question mark" to "?",
        "exclamation mark" to "!",
        "exclamation point" to "!",
        "full stop" to ".",
        "period" to ".",
        "comma" to ",",
        "semicolon" to ";",
        "colon" to ":",
    )

    private val UNITS = listOf(
        "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
        "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen",
    )
    private val TENS = listOf("", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety")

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
        if (numbersAsDigits && english) out = digits(out, smallNumbersAsWords)
        for (snippet in snippets + replacements) {
            if (snippet.trigger.isNotBlank()) out = replaceWord(out, snippet.trigger, snippet.expansion)
        }
        val words = vocabulary.flatMap { it.split(',', '\n') }.map { it.trim() }.filter { it.isNotEmpty() } +
            (knownWords ?: emptySet())
        for (word in words) out = replaceWord(out, word, word)
        out = sentenceCase(out, style, english && isEnglishWord("i"))
        out = closingMark(out, style)
        if (grammar != null) out = grammar(out) ?: out
        return if (appendSpace && !out.endsWith("\n")) "$out " else out
    }

    /** Drops filler words (and a comma after one) and a word said twice in a row. */
    private fun repair(text: String): String {
        val kept = ArrayList<String>()
        for (token in text.split(' ')) {
            val bare = token.trimEnd(',', '.').lowercase(Locale.ROOT)
            if (bare in FILLERS) continue
            if (kept.isNotEmpty() && kept.last().lowercase(Locale.ROOT) == token.lowercase(Locale.ROOT)) continue
            kept.add(token)
        }
        return kept.joinToString(" ")
    }

    /** "comma", "period", "question mark"... become their marks, joined to the word before. */
    private fun spokenMarks(text: String): String {
        var out = text
        for ((phrase, mark) in SPOKEN_MARKS) {
            out = out.replace(Regex("\\s*\\b" + Regex.escape(phrase) + "\\b[.,]?", RegexOption.IGNORE_CASE), Regex.escapeReplacement(mark))
        }
        // A mark is followed by one space unless a line break or the end follows it.
        return out.replace(Regex("([,;:.?!])(?=[^\\s,;:.?!])"), "$1 ").replace(Regex(" *\n *"), "\n").trim()
    }

    /** Number words become digits ("twenty one" gives 21); below ten stays a word when asked. */
    private fun digits(text: String, smallAsWords: Boolean): String {
        val tokens = text.split(' ')
        val out = ArrayList<String>()
        var i = 0
        while (i < tokens.size) {
            var value = -1L
            var current = 0L
            var j = i
            while (j < tokens.size) {
                val w = tokens[j].lowercase(Locale.ROOT).replace("-", " ")
                val parts = w.split(' ')
                var ok = true
                for (p in parts) {
                    val unit = UNITS.indexOf(p)
                    val ten = TENS.indexOf(p)
                    when {
                        unit >= 0 -> current += unit
                        ten >= 2 -> current += ten * 10L
                        p == "hundred" && current > 0 -> current *= 100
                        p == "thousand" -> { value = (if (value < 0) 0 else value) + maxOf(current, 1) * 1000; current = 0 }
                        else -> ok = false
                    }
                }
                if (!ok) break
                j++
            }
            if (j == i) {
                out.add(tokens[i])
                i++
                continue
            }
            val number = (if (value < 0) 0 else value) + current
            if (smallAsWords && number < 10 && j == i + 1) out.add(tokens[i]) else out.add(number.toString())
            i = j
        }
        return out.joinToString(" ")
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
