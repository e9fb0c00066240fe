package unnamed

import android.os.Build

/** What the device allows the keyboard. */
object DeviceSupport {
    /** Keeping the microphone warm from the keyboard needs Android 11 (API 30) or later. */
    @JvmStatic
    fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
}
