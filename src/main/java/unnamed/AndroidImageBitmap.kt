package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap

/** ui-graphics' Android ImageBitmap (internal there) under the name the files use: the served one, made by asImageBitmap. */
class AndroidImageBitmap(val bitmap: Bitmap) : ImageBitmap by bitmap.asImageBitmap()

/** ImageBitmapConfig's value (Argb8888 0, Alpha8 1, Rgb565 2, F16 3, Gpu 4) as the platform's Bitmap.Config. */
fun UiKit.bitmapConfig(config: Int): Bitmap.Config = when (config) {
    1 -> Bitmap.Config.ALPHA_8
    2 -> Bitmap.Config.RGB_565
    3 -> Bitmap.Config.RGBA_F16
    4 -> Bitmap.Config.HARDWARE
    else -> Bitmap.Config.ARGB_8888
}
