/*
 * A Function1 whose behaviour is picked by the byte given at construction. Variants 0 and 2 wrap
 * an incoming Action in an ActionHandler (variant 6 or 10). They chain it to a new instance of
 * variant 1 or 3 that shares the same density and output state. Variants 1 and 3, and any other
 * byte, convert a SizeSpec's width and height through density and write the packed pixel size into
 * output.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class DensityStateLambda implements Function1 {
    public Density density;
    public MutableState output;
    public final byte atm;

    public DensityStateLambda(byte variant) {
        this.atm = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.atm) {
            case 0: {
                Density density = this.density;
                MutableState mutableValue = this.output;
                Action action = (Action) obj;
                ActionHandler handler = new ActionHandler((byte) 6);
                handler.action = action;
                // The chained instance must receive density and output, because the size variant
                // reads both without a null check.
                DensityStateLambda next = new DensityStateLambda((byte) 1);
                next.density = density;
                next.output = mutableValue;
                return HandlerChain.of(handler, next);
            }
            case 1: {
                Density density = this.density;
                MutableState mutableValue = this.output;
                SizeSpec size = (SizeSpec) obj;
                int width = density.convert(SizeSpec.width(size.packed));
                // Width goes in the upper 32 bits and height in the lower 32. Masking height stops
                // a negative int from sign-extending over width; width 3 and height 5 pack to
                // 0x0000000300000005.
                mutableValue.setValue(PixelSize.of(0xffffffffL & density.convert(SizeSpec.height(size.packed)) | (long) width << 32));
                return Unit.INSTANCE;
            }
            case 2: {
                Density density = this.density;
                MutableState mutableValue = this.output;
                Action action2 = (Action) obj;
                ActionHandler handler2 = new ActionHandler((byte) 10);
                handler2.action = action2;
                DensityStateLambda next2 = new DensityStateLambda((byte) 3);
                next2.density = density;
                next2.output = mutableValue;
                return HandlerChain.of(handler2, next2);
            }
            default: {
                Density density = this.density;
                MutableState mutableValue = this.output;
                SizeSpec size2 = (SizeSpec) obj;
                int width2 = density.convert(SizeSpec.width(size2.packed));
                mutableValue.setValue(PixelSize.of(0xffffffffL & density.convert(SizeSpec.height(size2.packed)) | (long) width2 << 32));
                return Unit.INSTANCE;
            }
        }
    }
}
