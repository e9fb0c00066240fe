/*
 * Composes a column of typing settings: switch, choice and action rows separated by spacers, each
 * reading a value from the settings snapshot and reporting changes through a callback. Some
 * callbacks come from this object's own function fields and others from the SettingsCallbacks
 * holder. The strength label and option functions are created once and kept in the composer's
 * remembered slots. Every row has fixed help text except the blocked-suggestions row, whose
 * summary and one flag depend on how many words are blocked.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypingSettingsContent implements ContentFunction {
    /**
     * Both settings and settingsState must be set before invoke, since each run reads them without
     * null checks.
     */
    public VocaPhoneSettings settings;
    public SettingsCallbacks settingsState;
    public Function1 onSuggestionsChanged, onCorrectionsChanged, onCapitalizeChanged, onSwipeChanged, onHoldForDigitsChanged, onNumberHintsChanged, onEmoticonsChanged;

    @Override
    public final Object invoke(Object scope, Object composerObj, Object changed) {
        int i = (Integer) changed;
        ((ColumnScope) scope).getClass();
        UiComposer composer = (UiComposer) composerObj;
        // Draws the rows unless shouldExecute reports nothing to do; (i & 17) != 16 is false only
        // when bit 4 is set and bit 0 is clear.
        if (composer.shouldExecute(i & 1, (i & 17) != 16)) {
            VocaPhoneSettings keyboardSettings = this.settings;
            SettingsCallbacks settingsCallbacks = this.settingsState;

            ActionHelper.SwitchRow("Suggestions", keyboardSettings.suggestionsEnabled, this.onSuggestionsChanged, null, "Worked out on this phone. Off in passwords.", null, false, composer, 0x6006, 0x68);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Corrections", keyboardSettings.correctionsEnabled, this.onCorrectionsChanged, null, "Space fixes a typo. Delete right after puts back what you typed.", null, false, composer, 0x6006, 0x68);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            Function1 onStrengthChanged = settingsCallbacks.onStrengthChanged;
            Object empty = Colors.EMPTY;
            Object labelSlot = composer.rememberedValue();
            // The label and option functions capture nothing, so they are made on the first
            // composition and reused with no change checks.
            if (labelSlot == empty) {
                labelSlot = new LabelFunction((byte) 29);
                composer.updateRememberedValue(labelSlot);
            }
            Function1 strengthLabel = (Function1) labelSlot;
            Object optionSlot = composer.rememberedValue();
            if (optionSlot == empty) {
                optionSlot = new ValueMapper((byte) 0);
                composer.updateRememberedValue(optionSlot);
            }
            // The flag after the option mapper is true only when both corrections and suggestions
            // are on; the strength value and its callback come from the snapshot and the holder.
            ActionHelper.ChoiceRow("Autocorrect strength", AnimationSpeed.STRENGTH_OPTIONS, keyboardSettings.autocorrectStrength, strengthLabel, onStrengthChanged, null, null, (Function1) optionSlot, keyboardSettings.correctionsEnabled && keyboardSettings.suggestionsEnabled, null, null, composer, 0xC00C06, 0xD60);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            // Counts the words that TextWords.split finds in the stored blocked-suggestions text;
            // two words give 2.
            int blockedCount = CollectionUtils.copyOf(TextWords.split(keyboardSettings.blockedSuggestions)).size();
            // Zero shows the long-press hint, one shows "1 word blocked.", and 3 shows "3 words
            // blocked.".
            String blockedSummary = blockedCount == 0 ? "Long-press a suggestion to never see it again." : blockedCount == 1 ? "1 word blocked." : (blockedCount + " words blocked.");
            // The row's flag is true only when at least one word is blocked, so with none it gets
            // false.
            ActionHelper.ActionRow("Reset blocked suggestions", settingsCallbacks.onResetBlocked, null, blockedSummary, null, false, blockedCount > 0, false, composer, 6, 0xB4);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Learn my typing fixes", keyboardSettings.learnTypingFixes, settingsCallbacks.onLearnFixesChanged, null, "A typo you fix the same way twice is fixed when you press space. Only the word pairs are kept, on this phone.", null, false, composer, 6, 0x68);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.ActionRow("Forget learned fixes", settingsCallbacks.onForgetLearned, null, "Also forgets the fixes you undid.", null, true, false, false, composer, 0x30C06, 0xD4);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Suggest swear words", keyboardSettings.suggestSwearWords, settingsCallbacks.onSwearWordsChanged, null, "Slurs are never suggested.", null, false, composer, 0x6006, 0x68);

            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Capitalize sentences", keyboardSettings.autoCapitalizeEnabled, this.onCapitalizeChanged, null, "Shift turns on at the start of a sentence, not after e.g. or Mr.", null, false, composer, 0x6006, 0x68);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Double-space period", keyboardSettings.doubleSpacePeriod, settingsCallbacks.onDoubleSpaceChanged, null, "Two spaces after a word type a period and a space.", null, false, composer, 0x6006, 0x68);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Swipe typing", keyboardSettings.swipeTypingEnabled, this.onSwipeChanged, null, "Glide across letters. English only.", null, false, composer, 0x6006, 0x68);

            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Hold for digits and symbols", keyboardSettings.longPressSymbolsEnabled, this.onHoldForDigitsChanged, null, "Slide for accents.", null, false, composer, 0x6006, 0x68);

            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Quick accents", keyboardSettings.quickAccentsEnabled, settingsCallbacks.onQuickAccentsChanged, null, "Holding a letter picks its main accent. Let go to type it.", null, false, composer, 0x6006, 0x68);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Sound on keypress", keyboardSettings.keySoundEnabled, settingsCallbacks.onKeySoundChanged, null, "Uses the system key click.", null, false, composer, 0x6006, 0x68);

            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Number key hints", keyboardSettings.numberKeyHintsEnabled, this.onNumberHintsChanged, null, "Show the symbol on 1 to 0.", null, false, composer, 0x6006, 0x68);
            ActionHelper.SettingsSpacer(0, 1, composer, false);
            ActionHelper.SwitchRow("Text emoticons", keyboardSettings.asciiEmojiEnabled, this.onEmoticonsChanged, null, "Adds :) and friends to the emoji panel.", null, false, composer, 0x6006, 0x68);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
