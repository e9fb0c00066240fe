/*
 * Two-argument composable body whose output is chosen by kind: kinds 0 and 1 provide
 * LongValue.wrap(value) through ContentLocals.contentColor around content, and any other kind
 * hands the raw value and content to ColorProviders.provideColor. render reads content and value
 * from the public fields on every call, so a caller has to assign both before the body runs. The
 * class also carries static forwarders that pass their three arguments unchanged to q02.K.
 */
package unnamed;

import kotlin.Unit;

public final class ContentRenderer implements PairFunction {
    /**
     * Handed on to the provide call in every branch; it is read at render time, not captured at
     * construction, so reassigning it changes the next render.
     */
    public PairFunction content;
    /**
     * Color as a long: boxed with LongValue.wrap for kinds 0 and 1, passed unboxed in the default
     * branch.
     */
    public long value;
    public final int kind;

    public ContentRenderer(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object render(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit done = Unit.INSTANCE;
        // Kinds 0 and 1 run identical code; only the default branch differs.
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Bit 0 of changed is passed as the first flag, and the second flag is false
                    // only when the low two bits equal 2; for example, changed = 2 gives (0,
                    // false), while changed = 3 gives (1, true).
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ComposeUtils.provide(ContentLocals.contentColor.provides(LongValue.wrap(value)), content, composer, 8);
                    } else {
                        // When the body is skipped, skipToGroupEnd keeps the composer's group
                        // structure balanced.
                        composer.skipToGroupEnd();
                    }
                    // Every branch returns Unit, so callers always receive the same non-null
                    // result.
                    return done;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ComposeUtils.provide(ContentLocals.contentColor.provides(LongValue.wrap(value)), content, composer, 8);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
            default:
                {
                    UiComposer composer = (UiComposer) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ColorProviders.provideColor(value, content, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return done;
                }
        }
    }

    // Compose's node Updater.set under the names the bodies call (set, update, setValue, K), and
    // the post-set step of newer Compose (endSet), which the served Compose has not: nothing to do.
    public static void set(Object setter, Object composer, Object value) {
        q02.K(setter, composer, value);
    }

    public static void update(Object setter, Object composer, Object value) {
        q02.K(setter, composer, value);
    }

    public static void setValue(Object setter, Object composer, Object value) {
        q02.K(setter, composer, value);
    }

    public static void K(Object setter, Object composer, Object value) {
        q02.K(setter, composer, value);
    }

    public static void endSet(Object composer) {
    }
}
