/*
 * Runs one of two jobs on its ModelSession, chosen by the byte. With 0 it re-reads the value under
 * IndicationKey, stores it as the session's indication factory, and drops the old indication node
 * when the factory changed. With any other byte it invalidates the session and returns TRUE.
 */
package unnamed;

import kotlin.Unit;

public final class IndicationUpdater implements Action {
    public final byte switchingField;
    /**
     * Must be set before invoke runs, because both branches dereference it.
     */
    public ModelSession session;

    public IndicationUpdater(byte b) {
        this.switchingField = b;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.switchingField;
        ModelSession modelSession = this.session;
        switch (b) {
            case 0:
                Object indicationValue = ColorUtils.findNode(modelSession, IndicationKey.KEY);
                // A value that is not an IndicationFactory becomes null after the diagnostic is
                // logged, so the session's indication is then cleared.
                IndicationFactory indicationFactory = indicationValue instanceof IndicationFactory ? (IndicationFactory) indicationValue : null;
                if (indicationFactory == null) {
                    Diagnostics.log("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: " + indicationValue);
                }
                IndicationFactory indicationFactory2 = modelSession.indication;
                modelSession.indication = indicationFactory;
                // The node is reset only when a previous factory existed and differs from the new
                // one. The first assignment from null never resets.
                if (indicationFactory2 != null && !ObjectUtils.equals(indicationFactory, indicationFactory2)) {
                    IndicationNode indicationNode = modelSession.indicationNode;
                    // When the session is attached and has no node yet, nothing is reset.
                    // Otherwise any existing node is detached, the field is cleared, and resetNode
                    // runs.
                    if (indicationNode != null || !modelSession.attached) {
                        if (indicationNode != null) {
                            modelSession.detachNode(indicationNode);
                        }
                        modelSession.indicationNode = null;
                        modelSession.resetNode();
                    }
                }
                return Unit.INSTANCE;
            default:
                modelSession.invalidate();
                return Boolean.TRUE;
        }
    }
}
