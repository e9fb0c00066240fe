/*
 * Reads the "source" extra and turns it into a DictationSource, falling back to COMPANION_APP when
 * the extra is missing or names no constant. It then starts DictationService in the foreground
 * with the START action, passing the resolved name, and finishes at once.
 */
package com.cytavex.vocaphone.dictation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import unnamed.DictationSource;
import kotlin.Result.Failure;
import kotlin.ResultKt;

/**
 * Transparent trampoline activity that forwards launch intents to [DictationService].
 */
public final class DictationLauncherActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String str = getIntent().getStringExtra("source");
        DictationSource dictationSource;
        if (str != null) {
            Object obj;
            try {
                obj = DictationSource.valueOf(str);
            } catch (Throwable th) {
                // valueOf throws on an unknown name, for example "FOO". Storing the throwable as a
                // failure result makes the cast below yield null, so the default is used instead
                // of crashing.
                obj = ResultKt.createFailure(th);
            }
            boolean isFailure = obj instanceof Failure;
            dictationSource = (DictationSource) (isFailure ? null : obj);
            if (dictationSource == null) {
                dictationSource = DictationSource.COMPANION_APP;
            }
        } else {
            dictationSource = DictationSource.COMPANION_APP;
        }
        Intent intentAction =
                new Intent(this, DictationService.class)
                        .setAction("com.cytavex.vocaphone.START")
                        .putExtra("source", dictationSource.name());
        startForegroundService(intentAction);
        finish();
    }
}
