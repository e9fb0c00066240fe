package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/** A node's fill-data semantics action (kind 1: a toggle), with the receiver it was added to. */
public final class SemanticsAction {
    public final byte kind;
    public SemanticsPropertyReceiver consumer;

    public SemanticsAction(byte kind) {
        this.kind = kind;
    }
}
