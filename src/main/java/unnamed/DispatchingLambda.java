/*
 * One zero-argument callback class in which kind, fixed at construction, picks an unrelated action
 * on payload. Kinds 0 to 14 each have a branch, and every other kind falls to the default. Each
 * branch casts payload to the type it expects, so a mismatched payload fails with
 * ClassCastException when invoked. Some branches return Unit after a side effect. Others return a
 * value: a Boolean, bounds, a system service, a scope, a provided object or an input connection.
 */
package unnamed;

import android.os.Trace;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Lambda;

public final class DispatchingLambda extends Lambda implements Callback0 {

    public final Object payload;
    public final int kind;

    public DispatchingLambda(int kind, Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {

        final int type = kind;
        switch (type) {
            case 0: {
                PanelState panelState = (PanelState) payload;
                DictationPanel.update(panelState.panel, null);
                return Unit.INSTANCE;
            }
            case 1:
                return Unit.INSTANCE;
            case 2: {
                PostExitState postExitState = (PostExitState) payload;
                // True only when both the current phase and the stored exit state are PostExit.
                return postExitState.currentPhase() == ExitPhase.PostExit && postExitState.exitState.getValue() == ExitPhase.PostExit;
            }
            case 3: {
                ViewRef viewRef = (ViewRef) payload;
                Bounds bounds;
                boolean zeroOffset = OffsetUtils.isZero(0L, 0L);
                View view = viewRef.view;
                // Uses either the view's own bounds or bounds starting at 0 and sized from the
                // window metrics of the view's context.
                if (zeroOffset) {
                    bounds = DictionaryComponentsKt.boundsOf(view);
                } else {
                    long sizeOf;
                    WindowMetrics windowMetrics = WindowMetrics.of(view.getContext());
                    sizeOf = windowMetrics.sizeOf(SetupPanel.fromPackedOffset(0L));
                    bounds = new Bounds(0L, sizeOf);
                }
                return bounds;
            }
            case 4: {
                Resettable resettable = (Resettable) payload;
                resettable.reset();
                return Unit.INSTANCE;
            }
            case 5: {
                DrawContext drawContext = (DrawContext) payload;
                Object systemService;
                // Looks up the input method service through the view's context. The getClass call
                // throws NullPointerException if the lookup returns null.
                systemService = ((View) drawContext.target).getContext()
                    .getSystemService("input_method");
                systemService.getClass();
                return (InputMethodManager) systemService;
            }
            case 6: {
                NodeOwner nodeOwner = (NodeOwner) payload;
                LookaheadState lookaheadState = nodeOwner.lookahead;
                // Flags the lookahead pass for measuring and, when a root exists, marks that root
                // as needing layout.
                lookaheadState.pass.measurePending = true;
                LookaheadRoot lookaheadRoot = lookaheadState.root;
                if (lookaheadRoot != null) {
                    lookaheadRoot.needsLayout = true;
                }
                return Unit.INSTANCE;
            }
            case 7: {
                SlotEntry slotEntry = (SlotEntry) payload;
                // The handle is released only when the entry is no longer visible; a null handle
                // is skipped.
                boolean booleanValue = (Boolean) slotEntry.visibleState.getValue();
                if (!booleanValue) {
                    Handle handle = slotEntry.handle;
                    if (handle != null) {
                        handle.release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                PanelLayout panelLayout = (PanelLayout) payload;
                ManagedValuesStore storeVar = (ManagedValuesStore) panelLayout.startBound
                    .value;
                // If the store is not installed but already marked composing,
                // CompositionGuard.check is called with the double-entry message before enter
                // runs. The store is then marked composing.
                if (!storeVar.installed) {
                    if (storeVar.composing) {
                        CompositionGuard.check("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?");
                    }
                    storeVar.enter();
                    storeVar.composing = true;
                }
                return Unit.INSTANCE;
            }
            case 9: {
                ScopeHolder scopeHolder = (ScopeHolder) payload;
                return (CoroutineScope) scopeHolder.scope;
            }
            case 10: {
                Provider p = (Provider) payload;
                return p.provide();
            }
            case 11: {
                PopupHost popupHost = (PopupHost) payload;

                LayoutResult content = PopupHost.findContent(popupHost);
                // True only when the host has valid content and a non-null popup content size.
                return (content != null && content.isValid() ? content : null) != null
                    && popupHost.getPopupContentSize_bOM6tXw() != null;
            }
            case 12: {
                PositionedNode positionedNode = (PositionedNode) payload;
                // The pending callback is cleared before dispatch. The trace section is ended in
                // finally, so it stays balanced even if dispatch throws.
                positionedNode.pendingCallback = null;

                Trace.beginSection("OnPositionedDispatch");

                try {
                    positionedNode.dispatch();
                } finally {
                    Trace.endSection();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                NodeSource nodeSource = (NodeSource) payload;
                LayoutNode node = nodeSource.node();
                NodeOwner owner = node.owner;
                // Work happens only when the node's stored version differs from the version in the
                // owner's snapshot record.
                int version = ((Versioned) ((Snapshot) owner.snapshot()).record).version;
                if (node.lastVersion != version) {
                    SlotMap slots = node.slots;

                    // Scans the table in 8-slot groups, one metadata byte per slot, and marks
                    // every occupied entry dirty.
                    Object[] keys = slots.keys;
                    long[] meta = slots.metadata;
                    int last = meta.length - 2;

                    if (last >= 0) {
                        for (int i = 0;; i++) {
                            long m = meta[i];

                            // Metadata bytes below 0x80 mark occupied slots
                            if ((~m << 7 & m & 0x8080808080808080L) != 0x8080808080808080L) {
                                // The result is 8 for every group before the last and 7 for the
                                // last one: at i == last, ~0 is -1, and -1 >>> 31 is 1.
                                int bitCount = 8 - (~(i - last) >>> 31);

                                for (int j = 0; j < bitCount; j++) {
                                    if ((255L & m) < 128L) {
                                        int idx = (i << 3) + j;

                                        SlotEntry entry = (SlotEntry) keys[idx];
                                        entry.dirty = true;
                                    }
                                    m >>= 8;
                                }

                                // A group with fewer than 8 slots is the last one, so the scan
                                // stops there.
                                if (bitCount != 8) {
                                    break;
                                }
                            }

                            if (i == last) {
                                break;
                            }
                        }
                    }

                    // With a pending layout pass, the owner is marked dirty unless its lookahead
                    // is already dirty. With no pending pass, a remeasure is requested only when
                    // the owner is not attached.
                    LayoutPass pass = owner.pendingLayout;
                    if (pass != null) {
                        LookaheadState lookaheadState = owner.lookahead;
                        if (!lookaheadState.isDirty) {
                            NodeOwner.markDirty(owner, false, 7);
                        }
                    } else if (!owner.isAttached()) {
                        NodeOwner.requestRemeasure(owner, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Builds a new BaseInputConnection on the captured view with fullEditor set to
                // false.
                return new BaseInputConnection(((CapturingViewInputConnection) payload).view, false);
            }
            default: {
                ((StateCell) payload).state.setValue(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
