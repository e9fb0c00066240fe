/*
 * Removes the last n slots, n being input 0, from the group at the applier's anchor: slots holding
 * a RememberObject are forgotten through the callbacks and AbandonedObject slots are disposed,
 * then moveGap is called for the removed range.
 */
package unnamed;

public final class RemoveRangeOp extends OperatorNode {
    public static final RemoveRangeOp INSTANCE = new RemoveRangeOp(1, 0, 2);

    @Override
    public final void apply(OperatorInputs params, OperatorOutput value, SlotBuffer applier, ChangeCallbacks slots, ScopeMarker rememberManager) {
        int n = params.getInt(0);
        int anchor = applier.anchor;
        int[] groupsArray = applier.groups;
        int start = applier.startOf(applier.slotOf(anchor), groupsArray);
        int[] groups = applier.groups;
        int endGroup = applier.endOf(applier.slotOf(anchor + 1), groups);
        // Starting at max(start, end - n) keeps the loop inside the group; e.g. start 4, end 10
        // and n 3 visit 7, 8 and 9.
        for (int i = Math.max(start, endGroup - n); i < endGroup; i++) {
            Object slot = applier.slots[applier.dataIndexOf(i)];
            if (slot instanceof RememberObject) {
                slots.forgetObject((RememberObject) slot);
            } else if (slot instanceof AbandonedObject) {
                ((AbandonedObject) slot).dispose();
            }
        }
        // The checks run after the callbacks: n must be positive and the group must hold at least
        // n slots.
        if (!(n > 0)) {
            ErrorUtils.fail("Check failed");
        }
        int anchor2 = applier.anchor;
        int[] groups2 = applier.groups;
        int start2 = applier.startOf(applier.slotOf(anchor2), groups2);
        int[] groups3 = applier.groups;
        int endGroup2 = applier.endOf(applier.slotOf(anchor2 + 1), groups3) - n;
        if (!(endGroup2 >= start2)) {
            ErrorUtils.fail("Check failed");
        }
        applier.moveGap(endGroup2, n, anchor2);
        int i2 = applier.currentGap;
        if (i2 >= start2) {
            applier.currentGap = i2 - n;
        }
    }

    public RemoveRangeOp(int major, int minor, int patch) {
        super(major, minor, patch);
    }
}
