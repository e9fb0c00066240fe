/*
 * Moving works as copy-then-delete. Room for the target's group records and data slots is opened
 * at the current position, and they are copied there. The data anchors of the copied records are
 * rewritten, and the table anchors inside the old range are shifted back to the new copy. Then the
 * old groups and their slots are removed. All of this state lives in the SlotEditor passed to
 * apply: current group, parent, gap fields, anchor list, groups and data arrays. apply changes
 * that state in place.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Moves the group found a given number of siblings after the current group in front of the current group,
 * together with its data slots, and fixes up the anchors that point into the moved group.
 */
public final class GroupMover extends OperatorNode {
    /**
     * Shared instance built with one int argument, zero object arguments and opcode 2; the one int
     * is the sibling offset that apply reads with getInt(0).
     */
    public static final GroupMover DEFAULT_MOVER = new GroupMover(1, 0, 2);

    @Override public final void apply(OpArgs ops, TreeApplier applier, SlotEditor slots, EffectQueue lateEffects,
                                ScopeMarker errorManager) {
        int offset = ops.getInt(0);
        // Validate that move is valid
        if (slots.insertCount != 0) {
            ErrorUtils.fail("Cannot move a group while inserting");
        }
        // A negative offset fails before anything changes, and offset 0 returns with the table
        // left as is.
        if (offset < 0) ErrorUtils.fail("Parameter offset is out of bounds");
        if (offset == 0) return;
        // Walk forward over the sibling groups to find the group that is moved.
        int sourceIndex = slots.currentGroup;
        int parent = slots.parent;
        int removeCount = slots.currentGroupEnd;
        int currentGroup = sourceIndex;
        // Each step adds the getKey value of the group it stands on. With offset 2 from group 10
        // whose value is 3, then group 13 whose value is 4, the walk ends on group 17, which may
        // not pass currentGroupEnd.
        while (offset > 0) {
            currentGroup += SlotTableUtils.getKey(slots.address(currentGroup), slots.groups);
            if (currentGroup > removeCount) ErrorUtils.fail("Parameter offset is out of bounds");
            offset--;
        }
        // groupLocationDelta is the target's getKey value, used as the number of group records
        // opened and copied. insertIndex and removeLocation are the data indexes of the current
        // and target groups, read before anything is inserted.
        int groupLocationDelta = SlotTableUtils.getKey(slots.address(currentGroup), slots.groups);
        int insertIndex = slots.dataIndex(slots.address(slots.currentGroup), slots.groups);
        int insertCount = slots.dataIndex(slots.address(currentGroup), slots.groups);
        int removeLocation = insertCount;
        // Once the groups are inserted below, the moved group starts here
        int movedGroup = currentGroup + groupLocationDelta;
        // Read before insertion, so this is the data index just past the target's slots, and
        // removeCount2 is the target's slot count.
        int removeIndex = slots.dataIndex(slots.address(movedGroup), slots.groups);
        int groupLocation = groupLocationDelta;
        int removeCount2 = removeIndex - removeLocation;
        // Opening slots and groups first shifts the target's records by groupLocation and its data
        // by removeCount2; every offset computed below relies on that shift.
        slots.insertSlots(removeCount2, Math.max(slots.currentGroup - 1, 0));
        slots.insertGroups(groupLocation);
        int[] groups = slots.groups;
        // Each group record spans five ints, so record offsets are addresses times 5.
        int moveFrom = slots.address(movedGroup) * 5;
        ArrayUtil.copyInto(groups, groups, slots.address(sourceIndex) * 5, moveFrom, groupLocation * 5 + moveFrom);
        if (removeCount2 > 0) {
            Object[] data = slots.data;
            // After the insert the target's data starts at removeLocation + removeCount2, and it
            // is copied down to insertIndex, the first opened slot.
            int copyStart = slots.dataAddress(removeLocation + removeCount2);
            System.arraycopy(data, copyStart, data, insertIndex, slots.dataAddress(removeIndex + removeCount2) - copyStart);
        }
        // Adjust the group data to account for the inserted data
        int removeCount3 = removeLocation + removeCount2;
        // gapChange is how far the data moved. If the target's data sits at 40 after insertion and
        // insertIndex is 20, a copied group whose stored data index is 45 is rewritten against 25.
        // The result goes to field 4 of its record.
        int gapChange = removeCount3 - insertIndex;
        int anchorStart = slots.slotsGapStart;
        int anchorEnd = slots.slotsGapLen;
        int dataLength = slots.data.length;
        int i = slots.slotsGapOwner;
        int removeEnd = sourceIndex + groupLocation;
        for (int index = sourceIndex; index < removeEnd; index++) {
            int address = slots.address(index);
            int groupLocalDataAnchor = i < address ? 0 : anchorStart;
            int groupAnchor = slots.dataIndex(address, groups);
            int setting = SlotEditor.anchorForDataIndex(SlotEditor.anchorForDataIndex(groupAnchor - gapChange, groupLocalDataAnchor, anchorEnd, dataLength),
                    slots.slotsGapStart, slots.slotsGapLen, slots.data.length);
            groups[address * 5 + 4] = setting;
        }
        // Fixup anchors
        int removeIndexEnd = movedGroup + groupLocation;
        int gapLen = slots.groupCount();
        // The loop starts where findInsertionIndex places movedGroup and takes anchors out while
        // they lie in [movedGroup, removeIndexEnd), stopping at the first one outside.
        int anchorIndex = SlotTableUtils.findInsertionIndex(slots.anchors, movedGroup, gapLen);
        ArrayList movedAnchors = new ArrayList<>();
        if (anchorIndex >= 0) {
            while (anchorIndex < slots.anchors.size()) {
                var currentAnchor = (SlotAnchor) slots.anchors.get(anchorIndex);
                int anchorLocation = slots.anchorIndex(currentAnchor);
                if (anchorLocation < movedGroup || anchorLocation >= removeIndexEnd) break;
                movedAnchors.add(currentAnchor);
                var removedAnchor = (SlotAnchor) slots.anchors.remove(anchorIndex);
            }
        }
        // anchorLocationDelta is negative, so each taken anchor moves back by the distance between
        // the old and new copies.
        int anchorLocationDelta = sourceIndex - movedGroup;
        int movedAnchorCount = movedAnchors.size();
        int i6 = 0;
        while (i6 < movedAnchorCount) {
            int index2 = i6;
            var anchor = (SlotAnchor) movedAnchors.get(index2);
            int newLocation = slots.anchorIndex(anchor) + anchorLocationDelta;
            // A location at or past groupGapStart is stored as a negative distance from
            // groupCount(), e.g. -(100 - 90) = -10 for location 90 of 100. The anchor is then put
            // back at its sorted position.
            if (newLocation >= slots.groupGapStart) {
                anchor.location = -(gapLen - newLocation);
            } else {
                anchor.location = newLocation;
            }
            int insertIndex2 = SlotTableUtils.findInsertionIndex(slots.anchors, newLocation, gapLen);
            slots.anchors.add(insertIndex2, anchor);
            i6 = index2 + 1;
        }
        // Remove the groups at the old location of the moved group
        if (slots.removeGroups(movedGroup, groupLocation)) {
            ErrorUtils.fail("Unexpectedly removed anchors");
        }
        // Parent anchors are fixed for the parent read before the move; then the old data slots,
        // which start at removeCount3, are removed.
        slots.fixParentAnchors(parent, slots.currentGroupEnd, sourceIndex);
        if (removeCount2 > 0) slots.removeSlots(removeCount3, removeCount2, movedGroup - 1);
    }

    public GroupMover(int intCount, int objectCount, int opcode) {
        super(intCount, objectCount, opcode);
    }
}
