package unnamed;

import androidx.compose.ui.Modifier;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Each instance runs one of the branches below, picked by kind, and casts captured to the type
 * that branch expects.
 */
public final class ComposeLambda2 implements TripleFunction {
   public final int kind;
   public Object captured;

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      Object empty = ComposeDefaults.EMPTY;
      EmptyModifier modifier = EmptyModifier.Companion;
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      // Any kind outside 0 to 9 falls to the default branch, which expects a SelectionController
      // and returns a Modifier rather than Unit.
      switch (this.kind) {
         case 0: {
            Context context = (Context)captured;
            ConstrainedBoxScope scope = (ConstrainedBoxScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            // When bits 1 and 2 are both clear, the caller gave no change state for scope, so the
            // composer is asked: 4 means changed, 2 means unchanged.
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            // The second argument is false only when the masked flags equal exactly 18 (scope
            // unchanged plus bit 16); e.g. changed = 18 skips, 20 runs.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               float maxHeight = scope.computeMaxHeight();
               // Density below 1 counts as 1, so the height is never scaled up; e.g. 1000 px at
               // density 2.75 gives about 364 dp, which lands in the row branch.
               float density = ((Density)composer.consume(CompositionLocals.LocalDensity)).density();
               // below 360dp the language buttons go into a column, otherwise into a row
               if (maxHeight / (density < 1.0F ? 1.0F : density) < 360.0F) {
                  // The two branches use different group keys so the composer treats column and
                  // row as distinct content.
                  composer.startReplaceGroup(630720508);
                  VerticalArrangement measurePolicy = Arrangements.spacedBy(DpUnit.dp(8.0F), ModelStorageKt.START, composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = NumberUtils.materialize(composer, modifier);
                  NodeHelpers.INSTANCE.getClass();
                  Constructor constructor = NodeComposables.CONSTRUCTOR;
                  // A new node is created only while inserting; otherwise the existing node is
                  // reused.
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(NodeComposables.SET_MEASURE_POLICY, composer, measurePolicy);
                  Updater.set(NodeComposables.SET_LOCALS, composer, locals);
                  Integer hashValue = keyHash;
                  Updater.set(NodeComposables.SET_COMPOSITE_HASH, composer, hashValue);
                  Updater.init(composer, NodeComposables.INIT);
                  Updater.set(NodeComposables.SET_MODIFIER, composer, materialized);
                  composer.startReplaceGroup(-1768724112);

                  // Items without an icon get no button.
                  for (LanguageItem item : (List<LanguageItem>)SetupLanguages.items) {
                     Integer iconRes = item.iconRes;
                     if (iconRes != null) {
                        int icon = iconRes;
                        String label = item.label;
                        // This uses | rather than || so both checks run on every pass, since each
                        // one records its argument in the composer.
                        boolean invalid = composer.changedInstance(context) | composer.changed(item);
                        Object action = composer.rememberedValue();
                        // The cached click action is reused unless context or item changed or
                        // nothing has been remembered yet.
                        if (invalid || action == empty) {
                           LanguageClickAction clickAction = new LanguageClickAction(0);
                           action = clickAction;
                           clickAction.context = context;
                           clickAction.item = item;
                           // This orders the field writes before the action is handed to the
                           // composer.
                           VarHandle.storeStoreFence();
                           composer.updateRememberedValue(action);
                        }

                        LanguageButtons.LanguageButton(label, icon, (ContinuationCallback)action, ComposeSpacing.weight(modifier, 1.0F), composer, 3072);
                     }
                  }

                  // Groups close in reverse order: item group, node (true), then branch group.
                  // Dropping or reordering one unbalances the composer.
                  composer.endGroup(false);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(631320854);
                  Modifier rowModifier = ComposeSpacing.weight(modifier, 1.0F);
                  PairValue measurePolicy = ValuePairs.rememberPair(DpUnit.dp(8.0F), ModelStorageKt.CENTER, composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = NumberUtils.materialize(composer, rowModifier);
                  NodeHelpers.INSTANCE.getClass();
                  Constructor constructor = NodeComposables.CONSTRUCTOR;
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(NodeComposables.SET_MEASURE_POLICY, composer, measurePolicy);
                  Updater.set(NodeComposables.SET_LOCALS, composer, locals);
                  Integer hashValue = keyHash;
                  Updater.set(NodeComposables.SET_COMPOSITE_HASH, composer, hashValue);
                  Updater.init(composer, NodeComposables.INIT);
                  Updater.set(NodeComposables.SET_MODIFIER, composer, materialized);
                  composer.startReplaceGroup(399867221);

                  for (LanguageItem item : (List<LanguageItem>)SetupLanguages.items) {
                     Integer iconRes = item.iconRes;
                     if (iconRes != null) {
                        int icon = iconRes;
                        String label = item.label;
                        boolean invalid = composer.changedInstance(context) | composer.changed(item);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                           LanguageClickAction clickAction = new LanguageClickAction(1);
                           action = clickAction;
                           clickAction.context = context;
                           clickAction.item = item;
                           VarHandle.storeStoreFence();
                           composer.updateRememberedValue(action);
                        }

                        LanguageButtons.LanguageButton(label, icon, (ContinuationCallback)action, new WeightModifier(1.0F, true), composer, 0);
                     }
                  }

                  composer.endGroup(false);
                  composer.endGroup(true);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1: {
            ErrorHandler handler = (ErrorHandler)captured;
            Throwable error = (Throwable)first;
            Job job = (Job)third;
            // The job argument is ignored; only the error reaches the handler.
            handler.handleError(error);
            return unit;
         }
         case 2: {
            TextFieldState state = (TextFieldState)captured;
            int start = (Integer)first;
            int end = (Integer)second;
            boolean relativeToOriginal = (Boolean)third;
            boolean handled = true;
            if (!relativeToOriginal) {
               start = state.offsetMapping.mapOffset(start);
            }

            if (!relativeToOriginal) {
               end = state.offsetMapping.mapOffset(end);
            }

            if (state.isEnabled) {
               // Selection start is in the high 32 bits and end in the low 32; e.g. (3L << 32) | 5
               // means 3 to 5.
               long selection = state.value.selection;
               int companion = KeyElement.Companion;
               // only a changed selection that lies within the text is applied
               if (start != (int)(selection >> 32) || end != (int)(selection & 4294967295L)) {
                  // Start may exceed end; only the smaller must be at least 0 and the larger at
                  // most the text length. With length 5, a range of 2 to 7 is rejected and returns
                  // false.
                  if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.value.text.text.length()) {
                     // Handles are updated only for a non-empty range given in transformed
                     // offsets; every other accepted range hides the toolbar and handles.
                     if (!relativeToOriginal && start != end) {
                        state.selectionController.updateHandles(true);
                     } else {
                        SelectionController controller = state.selectionController;
                        controller.hideToolbar(false);
                        controller.setHandleState(SelectionAction.None);
                     }

                     state.inputSession.listener.onChange(new TextFieldValue(state.value.text, TextHelpers.toTextRange(start, end), null));
                  } else {
                     SelectionController controller = state.selectionController;
                     controller.hideToolbar(false);
                     controller.setHandleState(SelectionAction.None);
                     handled = false;
                  }
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            // This is false when disabled, when the selection is unchanged, or when the range is
            // out of bounds.
            return handled;
         }
         case 3: {
            OffsetCallback callback = (OffsetCallback)captured;
            Pointer previous = (Pointer)first;
            Pointer current = (Pointer)second;
            PointerMath delta = (PointerMath)third;
            // Only the current pointer's position is passed on; previous and delta are unused.
            callback.onOffset(PointerMath.toOffset(current.position));
            return unit;
         }
         case 4: {
            LanguageSetupState state = (LanguageSetupState)captured;
            LayoutScaler scope = (LayoutScaler)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            // The second argument is false only when bit 16 is set and bit 1 clear.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               String message = PathKt.concat("No model on this phone matches ", NodeFactory.getLanguageDisplayName(state.language.code), ".");
               CompositionLocalKey typography = LocalTheme.TYPOGRAPHY;
               Text.render(
                  message,
                  null,
                  0L,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  ((LocalTypography)composer.consume(typography)).bodyLarge,
                  composer,
                  0,
                  0,
                  131070
               );
               TextStyle hintStyle = ((LocalTypography)composer.consume(typography)).bodySmall;
               Text.render(
                  "Choose another language or use your self-hosted gateway. Browse shows models that need a different language or setup.",
                  null,
                  ((ColorScheme)composer.consume(LocalColors.KEY)).onSurface,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  hintStyle,
                  composer,
                  6,
                  0,
                  131066
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 5: {
            DictationViewModel viewModel = (DictationViewModel)captured;
            String firstText = (String)first;
            String secondText = (String)second;
            String thirdText = (String)third;
            // These throw on a null string before any coroutine is launched.
            firstText.getClass();
            secondText.getClass();
            thirdText.getClass();
            // The work runs in the view model's scope, so it ends with the view model.
            SharedHelpers.launch(
               ViewModelScopes.viewModelScope(viewModel), null, null, new ScopedCoroutine(viewModel, firstText, secondText, thirdText, null, 15), 3
            );
            return unit;
         }
         case 6: {
            Mutex mutex = (Mutex)captured;
            Throwable error = (Throwable)first;
            Unit value = (Unit)second;
            Job job = (Job)third;
            // The owner is cleared before unlocking, whatever error or value arrived.
            Mutex.OWNER.set(mutex, null);
            mutex.unlock(null);
            return unit;
         }
         case 7: {
            Resource resource = (Resource)captured;
            Throwable error = (Throwable)first;
            Unit value = (Unit)second;
            Job job = (Job)third;
            // This disposes on completion whether or not an error is given.
            resource.dispose();
            return unit;
         }
         case 8: {
            Iterable stats = (List)captured;
            ConstrainedBoxScope scope = (ConstrainedBoxScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            BiasAlignment start = ModelStorageKt.START;
            scope.getClass();
            if ((changed & 6) == 0) {
               // This is the same rule as in kind 0: 4 when scope changed, 2 when not.
               changed |= !composer.changed(scope) ? 2 : 4;
            }

            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               float maxHeight = scope.computeMaxHeight();
               float density = ((Density)composer.consume(CompositionLocals.LocalDensity)).density();
               // below 320dp every card gets its own line, otherwise cards are paired in rows
               if (maxHeight / (density < 1.0F ? 1.0F : density) < 320.0F) {
                  composer.startReplaceGroup(-1894810462);
                  VerticalArrangement measurePolicy = Arrangements.spacedBy(DpUnit.dp(12.0F), start, composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = NumberUtils.materialize(composer, modifier);
                  NodeHelpers.INSTANCE.getClass();
                  Constructor constructor = NodeComposables.CONSTRUCTOR;
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(NodeComposables.SET_MEASURE_POLICY, composer, measurePolicy);
                  Updater.set(NodeComposables.SET_LOCALS, composer, locals);
                  Integer hashValue = keyHash;
                  Updater.set(NodeComposables.SET_COMPOSITE_HASH, composer, hashValue);
                  Updater.init(composer, NodeComposables.INIT);
                  Updater.set(NodeComposables.SET_MODIFIER, composer, materialized);
                  composer.startReplaceGroup(-491008263);

                  for (StatCardData stat : (Iterable<StatCardData>)stats) {
                     UiHelpersKt.statCard(stat, ComposeSpacing.weight(modifier, 1.0F), composer, 48);
                  }

                  composer.endGroup(false);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1894615689);
                  VerticalArrangement measurePolicy = Arrangements.spacedBy(DpUnit.dp(12.0F), start, composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = NumberUtils.materialize(composer, modifier);
                  NodeHelpers.INSTANCE.getClass();
                  Constructor constructor = NodeComposables.CONSTRUCTOR;
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(NodeComposables.SET_MEASURE_POLICY, composer, measurePolicy);
                  Updater.set(NodeComposables.SET_LOCALS, composer, locals);
                  Integer hashValue = keyHash;
                  Updater.set(NodeComposables.SET_COMPOSITE_HASH, composer, hashValue);
                  Updater.init(composer, NodeComposables.INIT);
                  Updater.set(NodeComposables.SET_MODIFIER, composer, materialized);
                  composer.startReplaceGroup(1239032130);
                  // Windows of size 2 with step 2 keep a short tail; e.g. 5 stats give [a, b], [c,
                  // d], [e], so the last row holds one card.
                  ArrayList rows = CollectionHelper.chunked(stats, 2, 2, true);
                  int size = rows.size();
                  int index = 0;

                  while (index < size) {
                     Object rowValue = rows.get(index);
                     index++;
                     Iterable row = (List)rowValue;
                     // Each row is its own node inside the outer column, closed at the end of the
                     // loop body.
                     PairValue rowPolicy = ValuePairs.rememberPair(DpUnit.dp(12.0F), ModelStorageKt.CENTER, composer, 6);
                     int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                     CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                     Modifier rowMaterialized = NumberUtils.materialize(composer, modifier);
                     NodeHelpers.INSTANCE.getClass();
                     Constructor rowConstructor = NodeComposables.CONSTRUCTOR;
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(rowConstructor);
                     } else {
                        composer.useNode();
                     }

                     Updater.set(NodeComposables.SET_MEASURE_POLICY, composer, rowPolicy);
                     Updater.set(NodeComposables.SET_LOCALS, composer, rowLocals);
                     Integer rowHashValue = rowKeyHash;
                     Updater.set(NodeComposables.SET_COMPOSITE_HASH, composer, rowHashValue);
                     Updater.init(composer, NodeComposables.INIT);
                     Updater.set(NodeComposables.SET_MODIFIER, composer, rowMaterialized);
                     composer.startReplaceGroup(1675260919);

                     for (StatCardData stat : (Iterable<StatCardData>)row) {
                        UiHelpersKt.statCard(stat, new WeightModifier(1.0F, true), composer, 0);
                     }

                     // This closes the row's card group, then its node; the outer groups close
                     // after the loop.
                     composer.endGroup(false);
                     composer.endGroup(true);
                  }

                  composer.endGroup(false);
                  composer.endGroup(true);
                  composer.endGroup(false);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 9: {
            StatCardData stat = (StatCardData)captured;
            LayoutScaler scope = (LayoutScaler)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               HorizontalBias alignment = ModelStorageKt.BOTTOM;
               PairValue measurePolicy = ValuePairs.rememberPair(DpUnit.dp(8.0F), alignment, composer, 54);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = NumberUtils.materialize(composer, modifier);
               NodeHelpers.INSTANCE.getClass();
               Constructor constructor = NodeComposables.CONSTRUCTOR;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Updater.set(NodeComposables.SET_MEASURE_POLICY, composer, measurePolicy);
               Updater.set(NodeComposables.SET_LOCALS, composer, locals);
               Integer hashValue = keyHash;
               Updater.set(NodeComposables.SET_COMPOSITE_HASH, composer, hashValue);
               Updater.init(composer, NodeComposables.INIT);
               Updater.set(NodeComposables.SET_MODIFIER, composer, materialized);
               UiHelpersKt.tintedBadge(stat.iconRes, stat.color, composer, 0);
               String label = stat.label;
               CompositionLocalKey typography = LocalTheme.TYPOGRAPHY;
               TextStyle titleStyle = ((LocalTypography)composer.consume(typography)).titleMedium;
               CompositionLocalKey colors = LocalColors.KEY;
               Text.render(
                  label,
                  null,
                  ((ColorScheme)composer.consume(colors)).onSurface,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  titleStyle,
                  composer,
                  0,
                  0,
                  131066
               );
               // This closes the badge-and-label row, so the description and footnote are laid out
               // after it, not inside it.
               composer.endGroup(true);
               String description = stat.description;
               TextStyle descriptionStyle = ((LocalTypography)composer.consume(typography)).labelLarge;
               Text.render(
                  description,
                  null,
                  0L,
                  0L,
                  TextOptions.CENTER,
                  0L,
                  null,
                  0L,
                  2,
                  false,
                  1,
                  0,
                  descriptionStyle,
                  composer,
                  1572864,
                  24960,
                  110526
               );
               String footnote = stat.footnote;
               TextStyle footnoteStyle = ((LocalTypography)composer.consume(typography)).bodySmall;
               Text.render(
                  footnote,
                  null,
                  ((ColorScheme)composer.consume(colors)).onSurface,
                  0L,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  footnoteStyle,
                  composer,
                  0,
                  0,
                  131066
               );
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            SelectionController controller = (SelectionController)captured;
            Modifier base = (Modifier)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            composer.startReplaceGroup(1980580247);
            Density density = (Density)composer.consume(CompositionLocals.LocalDensity);
            // The offset state starts at 0 and is kept across recompositions.
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
               stateValue = TextHelpers.mutableStateOf(Values.of(0L));
               composer.updateRememberedValue(stateValue);
            }

            MutableState state = (MutableState)stateValue;
            // The start callback is rebuilt only when the controller instance changes; the reset
            // callback is rebuilt only when density changes.
            boolean controllerChanged = composer.changedInstance(controller);
            Object task = composer.rememberedValue();
            if (controllerChanged || task == empty) {
               DispatchTask2 dispatchTask = new DispatchTask2(10);
               task = dispatchTask;
               dispatchTask.controller = controller;
               dispatchTask.state = state;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(task);
            }

            ContinuationCallback onStart = (ContinuationCallback)task;
            boolean densityChanged = composer.changed(density);
            Object reset = composer.rememberedValue();
            if (densityChanged || reset == empty) {
               ResetAction resetAction = new ResetAction(0);
               reset = resetAction;
               resetAction.density = density;
               resetAction.state = state;
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(reset);
            }

            ValueCallback onReset = (ValueCallback)reset;
            RoundedCornerShape unspecifiedSize = StrokeDefaults.UNSPECIFIED_SIZE;
            ComposeLambdaFactory factory = new ComposeLambdaFactory(4);
            factory.first = onStart;
            factory.second = onReset;
            VarHandle.storeStoreFence();
            // The returned value is the base modifier extended with both callbacks, not Unit.
            Modifier combined = NumberUtils.combine(base, factory);
            composer.endGroup(false);
            return combined;
         }
      }
   }

   /**
    * captured stays null until it is assigned, and every branch casts it to its own type.
    */
   public ComposeLambda2(int kind) {
      this.kind = kind;
   }

   public ComposeLambda2(LanguageSetupState state) {
      this.kind = 4;
      this.captured = state;
   }
}
