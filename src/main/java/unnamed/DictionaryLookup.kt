package unnamed

import java.text.Normalizer

/**
 * The keyboard's accent table, keyed by the lowercase letter, that DrawKeyboardKey's long-press
 * alternates read. A letter's accents are the lowercase letters of Latin-1 and Latin Extended-A
 * (U+00C0-U+017F) whose canonical decomposition starts with it, in code point order (the first is
 * its main accent).
 */
object DictionaryLookup {
    @JvmField
    val accentMap: Map<String, List<String>> = (0xC0..0x17F).map { it.toChar() }
        .filter { Character.isLowerCase(it) }
        .mapNotNull { c ->
            val base = Normalizer.normalize(c.toString(), Normalizer.Form.NFD)[0]
            if (base != c && base in 'a'..'z') base.toString() to c.toString() else null
        }
        .groupBy({ it.first }, { it.second })
}
