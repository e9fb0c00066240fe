package unnamed;

import java.util.Set;

/**
 * The state of the local speech models that ModelManager publishes: which are installed, which is
 * downloading (with its progress), which is loading or loaded, and the last message.
 */
public final class ConfigState {
    /** Ids of the installed (verified) models. */
    public final Set installedIds;
    /** Id of the model being downloaded, or null. */
    public final String downloadName;
    /** Id of the model chosen for dictation when the download started. */
    public final String selectedId;
    /** Download progress in percent. */
    public final int progress;
    /** Last message for the user (a finished or failed download), or null. */
    public final String message;
    /** The space value stored by the settings when the manager started. */
    public final long spaceValue;
    /** Id of the model being loaded, or null. */
    public final String loadingName;
    public final long downloadedBytes;
    public final long totalBytes;
    /** elapsedRealtime when the download started. */
    public final long startedAt;
    /** Time spent transcribing with the loaded model, in milliseconds. */
    public final long elapsedTime;
    /** Free bytes in the models directory when last measured. */
    public final long availableSpace;
    /** Whether the network was metered when last measured. */
    public final boolean metered;
    /** Id of the model whose last download failed, or null. */
    public final String failedId;
    /** Whether that failed download was a forced re-download. */
    public final boolean failedForced;
    /** Id of a model whose notice is still shown, or null. */
    public final String noticeId;

    public ConfigState(Set installedIds, String downloadName, String selectedId, int progress, String message, long spaceValue,
            String loadingName, long downloadedBytes, long totalBytes, long startedAt, long elapsedTime, long availableSpace,
            boolean metered, String failedId, boolean failedForced, String noticeId) {
        this.installedIds = installedIds;
        this.downloadName = downloadName;
        this.selectedId = selectedId;
        this.progress = progress;
        this.message = message;
        this.spaceValue = spaceValue;
        this.loadingName = loadingName;
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
        this.startedAt = startedAt;
        this.elapsedTime = elapsedTime;
        this.availableSpace = availableSpace;
        this.metered = metered;
        this.failedId = failedId;
        this.failedForced = failedForced;
        this.noticeId = noticeId;
    }

    /** A copy with the given values; each set mask bit (bit n for field n) keeps the field of state. */
    public static ConfigState copy(ConfigState state, Set installedIds, String downloadName, String selectedId, int progress,
            String message, long spaceValue, String loadingName, long downloadedBytes, long totalBytes, long startedAt,
            long elapsedTime, long availableSpace, boolean metered, String failedId, boolean failedForced, String noticeId, int mask) {
        return new ConfigState(
                (mask & 0x1) != 0 ? state.installedIds : installedIds,
                (mask & 0x2) != 0 ? state.downloadName : downloadName,
                (mask & 0x4) != 0 ? state.selectedId : selectedId,
                (mask & 0x8) != 0 ? state.progress : progress,
                (mask & 0x10) != 0 ? state.message : message,
                (mask & 0x20) != 0 ? state.spaceValue : spaceValue,
                (mask & 0x40) != 0 ? state.loadingName : loadingName,
                (mask & 0x80) != 0 ? state.downloadedBytes : downloadedBytes,
                (mask & 0x100) != 0 ? state.totalBytes : totalBytes,
                (mask & 0x200) != 0 ? state.startedAt : startedAt,
                (mask & 0x400) != 0 ? state.elapsedTime : elapsedTime,
                (mask & 0x800) != 0 ? state.availableSpace : availableSpace,
                (mask & 0x1000) != 0 ? state.metered : metered,
                (mask & 0x2000) != 0 ? state.failedId : failedId,
                (mask & 0x4000) != 0 ? state.failedForced : failedForced,
                (mask & 0x8000) != 0 ? state.noticeId : noticeId);
    }

    @Override
    public String toString() {
        return "ConfigState(installed=" + installedIds + ", downloading=" + downloadName + ", progress=" + progress
                + ", message=" + message + ", loading=" + loadingName + ", failed=" + failedId + ")";
    }
}
