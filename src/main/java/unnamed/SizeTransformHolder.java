/*
 * Holds a transform function. toString reports fixed text whatever that field holds.
 */
package unnamed;

public final class SizeTransformHolder {
    public zy0 transform;

    @Override
    public final String toString() {
        return "SizeTransform(clip=true)";
    }
}
