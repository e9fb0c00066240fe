/*
 * Modifier element that binds a FocusRequester to a jo0 node. create builds a node holding the
 * requester, and update moves an existing node from its old requester to this element's one.
 * Equality and hash use only focusRequester, so two elements with the same requester compare
 * equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class FocusRequesterElement extends ModifierNodeElement
{
    public FocusRequester focusRequester;
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FocusRequesterElement)) {
            return false;
        }
        final FocusRequesterElement focusRequesterElement = (FocusRequesterElement)o;
        return Intrinsics.areEqual(this.focusRequester, focusRequesterElement.focusRequester);
    }
    
    @Override
    public final oo1 create() {
        final FocusRequester focusRequester = this.focusRequester;
        final jo0 node = new jo0();
        node.e0 = focusRequester;
        return node;
    }
    
    @Override
    public final int hashCode() {
        return this.focusRequester.hashCode();
    }
    
    @Override
    public final void update(final oo1 oldNode) {
        // The cast throws unless oldNode is a jo0. The removal must read e0 before the next line
        // reassigns it, or it would act on the new requester.
        final jo0 node = (jo0)oldNode;
        // Move the node from the previous requester's registry to the current one.
        node.e0.a.j(node);
        (node.e0 = this.focusRequester).a.b(node);
    }
    
    @Override
    public final String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }

    public FocusRequesterElement() {}
}
