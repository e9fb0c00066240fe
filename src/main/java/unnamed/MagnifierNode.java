/*
 * Drives an Android Magnifier from a UI node. Attaching starts read observation, creates an update
 * channel and launches a coroutine, and each draw sends Unit into that channel. updateMagnifier
 * turns sizeSpecA's offset and the derived center offset into a center, creates the magnifier on
 * first need, applies zoom and shows it. updateSize then reports size changes in dp through
 * sizeSpecB. The view, density and handle fields are cached across calls, and detaching dismisses
 * the magnifier and drops the handle.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MagnifierNode extends ModifierNodeBase implements ObserverNode, DrawingNode, PropertiesNode, PositionAwareNode {
    public Function1 sizeSpecA;
    public Function1 sizeSpecB;
    public PositionState stateSink;
    public boolean platformDefault;
    public MagnifierConfig magnifierStyle;
    public float cornerRadiusDp;
    public float elevationDp;
    public long sizeDp;
    public boolean clippingEnabled;
    public float zoom;
    public View view;
    public Density density;
    public ViewTreeSetup magnifierHandle;
    public long center;
    public LazyState centerLazy;
    public SizeBox lastSize;

    public ChunkSequence updateChannel;

    @Override
    public final void onAttached() {
        startObserving();
        // The channel must exist before draw runs, because draw only signals when updateChannel is
        // non-null.
        updateChannel = ChannelFactory.create(0, 7, null);
        CoroutineUtils.launch(getCoroutineScope(), null, StartMode.UNDISPATCHED, new ImeSuspendLambda(this, null, (byte) 1), 1);
    }

    @Override
    public final void onDetached() {
        // Clearing the handle makes the next updateMagnifier call build a fresh magnifier through
        // createMagnifier.
        ViewTreeSetup handle = this.magnifierHandle;
        if (handle != null) {
            ((Magnifier) handle.magnifier).dismiss();
        }
        this.magnifierHandle = null;
    }

    @Override
    public final void startObserving() {
        MagnifierLambda lambda = new MagnifierLambda((byte) 0);
        lambda.node = this;
        // The fence makes the write to lambda.node visible before the lambda is handed to another
        // component.
        VarHandle.storeStoreFence();
        FutureFactory.observeReads(this, lambda);
    }

    @Override
    public final void draw(DrawTarget target) {
        // Content is drawn first. The update signal follows, and before onAttached the null
        // channel means nothing is sent.
        target.drawContent();
        ChannelSink channel = this.updateChannel;
        if (channel != null) {
            ChannelResults.consume(channel.offer(Unit.INSTANCE));
        }
    }

    public final long getCenterOffset() {
        LazyState lazy = this.centerLazy;
        if (lazy == null) {
            MagnifierLambda lambda = new MagnifierLambda((byte) 2);
            lambda.node = this;
            VarHandle.storeStoreFence();
            // The derived state is built once and cached in centerLazy, so later reads reuse it
            // and track the same dependencies.
            lazy = DerivedStates.derive(lambda);
            this.centerLazy = lazy;
        }
        return ((Bits) lazy.getValue()).packed;
    }

    /**
     * Replaces any existing magnifier. It resolves and caches the view and density, builds a
     * platform-default magnifier or a configured one from the dp settings, stores the handle and
     * reports its size.
     */
    public final void createMagnifier() {
        ViewTreeSetup handle = this.magnifierHandle;
        if (handle != null) {
            ((Magnifier) handle.magnifier).dismiss();
        }
        View currentView = this.view;
        if (currentView == null) {
            currentView = AppHelpers.requireView(this);
        }
        this.view = currentView;
        Density currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = ParseUtils.requireNode(this).density;
        }
        this.density = currentDensity;
        ViewTreeSetup created;
        MagnifierConfig style = this.magnifierStyle;
        boolean useDefault = this.platformDefault;
        long size = this.sizeDp;
        float cornerRadius = this.cornerRadiusDp;
        float elevation = this.elevationDp;
        boolean clipping = this.clippingEnabled;
        float currentZoom = this.zoom;
        style.getClass();
        if (useDefault) {
            created = new ViewTreeSetup(new Magnifier(currentView), (byte) 1);
        } else {
            // The size comes back as two packed floats, width in the high 32 bits and height in
            // the low 32. For example, 0x43480000_42C80000 gives 200 by 100 pixels.
            long sizePx = currentDensity.toSize(size);
            float radiusPx = currentDensity.toPx(cornerRadius);
            float elevationPx = currentDensity.toPx(elevation);
            Magnifier.Builder builder = new Magnifier.Builder(currentView);
            // 0x7FC000007FC00000 is a packed pair of NaNs marking an unspecified value.
            if (sizePx != 9205357640488583168L) {
                builder.setSize(ColorUtils.roundToInt(Float.intBitsToFloat((int) (sizePx >> 32))), ColorUtils.roundToInt(Float.intBitsToFloat((int) (sizePx & 4294967295L))));
            }
            // A NaN radius, elevation or zoom leaves the builder's own default in place.
            if (!Float.isNaN(radiusPx)) {
                builder.setCornerRadius(radiusPx);
            }
            if (!Float.isNaN(elevationPx)) {
                builder.setElevation(elevationPx);
            }
            if (!Float.isNaN(currentZoom)) {
                builder.setInitialZoom(currentZoom);
            }
            builder.setClippingEnabled(clipping);
            Magnifier magnifier = builder.build();
            created = new ViewTreeSetup(magnifier, (byte) 1);
        }
        this.magnifierHandle = created;
        updateSize();
    }

    public final void updateMagnifier() {
        Density currentDensity = this.density;
        if (currentDensity == null) {
            currentDensity = ParseUtils.requireNode(this).density;
            this.density = currentDensity;
        }
        long offset = ((Bits) sizeSpecA.invoke(currentDensity)).packed;
        // The mask 0x7FFFFFFF7FFFFFFF clears the sign bit of both halves, so a NaN pair of either
        // sign matches the unspecified marker.
        if ((offset & 9223372034707292159L) == 9205357640488583168L || (getCenterOffset() & 9223372034707292159L) == 9205357640488583168L) {
            // With no usable position, the magnifier is dismissed but its handle is kept, so a
            // later valid update shows the same instance again.
            this.center = 9205357640488583168L;
            ViewTreeSetup handle = this.magnifierHandle;
            if (handle != null) {
                ((Magnifier) handle.magnifier).dismiss();
                return;
            }
            return;
        }
        // Both offsets are known here, so their combination becomes the point the magnifier is
        // shown at.
        this.center = Bits.combine(getCenterOffset(), offset);
        if (this.magnifierHandle == null) {
            createMagnifier();
        }
        ViewTreeSetup handle = this.magnifierHandle;
        if (handle != null) {
            long currentCenter = this.center;
            float currentZoom = this.zoom;
            Magnifier magnifier = (Magnifier) handle.magnifier;
            if (!Float.isNaN(currentZoom)) {
                magnifier.setZoom(currentZoom);
            }
            if ((0x7FC000007FC00000L & 9223372034707292159L) != 9205357640488583168L) {
                magnifier.show(Float.intBitsToFloat((int) (currentCenter >> 32)), Float.intBitsToFloat((int) (currentCenter & 4294967295L)), Float.intBitsToFloat((int) (9205357640488583168L >> 32)), Float.intBitsToFloat((int) (0x7FC000007FC00000L & 4294967295L)));
            } else {
                // x is the high 32 bits of the center and y is the low 32 bits, each read back as
                // a float.
                magnifier.show(Float.intBitsToFloat((int) (currentCenter >> 32)), Float.intBitsToFloat((int) (currentCenter & 4294967295L)));
            }
        }
        // The size check runs after showing, so a magnifier created by this call reports its size.
        updateSize();
    }

    /**
     * Calls sizeSpecB only when the magnifier's packed size differs from lastSize, or when no size
     * is recorded yet. A handle and a density are both required. lastSize is updated even without
     * a callback.
     */
    public final void updateSize() {
        ViewTreeSetup handle = this.magnifierHandle;
        if (handle != null) {
            Density currentDensity = this.density;
            if (currentDensity != null) {
                long size = handle.getSize();
                SizeBox last = this.lastSize;
                if (last == null || size != last.packed) {
                    Function1 callback = this.sizeSpecB;
                    if (callback != null) {
                        // The pixel size is converted to dp with the cached density before it is
                        // boxed for the callback.
                        long dpSizePacked = currentDensity.toDpSize(BlendModes.unpackSize(handle.getSize()));
                        DpSizeBox dpSize = new DpSizeBox();
                        dpSize.packed = dpSizePacked;
                        // The fence publishes dpSize.packed before the box reaches the callback.
                        VarHandle.storeStoreFence();
                        callback.invoke(dpSize);
                    }
                    this.lastSize = SizeBox.of(handle.getSize());
                }
            }
        }
    }

    @Override
    public final void provideLocals(ValueConsumer consumer) {
        // Exposes a lambda bound to this node under POSITION_KEY. Readers of that key get the
        // lambda, not a fixed value.
        PropertyKey key = MagnifierProperties.POSITION_KEY;
        MagnifierLambda lambda = new MagnifierLambda((byte) 1);
        lambda.node = this;
        VarHandle.storeStoreFence();
        consumer.set(key, lambda);
    }

    @Override
    public final void setInput(PositionInfo info) {
        // Incoming position info goes straight into stateSink.
        stateSink.setValue(info);
    }
}
