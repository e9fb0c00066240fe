package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The settings rows as the pages call them (the composer second to last but one, then the changed
 * flags and the mask of arguments left at their defaults): each hands on to its composable in
 * SettingsRows.kt. A modifier argument is never given by the pages and is not taken; an icon is a
 * drawable id, or none.
 */
public class SettingsScreenKt {
    private static Composer composer(Object composer) {
        return (Composer) composer;
    }

    private static int icon(Object icon) {
        return icon instanceof Integer ? (Integer) icon : 0;
    }

    /** title, checked, onChange, modifier, subtitle, icon, enabled (true when left out, mask bit 0x40). */
    public static void switchRow(String title, boolean checked, Function1 onChange, Object modifier, String subtitle, Object icon,
                                 boolean enabled, Object composer, int changed, int defaults) {
        SettingsRowsKt.SettingsSwitchRow(title, checked, onChange, subtitle, (defaults & 0x40) != 0 || enabled, composer(composer), 0);
    }

    public static void SwitchRow(String title, boolean checked, Function1 onChange, Object modifier, String subtitle, Object icon,
                                 boolean enabled, Object composer, int changed, int defaults) {
        switchRow(title, checked, onChange, modifier, subtitle, icon, enabled, composer, changed, defaults);
    }

    public static void toggleRow(String title, boolean checked, Function1 onChange, Object modifier, String subtitle, Object icon,
                                 boolean enabled, Object composer, int changed, int defaults) {
        switchRow(title, checked, onChange, modifier, subtitle, icon, enabled, composer, changed, defaults);
    }

    /** The line between rows; the arguments carry no choice. */
    public static void divider(int changed, int defaults, Object composer, boolean unused) {
        SettingsRowsKt.SettingsDivider(composer(composer), 0);
    }

    public static void spacer(int changed, int defaults, Object composer, boolean unused) {
        divider(changed, defaults, composer, unused);
    }

    public static void SettingsSpacer(int changed, int defaults, Object composer, boolean unused) {
        divider(changed, defaults, composer, unused);
    }

    /** title, onClick, modifier, subtitle, icon drawable id. */
    public static void actionRow(String title, Function0 onClick, Object modifier, String subtitle, int iconRes,
                                 Object composer, int changed, int defaults) {
        SettingsRowsKt.SettingsActionRow(title, onClick, subtitle, iconRes, true, false, composer(composer), 0);
    }

    public static void settingsRow(String title, Function0 onClick, Object modifier, String subtitle, int iconRes,
                                   Object composer, int changed, int defaults) {
        actionRow(title, onClick, modifier, subtitle, iconRes, composer, changed, defaults);
    }

    /**
     * title, onClick, modifier, subtitle, icon, destructive, enabled (true when left out, mask bit
     * 0x40), and a last flag the rows do not use.
     */
    public static void actionRow(String title, Function0 onClick, Object modifier, String subtitle, Object icon, boolean destructive,
                                 boolean enabled, boolean unused, Object composer, int changed, int defaults) {
        SettingsRowsKt.SettingsActionRow(title, onClick, subtitle, icon(icon), (defaults & 0x40) != 0 || enabled,
                (defaults & 0x20) == 0 && destructive, composer(composer), 0);
    }

    public static void ActionRow(String title, Function0 onClick, Object modifier, String subtitle, Object icon, boolean destructive,
                                 boolean enabled, boolean unused, Object composer, int changed, int defaults) {
        actionRow(title, onClick, modifier, subtitle, icon, destructive, enabled, unused, composer, changed, defaults);
    }

    public static void linkRow(String title, Function0 onClick, Object modifier, String subtitle, Object icon, boolean destructive,
                               boolean enabled, boolean unused, Object composer, int changed, int defaults) {
        actionRow(title, onClick, modifier, subtitle, icon, destructive, enabled, unused, composer, changed, defaults);
    }

    /** title, onClick (none greys the row out), modifier, subtitle, icon. */
    public static void linkRow(String title, Function0 onClick, Object modifier, String subtitle, Object icon,
                               Object composer, int changed, int defaults) {
        SettingsRowsKt.SettingsActionRow(title, onClick, subtitle, icon(icon), true, false, composer(composer), 0);
    }

    public static void infoRow(String title, String value, Object modifier, Object composer, int changed) {
        SettingsRowsKt.SettingsInfoRow(title, value, composer(composer), 0);
    }

    /**
     * title, options, selected, label, onSelect, modifier, summary, description, enabled (true when
     * left out, mask bit 0x200), and two arguments the rows do not use.
     */
    public static void choiceRow(String title, List options, Object selected, Function1 label, Function1 onSelect, Object modifier,
                                 String summary, Function1 description, boolean enabled, Object unused1, Object unused2,
                                 Object composer, int changed, int defaults) {
        SettingsRowsKt.SettingsChoiceRow(title, options, selected, label, onSelect, summary, description,
                (defaults & 0x200) != 0 || enabled, composer(composer), 0);
    }

    public static void ChoiceRow(String title, List options, Object selected, Function1 label, Function1 onSelect, Object modifier,
                                 String summary, Function1 description, boolean enabled, Object unused1, Object unused2,
                                 Object composer, int changed, int defaults) {
        choiceRow(title, options, selected, label, onSelect, modifier, summary, description, enabled, unused1, unused2,
                composer, changed, defaults);
    }

    public static void iconRow(String title, Function0 onClick, Object modifier, String subtitle, int iconRes,
                               Object composer, int changed, int defaults) {
        actionRow(title, onClick, modifier, subtitle, iconRes, composer, changed, defaults);
    }

    public static void buttonRow(String title, Function0 onClick, Object modifier, String subtitle, Object icon, boolean destructive,
                                 boolean enabled, boolean unused, Object composer, int changed, int defaults) {
        actionRow(title, onClick, modifier, subtitle, icon, destructive, enabled, unused, composer, changed, defaults);
    }

    public static void selectRow(String title, List options, Object selected, Function1 label, Function1 onSelect, Object modifier,
                                 String summary, Function1 description, boolean enabled, Object unused1, Object unused2,
                                 Object composer, int changed, int defaults) {
        choiceRow(title, options, selected, label, onSelect, modifier, summary, description, enabled, unused1, unused2,
                composer, changed, defaults);
    }

    /**
     * A button row: title, onClick, modifier, subtitle, icon, destructive, enabled (true when left
     * out, mask bit 0x40), and a last flag the rows do not use; an action row.
     */
    public static void button(String title, Function0 onClick, Object modifier, String subtitle, Object icon, boolean destructive,
                              boolean enabled, boolean unused, Object composer, int changed, int defaults) {
        actionRow(title, onClick, modifier, subtitle, icon, destructive, enabled, unused, composer, changed, defaults);
    }

    /**
     * A card: modifier (not taken), title, the line under it, its help section and its content (a
     * composable lambda taking the card's column scope).
     */
    public static void card(Object modifier, String title, String subtitle, SettingsSection help, kotlin.jvm.functions.Function3 content,
                            Object composer, int changed, int defaults) {
        SettingsCardKt.SettingsCard(title, subtitle, help, content, composer(composer), 0);
    }

    /**
     * A block of a card's content set in from the card's edges: modifier (not taken) and the content
     * (a composable lambda taking the block's column scope).
     */
    public static void wrap(Object modifier, kotlin.jvm.functions.Function3 content, Object composer, int changed) {
        SettingsCardKt.SettingsBlock(content, composer(composer), 0);
    }
}
