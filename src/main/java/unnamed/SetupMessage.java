package unnamed;

/** The setup reminder VocaUtils.buildSetupMessage writes: a title, its text and the button's label. */
public final class SetupMessage {
    public final String title;
    public final String text;
    public final String action;

    public SetupMessage(String title, String text, String action) {
        this.title = title;
        this.text = text;
        this.action = action;
    }
}
