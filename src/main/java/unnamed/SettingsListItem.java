/*
 * Mutable row data: a label, a value, and enabled and selected flags.
 */
package unnamed;

public final class SettingsListItem implements TokenEntry {
    public String label;
    public String value;
    public boolean enabled;
    public boolean selected;
}
