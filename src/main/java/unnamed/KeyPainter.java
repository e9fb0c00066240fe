/*
 * Paints one of three things, depending on kind: a value read from a State and clamped to 0..1, a
 * stroked key icon scaled to the drawing area, or the content overlaid with a horizontal fade. l
 * dispatches on kind and casts the context to the scope type that body needs. seed and state must
 * be set before the first call, and each call reads them again. Icon geometry is given as
 * fractions of the width w and height h, so one set of fractions fits any size, and every point
 * and size is handed on as a packed long.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import kotlin.Unit;

/**
 * One painter type with three roles chosen by kind; seed and state change meaning per kind: kind 0
 * reads a Number from a State, kind 1 draws a SpecialKey icon in tint seed, and any other kind draws
 * an fw2 fade towards color seed.
 */
public final class KeyPainter implements ly0 {
    public final byte kind;
    /**
     * Kind 0 passes it unchanged to ll0.A, kind 1 uses it as the tint of every shape, and the fade
     * body boxes it as the Color at stop 1.0.
     */
    public long seed;
    /**
     * Holds a State for kind 0, a SpecialKey for kind 1 and the fade gate object for other kinds;
     * a value of the wrong type fails with ClassCastException when the body runs.
     */
    public Object state;

    public KeyPainter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object l(Object ctx) {
        // Kinds 0 and 1 need a DrawScope and every other kind needs a ContentDrawScope; a context
        // of the other type throws ClassCastException.
        switch (kind) {
        case 0:
            return invoke((DrawScope) ctx);
        case 1:
            return invoke0((DrawScope) ctx);
        default:
            return invoke1((ContentDrawScope) ctx);
        }
    }

    /**
     * coerceIn pins the value into 0..1: 1.4 becomes 1.0, -0.2 becomes 0.0, and 0.35 passes
     * unchanged.
     */
    private Unit invoke(DrawScope cx) {
        // state must hold a State whose value is a Number, or the casts throw; its float goes
        // through k22.i with the bounds 0.0f and 1.0f before drawing.
        ll0.A(cx, seed, 0L, 0L, kotlin.ranges.RangesKt.coerceIn(((Number) ((State) state).getValue()).floatValue(), 0.0f, 1.0f), 118);
        return Unit.INSTANCE;
    }

    // Draws the icon of a special key; points and sizes are packed as (x bits << 32) | (y bits).
    private Unit invoke0(DrawScope cx) {
        // The key's ordinal picks the shape below; ordinals above 12 reach the default branch.
        SpecialKey kind = (SpecialKey) state;
        long tint = seed;
        // The same sw serves as the width of stroke and as the width passed with every separate
        // segment, so outlines and segments match.
        float sw = ll0.y(cx, 1.9f);
        // stroke is built once and shared by most shapes; the calls that pass null in its place do
        // not use it.
        Stroke stroke = ll0.stroke(sw, 0.0f, 1, 1, 18);
        // Unpacking reverses the packing: shifting right by 32 and casting yields the width's
        // bits, and masking to the low 32 bits yields the height's bits, each turned back into a
        // float.
        float w = Float.intBitsToFloat((int) (ll0.size(cx) >> 32));
        float h = Float.intBitsToFloat((int) (ll0.size(cx) & 0xFFFFFFFFL));

        switch (kind.ordinal()) {
            case 0: {
                // With w = h = 100, the box sits at (34, 8) with size 32 by 52, so it spans x 34
                // to 66; its corner, 0.16w, equals half that width.
                float left = 0.34f * w;
                long topLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(0.08f * h) & 0xFFFFFFFFL);
                long size = (((long) Float.floatToRawIntBits(0.32f * w)) << 32) | (Float.floatToRawIntBits(0.52f * h) & 0xFFFFFFFFL);
                float corner = 0.16f * w;
                ll0.e0(
                        cx,
                        tint,
                        topLeft,
                        size,
                        (((long) Float.floatToRawIntBits(corner)) << 32) | (Float.floatToRawIntBits(corner) & 0xFFFFFFFFL),
                        stroke,
                        224);
                // The values 0 and 180 go with a box at (0.2w, 0.3h) sized 0.6w by 0.45h; that box
                // ends at 0.75h, exactly where the stem below begins.
                ll0.C0(cx,
                        tint,
                        0.0f,
                        180.0f,
                        (((long) Float.floatToRawIntBits(0.2f * w)) << 32) | (Float.floatToRawIntBits(0.3f * h) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(0.6f * w)) << 32) | (Float.floatToRawIntBits(0.45f * h) & 0xFFFFFFFFL),
                        stroke);
                float middle = 0.5f * w;
                long stemTop = (((long) Float.floatToRawIntBits(middle)) << 32) | (Float.floatToRawIntBits(0.75f * h) & 0xFFFFFFFFL);
                float bottom = h * 0.91f;
                // The stem runs down the centre from 0.75h to 0.91h, and the base at 0.91h spans
                // 0.34w to 0.66w, the same x range as the first box.
                ll0.R(
                        cx,
                        tint,
                        stemTop,
                        (((long) Float.floatToRawIntBits(middle)) << 32) | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(w * 0.66f)) << 32) | (Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                break;
            }
            case 1: {
                // The square is centred: 0.27 plus half of 0.46 is 0.5, so it covers 0.27 to 0.73
                // of w and the same fractions of h.
                long topLeft = (((long) Float.floatToRawIntBits(w * 0.27f)) << 32) | (Float.floatToRawIntBits(0.27f * h) & 0xFFFFFFFFL);
                long size = (((long) Float.floatToRawIntBits(w * 0.46f)) << 32) | (Float.floatToRawIntBits(h * 0.46f) & 0xFFFFFFFFL);
                // The corner radius is a fixed 2 dp and does not scale with the icon, and
                // this shape gets null instead of stroke.
                float rCorner = ll0.y(cx, 2.0f);
                ll0.e0(
                        cx,
                        tint,
                        topLeft,
                        size,
                        (((long) Float.floatToRawIntBits(rCorner)) << 32) | (Float.floatToRawIntBits(rCorner) & 0xFFFFFFFFL),
                        null,
                        240);
                break;
            }
            case 2:
            case 3: {
                // Builds one closed seven-point outline, symmetric about 0.5w: a peak at (0.5w,
                // 0.13h) over a base at 0.48h from 0.16w to 0.84w, then a part 0.35w to 0.65w wide
                // down to 0.83h; close() joins (0.35w, 0.48h) back to the start.
                AndroidPath m1 = (AndroidPath) AndroidPath_androidKt.Path();
                float base = h * 0.48f;
                m1.moveTo(0.16f * w, base);
                m1.lineTo(w * 0.5f, 0.13f * h);
                m1.lineTo(0.84f * w, base);
                float right = 0.65f * w;
                m1.lineTo(right, base);
                float bottom = 0.83f * h;
                m1.lineTo(right, bottom);
                float left = 0.35f * w;
                m1.lineTo(left, bottom);
                m1.lineTo(left, base);
                m1.close();
                ll0.s0(cx, m1, tint, stroke, 52);
                // Only CAPS_LOCK gets the extra segment at 0.96h, from 0.32w to 0.68w, below the
                // outline's bottom at 0.83h.
                if (kind == SpecialKey.CAPS_LOCK) {
                    float underline = h * 0.96f;
                    ll0.R(
                            cx,
                            tint,
                            (((long) Float.floatToRawIntBits(0.32f * w)) << 32) | (Float.floatToRawIntBits(underline) & 0xFFFFFFFFL),
                            (((long) Float.floatToRawIntBits(w * 0.68f)) << 32) | (Float.floatToRawIntBits(underline) & 0xFFFFFFFFL),
                            sw,
                            0,
                            496);
                }
                break;
            }
            case 4: {
                // A five-point outline: a point at (0.08w, 0.5h) joined to a box from 0.3w to 0.9w
                // and 0.22h to 0.78h, then closed back to the point.
                AndroidPath m1 = (AndroidPath) AndroidPath_androidKt.Path();
                m1.moveTo(0.08f * w, h * 0.5f);
                float left = w * 0.3f;
                float top = h * 0.22f;
                m1.lineTo(left, top);
                float right = 0.9f * w;
                m1.lineTo(right, top);
                float bottom = 0.78f * h;
                m1.lineTo(right, bottom);
                m1.lineTo(left, bottom);
                m1.close();
                ll0.s0(cx, m1, tint, stroke, 52);
                // Two crossing segments, (0.48w, 0.38h) to (0.72w, 0.62h) and (0.72w, 0.38h) to
                // (0.48w, 0.62h), meet at (0.6w, 0.5h), the middle of the box part, since (0.3 +
                // 0.9) / 2 = 0.6.
                float crossLeft = 0.48f * w;
                float crossTop = 0.38f * h;
                long start = (((long) Float.floatToRawIntBits(crossLeft)) << 32) | (Float.floatToRawIntBits(crossTop) & 0xFFFFFFFFL);
                float crossRight = w * 0.72f;
                float crossBottom = h * 0.62f;
                ll0.R(
                        cx,
                        tint,
                        start,
                        (((long) Float.floatToRawIntBits(crossRight)) << 32) | (Float.floatToRawIntBits(crossBottom) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(crossRight)) << 32) | (Float.floatToRawIntBits(crossTop) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(crossLeft)) << 32) | (Float.floatToRawIntBits(crossBottom) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                break;
            }
            case 5: {
                // Here 0.4w is passed with 0L as the packed point; the box that follows is 0.32w
                // by 0.8h starting at (0.34w, 0.1h), so it is centred on (0.5w, 0.5h).
                ll0.F(cx, tint, w * 0.4f, 0L, stroke, 108);
                ll0.O(cx,
                        tint,
                        (((long) Float.floatToRawIntBits(0.34f * w)) << 32) | (Float.floatToRawIntBits(0.1f * h) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(0.32f * w)) << 32) | (Float.floatToRawIntBits(0.8f * h) & 0xFFFFFFFFL),
                        stroke);
                // The segment crosses at mid-height from 0.12w to 0.88w, a length of 0.76w.
                float middle = h * 0.5f;
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(0.12f * w)) << 32) | (Float.floatToRawIntBits(middle) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(w * 0.88f)) << 32) | (Float.floatToRawIntBits(middle) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                break;
            }
            case 6: {
                // Four segments share endpoints: down x = 0.83w from 0.23h to 0.62h, left along
                // 0.62h to 0.25w, then two from that tip to 0.43w at 0.44h and at 0.8h, each 0.18h
                // from the 0.62h line.
                float x = w * 0.83f;
                long top = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(0.23f * h) & 0xFFFFFFFFL);
                float baseY = 0.62f * h;
                ll0.R(
                        cx,
                        tint,
                        top,
                        (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(baseY) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                // corner and tip are rebuilt from the same floats as the earlier ends, so the
                // segments meet exactly.
                long corner = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(baseY) & 0xFFFFFFFFL);
                float tipX = 0.25f * w;
                ll0.R(
                        cx,
                        tint,
                        corner,
                        (((long) Float.floatToRawIntBits(tipX)) << 32) | (Float.floatToRawIntBits(baseY) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                long tip = (((long) Float.floatToRawIntBits(tipX)) << 32) | (Float.floatToRawIntBits(baseY) & 0xFFFFFFFFL);
                float wingX = w * 0.43f;
                ll0.R(
                        cx,
                        tint,
                        tip,
                        (((long) Float.floatToRawIntBits(wingX)) << 32) | (Float.floatToRawIntBits(0.44f * h) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(tipX)) << 32) | (Float.floatToRawIntBits(baseY) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(wingX)) << 32) | (Float.floatToRawIntBits(h * 0.8f) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                break;
            }
            case 7:
                // With w = h = 100, the point is (44, 42) with 26 passed; the next segment starts
                // at (63, 62), about 27.6 away, since 19² + 20² = 761, so it begins just beyond
                // 26.
                ll0.F(
                        cx,
                        tint,
                        w * 0.26f,
                        (((long) Float.floatToRawIntBits(0.44f * w)) << 32) | (Float.floatToRawIntBits(0.42f * h) & 0xFFFFFFFFL),
                        stroke,
                        104);
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(0.63f * w)) << 32) | (Float.floatToRawIntBits(0.62f * h) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(w * 0.86f)) << 32) | (Float.floatToRawIntBits(h * 0.85f) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                break;
            case 8:
            case 9: {
                // Arrow pointing right for NEXT, left otherwise.
                float direction = 1.0f;
                if (kind != SpecialKey.NEXT) {
                    direction = -1.0f;
                }
                // direction is only +1 or -1, so testing its sign picks one of two mirrored sets
                // of x values.
                float fStartX = direction > 0.0f ? w * 0.25f : w * 0.75f;
                float fEndX;
                if (direction > 0.0f) {
                    fEndX = 0.75f * w;
                } else {
                    fEndX = w * 0.25f;
                }
                float middle = 0.5f * h;
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(fStartX)) << 32) | (Float.floatToRawIntBits(middle) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(fEndX)) << 32) | (Float.floatToRawIntBits(middle) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                long tip = (((long) Float.floatToRawIntBits(fEndX)) << 32) | (Float.floatToRawIntBits(middle) & 0xFFFFFFFFL);
                // For NEXT the shaft runs from 0.25w to 0.75w and the wings end at 0.75w - 0.2w =
                // 0.55w; with -1 the shaft runs from 0.75w to 0.25w and the wings end at 0.45w,
                // both at 0.3h and 0.7h.
                float wingX = fEndX - direction * w * 0.2f;
                ll0.R(
                        cx,
                        tint,
                        tip,
                        (((long) Float.floatToRawIntBits(wingX)) << 32) | (Float.floatToRawIntBits(0.3f * h) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(fEndX)) << 32) | (Float.floatToRawIntBits(middle) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(wingX)) << 32) | (Float.floatToRawIntBits(h * 0.7f) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                break;
            }
            case 10: {
                // Two segments meet at (0.42w, 0.78h): one coming from (0.15w, 0.52h) and one
                // going on to (0.86w, 0.26h).
                long start = (((long) Float.floatToRawIntBits(0.15f * w)) << 32) | (Float.floatToRawIntBits(0.52f * h) & 0xFFFFFFFFL);
                float x = w * 0.42f;
                float y = h * 0.78f;
                // corner holds x's raw bits widened to long, and shifting by 32 discards any
                // sign-extended upper bits, so the packed point equals the form used in the next
                // call; the low half still needs its mask, since a negative int would fill all 64
                // bits.
                long corner = Float.floatToRawIntBits(x);
                ll0.R(cx, tint, start, Float.floatToRawIntBits(y) & 0xFFFFFFFFL | corner << 32, sw, 0, 496);
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(w * 0.86f)) << 32) | (Float.floatToRawIntBits(h * 0.26f) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                break;
            }
            case 11: {
                // The body box spans 0.22 to 0.78 of w and 0.22 to 0.9 of h; the smaller box at
                // (0.34w, 0.1h), 0.32w by 0.2h, reaches down to 0.3h and so overlaps the body's
                // top edge by 0.08h.
                long topLeft = (((long) Float.floatToRawIntBits(w * 0.22f)) << 32) | (Float.floatToRawIntBits(0.22f * h) & 0xFFFFFFFFL);
                long size = (((long) Float.floatToRawIntBits(0.56f * w)) << 32) | (Float.floatToRawIntBits(0.68f * h) & 0xFFFFFFFFL);
                float rCorner = ll0.y(cx, 2.0f);
                ll0.e0(
                        cx,
                        tint,
                        topLeft,
                        size,
                        (((long) Float.floatToRawIntBits(rCorner)) << 32) | (Float.floatToRawIntBits(rCorner) & 0xFFFFFFFFL),
                        stroke,
                        224);
                float left = 0.34f * w;
                long tabTopLeft = (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(0.1f * h) & 0xFFFFFFFFL);
                long tabSize = (((long) Float.floatToRawIntBits(0.32f * w)) << 32) | (Float.floatToRawIntBits(0.2f * h) & 0xFFFFFFFFL);
                float tabCorner = ll0.y(cx, 1.5f);
                ll0.e0(
                        cx,
                        tint,
                        tabTopLeft,
                        tabSize,
                        (((long) Float.floatToRawIntBits(tabCorner)) << 32) | (Float.floatToRawIntBits(tabCorner) & 0xFFFFFFFFL),
                        stroke,
                        224);
                // Both segments start at 0.34w; the one at 0.64h stops at 0.58w, shorter than the
                // one at 0.48h, which reaches 0.66w.
                float firstLine = 0.48f * h;
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(firstLine) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(0.66f * w)) << 32) | (Float.floatToRawIntBits(firstLine) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                float secondLine = h * 0.64f;
                ll0.R(
                        cx,
                        tint,
                        (((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(secondLine) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(w * 0.58f)) << 32) | (Float.floatToRawIntBits(secondLine) & 0xFFFFFFFFL),
                        sw,
                        0,
                        496);
                break;
            }
            case 12: {
                // The first call passes 0.38w with 0L; the two eye calls pass 0.045w with null in
                // place of stroke, at 0.37w and 0.63w, each 0.13w from 0.5w at height 0.41h.
                ll0.F(cx, tint, w * 0.38f, 0L, stroke, 108);
                float eyeRadius = w * 0.045f;
                float eyeY = 0.41f * h;
                ll0.F(
                        cx,
                        tint,
                        eyeRadius,
                        (((long) Float.floatToRawIntBits(0.37f * w)) << 32) | (Float.floatToRawIntBits(eyeY) & 0xFFFFFFFFL),
                        null,
                        120);
                ll0.F(
                        cx,
                        tint,
                        eyeRadius,
                        (((long) Float.floatToRawIntBits(0.63f * w)) << 32) | (Float.floatToRawIntBits(eyeY) & 0xFFFFFFFFL),
                        null,
                        120);
                // The values 25 and 130 go with a box at (0.32w, 0.36h) sized 0.36w by 0.3h,
                // centred on 0.5w, since 0.32 + 0.18 = 0.5.
                ll0.C0(cx,
                        tint,
                        25.0f,
                        130.0f,
                        (((long) Float.floatToRawIntBits(0.32f * w)) << 32) | (Float.floatToRawIntBits(h * 0.36f) & 0xFFFFFFFFL),
                        (((long) Float.floatToRawIntBits(w * 0.36f)) << 32) | (Float.floatToRawIntBits(h * 0.3f) & 0xFFFFFFFFL),
                        stroke);
                break;
            }
            default:
                // Reached for ordinals above 12, after which the body returns null instead of
                // Unit.
                Errors.noWhenBranchMatched();
                return null;
        }
        return Unit.INSTANCE;
    }

    // Draws the content and, when enabled, a horizontal fade towards the given color.
    private Unit invoke1(ContentDrawScope uj1Var) {
        // Nothing here builds this kind; its gate (fw2, declared nowhere) is asked by name.
        Object fade = state;
        long j = seed;

        // The content is drawn first, so anything painted after it in this body lies on top.
        uj1Var.drawContent();
        // The call by name must return a Boolean or the cast throws; when it returns false, only
        // the content is drawn.
        if ((Boolean) OtherVersion.call(fade, "c")) {
            Pair3[] eVarArr = new Pair3[2];

            // Each stop pairs a fraction with a Color: transparent at 0.82 and the seed color at
            // 1.0, so the color only builds up over the last 18 percent of the range.
            Float f1 = 0.82f;
            Color transparent = (Color) Composer.callStatic(Color.class, "box-impl", Composer.callOn(Color.Companion.class, Color.Companion, "getTransparent-0d7_KjU"));
            eVarArr[0] = new Pair3(f1, transparent);
            Float f2 = 1.0f;
            // seed is a raw packed long, so it is boxed into a Color through box-impl, looked up
            // by name, before it can sit in a Pair3.
            Color color = (Color) Composer.callStatic(Color.class, "box-impl", j);
            eVarArr[1] = new Pair3(f2, color);
            Pair3[] pair3s = Arrays.copyOf(eVarArr, 2);

            // Both points have y = 0 and differ only in x, from 0 to positive infinity, so the
            // fade varies horizontally only.
            long start = (((long) Float.floatToRawIntBits(0.0f)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);
            long end = (((long) Float.floatToRawIntBits(Float.POSITIVE_INFINITY)) << 32) | (Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL);

            // colors and stops are filled from the copied array in the same order, so position i
            // in each list belongs to the same pair.
            ArrayList colors = new ArrayList<>(pair3s.length);
            for (int i = 0; i < pair3s.length; i++) {
                colors.add(pair3s[i].second);
            }
            ArrayList stops = new ArrayList<>(pair3s.length);
            for (int i = 0; i < pair3s.length; i++) {
                stops.add(Float.valueOf(((Number) pair3s[i].first).floatValue()));
            }

            sp1 aVar = new sp1();
            aVar.c_2 = colors;
            aVar.d = stops;
            aVar.e = start;
            aVar.f = end;
            // The fence keeps the four field writes above from being reordered with later stores,
            // so sp1 is fully filled before it is handed on.
            VarHandle.storeStoreFence();
            ll0.Z(uj1Var, aVar, 0L, 0L, 0.0f, null, 126);
        }
        return Unit.INSTANCE;
    }
}
