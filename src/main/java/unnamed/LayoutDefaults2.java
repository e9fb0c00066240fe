/*
 * Holds a shared default MeasureResultData, built once in the static initializer from zero, false
 * and empty values with a vertical axis and unit density. It also builds a remembered LazyState
 * for composition. createLayout keeps a DefaultLocalProvider as the composer's remembered value
 * and passes it, with LazyState.SAVER, to FutureFactory.rememberSaveable, which creates or
 * restores the state.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class LayoutDefaults2 {

    public static final MeasureResultData DEFAULT_PARAMS;

    static {
        LayoutAction payload = new LayoutAction((byte) 1);
        VarHandle.storeStoreFence();
        ScrollAxis defaultOrientation = ScrollAxis.Vertical;
        ScopeHandle defaultContext = AppHelpers.createScope(EmptyContext.INSTANCE);
        DensityValue defaultDensity = CoroutineIo.create(1.0f, 1.0f);
        int defaultWidthMode = 0;
        int defaultHeightMode = 0;
        long defaultConstraints = LayoutConstraints.create(defaultWidthMode, defaultHeightMode, defaultWidthMode,
                defaultHeightMode, 15);

        DEFAULT_PARAMS = new MeasureResultData(
                null,
                0,
                false,
                0.0f,
                payload,
                0.0f,
                false,
                defaultContext,
                defaultDensity,
                defaultConstraints,
                0,
                EmptyItems.INSTANCE,
                0,
                0,
                0,
                defaultOrientation,
                0,
                0
        );
    }

    public static final LazyState createLayout(ComposeContext composer) {
        Registry componentRegistryScope = LazyState.SAVER;

        // The non-short-circuit | makes both changed calls run on every pass, so the composer sees
        // the same sequence of checks each time.
        boolean keyChanged = composer.changed(0) | composer.changed(0);
        Object cachedGraphOwner = composer.rememberedValue();

        // A new provider is made only when a key changed or when the remembered slot holds the
        // Colors.EMPTY marker, as on first composition. Otherwise the stored provider is reused,
        // so rememberSaveable receives the same factory.
        if (keyChanged || cachedGraphOwner == Colors.EMPTY) {
            cachedGraphOwner = new DefaultLocalProvider((byte) 3);
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(cachedGraphOwner);
        }

        Action keyGen = (Action) cachedGraphOwner;
        Object resultLayout = FutureFactory.rememberSaveable(
                new Object[0],
                componentRegistryScope,
                keyGen,
                composer,
                0
        );

        return (LazyState) resultLayout;
    }

}
