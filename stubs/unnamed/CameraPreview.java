package unnamed;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stand-in for CameraX's PreviewView (CameraX is not served): a frame layout in which the stand-in
 * camera (CameraXBinder) shows its image; the scale type applies to that image.
 */
public final class CameraPreview extends FrameLayout {
    public PreviewMode implementationMode;
    public PreviewTransform previewTransform;
    public boolean useDisplayRotation;
    public MutableLiveData streamState;
    public AtomicReference activeStreamObserver;
    public PreviewPointFactory pointFactory;
    public PreviewLayoutListener layoutListener;
    public PreviewDisplayListener displayListener;
    public Object surfaceCallback;
    public FlashOverlayView flashView;

    public CameraPreview(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** As CameraX's Threads.checkMainThread. */
    public static void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    public void setScaleType(PreviewScale scaleType) {
        previewTransform.scaleType = scaleType;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof ImageView) {
                ((ImageView) child).setScaleType(scaleType.imageScale);
            }
        }
    }

    public void setImplementationMode(PreviewMode mode) {
        implementationMode = mode;
    }
}
