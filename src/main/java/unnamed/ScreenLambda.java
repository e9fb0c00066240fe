/*
 * Wraps composable calls so they can be run again later: kind picks one of nine targets, and
 * invoke casts the four generic fields to the arguments that target takes, then calls it with the
 * stored flags. Most branches pass flags with the low bit set through ChangeFlags.updateFlags, and
 * the second argument is only type-checked. The fields must hold the types each kind expects
 * before invoke runs.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
   /**
    * Generic argument slots whose roles differ by kind; for example, kind 0 keeps the content
    * lambda in first, while kind 6 keeps the change callback there.
    */
   public Object first;
   /**
    * Change flags captured from the wrapped call and forwarded on each rerun.
    */
   public int flags;
   public Object second;
   public Object third;
   public Object fourth;
   /**
    * Fixed at construction; selects the branch of invoke.
    */
   public final byte kind;

   public ScreenLambda(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object composerArg, Object forceArg) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      switch(kind) {
      case 0: {
         Action onClick = (Action)this.second;
         Modifier modifier = (Modifier)this.third;
         Object spec = this.fourth;
         ComposableLambdaImpl3 content = (ComposableLambdaImpl3)this.first;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).getClass();
         // The second argument is only checked to be an Integer and its value is ignored; bit 1 is
         // ORed into flags before updateFlags.
         OtherVersion.callStatic("unnamed.TitleBar", "render", onClick, modifier, spec, content, composer, ChangeFlags.updateFlags(flags | 1));
         break;
      }
      case 1: {
         Object positionProvider = this.second;
         ComposableLambdaImpl3 anchor = (ComposableLambdaImpl3)this.first;
         Object controller = this.third;
         ComposableLambdaImpl3 content = (ComposableLambdaImpl3)this.fourth;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).getClass();
         OtherVersion.callStatic("unnamed.Emitter", "show", positionProvider, anchor, controller, content, composer, ChangeFlags.updateFlags(flags | 1));
         break;
      }
      case 2: {
         ComposableLambdaImpl3 content = (ComposableLambdaImpl3)this.first;
         Object channel = this.second;
         Object firstArg = this.third;
         Object secondArg = this.fourth;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).getClass();
         // Unlike the other branches, the low bit is ORed after updateFlags rather than before,
         // and the call goes by name to a method on the content object.
         OtherVersion.call(content, "renderWith", channel, firstArg, secondArg, composer, ChangeFlags.updateFlags(flags) | 1);
         break;
      }
      case 3: {
         int flags = this.flags;
         String title = (String)this.fourth;
         String subtitle = (String)this.first;
         Action onClick = (Action)this.second;
         Modifier modifier = (Modifier)this.third;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).getClass();
         // Here flags is passed as an ordinary argument to present, and updateFlags receives 1
         // alone instead of the stored flags.
         OtherVersion.callStatic("unnamed.Emitter", "present", flags, title, subtitle, onClick, modifier, composer, ChangeFlags.updateFlags(1));
         break;
      }
      case 4: {
         VocaPhoneSettings settings = (VocaPhoneSettings)this.third;
         Object settingsState = this.fourth;
         Object settingsActions = this.first;
         Action onClick = (Action)this.second;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).getClass();
         OtherVersion.callStatic("unnamed.CollectionUtils", "settingsSection", settings, settingsState, settingsActions, onClick, composer, ChangeFlags.updateFlags(flags | 1));
         break;
      }
      case 5: {
         Boolean enabled = (Boolean)this.second;
         Object value = this.third;
         Object textSpec = this.fourth;
         Function1 onChange = (Function1)this.first;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).getClass();
         OtherVersion.callStatic("unnamed.ContentUtils", "textInput", enabled, value, textSpec, onChange, composer, ChangeFlags.updateFlags(flags | 1));
         break;
      }
      case 6: {
         ArrayList items = (ArrayList)this.second;
         SelectionState selection = (SelectionState)this.third;
         String label = (String)this.fourth;
         Function1 onChange = (Function1)this.first;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).getClass();
         OtherVersion.callStatic("unnamed.ContentUtils", "listEditor", items, selection, label, onChange, composer, ChangeFlags.updateFlags(flags | 1));
         break;
      }
      case 7: {
         Object colors = this.second;
         Object shapes = this.third;
         Object textStyles = this.fourth;
         ComposableLambdaImpl3 content = (ComposableLambdaImpl3)this.first;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).getClass();
         OtherVersion.callStatic("unnamed.ComposeSurfaces", "Panel", colors, shapes, textStyles, content, composer, ChangeFlags.updateFlags(flags | 1));
         break;
      }
      default: {
         VocaPhoneSettings settings = (VocaPhoneSettings)this.third;
         Action onStart = (Action)this.second;
         Action onStop = (Action)this.fourth;
         Function1 onChange = (Function1)this.first;
         int flags = this.flags;
         Composer composer = (Composer)composerArg;
         ((Integer)forceArg).intValue();
         // The only branch with direct typed calls: onChange is cast to ly0 and the composer is
         // converted with Composer.of; intValue throws on a null argument, just as getClass does.
         SpeechSettingsKt.SpeechSettingsSection(settings, onStart, onStop, (ly0) onChange, Composer.of(composer), ChangeFlags.updateFlags(flags | 1));
      }
      }

      return unit;
   }
}
