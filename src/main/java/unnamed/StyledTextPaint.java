/*
 * TextPaint that caches the last applied blend mode, brush, color, draw style, shadow and
 * decoration, so each setter returns early when its value is unchanged. Brush and color exclude
 * each other: applying a new color clears the brush, size and shader, and a shader brush clears
 * the cached color. A shader brush is wrapped in a derived state built from brush and size,
 * rebuilt only when either changes. The PaintWrapper helper is created on first use and then
 * reused.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;

import java.lang.invoke.VarHandle;

public final class StyledTextPaint extends TextPaint {
    public PaintWrapper helper;
    public TextDecorationMask decoration;
    public byte blendMode;
    public Shadow shadow;
    public Constants color;
    public FrameCallback brush;
    public ValueHolder shaderHolder;
    public PackedSize size;
    public PaintStyle drawStyle;

    public final PaintWrapper getHelper() {
        PaintWrapper current = this.helper;
        if (current != null) {
            return current;
        }
        PaintWrapper created = new PaintWrapper(this);
        this.helper = created;
        return created;
    }

    public final void setCompositingMode(int i) {
        // Skips the helper call when i equals the last stored mode; the byte field starts at 0.
        if (i == this.blendMode) {
            return;
        }
        getHelper().setBlendMode(i);
        this.blendMode = (byte) i;
    }

    public final void setBrush(FrameCallback frameCallback, long j, float f) {
        // A null brush drops the shader, brush and size but leaves the cached color in place.
        if (frameCallback == null) {
            this.shaderHolder = null;
            this.brush = null;
            this.size = null;
            setShader(null);
            return;
        }
        if (frameCallback instanceof SolidColor) {
            // A solid color goes through setColorValue with its alpha scaled by f, so it follows
            // that method's change check.
            setColorValue(ColorAlpha.multiply(f, ((SolidColor) frameCallback).a));
            return;
        }
        if (frameCallback instanceof ShaderSource) {
            // upToDate holds only when the same brush is set again with an equal packed size.
            boolean upToDate = false;
            if (ObjectUtils.areEqual(this.brush, frameCallback)) {
                PackedSize currentSize = this.size;
                upToDate = currentSize != null && PackedSize.equal(currentSize.packed, j);
            }
            // 9205357640488583168L marks an unspecified size
            if (!upToDate && j != 9205357640488583168L) {
                this.brush = frameCallback;
                this.size = PackedSize.of(j);
                ShaderFactory factory = new ShaderFactory((byte) 0);
                factory.brush = frameCallback;
                factory.size = j;
                VarHandle.storeStoreFence();
                this.shaderHolder = DerivedStates.derive(factory);
            }
            PaintWrapper helper = getHelper();
            ValueHolder holder = this.shaderHolder;
            helper.setShader(holder != null ? (Shader) holder.getValue() : null);
            // Clearing the cached color means the next setColorValue always applies, even if it
            // repeats the earlier color.
            this.color = null;
            PaintAlpha.apply(this, f);
            return;
        }
        // Brushes that are neither SolidColor nor ShaderSource end in Branches.unreachable.
        Branches.unreachable();
    }

    public final void setColorValue(long j) {
        Constants current = this.color;
        // Applies only when the color differs from the cached one and is not 16. Calling twice
        // with the same value updates the paint once.
        if ((current == null ? true : !LongUtils.equal(current.value, j)) && j != 16) {
            this.color = Constants.of(j);
            setColor(ColorUtils.toArgb(j));
            this.shaderHolder = null;
            this.brush = null;
            this.size = null;
            setShader(null);
        }
    }

    public final void setDrawStyle(PaintStyle style) {
        // A null style, or one equal to the cached style, changes nothing.
        if (style == null || ObjectUtils.areEqual(this.drawStyle, style)) {
            return;
        }
        this.drawStyle = style;
        // EmptyOptions sets FILL directly. A StrokeStyle sets helper style 1, copies width, miter,
        // join and cap, and removes any path effect.
        if (style.equals(EmptyOptions.INSTANCE)) {
            setStyle(Paint.Style.FILL);
        } else if (style instanceof StrokeStyle) {
            getHelper().setStyle(1);
            getHelper().setStrokeWidth(((StrokeStyle) style).width);
            getHelper().paint.setStrokeMiter(((StrokeStyle) style).miter);
            getHelper().setStrokeJoin(((StrokeStyle) style).join);
            getHelper().setStrokeCap(((StrokeStyle) style).cap);
            getHelper().paint.setPathEffect(null);
        } else {
            Branches.unreachable();
        }
    }

    public final void setShadowValue(Shadow shadow) {
        if (shadow == null || ObjectUtils.areEqual(this.shadow, shadow)) {
            return;
        }
        this.shadow = shadow;
        // A shadow equal to Shadow.d clears the shadow layer instead of setting one.
        if (shadow.equals(Shadow.d)) {
            clearShadowLayer();
            return;
        }
        Shadow shadow2 = this.shadow;
        float f = shadow2.blurRadius;
        // A zero blur radius is raised to Float.MIN_VALUE, because Android's setShadowLayer
        // removes the layer when the radius is 0.
        if (f == 0.0f) {
            f = Float.MIN_VALUE;
        }
        // the offset packs x in the high and y in the low 32 bits
        setShadowLayer(f, Float.intBitsToFloat((int) (shadow2.offset >> 32)),
                Float.intBitsToFloat((int) (this.shadow.offset & 0xffffffffL)), ColorUtils.toArgb(this.shadow.color));
    }

    public final void setTextDecorationValue(TextDecorationMask textDecoration) {
        if (textDecoration == null || ObjectUtils.areEqual(this.decoration, textDecoration)) {
            return;
        }
        this.decoration = textDecoration;
        int i = textDecoration.mask;
        // Bit 0 of the mask turns on underline and bit 1 strike-through. Mask 3 sets both, and
        // mask 2 sets only strike-through.
        setUnderlineText((i | 1) == i);
        int i2 = this.decoration.mask;
        setStrikeThruText((i2 | 2) == i2);
    }

    public StyledTextPaint(int i) {
        super(i);
    }
}
