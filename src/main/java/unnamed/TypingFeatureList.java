/*
 * Composable body that lays out six setting toggles in a fixed order: suggestions, corrections,
 * number key hints, hold for symbols, text emoticons and swipe typing. Each row shows a title, a
 * description, the matching flag read from settings at that moment, and the toggle action stored
 * in this object. settings and all six actions must therefore be set before invoke runs.
 */
package unnamed;

import kotlin.Unit;

public final class TypingFeatureList implements SuspendFunction2 {
    public VocaPhoneSettings settings;
    public Action0 suggestionsToggle;
    public Action0 correctionsToggle;
    public Action0 numberHintsToggle;
    public Action0 digitsToggle;
    public Action0 emoticonsToggle;
    public Action0 swipeToggle;
    @Override public final Object invoke(Object composerObject, Object changedObject) {
        // changedObject must be an Integer, or the cast throws.
        int changed = (Integer) changedObject;
        Composer composer = (Composer) composerObject;
        // When the composer reports that the body may be skipped, no toggles are emitted and the
        // composer skips to the end of the group instead.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VocaPhoneSettings keyboardSettings = this.settings;
            String title = "Suggestions";
            String description = "Local English word completions and next-word guesses. Reads a short window of text around the cursor. Off in passwords.";
            Action0 toggle = this.suggestionsToggle;
            // The last argument is 54 for the number hints and emoticons rows and 6 for the other
            // four rows.
            OtherVersion.callStatic("unnamed.SetupWizardScreenKt", "SettingToggle", title, description, keyboardSettings.suggestionsEnabled, toggle, null, composer, 6);
            OtherVersion.callStatic("unnamed.SetupWizardScreenKt", "SettingToggle", "Corrections", "Offer nearby dictionary words in the toolbar. Tap a word, or a swipe alternative, to replace it.", this.settings.correctionsEnabled, this.correctionsToggle, null, composer, 6);
            OtherVersion.callStatic("unnamed.SetupWizardScreenKt", "SettingToggle", "Number key hints", "Show the long-press symbol on 1-0 in a lighter color.", this.settings.numberKeyHintsEnabled, this.numberHintsToggle, null, composer, 54);
            OtherVersion.callStatic("unnamed.SetupWizardScreenKt", "SettingToggle", "Hold for digits and symbols", "Show a punctuation or digit on each letter key. Hold the key to type it; slide for accents. Off by default so a hold on E still types \u00e8.", this.settings.longPressSymbolsEnabled, this.digitsToggle, null, composer, 6);
            OtherVersion.callStatic("unnamed.SetupWizardScreenKt", "SettingToggle", "Text emoticons", "Add an ASCII category to the emoji panel, like :) and \u00af\\_(\u30c4)_/\u00af.", this.settings.asciiEmojiEnabled, this.emoticonsToggle, null, composer, 54);
            OtherVersion.callStatic("unnamed.SetupWizardScreenKt", "SettingToggle", "Swipe typing", "Glide across letter keys to enter a word. English only; there is no language pack to download.", this.settings.swipeTypingEnabled, this.swipeToggle, null, composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
