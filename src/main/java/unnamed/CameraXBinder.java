/*
 * Process-wide entry point that binds camera use cases to an owner and checks whether a selector
 * matches any camera. The static block builds one shared WordForms state, attaches the lazily
 * created CameraRegistry singleton to it, and only then publishes INSTANCE. Both methods read the
 * camera context from that state inside a trace section and hand the real work to WordForms or to
 * the selector.
 */
package unnamed;

import android.os.Trace;

import java.lang.invoke.VarHandle;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class CameraXBinder {
  public static final CameraXBinder INSTANCE;

  public WordForms cameraState;

  static {
    WordForms context = new WordForms(0);

    context.lock = new Object();
    context.initState = InitStates.INITIAL;

    CameraRegistry threadUtil = null;

    // Shared registry, created lazily once
    synchronized (CameraRegistry.LOCK) {
      // The null check and the creation both happen under CameraRegistry.LOCK, so two threads
      // entering here cannot both create a registry.
      CameraRegistry instance = CameraRegistry.instance;

      if (instance == null) {
        threadUtil = new CameraRegistry();

        threadUtil.lock = new Object();
        threadUtil.entries = new HashMap<>();
        threadUtil.owners = new HashMap<>();
        threadUtil.pending = new ArrayDeque<>();

        // The fence keeps the field stores above from being reordered after the store that
        // publishes the registry.
        VarHandle.storeStoreFence();

        CameraRegistry.instance = threadUtil;

        instance = threadUtil;
      }

      threadUtil = instance;
    }

    context.registry = threadUtil;
    context.cameras = new HashMap<>();
    context.owners = new HashSet<>();

    VarHandle.storeStoreFence();

    CameraXBinder binder = new CameraXBinder();

    binder.cameraState = context;

    VarHandle.storeStoreFence();

    INSTANCE = binder;
  }

  public final void bindToLifecycle(OwnerHandle owner, CameraChooser cameraSelector,
                      CameraUseCase... useCases) {
    WordForms cameraState = this.cameraState;

    // The varargs array is copied, so later changes by the caller do not reach the list handed to
    // the binder.
    CameraUseCase[] useCaseArray = Arrays.copyOf(useCases, useCases.length);

    Trace.beginSection(TraceHelpers.sectionName("CX:bindToLifecycle"));
    try {
      CameraContext context = (CameraContext) cameraState.cameraContext;

      int mode;

      // A missing context counts as mode 0; a context without an entry means initialization has
      // not finished, and mode 2 is rejected below as concurrent camera mode, as its message
      // states.
      if (context == null) mode = 0;
      else {
        CameraEntry cameraEntry = context.entry;

        if (cameraEntry == null) throw new IllegalStateException("CameraX not initialized yet.");

        mode = cameraEntry.modeSource.currentMode();
      }

      if (mode == 2) throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first");

      cameraState.setMode(1);

      WordForms.bindUseCases(
              cameraState, owner, cameraSelector,
              new UseCaseBundle(ArrayHelpers.toList(useCaseArray), CollectionDefaults.EMPTY));

    } finally {
      Trace.endSection();
    }
  }

  public final boolean hasCamera(CameraChooser cameraSelector) {
    WordForms cameraState = this.cameraState;

    Trace.beginSection(TraceHelpers.sectionName("CX:hasCamera"));

    boolean found = false;

    try {
      CameraContext cameraContext = (CameraContext) cameraState.cameraContext;

      // Throws IllegalArgumentException when no camera matches
      cameraSelector.filter(cameraContext.repository.cameras());

      // Reached only when filter returns normally; an IllegalArgumentException leaves found false,
      // while any other exception still propagates after the trace section ends.
      found = true;
    } catch (IllegalArgumentException ignored) {
    } finally {
      Trace.endSection();
    }

    return found;
  }
}
