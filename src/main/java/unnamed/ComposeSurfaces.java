/*
 * Sets up a themed subtree of composition locals and then composes content inside it. Surface
 * provides a palette, springs, a ripple, shapes, highlight colours and a type scale, then runs
 * content. Panel reads shapes, type scale and springs back from the current locals and delegates
 * to Surface. Each function packs a 3-bit slot per argument into dirty and lets composer.R's
 * answer choose between the body and composer.U. It then hands a restart block holding its
 * arguments to the scope returned by composer.t.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ComposeSurfaces {
    /**
     * Key under which Surface provides its springs and from which Panel reads them with
     * composer.j.
     */
    public static final LocalKey defaultProvider;
    static {
        DefaultLocalProvider token = new DefaultLocalProvider((byte) 15);
        new LocalKey(token);
        token = new DefaultLocalProvider((byte) 16);
        defaultProvider = new LocalKey(token);
    }

    public static final void Surface(ColorPalette color, SpringSpecs springs, z53 shapes,
                                     TypeScale typeScale, ComposableLambdaImpl3 content, d01 composer, int changed) {
        composer.b0(904511636);
        int dirty;
        // Arguments own three bits each, in order, starting at bit 1: color 1-3, springs 4-6,
        // shapes 7-9, typeScale 10-12, content 13-15. A slot the caller left zero is filled from
        // composer.f (composer.h for content), with the higher value on true, e.g. 4 versus 2 for
        // color.
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.f(springs) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.f(shapes) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.f(typeScale) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.h(content) ? 16384 : 8192;
        }
        // 9363 keeps bit 0 plus the low bit of each slot, so the comparison is false only when bit
        // 0 is clear and every slot holds 2, 16, 128, 1024 or 8192. For example, changed 0 with
        // every composer.f and composer.h call false gives 9362.
        if (composer.R(dirty & 1, (dirty & 9363) != 9362)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            }
            composer.q();
            RippleSpec ripple = RippleFactory.create(0.0f, 7, false);
            long primary = color.primary;
            boolean primaryChanged = composer.e(primary);
            Object remembered = composer.O();
            // The HighlightColors pair is rebuilt only when composer.e returns true for primary or
            // composer.O returns EmptyMarker.value; otherwise the stored instance is reused.
            if (primaryChanged || remembered == EmptyMarker.value) {
                remembered = new HighlightColors(primary, ColorMath.withAlpha(0.4f, primary));
                composer.k0(remembered);
            }
            ProvidedEntry[] values = new ProvidedEntry[6];
            HighlightColors highlightColors = (HighlightColors) remembered;
            values[0] = PaletteLocals.local.provides(color);
            values[1] = ComposeSurfaces.defaultProvider.provides(springs);
            values[2] = IndicationLocals.local.provides(ripple);
            values[3] = ShapeLocals.local.provides(shapes);
            values[4] = HighlightLocals.local.provides(highlightColors);
            values[5] = TypeScaleLocals.local.provides(typeScale);
            ContentLambda contentLambda = new ContentLambda((byte) 2);
            contentLambda.typeScale = typeScale;
            contentLambda.content = content;
            // The fence orders the writes to contentLambda's fields before the lambda is handed
            // on, so a reader on another thread sees typeScale and content set.
            VarHandle.storeStoreFence();
            ContextOps.provideValues(values, Emitter.composableLambda(-1750539308, contentLambda, composer), composer, 56);
        } else {
            composer.U();
        }
        // The restart block keeps the caller's changed value rather than dirty, plus all five
        // arguments.
        RestartScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            Recompose recompose = new Recompose((byte) 1);
            recompose.color = color;
            recompose.springs = springs;
            recompose.shapes = shapes;
            recompose.typeScale = typeScale;
            recompose.content = content;
            recompose.changed = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.block = recompose;
        }
    }

    public static final void Panel(ColorPalette color, z53 shapes, TypeScale typeScale, ComposableLambdaImpl3 content, d01 composer, int changed) {
        composer.b0(-449719819);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Shapes and typeScale are never passed to composer.f here; an empty slot simply gets the
        // low value 16 or 128.
        if ((changed & 48) == 0) {
            dirty |= 16;
        }
        if ((changed & 384) == 0) {
            dirty |= 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.h(content) ? 2048 : 1024;
        }
        if (composer.R(dirty & 1, (dirty & 1171) != 1170)) {
            composer.W();
            if ((changed & 1) != 0 && !composer.A()) {
                composer.U();
            } else {
                // On this path the caller's shapes and typeScale are discarded for the values
                // currently provided under ShapeLocals.local and TypeScaleLocals.local.
                shapes = (z53) composer.j(ShapeLocals.local);
                typeScale = (TypeScale) composer.j(TypeScaleLocals.local);
            }
            // Shapes and type scale now count as defaults, not as changed arguments.
            int defaultsDirty = dirty & ~0x3f0;
            composer.q();
            // Surface's mask keeps color's slot (0xe) and shifts content from bits 10-12 to 13-15
            // (0xe000), e.g. 2048 becomes 16384. The other three slots are zero, so Surface
            // queries them itself.
            Surface(color, (SpringSpecs) composer.j(ComposeSurfaces.defaultProvider), shapes, typeScale, content, composer,
                    defaultsDirty & 0xe | defaultsDirty << 3 & 0xe000);
        } else {
            composer.U();
        }
        RestartScope endRestartGroup = composer.t();
        // Captures shapes and typeScale after any replacement, so a rerun passes the resolved
        // values.
        if (endRestartGroup != null) {
            RecomposeAction recomposeAction = new RecomposeAction((byte) 7);
            recomposeAction.color = color;
            recomposeAction.shapes = shapes;
            recomposeAction.typeScale = typeScale;
            recomposeAction.content = content;
            recomposeAction.changed = changed;
            VarHandle.storeStoreFence();
            endRestartGroup.block = recomposeAction;
        }
    }
}
