/*
 * Computes one set of viewing-condition factors at class load and publishes it as DEFAULT. The
 * static block maps the reference white through xyzToRgb and derives adaptingLuminance, the
 * degree, fl and its fourth root. The white's Y then gives n, z and nbb, and all of these are
 * stored in a new object.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public float achromaticResponse;
    public float aWeight;
    public float discountingFactor;
    public float fourthRootFl;
    public float luminanceFactor;
    public float nbbFactor;
    public float ncbFactor;
    public float surround;
    public float[] whitePoint;
    public float zFactor;

    static {
        float[] referenceWhite = ContentUtils.whitePoint;
        float adaptingLuminance = (float) (Math.pow(0.5689655172413793, 3.0) * 100.0 * 63.66197723675813 / 100.0);
        float[][] matrix = ContentUtils.xyzToRgb;
        float whiteX = referenceWhite[0];
        float whiteY = referenceWhite[1];
        float whiteZ = referenceWhite[2];
        float[] row0 = matrix[0];
        float red = row0[0] * whiteX + row0[1] * whiteY + row0[2] * whiteZ;
        float[] row1 = matrix[1];
        float green = row1[0] * whiteX + row1[1] * whiteY + row1[2] * whiteZ;
        float[] row2 = matrix[2];
        float blue = whiteX * row2[0] + whiteY * row2[1] + whiteZ * row2[2];
        // adaptingLuminance is about 11.73, so the exponent is about -0.584, exp gives about 0.558
        // and degree about 0.845. The checks below keep degree within 0 to 1.
        float degree = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
        double degreeValue = degree;
        if (degreeValue > 1.0d) {
            degree = 1.0f;
        } else if (degreeValue < 0.0d) {
            degree = 0.0f;
        }
        // Each factor blends 100 over the white's channel with 1 by degree: degree 1 gives
        // 100/channel and degree 0 gives 1.
        float[] rgbD = {
                100.0f / red * degree + 1.0f - degree,
                100.0f / green * degree + 1.0f - degree,
                100.0f / blue * degree + 1.0f - degree};
        float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
        float k4 = k * k * k * k;
        float k4F = 1.0f - k4;
        // Here k is about 0.0168 and k4 below 1e-7, so fl is close to 0.1 times the cube root of
        // 58.6, near 0.388.
        float fl = 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0d) + k4 * adaptingLuminance;
        float n = (float) (Math.pow(0.5689655172413793, 3.0d) * 100.0d) / whiteY;
        double nValue = n;
        float z = (float) Math.sqrt(nValue) + 1.48f;
        float nbb = 0.725f / (float) Math.pow(nValue, 0.20000000298023224d);
        float[] rgbAF = {
                (float) Math.pow(rgbD[0] * fl * red / 100.0f, 0.41999998688697815d),
                (float) Math.pow(rgbD[1] * fl * green / 100.0f, 0.41999998688697815d),
                (float) Math.pow(rgbD[2] * fl * blue / 100.0f, 0.41999998688697815d)};
        float f4 = rgbAF[0];
        float f5 = rgbAF[1];
        float f6 = rgbAF[2];
        float[] rgbA = {f4 * 400.0f / (f4 + 27.13f), f5 * 400.0f / (f5 + 27.13f), 400.0f * f6 / (f6 + 27.13f)};
        float aw = (rgbA[2] * 0.05f + (rgbA[0] * 2.0f + rgbA[1])) * nbb;
        float flRoot = (float) Math.pow(fl, 0.25d);
        ViewingConditions conditions = new ViewingConditions();
        // aWeight receives n and ncbFactor repeats nbb, while whitePoint holds the per-channel
        // factors rgbD rather than the input white.
        conditions.aWeight = n;
        conditions.achromaticResponse = aw;
        conditions.nbbFactor = nbb;
        conditions.ncbFactor = nbb;
        conditions.surround = 0.69000006f;
        conditions.discountingFactor = 1.0f;
        conditions.whitePoint = rgbD;
        conditions.luminanceFactor = fl;
        conditions.fourthRootFl = flRoot;
        conditions.zFactor = z;
        // The fence orders the field writes before DEFAULT is assigned.
        VarHandle.storeStoreFence();
        DEFAULT = conditions;
    }
}
