/*
 * Wraps an Action0 and adapts its input to a mode number before calling it. Modes 1 and 2 look up
 * a DictationStyle entry by name through LayoutState.findByName and return Unit. Mode 0 unwraps a
 * gesture node's input, mode 3 merges a snapshot's id into a shared registry under its lock, and
 * any other mode passes a Long through. The function field is called by every successful branch,
 * so it must be set before invoke.
 */
package unnamed;

import kotlin.Unit;

public final class TransformFunction implements Action0 {
    public final int mode;
    public Action0 function;

    public TransformFunction(Action0 function) {
        this.mode = 1;
        this.function = function;
    }

    /**
     * Leaves function null, so it must be assigned before invoke is called.
     */
    public TransformFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object input) {
        Object result;
        int currentMode = this.mode;
        Action0 currentFunction = this.function;
        if (currentMode != 0) {
            if (currentMode != 1) {
                if (currentMode != 2) {
                    if (currentMode != 3) {
                        Long input2 = (Long) input;
                        // getClass throws NullPointerException for a null input before the
                        // function runs; the String branches below use the same check.
                        input2.getClass();
                        result = currentFunction.process(input2);
                    } else {
                        Object snapshot = currentFunction.process(OtherVersion.type("unnamed.SnapshotRequest").cast(input));
                        // Reading current, merging the snapshot id and writing the result back all
                        // happen inside one synchronized block on the registry lock, so merges
                        // made here cannot interleave.
                        synchronized (OtherVersion.staticField("unnamed.Registry", "LOCK")) {
                            OtherVersion.setStatic("unnamed.Registry", "current", OtherVersion.call(OtherVersion.staticField("unnamed.Registry", "current"), "merge", OtherVersion.call(snapshot, "getId")));
                        }
                        result = snapshot;
                    }
                } else {
                    String callback2 = (String) input;
                    callback2.getClass();
                    currentFunction.process(LayoutState.findByName(callback2));
                    result = Unit.INSTANCE;
                }
            } else {
                String callback2 = (String) input;
                callback2.getClass();
                currentFunction.process(LayoutState.findByName(callback2));
                result = Unit.INSTANCE;
            }
        } else {
            Object thisNode = input;
            if (!OtherVersion.type("unnamed.GestureNode").isInstance(thisNode)) {
                // An input that is not a GestureNode goes to Preconditions.failState, and the
                // function is not called.
                Preconditions.failState("Node is not a GestureNode instance");
                result = null;
            } else {
                result = (Boolean) currentFunction.process(OtherVersion.field(thisNode, "input"));
                result.getClass();
            }
        }
        return result;
    }
}
