package unnamed;

import kotlin.Unit;

public final class TransformFunction implements Action0 {
    public final int mode;
    public Action0 function;

    public TransformFunction(Action0 function) {
        this.mode = 1;
        this.function = function;
    }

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
                        input2.getClass();
                        result = currentFunction.process(input2);
                    } else {
                        Snapshot snapshot = (Snapshot) currentFunction.process((SnapshotRequest) input);
                        // The registry update is done under Registry.LOCK so concurrent merges are
                        // not lost.
                        synchronized (Registry.LOCK) {
                            Registry.current = Registry.current.merge(snapshot.getId());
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
            Node thisNode = (Node) input;
            if (!(thisNode instanceof GestureNode)) {
                Preconditions.failState("Node is not a GestureNode instance");
                result = null;
            } else {
                result = (Boolean) currentFunction.process(((GestureNode) thisNode).input);
                result.getClass();
            }
        }
        return result;
    }
}
