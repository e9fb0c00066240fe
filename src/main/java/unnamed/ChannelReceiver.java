/*
 * Contract for reading from a channel directly, by suspending, by iteration or inside a select,
 * and for cancelling the channel with a cause.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

/**
 * The receiving side of a channel.
 */
public interface ChannelReceiver extends ChannelBase {
   ReceiverDefaults DEFAULTS = ReceiverDefaults.INSTANCE;

   AudioChunkSource iterator();

   Object receive();

   Object receiveSuspend(Continuation continuation);

   Object selectClause(ChoiceBuilder builder);

   void cancel(CancellationException cause);
}
