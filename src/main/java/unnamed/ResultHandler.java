/*
 * One Callback class whose variant byte picks among six behaviours; flag and the three Object
 * fields hold captured values typed per variant. The one-byte constructor leaves them for the
 * creator to fill, while the four-argument one builds variant 1. Branches 2 and 3 return a value;
 * all others return Unit.
 */
package unnamed;

import android.os.Trace;

import androidx.work.Worker;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class ResultHandler implements Callback {
    public final byte variant;
    public boolean flag;
    public Object first;
    public Object second;
    public Object third;

    public ResultHandler(byte b) {
        this.variant = b;
    }

    public ResultHandler(boolean z, ConfigState modelState, Callback onActiveVariantChange, MutableState pendingModel) {
        this.variant = (byte) 1;
        this.flag = z;
        this.first = modelState;
        this.second = onActiveVariantChange;
        this.third = pendingModel;
    }

    @Override // unnamed.Callback
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Variant 0 draws the bitmap with the transform only when the isEnabled action returns
            // true, mirrored horizontally when flag is set.
            case 0: {
                Action isEnabled = (Action) this.first;
                boolean mirror = this.flag;
                BitmapImage bitmap = (BitmapImage) this.second;
                RenderState transform = (RenderState) this.third;
                RenderScope scope = (RenderScope) obj;
                scope.open();
                DrawLayer canvas = scope.layer;
                if ((Boolean) isEnabled.invoke()) {
                    if (mirror) {
                        long timestamp = canvas.timestamp();
                        StateStack stateStack = canvas.stack;
                        // The flip is applied after marking the state stack and the finally block
                        // restores to that mark, so it does not carry into later drawing even when
                        // draw throws.
                        long mark = stateStack.mark();
                        stateStack.guard().lock();
                        try {
                            ((WorkLauncher) stateStack.target).scale(-1.0f, 1.0f, timestamp);
                            RenderHelper.draw(scope, bitmap, transform);
                        } finally {
                            StringFormatter.restore(stateStack, mark);
                        }
                    } else {
                        RenderHelper.draw(scope, bitmap, transform);
                    }
                }
                return unit;
            }

            // Variant 1: with flag set and the config having no entries or being locked, the model
            // is parked in pendingModel instead of being passed to onActiveVariantChange.
            case 1: {
                boolean z = this.flag;
                ConfigState modelState = (ConfigState) this.first;
                Callback onActiveVariantChange = (Callback) this.second;
                MutableState pendingModel = (MutableState) this.third;
                ModelSpec model = (ModelSpec) obj;
                model.getClass();
                if (z && (modelState.entries.isEmpty() || modelState.locked)) {
                    pendingModel.setValue(model);
                } else {
                    onActiveVariantChange.invoke(model);
                }
                return unit;
            }

            case 2:
                // Variant 2 returns a new SearchResultFunction for the query.
                return new SearchResultFunction(this.flag, (Action) this.first, (Action) this.second, (Query) obj, (Callback) this.third);

            case 3: {
                SuggestionEngine engine = (SuggestionEngine) this.first;
                boolean z = this.flag;
                Set set = (Set) this.second;
                Set set2 = (Set) this.third;
                String word = (String) obj;
                word.getClass();
                // Variant 3 answers true when the engine does not report the word as misspelled
                // under flag and the two captured sets.
                return !engine.isMisspelled(word, null, z, set, set2);
            }

            case 4: {
                // Variant 4 binds the captured list into the container: its size, a key lambda and
                // a type lambda that both read the list, and a composable lambda built around a
                // ChoiceListBlock holding the list, settings, enabled flag and selection callback.
                List list = (List) this.first;
                AppSettings settings = (AppSettings) this.second;
                boolean z = this.flag;
                Callback callback = (Callback) this.third;
                Container container = (Container) obj;
                container.getClass();
                WireValueProperty receiver = WireValueProperty.INSTANCE;
                int size = list.size();
                ItemLambda keyLambda = new ItemLambda((byte) 7);
                keyLambda.source = list;
                VarHandle.storeStoreFence();
                ItemLambda typeLambda = new ItemLambda((byte) 8);
                typeLambda.source = list;
                VarHandle.storeStoreFence();
                ChoiceListBlock choiceListBlock = new ChoiceListBlock();
                choiceListBlock.items = list;
                choiceListBlock.settings = settings;
                choiceListBlock.enabled = z;
                choiceListBlock.onSelect = callback;
                VarHandle.storeStoreFence();
                container.bind(size, keyLambda, typeLambda, new ComposableLambdaImpl3(802480018, true, choiceListBlock));
                return unit;
            }

            case 5: {
                // Variant 5 handles the end of a model download task; obj is its failure, or null
                // on success.
                CompanionAppController controller = (CompanionAppController) this.first;
                TaskHandle handle = (TaskHandle) this.second;
                ModelSpec model = (ModelSpec) this.third;
                boolean z = this.flag;
                Throwable e = (Throwable) obj;
                TaskHandle activeTask = controller.activeTask;
                AppContext appContext = controller.appContext;
                // activeTask is cleared only while it still points to this handle, so a task
                // started since then stays registered.
                if (activeTask == handle) {
                    controller.activeTask = null;
                }
                // Cancellation is tested first so it is never reported as a failure; any other
                // throwable is INTEGRITY_FAILED when it or its direct cause is an
                // IntegrityException, and FAILED otherwise.
                if (e instanceof CancellationException) {
                    appContext.downloads.setStatus(model, DownloadStatus.CANCELLED);
                } else if (e != null) {
                    appContext.downloads.setStatus(model,
                            !(e instanceof IntegrityException) && !(e.getCause() instanceof IntegrityException) ? DownloadStatus.FAILED
                            : DownloadStatus.INTEGRITY_FAILED);
                } else {
                    appContext.downloads.setStatus(model, DownloadStatus.COMPLETED);
                    // Only a successful download with flag set launches the follow-up
                    // ControllerTask in the app scope.
                    if (z) {
                        CoroutineUtils.launch(appContext.scope, null, null, new ControllerTask(controller, model, null, (byte) 1), 3);
                    }
                }
                return unit;
            }

            default: {
                // Any other variant handles a finished worker run; obj is its failure or null.
                Worker worker = (Worker) this.first;
                boolean z = this.flag;
                String traceTag = (String) this.second;
                WorkerRun run = (WorkerRun) this.third;
                Throwable e = (Throwable) obj;
                if (e instanceof WorkerStoppedException) {
                    int stopReason = ((WorkerStoppedException) e).stopReason;
                    // compareAndSet writes the stop reason only while the stored value is still
                    // -256, so a reason already stored is not overwritten.
                    worker.c.compareAndSet(-256, stopReason);
                }
                // Trace.endAsyncSection must get the name and cookie used when the section began;
                // here they are the section name for traceTag and the work spec's hashCode, and
                // only when flag is set.
                if (z && traceTag != null) {
                    TraceHelper tracer = run.configuration.tracer;
                    int hashCode = run.workSpec.hashCode();
                    tracer.getClass();
                    Trace.endAsyncSection(TraceUtil.sectionName(traceTag), hashCode);
                }
                return unit;
            }
        }
    }
}
