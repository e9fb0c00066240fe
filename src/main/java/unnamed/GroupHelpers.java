package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function2;

/** Steps of Compose's inlined Layout and a string template, under the name GroupHelpers. */
public final class GroupHelpers {
    private GroupHelpers() {
    }

    /** Remembers the composite key hash and applies it to the node with the setter. */
    public static void updateKeyHash(Object remembered, Object composer, Object value, Object setter) {
        ls0 c = Composer.of(composer);
        c.updateRememberedValue(remembered);
        c.apply(value, (Function2) setter);
    }

    /** Runs the layout's content with its changed flags, then ends the node. */
    public static void endContainer(int flags, Object content, Object composer, boolean isNode) {
        ls0 c = Composer.of(composer);
        Composer.invokeBlock(content, c, flags);
        c.end(isNode);
    }

    /** The parts joined, a null part as "null" (a string template). */
    public static String concat(Object... parts) {
        return ArraysKt.joinToString(parts, "", "", "", -1, "", null);
    }
}
