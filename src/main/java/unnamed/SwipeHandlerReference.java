/*
 * Function reference bound to a text-field state and a channel. Each swipe input is copied with
 * the last word of the current text added as context, then offered to the channel. The super
 * constructor records arity 1, the owner class, and the target's name and signature.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.Channel;
import androidx.compose.ui.text.input.TextFieldValue;

public final class SwipeHandlerReference extends FunctionReferenceImpl implements Action0 {
   public final MutableState swipeState;
   public final Channel swipeChannel;

   public SwipeHandlerReference(MutableState swipeState, Channel swipeChannel) {
      super(1, SetupPanel.class, "handleSwipe", "VocaPhoneKeyboard$handleSwipe(Landroidx/compose/runtime/State;Lkotlinx/coroutines/channels/Channel;Lcom/cytavex/vocaphone/ime/SwipeInput;)V", 0);
      this.swipeState = swipeState;
      this.swipeChannel = swipeChannel;
   }

   @Override
   public Object invoke(Object p1) {
      SwipeInput input = (SwipeInput)p1;
      KeyLayout positions = KeyboardProximityKt.keyPositions;
      // swipeState must hold a TextFieldValue; it is read at call time, so the latest text is
      // used.
      String currentText = ((TextFieldValue)this.swipeState.getValue()).getText();
      // The last typed word is attached as context for the swipe.
      String lastWord = KeyboardProximityKt.extractLastWord(currentText);
      // A null result becomes an empty string, so the new SwipeInput always carries non-null
      // context.
      if (lastWord == null) {
         lastWord = "";
      }

      String keys = input.keys;
      float[] points = input.points;
      Channel channel = this.swipeChannel;
      SwipeInput withContext = new SwipeInput(keys, points, lastWord);
      // The channel's trySend is invoked by name through Composer.callOn, and its returned result
      // is not inspected.
      Composer.callOn(Channel.class, channel, "trySend-JP2dKIU", withContext);
      return Unit.INSTANCE;
   }
}
