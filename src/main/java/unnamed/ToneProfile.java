package unnamed;

import java.util.ArrayList;
import java.util.Set;

/** A tone from the rules file: name, label, description, keywords and phrases that point to it. */
public final class ToneProfile {
    public String name;
    public String label;
    public String description;
    public Set keywords;
    public ArrayList phrases;
}
