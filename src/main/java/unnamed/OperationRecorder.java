/*
 * Records node-tree operations as integer codes plus an operand list instead of applying them,
 * then replays them into a TargetApplier. Each code is followed by its integer arguments: 0 clear,
 * 1 down (one operand), 2 remove (index, count), 3 move (from, to, count), 5 insertTopDown (index,
 * one operand), 6 insertBottomUp (index, one operand), 7 apply (two operands), 8 up. Code 4
 * replays as reuse, though no method here records it. Replay reads codes and operands in lockstep,
 * and getCurrent always returns rootValue no matter how many downs and ups were recorded.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class OperationRecorder
    implements NodeApplier {
    /**
     * Flat stream: each operation code is followed by its integer arguments, so readers must know
     * each code's argument count.
     */
    public IntList operationCodes;
    /**
     * Objects consumed in recording order during replay; down, both inserts and apply add to it,
     * while remove, move, up and clear add nothing.
     */
    public ObjectList operands;
    /**
     * Returned by getCurrent; recording never changes it.
     */
    public Object rootValue;

    @Override public final void insertTopDown(
        final int index,
        final Object instance) {
        IntList codes = operationCodes;
        codes.add(5);
        codes.add(index);
        operands.add(instance);
    }

    @Override public final void down(
        final Object node) {
        operationCodes.add(1);
        operands.add(node);
    }

    @Override public final void up() {
        operationCodes.add(8);
    }

    @Override public final void insertBottomUp(
        final int index,
        final Object instance) {
        IntList codes = operationCodes;
        codes.add(6);
        codes.add(index);
        operands.add(instance);
    }

    @Override public final void move(
        final int from,
        final int to,
        final int count) {
        IntList codes = operationCodes;
        codes.add(3);
        codes.add(from);
        codes.add(to);
        codes.add(count);
    }

    @Override public final Object getCurrent() {
        return rootValue;
    }

    @Override public final void remove(
        final int index,
        final int count) {
        IntList codes = operationCodes;
        codes.add(2);
        codes.add(index);
        codes.add(count);
    }

    @Override public final void apply(
        final SuspendFunction2 block,
        final Object value) {
        operationCodes.add(7);
        ObjectList pending = operands;
        pending.add(block);
        pending.add(value);
    }

    /**
     * Worked example: codes [5,0,1,8] with operands [a,b] replay as insertTopDown(0,a), down(b),
     * then up, leaving operand at 2, equal to the operand count. On success both lists are
     * emptied; on any exception the state is wrapped in a ReplayException. onEndChanges runs in
     * every case.
     */
    public final void replayOperations(
        final TargetApplier applier,
        final ScopeSet concernedScopes) {
        final IntList codes = this.operationCodes;
        final int size = codes.size;
        final ObjectList prevOperands = this.operands;
        // Collects each node that is current when an up is replayed, so a failure report can show
        // the path taken.
        final ObjectList virtualOperands = new ObjectList();
        // pc always points past the last code word read, so pc - 1 is the failing position
        int pc = 0;
        int operand = 0;
        try {
            try {
                while (pc < size) {
                    switch (codes.get(pc++)) {
                        case 0 -> applier.clear();
                        case 1 -> applier.down(prevOperands.get(operand++));
                        case 2 -> {
                            final int index = codes.get(pc++);
                            applier.remove(index, codes.get(pc++));
                        }
                        case 3 -> {
                            final int from = codes.get(pc++);
                            final int to = codes.get(pc++);
                            applier.move(from, to, codes.get(pc++));
                        }
                        case 4 -> applier.reuse();
                        case 5 -> {
                            final int index = codes.get(pc++);
                            applier.insertTopDown(index, prevOperands.get(operand++));
                        }
                        case 6 -> {
                            // Bottom-up inserts consume their index code and one operand
                            final int index = codes.get(pc++);
                            applier.insertBottomUp(index, prevOperands.get(operand++));
                        }
                        case 7 -> {
                            final SuspendFunction2 block = (SuspendFunction2) prevOperands.get(operand++);
                            applier.apply(block, prevOperands.get(operand++));
                        }
                        // Before leaving a node, a ReleasableNode listed in concernedScopes.nodes
                        // is released.
                        case 8 -> {
                            final Object current = applier.current;
                            if (current instanceof ReleasableNode) {
                                ReleasableNode node = (ReleasableNode) current;
                                if (concernedScopes.nodes.contains(node)) {
                                    node.release();
                                }
                            }
                            virtualOperands.add(current);
                            applier.up();
                        }
                        // Unknown codes read no arguments and leave the operand index unchanged.
                        default -> {
                        }
                    }
                }
                // The check ensures every recorded operand was consumed; leftovers mean the codes
                // and operands disagree.
                if (operand != prevOperands.size) {
                    RuntimeErrors.fail("Applier operation size mismatch");
                }
                prevOperands.clear();
                // Sets the length to zero instead of clearing the storage, so the recorder can be
                // refilled.
                codes.size = 0;
                return;
            } catch (java.lang.Exception e) {
                ReplayException replayFailure = new ReplayException(e);
                replayFailure.operands = prevOperands;
                replayFailure.upNodes = virtualOperands;
                replayFailure.opCodes = codes;
                // pc has already moved past the failing code word, so pc - 1 points at it.
                replayFailure.opIndex = pc - 1;
                // Orders the field writes on the exception before it is thrown and published to
                // the handler.
                VarHandle.storeStoreFence();
                throw replayFailure;
            }
        } finally {
            // Runs after success and after failure, so the target applier always sees the end of a
            // change batch.
            applier.onEndChanges();
        }
    }

    @Override public final void clear() {
        operationCodes.add(0);
    }
}
