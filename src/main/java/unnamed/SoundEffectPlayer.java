/*
 * Plays keyboard click effects through AudioManager unless paused; the flags are volatile, so
 * writes from any thread are seen by play.
 */
package unnamed;

import android.media.AudioManager;

public final class SoundEffectPlayer {
    public final AudioManager audioManager;
    public volatile boolean clickSounds;
    public volatile boolean paused;
    public volatile boolean ready;
    public volatile boolean released;

    public SoundEffectPlayer(AudioManager audioManager) {
        this.audioManager = audioManager;
        this.clickSounds = true;
        this.ready = true;
    }

    public final void play(KeyType keyType) {
        if (paused) {
            return;
        }
        try {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                int ordinal = keyType.ordinal();
                // Ordinal 2 plays FX_KEYPRESS_DELETE (7), 3 plays FX_KEYPRESS_SPACEBAR (6), 4
                // plays FX_KEYPRESS_RETURN (8) and any other plays FX_KEYPRESS_STANDARD (5);
                // volume -1 selects the default.
                audioManager.playSoundEffect(ordinal != 2 ? ordinal != 3 ? ordinal != 4 ? 5 : 8 : 6 : 7, -1.0f);
            }
        } catch (Throwable th) {
            WritingSuggestionsKt.wrapFailure(th);
        }
    }
}
