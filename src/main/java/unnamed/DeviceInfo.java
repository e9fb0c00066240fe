package unnamed;

import android.content.Context;
import android.os.Build;

/** The phone as the diagnostics summary (SettingsBlock kind 0) shows it. */
public final class DeviceInfo {
    public final String androidVersion;
    public final int sdkInt;
    public final String deviceName;
    public final String installerName;

    public DeviceInfo(String androidVersion, int sdkInt, String deviceName, String installerName) {
        this.androidVersion = androidVersion;
        this.sdkInt = sdkInt;
        this.deviceName = deviceName;
        this.installerName = installerName;
    }

    /** This phone: its Android release, maker and model, and the app store the app came from ("Unknown" when none says). */
    public static DeviceInfo of(Context context) {
        String installer = null;
        try {
            installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (IllegalArgumentException e) {
            installer = null;
        }
        return new DeviceInfo(String.valueOf(Build.VERSION.RELEASE), Build.VERSION.SDK_INT,
                Build.MANUFACTURER + " " + Build.MODEL, installer != null ? installer : "Unknown");
    }
}
