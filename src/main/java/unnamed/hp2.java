/*
 * Holds constants: the floats 8 and 24 and the CornerFull shape token.
 */
package unnamed;

public abstract class hp2
{
    public static final float b = 8.0f;
    public static final float c = 24.0f;
    public static final ShapeKeyTokens a;
    
    static {
        a = ShapeKeyTokens.CornerFull;
    }
}
