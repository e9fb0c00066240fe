package unnamed;

/**
 * The clipboard section's callback that its rows do not read from the settings (SettingsContent
 * kind 6): the retention picked under "Keep clips for".
 */
public final class ClipboardState {
    public ly0 onRetentionChange;
}
