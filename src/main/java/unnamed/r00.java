/*
 * Converts a packed color from one pv space into another. The constructor picks adapted source and
 * destination spaces and an optional per-channel scale. a() reads the color's channels and maps
 * them through the source space into three intermediate values. It scales those values when a
 * transform exists, then rebuilds a color in the destination space, keeping the original alpha.
 */
package unnamed;

public class r00 {

    /**
     * The unadapted destination space, handed to f as its final argument when the output color is
     * built.
     */
    public final pv a;

    public final pv b;

    public final pv c;

    /**
     * Multipliers for the intermediate x, y and z values; null means the values pass through
     * unscaled.
     */
    public final float[] d;

    public r00(pv source, pv destination, int intent) {
        this(destination, adapted(source), adapted(destination), transformFor(source, destination, intent));
    }

    public r00(pv a, pv b, pv c, float[] d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    public long a(long color) {
        float red = hv.h(color);
        float green = hv.g(color);
        float blue = hv.e(color);
        float alpha = hv.d(color);
        pv transformSource = this.b;
        // The source space returns two floats packed into one long: the high 32 bits hold x and
        // the low 32 bits hold y.
        long xy = transformSource.d(red, green, blue);
        float x = Float.intBitsToFloat((int) (xy >> 32));
        float y = Float.intBitsToFloat((int) (xy & 4294967295L));
        float z = transformSource.e(red, green, blue);
        float[] transform = this.d;
        if (transform != null) {
            x *= transform[0];
            y *= transform[1];
            z *= transform[2];
        }
        return this.c.f(x, y, z, alpha, this.a);
    }

    private static pv adapted(pv space) {
        // A space whose b passes the re.p check is replaced by the result of hr.g; any other space
        // is used as it is.
        return re.p(space.b, 12884901888L) ? hr.g(space) : space;
    }

    // For intent 3, scales between the white points when exactly one of the two spaces matches the model check.
    private static float[] transformFor(pv source, pv destination, int intent) {
        float[] whitePoint = qi3.p;
        float[] transform = null;
        if (intent == 3) {
            boolean sourceMatches = re.p(source.b, 12884901888L);
            boolean destinationMatches = re.p(destination.b, 12884901888L);
            if ((!sourceMatches || !destinationMatches) && (sourceMatches || destinationMatches)) {
                ag3 white = ((xc2) (!sourceMatches ? destination : source)).d;
                float[] sourceWhite;
                // The matching space's white point goes on its own side of the ratio, and qi3.p
                // fills the other side. If the source matches, the ratio is source white over
                // qi3.p; if the destination matches, it is qi3.p over destination white.
                if (sourceMatches) {
                    sourceWhite = white.a();
                } else {
                    sourceWhite = whitePoint;
                }
                if (destinationMatches) {
                    whitePoint = white.a();
                }
                // Each component is the ratio of source white to destination white. When neither
                // space matches or both do, transform stays null and no scaling happens.
                transform = new float[]{sourceWhite[0] / whitePoint[0], sourceWhite[1] / whitePoint[1], sourceWhite[2] / whitePoint[2]};
            }
        }
        return transform;
    }
}
