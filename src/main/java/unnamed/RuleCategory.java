package unnamed;

/** The groups the writing check sorts its issues into; id is the name the rules file uses. */
public enum RuleCategory {
    CORRECTNESS("correctness", "Correctness"),
    CLARITY("clarity", "Clarity"),
    ENGAGEMENT("engagement", "Engagement"),
    DELIVERY("delivery", "Delivery");

    public final String id;
    public final String label;

    RuleCategory(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
