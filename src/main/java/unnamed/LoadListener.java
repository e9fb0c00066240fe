package unnamed;

import android.media.SoundPool;

/** Marks a tone of the holder's pool playable once the pool has loaded it without error. */
public final class LoadListener implements SoundPool.OnLoadCompleteListener {
    public SoundPoolHolder holder;

    @Override
    public final void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
        if (status == 0) {
            holder.keys.add(sampleId);
        }
    }
}
