package unnamed;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

public final class ServiceTask implements Runnable {
   /**
    * Must be assigned before run; every case dereferences it.
    */
   public VocaPhoneInputMethodService service;
   public final byte kind;

   public ServiceTask(byte kind) {
      this.kind = kind;
   }

   @Override
   public final void run() {
      byte currentKind = this.kind;
      VocaPhoneInputMethodService ime = this.service;
      switch (currentKind) {
         case 0: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            // Switches back only in voice mode while no dictation is active.
            if (ime.isVoiceMode() && !ime.dictationSnapshot.status.isActive()) {
               ime.switchBackToPreviousIme();
            }
            return;
         }
         case 1: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            ime.updateTextContext();
            return;
         }
         case 2:
            // Resets the input handler only when dictation is not active, so a running dictation
            // keeps its state.
            if (!ime.dictationSnapshot.status.isActive()) {
               ime.getCoreSession().inputHandler.reset();
            }
            return;
         case 3: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            ime.getVoiceSession().stop();
            return;
         }
         case 4: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            ime.retryVoiceStart();
            return;
         }
         default: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            boolean voiceMode = ime.isVoiceMode();
            boolean paused = ime.getKeyboardState().paused;
            boolean autoStart = ime.getKeyboardState().autoStart;
            VoiceStartMode mode;
            // Voice mode without pause yields IMMEDIATE or GUIDED depending on autoStart; any
            // other combination yields NONE.
            if (voiceMode && !paused) {
               if (autoStart) {
                  mode = VoiceStartMode.IMMEDIATE;
               } else {
                  mode = VoiceStartMode.GUIDED;
               }
            } else {
               mode = VoiceStartMode.NONE;
            }

            // Dispatch depends on VoiceStartMode declaration order: ordinal 0 clears transcription
            // and retries, ordinals 1 and 2 switch back, anything else reaches c.r(). Reordering
            // the constants changes this behavior.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1 && ordinal != 2) {
                  c.r();
               } else {
                  ime.switchBackToPreviousIme();
               }
            } else {
               ime.setTranscriptionActive(false);
               ime.retryVoiceStart();
            }
            return;
         }
      }
   }
}
