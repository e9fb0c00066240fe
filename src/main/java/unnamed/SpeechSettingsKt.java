/*
 * Renders the speech settings section. After null-checking its four arguments it builds a change
 * mask. It then either fills a content object and passes it to a section titled "Speech", or takes
 * the composer's else path. The content object holds the local transcription flag, the model found
 * by the settings' local model id, the settings and the three callbacks. When the composer returns
 * a restart scope, a block keeping the same four arguments and the incoming flags is attached to
 * it.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

public abstract class SpeechSettingsKt
{
    public static final List<String> DEFAULT_DEVICE_NAMES = CollectionUtils.listOf(new String[]{"This phone", "Gateway"});

    public static final void SpeechSettingsSection(VocaPhoneSettings settings, Action onModelManager, Action onManageSpeechModels, ly0 onSetDefaultSpeechEndpointId, d01 composer, int $changed)
    {
            int $dirty;

            // getClass throws NullPointerException for a null argument, so each of the four is
            // checked before the composer is used.
            settings.getClass();
            onModelManager.getClass();
            onManageSpeechModels.getClass();
            onSetDefaultSpeechEndpointId.getClass();

            composer.b0(-296519446);

            // Each parameter owns a bit field in $changed (masks 6, 48, 384, 3072). That field is
            // filled from a composer check only when it is zero, and bit 8 picks which check
            // applies to settings.
            if (($changed & 6) == 0) {
                $dirty = $changed | (((((($changed & 8) == 0) ? composer.f(settings) : composer.h(settings)) ? 4 : 2)));
            } else {
                $dirty = $changed;
            }

            if (($changed & 48) == 0) {
                $dirty |= (composer.h(onModelManager) ? 32 : 16);
            }

            if (($changed & 384) == 0) {
                $dirty |= (composer.h(onManageSpeechModels) ? 256 : 128);
            }

            if (($changed & 3072) == 0) {
                $dirty |= (composer.h(onSetDefaultSpeechEndpointId) ? 2048 : 1024);
            }

        // Mask 1171 covers bit 0 and the lower value of each field. Since 2 + 16 + 128 + 1024 =
        // 1170, the second argument is false only when all four fields took the lower value and
        // bit 0 is clear.
        if (composer.R($dirty & 1, (($dirty & 1171) != 1170))) {
            List models = ModelCatalog2.models;
            ModelSpec model = ModelCatalog2.findModelByName(settings.localModelId);
            boolean enabled = settings.localTranscriptionEnabled;

            Object content = OtherVersion.construct("unnamed.SpeechSectionContent");

            OtherVersion.set(content, "enabled", enabled);
            OtherVersion.set(content, "model", model);
            OtherVersion.set(content, "onManageSpeechModels", onManageSpeechModels);
            OtherVersion.set(content, "settings", settings);
            OtherVersion.set(content, "onModelManager", onModelManager);
            OtherVersion.set(content, "onSetDefaultSpeechEndpointId", onSetDefaultSpeechEndpointId);

            // The fence keeps the field stores above from being reordered after the stores that
            // follow, which hand the object on.
            VarHandle.storeStoreFence();

            OtherVersion.callStatic("unnamed.ScreenKt", "section", null, "Speech", null, null, Emitter.composableLambda(582738631, content, composer), composer, 24624, 13);
        } else {
            composer.U();
        }


        RecomposeScope endRestartGroup = composer.t();
        if (endRestartGroup != null) {
            Object m = OtherVersion.construct("unnamed.ScreenLambda", (byte) 8);

            OtherVersion.set(m, "third", settings);
            OtherVersion.set(m, "second", onModelManager);
            OtherVersion.set(m, "fourth", onManageSpeechModels);
            OtherVersion.set(m, "first", onSetDefaultSpeechEndpointId);
            // The block keeps the incoming $changed, not $dirty.
            OtherVersion.set(m, "flags", $changed);

            VarHandle.storeStoreFence();

            endRestartGroup.block = m;
        }
    }
}
