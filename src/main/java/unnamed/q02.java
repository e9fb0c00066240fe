package unnamed;

import kotlin.jvm.functions.Function2;

/** Compose's node Updater as the bodies call it: K is Updater.set, J the layout's after-set step. */
public final class q02 {
    private q02() {
    }

    /** Updater.set: applies the setter to the node when inserting or when the value changed. */
    public static void K(Object setter, Object composer, Object value) {
        ls0 c = Composer.of(composer);
        if (c.getInserting() || !java.util.Objects.equals(c.rememberedValue(), value)) {
            c.updateRememberedValue(value);
            c.apply(value, (Function2) setter);
        }
    }

    /**
     * The step newer Compose runs after the layout node's setters (a check that the node is not
     * deactivated); the served Compose has no such step, so nothing is applied.
     */
    public static void J(Object composer) {
    }
}
