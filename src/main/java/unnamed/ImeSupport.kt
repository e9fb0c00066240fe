package unnamed

import android.content.Context

/** What the keyboard sets up once, and its text helpers. */
object ImeSupport {
    /** Lets the emoji shortcodes load from the app's assets when first asked for. */
    @JvmStatic
    fun initialize(context: Context) {
        EmojiShortcodeMap.assetManager = context.assets
    }

    /** The cleaned text with the original's line breaks kept: each line is cleaned on its own. */
    @JvmStatic
    fun restoreLineBreaks(original: String, cleaned: String?): String? {
        if (cleaned == null || !original.contains('\n')) return cleaned
        return original.split('\n').joinToString("\n") { TranscriptCleaner.clean(it) ?: "" }.trim(' ')
    }
}
