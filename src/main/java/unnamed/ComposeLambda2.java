/*
 * Runs one of several unrelated three-argument callbacks, chosen by kind: composable content, a
 * selection request, and pointer and job-completion handlers. The layout branches emit nodes
 * directly on the Composer. Each one opens a replace group, starts a node, applies the measure
 * policy, composition locals, key hash and modifier, emits the children, and then closes its
 * groups in reverse order. Callbacks created during composition are remembered in composer slots
 * and rebuilt only when what they capture changes. The result is Unit in most branches, a Boolean
 * for the selection request and a Modifier for the default kind.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlinx.coroutines.Job;

/**
 * Each instance runs one of the branches below, picked by kind, and casts captured to the type
 * that branch expects. Kinds 8 and 9 are the stats page's cards (UiHelpers.statCardGrid and
 * statCard build them); the other kinds, which nothing here builds, reach another version's
 * classes and members by name (OtherVersion).
 */
public final class ComposeLambda2 implements TripleFunction {
   /**
    * Selects the branch in invoke and is fixed at construction.
    */
   public final int kind;
   /**
    * Payload for the chosen branch, cast differently by each kind: a Context for kind 0, a List of
    * StatCardData for 8, one StatCardData for 9, and a handler, state, view model, mutex, resource
    * or controller object for the rest.
    */
   public Object captured;

   /**
    * The arguments mean different things per kind. The composable kinds get a scope or Modifier,
    * then the Composer, then the change flags. The completion kinds get the throwable, a value and
    * the Job.
    */
   @Override
   public final Object invoke(Object first, Object second, Object third) {
      // EMPTY is what rememberedValue yields for a slot that holds nothing yet, so an identity
      // check against it detects first composition.
      Object empty = ComposerConstants.EMPTY;
      Modifier modifier = Modifier.Companion;
      Unit unit = Unit.INSTANCE;
      Object captured = this.captured;
      switch (this.kind) {
         case 0: {
            Context context = (Context)captured;
            BoxWithConstraintsScope scope = (BoxWithConstraintsScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            // Bits 1–2 set to 0 mean the caller did not know whether scope changed, so the
            // composer is asked: 4 marks it changed and 2 unchanged. For example, changed = 0 with
            // a new scope becomes 4, and the test below then sees 4 != 18, so the body runs.
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            // shouldExecute gets bit 0 and whether the flags under mask 0x13 differ from 18, where
            // 18 is an unchanged scope (2) together with bit 16. When it declines, skipToGroupEnd
            // keeps what this group emitted last time.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               // maxHeight is read by its JVM name through Composer.callOn and unboxed to a float
               // in dp. For example, 300 picks the column branch and 400 picks the row branch.
               float maxHeight = (Float) Composer.callOn(BoxWithConstraintsScope.class, scope, "getMaxHeight-D9Ej5fM");
               // below 360dp the language buttons go into a column, otherwise into a row
               if (maxHeight < 360.0F) {
                  composer.startReplaceGroup(630720508);
                  MeasurePolicy measurePolicy = wy.a(fe.f(8.0F), Alignment.Companion.getStart(), composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = v6.a0(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  // A node is created only while inserting, on the first composition at this spot.
                  // On recomposition useNode takes the existing node, and the Updater calls below
                  // apply to it.
                  Function0 constructor = ComposeUiNodeSetters.constructor;
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  // These properties must be applied after startNode and before any child is
                  // emitted, so that they land on this node and not on a child.
                  Updater.set(ComposeUiNodeSetters.setPair, composer, measurePolicy);
                  Updater.set(ComposeUiNodeSetters.setLocalMap, composer, locals);
                  Integer hashValue = keyHash;
                  Updater.set(ComposeUiNodeSetters.setHash, composer, hashValue);
                  Updater.init(composer, ComposeUiNodeSetters.noOp);
                  Updater.set(ComposeUiNodeSetters.setModifier, composer, materialized);
                  // The inner replace group wraps the loop, so a changing number of buttons stays
                  // inside its own group.
                  composer.startReplaceGroup(-1768724112);

                  // Items are read by name on each execution. An item whose iconRes is null gets
                  // no button, so the column can hold fewer buttons than there are items.
                  for (Object item : (List<Object>)OtherVersion.staticField("unnamed.SetupLanguages", "items")) {
                     Integer iconRes = (Integer)OtherVersion.field(item, "iconRes");
                     if (iconRes != null) {
                        int icon = iconRes;
                        String label = (String)OtherVersion.field(item, "label");
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // call records its value in the composer's slots, and skipping one would
                        // shift the slots read later.
                        boolean invalid = composer.changedInstance(context) | composer.changed(item);
                        Object action = composer.rememberedValue();
                        // The click action is rebuilt when the context instance or the item
                        // changed, or when the slot is still EMPTY. Otherwise the stored object is
                        // reused, so the button keeps the same callback.
                        if (invalid || action == empty) {
                           Object clickAction = OtherVersion.construct("unnamed.LanguageClickAction", 0);
                           action = clickAction;
                           OtherVersion.set(clickAction, "context", context);
                           OtherVersion.set(clickAction, "item", item);
                           // The fence orders the field writes before the action is stored, so a
                           // reader that sees the remembered object also sees its context and
                           // item.
                           VarHandle.storeStoreFence();
                           composer.updateRememberedValue(action);
                        }

                        OtherVersion.callStatic("unnamed.LanguageButtons", "LanguageButton", label, icon, action, w73.f(modifier, 1.0F), composer, 3072);
                     }
                  }

                  // The groups close innermost first: the loop group, then the node with true,
                  // then the branch group. This order must mirror the starts, or later groups go
                  // out of step.
                  composer.endGroup(false);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(631320854);
                  // In this branch the row node gets the w73.f modifier, and the buttons inside
                  // carry the weights.
                  Modifier rowModifier = w73.f(modifier, 1.0F);
                  MeasurePolicy measurePolicy = be2.a(fe.f(8.0F), Alignment.Companion.getCenterVertically(), composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = v6.a0(composer, rowModifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 constructor = ComposeUiNodeSetters.constructor;
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(ComposeUiNodeSetters.setPair, composer, measurePolicy);
                  Updater.set(ComposeUiNodeSetters.setLocalMap, composer, locals);
                  Integer hashValue = keyHash;
                  Updater.set(ComposeUiNodeSetters.setHash, composer, hashValue);
                  Updater.init(composer, ComposeUiNodeSetters.noOp);
                  Updater.set(ComposeUiNodeSetters.setModifier, composer, materialized);
                  composer.startReplaceGroup(399867221);

                  for (Object item : (List<Object>)OtherVersion.staticField("unnamed.SetupLanguages", "items")) {
                     Integer iconRes = (Integer)OtherVersion.field(item, "iconRes");
                     if (iconRes != null) {
                        int icon = iconRes;
                        String label = (String)OtherVersion.field(item, "label");
                        boolean invalid = composer.changedInstance(context) | composer.changed(item);
                        Object action = composer.rememberedValue();
                        if (invalid || action == empty) {
                           Object clickAction = OtherVersion.construct("unnamed.LanguageClickAction", 1);
                           action = clickAction;
                           OtherVersion.set(clickAction, "context", context);
                           OtherVersion.set(clickAction, "item", item);
                           VarHandle.storeStoreFence();
                           composer.updateRememberedValue(action);
                        }

                        // Weight 1 with fill splits the row evenly, so three buttons each take a
                        // third of the width.
                        OtherVersion.callStatic("unnamed.LanguageButtons", "LanguageButton", label, icon, action, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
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
            Object handler = captured;
            Throwable error = (Throwable)first;
            Job job = (Job)third;
            // Only the throwable is passed on, to handleError on the captured handler.
            OtherVersion.call(handler, "handleError", error);
            return unit;
         }
         // Handles a selection request and returns true only when a new in-range selection was
         // sent on.
         case 2: {
            Object state = captured;
            int start = (Integer)first;
            int end = (Integer)second;
            boolean relativeToOriginal = (Boolean)third;
            boolean handled = true;
            // When relativeToOriginal is false, each end is converted through offsetMapping before
            // any comparison.
            if (!relativeToOriginal) {
               start = (Integer)OtherVersion.call(OtherVersion.field(state, "offsetMapping"), "mapOffset", start);
            }

            if (!relativeToOriginal) {
               end = (Integer)OtherVersion.call(OtherVersion.field(state, "offsetMapping"), "mapOffset", end);
            }

            if ((Boolean)OtherVersion.field(state, "isEnabled")) {
               // The selection holds start in the upper 32 bits and end in the lower 32. For
               // example, 0x0000000300000007 gives start 3 and end 7, so a request for (3, 7)
               // counts as unchanged and returns false.
               long selection = (Long)OtherVersion.field(OtherVersion.field(state, "value"), "selection");
               Object companion = OtherVersion.staticField("unnamed.KeyElement", "Companion");
               // only a changed selection that lies within the text is applied
               if (start != (int)(selection >> 32) || end != (int)(selection & 4294967295L)) {
                  // The bounds test uses min and max, so reversed ranges pass. With a text length
                  // of 5, (5, 2) is accepted, while (-1, 2) and (2, 6) are refused.
                  if (Math.min(start, end) >= 0 && Math.max(start, end) <= ((String)OtherVersion.field(OtherVersion.field(OtherVersion.field(state, "value"), "text"), "text")).length()) {
                     // A non-empty range from mapped offsets updates the selection handles. A
                     // collapsed cursor, or any request relative to the original text, hides the
                     // toolbar and sets the handle state to None.
                     if (!relativeToOriginal && start != end) {
                        OtherVersion.call(OtherVersion.field(state, "selectionController"), "updateHandles", true);
                     } else {
                        Object controller = OtherVersion.field(state, "selectionController");
                        OtherVersion.call(controller, "hideToolbar", false);
                        OtherVersion.call(controller, "setHandleState", OtherVersion.staticField("unnamed.SelectionAction", "None"));
                     }

                     // The new value keeps the current text and replaces only the selection with
                     // toTextRange(start, end). It is delivered through the input session's
                     // listener, not written into state here.
                     OtherVersion.call(OtherVersion.field(OtherVersion.field(state, "inputSession"), "listener"), "onChange", OtherVersion.construct("unnamed.TextFieldValue", OtherVersion.field(OtherVersion.field(state, "value"), "text"), OtherVersion.callStatic("unnamed.TextHelpers", "toTextRange", start, end), null));
                  } else {
                     // A refused range still hides the toolbar and resets the handles before false
                     // is returned.
                     Object controller = OtherVersion.field(state, "selectionController");
                     OtherVersion.call(controller, "hideToolbar", false);
                     OtherVersion.call(controller, "setHandleState", OtherVersion.staticField("unnamed.SelectionAction", "None"));
                     handled = false;
                  }
               } else {
                  handled = false;
               }
            } else {
               handled = false;
            }

            return handled;
         }
         // Forwards only the current pointer's position, converted by toOffset, to the callback's
         // onOffset.
         case 3: {
            Object callback = captured;
            Object previous = first;
            Object current = second;
            Object delta = third;
            OtherVersion.call(callback, "onOffset", OtherVersion.callStatic("unnamed.PointerMath", "toOffset", OtherVersion.field(current, "position")));
            return unit;
         }
         // Column content for the no-model notice. state is the object passed to the
         // ComposeLambda2(Object) constructor and supplies the language.
         case 4: {
            Object state = captured;
            ColumnScope scope = (ColumnScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            // This skip test masks 0x11 against 16 and ignores scope-change bits, because none are
            // computed for this column scope.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               // The message takes its display name from the state's language code on every
               // execution.
               String message = "No model on this phone matches " + OtherVersion.callStatic("unnamed.NodeFactory", "getLanguageDisplayName", OtherVersion.field(OtherVersion.field(state, "language"), "code")) + ".";
               qt3 typography = r82.j(composer);
               u23.b(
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
                  typography.j,
                  composer,
                  0,
                  0,
                  131070
               );
               TextStyle hintStyle = typography.l;
               // The hint comes second, below the message, and passes an explicit color where the
               // message passes 0L.
               u23.b(
                  "Choose another language or use your self-hosted gateway. Browse shows models that need a different language or setup.",
                  null,
                  r82.i(composer).q,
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
            Object viewModel = captured;
            String firstText = (String)first;
            String secondText = (String)second;
            String thirdText = (String)third;
            // The getClass calls make a null string throw NullPointerException before any
            // coroutine is launched.
            firstText.getClass();
            secondText.getClass();
            thirdText.getClass();
            // The three strings are handed to a ScopedCoroutine started by launch on the view
            // model's scope. This call returns Unit right away without waiting for the work.
            OtherVersion.callStatic("unnamed.SharedHelpers", "launch",
               OtherVersion.callStatic("unnamed.ViewModelScopes", "viewModelScope", viewModel), null, null, OtherVersion.construct("unnamed.ScopedCoroutine", viewModel, firstText, secondText, thirdText, null, 15), 3
            );
            return unit;
         }
         case 6: {
            Object mutex = captured;
            Throwable error = (Throwable)first;
            Unit value = (Unit)second;
            Job job = (Job)third;
            // On completion, whatever the outcome, the OWNER entry for this mutex is cleared
            // first, and then unlock(null) releases it.
            OtherVersion.call(OtherVersion.staticField("unnamed.Mutex", "OWNER"), "set", mutex, null);
            OtherVersion.call(mutex, "unlock", (Object) null);
            return unit;
         }
         case 7: {
            Object resource = captured;
            Throwable error = (Throwable)first;
            Unit value = (Unit)second;
            Job job = (Job)third;
            // Disposes the captured resource when the job completes, whether it finished, failed
            // or was cancelled.
            OtherVersion.call(resource, "dispose");
            return unit;
         }
         // captured must be a List of StatCardData, or the casts in the loops below fail.
         case 8: {
            Iterable stats = (List)captured;
            BoxWithConstraintsScope scope = (BoxWithConstraintsScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            Alignment.Horizontal start = Alignment.Companion.getStart();
            scope.getClass();
            // This uses the same flag rule as kind 0. The ternary is inverted but still yields 4
            // for a changed scope and 2 for an unchanged one.
            if ((changed & 6) == 0) {
               changed |= !composer.changed(scope) ? 2 : 4;
            }

            // Skips the body under the same rule as kind 0.
            if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
               float maxHeight = (Float) Composer.callOn(BoxWithConstraintsScope.class, scope, "getMaxHeight-D9Ej5fM");
               // below 320dp every card gets its own line, otherwise cards are paired in rows
               if (maxHeight < 320.0F) {
                  composer.startReplaceGroup(-1894810462);
                  MeasurePolicy measurePolicy = wy.a(fe.f(12.0F), start, composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = v6.a0(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 constructor = ComposeUiNodeSetters.constructor;
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(ComposeUiNodeSetters.setPair, composer, measurePolicy);
                  Updater.set(ComposeUiNodeSetters.setLocalMap, composer, locals);
                  Integer hashValue = keyHash;
                  Updater.set(ComposeUiNodeSetters.setHash, composer, hashValue);
                  Updater.init(composer, ComposeUiNodeSetters.noOp);
                  Updater.set(ComposeUiNodeSetters.setModifier, composer, materialized);
                  composer.startReplaceGroup(-491008263);

                  // Column branch: one card per line, each given the modifier from w73.f with
                  // 1.0F.
                  for (StatCardData stat : (Iterable<StatCardData>)stats) {
                     UiHelpersKt.statCard(stat, w73.f(modifier, 1.0F), composer, 48);
                  }

                  composer.endGroup(false);
                  composer.endGroup(true);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1894615689);
                  // In the paired branch this outer node holds one child per row.
                  MeasurePolicy measurePolicy = wy.a(fe.f(12.0F), start, composer, 6);
                  int keyHash = Long.hashCode(composer.compositeKeyHash);
                  CompositionLocalMap locals = composer.currentCompositionLocalMap();
                  Modifier materialized = v6.a0(composer, modifier);
                  ComposeUiNode.Companion.getClass();
                  Function0 constructor = ComposeUiNodeSetters.constructor;
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(constructor);
                  } else {
                     composer.useNode();
                  }

                  Updater.set(ComposeUiNodeSetters.setPair, composer, measurePolicy);
                  Updater.set(ComposeUiNodeSetters.setLocalMap, composer, locals);
                  Integer hashValue = keyHash;
                  Updater.set(ComposeUiNodeSetters.setHash, composer, hashValue);
                  Updater.init(composer, ComposeUiNodeSetters.noOp);
                  Updater.set(ComposeUiNodeSetters.setModifier, composer, materialized);
                  composer.startReplaceGroup(1239032130);
                  // Pairs the cards and keeps a short final group. For example, five cards give
                  // [[a, b], [c, d], [e]].
                  ArrayList rows = CollectionHelper.chunked(stats, 2, 2, true);
                  int size = rows.size();
                  int index = 0;

                  // Each pass emits one row node whose children are that pair's cards.
                  while (index < size) {
                     Object rowValue = rows.get(index);
                     index++;
                     Iterable row = (List)rowValue;
                     MeasurePolicy rowPolicy = be2.a(fe.f(12.0F), Alignment.Companion.getCenterVertically(), composer, 6);
                     int rowKeyHash = Long.hashCode(composer.compositeKeyHash);
                     CompositionLocalMap rowLocals = composer.currentCompositionLocalMap();
                     Modifier rowMaterialized = v6.a0(composer, modifier);
                     ComposeUiNode.Companion.getClass();
                     Function0 rowConstructor = ComposeUiNodeSetters.constructor;
                     composer.startNode();
                     if (composer.inserting) {
                        composer.createNode(rowConstructor);
                     } else {
                        composer.useNode();
                     }

                     Updater.set(ComposeUiNodeSetters.setPair, composer, rowPolicy);
                     Updater.set(ComposeUiNodeSetters.setLocalMap, composer, rowLocals);
                     Integer rowHashValue = rowKeyHash;
                     Updater.set(ComposeUiNodeSetters.setHash, composer, rowHashValue);
                     Updater.init(composer, ComposeUiNodeSetters.noOp);
                     Updater.set(ComposeUiNodeSetters.setModifier, composer, rowMaterialized);
                     composer.startReplaceGroup(1675260919);

                     // Weight 1 with fill gives each card half of the row, and a lone card in the
                     // last row takes the full width.
                     for (StatCardData stat : (Iterable<StatCardData>)row) {
                        UiHelpersKt.statCard(stat, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
                     }

                     // Each row closes its loop group and then its node. The outer three closes
                     // run only after the last row.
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
         // Card body for one StatCardData: a row holding the badge and the label, followed by the
         // description and the footnote.
         case 9: {
            StatCardData stat = (StatCardData)captured;
            ColumnScope scope = (ColumnScope)first;
            Composer composer = (Composer)second;
            int changed = (Integer)third;
            scope.getClass();
            // Uses the same skip rule as kind 4, because this is also a column scope.
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               Alignment.Vertical alignment = Alignment.Companion.getBottom();
               MeasurePolicy measurePolicy = be2.a(fe.f(8.0F), alignment, composer, 54);
               int keyHash = Long.hashCode(composer.compositeKeyHash);
               CompositionLocalMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = v6.a0(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 constructor = ComposeUiNodeSetters.constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Updater.set(ComposeUiNodeSetters.setPair, composer, measurePolicy);
               Updater.set(ComposeUiNodeSetters.setLocalMap, composer, locals);
               Integer hashValue = keyHash;
               Updater.set(ComposeUiNodeSetters.setHash, composer, hashValue);
               Updater.init(composer, ComposeUiNodeSetters.noOp);
               Updater.set(ComposeUiNodeSetters.setModifier, composer, materialized);
               // The badge and the label are the row's only children, placed with the Bottom
               // alignment given to the row policy.
               UiHelpersKt.tintedBadge(stat.iconRes, stat.color, composer, 0);
               String label = stat.label;
               qt3 typography = r82.j(composer);
               TextStyle titleStyle = typography.h;
               ny colors = r82.i(composer);
               u23.b(
                  label,
                  null,
                  colors.q,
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
               // This call has no matching replace group here and closes the row node. As a
               // result, the description and footnote become siblings of the row in the card's
               // column.
               composer.endGroup(true);
               String description = stat.description;
               TextStyle descriptionStyle = typography.m;
               // Only the description passes an explicit SemiBold weight. The label and the
               // footnote keep the weights of their styles.
               u23.b(
                  description,
                  null,
                  0L,
                  0L,
                  FontWeight.Companion.getSemiBold(),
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
               TextStyle footnoteStyle = typography.l;
               u23.b(
                  footnote,
                  null,
                  colors.q,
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
         // Builds a Modifier instead of emitting UI. base is extended with an element that carries
         // two remembered callbacks, and the combined Modifier is returned in place of Unit.
         default: {
            Object controller = captured;
            Modifier base = (Modifier)first;
            Composer composer = (Composer)second;
            ((Integer)third).getClass();
            composer.startReplaceGroup(1980580247);
            // Reading LocalDensity through the composer ties this group to density, and a new
            // density also rebuilds the reset action below.
            Density density = (Density)composer.consume(CompositionLocalsKt.getLocalDensity());
            // The three rememberedValue reads must keep this order, because each one takes the
            // next slot. The 0L state is remembered without keys, so it survives controller and
            // density changes and is shared by both callbacks.
            Object stateValue = composer.rememberedValue();
            if (stateValue == empty) {
               stateValue = OtherVersion.callStatic("unnamed.TextHelpers", "mutableStateOf", OtherVersion.callStatic("unnamed.Values", "of", 0L));
               composer.updateRememberedValue(stateValue);
            }

            MutableState state = (MutableState)stateValue;
            // The start task is rebuilt only when the controller instance changes or the slot is
            // EMPTY.
            boolean controllerChanged = composer.changedInstance(controller);
            Object task = composer.rememberedValue();
            if (controllerChanged || task == empty) {
               DispatchTask2 dispatchTask = new DispatchTask2(10);
               task = dispatchTask;
               dispatchTask.first = controller;
               dispatchTask.second = state;
               // The fence publishes the first and second fields before the task is stored.
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(task);
            }

            ContinuationCallback onStart = (ContinuationCallback)task;
            boolean densityChanged = composer.changed(density);
            Object reset = composer.rememberedValue();
            if (densityChanged || reset == empty) {
               Object resetAction = OtherVersion.construct("unnamed.ResetAction", 0);
               reset = resetAction;
               OtherVersion.set(resetAction, "density", density);
               OtherVersion.set(resetAction, "state", state);
               VarHandle.storeStoreFence();
               composer.updateRememberedValue(reset);
            }

            Object onReset = reset;
            Object unspecifiedSize = OtherVersion.staticField("unnamed.StrokeDefaults", "UNSPECIFIED_SIZE");
            // A new factory is built on every run, but its fields are the remembered objects. Its
            // callbacks therefore stay the same objects unless the controller or the density
            // changed.
            Object factory = OtherVersion.construct("unnamed.ComposeLambdaFactory", 4);
            OtherVersion.set(factory, "first", onStart);
            OtherVersion.set(factory, "second", onReset);
            VarHandle.storeStoreFence();
            Modifier combined = (Modifier)OtherVersion.callStatic("unnamed.NumberUtils", "combine", base, factory);
            // Closes the replace group opened at the start of this branch. It must run before
            // returning, or later groups would nest inside this one.
            composer.endGroup(false);
            return combined;
         }
      }
   }

   /**
    * Leaves captured null, so the caller must set it before invoke in the form the chosen kind
    * casts it to.
    */
   public ComposeLambda2(int kind) {
      this.kind = kind;
   }

   /**
    * The only constructor that also captures. It fixes kind 4, the no-model notice, with state as
    * the captured object.
    */
   public ComposeLambda2(Object state) {
      this.kind = 4;
      this.captured = state;
   }
}
