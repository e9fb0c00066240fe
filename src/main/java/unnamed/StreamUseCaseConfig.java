/*
 * Camera stream use-case rules. Two static tables map stream use-case numbers to the capture types
 * they allow: one for stream sharing and one for everything else. applyStreamUseCase writes the
 * use case into a copy of a config only when the value would change. isSupportedCombination checks
 * a capture type against the right table. shouldUseUnderExposureQuirk decides from the extension
 * mode in the config and the capture type.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.PreviewUnderExposureQuirk;

import java.util.List;
import java.util.Set;

public abstract class StreamUseCaseConfig {

    /**
     * Option key of type long with a null default.
     */
    public static final ConfigOption STREAM_USE_CASE_KEY = ConfigOption.create("camera2.streamSpec.streamUseCase", long.class, null);
    public static final WordIndex supportedCombinations;
    public static final WordIndex streamSharingCombinations;

    static {
        WordIndex highSpeedVideoSupportedCombinations = new WordIndex();
        Long highSpeedVideoStreamUseCase = 4L;
        // Keys 4 and 1 allow PREVIEW, METERING_REPEATING and IMAGE_ANALYSIS, key 2 allows
        // IMAGE_CAPTURE and key 3 allows VIDEO_CAPTURE; any other key is unsupported.
        highSpeedVideoSupportedCombinations.put(highSpeedVideoStreamUseCase, ArrayUtil.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS}));
        Long highSpeedVideoStreamSharingUseCase = 1L;
        highSpeedVideoSupportedCombinations.put(highSpeedVideoStreamSharingUseCase, ArrayUtil.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.METERING_REPEATING, CaptureType.IMAGE_ANALYSIS}));
        highSpeedVideoSupportedCombinations.put(2L, Dispatcher.setOf(CaptureType.IMAGE_CAPTURE));
        Long highSpeedVideoCaptureUseCase = 3L;
        highSpeedVideoSupportedCombinations.put(highSpeedVideoCaptureUseCase, Dispatcher.setOf(CaptureType.VIDEO_CAPTURE));
        supportedCombinations = highSpeedVideoSupportedCombinations.build();

        WordIndex streamSharingSupportedCombinations = new WordIndex();
        // Key 4 allows PREVIEW, IMAGE_CAPTURE and VIDEO_CAPTURE, and key 3 allows PREVIEW and
        // VIDEO_CAPTURE.
        streamSharingSupportedCombinations.put(highSpeedVideoStreamUseCase, ArrayUtil.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.IMAGE_CAPTURE, CaptureType.VIDEO_CAPTURE}));
        streamSharingSupportedCombinations.put(highSpeedVideoCaptureUseCase, ArrayUtil.toSet(new CaptureType[]{CaptureType.PREVIEW, CaptureType.VIDEO_CAPTURE}));
        streamSharingCombinations = streamSharingSupportedCombinations.build();
    }

    public static FrozenConfig applyStreamUseCase(ConfigSource config, Long streamUseCase) {
        // Null means nothing needs to change. For example, stored 3 with request 3 returns null,
        // while stored 3 with request 4, or no stored key, returns a copy holding the new value.
        if (config.containsOption(STREAM_USE_CASE_KEY) && ObjectUtils.areEqual(config.retrieveOption(STREAM_USE_CASE_KEY), streamUseCase)) {
            return null;
        }

        MutableConfig configBuilder = MutableConfig.from(config);
        configBuilder.insertOption(STREAM_USE_CASE_KEY, streamUseCase);
        return new FrozenConfig(configBuilder);
    }

    /**
     * Checks if the target UseCase is included in the set of supported combinations corresponding
     * to the longValue value of the StreamUseCase
     */
    public static boolean isSupportedCombination(CaptureType current, long streamUseCase, List<CaptureType> attachedUseCases) {
        // For stream sharing, the attached list must match the table's set in size and membership.
        // For example, key 3 with [PREVIEW, VIDEO_CAPTURE] is true, and with [PREVIEW] alone it is
        // false.
        if (current == CaptureType.STREAM_SHARING) {
            if (!streamSharingCombinations.containsKey(streamUseCase)) {
                return false;
            }

            Set<?> streamSharingUseCases = (Set<?>) streamSharingCombinations.get(streamUseCase);
            if (attachedUseCases.size() != streamSharingUseCases.size()) {
                return false;
            }

            for (CaptureType u : attachedUseCases) {
                if (!streamSharingUseCases.contains(u)) {
                    return false;
                }
            }
            return true;
        } else {
            // Other capture types only need to be in the set for the key; attachedUseCases is not
            // consulted. For example, IMAGE_ANALYSIS with key 4 is true and with key 2 is false.
            if (!supportedCombinations.containsKey(streamUseCase)) {
                return false;
            }

            Set<?> useCaseSet = (Set<?>) supportedCombinations.get(streamUseCase);
            if (!useCaseSet.contains(current)) {
                return false;
            }
            return true;
        }
    }

    public static boolean shouldUseUnderExposureQuirk(ConfigSource config, CaptureType useCases) {
        // The quirk is considered only when it is not disabled, which defaults to false, and the
        // config carries an extension mode.
        Boolean disableUnderExposureQuirk = (Boolean) config.retrieveOptionOrDefault(UseCaseConfigOptions.DISABLE_UNDER_EXPOSURE_QUIRK, false);
        if (!disableUnderExposureQuirk && config.containsOption(ExtensionConfig.EXTENSION_MODE)) {
            int extensionMode = ((Number) config.retrieveOption(ExtensionConfig.EXTENSION_MODE)).intValue();

            // This switch is on the ordinal, so reordering CaptureType changes the result. Ordinal
            // 0 with extension mode 2 returns true, and ordinal 3 returns true when the quirk is
            // registered.
            switch (useCases.ordinal()) {
                case 0:
                    return extensionMode == 2;
                case 3:
                    return RuntimeInitializer.sharedRegistry.contains(PreviewUnderExposureQuirk.class);
                default:
                    return false;
            }
        }
        return false;
    }
}
