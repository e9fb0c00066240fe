/*
 * Callback whose behaviour is picked by kind, with active and the four Object fields taking
 * different roles per kind. Kind 0 starts a coroutine in a DictationViewModel's scope and then
 * combines three MutableState values; any other kind builds a CallbackWrapper from its five
 * fields.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopedAction implements ContinuationCallback {
   public final int kind;
   public boolean active;
   public Object target;
   public Object source;
   public Object state;
   public Object fallback;

   public ScopedAction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke() {
      switch(kind) {
         case 0:
            boolean connected = this.active;
            DictationViewModel viewModel = (DictationViewModel) this.target;
            MutableState connectedState = (MutableState)this.source;
            MutableState tokenState = (MutableState)this.state;
            MutableState errorState = (MutableState)this.fallback;
            // When active, launches the mic permission check; otherwise launches the recording
            // fallback with the set held by the first state, which must not be null.
            if (connected) {
               CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) OtherVersion.construct("unnamed.MicPermissionCheck", viewModel, null, 2), 3);
            } else {
               Collection value = (Collection)((Set)(connectedState.getValue()));
               value.getClass();
               CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2) OtherVersion.construct("unnamed.RecordingFallback", value, viewModel, null), 3);
            }

            // Called right after the launch call returns, in both branches.
            OtherVersion.callStatic("unnamed.StateUpdates", "combineStates", tokenState, connectedState, errorState);
            return Unit.INSTANCE;
         default:
            boolean style = this.active;
            // The fields must hold the callback and action types cast here, or the casts throw
            // ClassCastException.
            ContinuationCallback connectedHandler = (ContinuationCallback)this.target;
            ContinuationCallback tokenGate = (ContinuationCallback)this.source;
            Object errorHandler = this.state;
            Action0 statusAction = (Action0)this.fallback;
            return OtherVersion.construct("unnamed.CallbackWrapper", style, connectedHandler, tokenGate, errorHandler, statusAction);
      }
   }
}
