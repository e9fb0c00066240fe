/*
 * Mutable holder for an animation spec, a timestamp and a done flag.
 */
package unnamed;

public final class ClockedAnimationState extends ContextOps {
    public xa1 animationSpec;
    public long timestamp;
    public boolean done;
}
