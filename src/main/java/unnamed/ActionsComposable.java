/*
 * Renders small Compose sections of settings and editing controls, choosing one of six bodies by
 * the kind byte. Each body casts its inputs from the three generic fields, asks the composer
 * whether it must run, and otherwise skips to the group end. Click handlers are cached in the
 * composer: the stored value is reused unless a keyed input reports a change or nothing is stored
 * yet, and in that case a new handler is built, its fields are filled and it is stored. Instances
 * come from the settings constructor, which fixes kind 2, or from the byte constructor, whose
 * fields are set afterwards.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

import android.content.Context;
import android.view.View;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ActionsComposable implements ContentFunction {
   /**
    * Selects the body in invoke: 0 gateway actions, 1 copy preview, 2 accuracy row, 3 suggestions
    * list, 4 correction learning, and any other value the cursor button row.
    */
   public final byte kind;
   /**
    * Generic slots whose meaning depends on kind; invoke casts them to the types its branch
    * expects, so a slot of the wrong type fails with ClassCastException on the first render.
    */
   public Object state;
   public Object extra;
   public Object actions;

   /**
    * Builds the accuracy-row variant: settings supply the current accuracy, onChange receives the
    * picked level, and spec keys the cached change handler.
    */
   public ActionsComposable(VocaPhoneSettings settings, Function1 onChange, ModelSpec spec) {
      this.kind = 2;
      this.state = settings;
      this.extra = onChange;
      this.actions = spec;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      byte kind = this.kind;
      // ORed into changed in the row branch when the row scope reports a change; 2 is used
      // otherwise.
      int changedIfDifferent = 4;
      Unit unit = Unit.INSTANCE;
      // Sentinel that rememberedValue returns when nothing is stored yet; every cache check below
      // compares against it.
      Object empty = Colors.EMPTY;
      boolean enabledFlag = true;
      boolean disabledFlag = false;
      switch(kind) {
      case 0: {
         VocaPhoneSettings settings = (VocaPhoneSettings)this.state;
         Context context = (Context)this.extra;
         MutableState removeRequested = (MutableState)this.actions;
         ColumnScope sectionScope = (ColumnScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         // Only forces a null check on the scope; the scope is not otherwise used.
         sectionScope.getClass();
         // When the composer allows this call to be skipped, the else branch calls skipToGroupEnd
         // instead of emitting anything.
         if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // With a usable token the dashboard button and a spacer are drawn; without one, an
            // empty group with its own key stands in, so both paths open and close exactly one
            // group.
            if (settings.hasUsableToken()) {
               composer.startReplaceGroup(-2_096_176_487);
               // Context and settings both key the handler, so a change to either rebuilds it; the
               // non-short-circuit | runs both checks on every pass.
               boolean invalid = composer.changedInstance(context) | composer.changedInstance(settings);
               Object remembered = composer.rememberedValue();
               if (invalid || remembered == empty) {
                  // The handler is built by class name with a variant byte, then given the context
                  // and settings it uses when clicked.
                  Object openDashboard = OtherVersion.construct("unnamed.KeyGenerator", (byte)22);
                  remembered = openDashboard;
                  OtherVersion.set(openDashboard, "context", context);
                  OtherVersion.set(openDashboard, "settings", settings);
                  // Orders the field writes before the handler is stored, so any reader of the
                  // cached object sees the fields already filled.
                  VarHandle.storeStoreFence();
                  composer.updateRemembered(remembered);
               }

               ActionHelper.button("Open web dashboard", (Action)remembered, null, null, null, false, false, true, composer, 12_582_918, 124);
               ActionHelper.spacer(0, 1, composer, false);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-2_095_894_914);
               composer.endGroup(false);
            }

            // The help action depends only on context, so only a context change rebuilds it.
            boolean contextChanged = composer.changedInstance(context);
            Object remembered = composer.rememberedValue();
            if (contextChanged || remembered == empty) {
               Object gatewayHelp = OtherVersion.construct("unnamed.ContentComposables", (byte)4);
               remembered = gatewayHelp;
               OtherVersion.set(gatewayHelp, "context", context);
               VarHandle.storeStoreFence();
               composer.updateRemembered(remembered);
            }

            ActionHelper.button("How to run a gateway", (Action)remembered, null, null, null, false, false, true, composer, 12_582_918, 124);
            // The token is tested again because the help button sits between the two
            // token-dependent blocks; without a token, the remove button is replaced by an empty
            // keyed group.
            if (settings.hasUsableToken()) {
               composer.startReplaceGroup(-2_095_626_082);
               ActionHelper.spacer(0, 1, composer, false);
               Object removeAction = composer.rememberedValue();
               // Built only when nothing is stored and has no key, so the stored action keeps the
               // first removeRequested state it was given.
               if (removeAction == empty) {
                  Object removeGateway = OtherVersion.construct("unnamed.EmptyJsonParser", (byte)12);
                  removeAction = removeGateway;
                  // The action receives the removeRequested state, not the settings.
                  OtherVersion.set(removeGateway, "chars", removeRequested);
                  VarHandle.storeStoreFence();
                  composer.updateRemembered(removeAction);
               }

               ActionHelper.button("Remove gateway", (Action)removeAction, null, "Deletes the saved address and token.", null, true, false, false, composer, 199_734, 212);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(-2_095_287_810);
               composer.endGroup(false);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 1: {
         View view = (View)this.state;
         Context context = (Context)this.extra;
         String text = (String)this.actions;
         ColumnScope sectionScope = (ColumnScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         sectionScope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            // The preview holds the text and goes through rememberLambda with a fixed key before
            // wrap draws it.
            ActionCallback preview = new ActionCallback((byte)4);
            preview.text = text;
            VarHandle.storeStoreFence();
            ActionHelper.wrap(null, Emitter.rememberLambda(-205_301_193, preview, composer), composer, 48);
            ActionHelper.spacer(0, 1, composer, false);
            // The copy action reads view, context and text, so a change to any of the three
            // rebuilds it; text is compared with changed, the others by instance.
            boolean invalid = composer.changedInstance(view) | composer.changedInstance(context) | composer.changed(text);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               HapticClickAction2 copyAction = new HapticClickAction2((byte)0);
               remembered = copyAction;
               copyAction.view = view;
               copyAction.context = context;
               copyAction.text = text;
               VarHandle.storeStoreFence();
               composer.updateRemembered(remembered);
            }

            // This button takes the cached action as a Function0 and adds the copy icon.
            ActionHelper.button("Copy without grammar fixes", (kotlin.jvm.functions.Function0)remembered, null, null, com.cytavex.vocaphone.R.drawable.ic_copy, false, false, false, composer, 6, 236);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 2: {
         VocaPhoneSettings settings = (VocaPhoneSettings)this.state;
         Function1 onChange = (Function1)this.extra;
         ModelSpec spec = (ModelSpec)this.actions;
         ColumnScope sectionScope = (ColumnScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         sectionScope.getClass();
         // The ternary reduces to the same test as the other branches: run unless changed & 17
         // equals 16.
         if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : disabledFlag)) {
            // The levels come from the static entry list, and the current value is read from
            // settings.accuracy on every pass.
            Object levels = OtherVersion.staticField("unnamed.AccuracyLevel", "ENTRIES");
            Object accuracy = OtherVersion.field(settings, "accuracy");
            Object formatter = composer.rememberedValue();
            // The label formatter has no inputs, so it is built once and never rebuilt.
            if (formatter == empty) {
               formatter = OtherVersion.construct("unnamed.LabelFormatter", (byte)28);
               composer.updateRemembered(formatter);
            }

            Function1 labelFor = (Function1)formatter;
            boolean specChanged = composer.changedInstance(spec);
            Object remembered = composer.rememberedValue();
            // Only spec keys this handler; onChange is passed to choiceRow directly without
            // caching.
            if (specChanged || remembered == empty) {
               Object handler = OtherVersion.construct("unnamed.AccuracyChangeHandler", (byte)8);
               remembered = handler;
               OtherVersion.set(handler, "spec", spec);
               VarHandle.storeStoreFence();
               composer.updateRemembered(remembered);
            }

            ActionHelper.choiceRow("Accuracy", (List)levels, accuracy, labelFor, onChange, null, null, (Function1)remembered, false, null, null, composer, 3078, 3936);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 3: {
         List entries = (List)this.extra;
         Function1 onChange = (Function1)this.actions;
         VocaPhoneSettings settings = (VocaPhoneSettings)this.state;
         ColumnScope sectionScope = (ColumnScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         sectionScope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 17) != 16 ? true : disabledFlag)) {
            // The modifier is built inside out: weight 1 is applied to Palette.MAIN, then sizeIn
            // with bounds 0 and 320 wraps the result.
            Modifier modifier = (Modifier)OtherVersion.callStatic("unnamed.SizeModifiers", "sizeIn", OtherVersion.callStatic("unnamed.SizeModifiers", "weight", OtherVersion.staticField("unnamed.Palette", "MAIN"), 1.0F), 0.0F, 320.0F, 1);
            // Rebuilt when entries, onChange or settings change; onChange is compared with
            // changed, the other two by instance.
            boolean invalid = composer.changedInstance(entries) | composer.changed(onChange) | composer.changedInstance(settings);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
               Object suggestions = OtherVersion.construct("unnamed.SuggestionsAction", (byte)18);
               remembered = suggestions;
               OtherVersion.set(suggestions, "list", entries);
               OtherVersion.set(suggestions, "onChange", onChange);
               OtherVersion.set(suggestions, "settings", settings);
               VarHandle.storeStoreFence();
               composer.updateRemembered(remembered);
            }

            // The list section receives the cached suggestions lambda as its content.
            OtherVersion.callStatic("unnamed.ListSections", "section", modifier, null, null, null, null, null, false, null, (Function1)remembered, composer, 6, 510);
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      case 4: {
         CorrectionLearningState learningState = (CorrectionLearningState)this.state;
         LearningCallbacks learningSettings = (LearningCallbacks)this.extra;
         MutableState clearRequested = (MutableState)this.actions;
         ColumnScope sectionScope = (ColumnScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         sectionScope.getClass();
         if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            boolean learningEnabled = learningState.enabled;
            List suggestions = learningState.suggestions;
            // The switch shows learningState.enabled and reports toggles through
            // learningSettings.onToggle.
            ActionHelper.switchRow("Learn from my corrections", learningEnabled, learningSettings.onToggle, null, "Only the words you fixed are kept.", null, false, composer, 24_582, 104);
            // A single replace group wraps the loop, so a changing number of entries stays inside
            // it.
            composer.startReplaceGroup(1_423_286_881);
            for (WordEntry entry : (List<WordEntry>)suggestions) {
               ActionHelper.spacer(0, 1, composer, false);
               // Accept and dismiss are cached for each entry and keyed on learningSettings and
               // that entry; they differ only in their variant byte, 0 and 1.
               boolean acceptChanged = composer.changed(learningSettings) | composer.changedInstance(entry);
               Object remembered = composer.rememberedValue();
               if (acceptChanged || remembered == empty) {
                  CorrectionAction accept = new CorrectionAction((byte)0);
                  remembered = accept;
                  accept.settings = learningSettings;
                  accept.entry = entry;
                  VarHandle.storeStoreFence();
                  composer.updateRemembered(remembered);
               }

               Action action = (Action)remembered;
               boolean dismissChanged = composer.changed(learningSettings) | composer.changedInstance(entry);
               Object dismissRemembered = composer.rememberedValue();
               if (dismissChanged || dismissRemembered == empty) {
                  CorrectionAction dismiss = new CorrectionAction((byte)1);
                  dismissRemembered = dismiss;
                  dismiss.settings = learningSettings;
                  dismiss.entry = entry;
                  VarHandle.storeStoreFence();
                  composer.updateRemembered(dismissRemembered);
               }

               CorrectionLearningScreen.CorrectionDetail(entry, action, (Action)dismissRemembered, (UiComposer)composer, 0);
            }

            composer.endGroup(false);
            // The clear button shows when any suggestion remains or dismissedCount is positive.
            // Example: no suggestions and dismissedCount 0 hide it, while no suggestions and
            // dismissedCount 3 show it.
            if (suggestions.isEmpty() && learningState.dismissedCount <= 0) {
               composer.startReplaceGroup(1_172_696_420);
               composer.endGroup(false);
            } else {
               composer.startReplaceGroup(1_172_486_922);
               ActionHelper.spacer(0, 1, composer, false);
               Object remembered = composer.rememberedValue();
               // Cached once with no key; the FlagAction holds clearRequested.
               if (remembered == empty) {
                  FlagAction clearAction = new FlagAction((byte)25);
                  remembered = clearAction;
                  clearAction.flag = clearRequested;
                  VarHandle.storeStoreFence();
                  composer.updateRemembered(remembered);
               }

               ActionHelper.button("Clear suggestions", (Action)remembered, null, null, null, true, false, false, composer, 196_662, 220);
               composer.endGroup(false);
            }
         } else {
            composer.skipToGroupEnd();
         }
         break;
      }
      default: {
         // Row variant: state is the press action shared by all four buttons, extra is the key
         // callback that each cursor action wraps, and actions is the selecting flag.
         Action onPress = (Action)this.state;
         Function1 onKey = (Function1)this.extra;
         MutableState selecting = (MutableState)this.actions;
         RowScope rowScope = (RowScope)scope;
         Composer composer = (Composer)composerArg;
         int changed = (Integer)changedArg;
         rowScope.getClass();
         // When the caller left the scope bits unset, they are filled from
         // composer.changed(rowScope): 4 if it changed, 2 if not.
         if ((changed & 6) == 0) {
            changed |= !composer.changed(rowScope) ? 2 : changedIfDifferent;
         }

         // Skips only when changed & 19 equals 18; for example, changed 18 skips and 20 runs.
         if (composer.shouldExecute(changed & 1, (changed & 19) == 18 ? false : enabledFlag)) {
            boolean leftChanged = composer.changed(onKey);
            Object leftRemembered = composer.rememberedValue();
            if (leftChanged || leftRemembered == empty) {
               Object moveLeft = OtherVersion.construct("unnamed.CursorMoveAction", (byte)21);
               leftRemembered = moveLeft;
               OtherVersion.set(moveLeft, "onChange", onKey);
               VarHandle.storeStoreFence();
               composer.updateRemembered(leftRemembered);
            }

            Action leftAction = (Action)leftRemembered;
            // scopeFlags keeps bits 1 to 3 of changed, which include the scope bits set above, and
            // is ORed into each button's flags.
            int scopeFlags = changed & 14;
            int repeatFlags = scopeFlags | 0x301b0;
            OtherVersion.callStatic("unnamed.ParseUtils", "button", rowScope, "\u2190", "Left", onPress, 0.0F, true, false, leftAction, composer, repeatFlags, 40);
            // Both the label and the pressed look follow the selecting state, read twice from the
            // same MutableState.
            String selectLabel = ((Boolean)selecting.getValue()).booleanValue() ? "Stop selecting" : "Select";
            boolean isSelecting = (Boolean)selecting.getValue();
            Object toggleRemembered = composer.rememberedValue();
            // The toggle is cached once with no key and holds the selecting state.
            if (toggleRemembered == empty) {
               FlagAction toggleSelect = new FlagAction((byte)28);
               toggleRemembered = toggleSelect;
               toggleSelect.flag = selecting;
               VarHandle.storeStoreFence();
               composer.updateRemembered(toggleRemembered);
            }

            OtherVersion.callStatic("unnamed.ParseUtils", "button", rowScope, "Select", selectLabel, onPress, 0.0F, false, isSelecting, (Action)toggleRemembered, composer, scopeFlags | 0xc00030, 24);
            // Right and Cut are rebuilt like Left when onKey changes, each built with its own
            // variant byte, 22 and 23.
            boolean rightChanged = composer.changed(onKey);
            Object rightRemembered = composer.rememberedValue();
            if (rightChanged || rightRemembered == empty) {
               Object moveRight = OtherVersion.construct("unnamed.CursorMoveAction", (byte)22);
               rightRemembered = moveRight;
               OtherVersion.set(moveRight, "onChange", onKey);
               VarHandle.storeStoreFence();
               composer.updateRemembered(rightRemembered);
            }

            OtherVersion.callStatic("unnamed.ParseUtils", "button", rowScope, "\u2192", "Right", onPress, 0.0F, true, false, (Action)rightRemembered, composer, repeatFlags, 40);
            boolean cutChanged = composer.changed(onKey);
            Object cutRemembered = composer.rememberedValue();
            if (cutChanged || cutRemembered == empty) {
               Object cut = OtherVersion.construct("unnamed.CursorMoveAction", (byte)23);
               cutRemembered = cut;
               OtherVersion.set(cut, "onChange", onKey);
               VarHandle.storeStoreFence();
               composer.updateRemembered(cutRemembered);
            }

            OtherVersion.callStatic("unnamed.ParseUtils", "button", rowScope, "Cut", "Cut", onPress, 0.0F, false, false, (Action)cutRemembered, composer, scopeFlags | 0x1b0, 56);
         } else {
            composer.skipToGroupEnd();
         }
      }
      }

      return unit;
   }

   public ActionsComposable(byte kind) {
      this.kind = kind;
   }
}
