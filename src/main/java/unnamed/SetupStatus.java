/*
 * Records which setup conditions hold: seven boolean flags, keyboard and floating sub-statuses,
 * and a loaded flag. From these it derives which required steps are still missing. missingSteps
 * filters the static requiredSteps list through isStepDone, and isReady is true only when the
 * status is loaded and that list is empty. equals, hashCode and toString cover all ten fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SetupStatus {
    /**
     * Only MICROPHONE, NOTIFICATIONS, KEYBOARD and GATEWAY are required, in that order, so the
     * disclosure, overlay and accessibility flags never affect missingSteps or isReady.
     */
    public static final List requiredSteps;
    public final boolean microphoneGranted;
    public final boolean notificationsGranted;
    public final boolean keyboardEnabled;
    public final boolean disclosureAccepted;
    public final boolean overlayEnabled;
    public final boolean accessibilityEnabled;
    public final boolean gatewayConfigured;
    public final ImeSetupStatus ime;
    public final FloatingSetupStatus floating;
    public final boolean isLoaded;

    static {
        SetupStep[] setupStepArr = new SetupStep[4];
        SetupStep setupStep = SetupStep.MICROPHONE;
        setupStepArr[0] = setupStep;
        SetupStep setupStep2 = SetupStep.NOTIFICATIONS;
        setupStepArr[1] = setupStep2;
        SetupStep setupStep3 = SetupStep.KEYBOARD;
        setupStepArr[2] = setupStep3;
        SetupStep setupStep4 = SetupStep.GATEWAY;
        setupStepArr[3] = setupStep4;
        requiredSteps = CollectionsKt.listOf(setupStepArr);
        SetupStep[] setupStepArr2 = new SetupStep[6];
        setupStepArr2[0] = SetupStep.DISCLOSURE;
        setupStepArr2[1] = setupStep;
        setupStepArr2[2] = setupStep2;
        setupStepArr2[3] = SetupStep.OVERLAY;
        setupStepArr2[4] = SetupStep.ACCESSIBILITY;
        setupStepArr2[5] = setupStep4;
        CollectionsKt.listOf(setupStepArr2);
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public SetupStatus(boolean microphone, boolean notifications, boolean keyboard, boolean disclosure, boolean overlay, boolean accessibility, boolean gateway, ImeSetupStatus ime, FloatingSetupStatus floating, int defaults) {
        // Bit 128 swaps in ImeSetupStatus(false, false) and bit 256 swaps in
        // FloatingSetupStatus(false, false, false), while bits 1 to 64 force the matching flag to
        // false. For example, defaults 640 (128 + 512) keeps the seven passed flags, builds a
        // default ime and marks the status loaded.
        ime = (defaults & 128) != 0 ? new ImeSetupStatus(false, false) : ime;
        floating = (defaults & 256) != 0 ? new FloatingSetupStatus(false, false, false) : floating;
        this.microphoneGranted = (defaults & 1) != 0 ? false : microphone;
        this.notificationsGranted = (defaults & 2) != 0 ? false : notifications;
        this.keyboardEnabled = (defaults & 4) != 0 ? false : keyboard;
        this.disclosureAccepted = (defaults & 8) != 0 ? false : disclosure;
        this.overlayEnabled = (defaults & 16) != 0 ? false : overlay;
        this.accessibilityEnabled = (defaults & 32) != 0 ? false : accessibility;
        this.gatewayConfigured = (defaults & 64) != 0 ? false : gateway;
        this.ime = ime;
        this.floating = floating;
        // Bit 512 is the only source of isLoaded, since no argument feeds it: set makes it true
        // and clear makes it false.
        this.isLoaded = (defaults & 512) != 0;
    }

    /**
     * Builds a new list on each call in requiredSteps order. With only microphone and keyboard
     * granted, it returns [NOTIFICATIONS, GATEWAY].
     */
    public final ArrayList missingSteps() {
        ArrayList arrayList = new ArrayList();
        for (Object obj : requiredSteps) {
            if (!isStepDone((SetupStep) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    public final boolean isReady() {
        // A status built without bit 512 is never ready, even with every required step done.
        return this.isLoaded && missingSteps().isEmpty();
    }

    public final boolean isStepDone(SetupStep setupStep) {
        // Throws NullPointerException for a null step before the switch.
        setupStep.getClass();
        // Ordinals 0 to 6 map to the seven flags in field order. A new SetupStep value needs a
        // case here, or it reaches Failures.noWhenBranchMatched().
        switch (setupStep.ordinal()) {
            case 0:
                return this.microphoneGranted;
            case 1:
                return this.notificationsGranted;
            case 2:
                return this.keyboardEnabled;
            case 3:
                return this.disclosureAccepted;
            case 4:
                return this.overlayEnabled;
            case 5:
                return this.accessibilityEnabled;
            case 6:
                return this.gatewayConfigured;
            default:
                Failures.noWhenBranchMatched();
                return false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupStatus)) {
            return false;
        }
        SetupStatus setupStatus = (SetupStatus) obj;
        // All ten fields must match, with ime and floating compared through their own equals.
        return this.microphoneGranted == setupStatus.microphoneGranted && this.notificationsGranted == setupStatus.notificationsGranted && this.keyboardEnabled == setupStatus.keyboardEnabled && this.disclosureAccepted == setupStatus.disclosureAccepted && this.overlayEnabled == setupStatus.overlayEnabled && this.accessibilityEnabled == setupStatus.accessibilityEnabled && this.gatewayConfigured == setupStatus.gatewayConfigured && this.ime.equals(setupStatus.ime) && this.floating.equals(setupStatus.floating) && this.isLoaded == setupStatus.isLoaded;
    }

    @Override
    public final int hashCode() {
        // Folds the seven flags in field order with multiplier 31 through HashUtils.combine, then
        // adds ime, floating and isLoaded with the same multiplier. It reads the same ten fields
        // that equals compares.
        int combined = HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(HashUtils.combine(Boolean.hashCode(this.microphoneGranted) * 31, 31, this.notificationsGranted), 31, this.keyboardEnabled), 31, this.disclosureAccepted), 31, this.overlayEnabled), 31, this.accessibilityEnabled), 31, this.gatewayConfigured);
        int withIme = (this.ime.hashCode() + combined) * 31;
        int withFloating = (this.floating.hashCode() + withIme) * 31;
        return Boolean.hashCode(this.isLoaded) + withFloating;
    }

    @Override
    public final String toString() {
        // The output labels differ from the field names, for example microphone= for
        // microphoneGranted and keyboard= for keyboardEnabled.
        StringBuilder sb = new StringBuilder("SetupStatus(microphone=");
        sb.append(this.microphoneGranted);
        sb.append(", notifications=");
        sb.append(this.notificationsGranted);
        sb.append(", keyboard=");
        HashUtils.appendFields(sb, this.keyboardEnabled, ", disclosureAccepted=", this.disclosureAccepted, ", overlay=");
        HashUtils.appendFields(sb, this.overlayEnabled, ", accessibility=", this.accessibilityEnabled, ", gatewayConfigured=");
        sb.append(this.gatewayConfigured);
        sb.append(", ime=");
        sb.append(this.ime);
        sb.append(", floating=");
        sb.append(this.floating);
        sb.append(", isLoaded=");
        sb.append(this.isLoaded);
        sb.append(")");
        return sb.toString();
    }
}
