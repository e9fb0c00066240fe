/*
 * Keeps a base inset value and a derived one on a modifier node, and runs callbacks over nodes
 * that share the ConsumedInsetsProvider traverse key. On attach it first visits ancestors with a
 * mode-1 callback. It then recomputes currentInsets from insetsProvider through the subclass's
 * computeInsets and visits the subtree with a mode-0 callback. On detach the subtree is visited
 * again after currentInsets falls back to the base. onReset only restores insetsProvider to
 * NO_INSETS.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ConsumedInsetsNode extends ModifierNode implements TraversableNode {

    /**
     * Base insets handed to computeInsets; starts as NO_INSETS and onReset sets it back to
     * NO_INSETS.
     */
    public Measurer insetsProvider;
    /**
     * Holds computeInsets(insetsProvider) after updateInsets, or insetsProvider itself after
     * onDetach.
     */
    public Measurer currentInsets;

    public ConsumedInsetsNode() {
        Measurer defaultInsets = CoroutineIo.NO_INSETS;
        this.insetsProvider = defaultInsets;
        this.currentInsets = defaultInsets;
    }

    @Override
    public void onAttach() {
        ConsumedInsetsCallback searchCallback = new ConsumedInsetsCallback((byte) 1);
        searchCallback.node = this;
        // The fence orders the write of the callback's node field ahead of the callback being
        // handed to the traversal.
        VarHandle.storeStoreFence();

        NodeTraversal.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", searchCallback);
        // Runs after the ancestor visit, so computeInsets works from whatever insetsProvider holds
        // once that visit returns.
        updateInsets();
    }

    @Override
    public void onDetach() {
        // Before the subtree is revisited, currentInsets is reset to the unmodified base, undoing
        // the last computeInsets result.
        Measurer baseInsets = this.insetsProvider;
        this.currentInsets = baseInsets;

        ConsumedInsetsCallback updateCallback = new ConsumedInsetsCallback((byte) 0);
        updateCallback.node = this;
        VarHandle.storeStoreFence();

        NodeTraversal.visitSubtreeByKey(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", updateCallback);
    }

    @Override
    public final void onReset() {
        Measurer baseInsets = CoroutineIo.NO_INSETS;
        this.insetsProvider = baseInsets;
    }

    public void updateInsets() {
        Measurer baseInsets = this.insetsProvider;
        this.currentInsets = computeInsets(baseInsets);

        ConsumedInsetsCallback updateCallback = new ConsumedInsetsCallback((byte) 0);
        updateCallback.node = this;
        VarHandle.storeStoreFence();

        NodeTraversal.visitSubtreeByKey(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", updateCallback);
    }

    /**
     * Subclasses derive this node's insets from the base; updateInsets is the only shown caller.
     */
    public abstract Measurer computeInsets(Measurer baseInsets);

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }
}
