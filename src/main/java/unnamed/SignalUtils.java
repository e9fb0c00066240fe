/*
 * Static helpers in several groups: composable render functions that choose a layout path from
 * which composition values are already present, an update step that feeds an event's timed samples
 * into a two-window tracker, audio loudness helpers (RMS, threshold test, nearest loud window), a
 * small QR-based least-squares polynomial fit, modular step alignment, float packing into a long,
 * and Result failure helpers. The helpers share no mutable state. renderBranch falls back to
 * renderContent, which provides both of the values renderBranch checks for. findNearestPeak builds
 * on rms, solveLeastSquares on dot, the pack helpers on packFloatPair, and throwOnFailure on
 * sneakyThrow.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import kotlin.Result;

public abstract class SignalUtils {


    /**
     * Because these are assigned in the static block rather than at declaration, they are not
     * compile-time constants, so other classes read them at runtime instead of inlining them.
     */
    public static final int RETRY_LIMIT;
    public static final int BATCH_SIZE;
    public static final int MIN_SAMPLES;
    public static final int MAX_ITEMS;
    public static final int PAGE_SIZE;

    static {
        PAGE_SIZE = 9;
        RETRY_LIMIT = 6;
        BATCH_SIZE = 10;
        MIN_SAMPLES = 5;
        MAX_ITEMS = 15;
    }

    /**
     * Creates or reuses two remembered objects, a state and a y22 holder that points at it, then
     * provides the values for e03.b and e03.a and renders an if1 body that captures modifier,
     * state, pageContent, icons and handler.
     */
    public static final void renderContent(
            final Modifier modifier,
            final ComposableLambdaImpl3 pageContent,
            ls0 composer,
            final int changed
    ) {
        int i;
        composer.Y(790527681);
        // When bits 1–2 of changed are clear, the modifier's bits are derived from composer.f: 4
        // if it returns true, else 2. With changed=0, f true and h false, i becomes 4|16 = 20.
        if ((changed & 6) == 0) {
            i = ((composer.f(modifier) ? 4 : 2) | changed);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(pageContent) ? 32 : 16;
        }
        // With i=20, i&19 is 16, which is not 18, so the second argument is true; it is false only
        // when both parameter groups carry their "2"/"16" bits and bit 1 is clear.
        if (composer.P(i & 1, ((i & 19) != 18))) {
            Object selComp = composer.M();
            Object empty = hz.a;
            // A new h02 is built and stored through composer.h0 only when composer.M() returns the
            // hz.a sentinel; otherwise the object from an earlier pass is reused, so the state
            // persists across calls.
            if (selComp == empty) {
                h02 state = new h02(null, ur1.S);
                composer.h0(state);
                selComp = state;
            }
            MutableState localProvider = (MutableState) selComp;
            Object callbacks = composer.M();
            // The y22 holder gets its R field set to the state before it is stored, so later
            // passes reuse a holder already linked to that same state.
            if (callbacks == empty) {
                y22 holder = new y22(0);
                callbacks = holder;
                holder.R = localProvider;
                composer.h0(callbacks);
            }
            b82[] provided = new b82[2];
            rq0 settingsHandler = (rq0) callbacks;
            o42 colorScheme = o70.a;
            yh icons = s41.x(w50.f, composer, 6);
            va strings = t41.K(settingsHandler, composer, 2);
            // Index 0 provides e03.b, with strings derived from the handler, and index 1 provides
            // e03.a, with icons. These are the two values renderBranch tests for.
            provided[0] = e03.b.a(strings);
            provided[1] = e03.a.a(icons);
            if1 content = new if1(1);
            content.S = modifier;
            content.T = localProvider;
            content.R = pageContent;
            content.U = icons;
            content.V = settingsHandler;
            v80.b(provided, cl1.G(1070596993, content, composer), composer, 56);
        } else {
            composer.S();
        }
        // If composer.s() returns a scope, a wa(5) carrying the same modifier, pageContent and
        // original changed flags is stored in scope.d, so the call can later be repeated with
        // identical inputs.
        p92 scope = composer.s();
        if (scope != null) {
            wa update = new wa(5);
            update.R = modifier;
            update.S = pageContent;
            update.T = changed;
            scope.d = update;
        }
    }


    /**
     * Picks one of four paths. If both e03.a and e03.b already have values, it emits a node
     * directly around pageContent. With only one of them it delegates to t41.l or o70.d. With
     * neither it calls renderContent, which supplies both.
     */
    public static final void renderBranch(
            final Modifier modifier,
            final ComposableLambdaImpl3 pageContent,
            ls0 composer,
            final int changed
    ) {
        int i;
        composer.Y(155925518);
        if ((changed & 6) == 0) {
            i = ((composer.f(modifier) ? 4 : 2) | changed);
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.h(pageContent) ? 32 : 16;
        }
        if (composer.P(i & 1, ((i & 19) != 18))) {
            // Each distinct X key before the branches keeps the four paths' groups apart; every
            // path ends with p(false) so the group opened by X is closed.
            boolean hasBottom = composer.j(e03.a) != null;
            boolean hasTop = composer.j(e03.b) != null;
            if (hasBottom && hasTop) {
                composer.X(-1977187922);
                kl1 measurePolicy = bk.c(r82.R, true);
                int compositeKeyHash = Long.hashCode(composer.T);
                CompositionLocalMap localMap = composer.l();
                Modifier modifier2 = v6.a0(composer, modifier);
                uz nodeFactory = az.b;
                composer.a0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.k0();
                }
                by1.C(az.f, composer, measurePolicy);
                by1.C(az.e, composer, localMap);
                Integer keyHash = compositeKeyHash;
                by1.C(az.g, composer, keyHash);
                by1.z(composer, az.h);
                by1.C(az.d, composer, modifier2);
                // Shifting by 3 moves pageContent's flag bits (16, 32) down to the 2 and 4 slots
                // that a single-parameter lambda expects. For example, i=36 gives (36>>3)&14 = 4.
                pageContent.h(composer, (i >> 3) & 14);
                composer.p(true);
                composer.p(false);
            } else if (hasBottom) {
                composer.X(-1976997706);
                // i & 126 keeps only bits 2–64, the modifier and pageContent flag groups, and
                // drops bit 1 before forwarding.
                t41.l(modifier, pageContent, composer, i & 126);
                composer.p(false);
            } else if (hasTop) {
                composer.X(-1976846922);
                o70.d(modifier, pageContent, composer, i & 126);
                composer.p(false);
            } else {
                composer.X(-1976716505);
                renderContent(modifier, pageContent, composer, i & 126);
                composer.p(false);
            }
        } else {
            composer.S();
        }
        p92 scope = composer.s();
        if (scope != null) {
            wa update = new wa(4);
            update.R = modifier;
            update.S = pageContent;
            update.T = changed;
            scope.d = update;
        }
    }

    /**
     * Resets both va3 windows and acc.Q when nx1.f(update) holds. When nx1.h(update) is false, it
     * feeds each historical sample and then the update's own sample into acc.d. acc.Q always ends
     * as the update's time, so it records the previous event's time for the next call.
     */
    public static final void applyUpdate(
            final f72 tracker,
            final b42 update,
            final long now
    ) {
        q70 acc = (q70) tracker.R;
        va3 slowWindow = (va3) acc.S;
        va3 fastWindow = (va3) acc.R;
        boolean isDown = nx1.f(update);
        long timeMillisRaw = update.b;
        // Clearing each window means nulling its d array through pe.D0 and zeroing its count e;
        // both windows and acc.Q are cleared together so no sample from before this event
        // survives.
        if (isDown) {
            pe.D0(fastWindow.d, null);
            fastWindow.e = 0;

            pe.D0(slowWindow.d, null);
            slowWindow.e = 0;

            acc.Q = 0L;
        }

        // History entries go in before the current sample, so acc.d sees them in time order; a
        // null history falls back to eh0.Q.
        if (!nx1.h(update)) {
            List history = update.m;
            if (history == null) {
                history = eh0.Q;
            }
            int size = history.size();
            for (int i = 0; i < size; i++) {
                yv0 update2 = (yv0) history.get(i);
                acc.d(
                        update2.a,
                        vu1.f(update2.e, now)
                );
            }
            acc.d(
                    timeMillisRaw,
                    vu1.f(update.n, now)
            );
        }

        // acc.Q still holds the previous event's time here, because it is overwritten only after
        // this check. For example, last=100 and now=145 gives a gap of 45 > 40, so the windows are
        // cleared.
        if (nx1.h(update) && timeMillisRaw - acc.Q > 40L) {
            pe.D0(fastWindow.d, null);
            fastWindow.e = 0;

            pe.D0(slowWindow.d, null);
            slowWindow.e = 0;

            acc.Q = 0L;
        }

        acc.Q = timeMillisRaw;
    }

    // long enough (when required) and loud enough relative to the peak level
    public static boolean isAboveThreshold(float[] audio, boolean checkLength, double level, double peakLevel) {
        // With peakLevel 0.1 the bar is max(0.006, 0.018) = 0.018; with peakLevel 0.02 it is
        // 0.0036, so the 0.006 floor applies.
        return (!checkLength || audio.length > 8000) && level >= Math.max(0.006, peakLevel * 0.18);
    }


    /**
     * Root mean square of audio[startIdx, endEx). Callers must keep both bounds inside the array.
     * For example, samples {3, 4} give sqrt((9+16)/2) ≈ 3.54.
     */
    public static double rms(int startIdx, int endEx, float[] audio) {
        // if endEx <= startIdx, 0.0
        double sumSq = 0.0;
        if (endEx <= startIdx) {
            return 0.0;
        }
        for (int i = startIdx; i < endEx; i++) {
            double v = (double) (audio[i]);
            sumSq += v * v;
        }
        return Math.sqrt(sumSq / (endEx - startIdx));
    }


    /**
     * Produces the Failure wrapper that throwOnFailure recognises and unwraps.
     */
    public static final Result.Failure wrapError(Throwable e) {
        Result.Failure failure = new Result.Failure(e);
        return failure;
    }


    /**
     * Moves base toward n's residue class modulo |step|. A positive step gives the largest value ≤
     * base congruent to n when n < base; a negative step gives the smallest value ≥ base congruent
     * to n when n > base; otherwise base is returned unchanged.
     */
    public static final int alignToStep(int n, int base, int step) {
        if (step > 0) {
            // Every % result is shifted into [0, step) because Java's % keeps the dividend's sign.
            // Example: n=3, base=10, step=4 gives r=2, m=3, delta=(2-3)%4=-1→3, result 7, which is
            // ≡3 mod 4.
            if (n < base) {
                int r = base % step;
                r = r < 0 ? r + step : r;
                int m = n % step;
                m = m < 0 ? m + step : m;
                int delta = (r - m) % step;
                delta = delta < 0 ? delta + step : delta;
                return base - delta;
            }

        } else {
            // A zero step reaches c.s with a message and then returns 0.
            if (step >= 0) {
                c.s("Step is zero.");
                return 0;
            }
            // Example: n=10, base=3, step=-4 gives a=2, b=3, delta=-1→3, result 6, which is ≥3 and
            // ≡2 mod 4.
            if (n > base) {
                int negStep = -step;
                int a = n % negStep;
                a = a < 0 ? a + negStep : a;
                int b = base % negStep;
                b = b < 0 ? b + negStep : b;
                int delta = (a - b) % negStep;
                delta = delta < 0 ? delta + negStep : delta;
                return delta + base;
            }
        }

        return base;
    }

    /**
     * Returns the nested bundle stored under key. If none is there, the message goes to c.s and
     * null is returned.
     */
    public static final Bundle requireSavedState(String key, Bundle bundle) {
        Bundle saved = bundle.getBundle(key);
        if (saved != null) {
            return saved;
        }
        c.s(ep.j("No valid saved state was found for the key '", key,
                "'. It may be missing, null, or not of the expected type. This can occur if the value was saved with a different type or if the saved state was modified unexpectedly."));
        return null;
    }

    /**
     * Fits a polynomial to the first `degree` points, where `degree` is the point count.
     * Coefficients are written to out in ascending power order (out[0] is the constant term). xs,
     * ys and out must hold at least degree, degree and polyDegree+1 entries respectively.
     */
    public static final void solveLeastSquares(float[] xs, float[] ys, int degree, float[] out) {
        if (degree == 0) {
            f21.a("At least one point must be provided");
        }

        // The fitted degree is capped at 2 and at pointCount-1: 1 point gives a constant, 2 points
        // give a line, and 3 or more give a quadratic.
        int polyDegree = Math.min(Math.min(degree, 2), degree - 1);
        int polyDegree2 = polyDegree + 1;

        // init vandermonde
        float[][] vandermonde = new float[polyDegree2][];
        for (int i = 0; i < polyDegree2; i++) {
            vandermonde[i] = new float[degree];
        }

        // Row j of vandermonde holds xs[i]^j, built by repeated multiplication, so row 0 is all
        // ones.
        for (int i = 0; i < degree; i++) {
            vandermonde[0][i] = 1.0f;
            for (int j = 1; j < polyDegree2; j++) {
                vandermonde[j][i] = vandermonde[j - 1][i] * xs[i];
            }
        }

        // init arrays
        float[][] x2 = new float[polyDegree2][];
        for (int i = 0; i < polyDegree2; i++) {
            x2[i] = new float[degree];
        }

        float[][] rTri = new float[polyDegree2][];
        for (int i = 0; i < polyDegree2; i++) {
            rTri[i] = new float[polyDegree2];
        }

        for (int i = 0; i < polyDegree2; i++) {
            float[] copy = x2[i];
            float[] src = vandermonde[i];
            System.arraycopy(src, 0, copy, 0, degree);
        }

        // Gram–Schmidt: each row is made orthogonal to the earlier, already-normalised rows, then
        // scaled to unit length, giving Q in x2 and the upper-triangular R in rTri.
        for (int i = 0; i < polyDegree2; i++) {
            for (int j = 0; j < i; j++) {
                float dotProduct = dot(x2[i], x2[j]);
                for (int col = 0; col < degree; col++) {
                    x2[i][col] = x2[i][col] - x2[j][col] * dotProduct;
                }
            }

            // normalize
            float vNorm = (float) Math.sqrt(dot(x2[i], x2[i]));
            // The 1e-6 floor stops a division by zero when a row is linearly dependent on earlier
            // ones, for example when repeated x values occur.
            if (vNorm < 1e-6f) {
                vNorm = 1e-6f;
            }

            float invNorm = 1.0f / vNorm;
            for (int col = 0; col < degree; col++) {
                x2[i][col] = x2[i][col] * invNorm;
            }

            // rTri[i][col] = q_i·a_col for col ≥ i, and 0 below the diagonal, so A = Qᵀ-projected
            // into upper-triangular form.
            for (int col = 0; col < polyDegree2; col++) {
                if (col < i) {
                    rTri[i][col] = 0.0f;
                } else {
                    rTri[i][col] = dot(x2[i], vandermonde[col]);
                }
            }
        }

        // set coeffs
        for (int i = polyDegree; i >= 0; i--) {

            // Back-substitution from the highest coefficient down solves R·c = Q·y. For points
            // (0,1) and (1,3) this yields out[0]=1 and out[1]=2.
            float sum = dot(x2[i], ys);

            for (int j = polyDegree; j > i; j--) {
                sum -= rTri[i][j] * out[j];
            }

            out[i] = sum / rTri[i][i];
        }
    }

    /**
     * Loops until location lies strictly between rec.v and rec.u, or until both rec.v and location
     * are 0. Each pass calls rec.L, then step.l when rec.x(rec.v) holds, then rec.i. The loop
     * exits only through this check, so those calls must eventually change rec.v or rec.u.
     */
    public static final void advanceTo(gp2 rec, wd step, int location) {
        while (true) {
            int v = rec.v;
            if (location > v && location < rec.u || v == 0 && location == 0) return;
            rec.L();
            if (rec.x(rec.v)) {
                step.l();
            }
            rec.i();
        }
    }

    /**
     * Sums over the first argument's length, so the second array must be at least as long.
     */
    public static final float dot(float[] vector, float[] rTri) {
        float result = 0.0f;
        int colLimit = vector.length;
        for (int i = 0; i < colLimit; i++) {
            result += vector[i] * rTri[i];
        }
        return result;
    }

    // finds the loud 1600-sample window start closest to centerSample, clamped to the coarse range
    public static Integer findNearestPeak(
            float[] audio,
            int centerSample,
            int coarseStart,
            int coarseEnd
    ) {
        // The search covers ±32000 samples around the centre, clipped to the coarse range.
        int searchRadius = 32_000;
        int baseStart1 = centerSample - searchRadius;
        if (baseStart1 < coarseStart) {
            baseStart1 = coarseStart;
        }

        // Integer division floors both ends onto the 1600-sample grid. For example, 18000 becomes
        // 17600, which can fall slightly before coarseStart.
        int baseStart = (baseStart1 / 1600) * 1600;

        int baseEnd1 = centerSample + searchRadius;
        if (baseEnd1 > coarseEnd) {
            baseEnd1 = coarseEnd;
        }

        // Capping the end at length-1600 keeps the last full window inside the audio. When the
        // audio is shorter than one window, baseEnd goes negative and the method returns null
        // below.
        if (baseEnd1 > audio.length - 1600) {
            baseEnd1 = audio.length - 1600;
        }

        int baseEnd = (baseEnd1 / 1600) * 1600;
        if (baseStart > baseEnd) {
            return null;
        }

        List<oz1> searchResults = new ArrayList<oz1>();
        double maxRmsVal = 0.0;

        for (int i = baseStart; i <= baseEnd; i += 1600) {
            int endIdx = (i + 1600);
            if (endIdx > audio.length) {
                endIdx = audio.length;
            }
            double windowRms = rms(i, endIdx, audio);
            if (maxRmsVal < windowRms) {
                maxRmsVal = windowRms;
            }

            searchResults.add(new oz1(Integer.valueOf(i), Double.valueOf(windowRms)));
        }

        // The loudness bar is 18% of the loudest window, with a floor of 0.0125. It is stored in
        // fo2.Q, and the zu/ll0/p80 chain built from the (start, rms) pairs yields the start
        // offsets compared next.
        double threshold = Math.max(0.0125, maxRmsVal * 0.18);
        gv originalReader = zu.i0(zu.K0(searchResults, 3, 1, false));
        fo2 thresholdFilter = new fo2();
        thresholdFilter.Q = threshold;
        final ll0 readerMapFilter = new ll0(originalReader, true, thresholdFilter);
        xg2 comparatorObj = new xg2(19);

        p80 filterCursor = new p80(4);
        filterCursor.b = readerMapFilter;
        filterCursor.c = comparatorObj;
        g63 cursor = (g63) filterCursor.iterator();
        Iterator iterator = cursor.Q;
        Object returnValue;
        if (!iterator.hasNext()) {
            returnValue = null;
        } else {
            returnValue = cursor.next();
            if (iterator.hasNext()) {
                // Picks the candidate start closest to centerSample. The strict > keeps the
                // earlier one on ties: with centre 16800, candidates 16000 and 17600 both lie 800
                // away, so 16000 wins.
                int bestDistance = Math.abs(((Number) returnValue).intValue() - centerSample);
                do {
                    Object candidate = cursor.next();
                    int distance = Math.abs(((Number) candidate).intValue() - centerSample);
                    if (bestDistance > distance) {
                        returnValue = candidate;
                        bestDistance = distance;
                    }
                } while (iterator.hasNext());
            }
        }

        Integer finalValue = (Integer) returnValue;
        if (finalValue != null) {
            return by1.l(finalValue, coarseStart, coarseEnd);
        }
        return null;

    }

    /**
     * Truncates the double to float and packs it like packFloatPair; the 1L<<32 marker sets the
     * high word to 1.
     */
    public static final long packDouble(double value) {
        return packFloatPair((float) value, 4294967296L);
    }

    public static final long packInt(int value) {
        return packFloatPair(value, 4294967296L);
    }


    /**
     * The value composer.j returns for x6.b is cast to Context and used to look up the string; the
     * x6.a result is read but not used.
     */
    public static final String stringResource(final int resId, ls0 composer) {
        composer.j(x6.a);
        return ((Context) composer.j(x6.b)).getResources().getString(resId);
    }

    /**
     * For non-empty text, if offset maps to the same mapped value as either neighbour, layout.a is
     * used; otherwise, and always for empty text, layout.g is used. The neighbour checks skip
     * offset-1 at 0 and offset+1 at the text end, so no out-of-range offset is mapped.
     */
    public static final tb2 resolveOffset(x23 layout, int offset) {

        w23 text = layout.a;
        qp1 offsetMapping = layout.b;

        if (text.a.R.length() != 0) {
            int offsetMapped = offsetMapping.d(offset);
            if (offset != 0 && offsetMapped == offsetMapping.d(offset - 1)
                    || offset != text.a.R.length() && offsetMapped == offsetMapping.d(offset + 1)) {
                return layout.a(offset);
            }
        }
        return layout.g(offset);
    }

    /**
     * True only when the attribute exists in the Android resource namespace; an attribute of the
     * same name without that namespace is not counted.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }


    /**
     * Acts only for the start handle. It maps the selection start through offsetMapping, takes
     * that character's box (or the previous one at the end of the text), converts its top-left
     * through converter.N, and hands the rebuilt rectangle to adapter.b.h when t41.r approves.
     */
    public static void updateSelectionHandle(i23 textFieldValue,
                                             oo context,
                                             x23 layoutResult,
                                             k81 converter,
                                             r23 adapter,
                                             boolean isStartHandle,
                                             xu1 offsetMapping
    ) {

        if (isStartHandle) {
            int offset = offsetMapping.k(e33.f(textFieldValue.b));
            String defaultText = t03.a;

            ca2 boundingBox;
            // At the end of non-empty text no character exists at offset, so the box of the last
            // character is used instead.
            if (offset < layoutResult.a.a.R.length()) {
                boundingBox = layoutResult.b(offset);
            } else if (offset != 0) {
                offset--;
                boundingBox = layoutResult.b(offset);
            } else {
                // empty text: a box one pixel wide and one line high at the origin
                long j = v31.a(t03.b((l33) context.T, (r80) context.U, (ro0) context.V)).a;
                boundingBox = new ca2(0.0F, 0.0F, 1.0F, (int) (j & 0xffffffffL));
            }

            float top = boundingBox.b;
            float left = boundingBox.a;
            // Packing puts x in the high 32 bits and y in the low 32, with the low word masked so
            // a negative float's sign bits do not spill into x; the same layout is unpacked just
            // below.
            long topLeft = converter.N((long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
            float x = Float.intBitsToFloat((int) (topLeft >> 32));
            float y = Float.intBitsToFloat((int) (topLeft & 0xffffffffL));
            long xBits = Float.floatToRawIntBits(x);
            long position = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            float width = boundingBox.c - left;
            float height = boundingBox.d - top;
            // Width and height come from the original box, so only the origin moves through the
            // converter and the size is kept as it was.
            ca2 rect = zz1.b(position, (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL);

            if (t41.r((r23) adapter.a.b.get(), adapter)) {
                adapter.b.h(rect);
            }
        }
    }

    /**
     * ORs v1's raw bits into the low word of d, so d's own low 32 bits must be zero. packInt(2)
     * gives 0x1_40000000, with 2.0f's bits 0x40000000 under the high word 1.
     */
    public static final long packFloatPair(float v1, long d) {
        long bits = d | Float.floatToRawIntBits(v1) & 0xffffffffL;
        q33[] types = p33.b;
        return bits;
    }

    /**
     * Non-Failure values pass through untouched; a Failure's stored exception is rethrown as it
     * is, even if checked.
     */
    public static final void throwOnFailure(Object result) {
        if (result instanceof Result.Failure) {
            throw SignalUtils.<RuntimeException>sneakyThrow(((Result.Failure) result).exception);
        }
    }

    /**
     * Joins parts with '+': "a" then "b" gives "a+b". An empty first part adds nothing, so the
     * next part gets no leading '+'.
     */
    public static final void appendPart(StringBuilder builder, String part) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(part);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
