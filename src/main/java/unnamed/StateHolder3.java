/*
 * Chooses the holder object that backs a state request. createValueState marks a null value as
 * explicit null, and createCallback carries a compute function. reuseOrCreate keeps the previous
 * holder when it still matches the request; otherwise it builds a mutable snapshot holder, a
 * computed holder or a plain value holder. The constructor publishes a StateImpl whose lazy value
 * wraps the initializer.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class StateHolder3 {
    public StateImpl state;

    public StateHolder3(NullaryFn initializer) {
        StateImpl impl = new StateImpl();
        impl.lazyValue = new ActionWrapper(initializer);
        // The fence orders the lazyValue write before the state field is set.
        VarHandle.storeStoreFence();
        this.state = impl;
    }

    public StateRequest createValueState(Object obj) {
        return new StateRequest(this, obj, obj == null, null, null, false);
    }

    public ResultMapper getPublisher() {
        return this.state;
    }

    public final StateRequest createCallback(UnaryFn ly) {
        return new StateRequest(this, null, false, null, ly, false);
    }

    // Reuses the current holder while it still fits the request, otherwise builds a new one.
    public final ResultMapper reuseOrCreate(StateRequest request, ResultMapper current) {
        ResultMapper reused = null;
        if (current instanceof MutableHolder) {
            if (request.mutable) {
                MutableHolder holder = (MutableHolder) current;
                reused = holder;
                // A reused mutable holder keeps its identity and only receives the request's
                // value.
                holder.state.setValue(request.getValue());
            }
        } else if (current instanceof ValueHolder) {
            if ((request.explicitNull || request.initialValue != null) && !request.mutable) {
                Object value = request.getValue();
                ValueHolder holder = (ValueHolder) current;
                // Plain values are reused only when equal. For example, a holder of "a" with a
                // request for "b" falls through to a new ValueHolder("b").
                if (ObjectUtils.areEqual(value, holder.value)) {
                    reused = holder;
                }
            }
        } else if (current instanceof ComputedValueHolder) {
            UnaryFn compute = request.compute;
            ComputedValueHolder holder = (ComputedValueHolder) current;
            // Compute functions match by reference, so a distinct but equivalent function builds a
            // new holder.
            if (compute == holder.compute) {
                reused = holder;
            }
        }
        if (reused != null) {
            return reused;
        }
        if (request.mutable) {
            Object obj = request.initialValue;
            Spec policy = request.policy;
            if (policy == null) {
                policy = DefaultSpecs.DEFAULT;
            }
            SnapshotValue value = new SnapshotValue(obj, policy);
            MutableHolder holder = new MutableHolder();
            holder.state = value;
            VarHandle.storeStoreFence();
            return holder;
        }
        UnaryFn ly = request.compute;
        if (ly != null) {
            return new ComputedValueHolder(ly);
        }
        Object a3 = request.getValue();
        return new ValueHolder(a3);
    }
}
