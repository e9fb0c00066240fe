/*
 * Factory that builds a ComposedModifierNode wired to an input listener and carries the block that
 * node runs. Two factories are equal only when they hold the same block instance, and onAttach
 * moves the current block onto a node made earlier.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.jvm.functions.Function2;

final class NodeFactoryKey extends NodeFactory {
    public Function2 block;

    public NodeFactoryKey() {
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NodeFactoryKey)) {
            return false;
        }
        // This is a reference comparison, so two distinct lambdas with identical code are unequal,
        // while two null blocks compare equal.
        return this.block == ((NodeFactoryKey)object).block;
    }

    @Override
    public final ModifierNode createNode() {
        Function2 function2 = this.block;
        ComposedModifierNode composedModifierNode = new ComposedModifierNode();
        composedModifierNode.block = function2;
        CallbackLambda callbackLambda = new CallbackLambda((byte)2);
        callbackLambda.node = composedModifierNode;
        VarHandle.storeStoreFence();
        BaseInputListener inputListener = new BaseInputListener();
        inputListener.handler = callbackLambda;
        composedModifierNode.attachNode(inputListener);
        return composedModifierNode;
    }

    @Override
    public final void onAttach(ModifierNode modifierNode) {
        ((ComposedModifierNode)modifierNode).block = this.block;
    }

    @Override
    public final int hashCode() {
        // A null block throws NullPointerException here.
        return this.block.hashCode();
    }
}
