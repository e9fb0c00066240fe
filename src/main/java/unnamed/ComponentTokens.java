/*
 * Declares thirty numbered groups of text style constants, each made of a typeface weight, a font
 * family and three packed long values for size, text size and offset built by PrefKeyFactory. Most
 * weights and families are not set directly but copied from an earlier group, so a group's weight
 * is found by following those references back to TypefaceWeights.regular, medium or bold. All
 * fields are static finals set once, in textual order, when the class is initialized. One offset
 * is instead computed by a static block that negates a packed value.
 */
package unnamed;

/**
 * Abstract with no instance members, so the fields are read through the class name.
 */
public abstract class ComponentTokens {
    /**
     * Groups 01 through 09 share this regular weight through the chain tokenShape02 =
     * tokenShape01, tokenShape03 = tokenShape02 and so on, so changing this one line changes all
     * nine; tokenShape13 also copies tokenShape09 and so stays regular.
     */
    public static final TypefaceWeight tokenShape01 = TypefaceWeights.regular;
    /**
     * Every tokenBrush field copies the one just before it (tokenBrush13 copies 12, tokenBrush28
     * copies 27), so all thirty resolve to FontFamilies.sansSerif and this line sets the family
     * for every group.
     */
    public static final TypefaceFamily tokenBrush01 = FontFamilies.sansSerif;
    /**
     * Sizes use fromDouble and text sizes use fromInt, but both come back as long, so the compiler
     * cannot catch a size swapped for a text size; pair the fields of one group by their number.
     */
    public static final long tokenSize01 = PrefKeyFactory.fromDouble(24.0d);
    public static final long tokenTextSize01 = PrefKeyFactory.fromInt(16);
    public static final long tokenOffset01 = PrefKeyFactory.fromDouble(0.5d);
    public static final TypefaceWeight tokenShape02 = tokenShape01;
    public static final TypefaceFamily tokenBrush02 = tokenBrush01;
    public static final long tokenSize02 = PrefKeyFactory.fromDouble(20.0d);
    public static final long tokenTextSize02 = PrefKeyFactory.fromInt(14);
    public static final long tokenOffset02 = PrefKeyFactory.fromDouble(0.2d);
    public static final TypefaceWeight tokenShape03 = tokenShape02;
    public static final TypefaceFamily tokenBrush03 = tokenBrush02;
    public static final long tokenSize03 = PrefKeyFactory.fromDouble(16.0d);
    public static final long tokenTextSize03 = PrefKeyFactory.fromInt(12);
    public static final long tokenOffset03 = PrefKeyFactory.fromDouble(0.4d);
    public static final TypefaceWeight tokenShape04 = tokenShape03;
    public static final TypefaceFamily tokenBrush04 = tokenBrush03;
    public static final long tokenSize04 = PrefKeyFactory.fromDouble(64.0d);
    public static final long tokenTextSize04 = PrefKeyFactory.fromInt(57);
    /**
     * Declared without a value and assigned exactly once in the static block that follows, which
     * Java runs at this textual position, so the field is already set before the tokenShape05
     * initializer and the later ones run.
     */
    public static final long tokenOffset04;

    static {
        // negated 0.2 value; a value without a unit type cannot be negated
        long base = PrefKeyFactory.fromDouble(0.2d);
        TextUnitKind[] kinds = TextUnits.KINDS;
        // Masking with 0xff00000000L keeps only bits 32 to 39 of the packed value, and the check
        // below treats zero in those bits as a missing unit type.
        long unitType = base & 0xff00000000L;
        if (unitType == 0L) {
            Failures.raise("Cannot perform operation for Unspecified type.");
        }
        // The value handed to pack is the negative of rawValue(base), which is -0.2 when rawValue
        // returns the 0.2 the base was built from, and the unit bits are passed through unchanged,
        // so only the sign differs.
        tokenOffset04 = PrefKeyFactory.pack(-TextUnits.rawValue(base), unitType);
    }

    public static final TypefaceWeight tokenShape05 = tokenShape04;
    public static final TypefaceFamily tokenBrush05 = tokenBrush04;
    public static final long tokenSize05 = PrefKeyFactory.fromDouble(52.0d);
    public static final long tokenTextSize05 = PrefKeyFactory.fromInt(45);
    public static final long tokenOffset05 = PrefKeyFactory.fromDouble(0.0d);
    public static final TypefaceWeight tokenShape06 = tokenShape05;
    public static final TypefaceFamily tokenBrush06 = tokenBrush05;
    public static final long tokenSize06 = PrefKeyFactory.fromDouble(44.0d);
    public static final long tokenTextSize06 = PrefKeyFactory.fromInt(36);
    public static final long tokenOffset06 = PrefKeyFactory.fromDouble(0.0d);
    public static final TypefaceWeight tokenShape07 = tokenShape06;
    public static final TypefaceFamily tokenBrush07 = tokenBrush06;
    public static final long tokenSize07 = PrefKeyFactory.fromDouble(40.0d);
    public static final long tokenTextSize07 = PrefKeyFactory.fromInt(32);
    public static final long tokenOffset07 = PrefKeyFactory.fromDouble(0.0d);
    public static final TypefaceWeight tokenShape08 = tokenShape07;
    public static final TypefaceFamily tokenBrush08 = tokenBrush07;
    public static final long tokenSize08 = PrefKeyFactory.fromDouble(36.0d);
    public static final long tokenTextSize08 = PrefKeyFactory.fromInt(28);
    public static final long tokenOffset08 = PrefKeyFactory.fromDouble(0.0d);
    public static final TypefaceWeight tokenShape09 = tokenShape08;
    public static final TypefaceFamily tokenBrush09 = tokenBrush08;
    public static final long tokenSize09 = PrefKeyFactory.fromDouble(32.0d);
    public static final long tokenTextSize09 = PrefKeyFactory.fromInt(24);
    public static final long tokenOffset09 = PrefKeyFactory.fromDouble(0.0d);
    /**
     * Group 10 switches to medium weight. Groups 11 and 12 copy it, and groups 14 through 24 do
     * too through tokenShape14 = tokenShape12. That makes tokenShape28 = tokenShape24 medium as
     * well, not regular.
     */
    public static final TypefaceWeight tokenShape10 = TypefaceWeights.medium;
    public static final TypefaceFamily tokenBrush10 = tokenBrush09;
    public static final long tokenSize10 = PrefKeyFactory.fromDouble(20.0d);
    public static final long tokenTextSize10 = PrefKeyFactory.fromInt(14);
    public static final long tokenOffset10 = PrefKeyFactory.fromDouble(0.1d);
    public static final TypefaceWeight tokenShape11 = tokenShape10;
    public static final TypefaceFamily tokenBrush11 = tokenBrush10;
    public static final long tokenSize11 = PrefKeyFactory.fromDouble(16.0d);
    public static final long tokenTextSize11 = PrefKeyFactory.fromInt(12);
    public static final long tokenOffset11 = PrefKeyFactory.fromDouble(0.5d);
    public static final TypefaceWeight tokenShape12 = tokenShape11;
    public static final TypefaceFamily tokenBrush12 = tokenBrush11;
    public static final long tokenSize12 = PrefKeyFactory.fromDouble(16.0d);
    public static final long tokenTextSize12 = PrefKeyFactory.fromInt(11);
    public static final long tokenOffset12 = PrefKeyFactory.fromDouble(0.5d);
    /**
     * Copies tokenShape09, not tokenShape12, so group 13 goes back to regular while its neighbours
     * 12 and 14 are medium.
     */
    public static final TypefaceWeight tokenShape13 = tokenShape09;
    public static final TypefaceFamily tokenBrush13 = tokenBrush12;
    public static final long tokenSize13 = PrefKeyFactory.fromDouble(28.0d);
    public static final long tokenTextSize13 = PrefKeyFactory.fromInt(22);
    public static final long tokenOffset13 = PrefKeyFactory.fromDouble(0.0d);
    public static final TypefaceWeight tokenShape14 = tokenShape12;
    public static final TypefaceFamily tokenBrush14 = tokenBrush13;
    public static final long tokenSize14 = PrefKeyFactory.fromDouble(24.0d);
    public static final long tokenTextSize14 = PrefKeyFactory.fromInt(16);
    public static final long tokenOffset14 = PrefKeyFactory.fromDouble(0.2d);
    public static final TypefaceWeight tokenShape15 = tokenShape14;
    public static final TypefaceFamily tokenBrush15 = tokenBrush14;
    public static final long tokenSize15 = PrefKeyFactory.fromDouble(20.0d);
    public static final long tokenTextSize15 = PrefKeyFactory.fromInt(14);
    public static final long tokenOffset15 = PrefKeyFactory.fromDouble(0.1d);
    /**
     * Groups 16 through 30 repeat the size and text size pairs of groups 01 through 15 in the same
     * order. For example, group 19 has 64 and 57 like group 04. The offsets differ in value only
     * for groups 16, 17, 19 and 29.
     */
    public static final TypefaceWeight tokenShape16 = tokenShape15;
    public static final TypefaceFamily tokenBrush16 = tokenBrush15;
    public static final long tokenSize16 = PrefKeyFactory.fromDouble(24.0d);
    public static final long tokenTextSize16 = PrefKeyFactory.fromInt(16);
    public static final long tokenOffset16 = PrefKeyFactory.fromDouble(0.15d);
    public static final TypefaceWeight tokenShape17 = tokenShape16;
    public static final TypefaceFamily tokenBrush17 = tokenBrush16;
    public static final long tokenSize17 = PrefKeyFactory.fromDouble(20.0d);
    public static final long tokenTextSize17 = PrefKeyFactory.fromInt(14);
    public static final long tokenOffset17 = PrefKeyFactory.fromDouble(0.25d);
    public static final TypefaceWeight tokenShape18 = tokenShape17;
    public static final TypefaceFamily tokenBrush18 = tokenBrush17;
    public static final long tokenSize18 = PrefKeyFactory.fromDouble(16.0d);
    public static final long tokenTextSize18 = PrefKeyFactory.fromInt(12);
    public static final long tokenOffset18 = PrefKeyFactory.fromDouble(0.4d);
    public static final TypefaceWeight tokenShape19 = tokenShape18;
    public static final TypefaceFamily tokenBrush19 = tokenBrush18;
    public static final long tokenSize19 = PrefKeyFactory.fromDouble(64.0d);
    public static final long tokenTextSize19 = PrefKeyFactory.fromInt(57);
    /**
     * Groups 19 through 24 and 28 build their zero offsets with fromInt(0), while groups 05
     * through 09 and 13 use fromDouble(0.0d); whether those packed longs are equal is decided by
     * PrefKeyFactory's packing, not by this class.
     */
    public static final long tokenOffset19 = PrefKeyFactory.fromInt(0);
    public static final TypefaceWeight tokenShape20 = tokenShape19;
    public static final TypefaceFamily tokenBrush20 = tokenBrush19;
    public static final long tokenSize20 = PrefKeyFactory.fromDouble(52.0d);
    public static final long tokenTextSize20 = PrefKeyFactory.fromInt(45);
    public static final long tokenOffset20 = PrefKeyFactory.fromInt(0);
    public static final TypefaceWeight tokenShape21 = tokenShape20;
    public static final TypefaceFamily tokenBrush21 = tokenBrush20;
    public static final long tokenSize21 = PrefKeyFactory.fromDouble(44.0d);
    public static final long tokenTextSize21 = PrefKeyFactory.fromInt(36);
    public static final long tokenOffset21 = PrefKeyFactory.fromInt(0);
    public static final TypefaceWeight tokenShape22 = tokenShape21;
    public static final TypefaceFamily tokenBrush22 = tokenBrush21;
    public static final long tokenSize22 = PrefKeyFactory.fromDouble(40.0d);
    public static final long tokenTextSize22 = PrefKeyFactory.fromInt(32);
    public static final long tokenOffset22 = PrefKeyFactory.fromInt(0);
    public static final TypefaceWeight tokenShape23 = tokenShape22;
    public static final TypefaceFamily tokenBrush23 = tokenBrush22;
    public static final long tokenSize23 = PrefKeyFactory.fromDouble(36.0d);
    public static final long tokenTextSize23 = PrefKeyFactory.fromInt(28);
    public static final long tokenOffset23 = PrefKeyFactory.fromInt(0);
    public static final TypefaceWeight tokenShape24 = tokenShape23;
    public static final TypefaceFamily tokenBrush24 = tokenBrush23;
    public static final long tokenSize24 = PrefKeyFactory.fromDouble(32.0d);
    public static final long tokenTextSize24 = PrefKeyFactory.fromInt(24);
    public static final long tokenOffset24 = PrefKeyFactory.fromInt(0);
    /**
     * Group 25 starts the bold run. Groups 26 and 27 copy it, and tokenShape29 copies
     * tokenShape27, so groups 29 and 30 are bold too.
     */
    public static final TypefaceWeight tokenShape25 = TypefaceWeights.bold;
    public static final TypefaceFamily tokenBrush25 = tokenBrush24;
    public static final long tokenSize25 = PrefKeyFactory.fromDouble(20.0d);
    public static final long tokenTextSize25 = PrefKeyFactory.fromInt(14);
    public static final long tokenOffset25 = PrefKeyFactory.fromDouble(0.1d);
    public static final TypefaceWeight tokenShape26 = tokenShape25;
    public static final TypefaceFamily tokenBrush26 = tokenBrush25;
    public static final long tokenSize26 = PrefKeyFactory.fromDouble(16.0d);
    public static final long tokenTextSize26 = PrefKeyFactory.fromInt(12);
    public static final long tokenOffset26 = PrefKeyFactory.fromDouble(0.5d);
    public static final TypefaceWeight tokenShape27 = tokenShape26;
    public static final TypefaceFamily tokenBrush27 = tokenBrush26;
    public static final long tokenSize27 = PrefKeyFactory.fromDouble(16.0d);
    public static final long tokenTextSize27 = PrefKeyFactory.fromInt(11);
    public static final long tokenOffset27 = PrefKeyFactory.fromDouble(0.5d);
    /**
     * Mirrors tokenShape13 = tokenShape09: this group skips its neighbour and copies group 24, so
     * it is medium between two bold groups.
     */
    public static final TypefaceWeight tokenShape28 = tokenShape24;
    public static final TypefaceFamily tokenBrush28 = tokenBrush27;
    public static final long tokenSize28 = PrefKeyFactory.fromDouble(28.0d);
    public static final long tokenTextSize28 = PrefKeyFactory.fromInt(22);
    public static final long tokenOffset28 = PrefKeyFactory.fromInt(0);
    public static final TypefaceWeight tokenShape29 = tokenShape27;
    public static final TypefaceFamily tokenBrush29 = tokenBrush28;
    public static final long tokenSize29 = PrefKeyFactory.fromDouble(24.0d);
    public static final long tokenTextSize29 = PrefKeyFactory.fromInt(16);
    public static final long tokenOffset29 = PrefKeyFactory.fromDouble(0.15d);
    public static final TypefaceWeight tokenShape30 = tokenShape29;
    public static final TypefaceFamily tokenBrush30 = tokenBrush29;
    public static final long tokenSize30 = PrefKeyFactory.fromDouble(20.0d);
    public static final long tokenTextSize30 = PrefKeyFactory.fromInt(14);
    public static final long tokenOffset30 = PrefKeyFactory.fromDouble(0.1d);
}
