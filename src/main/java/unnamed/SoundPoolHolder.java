package unnamed;

import android.content.Context;
import android.media.SoundPool;

import com.cytavex.vocaphone.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;

/**
 * The pool of the dictation start and stop tones. Every tone is loaded once at start; a tone plays
 * only after the pool reports it loaded, and playing it returns its length so callers can wait for
 * it to end.
 */
public final class SoundPoolHolder {
    /** The raw resources of the tones, start and stop of each tone in turn. */
    public static final ArrayList RESOURCE_IDS = new ArrayList(Arrays.asList(
            R.raw.dictation_tone_lift_start, R.raw.dictation_tone_lift_stop,
            R.raw.dictation_tone_flick_start, R.raw.dictation_tone_flick_stop,
            R.raw.dictation_tone_ember_start, R.raw.dictation_tone_ember_stop,
            R.raw.dictation_tone_step_start, R.raw.dictation_tone_step_stop,
            R.raw.dictation_tone_voca_start, R.raw.dictation_tone_voca_stop,
            R.raw.dictation_tone_soft_start, R.raw.dictation_tone_soft_stop,
            R.raw.dictation_tone_chirp_start, R.raw.dictation_tone_chirp_stop,
            R.raw.dictation_tone_scale_start, R.raw.dictation_tone_scale_stop,
            R.raw.dictation_tone_drop_start, R.raw.dictation_tone_drop_stop,
            R.raw.dictation_tone_glass_start, R.raw.dictation_tone_glass_stop));

    public Context context;
    public SoundPool pool;
    /** Resource id to the pool's sound id. */
    public HashMap<Integer, Integer> loadedIds;
    /** Resource id to the tone's length in milliseconds, 0 when it could not be read. */
    public HashMap<Integer, Long> durations;
    /** Sound ids the pool has finished loading. */
    public Set<Integer> keys;

    /**
     * Plays the tone of resId and returns its length in milliseconds; a tone that is unknown or
     * not loaded yet plays nothing and returns 0.
     */
    public final long play(int resId) {
        Integer soundId = loadedIds.get(resId);
        if (soundId == null || !keys.contains(soundId)) {
            return 0L;
        }
        pool.play(soundId, 1.0f, 1.0f, 1, 0, 1.0f);
        Long duration = durations.get(resId);
        return duration != null ? duration : 0L;
    }
}
