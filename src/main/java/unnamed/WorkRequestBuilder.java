/*
 * Builds a work request for the DiagnosticsWorker class from a random id, a WorkSpec keyed by that
 * id's string and a tag set holding the worker class name. createRequest then enforces the
 * expedited-job rules and fills in or trims the spec description. It also assembles a second spec
 * with a fresh id, new data holders and copied constraints.
 */
package unnamed;

import androidx.work.impl.workers.DiagnosticsWorker;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.UUID;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class WorkRequestBuilder {
    public UUID id;
    public LinkedHashSet tags;
    public WorkSpec workSpec;

    /**
     * Returns null after Preconditions.fail when an expedited spec breaks a rule; otherwise it
     * returns the builder holding the first spec and its id.
     */
    public static final WorkRequestBuilder createRequest() {
        UUID randomUUID = UUID.randomUUID();
        randomUUID.getClass();
        String uuid = randomUUID.toString();
        uuid.getClass();
        String name = DiagnosticsWorker.class.getName();
        
        // The spec id is the string form of the builder's UUID and the worker class name is
        // DiagnosticsWorker's; the other arguments are nulls, zeros and false.
        WorkSpec spec = new WorkSpec(
            uuid, null, name, null, null, null, 0L, 0L, 0L, null, 0, null, 0L, 0L, 0L, 0L, false, null, 0, 0L, 0, 0, null, null, 33554426
        );

        // The tag set is sized for one element and receives the worker class name as its only tag.
        String[] elements = {DiagnosticsWorker.class.getName()};
        int capacity = MapsKt.mapCapacity(1);
        LinkedHashSet set = new LinkedHashSet(capacity);
        ArrayUtils.addAll(elements, set);

        WorkRequestBuilder builder = new WorkRequestBuilder();
        builder.id = randomUUID;
        builder.workSpec = spec;
        builder.tags = set;

        WorkConstraints constraints = spec.constraints;
        // Content triggers, idle, battery and charging constraints are what an expedited job may
        // not use; only network and storage are allowed.
        boolean hasForbiddenConstraint = !constraints.contentUriTriggers.isEmpty() || 
                                      constraints.requiresDeviceIdle || 
                                      constraints.requiresBatteryNotLow || 
                                      constraints.requiresCharging;

        // Both checks run only for expedited specs, and for the delay a value of zero passes while
        // any positive delay fails.
        if (spec.expedited) {
            if (hasForbiddenConstraint) {
                Preconditions.fail("Expedited jobs only support network and storage constraints");
                return null;
            }
            if (spec.initialDelay > 0) {
                Preconditions.fail("Expedited jobs cannot be delayed");
                return null;
            }
        }

        // A missing description becomes the last dot-separated segment of the class name, so a
        // name ending in .DiagnosticsWorker gives DiagnosticsWorker. Text from either source is
        // cut to its first 127 characters when longer, and shorter text is kept as is.
        String desc = spec.description;
        if (desc == null) {
            List split = StringUtils.split(name, new String[]{"."});
            String str = (split.size() == 1) ? (String) split.get(0) : (String) CollectionsKt.last(split);
            spec.description = (str.length() > 127) ? StringUtils.take(str, 127) : str;
        } else if (desc.length() > 127) {
            spec.description = StringUtils.take(desc, 127);
        }

        // A second random UUID, distinct from builder.id, becomes the new spec's id.
        UUID newUuid = UUID.randomUUID();
        newUuid.getClass();
        String newUuidStr = newUuid.toString();
        newUuidStr.getClass();

        WorkInfoState state = spec.state;
        Object emptyData = Data.EMPTY;
        // New Data objects are built from the first spec's input and output.
        Data inputClone = new Data(spec.input);
        Data outputClone = new Data(spec.output);
        
        Object defaultConstraints = WorkConstraints.DEFAULT;
        constraints.getClass();
        // Each constraint field is copied one at a time; contentUriTriggers is assigned by
        // reference, so both constraint objects hold the same collection.
        WorkConstraints newConstraints = new WorkConstraints();
        newConstraints.requiresBatteryNotLow = constraints.requiresBatteryNotLow;
        newConstraints.requiresStorageNotLow = constraints.requiresStorageNotLow;
        newConstraints.requiresCharging = constraints.requiresCharging;
        newConstraints.requiredNetworkType = constraints.requiredNetworkType;
        newConstraints.requiresDeviceIdle = constraints.requiresDeviceIdle;
        newConstraints.triggerContentUpdateDelay = constraints.triggerContentUpdateDelay;
        newConstraints.contentUriTriggers = constraints.contentUriTriggers;
        newConstraints.triggerMaxContentDelay = constraints.triggerMaxContentDelay;
        newConstraints.triggerContentMaxDelay = constraints.triggerContentMaxDelay;

        // The new spec carries the first spec's timing, backoff, scheduling and description values
        // together with the new id, data objects and constraints.
        WorkSpec newSpec = new WorkSpec(
            newUuidStr, state, name, spec.workerClassName, inputClone, outputClone,
            spec.initialDelay, spec.intervalDuration, spec.flexDuration,
            newConstraints, spec.runAttemptCount, spec.backoffPolicy,
            spec.backoffDelayDuration, spec.lastEnqueueTime, spec.periodCount,
            spec.generation, spec.expedited, spec.outOfQuotaPolicy,
            spec.priority, spec.scheduleRequestedAt, spec.stopReason,
            spec.version, spec.description, spec.foregroundFlag, 524288
        );

        return builder;
    }
}
