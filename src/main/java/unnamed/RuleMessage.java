package unnamed;

/**
 * One kind of issue from the rules file: its id, category, title, default message template, and
 * lenient ("mechanical" in the file), which lets a small fix sit right beside another.
 */
public final class RuleMessage {
    public String id;
    public RuleCategory category;
    public String title;
    public boolean lenient;
    public String messageTemplate;

    @Override
    public final String toString() {
        return "RuleMessage(id=" + id + ", category=" + category + ", title=" + title + ")";
    }
}
