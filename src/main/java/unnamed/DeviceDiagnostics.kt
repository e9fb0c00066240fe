/*
 * Builds an OnDeviceDiagnostics snapshot from the activity manager's memory info, the app files
 * directory's file system, build constants and the first CPU features line of /proc/cpuinfo, plus
 * the model list and size the caller passes.
 */
@file:JvmName("DeviceDiagnostics")

package unnamed

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.StatFs
import java.io.File

/**
 * The device snapshot of the diagnostics summary (SettingsBlock kind 0), now, on this phone:
 * [modelIds] are the downloaded models and [modelBytes] the bytes they take.
 */
fun collectDiagnostics(context: Context, modelIds: List<String>, modelBytes: Long): OnDeviceDiagnostics {
    val memory = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.getMemoryInfo(memory)
    val storage = StatFs(context.filesDir.path)
    // Build.SOC_MODEL exists only from API 31, so older devices report Build.HARDWARE.
    val soc = if (Build.VERSION.SDK_INT >= 31) Build.SOC_MODEL else Build.HARDWARE
    val features = runCatching { File("/proc/cpuinfo").readLines() }.getOrDefault(emptyList())
        .firstOrNull { it.startsWith("Features") || it.startsWith("flags") }
    return OnDeviceDiagnostics().apply {
        totalRamBytes = memory.totalMem
        availRamBytes = memory.availMem
        totalStorageBytes = storage.totalBytes
        availStorageBytes = storage.availableBytes
        modelStorageBytes = modelBytes
        downloadedModelIds = modelIds
        cpuCores = Runtime.getRuntime().availableProcessors()
        abi = Build.SUPPORTED_ABIS.firstOrNull() ?: ""
        this.soc = if (soc == null || soc == "unknown") "" else soc
        // Example: "Features : fp asimd" becomes [fp, asimd], with empty pieces from repeated
        // spaces dropped.
        cpuFeatures = features?.substringAfter(':')?.trim()?.split(' ')?.filter { it.isNotEmpty() } ?: emptyList<String>()
    }
}
