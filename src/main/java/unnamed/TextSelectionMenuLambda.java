/*
 * Provides three two-argument callbacks over a selection state and a content slot. Variants 0 and
 * 1 forward both, with the first argument and l52.H(49), to ParseUtils.a and ContentUtils.e. The
 * remaining variant emits the content first. It then places one handle at each end of the
 * selection, but only when state.j() holds, the Y value is true and pe1.j reports the two ends
 * unequal. Each handle remembers its own state, position and pointer handler, keyed on which end
 * it serves, computes a line height from the text layout at its offset, and passes everything to
 * ig.g.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class TextSelectionMenuLambda implements zy0 {
    public sz2 state;
    public ComposableLambdaImpl3 contentSlot;
    public final byte $variant;

    public TextSelectionMenuLambda(byte variant) {
        this.$variant = variant;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$variant) {
            case 0: {
                sz2 state = this.state;
                ComposableLambdaImpl3 contentSlot = this.contentSlot;
                d01 composer = (d01) p1;
                ((Integer) p2).getClass();
                ParseUtils.a(state, contentSlot, composer, l52.H(49));
                return unit;
            }
            case 1: {
                sz2 state = this.state;
                ComposableLambdaImpl3 contentSlot = this.contentSlot;
                d01 p1_1 = (d01) p1;
                ((Integer) p2).getClass();
                int $dirty = l52.H(49);
                ContentUtils.e(state, contentSlot, p1_1, $dirty);
                return unit;
            }
            default: {
                ComposableLambdaImpl3 contentSlot = this.contentSlot;
                sz2 state = this.state;
                d01 p1_1 = (d01) p1;
                int $changed = (Integer) p2;

                // The second argument is false only when the low two bits of $changed are exactly
                // 2, as for 2 or 6. When R returns false, U runs and nothing is emitted.
                boolean shouldCompose = p1_1.R($changed & 1, ($changed & 3) != 2);
                if (shouldCompose) {
                    // The content is emitted before any handle, whether or not a selection exists.
                    contentSlot.g(p1_1, 0);
                    // If any of these checks fails, control falls to the a0(-1374590254) and
                    // p(false) pair below, and only the content is shown.
                    if (state.j() && (Boolean) state.Y.getValue()) {
                        py2 selection = state.i();
                        // A null selection counts as no selection.
                        if (selection == null ? false : !pe1.j(selection.a, selection.b)) {
                            p1_1.a0(1202520707);
                            // The selection is read again here. If it is now null, a0(-1376563746)
                            // is followed straight by p(false) and no handle is emitted.
                            py2 currentSelection = state.i();
                            if (currentSelection == null) {
                                p1_1.a0(-1376563746);
                                p1_1.p(false);
                            } else {
                                p1_1.a0(-1376563745);
                                p1_1.a0(1202522235);
                                // One handle for the start (true) and one for the end (false) of the selection.
                                List handleKinds = ay.K(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                int size = handleKinds.size();
                                // Two passes, start handle first and then end handle. Each pass
                                // reads its remembered slots in the same order: state, position,
                                // then pointer handler.
                                for (int i = 0; i < size; i++) {
                                    boolean isStartHandle = (Boolean) handleKinds.get(i);
                                    boolean startChanged = p1_1.g(isStartHandle);
                                    Object rememberedState = p1_1.O();
                                    Object empty = d20.a;
                                    // The rz2 is rebuilt when g reports that isStartHandle
                                    // changed. It records which end it serves and the selection
                                    // state, with a fixed starting value in a and 0 in b.
                                    if (startChanged || rememberedState == empty) {
                                        rz2 handleStateImpl = new rz2();
                                        rememberedState = handleStateImpl;
                                        handleStateImpl.c_2 = isStartHandle;
                                        handleStateImpl.d = state;
                                        handleStateImpl.a = 9205357640488583168L;
                                        handleStateImpl.b = 0L;
                                        VarHandle.storeStoreFence();
                                        p1_1.k0(rememberedState);
                                    }
                                    dl3 handleState = (dl3) rememberedState;
                                    boolean startChanged1 = p1_1.g(isStartHandle);
                                    Object rememberedPosition = p1_1.O();
                                    // The start handle gets a ty2 tagged 0 and the end handle one
                                    // tagged 1; both hold the same selection state.
                                    if (startChanged1 || rememberedPosition == empty) {
                                        ty2 position;
                                        if (isStartHandle) {
                                            position = new ty2((byte) 0);
                                            position.R = state;
                                            VarHandle.storeStoreFence();
                                        } else {
                                            position = new ty2((byte) 1);
                                            position.R = state;
                                            VarHandle.storeStoreFence();
                                        }
                                        rememberedPosition = position;
                                        p1_1.k0(rememberedPosition);
                                    }
                                    jy0 handlePosition = (jy0) rememberedPosition;
                                    // Taken from the selection read before the loop, not from a
                                    // fresh read.
                                    sq2 direction = isStartHandle ? currentSelection.a.a : currentSelection.b.a;
                                    float lineHeight;
                                    // The line height comes from a fresh read of the selection. It
                                    // finds the end's selectable with state.f, takes its layout
                                    // from selectable.c and calls r12.q at the anchor's offset b.
                                    // A missing selection, selectable or layout each gives 0.
                                    if (isStartHandle) {
                                        py2 latestSelection = state.i();
                                        if (latestSelection != null) {
                                            oy2 anchor = latestSelection.a;
                                            d32 selectable = state.f(anchor);
                                            if (selectable != null) {
                                                int offset = anchor.b;
                                                tn3 layout = (tn3) selectable.c.a();
                                                if (layout != null) {
                                                    lineHeight = r12.q(layout, offset);
                                                } else {
                                                    lineHeight = 0.0F;
                                                }
                                            } else {
                                                lineHeight = 0.0F;
                                            }
                                        } else {
                                            lineHeight = 0.0F;
                                        }
                                    } else {
                                        py2 latestSelection = state.i();
                                        if (latestSelection != null) {
                                            oy2 anchor = latestSelection.b;
                                            d32 selectable = state.f(anchor);
                                            if (selectable != null) {
                                                int offset = anchor.b;
                                                tn3 layout = (tn3) selectable.c.a();
                                                if (layout != null) {
                                                    lineHeight = r12.q(layout, offset);
                                                } else {
                                                    lineHeight = 0.0F;
                                                }
                                            } else {
                                                lineHeight = 0.0F;
                                            }
                                        } else {
                                            lineHeight = 0.0F;
                                        }
                                    }
                                    // Built anew on every pass rather than remembered; it wraps
                                    // the remembered position.
                                    yy2 positionProvider = new yy2();
                                    positionProvider.a = handlePosition;
                                    VarHandle.storeStoreFence();
                                    boolean handlesCrossed = currentSelection.c;
                                    boolean handleStateChanged = p1_1.h(handleState);
                                    Object rememberedHandler = p1_1.O();
                                    // Keyed on the handle state, so the pointer handler is rebuilt
                                    // whenever h reports a new rz2 for this end.
                                    if (handleStateChanged || rememberedHandler == empty) {
                                        xy2 pointerHandler = new xy2((byte) 0);
                                        rememberedHandler = pointerHandler;
                                        pointerHandler.b = handleState;
                                        VarHandle.storeStoreFence();
                                        p1_1.k0(rememberedHandler);
                                    }
                                    PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
                                    // The result of sg3.a(h12.a, handleState, handler) is the
                                    // seventh argument; 0L and the final 0 are constants.
                                    ig.g(positionProvider, isStartHandle, direction, handlesCrossed, 0L, lineHeight, sg3.a(h12.a, handleState, handler), p1_1, 0);
                                }
                                // These two p(false) calls match a0(-1376563745) and
                                // a0(1202522235) before the loop; the next one matches
                                // a0(1202520707).
                                p1_1.p(false);
                                p1_1.p(false);
                            }
                            p1_1.p(false);
                            // Returning here skips the a0(-1374590254) pair, which runs only when
                            // no handles are placed.
                            return unit;
                        }
                    }
                    p1_1.a0(-1374590254);
                    p1_1.p(false);
                } else {
                    p1_1.U();
                }

                return unit;
            }
        }
    }
}
