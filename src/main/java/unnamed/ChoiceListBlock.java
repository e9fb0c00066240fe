/*
 * Draws one row of a lazy list of language choices. The entry at the given index in options is
 * checked against the settings' supported languages and the effective language, then drawn through
 * the languageOption composable with its selected and enabled flags. Its click handler pairs the
 * label function with the language. It is kept in the composer's remembered slot and rebuilt only
 * when either input changes.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChoiceListBlock implements QuadFunction {

    public boolean enabled;

    public Function1 label;

    public List options;

    public VocaPhoneSettings settings;

    @Override
    public final Object transform(Object scopeValue, Object indexValue, Object composerValue, Object changedValue) {
        androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) scopeValue;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int changed = ((Number) changedValue).intValue();
        Function1 onSelect = label;
        VocaPhoneSettings current = settings;
        int dirty;
        // When the caller left the scope bits (mask 6) unset, they are computed here: 4 if the
        // scope changed, 2 if not.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        boolean itemEnabled = true;
        // The second argument is false only when the masked dirty bits equal 0x92; the composer
        // decides from it and bit 0 whether to run the body or skip the group.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            HostRegistry language = (HostRegistry) options.get(index);
            composer.startReplaceGroup(784405153);
            Set supportedCodes = current.supportedLanguages();
            // AUTOMATIC and an empty supported set both accept any language. For example, with
            // supported codes {en}, a language coded fr is drawn disabled.
            boolean supported = language == HostRegistry.AUTOMATIC || supportedCodes.isEmpty() ? true : supportedCodes.contains(language.code);
            boolean selected = language == current.effectiveLanguage();
            if (!enabled || !supported) {
                itemEnabled = false;
            }
            boolean invalid = composer.changed(onSelect) | composer.changed(language.ordinal());
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerDefaults.EMPTY) {
                Object select = OtherVersion.construct("unnamed.PairedAction", (byte) 1);
                remembered = select;
                OtherVersion.set(select, "first", onSelect);
                OtherVersion.set(select, "second", language);
                // Orders the pair's field writes before the object is stored in the composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            OtherVersion.callStatic("unnamed.DictationComposablesKt", "languageOption", language, selected, itemEnabled, remembered, composer, 0);
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
