package unnamed;

import kotlin.jvm.functions.Function1;

/** Callbacks the keyboard form (SettingsBlock kind 2) takes besides its own: the one-handed mode's change. */
public final class ContentSlots {
    public Function1 oneHandedChange;
}
