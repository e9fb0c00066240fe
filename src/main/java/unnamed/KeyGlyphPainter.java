/*
 * Draws one of several decorations, chosen by kind, into the drawing scope passed to invoke: a
 * fill driven by a clamped state value, an animated 28-bar waveform, a content overlay with an
 * edge gradient, or a stroked glyph for an input key. The caller sets color and state before
 * invocation. State must have the type the kind expects, because invoke casts it without checking.
 * Glyph and waveform geometry is computed from the scope's current size, so the drawings scale
 * with the area they fill. Every branch returns Unit, except an unexpected key ordinal in the
 * glyph branch.
 */
package unnamed;

import android.graphics.Path;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;

public final class KeyGlyphPainter implements Action0 {
    /**
     * Color passed to the draw calls of whichever branch runs. It is read on each invocation, so a
     * change shows on the next call.
     */
    public long color;
    /**
     * Input for each kind, cast on every call: a StateBox for kind 0, a WaveState for 1, a Gate
     * for 2 and an InputSource for any other kind. A mismatched type fails with ClassCastException
     * at the cast.
     */
    public Object state;
    /**
     * Fixed at construction. The values 0, 1 and 2 each select their own branch, and every other
     * value falls through to the key glyph drawing.
     */
    public final int kind;

    public KeyGlyphPainter(int kind) {
        this.kind = kind;
    }

    // Offsets and sizes are packed into a long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object obj) {
        // obj is the drawing receiver: a ContentDrawingScope for kind 2 and a DrawingScope
        // otherwise. index serves as the loop counter for both the waveform bars and the gradient
        // positions, and direction defaults to 1 for the arrow glyphs.
        int kind = this.kind;
        int index = 0;
        Unit result = Unit.INSTANCE;
        float direction = 1.0f;
        switch (kind) {
            case 0: {
                long color = this.color;
                StateBox stateBox = (StateBox) this.state;
                // The state's number is clamped to 0..1 before it reaches the fill, so 1.4 becomes
                // 1.0 and -0.2 becomes 0.0. Both packed offsets are zero.
                DrawingScope.fillRect((DrawingScope) obj, color, 0L, 0L, MathUtils.coerceIn(((Number) stateBox.getValue()).floatValue(), 0.0f, 1.0f), 118);
                return result;
            }
            case 1: {
                long color = this.color;
                WaveState waveState = (WaveState) this.state;
                DrawingScope drawScope = (DrawingScope) obj;
                // getClass() dereferences obj, so a null scope fails here with
                // NullPointerException before anything is drawn.
                drawScope.getClass();
                float gap = drawScope.toPx(3.0f);
                // Twenty-eight bars share the width with 27 gaps between them, so width = 28 *
                // barWidth + 27 * gap. For example, 300 px with a 9 px gap gives (300 - 243) / 28
                // ≈ 2.04 px per bar.
                float barWidth = (Float.intBitsToFloat((int) (drawScope.getSize() >> 32)) - 27.0f * gap) / 28.0f;
                // When the gaps take up most of the width, the result would be tiny or negative,
                // so bars are kept at least 1 px wide even if the row then exceeds the width.
                if (barWidth < 1.0f) {
                    barWidth = 1.0f;
                }
                for (; index < 28; index++) {
                    // Phase is read inside the loop, once per bar, from the wave state.
                    float phase = ((Number) waveState.phase.getValue()).floatValue();
                    float position = index;
                    // Amplitude is |sin(π * (0.35 * i + 2 * frac))| mapped into 0.2..1.0, where
                    // frac is (i / 28 + phase) % 1. For bar 0 at phase 0 the sine is 0, which
                    // gives the minimum of 0.2, so a bar never collapses to nothing.
                    float amplitude = Math.abs((float) Math.sin((position * 0.35f + (position / 28.0f + phase) % 1.0f * 2.0f) * 3.1415927f)) * 0.8f + 0.2f;
                    float barHeight = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) * amplitude;
                    // x is the bar's center: half a bar in, plus one bar and one gap for each
                    // earlier bar, because the line is stroked barWidth wide around it. Bar 1 with
                    // barWidth 2 and gap 9 sits at 1 + 11 = 12.
                    float x = barWidth / 2.0f + (barWidth + gap) * position;
                    // top and bottom center the bar vertically. With height 40 and amplitude 0.5,
                    // the bar is 20 tall and spans 10 to 30.
                    float top = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) - barHeight) / 2.0f;
                    long start = ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(top) & 4294967295L);
                    float bottom = (Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L)) + barHeight) / 2.0f;
                    // Each bar is a vertical line from top to bottom at x, stroked barWidth wide.
                    DrawingScope.drawLine(drawScope, color, start, ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(bottom) & 4294967295L), barWidth, 0, 496);
                }
                return result;
            }
            case 2: {
                Gate gate = (Gate) this.state;
                long color = this.color;
                ContentDrawingScope drawContext = (ContentDrawingScope) obj;
                drawContext.getClass();
                // The wrapped content is drawn first, so the gradient, when present, paints over
                // it.
                drawContext.drawContent();
                // Only an open gate adds the overlay. Otherwise, only the content is drawn.
                if (gate.isOpen()) {
                    ColorStop[] listOf = new ColorStop[2];
                    // The gradient is transparent up to 0.82 of the way along and blends into
                    // color at the end, so only the trailing edge is tinted.
                    listOf[0] = new ColorStop(Float.valueOf(0.82f), ColorValue.box(ColorValue.TRANSPARENT));
                    listOf[1] = new ColorStop(Float.valueOf(1.0f), ColorValue.box(color));
                    // Two-element copy of the stops, from which the color and position lists are
                    // built in matching order.
                    ColorStop[] stops = Arrays.copyOf(listOf, 2);
                    long start = ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    // start and end differ only in x, going from 0 to positive infinity with y
                    // fixed at 0.
                    long end = ((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L);
                    int colorCount = stops.length;
                    ArrayList colors = new ArrayList<>(colorCount);
                    // Colors and positions are split into parallel lists, with entry i of each
                    // taken from stop i.
                    for (int i = 0; i < colorCount; i++) {
                        colors.add(ColorValue.box(((ColorValue) stops[i].color).value));
                    }
                    int stopCount = stops.length;
                    ArrayList positions = new ArrayList<>(stopCount);
                    // index is still 0 here, because only kind 1 advances it.
                    for (; index < stopCount; index++) {
                        positions.add(Float.valueOf(((Number) stops[index].stop).floatValue()));
                    }
                    BrushSpec brush = new BrushSpec();
                    brush.colors = colors;
                    brush.stops = positions;
                    brush.start = start;
                    brush.end = end;
                    // The fence orders the stores into the brush fields before the brush is handed
                    // to the fill call.
                    VarHandle.storeStoreFence();
                    DrawingScope.fillRectWithBrush(drawContext, brush, 0L, 0L, 0.0f, null, 126);
                }
                return result;
            }
            default: {
                InputSource key = (InputSource) this.state;
                long color = this.color;
                DrawingScope drawScope = (DrawingScope) obj;
                drawScope.getClass();
                // Every glyph uses a stroke 1.9 density-independent units wide, converted to
                // pixels. The same width is passed to each separate line call.
                float lineWidth = drawScope.toPx(1.9f);
                StrokeStyle strokeStyle = new StrokeStyle(lineWidth, 0.0f, 1, 1, 18);
                // Width and height are unpacked from the scope's size, and every glyph coordinate
                // below is a fraction of them. For example, 0.34f * width on a 50 px box is 17 px.
                float width = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
                float height = Float.intBitsToFloat((int) (drawScope.getSize() & 4294967295L));
                // Glyphs are chosen by the key's ordinal, so reordering the InputSource constants
                // changes which drawing each key gets.
                switch (key.ordinal()) {
                    case 0: {
                        // Draws a rounded outline 0.32w wide with corner radius 0.16w, half its
                        // width, so its top and bottom are full semicircles. Next comes a
                        // 180-degree arc in the box from (0.2w, 0.3h) sized 0.6w by 0.45h, then a
                        // stem from 0.75h to 0.91h and a base line from 0.34w to 0.66w.
                        float left = 0.34f * width;
                        long topLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(0.08f * height) & 4294967295L);
                        long size = ((long) Float.floatToRawIntBits(0.32f * width) << 32) | (Float.floatToRawIntBits(0.52f * height) & 4294967295L);
                        float radius = 0.16f * width;
                        DrawingScope.drawRoundRect(drawScope, color, topLeft, size, ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), strokeStyle, 224);
                        drawScope.drawArc(color, 0.0f, 180.0f, ((long) Float.floatToRawIntBits(width * 0.2f) << 32) | (Float.floatToRawIntBits(0.3f * height) & 4294967295L), ((long) Float.floatToRawIntBits(0.6f * width) << 32) | (Float.floatToRawIntBits(0.45f * height) & 4294967295L), strokeStyle);
                        float centerX = 0.5f * width;
                        long stemTop = ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(0.75f * height) & 4294967295L);
                        float baseY = height * 0.91f;
                        DrawingScope.drawLine(drawScope, color, stemTop, ((long) Float.floatToRawIntBits(centerX) << 32) | (Float.floatToRawIntBits(baseY) & 4294967295L), lineWidth, 0, 496);
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(baseY) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.66f) << 32) | (Float.floatToRawIntBits(baseY) & 4294967295L), lineWidth, 0, 496);
                        break;
                    }
                    case 1: {
                        // Draws a filled rounded square, since a null style means no stroke. The
                        // numbers 0.27 + 0.46 = 0.73 leave equal margins of 0.27, so the square is
                        // centered.
                        long topLeft = ((long) Float.floatToRawIntBits(width * 0.27f) << 32) | (Float.floatToRawIntBits(0.27f * height) & 4294967295L);
                        long size = ((long) Float.floatToRawIntBits(width * 0.46f) << 32) | (Float.floatToRawIntBits(height * 0.46f) & 4294967295L);
                        float radius = drawScope.toPx(2.0f);
                        DrawingScope.drawRoundRect(drawScope, color, topLeft, size, ((long) Float.floatToRawIntBits(radius) << 32) | (Float.floatToRawIntBits(radius) & 4294967295L), null, 240);
                        break;
                    }
                    case 2:
                    case 3: {
                        // A new path is built on each draw: a peak at (0.5w, 0.13h), shoulders at
                        // 0.16w and 0.84w on 0.48h, and a stem from 0.35w to 0.65w down to 0.83h.
                        // The path is then closed back to the start.
                        PathHolder holder = PathPool.create();
                        Path path = holder.path;
                        float baseY = height * 0.48f;
                        path.moveTo(width * 0.16f, baseY);
                        holder.lineTo(width * 0.5f, 0.13f * height);
                        holder.lineTo(0.84f * width, baseY);
                        float rightX = 0.65f * width;
                        holder.lineTo(rightX, baseY);
                        float bottomY = height * 0.83f;
                        holder.lineTo(rightX, bottomY);
                        float leftX = width * 0.35f;
                        holder.lineTo(leftX, bottomY);
                        holder.lineTo(leftX, baseY);
                        path.close();
                        drawScope.drawPath(holder, color, strokeStyle);
                        // Of the keys reaching this branch, only CAPS_LOCK also gets an underline
                        // at 0.96h, running from 0.32w to 0.68w.
                        if (key == InputSource.CAPS_LOCK) {
                            float underlineY = height * 0.96f;
                            DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(0.32f * width) << 32) | (Float.floatToRawIntBits(underlineY) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.68f) << 32) | (Float.floatToRawIntBits(underlineY) & 4294967295L), lineWidth, 0, 496);
                        }
                        break;
                    }
                    case 4: {
                        // Closed outline with a point at (0.08w, 0.5h) and a body from 0.3w to
                        // 0.9w and 0.22h to 0.78h. Two crossing diagonals inside it span
                        // 0.48w..0.72w and 0.38h..0.62h.
                        PathHolder holder = PathPool.create();
                        Path path = holder.path;
                        path.moveTo(width * 0.08f, height * 0.5f);
                        float leftX = width * 0.3f;
                        float topY = height * 0.22f;
                        holder.lineTo(leftX, topY);
                        float rightX = 0.9f * width;
                        holder.lineTo(rightX, topY);
                        float bottomY = 0.78f * height;
                        holder.lineTo(rightX, bottomY);
                        holder.lineTo(leftX, bottomY);
                        path.close();
                        drawScope.drawPath(holder, color, strokeStyle);
                        float crossLeft = 0.48f * width;
                        float crossTop = 0.38f * height;
                        long crossStart = ((long) Float.floatToRawIntBits(crossLeft) << 32) | (Float.floatToRawIntBits(crossTop) & 4294967295L);
                        float crossRight = width * 0.72f;
                        float crossBottom = height * 0.62f;
                        DrawingScope.drawLine(drawScope, color, crossStart, ((long) Float.floatToRawIntBits(crossRight) << 32) | (Float.floatToRawIntBits(crossBottom) & 4294967295L), lineWidth, 0, 496);
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(crossRight) << 32) | (Float.floatToRawIntBits(crossTop) & 4294967295L), ((long) Float.floatToRawIntBits(crossLeft) << 32) | (Float.floatToRawIntBits(crossBottom) & 4294967295L), lineWidth, 0, 496);
                        break;
                    }
                    case 5: {
                        // Draws an outlined circle of radius 0.4w, a narrow oval spanning
                        // 0.34w..0.66w and 0.1h..0.9h, and a horizontal line from 0.12w to 0.88w
                        // at mid height.
                        DrawingScope.drawCircle(drawScope, color, width * 0.4f, 0L, strokeStyle, 108);
                        drawScope.drawOval(color, ((long) Float.floatToRawIntBits(0.34f * width) << 32) | (Float.floatToRawIntBits(0.1f * height) & 4294967295L), ((long) Float.floatToRawIntBits(0.32f * width) << 32) | (Float.floatToRawIntBits(0.8f * height) & 4294967295L), strokeStyle);
                        float middleY = height * 0.5f;
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(0.12f * width) << 32) | (Float.floatToRawIntBits(middleY) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.88f) << 32) | (Float.floatToRawIntBits(middleY) & 4294967295L), lineWidth, 0, 496);
                        break;
                    }
                    case 6: {
                        // A line runs down the right at 0.83w from 0.23h to 0.62h, then left to a
                        // tip at 0.25w. From the tip, two head strokes open back to 0.43w at 0.44h
                        // and 0.8h.
                        float rightX = width * 0.83f;
                        long top = ((long) Float.floatToRawIntBits(rightX) << 32) | (Float.floatToRawIntBits(0.23f * height) & 4294967295L);
                        float baseY = 0.62f * height;
                        DrawingScope.drawLine(drawScope, color, top, ((long) Float.floatToRawIntBits(rightX) << 32) | (Float.floatToRawIntBits(baseY) & 4294967295L), lineWidth, 0, 496);
                        long corner = ((long) Float.floatToRawIntBits(rightX) << 32) | (Float.floatToRawIntBits(baseY) & 4294967295L);
                        float tipX = 0.25f * width;
                        DrawingScope.drawLine(drawScope, color, corner, ((long) Float.floatToRawIntBits(tipX) << 32) | (Float.floatToRawIntBits(baseY) & 4294967295L), lineWidth, 0, 496);
                        long tip = ((long) Float.floatToRawIntBits(tipX) << 32) | (Float.floatToRawIntBits(baseY) & 4294967295L);
                        float headX = width * 0.43f;
                        DrawingScope.drawLine(drawScope, color, tip, ((long) Float.floatToRawIntBits(headX) << 32) | (Float.floatToRawIntBits(0.44f * height) & 4294967295L), lineWidth, 0, 496);
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(tipX) << 32) | (Float.floatToRawIntBits(baseY) & 4294967295L), ((long) Float.floatToRawIntBits(headX) << 32) | (Float.floatToRawIntBits(height * 0.8f) & 4294967295L), lineWidth, 0, 496);
                        break;
                    }
                    case 7:
                        // Draws a circle of radius 0.26w centered at (0.44w, 0.42h), with a
                        // diagonal stroke from (0.63w, 0.62h) to (0.86w, 0.85h).
                        DrawingScope.drawCircle(drawScope, color, width * 0.26f, ((long) Float.floatToRawIntBits(0.44f * width) << 32) | (Float.floatToRawIntBits(0.42f * height) & 4294967295L), strokeStyle, 104);
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(0.63f * width) << 32) | (Float.floatToRawIntBits(0.62f * height) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.86f) << 32) | (Float.floatToRawIntBits(height * 0.85f) & 4294967295L), lineWidth, 0, 496);
                        break;
                    case 8:
                    case 9: {
                        // NEXT keeps direction 1 and points right. Any other key here sets
                        // direction to -1 and points left.
                        if (key != InputSource.NEXT) {
                            direction = -1.0f;
                        }
                        // The shaft covers the middle half of the width. With width 100, a right
                        // arrow runs from 25 to 75 and a left one from 75 to 25.
                        float startX = direction > 0.0f ? width * 0.25f : width * 0.75f;
                        float endX;
                        if (direction > 0.0f) {
                            endX = 0.75f * width;
                        } else {
                            endX = width * 0.25f;
                        }
                        float middleY = 0.5f * height;
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(startX) << 32) | (Float.floatToRawIntBits(middleY) & 4294967295L), ((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(middleY) & 4294967295L), lineWidth, 0, 496);
                        long tip = ((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(middleY) & 4294967295L);
                        // The head strokes go back from the tip, against the direction, by 0.2w,
                        // reaching 0.3h and 0.7h. Width 100 puts them at x 55 for a right arrow
                        // and x 45 for a left one.
                        float headX = endX - direction * width * 0.2f;
                        DrawingScope.drawLine(drawScope, color, tip, ((long) Float.floatToRawIntBits(headX) << 32) | (Float.floatToRawIntBits(0.3f * height) & 4294967295L), lineWidth, 0, 496);
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(endX) << 32) | (Float.floatToRawIntBits(middleY) & 4294967295L), ((long) Float.floatToRawIntBits(headX) << 32) | (Float.floatToRawIntBits(height * 0.7f) & 4294967295L), lineWidth, 0, 496);
                        break;
                    }
                    case 10: {
                        // Two strokes form the mark: down from (0.15w, 0.52h) to (0.42w, 0.78h),
                        // then up to (0.86w, 0.26h).
                        long start = ((long) Float.floatToRawIntBits(0.15f * width) << 32) | (Float.floatToRawIntBits(0.52f * height) & 4294967295L);
                        float bottomX = width * 0.42f;
                        float bottomY = height * 0.78f;
                        DrawingScope.drawLine(drawScope, color, start, ((long) Float.floatToRawIntBits(bottomX) << 32) | (Float.floatToRawIntBits(bottomY) & 4294967295L), lineWidth, 0, 496);
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(bottomX) << 32) | (Float.floatToRawIntBits(bottomY) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.86f) << 32) | (Float.floatToRawIntBits(height * 0.26f) & 4294967295L), lineWidth, 0, 496);
                        break;
                    }
                    case 11: {
                        // Draws a board outline 0.56w by 0.68h with a 2-unit radius and a smaller
                        // outline from 0.1h to 0.3h that straddles the board's top edge. Two lines
                        // start at 0.34w, and the second is shorter.
                        long boardTopLeft = ((long) Float.floatToRawIntBits(width * 0.22f) << 32) | (Float.floatToRawIntBits(0.22f * height) & 4294967295L);
                        long boardSize = ((long) Float.floatToRawIntBits(0.56f * width) << 32) | (Float.floatToRawIntBits(0.68f * height) & 4294967295L);
                        float boardRadius = drawScope.toPx(2.0f);
                        DrawingScope.drawRoundRect(drawScope, color, boardTopLeft, boardSize, ((long) Float.floatToRawIntBits(boardRadius) << 32) | (Float.floatToRawIntBits(boardRadius) & 4294967295L), strokeStyle, 224);
                        float left = 0.34f * width;
                        long clipTopLeft = ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(0.1f * height) & 4294967295L);
                        long clipSize = ((long) Float.floatToRawIntBits(0.32f * width) << 32) | (Float.floatToRawIntBits(height * 0.2f) & 4294967295L);
                        float clipRadius = drawScope.toPx(1.5f);
                        DrawingScope.drawRoundRect(drawScope, color, clipTopLeft, clipSize, ((long) Float.floatToRawIntBits(clipRadius) << 32) | (Float.floatToRawIntBits(clipRadius) & 4294967295L), strokeStyle, 224);
                        float firstLineY = 0.48f * height;
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(firstLineY) & 4294967295L), ((long) Float.floatToRawIntBits(0.66f * width) << 32) | (Float.floatToRawIntBits(firstLineY) & 4294967295L), lineWidth, 0, 496);
                        float secondLineY = height * 0.64f;
                        DrawingScope.drawLine(drawScope, color, ((long) Float.floatToRawIntBits(left) << 32) | (Float.floatToRawIntBits(secondLineY) & 4294967295L), ((long) Float.floatToRawIntBits(width * 0.58f) << 32) | (Float.floatToRawIntBits(secondLineY) & 4294967295L), lineWidth, 0, 496);
                        break;
                    }
                    default:
                        // Ordinals outside 0..11 reach Checks.unreachable. If that call returns,
                        // invoke returns null instead of Unit.
                        Checks.unreachable();
                        result = null;
                        break;
                }
                return result;
            }
        }
    }
}
