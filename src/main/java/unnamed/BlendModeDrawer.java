/*
 * Draw callback that captures the current draw scope as a bitmap and builds a blend-mode color
 * filter from the stored color. It passes both to the scope's drawWith call, together with the
 * stored action and flag. The public fields must be set before invoke runs, since each call reads
 * them.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function1;

public final class BlendModeDrawer implements Function1 {
    public long color;
    public Action action;
    public boolean shouldFilter;

    @Override
    public final Object invoke(Object drawScope) {
        DrawScope drawScope2 = (DrawScope) drawScope;
        // The size is a packed long whose upper 32 bits hold a float's bits. That float is halved
        // before it is passed to captureBitmap.
        long size = drawScope2.drawContext.getSize();
        int floatBits = (int) (size >> 32);
        BitmapImage content = CoroutineIo.captureBitmap(
            drawScope2,
            Float.intBitsToFloat(floatBits) / 2.0f);
        int argb = ColorUtils.toArgb(color);
        BlendMode blendMode = BlendModes.toBlendMode(5);
        BlendModeColorFilter colorFilter = new BlendModeColorFilter(argb, blendMode);
        ColorFilterHolder colorFilter2 = new ColorFilterHolder();
        colorFilter2.colorFilter = colorFilter;
        colorFilter2.color = color;
        colorFilter2.kind = 5;
        // Orders the holder's field writes before the holder is stored into the handler.
        VarHandle.storeStoreFence();
        ResultHandler resultHandler = new ResultHandler((byte) 0);
        resultHandler.first = action;
        resultHandler.flag = shouldFilter;
        resultHandler.second = content;
        resultHandler.third = colorFilter2;
        // Orders the handler's field writes before the handler is handed to drawWith.
        VarHandle.storeStoreFence();
        return drawScope2.drawWith(resultHandler);
    }
}
