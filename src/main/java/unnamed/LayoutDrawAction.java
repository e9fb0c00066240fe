/*
 * Placement and cleanup callback whose byte picks one of four jobs. index, first and second are
 * inputs that must be set before l is called, and p1 is the LayerPlacer or NodeType argument. The
 * jobs are: stacking two layers, pruning stale slot-table entries, placing a layer at a clamped
 * scroll offset, or placing a layer after updating a measure placer. Every case returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class LayoutDrawAction implements ly0 {
    public final byte switchingField;
    public int index;
    public Object first;
    public Object second;

    public LayoutDrawAction(byte b) {
        this.switchingField = b;
    }

    @Override // unnamed.ly0
    public final Object l(Object p1) {
        byte b = this.switchingField;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                final LayerBase layerBase = (LayerBase)this.first;
                final LayerBase layerBase2 = (LayerBase)this.second;
                final int index = this.index;
                final LayerPlacer layerPlacer = (LayerPlacer)p1;
                LayerPlacer.placeLayer(layerPlacer, layerBase, 0, 0);
                // The second layer sits right below the first, shifted by index. Example: first
                // height 40 and index 8 place the second at (8, 40).
                LayerPlacer.placeLayer(layerPlacer, layerBase2, index, layerBase.height);
                return unit;
            case 1: {
                final SlotEntry slotEntry = (SlotEntry)this.first;
                final int index2 = this.index;
                final SlotTable slotTable = (SlotTable)this.second;
                final NodeType nodeType = (NodeType)p1;
                // Pruning happens only when the entry's slot equals index, the table is the
                // entry's key and the node is an OwnerNode. Otherwise nothing changes.
                if (slotEntry.slot == index2) {
                    if (ObjectUtils.equals(slotTable, slotEntry.key) && nodeType instanceof OwnerNode) {
                        // Walk the control bytes and visit every occupied slot.
                        final long[] control = slotTable.control;
                        // n is the index of the last control word scanned, so the final word of
                        // control is never read. Example: length 3 gives n = 1, so words 0 and 1
                        // are read. With fewer than 2 words the loop is skipped.
                        final int n = control.length - 2;
                        if (n >= 0) {
                            int i = 0;
                            while (true) {
                                long n2 = control[i];
                                // A word is skipped only when every one of its 8 bytes has the top
                                // bit set and bit 0 clear. Any other word is scanned byte by byte.
                                if ((~n2 << 7 & n2 & 0x8080808080808080L) != 0x8080808080808080L) {
                                    // n3 is 8 for words before n and 7 for word n. When i < n, ~(i
                                    // - n) is non-negative and shifts to 0. When i = n, ~0 is -1
                                    // and shifts to 1.
                                    final int n3 = 8 - (~(i - n) >>> 31);
                                    for (int j = 0; j < n3; ++j) {
                                        // Only a low byte under 128, with its top bit clear,
                                        // counts as an occupied slot.
                                        if ((n2 & 0xFFL) < 128L) {
                                            // The slot index is word times 8 plus byte position.
                                            // Example: word 2, byte 3 gives slot 19.
                                            final int n4 = (i << 3) + j;
                                            final Object o = slotTable.keys[n4];
                                            // A slot whose generation differs from index is stale.
                                            // Slots with a matching generation are left in place.
                                            final boolean b2 = slotTable.generations[n4] != index2;
                                            if (b2) {
                                                final OwnerNode ownerNode = (OwnerNode)nodeType;
                                                final ObserverSet observers = ownerNode.observers;
                                                ScopeUtils.removeMatching(observers, o, slotEntry);
                                                if (o instanceof Observed) {
                                                    final Observed observed = (Observed)o;
                                                    // The key leaves ownerNode.dependents only when no
                                                    // observer entry still holds it. It is also removed
                                                    // from the entry's parent set when one exists.
                                                    if (!observers.contains(observed)) {
                                                        ScopeUtils.removeValue(ownerNode.dependents, observed);
                                                    }
                                                    final ObserverSet parent = slotEntry.parent;
                                                    if (parent != null) {
                                                        parent.remove(o);
                                                    }
                                                }
                                            }
                                            if (b2) {
                                                // The slot is released only after its key has been
                                                // removed from the observer structures.
                                                slotTable.release(n4);
                                            }
                                        }
                                        // Shifting by 8 brings the next byte into the low position
                                        // tested above.
                                        n2 >>= 8;
                                    }
                                    if (n3 != 8) {
                                        break;
                                    }
                                }
                                if (i == n) {
                                    break;
                                }
                                ++i;
                            }
                        }
                    }
                }
                return unit;
            }
            case 2: {
                final bw2 scrollNode = (bw2)this.second;
                final int index3 = this.index;
                final LayerBase layerBase3 = (LayerBase)this.first;
                final LayerPlacer layerPlacer2 = (LayerPlacer)p1;
                // The scroll position is clamped into 0 to index. Example: -5 becomes 0, and 300
                // with index 200 becomes 200.
                int coerceAtMost = scrollNode.scrollPosition.state.get();
                if (coerceAtMost < 0) {
                    coerceAtMost = 0;
                }
                if (coerceAtMost > index3) {
                    coerceAtMost = index3;
                }
                final int n5 = -coerceAtMost;
                final boolean reverseLayout = scrollNode.reverseLayout;
                int n6;
                // The negated offset goes to the second coordinate argument when reverseLayout is
                // true, and to the first otherwise. Example: position 30 gives -30 on that axis
                // and 0 on the other.
                if (reverseLayout) {
                    n6 = 0;
                }
                else {
                    n6 = n5;
                }
                int n7;
                if (reverseLayout) {
                    n7 = n5;
                }
                else {
                    n7 = 0;
                }
                // enabled is true only for the duration of this placement and is reset right
                // after.
                layerPlacer2.enabled = true;
                LayerPlacer.placeLayerOffset(layerPlacer2, layerBase3, n6, n7);
                layerPlacer2.enabled = false;
                return unit;
            }
            default: {
                final PlacementItem placementItem = (PlacementItem)this.second;
                final LayerBase layerBase4 = (LayerBase)this.first;
                final int index4 = this.index;
                final LayerPlacer layerPlacer3 = (LayerPlacer)p1;
                final int placeableIndex = placementItem.placeableIndex;
                final MeasurePlacer placer = placementItem.placer;
                // The provider may return null, in which case createBounds gets null instead of
                // proxy.a.
                final un3 proxy = (un3)placementItem.provider.invoke();
                final Bounds bounds = ActionHelper.createBounds(layerPlacer3, placeableIndex, placementItem.measurer, proxy != null ? proxy.a : null, false, layerBase4.width);
                placer.update(FlowKey.Vertical, bounds, index4, layerBase4.height);
                // The layer is placed at the negated, rounded placer offset after update runs.
                // Example: offset 12.6 gives Math.round(-12.6f) = -13.
                final int round = Math.round(-placer.offset.floatValue());
                LayerPlacer.placeLayer(layerPlacer3, layerBase4, 0, round);
                return unit;
            }
        }
    }
}
