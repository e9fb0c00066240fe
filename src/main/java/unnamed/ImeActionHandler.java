/*
 * Turns an invoke with a Composer and an Integer flags value into a renderKeyboard call on the
 * stored service, returning Unit. Kind 0 gates the call on the flags, and any other kind always
 * calls with updated flags. The service field must be set before invoke.
 */
package unnamed;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ImeActionHandler implements Function2 {
   public final int kind;
   public VocaPhoneInputMethodService service;

   public ImeActionHandler(int ordinal) {
      this.kind = ordinal;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      int variant = this.kind;
      Unit result = Unit.INSTANCE;
      VocaPhoneInputMethodService service = this.service;
      Composer composer = (Composer) composerArg;
      Integer flags = (Integer) flagsArg;
      switch (variant) {
         case 0:
            // Passes the low bit and whether bits 0–1 differ from 2 to composer.P, e.g. flags 2
            // gives (0, false); composer.S runs when it returns false.
            if (composer.P((flags & 1), (flags & 3) != 2)) {
               OtherVersion.call(service, "renderKeyboard", 0, composer);
            } else {
               composer.S();
            }
            break;
         default:
            OtherVersion.call(service, "renderKeyboard", KeyFlags.updateChangedFlags(1), composer);
      }

      return result;
   }
}
