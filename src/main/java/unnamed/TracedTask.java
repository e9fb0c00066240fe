/*
 * Runs one of three jobs chosen by index, with the five Object fields carrying its inputs. Index 0
 * measures text inside a nested mutable snapshot and then applies that snapshot's changes. Index 1
 * applies system bar styles to an activity window. Any other index runs a body, optionally inside
 * a trace section, and reports success or failure to both an emitter and a result handler.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Trace;
import android.view.View;
import android.view.Window;

import com.cytavex.vocaphone.ui.MainActivity;

import java.lang.invoke.VarHandle;

public final class TracedTask implements Runnable {
    public Object first;
    public Object second;
    public Object label;
    public Object activity;
    public Object view;
    public final int index;

    public TracedTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        switch (this.index) {
            case 0:
                TextStyle style = (TextStyle) this.first;
                FontResolver font = (FontResolver) this.second;
                String primaryText = (String) this.label;
                Density fontFamilyResolver = (Density) this.activity;
                SnapshotBuilder textRange = (SnapshotBuilder) this.view;
                // The section is ended in the outer finally, so it closes even when snapshot
                // creation or measurement throws.
                Trace.beginSection("BackgroundTextMeasurement");
                try {
                    Snapshot current = Snapshots.currentSnapshot();
                    MutableSnapshot parent = current instanceof MutableSnapshot ? (MutableSnapshot) current : null;
                    MutableSnapshot mutableSnapshot;
                    // Measurement needs a writable nested snapshot. When the current snapshot is
                    // not mutable, or nesting returns null, the task throws before measuring
                    // anything.
                    if (parent == null || (mutableSnapshot = parent.takeNestedMutableSnapshot(null, null)) == null) {
                        throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
                    }
                    try {
                        // makeCurrent returns the previous snapshot, which restoreCurrent
                        // reinstates in finally, so the thread is never left on the nested
                        // snapshot.
                        Snapshot snapshot = mutableSnapshot.makeCurrent();
                        try {
                            TextStyle style_2 = ComposerExtensions.resolveDefaults(style, font);
                            EmptyCollection emptyItems = EmptyCollection.INSTANCE;
                            Measurer measurer = new Measurer(primaryText, style_2, emptyItems, emptyItems, textRange, fontFamilyResolver);
                            measurer.prepare();
                            measurer.measure();
                        } finally {
                            Snapshot.restoreCurrent(snapshot);
                        }
                    } catch (Throwable th) {
                        // On failure the nested snapshot is disposed without being applied, so no
                        // partial measurement state reaches the parent.
                        mutableSnapshot.dispose();
                        throw th;
                    }
                    try {
                        // Changes reach the parent only after measuring succeeds. check() throws
                        // when the apply did not succeed, and dispose runs in either case.
                        mutableSnapshot.apply().check();
                    } finally {
                        mutableSnapshot.dispose();
                    }
                } finally {
                    Trace.endSection();
                }
                return;
            case 1:
                ColorProvider colorProvider = (ColorProvider) this.first;
                SystemBarStyle colorScale = (SystemBarStyle) this.second;
                SystemBarStyle containerColorScale = (SystemBarStyle) this.label;
                Activity activity = (MainActivity) this.activity;
                View view = (View) this.view;
                Window window = activity.getWindow();
                window.getClass();
                // Each style's darkModeCheck is evaluated against the view's current resources.
                // The two results go to applySystemBarStyles in the same order as the two styles.
                Action0 action0 = colorScale.darkModeCheck;
                Resources resources = view.getResources();
                resources.getClass();
                boolean appBarIsLight = ((Boolean) action0.invoke(resources)).booleanValue();
                Action0 action02 = containerColorScale.darkModeCheck;
                Resources resources2 = view.getResources();
                resources2.getClass();
                colorProvider.applySystemBarStyles(colorScale, containerColorScale, window, view, appBarIsLight, ((Boolean) action02.invoke(resources2)).booleanValue());
                return;
            default:
                EmptyMarker receiver = (EmptyMarker) this.first;
                String type = (String) this.label;
                Callback0 body = (Callback0) this.second;
                Emitter emitter = (Emitter) this.activity;
                ResultHandler host = (ResultHandler) this.view;
                receiver.getClass();
                // Tracing is read once, so begin and end stay paired even if the setting changes
                // while the body runs.
                boolean tracing = Tracing.isEnabled();
                try {
                    if (tracing) {
                        Trace.beginSection(TraceLabels.sectionName(type));
                    }
                    try {
                        // The body's return value is ignored; only whether it throws matters.
                        body.get();
                        OperationSuccess event = OperationState.SUCCESS;
                        emitter.emit(event);
                        host.set(event);
                        return;
                    } catch (Throwable th) {
                        // Any Throwable, including errors, becomes a failure event carrying it.
                        // The fence orders the field write before the event is emitted, and the
                        // host receives the same throwable.
                        OperationFailure event2 = new OperationFailure();
                        event2.throwable = th;
                        VarHandle.storeStoreFence();
                        emitter.emit(event2);
                        host.setException(th);
                        return;
                    }
                } finally {
                    if (tracing) {
                        Trace.endSection();
                    }
                }
        }
    }
}
