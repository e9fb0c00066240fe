package unnamed;

/** The settings rows under the other name the pages use for them; see SettingsScreenKt. */
public class ActionHelper extends SettingsScreenKt {
}
