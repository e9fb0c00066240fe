/*
 * Builds a modifier that combines an indication with press handling, where both share one
 * interaction state that the composer keeps across recompositions.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposeScopedLambda implements TripleFunction {
    public IndicationKind scope;
    public boolean flagOne;
    public boolean flagTwo;
    public SemanticRole state;
    public NullaryFunction onClick;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        Modifier modifier = (Modifier) o;
        ComposeContext composer = (ComposeContext) o1;
        ((Number) o2).intValue();
        composer.startGroup(-1525724089);
        Object value = composer.nextSlot();
        // On the first composition the slot holds the empty sentinel, so a new interaction state
        // is created and stored; later passes reuse that same state.
        if (value == ComposeDefaults.empty) {
            value = RuntimeUtils.createInteractionState();
            composer.updateSlot(value);
        }
        InteractionState interactionState = (InteractionState) value;
        Modifier result = Indications.indication(ModifierRoot.instance, interactionState, this.scope).then(new PressModifier(this.flagOne, interactionState, null, this.flagTwo, this.state, this.onClick));
        composer.endGroup(false);
        return result;
    }
}
