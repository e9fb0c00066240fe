/*
 * A Function1 whose behaviour is chosen by queryType. Type 0 lists the decoded outputs of a work
 * spec's prerequisites, 1 bumps its run attempt count and returns the rows changed, 2 runs
 * caller-supplied SQL and maps each row to a WorkSpecEntry, and 3 lists its distinct tags. Any
 * other value sets an undo description on a ValueConsumer. The argument field is read once per
 * invoke and must be set beforehand, and any exception escapes unwrapped through rethrowUnchecked.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WorkSpecQuery implements Function1 {
    /**
     * A work spec id for types 0, 1 and 3, a full SQL query for type 2, and display text for the
     * default branch, where a null becomes "null" in the text.
     */
    public String argument;
    /**
     * Fixed at construction; values 0 to 3 select a database action, and every other value selects
     * the description branch.
     */
    public final byte queryType;

    public WorkSpecQuery(byte queryType) {
        this.queryType = queryType;
    }

    /**
     * object must be a DatabaseConnection for types 0 to 3 and a ValueConsumer otherwise; a wrong
     * type fails with ClassCastException, which leaves through the catch below.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            byte type = queryType;
            String argument = this.argument;
            switch (type) {
                case 0: {
                    DatabaseConnection connection = (DatabaseConnection) object;
                    // Every database branch closes its statement in finally, so a failing bind,
                    // step or decode still releases it before the exception propagates.
                    SqlStatement statement = connection.prepare("SELECT output FROM workspec WHERE id IN\n             (SELECT prerequisite_id FROM dependency WHERE work_spec_id=?)");
                    ArrayList list;
                    try {
                        // Binds the id to the single placeholder; the subquery finds prerequisite
                        // ids through the dependency table and the outer query returns their
                        // output blobs.
                        statement.bindString(argument, 1);
                        list = new ArrayList<>();
                        // step returns true once per row, so with no prerequisites the result is
                        // an empty list; row order is whatever the database yields, since the
                        // query has no ORDER BY.
                        while (statement.step()) {
                            byte[] blob = statement.getBlob(0);
                            list.add(DataSerializer.fromBytes(blob));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 1: {
                    DatabaseConnection connection = (DatabaseConnection) object;
                    // Adds one to run_attempt_count in place, leaving other columns as they are.
                    SqlStatement statement = connection.prepare("UPDATE workspec SET run_attempt_count=run_attempt_count+1 WHERE id=?");
                    int changedRows;
                    try {
                        statement.bindString(argument, 1);
                        statement.step();
                        // Read right after the UPDATE steps and before the statement closes; the
                        // count is 0 when no workspec row has the id, and it is returned boxed as
                        // an Integer.
                        changedRows = ConnectionUtils.changedRows(connection);
                    } finally {
                        statement.close();
                    }
                    return changedRows;
                }
                case 2: {
                    DatabaseConnection connection = (DatabaseConnection) object;
                    // The caller's SQL runs as-is with nothing bound, so it must select every
                    // column named below.
                    SqlStatement statement = connection.prepare(argument);
                    ArrayList list;
                    try {
                        // Column indices are resolved by name once, before stepping, and reused
                        // for every row, so the column order in the query does not matter.
                        int idColumn = ContentRenderer.getColumnIndexOrThrow(statement, "id");
                        int stateColumn = ContentRenderer.getColumnIndexOrThrow(statement, "state");
                        int workerClassNameColumn = ContentRenderer.getColumnIndexOrThrow(statement, "worker_class_name");
                        int inputMergerClassNameColumn = ContentRenderer.getColumnIndexOrThrow(statement, "input_merger_class_name");
                        int inputColumn = ContentRenderer.getColumnIndexOrThrow(statement, "input");
                        int outputColumn = ContentRenderer.getColumnIndexOrThrow(statement, "output");
                        int initialDelayColumn = ContentRenderer.getColumnIndexOrThrow(statement, "initial_delay");
                        int intervalDurationColumn = ContentRenderer.getColumnIndexOrThrow(statement, "interval_duration");
                        int flexDurationColumn = ContentRenderer.getColumnIndexOrThrow(statement, "flex_duration");
                        int runAttemptCountColumn = ContentRenderer.getColumnIndexOrThrow(statement, "run_attempt_count");
                        int backoffPolicyColumn = ContentRenderer.getColumnIndexOrThrow(statement, "backoff_policy");
                        int backoffDelayDurationColumn = ContentRenderer.getColumnIndexOrThrow(statement, "backoff_delay_duration");
                        int lastEnqueueTimeColumn = ContentRenderer.getColumnIndexOrThrow(statement, "last_enqueue_time");
                        int minimumRetentionDurationColumn = ContentRenderer.getColumnIndexOrThrow(statement, "minimum_retention_duration");
                        int scheduleRequestedAtColumn = ContentRenderer.getColumnIndexOrThrow(statement, "schedule_requested_at");
                        int runInForegroundColumn = ContentRenderer.getColumnIndexOrThrow(statement, "run_in_foreground");
                        int outOfQuotaPolicyColumn = ContentRenderer.getColumnIndexOrThrow(statement, "out_of_quota_policy");
                        int periodCountColumn = ContentRenderer.getColumnIndexOrThrow(statement, "period_count");
                        int generationColumn = ContentRenderer.getColumnIndexOrThrow(statement, "generation");
                        int nextScheduleTimeOverrideColumn = ContentRenderer.getColumnIndexOrThrow(statement, "next_schedule_time_override");
                        int nextScheduleTimeOverrideGenerationColumn = ContentRenderer.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
                        int stopReasonColumn = ContentRenderer.getColumnIndexOrThrow(statement, "stop_reason");
                        int traceTagColumn = ContentRenderer.getColumnIndexOrThrow(statement, "trace_tag");
                        int backoffOnSystemInterruptionsColumn = ContentRenderer.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
                        int requiredNetworkTypeColumn = ContentRenderer.getColumnIndexOrThrow(statement, "required_network_type");
                        int requiredNetworkRequestColumn = ContentRenderer.getColumnIndexOrThrow(statement, "required_network_request");
                        int requiresChargingColumn = ContentRenderer.getColumnIndexOrThrow(statement, "requires_charging");
                        int requiresDeviceIdleColumn = ContentRenderer.getColumnIndexOrThrow(statement, "requires_device_idle");
                        int requiresBatteryNotLowColumn = ContentRenderer.getColumnIndexOrThrow(statement, "requires_battery_not_low");
                        int requiresStorageNotLowColumn = ContentRenderer.getColumnIndexOrThrow(statement, "requires_storage_not_low");
                        int triggerContentUpdateDelayColumn = ContentRenderer.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
                        int triggerMaxContentDelayColumn = ContentRenderer.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
                        int contentUriTriggersColumn = ContentRenderer.getColumnIndexOrThrow(statement, "content_uri_triggers");
                        list = new ArrayList<>();
                        while (statement.step()) {
                            String id = statement.getText(idColumn);
                            // Enum-like columns are stored as integers and converted through
                            // ContentRenderer; flag columns are integers in which any nonzero
                            // value means true.
                            WorkState state = ContentRenderer.toWorkState((int) statement.getLong(stateColumn));
                            String workerClassName = statement.getText(workerClassNameColumn);
                            String inputMergerClassName = statement.getText(inputMergerClassNameColumn);
                            WorkData input = DataSerializer.fromBytes(statement.getBlob(inputColumn));
                            WorkData output = DataSerializer.fromBytes(statement.getBlob(outputColumn));
                            long initialDelay = statement.getLong(initialDelayColumn);
                            long intervalDuration = statement.getLong(intervalDurationColumn);
                            long flexDuration = statement.getLong(flexDurationColumn);
                            // Counts, generation and stop reason are read as long and narrowed to
                            // int by the cast.
                            int runAttemptCount = (int) statement.getLong(runAttemptCountColumn);
                            BackoffMode backoffPolicy = ContentRenderer.toBackoffMode((int) statement.getLong(backoffPolicyColumn));
                            long backoffDelayDuration = statement.getLong(backoffDelayDurationColumn);
                            long lastEnqueueTime = statement.getLong(lastEnqueueTimeColumn);
                            long minimumRetentionDuration = statement.getLong(minimumRetentionDurationColumn);
                            long scheduleRequestedAt = statement.getLong(scheduleRequestedAtColumn);
                            boolean runInForeground = (int) statement.getLong(runInForegroundColumn) != 0;
                            QuotaPolicy outOfQuotaPolicy = ContentRenderer.toQuotaPolicy((int) statement.getLong(outOfQuotaPolicyColumn));
                            int periodCount = (int) statement.getLong(periodCountColumn);
                            int generation = (int) statement.getLong(generationColumn);
                            long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideColumn);
                            int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationColumn);
                            int stopReason = (int) statement.getLong(stopReasonColumn);
                            // trace_tag may be NULL, so it is tested first and kept as null rather
                            // than read as text.
                            String traceTag = statement.isNull(traceTagColumn) ? null : statement.getText(traceTagColumn);
                            // Three-valued: NULL stays null, 0 becomes false, and any other value
                            // becomes true.
                            Integer interruptionsFlag = statement.isNull(backoffOnSystemInterruptionsColumn) ? null : (int) statement.getLong(backoffOnSystemInterruptionsColumn);
                            Boolean backoffOnSystemInterruptions = interruptionsFlag != null ? interruptionsFlag != 0 : null;
                            NetworkKind requiredNetworkType = ContentRenderer.toNetworkKind((int) statement.getLong(requiredNetworkTypeColumn));
                            // Network request and content URI triggers are stored as blobs and
                            // decoded by ContentRenderer; the triggers come back as a
                            // LinkedHashSet, which keeps insertion order.
                            NetworkRequestSpec requiredNetworkRequest = ContentRenderer.toNetworkRequest(statement.getBlob(requiredNetworkRequestColumn));
                            boolean requiresCharging = (int) statement.getLong(requiresChargingColumn) != 0;
                            boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleColumn) != 0;
                            boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowColumn) != 0;
                            boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowColumn) != 0;
                            long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayColumn);
                            long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayColumn);
                            LinkedHashSet contentUriTriggers = ContentRenderer.toContentUriTriggers(statement.getBlob(contentUriTriggersColumn));
                            // The network, device-state and content-trigger columns are grouped
                            // into one WorkConstraints, whose arguments put the network request
                            // before the network type.
                            WorkConstraints constraints = new WorkConstraints(requiredNetworkRequest, requiredNetworkType, requiresCharging,
                                    requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                                    triggerMaxContentDelay, contentUriTriggers);
                            // The remaining columns go into the entry in this positional order;
                            // moving a column means matching the WorkSpecEntry constructor's
                            // parameter order.
                            list.add(new WorkSpecEntry(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                                    intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                                    lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                                    periodCount, generation, nextScheduleTimeOverride, nextScheduleTimeOverrideGeneration, stopReason,
                                    traceTag, backoffOnSystemInterruptions));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                case 3: {
                    DatabaseConnection connection = (DatabaseConnection) object;
                    // DISTINCT collapses repeated tags, so each tag appears once; an id with no
                    // tags yields an empty list.
                    SqlStatement statement = connection.prepare("SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
                    ArrayList list;
                    try {
                        statement.bindString(argument, 1);
                        list = new ArrayList<>();
                        while (statement.step()) {
                            list.add(statement.getText(0));
                        }
                    } finally {
                        statement.close();
                    }
                    return list;
                }
                // Any queryType other than 0 to 3 lands here: argument "cats" gives the
                // description "Undo, suggest cats again", and Unit is returned because there is no
                // value.
                default: {
                    ValueConsumer receiver = (ValueConsumer) object;
                    Descriptions.setDescription(receiver, "Undo, suggest " + argument + " again");
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, is rethrown as itself; the throw keyword only makes
            // this statement end the method, since rethrowUnchecked never returns.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The cast to T is erased at run time, so the original throwable is thrown without wrapping
     * while callers need not declare it; the RuntimeException return value is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
