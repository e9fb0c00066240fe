/*
 * Decides which languages a model accepts and turns raw locale strings into short language codes.
 * normalizeLanguage reduces an input string to a lowercase base code and returns it only if the
 * lazily held allowed set contains it, otherwise null. isLanguageSupported checks one code against
 * a ModelSpec, and allLanguagesSupported requires every listed code to pass. The model id lists
 * and language sets are static constants kept alongside.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

public abstract class LanguageSupport {
    public static final LazyValue allowedLanguages$delegate;
    public static final List<String> parakeetCtcModels = CollectionUtils.listOf(new String[]{"parakeet-unified-0.6b-en", "parakeet-tdt-ctc-110m-en"});
    public static final Set<String> parakeetEnglishModels = ArrayUtil.toSet(new String[]{"parakeet-unified-0.6b-en", "parakeet-tdt-0.6b-v2-en"});
    public static final List<String> multilingualModels = CollectionUtils.listOf(new String[]{"parakeet-tdt-0.6b-v3", "canary-180m-flash", "sense-voice"});
    public static final Set<String> primaryLanguages = ArrayUtil.toSet(new String[]{"zh", "en", "ja", "ko", "yue"});
    public static final Set<String> whisperLanguages = ArrayUtil.toSet(new String[]{"zh", "en", "yue", "ar", "de", "fr", "es", "pt", "id", "it", "ko", "ru", "th", "vi", "ja", "tr", "hi", "ms", "nl", "sv", "da", "fi", "pl", "cs", "tl", "fa", "el", "hu", "ro"});
    public static final Set<String> europeanLanguages = ArrayUtil.toSet(new String[]{"bg", "hr", "cs", "da", "nl", "en", "et", "fi", "fr", "de", "el", "hu", "it", "lv", "lt", "mt", "pl", "pt", "ro", "sk", "sl", "es", "sv", "ru", "uk"});
    public static final Set<String> cantoneseOnly = SetsKt.setOf("yue");

    static {
        allowedLanguages$delegate = new LazyValue(new LazyInitializer((byte) 8));
    }

    public static final boolean allLanguagesSupported(ModelSpec $this$allLanguagesSupported, List<String> languages) {
        // An empty list counts as supported, so a request with no languages passes every model.
        if (languages.isEmpty()) {
            return true;
        }
        Iterator it2 = languages.iterator();
        while (it2.hasNext()) {
            if (!isLanguageSupported($this$allLanguagesSupported, (String) it2.next())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks run in a fixed order: a blank code passes, an English-only model accepts just "en", a
     * non-empty language set decides alone, and only a model with an empty set reaches the engine
     * rule, where "yue" on WHISPER needs an id containing "large-v3"; anything else passes.
     */
    public static final boolean isLanguageSupported(ModelSpec $this$isLanguageSupported, String language) {
        Set supportedLanguages = $this$isLanguageSupported.languages;
        Locale locale = Locale.ROOT;
        // Lowercased with Locale.ROOT so the result does not depend on the device locale; the set
        // lookups below compare lowercase codes.
        String normalized = language.toLowerCase(locale);
        if (StringsKt.isBlank(normalized)) {
            return true;
        }
        if ($this$isLanguageSupported.englishOnly) {
            return normalized.equals("en");
        }
        if (!supportedLanguages.isEmpty()) {
            return supportedLanguages.contains(normalized);
        }
        if ($this$isLanguageSupported.engine == EngineType.WHISPER && cantoneseOnly.contains(normalized)) {
            return StringsKt.contains($this$isLanguageSupported.id, "large-v3", false);
        }
        return true;
    }

    public static final String normalizeLanguage(String raw) {
        if (raw == null || StringsKt.isBlank(raw)) {
            return null;
        }
        String trimmed = StringsKt.trim((CharSequence) raw).toString();
        Locale locale = Locale.ROOT;
        String lower = trimmed.toLowerCase(locale);
        // Keyboard subtypes such as emoji or dictation carry no language
        if (StringsKt.contains(lower, "emoji", false) || StringsKt.contains(lower, "dictation", false) || StringsKt.contains(lower, "vocaphone", false)) {
            return null;
        }
        // Drops any @ suffix, then rejects what remains if it contains a dot, so "en_US.UTF-8"
        // lowercases to "en_us.utf-8" and returns null.
        String language = StringsKt.substringBefore(lower, '@', lower);
        if (StringsKt.contains(language, '.', false)) {
            return null;
        }
        // Underscores become hyphens so Locale.forLanguageTag can parse the tag: "fil_PH" becomes
        // "fil-ph", whose language "fil" is later mapped to "tl". A blank parsed language falls
        // back to the text before the first hyphen of the string as it was before this
        // replacement.
        String language2 = language.replace('_', '-');
        Locale forLanguageTag = Locale.forLanguageTag(language2);
        String language3 = forLanguageTag.getLanguage();
        String language4 = language3.toLowerCase(locale);
        String base = StringsKt.isBlank(language4) ? (String) CollectionsKt.firstOrNull(StringsKt.split(language, new char[]{'-'}, false, 0)) : language4;
        if (base == null) {
            base = "";
        }
        // Any base starting with "zh" collapses to plain "zh", so "zh_Hant_TW" ends as "zh".
        String normalized = StringMatchUtils.startsWith(base, "zh", false) ? "zh" : base;
        if (normalized.equals("fil")) {
            HostRegistry registryEntry = HostRegistry.DEFAULT;
            normalized = "tl";
        }
        HostRegistry registryEntry2 = HostRegistry.DEFAULT;
        // auto, und and mul name no single language, so they yield null just as a code outside the
        // allowed set does.
        if (normalized.equals("auto") || normalized.equals("und") || normalized.equals("mul")) {
            return null;
        }
        if (!((Set) allowedLanguages$delegate.getValue()).contains(normalized)) {
            return null;
        }
        return normalized;
    }
}
