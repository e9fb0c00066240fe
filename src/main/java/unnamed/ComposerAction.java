/*
 * Implements one two-argument callback whose behaviour is chosen by an integer kind, with one
 * shared preset instance per kind from 0 to 13. Kinds 0 to 11 take a UiComposer and an int flag
 * word; they either run their content or call skipToGroupEnd. Of these, only kinds 4, 5 and 11
 * draw anything when allowed to run. Kind 12 builds a MaskedValue from the composer's current base
 * value inside a replaceable group. Every other kind, including 13, reads a packed long and
 * returns either a Boolean or an Integer.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.WeakHashMap;
import kotlin.Unit;

public final class ComposerAction implements BiCallback {

    public static final ComposerAction skipToEndOp = new ComposerAction(0);

    public static final ComposerAction emptyKind1Op = new ComposerAction(1);

    public static final ComposerAction emptyKind2Op = new ComposerAction(2);

    public static final ComposerAction emptyKind3Op = new ComposerAction(3);

    public static final ComposerAction renderKind4Op = new ComposerAction(4);

    public static final ComposerAction renderKind5Op = new ComposerAction(5);

    public static final ComposerAction emptyKind6Op = new ComposerAction(6);

    public static final ComposerAction emptyKind7Op = new ComposerAction(7);

    public static final ComposerAction emptyKind8Op = new ComposerAction(8);

    public static final ComposerAction skipGroupOp = new ComposerAction(9);

    public static final ComposerAction skipGroupBitOp = new ComposerAction(10);

    public static final ComposerAction traceOp = new ComposerAction(11);

    public static final ComposerAction provideOp = new ComposerAction(12);

    /**
     * No case in invoke matches kind 13, so this instance runs the default branch.
     */
    public static final ComposerAction valueOp = new ComposerAction(13);
    
    /**
     * Picks the branch of invoke; it is fixed at construction, and any value without its own case
     * falls through to the default branch.
     */
    public final int kind;
    
    public ComposerAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Returned by every branch except kind 12 and the default branch, so callers get different
        // result types depending on kind.
        Unit unit = Unit.INSTANCE;

        switch (kind) {

            case 0: {
                /* Skip to end of block */
                UiComposer composer = (UiComposer) p1;
                // The low bit is passed as the first argument, and the second is true unless the
                // two low bits equal 2; for example 2 gives (0, false), 3 gives (1, true) and 0
                // gives (0, true).
                int $composer = ((Number) p2).intValue();
                
                // The skip runs only when shouldExecute answers false; otherwise this kind does
                // nothing more.
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Kinds 1 to 3 and 6 to 10 repeat the check from kind 0 exactly, so none of them draws
            // anything.
            case 1: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 2: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 3: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 4: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                // Kinds 4 and 5 share this body: when allowed to run they render ComponentDefaults
                // with null and zero arguments plus the composer, and otherwise they skip the
                // group.
                if (composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    ComponentDefaults.INSTANCE.render(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 5: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();

                if (composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    ComponentDefaults.INSTANCE.render(null, 0.0F, 0.0F, null, 0L, composer, 196608);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 6: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 7: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 8: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 9: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 10: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                if (!composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 11: {
                UiComposer composer = (UiComposer) p1;
                int $composer = ((Number) p2).intValue();
                
                // Same gate as the other kinds, but when allowed to run it renders ContentLayout
                // instead of ComponentDefaults.
                if (composer.shouldExecute($composer & 1, ($composer & 3) != 2)) {
                    ContentLayout.INSTANCE.render(6, composer);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            case 12: {
                // The int argument is only cast and then discarded, so p2 must still be a Number
                // or the cast throws.
                UiComposer composer = (UiComposer) p1;
                ((Number) p2).intValue();

                // Opens a group that must be closed by the endReplaceableGroup call below before
                // returning; an early exit between the two would leave it open.
                composer.startReplaceableGroup(-511854661);
                ComponentDefaults defaults = ComponentDefaults.INSTANCE;
                WeakHashMap registry = SnapshotCache.registry;
                // Read while the group is open, so the lookup happens inside that group.
                BaseValue baseValue = ValueHolder.current(composer).baseValue;

                /* Wraps the current value together with the mask 48 */
                MaskedValue masked = new MaskedValue();
                masked.source = baseValue;
                masked.mask = 48;
                // Keeps the two field writes above from being reordered after any later store,
                // such as one that hands masked to another thread.
                VarHandle.storeStoreFence();

                // Closes the group opened above, then returns the new MaskedValue rather than
                // Unit.
                composer.endReplaceableGroup(false);
                return masked;
            }

            default: {
                // Used by kind 13 and any unlisted kind; the casts throw ClassCastException if p1
                // is not a ValueScope or p2 is not a LongValue.
                ValueScope valueScope = (ValueScope) p1;
                long packed = ((LongValue) p2).value;
                
                /* 16 marks an unspecified value */
                if (packed == 16L) {
                    return Boolean.FALSE;
                }

                // Any packed value other than 16 is converted by NumberUtils.toInt and boxed, so
                // this branch returns either Boolean.FALSE or an Integer.
                return Integer.valueOf(NumberUtils.toInt(packed));
            }
        }
    }
}
