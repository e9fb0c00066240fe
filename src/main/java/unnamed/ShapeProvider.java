/*
 * Returns the fixed shape sx1.S and never reads its source field.
 */
package unnamed;

public final class ShapeProvider implements ShapeSupplier
{
    public ShapeSpec source;
    
    @Override
    public final f00 shape() {
        return sx1.S;
    }
}
