/*
 * Renders one settings row, chosen by the selector fixed in the constructor, as a composable
 * taking a Composer and an int of flags. Each branch checks the flags through composer.P. It then
 * either draws its row from the shared settings object with the stored function, or calls
 * skipToGroupEnd. Rows that need a ValueMapper keep it in the composition so it is built once. The
 * option rows for style, idle timeout and audio retention add a caption line below the row. The
 * switch rows and the quality row draw only the row itself.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SettingsRowsLambda implements Function2 {
    /**
     * Picks the row: 0 is transcription quality, 1 dynamic color, 2 dictation style, 3 speech
     * cleanup, 4 digits and 5 spoken emoji. 6 is the model idle timeout, and any other value, for
     * example 7, is audio retention.
     */
    public final int selector;
    /**
     * Passed in the same position to every row function in every branch. Those functions decide
     * how it is used.
     */
    public final Function1 modifier;
    public final VocaPhoneSettings settings;

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int selector = this.selector;
        // Each rememberedValue result is compared with this value, and a match makes the branch
        // build and store a new ValueMapper.
        final Object empty = hz.a;
        final Unit instance = Unit.INSTANCE;
        final VocaPhoneSettings settings = this.settings;
        // The selector picks which settings row this merged lambda renders.
        switch (selector) {
            default: {
                final Composer composer = (Composer) p1;
                final int intValue = (int) p2;
                // The row is drawn only when P returns true. For flags 2, (2 & 3) == 2, so P gets
                // 0 and false. For flags 1, P gets 1 and true. Every branch below uses this same
                // check.
                if (composer.P(intValue & 0x1, (intValue & 0x3) != 0x2 && true)) {
                    // Created only on the first pass and stored, so later recompositions reuse the
                    // same ValueMapper rather than allocating one per call.
                    Object mapper = composer.rememberedValue();
                    if (mapper == empty) {
                        mapper = new ValueMapper((byte) 16);
                        composer.updateRememberedValue(mapper);
                    }
                    // The retention entries, the current choice and the cached mapper go to
                    // optionRow. The caption below is then picked from the same current value.
                    OtherVersion.callStatic("unnamed.SettingsScreenKt", "optionRow", (java.util.List) OtherVersion.staticField("unnamed.AudioRetention", "ENTRIES"), settings.audioRetention, (Function1) mapper, modifier, null, null, composer, 0x180);
                    final int ordinal = settings.audioRetention.ordinal();
                    String s = null;
                    // Only ordinals 0 to 2 have a caption: 0 maps to one hour, 1 to six and 2 to
                    // twenty-four. A fourth retention entry would reach the default case.
                    switch (ordinal) {
                        default: {
                            // By this point optionRow has already been called. If
                            // noWhenBranchMatched returns, the lambda yields null instead of Unit
                            // and no caption is drawn.
                            Preconditions.noWhenBranchMatched();
                            return null;
                        }
                        case 2: {
                            s = "Keep a failed recording for 24 hours so Retry still works.";
                            break;
                        }
                        case 1: {
                            s = "Keep a failed recording for 6 hours so Retry still works.";
                            break;
                        }
                        case 0: {
                            s = "Keep a failed recording for 1 hour so Retry still works.";
                            break;
                        }
                    }
                    // Branches 6 and 2 repeat this caption call with the same trailing arguments,
                    // so a change to caption styling has to be made in all three places.
                    u23.b(s, null, (Long) OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.ov", "a")), "s"), 0L, null, 0L, null, 0L, 0, false, 0, 0, OtherVersion.field(composer.consume(OtherVersion.staticField("unnamed.b83", "a")), "l"), composer, 0, 0, 131066);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            // Idle timeout row: a list option with separate label and description mappers,
            // followed by the timeout's own summary as the caption.
            case 6: {
                final Composer composer2 = (Composer) p1;
                final int intValue2 = (int) p2;
                if (composer2.P(intValue2 & 0x1, (intValue2 & 0x3) != 0x2 && true)) {
                    Object labeler = composer2.rememberedValue();
                    if (labeler == empty) {
                        labeler = new ValueMapper((byte) 9);
                        composer2.updateRememberedValue(labeler);
                    }
                    // Each rememberedValue call reads the next slot of the group, so labeler and
                    // describer are cached separately. Reordering or removing one of these calls
                    // would hand the wrong cached mapper to each variable on recomposition.
                    Object describer = composer2.rememberedValue();
                    if (describer == empty) {
                        describer = new ValueMapper((byte) 10);
                        composer2.updateRememberedValue(describer);
                    }
                    OtherVersion.callStatic("unnamed.SettingsScreenKt", "optionListRow", (java.util.List) OtherVersion.staticField("unnamed.ModelIdleTimeout", "ENTRIES"), settings.modelIdleTimeout, (Function1) labeler, (Function1) describer, modifier, null, false, null, composer2, 0xD80, 0xE0);
                    OtherVersion.callStatic("unnamed.TextComposableHelper", "noop");
                    // summary is called on the current timeout value at each composition of this
                    // branch, so the caption follows the setting.
                    u23.b((String) OtherVersion.call(settings.modelIdleTimeout, "summary"), null, (Long) OtherVersion.field(composer2.consume(OtherVersion.staticField("unnamed.ov", "a")), "s"), 0L, null, 0L, null, 0L, 0, false, 0, 0, OtherVersion.field(composer2.consume(OtherVersion.staticField("unnamed.b83", "a")), "l"), composer2, 0, 0, 131066);
                }
                else {
                    composer2.skipToGroupEnd();
                }
                return instance;
            }
            // Spoken emoji switch. Like selectors 4, 3 and 1, it draws only a switchRow, with no
            // caption and no cached mapper.
            case 5: {
                final Composer composer3 = (Composer) p1;
                final int intValue3 = (int) p2;
                if (composer3.P(intValue3 & 0x1, (intValue3 & 0x3) != 0x2 && true)) {
                    OtherVersion.callStatic("unnamed.SettingsScreenKt", "switchRow", "Spoken emoji", "Say the emoji and then the word \u201cemoji\u201d: \u201ccrying emoji\u201d becomes \ud83d\ude2d. The whole name has to match \u2014 a partial suffix is left alone. The same names the keyboard suggests while you type work here. \u201cEmoji\u201d on its own is left alone, so \u201csend me the emoji\u201d is still typed as you said it.", settings.spokenEmoji, modifier, null, composer3, 0x6);
                }
                else {
                    composer3.skipToGroupEnd();
                }
                return instance;
            }
            case 4: {
                final Composer composer4 = (Composer) p1;
                final int intValue4 = (int) p2;
                if (composer4.P(intValue4 & 0x1, (intValue4 & 0x3) != 0x2 && true)) {
                    OtherVersion.callStatic("unnamed.SettingsScreenKt", "switchRow", "Write numbers as digits", "Writes \u201csix pm\u201d as \u201c6 pm\u201d and \u201ctwenty three\u201d as \u201c23\u201d. A lone \u201cone\u201d stays a word unless a unit follows it.", settings.numbersAsDigits, modifier, null, composer4, 0x6);
                }
                else {
                    composer4.skipToGroupEnd();
                }
                return instance;
            }
            case 3: {
                final Composer composer5 = (Composer) p1;
                final int intValue5 = (int) p2;
                if (composer5.P(intValue5 & 0x1, (intValue5 & 0x3) != 0x2 && true)) {
                    // The example in this text is shown to users as written. Changing how cleanup
                    // behaves does not update it.
                    OtherVersion.callStatic("unnamed.SettingsScreenKt", "switchRow", "Clean up speech", "Drops hesitation sounds and false starts, and fills in missing sentence punctuation: \"so um we should we should ship it friday\" becomes \"So we should ship it Friday.\" Only sounds with no meaning go \u2014 \"um\", \"uh\", \"er\". Real words stay, including \"like\" and \"you know\", and so do \"mhm\" and \"uh-huh\", which are answers.", settings.repairSpeech, modifier, null, composer5, 0x6);
                }
                else {
                    composer5.skipToGroupEnd();
                }
                return instance;
            }
            // Dictation style row: the same list layout as selector 6, with its own pair of
            // mappers, followed by a preview caption.
            case 2: {
                final Composer composer6 = (Composer) p1;
                final int intValue6 = (int) p2;
                if (composer6.P(intValue6 & 0x1, (intValue6 & 0x3) != 0x2 && true)) {
                    Object labeler = composer6.rememberedValue();
                    if (labeler == empty) {
                        labeler = new ValueMapper((byte) 11);
                        composer6.updateRememberedValue(labeler);
                    }
                    Object describer = composer6.rememberedValue();
                    if (describer == empty) {
                        describer = new ValueMapper((byte) 12);
                        composer6.updateRememberedValue(describer);
                    }
                    OtherVersion.callStatic("unnamed.SettingsScreenKt", "optionListRow", (java.util.List) OtherVersion.staticField("unnamed.DictationStyle", "ENTRIES"), settings.style, (Function1) labeler, (Function1) describer, modifier, null, false, null, composer6, 0xD80, 0xE0);
                    // A fixed lowercase sample goes through PreviewText.sample with the current
                    // style and "auto". The returned string becomes the caption and is recomputed
                    // on each composition of this branch, never cached.
                    u23.b((String) OtherVersion.callStatic("unnamed.PreviewText", "sample", "this is VocaPhone. it is a keyboard you talk to", settings.style, "auto"), null, (Long) OtherVersion.field(composer6.consume(OtherVersion.staticField("unnamed.ov", "a")), "s"), 0L, null, 0L, null, 0L, 0, false, 0, 0, OtherVersion.field(composer6.consume(OtherVersion.staticField("unnamed.b83", "a")), "l"), composer6, 0, 0, 131066);
                }
                else {
                    composer6.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                final Composer composer7 = (Composer) p1;
                final int intValue7 = (int) p2;
                if (composer7.P(intValue7 & 0x1, (intValue7 & 0x3) != 0x2 && true)) {
                    // The only switch row that passes 0x36 as its final flag value. The other
                    // switch rows pass 0x6.
                    OtherVersion.callStatic("unnamed.SettingsScreenKt", "switchRow", "Dynamic color", "Follow the system wallpaper colors. Off keeps the Voca teal.", settings.dynamicColorEnabled, modifier, null, composer7, 0x36);
                }
                else {
                    composer7.skipToGroupEnd();
                }
                return instance;
            }
            // Transcription quality row: the only option row with no caption beneath it. It uses
            // one cached mapper.
            case 0: {
                final Composer composer8 = (Composer) p1;
                final int intValue8 = (int) p2;
                if (composer8.P(intValue8 & 0x1, (intValue8 & 0x3) != 0x2 && true)) {
                    Object mapper = composer8.rememberedValue();
                    if (mapper == empty) {
                        mapper = new ValueMapper((byte) 13);
                        composer8.updateRememberedValue(mapper);
                    }
                    OtherVersion.callStatic("unnamed.SettingsScreenKt", "optionRow", (java.util.List) OtherVersion.staticField("unnamed.ModelOptions", "ENTRIES"), settings.transcriptionQuality, (Function1) mapper, modifier, null, null, composer8, 0x180);
                }
                else {
                    composer8.skipToGroupEnd();
                }
                return instance;
            }
        }
    }
    
    /**
     * The selector is fixed here, so each row needs its own instance. settings is read on every
     * invoke, so the row shows the field values current at that time.
     */
    public SettingsRowsLambda(final VocaPhoneSettings settings, final Function1 modifier, final int selector) {
        this.selector = selector;
        this.settings = settings;
        this.modifier = modifier;
    }
}
