package unnamed;

/** Where the dictation bubble offers itself: in every eligible text field, or only in the app. */
public enum EditableFieldMode {
    EVERY_EDITABLE_FIELD,
    NEVER
}
