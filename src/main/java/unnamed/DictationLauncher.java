package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cytavex.vocaphone.dictation.DictationService;

/**
 * Starts a dictation from the keyboard's mic key or the app's dictation panel: DictationService in
 * the foreground with action START and the source's name, as DictationLauncherActivity does for
 * the companion app.
 */
public final class DictationLauncher {
    private DictationLauncher() {
    }

    public static void start(Context context, DictationSource source) {
        context.startForegroundService(new Intent(context, DictationService.class)
                .setAction("com.cytavex.vocaphone.START")
                .putExtra("source", source.name()));
    }
}
