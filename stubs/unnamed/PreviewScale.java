package unnamed;

import android.widget.ImageView;

/** Stand-in for CameraX's PreviewView.ScaleType, with its styled id and the ImageView scale type that shows the frame the same way. */
public enum PreviewScale {
    FILL_START(0, ImageView.ScaleType.CENTER_CROP),
    FILL_CENTER(1, ImageView.ScaleType.CENTER_CROP),
    FILL_END(2, ImageView.ScaleType.CENTER_CROP),
    FIT_START(3, ImageView.ScaleType.FIT_START),
    FIT_CENTER(4, ImageView.ScaleType.FIT_CENTER),
    FIT_END(5, ImageView.ScaleType.FIT_END);

    public final int id;
    public final ImageView.ScaleType imageScale;

    PreviewScale(int id, ImageView.ScaleType imageScale) {
        this.id = id;
        this.imageScale = imageScale;
    }
}
