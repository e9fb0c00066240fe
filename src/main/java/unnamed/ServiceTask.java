/*
 * Runs one deferred action against the input method service, chosen by kind: leaving voice mode,
 * refreshing editor context, releasing audio, cancelling pending corrections or scheduling voice
 * shortcut dictation. Kinds 0 and 2 first check that dictation is not busy, and kinds from 5
 * upward work out a VoiceFieldMode before acting. The service field must be set, directly or
 * through the two-argument constructor, before run.
 */
package unnamed;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

public final class ServiceTask implements Runnable {
   public VocaPhoneInputMethodService service;
   public final byte kind;

   public ServiceTask(byte kind) {
      this.kind = kind;
   }

   public ServiceTask(int kind, VocaPhoneInputMethodService service) {
      // The int kind is narrowed to a byte, so 256 becomes 0 and 300 becomes 44.
      this((byte) kind);
      this.service = service;
   }

   @Override
   public final void run() {
      byte currentKind = this.kind;
      VocaPhoneInputMethodService ime = this.service;
      switch (currentKind) {
         case 0: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            // Switches back only while voice mode is active and dictation is idle, so a running
            // dictation keeps the current keyboard.
            if (ime.isVoiceMode() && !ime.getDictationStatus().getPhase().isBusy()) {
               ime.switchBackToPreviousKeyboard();
            }
            return;
         }
         case 1: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            ime.refreshEditorContext();
            return;
         }
         case 2:
            // Releases audio only when dictation is idle; a busy phase leaves it held.
            if (!ime.getDictationStatus().getPhase().isBusy()) {
               ime.coreSession().audio.release();
            }
            return;
         case 3: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            ime.correctionQueue().cancelPending();
            return;
         }
         case 4: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            ime.scheduleVoiceShortcutDictation();
            return;
         }
         default: {
            int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
            boolean voiceMode = ime.isVoiceMode();
            boolean paused = ime.currentKeyboard().getAcceptsText();
            boolean autoStart = ime.currentKeyboard().isSensitive();
            VoiceFieldMode mode;
            // Example: voice mode on, getAcceptsText false and isSensitive true gives IMMEDIATE;
            // isSensitive false gives GUIDED; voice mode off or getAcceptsText true gives NONE.
            if (voiceMode && !paused) {
               if (autoStart) {
                  mode = VoiceFieldMode.IMMEDIATE;
               } else {
                  mode = VoiceFieldMode.GUIDED;
               }
            } else {
               mode = VoiceFieldMode.NONE;
            }

            // Dispatch depends on VoiceFieldMode declaration order: ordinal 0 clears transcription
            // and retries, ordinals 1 and 2 switch back, anything else reaches c.r(). Reordering
            // the constants changes this behavior.
            int ordinal = mode.ordinal();
            if (ordinal != 0) {
               if (ordinal != 1 && ordinal != 2) {
                  // An ordinal above 2 throws NoWhenBranchMatchedException and does not return
                  // quietly.
                  throw new kotlin.NoWhenBranchMatchedException();
               } else {
                  ime.switchBackToPreviousKeyboard();
               }
            } else {
               ime.setVoiceGuideVisible(false);
               ime.scheduleVoiceShortcutDictation();
            }
            return;
         }
      }
   }
}
