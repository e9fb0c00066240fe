/*
 * Holds eight ly0 callbacks, three Action callbacks and the spellCheckerActive flag as one value
 * with field-by-field equals, hashCode and toString. All twelve fields are final and set once in
 * the constructor. equals, hashCode and toString each cover all twelve fields in declaration
 * order, so two instances built from the same arguments compare equal.
 */
package unnamed;

public final class WritingSettingsActions {
    public final ly0 onCheckWhileTyping;
    public final Action onDownloadModel;
    public final ly0 onSureOnly;
    public final ly0 onClarity;
    public final ly0 onEngagement;
    public final ly0 onDelivery;
    public final ly0 onSerialComma;
    public final ly0 onTone;
    public final ly0 onTypoAutoFix;
    public final Action onOpenSpellChecker;
    public final boolean spellCheckerActive;
    public final Action onOpenEditor;

    public WritingSettingsActions(ly0 onCheckWhileTyping, Action onDownloadModel,
                                  ly0 onSureOnly, ly0 onClarity,
                                  ly0 onEngagement, ly0 onDelivery,
                                  ly0 onSerialComma, ly0 onTone, ly0 onTypoAutoFix,
                                  Action onOpenSpellChecker, boolean spellCheckerActive,
                                  Action onOpenEditor)
    {
        // Nine arguments are null-checked through getClass, which throws NullPointerException;
        // onOpenSpellChecker and onOpenEditor are not checked and may be null, and the flag needs
        // no check.
        onCheckWhileTyping.getClass();
        onDownloadModel.getClass();
        onSureOnly.getClass();
        onClarity.getClass();
        onEngagement.getClass();
        onDelivery.getClass();
        onSerialComma.getClass();
        onTone.getClass();
        onTypoAutoFix.getClass();

        this.onCheckWhileTyping = onCheckWhileTyping;
        this.onDownloadModel = onDownloadModel;
        this.onSureOnly = onSureOnly;
        this.onClarity = onClarity;
        this.onEngagement = onEngagement;
        this.onDelivery = onDelivery;
        this.onSerialComma = onSerialComma;
        this.onTone = onTone;
        this.onTypoAutoFix = onTypoAutoFix;
        this.onOpenSpellChecker = onOpenSpellChecker;
        this.spellCheckerActive = spellCheckerActive;
        this.onOpenEditor = onOpenEditor;
    }

    /**
     * The same instance returns true at once. Otherwise other must be a WritingSettingsActions, so
     * null returns false. Every field must then match, the flag by == and the rest through
     * ObjectUtils.areEqual, and the first mismatch returns false.
     */
    @Override public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WritingSettingsActions)) return false;
        WritingSettingsActions actions = (WritingSettingsActions) other;
        if (!ObjectUtils.areEqual(this.onCheckWhileTyping, actions.onCheckWhileTyping)) return false;
        if (!ObjectUtils.areEqual(this.onDownloadModel, actions.onDownloadModel)) return false;
        if (!ObjectUtils.areEqual(this.onSureOnly, actions.onSureOnly)) return false;
        if (!ObjectUtils.areEqual(this.onClarity, actions.onClarity)) return false;
        if (!ObjectUtils.areEqual(this.onEngagement, actions.onEngagement)) return false;
        if (!ObjectUtils.areEqual(this.onDelivery, actions.onDelivery)) return false;
        if (!ObjectUtils.areEqual(this.onSerialComma, actions.onSerialComma)) return false;
        if (!ObjectUtils.areEqual(this.onTone, actions.onTone)) return false;
        if (!ObjectUtils.areEqual(this.onTypoAutoFix, actions.onTypoAutoFix)) return false;
        if (!ObjectUtils.areEqual(this.onOpenSpellChecker, actions.onOpenSpellChecker)) return false;
        if (this.spellCheckerActive != actions.spellCheckerActive) return false;
        if (!ObjectUtils.areEqual(this.onOpenEditor, actions.onOpenEditor)) return false;
        return true;
    }

    @Override public int hashCode() {
        // The hash is a chain with multiplier 31 starting from onCheckWhileTyping. The nine fields
        // checked in the constructor have hashCode called on them directly.
        int result = this.onCheckWhileTyping.hashCode() * 31;
        // onDownloadModel's hash is added to the running value and multiplied by 31 before mixHash
        // folds in onSureOnly.
        int result2 = StringFormatter.mixHash(this.onSureOnly, (this.onDownloadModel.hashCode() + result) * 31, 31);
        int result3 = StringFormatter.mixHash(this.onClarity, result2, 31);
        int result4 = StringFormatter.mixHash(this.onEngagement, result3, 31);
        int result5 = StringFormatter.mixHash(this.onDelivery, result4, 31);
        int result6 = StringFormatter.mixHash(this.onSerialComma, result5, 31);
        int result7 = StringFormatter.mixHash(this.onTone, result6, 31);
        int result8 = StringFormatter.mixHash(this.onTypoAutoFix, result7, 31);
        // onOpenSpellChecker and onOpenEditor may be null and then add 0, in line with the
        // constructor leaving them unchecked.
        Action action = this.onOpenSpellChecker;
        int result9 = result8 + (action == null ? 0 : action.hashCode());
        // The flag goes through mixBoolean after one more multiply by 31, and the onOpenEditor
        // term is added last with no further multiply.
        int result10 = HashUtils.mixBoolean(result9 * 31, 31, this.spellCheckerActive);
        Action action2 = this.onOpenEditor;
        return result10 + (action2 != null ? action2.hashCode() : 0);
    }

    @Override public String toString() {
        // Prints every field as name=value in declaration order through string concatenation, so a
        // null callback shows as null.
        return "WritingSettingsActions(onCheckWhileTyping=" + this.onCheckWhileTyping + ", onDownloadModel=" + this.onDownloadModel + ", onSureOnly=" + this.onSureOnly + ", onClarity=" + this.onClarity + ", onEngagement=" + this.onEngagement + ", onDelivery=" + this.onDelivery + ", onSerialComma=" + this.onSerialComma + ", onTone=" + this.onTone + ", onTypoAutoFix=" + this.onTypoAutoFix + ", onOpenSpellChecker=" + this.onOpenSpellChecker + ", spellCheckerActive=" + this.spellCheckerActive + ", onOpenEditor=" + this.onOpenEditor + ")";
    }
}
