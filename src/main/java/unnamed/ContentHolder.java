/*
 * Holds a layout config and a loaded flag; process ignores its input and returns this holder.
 */
package unnamed;

public final class ContentHolder extends NodeBase implements Processor {
    public LayoutConfig config;
    public boolean loaded = false;

    @Override
    public final Object process(Object obj) {
        return this;
    }
}
