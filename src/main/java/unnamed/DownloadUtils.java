package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.StatFs;

import java.io.File;

/** Download preconditions: free space where the files go, and whether the network is metered. */
public final class DownloadUtils {
    private DownloadUtils() {}

    /** Bytes free for the app on the file system of file; 0 when it cannot be read. */
    public static long usableSpace(File file) {
        try {
            return new StatFs(file.getAbsolutePath()).getAvailableBytes();
        } catch (Throwable e) {
            return 0L;
        }
    }

    /** Whether the active network is metered; false when it cannot be told. */
    public static boolean isMeteredNetwork(Context context) {
        try {
            ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
            return manager != null && manager.isActiveNetworkMetered();
        } catch (Throwable e) {
            return false;
        }
    }
}
