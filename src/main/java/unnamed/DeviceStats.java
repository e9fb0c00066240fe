package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.StatFs;

import java.util.List;

/** Memory, storage, downloaded models and processor, as the diagnostics summary (SettingsBlock kind 0) shows them. */
public final class DeviceStats {
    public final long freeMemory;
    public final long totalMemory;
    public final long freeStorage;
    public final long totalStorage;
    public final List models;
    public final long modelsSize;
    public final int cores;
    public final String processorName;

    public DeviceStats(long freeMemory, long totalMemory, long freeStorage, long totalStorage, List models, long modelsSize,
                       int cores, String processorName) {
        this.freeMemory = freeMemory;
        this.totalMemory = totalMemory;
        this.freeStorage = freeStorage;
        this.totalStorage = totalStorage;
        this.models = models;
        this.modelsSize = modelsSize;
        this.cores = cores;
        this.processorName = processorName;
    }

    /** Now, on this phone; models are the downloaded models and modelsSize the bytes they take. */
    public static DeviceStats of(Context context, List models, long modelsSize) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            manager.getMemoryInfo(memory);
        }
        StatFs storage = new StatFs(context.getFilesDir().getPath());
        String processor = android.os.Build.VERSION.SDK_INT >= 31 ? android.os.Build.SOC_MODEL : android.os.Build.HARDWARE;
        return new DeviceStats(memory.availMem, memory.totalMem, storage.getAvailableBytes(), storage.getTotalBytes(), models,
                modelsSize, Runtime.getRuntime().availableProcessors(),
                processor == null || "unknown".equals(processor) ? "" : processor);
    }
}
