/*
 * Action that keeps a RippleHost's ripple node in step with the current RippleSettings. Kind 0
 * detaches and clears the node when no settings are present. When settings exist but no node does,
 * kind 0 builds a node from the host's source, bounded flag and radius, and attaches it. Kind 1
 * instances are created here as the new node's config source; they read the settings and return
 * ContextOps.fallback.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class SelectionUpdater implements Action {
    public RippleHost node;
    public final byte kind;

    public SelectionUpdater(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        RippleHost node = this.node;
        switch (kind) {
            case 0:
                RippleSettings settings = (RippleSettings) ColorUtils.currentValueOf(node, RippleLocals.settings);
                RippleNode rippleNode = node.rippleNode;
                // When settings are present, an existing node is left as it is, so a change of
                // settings does not rebuild it.
                if (settings == null) {
                    if (rippleNode != null) {
                        node.detach(rippleNode);
                    }
                    node.rippleNode = null;
                } else if (rippleNode == null) {
                    UpdateRunnable2 updateRunnable2 = new UpdateRunnable2();
                    updateRunnable2.host = node;
                    // Each fence orders the host store before the object is handed to the new
                    // node.
                    VarHandle.storeStoreFence();
                    SelectionUpdater selectionUpdater = new SelectionUpdater((byte) 1);
                    selectionUpdater.node = node;
                    VarHandle.storeStoreFence();
                    InteractionChannel source = node.source;
                    boolean z = node.bounded;
                    float f = node.radius;
                    RippleStyle style = RippleDefaults.style;
                    RippleNode created = new RippleNode();
                    created.source = source;
                    created.bounded = z;
                    created.radius = f;
                    created.colorSource = updateRunnable2;
                    created.configSource = selectionUpdater;
                    created.targetSize = 0L;
                    created.pending = new PendingInteractions();
                    // The host both attaches the node and keeps a reference to it, so a later call
                    // with no settings can detach it.
                    node.attach(created);
                    node.rippleNode = created;
                }
                return Unit.INSTANCE;
            default:
                RippleSettings currentSettings = (RippleSettings) ColorUtils.currentValueOf(node, RippleLocals.settings);
                return ContextOps.fallback;
        }
    }
}
