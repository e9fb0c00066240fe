package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for CameraX's ScreenFlashView: a plain view laid over the preview. */
public final class FlashOverlayView extends View {
    public FlashOverlayView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
