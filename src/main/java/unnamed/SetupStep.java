package unnamed;

/**
 * One step of the first-run checklist, in the order SetupStatus.isStepDone maps to its flags:
 * title heads the step's row, label names it in the "still need attention" summary.
 */
public enum SetupStep {
    MICROPHONE("Microphone", "Microphone"),
    NOTIFICATIONS("Notifications", "Notifications"),
    KEYBOARD("VocaPhone keyboard", "Keyboard"),
    DISCLOSURE("Accessibility disclosure", "Disclosure"),
    OVERLAY("Display over other apps", "Overlay"),
    ACCESSIBILITY("Accessibility service", "Accessibility"),
    GATEWAY("Speech source", "Speech source");

    public final String title;
    public final String label;

    SetupStep(String title, String label) {
        this.title = title;
        this.label = label;
    }
}
