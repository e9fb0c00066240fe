/*
 * Builds a camera preview view in code, applies theme-styled scale and mode values, then overrides
 * them with fixed ones and installs the view as the activity's content. Camera start-up depends on
 * the CAMERA permission: onCreate starts at once when it is granted, and otherwise launches the
 * request whose callback holds this activity. startCamera shares one provider initialization
 * through the CameraXBinder singleton's state, guarded by its lock, and delivers the mapped result
 * on the main executor. copyLumaPlane is a standalone helper that packs image plane bytes.
 */
package com.cytavex.vocaphone.ui;

import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.lang.invoke.VarHandle;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.MutableLiveData;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import kotlin.collections.CollectionsKt;
import unnamed.AnalyzerRoot;
import unnamed.CallbackExecutors;
import unnamed.CameraInitTask;
import unnamed.CameraPreview;
import unnamed.CameraProviderCallback;
import unnamed.CameraXBinder;
import unnamed.ChainedFuture;
import unnamed.CoroutineIo;
import unnamed.DoubleTapListener;
import unnamed.FlashOverlayView;
import unnamed.FutureValue;
import unnamed.ImagePlane;
import unnamed.ProviderInitCallback;
import unnamed.ProviderMapping;
import unnamed.ProviderState;
import unnamed.FutureStep;
import unnamed.ModeParserFactory;
import unnamed.PendingFuture;
import unnamed.PermissionCallback;
import unnamed.PreviewDisplayListener;
import unnamed.PreviewLayoutListener;
import unnamed.PreviewMode;
import unnamed.PreviewPointFactory;
import unnamed.PreviewScale;
import unnamed.PreviewStreamState;
import unnamed.PreviewStyleable;
import unnamed.PreviewTransform;
import unnamed.ViewTreeSetup;
import unnamed.WorkLauncher;

/**
 * Full-screen QR scanner used for pairing. Requests the camera permission when it is missing.
 */
public final class QrPairingActivity extends ComponentActivity {
  public static final int NO_FLAGS = 0;
  /**
   * Single-threaded, so tasks given to it run one at a time in submission order; the shutdown in
   * onDestroy stops it from accepting new ones.
   */
  public final ExecutorService cameraExecutor;
  public CameraPreview barcodeView;
  public final AtomicBoolean scanned = new AtomicBoolean(false);
  public final WorkLauncher analyzerChain;
  public final ActivityResultLauncher<String> permissionLauncher;
  /**
   * Immutable one-entry map that limits decode formats to QR_CODE; a put on it throws
   * UnsupportedOperationException.
   */
  public final Map hints;

  public QrPairingActivity() {
    this.cameraExecutor = Executors.newSingleThreadExecutor();
    // Links head to tail to inner to AnalyzerRoot.DEFAULT; each link's owner is set and fenced
    // before the next link points at it, so no link is published half built.
    final WorkLauncher head = new WorkLauncher((byte) 1);
    final WorkLauncher tail = new WorkLauncher((byte) 25);
    final ViewTreeSetup inner = new ViewTreeSetup((byte) 6);
    inner.owner = AnalyzerRoot.DEFAULT;
    VarHandle.storeStoreFence();
    tail.owner = inner;
    VarHandle.storeStoreFence();
    head.owner = tail;
    VarHandle.storeStoreFence();
    this.analyzerChain = head;
    this.hints = Collections.singletonMap(DecodeHintType.POSSIBLE_FORMATS, (Object) CollectionsKt.listOf(BarcodeFormat.QR_CODE));
    ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
    PermissionCallback callback = new PermissionCallback();
    // The callback gets this activity before registration so the permission result can act on it.
    callback.activity = this;
    VarHandle.storeStoreFence();

    // Register the permission request with the activity result registry. Registration is only
    // allowed before STARTED, so this has to happen in the constructor and not in onCreate.
    this.permissionLauncher = this.registerForActivityResult(contract, callback);
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Created in code with a null AttributeSet, so only theme values reach the styled attribute
    // read below.
    final var barcodeView = new CameraPreview(this, null, 0, 0);
    barcodeView.implementationMode = PreviewMode.PERFORMANCE;
    final var previewViewMeteringPointFactory = new PreviewTransform();
    final var defaultScaleType = previewViewMeteringPointFactory.scaleType = PreviewScale.FILL_CENTER;
    barcodeView.previewTransform = previewViewMeteringPointFactory;
    barcodeView.useDisplayRotation = true;
    final var idleState = PreviewStreamState.IDLE;
    barcodeView.streamState = new MutableLiveData(idleState);
    barcodeView.activeStreamObserver = new AtomicReference<>();
    final var previewStreamStateObserver = new PreviewPointFactory();
    previewStreamStateObserver.matrix = null;
    // The point factory holds the very PreviewTransform instance the view uses, not a copy of it.
    previewStreamStateObserver.transform = previewViewMeteringPointFactory;
    VarHandle.storeStoreFence();
    barcodeView.pointFactory = previewStreamStateObserver;
    final var previewTransformation = new PreviewLayoutListener();
    previewTransformation.preview = barcodeView;
    VarHandle.storeStoreFence();
    barcodeView.layoutListener = previewTransformation;
    final var displayOrientedMeteringPointFactory = new PreviewDisplayListener();
    displayOrientedMeteringPointFactory.preview = barcodeView;
    VarHandle.storeStoreFence();
    barcodeView.displayListener = displayOrientedMeteringPointFactory;
    final var viewPortScaleType = new ViewTreeSetup((byte) 4);
    viewPortScaleType.owner = barcodeView;
    VarHandle.storeStoreFence();
    barcodeView.surfaceCallback = viewPortScaleType;
    CameraPreview.assertMainThread();
    // With a null set and zero style arguments only the theme supplies values; the TypedArray must
    // be recycled, which the finally block does even when a lookup throws.
    final TypedArray attrs = this.getTheme().obtainStyledAttributes(null, PreviewStyleable.ATTRS, 0, 0);
    int attributeState = Build.VERSION.SDK_INT;
    ViewCompat.saveAttributeDataForStyleable(barcodeView, this, PreviewStyleable.ATTRS, null, attrs, 0, 0);

    // Apply the styled scale type and implementation mode; unknown ids are rejected.
    try {
      // Index 1 holds the scale type; when it is absent the default is the current transform's id,
      // so FILL_CENTER stays.
      final int previewScaleTypeId = attrs.getInteger(1, previewViewMeteringPointFactory.scaleType.id);
      PreviewScale scaleType = null;
      // Linear search by id; an id that matches no constant leaves scaleType null and throws just
      // below.
      for (PreviewScale candidate : PreviewScale.values()) {
        if (candidate.id == previewScaleTypeId) {
          scaleType = candidate;
          break;
        }
      }
      if (scaleType == null) {
        throw new IllegalArgumentException("Unknown scale type id " + previewScaleTypeId);
      }
      barcodeView.setScaleType(scaleType);
      final int implementationModeId = attrs.getInteger(0, 0);
      PreviewMode implementationMode = null;
      for (PreviewMode candidate : PreviewMode.values()) {
        // A constant's boolean flag counts as 1 when true and 0 when false, so only ids 0 and 1
        // can match; a styled value of 2 ends in the exception below.
        if ((candidate.flag ? 1 : 0) == implementationModeId) {
          implementationMode = candidate;
          break;
        }
      }
      if (implementationMode == null) {
        throw new IllegalArgumentException("Unknown implementation mode id " + implementationModeId);
      }
      barcodeView.setImplementationMode(implementationMode);
    } finally {
      attrs.recycle();
    }

    ViewConfiguration.get(this).getScaledTouchSlop();
    final var gestureHandler = new ModeParserFactory((byte) 9);
    final var gestureListener = new DoubleTapListener(gestureHandler);
    new GestureDetector(this, gestureListener);
    VarHandle.storeStoreFence();
    // A background that is already set is kept; only a missing one becomes black.
    if (barcodeView.getBackground() == null) {
      barcodeView.setBackgroundColor(barcodeView.getContext().getColor(android.R.color.black));
    }

    final var flashView = new FlashOverlayView(this, null, 0, 0);
    // -1 is opaque white as an ARGB int; alpha 0 hides it at first, and the maximal elevation
    // draws it above its siblings.
    flashView.setBackgroundColor(-1);
    flashView.setAlpha(0.0F);
    flashView.setElevation(Float.MAX_VALUE);
    barcodeView.flashView = flashView;
    flashView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
    VarHandle.storeStoreFence();
    // These fixed values replace the styled mode and scale set in the try block, so the view
    // always ends in COMPATIBLE mode with FILL_CENTER.
    barcodeView.setImplementationMode(PreviewMode.COMPATIBLE);
    barcodeView.setScaleType(defaultScaleType);
    this.barcodeView = barcodeView;
    this.setContentView(barcodeView);
    // A result of 0 is PERMISSION_GRANTED; otherwise the launcher asks the user and starting the
    // camera is left to the registered callback.
    if (this.checkPermission("android.permission.CAMERA", android.os.Process.myPid(), android.os.Process.myUid()) == 0) {
      this.startCamera();
      return;
    }
    this.permissionLauncher.launch("android.permission.CAMERA");
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    cameraExecutor.shutdown();
  }

  // Starts provider initialization once under the lock and reuses the pending future afterwards;
  // the result is handled on the main thread.
  public final void startCamera() {
    final var binder = CameraXBinder.INSTANCE;
    final ProviderState cameraState = binder.cameraState;
    FutureValue providerFuture;
    synchronized (cameraState.lock) {
      // The check and the store of pending happen under one lock, so concurrent callers cannot
      // both build an initialization chain.
      providerFuture = (ChainedFuture) cameraState.pending;
      if (providerFuture == null) {
        CameraInitTask task = new CameraInitTask(this, null);
        ChainedFuture initChain = ChainedFuture.from((FutureValue) cameraState.initialization);
        // The task is wrapped twice, first by invoker and then by wrapper, and transformAsync runs
        // the pair after the stored initialization future, on the callback executor.
        FutureStep invoker = new FutureStep((byte) 11);
        invoker.target = task;
        VarHandle.storeStoreFence();
        FutureStep wrapper = new FutureStep((byte) 7);
        wrapper.target = invoker;
        VarHandle.storeStoreFence();
        PendingFuture pending = CoroutineIo.transformAsync(initChain, wrapper, CallbackExecutors.get());
        // Stored before the lock is released, so the next caller reuses this pending future
        // instead of starting again.
        cameraState.pending = pending;
        ProviderInitCallback updater = new ProviderInitCallback((byte) 15, false);
        updater.holder = cameraState;
        updater.task = task;
        updater.activity = this;
        VarHandle.storeStoreFence();
        CoroutineIo.addCallback(pending, updater, CallbackExecutors.get());
        // Only this first caller gets the nonCancellable wrapper; later callers receive the stored
        // pending future itself.
        providerFuture = CoroutineIo.nonCancellable(pending);
      }
    }

    ProviderMapping failure = new ProviderMapping((byte) 4);
    VarHandle.storeStoreFence();
    ChainedFuture mapped = CoroutineIo.transform(providerFuture, failure, CallbackExecutors.get());
    CameraProviderCallback handler = new CameraProviderCallback((byte) 3);
    handler.future = mapped;
    handler.activity = this;
    VarHandle.storeStoreFence();
    // Listening on the main executor lets the handler work with views, which Android only allows
    // on the main thread.
    mapped.addListener(handler, this.getMainExecutor());
  }

  // Copies a plane into a tightly packed width x height array, honouring row and pixel strides.
  public static byte[] copyLumaPlane(ImagePlane luma, int width, int height) {
    ByteBuffer yBuffer = luma.getBuffer();
    int rowStride = luma.getRowStride();
    int pixelStride = luma.getPixelStride();
    byte[] data;
    // Fast path for packed rows: with width 640, rowStride 640 and pixelStride 1, one bulk read
    // copies 307200 bytes.
    if (pixelStride == 1 && rowStride == width) {
      data = new byte[width * height];
      yBuffer.get(data);
      return data;
    } else {
      byte[] out = new byte[width * height];
      // Holds one padded row; with rowStride 704 and width 640, the last 64 bytes of each row are
      // dropped.
      byte[] rowBytes = new byte[rowStride];

      for (int row = 0; row < height; ++row) {
        yBuffer.position(row * rowStride);
        // When less than a full stride remains after a row start, as can happen on the last row,
        // the read is capped at what remains, which avoids a BufferUnderflowException.
        yBuffer.get(rowBytes, 0, Math.min(rowStride, yBuffer.remaining()));

        for (int col = 0; col < width; ++col) {
          // Keeps every pixelStride-th byte; with pixelStride 2, bytes 0, 2, 4 and so on of each
          // row are taken.
          out[row * width + col] = rowBytes[col * pixelStride];
        }
      }

      return out;
    }
  }
}
