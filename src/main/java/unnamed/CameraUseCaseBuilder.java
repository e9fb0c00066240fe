/*
 * Builds camera use-case configurations on a MutableConfig, with the byte kind choosing the flavor
 * throughout: when defaults are applied, kind 2 is image analysis, 3 image capture, 4 preview and
 * 5 stream sharing. The constructors store the kind and, through applyDefaults, seed the capture
 * type, target class and a unique target name. setOption then adds capture-request options, and
 * the build methods turn the config into an OptionsBundle wrapped in the matching config type.
 * create pairs a kind-1 builder with a BuilderCallback registered on a session.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.lang.invoke.VarHandle;
import java.util.UUID;

public final class CameraUseCaseBuilder implements ConfigBuilder {

    /**
     * Selects the branch in getConfig, buildUseCase, the constructors and applyDefaults; it is
     * public and not final, so changing it after construction changes which config type
     * buildUseCase returns without redoing the defaults.
     */
    public byte kind;

    /**
     * Null until a constructor or create assigns it; a kind-1 builder from the one-argument
     * constructor keeps it null, so create must fill it before setOption or the build methods are
     * used.
     */
    public MutableConfig config = null;

    public static CameraUseCaseBuilder create(Session session) {
        CameraUseCaseBuilder cameraUseCaseBuilder = new CameraUseCaseBuilder((byte) 1);
        cameraUseCaseBuilder.config = MutableConfig.create();
        // The fence orders the config write before later stores, so once the builder reference is
        // published through the callback, another thread also sees its config.
        VarHandle.storeStoreFence();
        // The callback holds both the builder and the session; registering it last means it is
        // fully set up before the session can reach it.
        BuilderCallback callback = new BuilderCallback((byte) 2);
        callback.builder = cameraUseCaseBuilder;
        callback.session = session;
        VarHandle.storeStoreFence();
        session.addCallback(callback);
        return cameraUseCaseBuilder;
    }

    @Override
    public final MutableConfig getConfig() {
        // Kinds 0 and 1 throw instead of returning; every other kind returns the current config,
        // which may still be null.
        switch (kind) {
            case 0:
                throw null;
            case 1:
                throw null;
            case 2:
                return config;
            case 3:
                return config;
            case 4:
                return config;
            default:
                return config;
        }
    }

    /**
     * Wraps an OptionsBundle built from the current config; unlike the other build methods, no
     * kind or config subtype is involved.
     */
    public WorkLauncher toUseCaseConfig() {
        return new WorkLauncher(OptionsBundle.from(config));
    }

    /**
     * Wraps an OptionsBundle from the config in an ImageAnalysisConfig; buildUseCase reaches it
     * for kind 2, which matches the image-analysis defaults applyDefaults writes for that kind.
     */
    public ImageAnalysisConfig buildPreviewConfig() {
        Object defaults = ImageAnalysisConfig.DEFAULT_CONFIG;
        OptionsBundle bundle = OptionsBundle.from(config);
        ImageAnalysisConfig analysisConfig = new ImageAnalysisConfig();
        analysisConfig.bundle = bundle;
        // The fence orders the bundle field write before the new config object is returned and
        // possibly shared.
        VarHandle.storeStoreFence();
        return analysisConfig;
    }

    /**
     * Turns a Camera2 CaptureRequest key into a config option and stores the value at REQUIRED
     * priority; config must already be set.
     */
    public void setOption(CaptureRequest.Key key, Object value) {
        ConfigOption option = CaptureRequestOptions.createOption(key);
        config.insertOptionWithPriority(option, OptionPriority.REQUIRED, value);
    }

    /**
     * Wraps the config's bundle in an ImageCaptureConfig; buildUseCase uses it for kind 3.
     */
    public ImageCaptureConfig buildImageCaptureConfig() {
        Object defaults = ImageCaptureConfig.DEFAULT_CONFIG;
        OptionsBundle bundle = OptionsBundle.from(config);
        ImageCaptureConfig captureConfig = new ImageCaptureConfig();
        captureConfig.bundle = bundle;
        VarHandle.storeStoreFence();
        return captureConfig;
    }

    /**
     * Returns a PreviewConfig despite the method name; buildUseCase uses it for kind 4, which
     * applyDefaults sets up as preview.
     */
    public PreviewConfig buildImageAnalysisConfig() {
        OptionsBundle bundle = OptionsBundle.from(config);
        PreviewConfig previewConfig = new PreviewConfig();
        previewConfig.bundle = bundle;
        VarHandle.storeStoreFence();
        return previewConfig;
    }

    /**
     * Maps kind to the config type whose defaults that kind receives: 2 analysis, 3 capture and 4
     * preview; any other kind, including 0, 1 and 5, yields a StreamSharingConfig.
     */
    public UseCaseConfig buildUseCase() {
        switch (kind) {
            case 2: {
                return buildPreviewConfig();
            }
            case 3: {
                return buildImageCaptureConfig();
            }
            case 4: {
                return buildImageAnalysisConfig();
            }
            default: {
                return new StreamSharingConfig(OptionsBundle.from(config));
            }
        }
    }

    /**
     * Kind 1 leaves config null for create to fill; kinds 2 to 4 start from an empty config and
     * apply their defaults; any other kind, 5 included, gets an empty config with no defaults.
     */
    public CameraUseCaseBuilder(byte kind) {
        this.kind = kind;
        switch (kind) {
            case 1: {
                return;
            }
            case 2: {
                applyDefaults(MutableConfig.create());
                return;
            }
            case 3: {
                applyDefaults(MutableConfig.create());
                return;
            }
            case 4: {
                applyDefaults(MutableConfig.create());
                return;
            }
            default: {
                this.config = MutableConfig.create();
                return;
            }
        }
    }

    /**
     * Applies the kind's defaults to the given config, which becomes this builder's config; here
     * any kind outside 3 to 5, including 0 to 2, takes the image-analysis defaults.
     */
    public CameraUseCaseBuilder(MutableConfig config, byte kind) {
        this.kind = kind;
        applyDefaults(config);
    }

    // Stores the config and fills in the target class, target name and capture type for this kind.
    private void applyDefaults(MutableConfig config) {
        switch (kind) {
            // Image capture: a target class already set to anything but ImageCaptureUseCase is
            // rejected with an exception, while null or the same class passes.
            case 3: {
                this.config = config;
                ConfigOption targetClass = TargetConfig.TARGET_CLASS;
                Class cls = (Class) this.config.retrieveOption(targetClass, null);
                if (cls != null && !cls.equals(ImageCaptureUseCase.class)) {
                    GlRenderOps.throwIllegalArgumentValues("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                CaptureType captureType = CaptureType.IMAGE_CAPTURE;
                this.config.insertOption(UseCaseConfig.CAPTURE_TYPE, captureType);
                this.config.insertOption(targetClass, ImageCaptureUseCase.class);
                ConfigOption targetName = TargetConfig.TARGET_NAME;
                // An existing target name is kept; otherwise one is built from the class's
                // canonical name, a dash and a random UUID, so two builders of the same kind get
                // distinct names.
                if (this.config.retrieveOption(targetName, null) != null) {
                    return;
                }
                this.config.insertOption(targetName, ImageCaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                return;
            }
            // Preview: the same class check and naming as above, plus an output-mode default.
            case 4: {
                this.config = config;
                ConfigOption targetClass = TargetConfig.TARGET_CLASS;
                Class cls = (Class) this.config.retrieveOption(targetClass, null);
                if (cls != null && !cls.equals(PreviewUseCase.class)) {
                    GlRenderOps.throwIllegalArgumentValues("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                CaptureType captureType = CaptureType.PREVIEW;
                this.config.insertOption(UseCaseConfig.CAPTURE_TYPE, captureType);
                this.config.insertOption(targetClass, PreviewUseCase.class);
                ConfigOption targetName = TargetConfig.TARGET_NAME;
                if (this.config.retrieveOption(targetName, null) == null) {
                    this.config.insertOption(targetName, PreviewUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                }
                ConfigOption outputMode = ImageOutputConfig.OUTPUT_MODE;
                // Output mode is read with -1 as the absent marker: an unset mode gives -1, so 2
                // is stored, while a preset value such as 0 is left alone.
                if (((Integer) this.config.retrieveOption(outputMode, Integer.valueOf(-1))).intValue() != -1) {
                    return;
                }
                this.config.insertOption(outputMode, 2);
                return;
            }
            // Stream sharing is reached only through the two-argument constructor, since the
            // one-argument constructor applies no defaults for kind 5.
            case 5: {
                this.config = config;
                ConfigOption targetClass = TargetConfig.TARGET_CLASS;
                Class cls = (Class) this.config.retrieveOption(targetClass, null);
                if (cls != null && !cls.equals(StreamSharingUseCase.class)) {
                    GlRenderOps.throwIllegalArgumentValues("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                CaptureType captureType = CaptureType.STREAM_SHARING;
                this.config.insertOption(UseCaseConfig.CAPTURE_TYPE, captureType);
                this.config.insertOption(targetClass, StreamSharingUseCase.class);
                ConfigOption targetName = TargetConfig.TARGET_NAME;
                if (this.config.retrieveOption(targetName, null) != null) {
                    return;
                }
                this.config.insertOption(targetName, StreamSharingUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                return;
            }
            // Image analysis: taken for kind 2, and for any kind not handled above when the
            // two-argument constructor is used.
            default: {
                this.config = config;
                ConfigOption targetClass = TargetConfig.TARGET_CLASS;
                Class cls = (Class) this.config.retrieveOption(targetClass, null);
                if (cls != null && !cls.equals(ImageAnalysisUseCase.class)) {
                    GlRenderOps.throwIllegalArgumentValues("Invalid target class configuration for ", this, ": ", cls);
                    throw null;
                }
                CaptureType captureType = CaptureType.IMAGE_ANALYSIS;
                this.config.insertOption(UseCaseConfig.CAPTURE_TYPE, captureType);
                this.config.insertOption(targetClass, ImageAnalysisUseCase.class);
                ConfigOption targetName = TargetConfig.TARGET_NAME;
                if (this.config.retrieveOption(targetName, null) != null) {
                    return;
                }
                this.config.insertOption(targetName, ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                return;
            }
        }
    }

}
