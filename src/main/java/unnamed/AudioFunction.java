/*
 * Maps a mode byte to a function that wraps the stored sound source in a new SourceEffect,
 * ignoring the argument it is invoked with.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class AudioFunction implements ValueFunction {

    public SoundSource audioSource;

    public final byte function;

    public AudioFunction(byte b) {
        this.function = b;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.function;
        SoundSource audioSource = this.audioSource;
        InputValue inputValue = (InputValue) obj;
        // Mode 0 yields a SourceEffect of kind 0; every other mode value yields kind 1.
        switch (b) {
            case 0: {
                SourceEffect audioEffect = new SourceEffect((byte) 0);
                audioEffect.source = audioSource;
                // The fence keeps the store of source ordered before the effect is returned.
                VarHandle.storeStoreFence();
                return audioEffect;
            }
            default: {
                SourceEffect audioEffect2 = new SourceEffect((byte) 1);
                audioEffect2.source = audioSource;
                VarHandle.storeStoreFence();
                return audioEffect2;
            }
        }
    }
}
