/*
 * Reacts to a work state change by packaging the work id with the dispatcher's schedulers,
 * processor and database into a start-work task and submitting it to the task executor.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

/**
 * Hands state changes off to the task executor.
 */
public final class WorkDispatcher implements StateChangeListener {
  public TaskExecutor executor;
  public List schedulers;
  public WorkProcessor processor;
  public WorkDatabase database;

  @Override
  public final void onStateChanged(final WorkSpecId spec, final boolean notify) {
    final StartWorkRunnable task = new StartWorkRunnable(0);
    task.schedulers = schedulers;
    task.workId = spec;
    task.processor = processor;
    task.database = database;
    executor.execute(task);
  }
}
