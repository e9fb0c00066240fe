/*
 * Holds several two-argument callback bodies in one class, and kind chooses which one runs. Kinds
 * 0 and 1 handle selection. They clear the composition and input text, clear the selection,
 * dismiss the controller and reset the query state. They then build an update object and hand it
 * to onItem. The other kinds render a vertically scrolling column of selectable rows, one for each
 * element of data, and emit the layout nodes directly on the composer. For those kinds the fields
 * must be assigned after the byte constructor: state0, state1 and state2 hold the click, label and
 * supporting-text functions.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

public final class ComposeContentLambda2 implements zy0 {
   public final byte kind;
   /**
    * Holds the selection object for kinds 0 and 1, and the item list for the list kinds.
    */
   public Object data;
   /**
    * Holds the controller that kinds 0 and 1 dismiss. For list rendering it is the selected item,
    * and each row's item is compared with it by equality.
    */
   public Object scope;
   /**
    * In kinds 0 and 1 it receives the new update object. In list rendering it is asked, for each
    * item, whether that item's row is enabled.
    */
   public ly0 onItem;
   public Object state0;
   public Object state1;
   public Object state2;

   /**
    * Builds only kind-0 handlers. Every other kind comes from the byte constructor, which leaves
    * all data fields null until they are assigned.
    */
   public ComposeContentLambda2(Object selection, Object controller, ly0 onItem, MutableState state0, MutableState state1, MutableState state2) {
      this.kind = 0;
      this.data = selection;
      this.scope = controller;
      this.onItem = onItem;
      this.state0 = state0;
      this.state1 = state1;
      this.state2 = state2;
   }

   public ComposeContentLambda2(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object g(Object first, Object second) {
      // kind selects which of the merged lambda bodies runs
      switch (this.kind) {
         // Nothing in this version builds kinds 0 and 1: the keyboard's selection, session and query
         // state they clear are another version's, reached by name.
         case 0: {
            Object selection = this.data;
            Object dictationController = this.scope;
            ly0 onItemSelected = this.onItem;
            MutableState compositionText = (MutableState) this.state0;
            MutableState inputText = (MutableState) this.state1;
            MutableState query = (MutableState) this.state2;

            // The two arguments arrive boxed as the new selection start and end. A null argument
            // fails on unboxing.
            int selStart = (Integer) first;
            int selEnd = (Integer) second;

            // The text state is cleared first, so by the time onItemSelected runs, the state is
            // already reset.
            OtherVersion.callStatic("unnamed.DictationComposablesKt", "clearComposition", compositionText, inputText);

            OtherVersion.call(selection, "clearSelection", (Object) null);
            OtherVersion.set(selection, "pending", null);
            OtherVersion.call(dictationController, "dismiss");

            // The query state becomes a copy of its current value built from empty strings and
            // false flags.
            query.setValue(
                    OtherVersion.callStatic("unnamed.UiState", "copy", query.getValue(), null, null, null, false, false, "", "", false, false, null, 783)
            );

            Object update = OtherVersion.construct("unnamed.RangeUpdate");
            OtherVersion.set(update, "start", selStart);
            OtherVersion.set(update, "end", selEnd);
            // Orders the field writes into update before the object escapes to the callback.
            VarHandle.storeStoreFence();
            onItemSelected.l(update);

            return Unit.INSTANCE;
         }
         case 1: {
            Object selection = this.data;
            Object dictationController = this.scope;
            ly0 onItemSelected = this.onItem;
            MutableState compositionText = (MutableState) this.state0;
            MutableState inputText = (MutableState) this.state1;
            MutableState query = (MutableState) this.state2;

            Object item = first;
            // The first argument is the toggled item, and the second says whether it was added.
            boolean added = (Boolean) second;

            // A null item throws NullPointerException here, before any state is touched.
            item.getClass();

            OtherVersion.callStatic("unnamed.DictationComposablesKt", "clearComposition", compositionText, inputText);

            OtherVersion.call(selection, "clearSelection", (Object) null);
            OtherVersion.call(dictationController, "dismiss");

            query.setValue(
                    OtherVersion.callStatic("unnamed.UiState", "copy", query.getValue(), null, null, null, false, false, "", (String) null, false, false, (List) null, 975)
            );

            Object toggle = OtherVersion.construct("unnamed.ItemToggle");
            OtherVersion.set(toggle, "item", item);
            OtherVersion.set(toggle, "selected", added);
            VarHandle.storeStoreFence();
            onItemSelected.l(toggle);

            return Unit.INSTANCE;
         }
         default: {
            Function2 setModifier = az.d;
            Function2 setCompositeKeyHash = az.g;
            Function2 setLocals = az.e;
            Function2 setMeasurePolicy = az.f;
            Iterable items = (List) this.data;
            ly0 isEnabled = this.onItem;
            Object selectedItem = this.scope;
            ly0 onClick = (ly0) this.state0;
            ly0 labelOf = (ly0) this.state1;
            ly0 supportingOf = (ly0) this.state2;
            d01 composer = (d01) first;
            int changed = (Integer) second;
            Alignment.Horizontal start = s11.d0;
            // R decides from the changed bits whether this call must run. When it returns false, U
            // skips the group and nothing is emitted.
            if (!composer.R(changed & 1, (changed & 3) != 2)) {
               composer.U();
               return Unit.INSTANCE;
            }
            SettingDescriber semantics = new SettingDescriber((byte) 1);
            Modifier odometer = Modifier.Companion;

            // The column carries semantics from a kind-1 SettingDescriber and scrolls vertically
            // with a scroll state remembered from position 0.
            Modifier heat = SemanticsModifierKt.semantics(odometer, false, semantics);
            ScrollState oracle = ScrollKt.rememberScrollState(0, composer, 0, 1);

            Modifier columnModifier = ScrollKt.verticalScroll(heat, oracle, true, null, false);
            Arrangement.Vertical top = wf.c;
            MeasurePolicy columnPolicy = wy.a(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            CompositionLocalMap locals = composer.l();
            Modifier materialized = v6.a0(composer, columnModifier);
            // If the composer is inserting, a new node is created with constructor; otherwise the
            // existing node is reused. Either way, the measure policy, locals, key hash and
            // modifier are then written to the node. Each row and text column below repeats this
            // same node sequence.
            composer.d0();
            boolean inserting = composer.S;
            Function0 constructor = sj1.I0;
            if (inserting) {
               composer.k(constructor);
            } else {
               composer.n0();
            }

            NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdates.set(setLocals, composer, locals);
            NodeUpdates.set(setCompositeKeyHash, composer, keyHash);
               NodeUpdates.apply(composer, az.h);
            NodeUpdates.set(setModifier, composer, materialized);
            // Opens a group around the row loop, which the p(false) after the loop closes.
            composer.a0(860449687);

            for (Object o : items) {
               // The enabled flag controls whether the row accepts clicks and also the alpha of
               // its text.
               boolean set = (Boolean) isEnabled.l(o);
               Modifier rowModifier = w73.j(w73.f(odometer, 1.0F), 48.0F, 0.0F, 2);
               boolean selected = ObjectUtils.equal(o, selectedItem);
               Object role = Composer.callStatic(Role.class, "box-impl", 3);
               // The click action is rebuilt only when onClick or the item changed, or when
               // nothing was remembered yet. Otherwise the remembered action is reused, which
               // keeps the selectable modifier stable across recompositions.
               boolean invalid = composer.f(onClick) | composer.h(o);
               Object clickAction = composer.O();
               if (invalid || clickAction == Colors.EMPTY) {
                  Object action = OtherVersion.construct("unnamed.ItemClickAction", (byte) 13);
                  clickAction = action;
                  OtherVersion.set(action, "state", onClick);
                  OtherVersion.set(action, "item", o);
                  VarHandle.storeStoreFence();
                  composer.k0(clickAction);
               }

               // The row becomes selectable, marked selected when its item equals selectedItem and
               // enabled according to isEnabled, and is then given vertical padding.
               rowModifier = b74.Q((Modifier) Composer.callStatic(SelectableKt.class, "selectable-XHw0xAI", rowModifier, selected, set, role, Composer.fn0(clickAction)), 0.0F, 6.0F, 1);
               Alignment.Vertical centerVertically = s11.b0;
               MeasurePolicy rowPolicy = ht2.a(wf.f(12.0F), centerVertically, composer, 54);
               int rowKeyHash = Long.hashCode(composer.T);
               CompositionLocalMap rowLocals = composer.l();
               Modifier rowMaterialized = v6.a0(composer, rowModifier);
                  composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.n0();
               }

               NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
               NodeUpdates.set(setLocals, composer, rowLocals);
               NodeUpdates.set(setCompositeKeyHash, composer, rowKeyHash);
               NodeUpdates.apply(composer, az.h);
               NodeUpdates.set(setModifier, composer, rowMaterialized);
               TextUtils.styledSurface(ObjectUtils.equal(o, selectedItem), null, set, null, composer, 48, 52);
               Modifier weightModifier = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
               MeasurePolicy textPolicy = wy.a(top, start, composer, 0);
               int textKeyHash = Long.hashCode(composer.T);
               CompositionLocalMap textLocals = composer.l();
               Modifier textMaterialized = v6.a0(composer, weightModifier);
               composer.d0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.n0();
               }

               NodeUpdates.set(setMeasurePolicy, composer, textPolicy);
               NodeUpdates.set(setLocals, composer, textLocals);
               NodeUpdates.set(setCompositeKeyHash, composer, textKeyHash);
               NodeUpdates.apply(composer, az.h);
               NodeUpdates.set(setModifier, composer, textMaterialized);
               // Disabled rows draw both their label and their supporting text at 0.38 alpha;
               // enabled rows draw them fully opaque.
               float alpha;
               if (set) {
                  alpha = 1.0F;
               } else {
                  alpha = 0.38F;
               }

               String label = (String) labelOf.l(o);
               CompositionLocal typographyKey = st3.a;
               TextStyle bodyStyle = ((qt3) composer.j(typographyKey)).j;
               CompositionLocal colorKey = py.a;
               qn3.b(label, null, hv.c(alpha, ((ny) composer.j(colorKey)).q), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
               String supporting = (String) supportingOf.l(o);
               // Supporting text is drawn only when it is not blank. Each branch opens and closes
               // its own group with a distinct key, so the composer can tell the two shapes apart.
               if (!StringUtils.isBlank(supporting)) {
                  composer.a0(997838510);
                  TextStyle labelStyle = ((qt3) composer.j(typographyKey)).l;
                  qn3.b(supporting, null, hv.c(alpha, ((ny) composer.j(colorKey)).s), 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 131066);
                  composer.p(false);
               } else {
                  composer.a0(998133506);
                  composer.p(false);
               }

               // Closes the text column node and then the row node, in the reverse order of
               // opening.
               composer.p(true);
               composer.p(true);
            }

            // Closes the loop group and then the outer column node.
            composer.p(false);
            composer.p(true);
            return Unit.INSTANCE;
         }
      }
   }
}
