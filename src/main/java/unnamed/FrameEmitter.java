/*
 * Emits edit operations into `output.operations` while walking a slot layout. Removals at one
 * index are merged into a single remove, and element pushes and pops are buffered in `stack` and
 * `stackCount`. The int arguments of each op are written straight after it is pushed: the start of
 * its slots is intArgsSize minus the last op's intCount. flushPendingRemove always flushes the
 * stack buffer before writing its own op, so buffered pops and pushes reach the output ahead of
 * the remove or move.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Buffers writes and merges consecutive remove or move operations before writing them out.
 */
public final class FrameEmitter {
    public UiComposer input;
    public OpWriter output;
    public boolean dirty;
    public PendingLabel label;
    public boolean pending;
    /**
     * Slot position the output has already reached; seek only moves it forward.
     */
    public int offset;
    /**
     * Pops requested while `stack` was empty, emitted later as one SetCountOp argument.
     */
    public int stackCount;
    public ArrayList stack;
    /**
     * Index of the pending merged remove; a negative value means any pending length belongs to a
     * move described by lastPos and lastOffset.
     */
    public int lastIndex;
    public int lastOffset;
    public int lastPos;
    /**
     * Number of slots in the pending remove or move; 0 means nothing is pending.
     */
    public int pendingLength;

    /**
     * Pops a pending element from the stack, or counts one more pop when the stack is empty.
     */
    public final void pop() {
        // Emits any pending remove first, so it is ordered before this pop.
        flushPendingRemove();
        ArrayList stack = this.stack;
        if (!stack.isEmpty()) {
            // A pop cancels the most recent buffered push, so nothing is emitted for the pair.
            stack.remove(stack.size() - 1);
            return;
        }
        stackCount++;
    }

    public final void flushStack() {
        ArrayList elementData = this.stack;
        int stackCount = this.stackCount;
        if (stackCount > 0) {
            OpStack ops = this.output.operations;
            ops.push(SetCountOp.INSTANCE);
            // The count goes into the first int slot of the SetCountOp just pushed; for example,
            // three pops made on an empty stack become one op with argument 3.
            ops.intArgs[ops.intArgsSize - ops.ops[ops.opCount - 1].intCount] = stackCount;
            this.stackCount = 0;
        }
        if (!elementData.isEmpty()) {
            OpWriter output = this.output;
            int size = elementData.size();
            // The buffered elements are copied in push order into one object array, which becomes
            // the PushNodesOp argument.
            Object[] nodes = new Object[size];
            for (int i = 0; i < size; i++) {
                nodes[i] = elementData.get(i);
            }
            if (size != 0) {
                OpStack ops = output.operations;
                ops.push(PushNodesOp.INSTANCE);
                OpStackUtils.setObjectArgs(ops, 0, nodes);
            }
            // Clearing here stops the same elements from being pushed twice on the next flush.
            elementData.clear();
        }
    }

    /**
     * Pending remove or move operations are merged, so they are flushed separately.
     */
    public final void flushPendingRemove() {
        int length = this.pendingLength;
        if (length > 0) {
            int removeIndex = this.lastIndex;
            // A pending remove writes (index, length) and resets lastIndex to -1.
            if (removeIndex >= 0) {
                flushStack();
                OpStack ops = this.output.operations;
                ops.push(RemoveOp.INSTANCE);
                int base = ops.intArgsSize - ops.ops[ops.opCount - 1].intCount;
                int[] args = ops.intArgs;
                args[base] = removeIndex;
                args[base + 1] = length;
                this.lastIndex = -1;
            } else {
                int from = this.lastPos;
                int fromX = this.lastOffset;
                flushStack();
                OpStack ops = this.output.operations;
                ops.push(MoveOp.INSTANCE);
                int base = ops.intArgsSize - ops.ops[ops.opCount - 1].intCount;
                int[] args = ops.intArgs;
                // The move writes lastOffset, then lastPos, then the length in its three int
                // slots, and resets both positions to -1.
                args[base + 1] = from;
                args[base] = fromX;
                args[base + 2] = length;
                this.lastOffset = -1;
                this.lastPos = -1;
            }
            // Cleared on both paths, so a second call emits nothing.
            this.pendingLength = 0;
        }
    }

    /**
     * Advances the output to the input's current position; moving backward is an error.
     */
    public final void seek(boolean mode) {
        SlotLayout slots = input.layout;
        int target;
        // true seeks to the layout's end offset, false to its start offset.
        if (mode) {
            target = slots.endOffset;
        } else {
            target = slots.startOffset;
        }
        int forward = target - this.offset;
        if (forward < 0) {
            ErrorUtils.fail("Tried to seek backward");
        }
        // Only a positive distance is written; for example, offset 5 and target 8 emit a SeekOp
        // with 3 and set offset to 8.
        if (forward > 0) {
            OpStack ops = this.output.operations;
            ops.push(SeekOp.INSTANCE);
            ops.intArgs[ops.intArgsSize - ops.ops[ops.opCount - 1].intCount] = forward;
            this.offset = target;
        }
    }

    /**
     * Zero or negative lengths are ignored, and a negative index fails.
     */
    public final void removeRange(int index, int length) {
        if (length > 0) {
            boolean inRange;
            if (index >= 0) {
                inRange = true;
            } else {
                inRange = false;
            }
            if (!inRange) {
                ErrorUtils.fail("Invalid remove index " + index);
            }
            // A remove at the same index as the pending one extends it, because the following
            // slots shift down into that index: remove(4,2) then remove(4,3) become one
            // RemoveOp(4,5).
            if (lastIndex == index) {
                pendingLength += length;
                return;
            }
            // A different index first emits the old pending op, then starts a new one.
            flushPendingRemove();
            lastIndex = index;
            pendingLength = length;
        }
    }
}
