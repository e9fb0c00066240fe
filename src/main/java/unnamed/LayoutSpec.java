/*
 * Mutable holder of a count, a flag, a label and a start/end pair, with no logic.
 */
package unnamed;

public final class LayoutSpec
{
    public int count;
    public boolean enabled;
    public String label;
    public int start;
    public int end;
}
