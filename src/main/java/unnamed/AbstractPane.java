/*
 * A pointer-input modifier node that records whether it has been dismissed and passes a focus
 * target between itself and ancestor panes. process handles only main-phase pointer events, and
 * the first change whose pointer type passes shouldHandle decides the outcome: event type 4 sets
 * dismissed and runs markDismissed, and event type 5 runs finishDismiss. markDismissed walks the
 * subtree and may call restoreFocus, which writes the focus of the pane found by an ancestor walk,
 * or this node's own focus, into the current focus binding. finishDismiss is also reached through
 * onDismiss and halt.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.jvm.internal.Ref.BooleanRef;

public abstract class AbstractPane extends ModifierNode implements TraversalNode, PointerEventNode, Answerable {
    public Anchor anchor;
    /**
     * Set by a type-4 event in process and cleared by finishDismiss, which does nothing while it
     * is false.
     */
    public boolean dismissed;
    public FocusTarget focus;

    public AbstractPane(FocusRequest focusRequest, Anchor anchor) {
        this.anchor = anchor;
        this.focus = focusRequest;
    }

    @Override
    public final void process(SelectionSnapshot selectionSnapshot, Phase phase, long bounds) {
        // After the first change that passes shouldHandle, the method returns even when the event
        // type is neither 4 nor 5.
        if (phase == Phase.Main) {
            List changes = selectionSnapshot.changes;
            int size = changes.size();
            for (int i = 0; i < size; i++) {
                if (shouldHandle(((PointerChange) changes.get(i)).pointerType)) {
                    int eventType = selectionSnapshot.eventType;
                    if (eventType == 4) {
                        // dismissed is set before markDismissed so that a later finishDismiss,
                        // from onDismiss, halt or a type-5 event, can clear it and hand focus
                        // back.
                        this.dismissed = true;
                        markDismissed();
                        return;
                    }
                    if (eventType == 5) {
                        finishDismiss();
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        finishDismiss();
    }

    public final void restoreFocus() {
        ObjectRef ref = new ObjectRef();
        AncestorMatcher matcher = new AncestorMatcher((byte) 12);
        matcher.ref = ref;
        // The fence orders the write of ref into the matcher before the matcher is handed to the
        // ancestor walk.
        VarHandle.storeStoreFence();
        TextUtils.visitAncestors(this, matcher);
        AbstractPane pane = (AbstractPane) ref.element;
        FocusTarget focusTarget = pane != null ? pane.focus : null;
        // Falls back to this node's own focus when no ancestor pane was stored in ref or that
        // pane's focus is null.
        if (focusTarget == null) {
            focusTarget = this.focus;
        }
        setFocusTarget(focusTarget);
    }

    public void setFocusTarget(FocusTarget focusTarget) {
        FocusNode focusNode = (FocusNode) ColorUtils.currentValueOf(this, CompositionLocals.iconService);
        // When the focus binding is null, nothing is written.
        if (focusNode != null) {
            ((ServiceBinding) focusNode).factory = focusTarget;
        }
    }

    public final void markDismissed() {
        BooleanRef ref = new BooleanRef();
        // The flag starts true and the visitor may clear it; focus is restored only if it stays
        // true.
        ref.element = true;
        DismissVisitor visitor = new DismissVisitor((byte) 1);
        visitor.ref = ref;
        VarHandle.storeStoreFence();
        TextUtils.visitSubtreeMatching(this, visitor);
        if (ref.element) {
            restoreFocus();
        }
    }

    public boolean shouldHandle(int pointerType) {
        // Pointer types 3 and 4 are ignored, and every other type is handled.
        return (pointerType == 3 || pointerType == 4) ? false : true;
    }

    public final void finishDismiss() {
        if (this.dismissed) {
            this.dismissed = false;
            // Focus moves only while the node is attached, but the flag is cleared in both cases.
            if (isAttached) {
                ObjectRef ref = new ObjectRef();
                DismissHandler handler = new DismissHandler((byte) 2);
                handler.ref = ref;
                VarHandle.storeStoreFence();
                TextUtils.visitAncestors(this, handler);
                AbstractPane pane = (AbstractPane) ref.element;
                if (pane != null) {
                    pane.restoreFocus();
                } else {
                    // With no ancestor pane found, the focus binding is cleared to null rather
                    // than set to this node's own target.
                    setFocusTarget(null);
                }
            }
        }
    }

    @Override
    public final void halt() {
        finishDismiss();
    }

    @Override
    public final long touchBounds() {
        // With an anchor, the bounds are packed from 10, 40, 10 and 40, each converted through
        // density.T; without one, BoundsExpansion.NONE is returned.
        if (this.anchor != null) {
            Density density = ParseUtils.requireLayoutNode(this).density;
            return ContentRenderer.pack(density.T(10.0f), density.T(40.0f), density.T(10.0f), density.T(40.0f));
        }
        return BoundsExpansion.NONE;
    }
}
