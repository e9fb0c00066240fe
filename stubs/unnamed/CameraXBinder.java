package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for CameraX's ProcessCameraProvider (CameraX is not served; the project's own copy of it,
 * src/main/java/unnamed/CameraXBinder.java, stays out of the build). Binding shows the camera image in
 * the preview and, while the owner is at least STARTED, hands the analyzer a frame of it every
 * 100 ms on the analyzer's executor, waiting for each frame to be closed before the next.
 */
public final class CameraXBinder {
    public static final CameraXBinder INSTANCE = new CameraXBinder();
    private static final long FRAME_INTERVAL_MS = 100;

    public final ProviderState cameraState = new ProviderState();
    private final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "camera-standin");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> stream;
    private Binding bound;

    private final class Binding implements DefaultLifecycleObserver {
        final LifecycleOwner owner;
        final CameraInitTask camera;
        final Executor executor;
        final FrameAnalyzer analyzer;
        volatile boolean started;
        volatile CameraFrame inFlight;

        Binding(LifecycleOwner owner, CameraInitTask camera, Executor executor, FrameAnalyzer analyzer) {
            this.owner = owner;
            this.camera = camera;
            this.executor = executor;
            this.analyzer = analyzer;
        }

        @Override
        public void onStart(LifecycleOwner o) {
            started = true;
        }

        @Override
        public void onStop(LifecycleOwner o) {
            started = false;
        }

        @Override
        public void onDestroy(LifecycleOwner o) {
            unbindAll();
        }

        void tick() {
            CameraFrame previous = inFlight;
            if (!started || (previous != null && !previous.isClosed())) {
                return;
            }
            CameraFrame frame = new CameraFrame(camera.luma, camera.width, camera.height);
            inFlight = frame;
            executor.execute(() -> analyzer.analyze(frame));
        }
    }

    /** Binds the preview and the analysis to owner's lifecycle; call on the main thread. */
    public synchronized void bindToLifecycle(LifecycleOwner owner, CameraPreview preview, Executor executor,
            FrameAnalyzer analyzer) {
        CameraInitTask camera = cameraState.camera;
        if (camera == null) {
            throw new IllegalStateException("The camera provider is not initialized.");
        }
        unbindAll();
        Binding binding = new Binding(owner, camera, executor, analyzer);
        binding.started = owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED);
        owner.getLifecycle().addObserver(binding);
        bound = binding;
        if (preview != null) {
            ImageView view = new ImageView(preview.getContext());
            view.setImageBitmap(camera.image);
            view.setScaleType(preview.previewTransform.scaleType.imageScale);
            preview.removeAllViews();
            preview.addView(view);
            preview.streamState.setValue(PreviewStreamState.STREAMING);
        }
        stream = clock.scheduleWithFixedDelay(binding::tick, 0, FRAME_INTERVAL_MS, TimeUnit.MILLISECONDS);
    }

    public synchronized void unbindAll() {
        if (stream != null) {
            stream.cancel(false);
            stream = null;
        }
        Binding binding = bound;
        bound = null;
        if (binding != null) {
            Runnable remove = () -> binding.owner.getLifecycle().removeObserver(binding);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                remove.run();
            } else {
                new Handler(Looper.getMainLooper()).post(remove);
            }
        }
    }
}
