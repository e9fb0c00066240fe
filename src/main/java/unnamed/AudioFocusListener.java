package unnamed;

import android.media.AudioManager;

/**
 * Reports an error to the owner when audio focus is lost.
 */
public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public AudioCapture owner;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        AudioCapture owner = this.owner;
        // Only the two loss codes, -1 and -2, report an error; every other focus change is
        // ignored.
        if (focusChange != -2 && focusChange != -1) {
            return;
        }
        owner.reportError(AudioErrorKind.LOST_FOCUS, "Something else needed the microphone. Try dictating again.");
    }
}
