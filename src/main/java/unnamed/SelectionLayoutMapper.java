/*
 * A Function1 whose kind picks one of three jobs on the shared PrefetchTarget: making a cleanup
 * runnable, releasing the target, or working out a rectangle that spans a text selection's two
 * handles. For the rectangle, the selection range is mapped through the target's offset mapping,
 * both handle points and the tops of their lines are converted through the node's coordinates, and
 * the resulting box is passed with the caller's coordinates to computeSelectionRect. With no node,
 * or a detached one, the box is Completion.EMPTY; with no node coordinates the result is null.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectionLayoutMapper implements Function1 {
    /**
     * Must be set before invoke runs, because every branch reads it without a null check.
     */
    public PrefetchTarget target;
    public final byte kind;

    public SelectionLayoutMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object input) {
        byte kind = this.kind;
        PrefetchTarget target = this.target;
        switch (kind) {
            case 0:
                PrefetchRequest node = (PrefetchRequest)input;
                CleanupRunnable cleanupRunnable = new CleanupRunnable((byte) 6);
                cleanupRunnable.target = target;
                // The store-store fence orders the target write before the runnable is returned,
                // so another thread that receives it sees the field already set.
                VarHandle.storeStoreFence();
                return cleanupRunnable;
            case 1:
                Bits bits = (Bits)input;
                target.release();
                return Unit.INSTANCE;
            default:
                LayoutCoords coords = (LayoutCoords)input;
                NodeRef node2 = target.node;
                Completion boundsLimited;
                if (node2 != null) {
                    if (node2.isDetached) {
                        node2 = null;
                    }
                    if (node2 != null) {
                        OffsetMapper offsetMapping = target.offsetMapping;
                        // The range is packed with the start in the high 32 bits and the end in
                        // the low 32; start 3 and end 8 give 0x0000000300000008.
                        long packed = target.getRange().packed;
                        int i = TextConstants.DEFAULT_OFFSET;
                        int transformedStart = offsetMapping.transformOffset((int)(packed >> 32));
                        int transformedEnd = target.offsetMapping.transformOffset((int)(target.getRange().packed & 0xFFFFFFFFL));

                        NodeRef node3 = target.node;

                        long startPos = 0L;
                        if (node3 != null) {
                            LayoutCoords startCoords = node3.getCoordinates();
                            if (startCoords != null) {
                                // getHandle(true) is used for the start point and getHandle(false)
                                // for the end; each transformed point is packed with x in the high
                                // half and y in the low half.
                                startPos = startCoords.transformPoint(target.getHandle(true));
                            }
                        }

                        long endPos = 0L;
                        NodeRef node4 = target.node;
                        if (node4 != null) {
                            LayoutCoords endCoords = node4.getCoordinates();
                            if (endCoords != null) {
                                endPos = endCoords.transformPoint(target.getHandle(false));
                            }
                        }

                        float localStartTop = 0f;
                        NodeRef node5 = target.node;
                        if (node5 != null) {
                            LayoutCoords startCoords2 = node5.getCoordinates();
                            if (startCoords2 != null) {
                                TextLayoutHolder layoutResult = node2.getTextLayout();
                                float startTopLine = 0.0f;
                                if (layoutResult != null) {
                                    startTopLine = layoutResult.layout.getLineBox(transformedStart).top;
                                }
                                // Packs a point with x 0 and y equal to the line top, transforms
                                // it, and keeps only the y half as a float; the transformed x is
                                // dropped.
                                localStartTop = Float.intBitsToFloat((int)(startCoords2.transformPoint((long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(startTopLine) & 0xFFFFFFFFL)) & 0xFFFFFFFFL));
                            }
                        }

                        float localEndTop = 0f;
                        NodeRef node6 = target.node;
                        if (node6 != null) {
                            LayoutCoords endCoords2 = node6.getCoordinates();
                            if (endCoords2 != null) {
                                TextLayoutHolder layoutResult2 = node2.getTextLayout();
                                float endTopLine = 0.0f;
                                if (layoutResult2 != null) {
                                    endTopLine = layoutResult2.layout.getLineBox(transformedEnd).top;
                                }
                                localEndTop = Float.intBitsToFloat((int)(endCoords2.transformPoint((long)Float.floatToRawIntBits(0.0f) << 32 | (Float.floatToRawIntBits(endTopLine) & 0xFFFFFFFFL)) & 0xFFFFFFFFL));
                            }
                        }

                        // The two handle x values can come in either order, so min and max produce
                        // left and right; x1 120 and x2 40 give left 40 and right 120.
                        float x1 = Float.intBitsToFloat((int)(startPos >> 32));
                        float x2 = Float.intBitsToFloat((int)(endPos >> 32));

                        float left = Math.min(x1, x2);
                        float right = Math.max(x1, x2);
                        float top = Math.min(localStartTop, localEndTop);
                        // The bottom is the larger of the two handle y values, before the extra
                        // space is added.
                        float bottomBase = Math.max(Float.intBitsToFloat((int)(startPos & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(endPos & 0xFFFFFFFFL)));
                        // Adds 25 units, scaled by the owner's density, below the handles; at
                        // scale 2 that is 50.
                        float extraBottom = ((ScreenDensity) node2.owner.density).getScale() * 25.0f;

                        boundsLimited = new Completion(left, top, right, bottomBase + extraBottom);
                    } else {
                        boundsLimited = Completion.EMPTY;
                    }
                } else {
                    boundsLimited = Completion.EMPTY;
                }

                // A null node or null coordinates give null here even when a box was built above.
                NodeRef node7 = target.node;
                if (node7 != null) {
                    LayoutCoords nodeCoords = node7.getCoordinates();
                    if (nodeCoords != null) {
                        return CharClass.computeSelectionRect(boundsLimited, nodeCoords, coords);
                    }
                }
                return null;
        }
    }
}
