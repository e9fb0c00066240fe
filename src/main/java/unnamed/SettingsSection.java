package unnamed;

import java.util.List;

/** A help section shown with a settings card: its title and paragraphs. */
public final class SettingsSection {
    public String title;
    public List paragraphs;
}
