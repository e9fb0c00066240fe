/*
 * Content lambda for composition whose body is picked by kind, which is fixed at construction; the
 * four Object fields and two flags mean different things for each kind. Kind 0 hands a list and
 * callbacks to renderItems, kind 1 builds a title string, and kind 2 lays out a full-width box
 * holding a thumbnail or title with cancel and pin buttons in two corners. Any other kind passes
 * its fields to ClipboardPreview. Kinds 1 and 2 read the changed bits and may skip their whole
 * body.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.unit.TextUnitKt;

import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

/**
 * Composable content lambda whose body is chosen by kind.
 */
public final class SelectionComposable implements Function2 {
    public boolean flag1;
    public boolean flag2;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public final byte kind;

    /**
     * kind is final, so one instance always runs the same branch, and the fields that branch casts
     * must be set before invoke.
     */
    public SelectionComposable(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            // Here first is a List, second is passed through untyped, third is a String and fourth
            // a Function1. changed is only null-checked, and a fixed ChangeFlags value is sent in
            // its place.
            case 0: {
                ((Integer) changed).getClass();
                // Nothing in this version builds kind 0: its list and ConfigState are another version's.
                OtherVersion.callStatic("unnamed.ContentUtils", "renderItems", (List) first, flag1, second, (String) third, (Function1) fourth, flag2, (Composer) composer, ChangeFlags.of(197121));
                return Unit.INSTANCE;
           }
            // Here first holds the selected Set, second the gateway flag, third the mode and
            // fourth the settings item, each read through its State.
            case 1: {
               State selection = (MutableState) first;
               MutableState gatewayState = (MutableState) second;
               State modeState = (MutableState) third;
               State settingsState = (MutableState) fourth;
               Composer $composer = (Composer) composer;
               int $changed = (Integer) changed;
               // The second argument is false only when the low two bits of changed are 2; for
               // example, changed = 6 gives 6 & 3 = 2. When shouldRecompose returns false, the
               // body is skipped with skipToGroupEnd.
               if ($composer.shouldRecompose($changed & 1, ($changed & 3) != 2)) {
                  // flag1 selects the selection-count title. Each branch opens its own group key
                  // and closes it, so the groups stay balanced whichever branch runs.
                  if (flag1) {
                     $composer.startGroup(996853324);
                     int size = ((Set) selection.getValue()).size();
                     String message;
                     // Worked cases: an empty set gives "Select items", one item gives "1
                     // selected", and three items give "3 selected".
                     if (size != 0) {
                        if (size != 1) {
                           message = size + " selected";
                        } else {
                           message = "1 selected";
                        }
                     } else {
                        message = "Select items";
                     }
                     qn3.b(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                     $composer.endGroup(false);
                  } else {
                     $composer.startGroup(996975495);
                     String text;
                     // Order of precedence: gateway first, then flag2, then the mode. In SETTINGS
                     // mode the label comes from the settings item. HomeContentLambda builds this kind
                     // for the selection's title only: the mode, the settings item and DownloadTitle
                     // are another version's, reached by name.
                     Object mode = modeState.getValue();
                     if ((Boolean) gatewayState.getValue()) {
                        text = "Gateway";
                     } else if (flag2) {
                        text = "Setup";
                     } else if (mode == OtherVersion.staticField("unnamed.DictationMode", "DICTATE")) {
                        text = "Tellwise";
                     } else if (mode == OtherVersion.staticField("unnamed.DictationMode", "SETTINGS")) {
                        text = (String) OtherVersion.field(settingsState.getValue(), "label");
                     } else {
                        text = (String) OtherVersion.field(mode, "label");
                     }

                     // DownloadTitle is used only when the gateway is off and the mode is DICTATE,
                     // whatever flag2 is. With flag2 set and the mode DICTATE, the text is "Setup"
                     // but it still goes to DownloadTitle.
                     if (!((Boolean) gatewayState.getValue()) && mode == OtherVersion.staticField("unnamed.DictationMode", "DICTATE")) {
                        $composer.startGroup(997478873);
                        OtherVersion.callStatic("unnamed.AppHelpers", "DownloadTitle", text, $composer, 0);
                        $composer.endGroup(false);
                     } else {
                        $composer.startGroup(997568711);
                        qn3.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                        $composer.endGroup(false);
                     }

                     // Closes the outer group opened with key 996975495, after the inner group has
                     // closed; the two closes must stay in this order.
                     $composer.endGroup(false);
                  }
               } else {
                  $composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
            // Here first is an optional Pair3 whose first element is read as a String, third is
            // the title, second the cancel action and fourth the pin action. flag1 goes to both
            // buttons and flag2 is the pinned state.
            case 2: {
               Pair3 thumbnail = (Pair3) first;
               String title = (String) third;
               Action onCancel = (Action) second;
               Action onPin = (Action) fourth;
               Composer $composer = (Composer) composer;
               int $changed = (Integer) changed;
               if ($composer.shouldRecompose($changed & 1, ($changed & 3) != 2)) {
                  Modifier companion = Modifier.Companion;
                  Modifier modifier = w73.f(companion, 1.0F);
                  MeasurePolicy measurePolicy = km.c(s11.R, false);
                  // The key hash, current locals and materialized modifier are read before
                  // startReusableNode, because all of them are applied to the node that follows.
                  int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                  CompositionLocalMap compositionLocalMap = $composer.currentState();
                  Modifier materialized = v6.a0($composer, modifier);

                  $composer.startReusableNode();
                  // While inserting, a fresh node is created from az.b; otherwise the node already
                  // at this position is used. The same pattern repeats for each of the three
                  // nodes.
                  if ($composer.inserting) {
                     $composer.createNode(az.b);
                  } else {
                     $composer.useNode();
                  }

                  NodeUpdates.set(az.f, $composer, measurePolicy);
                  NodeUpdates.set(az.e, $composer, compositionLocalMap);
                  Integer keyHash = compositeKeyHash;
                  NodeUpdates.set(az.g, $composer, keyHash);
                  NodeUpdates.apply($composer, az.h);
                  NodeUpdates.set(az.d, $composer, materialized);
                  BoxScope boxScope = BoxScopeInstance.INSTANCE;

                  // With a thumbnail, BitmapThumbnail gets the thumbnail's first element and a
                  // clipped modifier, and the title is not shown. Without one, the title is shown
                  // instead. Separate group keys keep the two cases apart.
                  if (thumbnail != null) {
                     $composer.startGroup(405688558);
                     OtherVersion.callStatic("unnamed.DictationComposablesKt", "BitmapThumbnail", (String) thumbnail.first, ClipKt.clip(b74.O(w73.f(companion, 1.0F), 6.0F), bt2.a(6.0F)), $composer, 0);
                     $composer.endGroup(false);
                  } else {
                     $composer.startGroup(406004386);
                     qn3.b(title, b74.S(w73.f(companion, 1.0F), 10.0F, 8.0F, 40.0F, 8.0F, 0), 0L, TextUnitKt.getSp(13), null, null, 0L, null, TextUnitKt.getSp(16), 2, false, 4, 0, null, $composer, 24576, 25008, 239596);
                     $composer.endGroup(false);
                  }

                  // Cancel button at the start corner
                  Modifier start = boxScope.align(companion, s11.R);
                  // iconBoxSize is read once and shared by the cancel and pin corner boxes, so
                  // both boxes get the same size.
                  float iconBoxSize = (Float) OtherVersion.staticField("unnamed.DictationComposablesKt", "iconSize");
                  start = w73.m(start, iconBoxSize);
                  Object cancelSemantics = $composer.rememberedValue();
                  Object empty = Colors.EMPTY;
                  // Colors.EMPTY marks that nothing has been remembered yet. The cancel semantics
                  // holder is therefore built only on the first composition and reused afterwards.
                  if (cancelSemantics == empty) {
                     cancelSemantics = OtherVersion.construct("unnamed.ValueHolder", (byte) 13);
                     $composer.updateRemembered(cancelSemantics);
                  }
                  // flag1 and onCancel go with the semantics-wrapped modifier to oe1.s; the pin
                  // button below is built the same way with onPin.
                  Modifier cancelButton = oe1.s(SemanticsModifierKt.semantics(start, false, (Function1) cancelSemantics), flag1, null, null, onCancel, 14);
                  MeasurePolicy cancelPolicy = km.c(s11.V, false);
                  int cancelKeyHash = Long.hashCode($composer.compoundKeyHash);
                  CompositionLocalMap cancelLocals = $composer.currentState();
                  Modifier cancelMaterialized = v6.a0($composer, cancelButton);

                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(az.b);
                  } else {
                     $composer.useNode();
                  }

                  NodeUpdates.set(az.f, $composer, cancelPolicy);
                  NodeUpdates.set(az.e, $composer, cancelLocals);
                  NodeUpdates.set(az.g, $composer, cancelKeyHash);
                  NodeUpdates.apply($composer, az.h);
                  NodeUpdates.set(az.d, $composer, cancelMaterialized);
                  Painter cancelIcon = k22.y(com.cytavex.vocaphone.R.drawable.ic_cancel, 0, $composer);
                  Modifier cancelIconModifier = w73.m(companion, 14.0F);
                  CompositionLocal localColors = py.a;
                  f81.b(cancelIcon, null, cancelIconModifier, ((ny) $composer.consume(localColors)).p, $composer, 440, 0);
                  // Closes the cancel node opened by startReusableNode. The pin node closes at its
                  // own endGroup(true), and the outer box closes at the last one.
                  $composer.endGroup(true);

                  // Pin button at the end corner
                  Modifier end = w73.m(boxScope.align(companion, s11.T), iconBoxSize);
                  // changed(flag2) is called on every run, before rememberedValue. This way the
                  // holder is rebuilt whenever the pinned flag differs from the previous
                  // composition.
                  boolean pinnedChanged = $composer.changed(flag2);
                  Object pinSemantics = $composer.rememberedValue();
                  if (pinnedChanged || pinSemantics == empty) {
                     Object holder = OtherVersion.construct("unnamed.FlagHolder", (byte) 2);
                     pinSemantics = holder;
                     OtherVersion.set(holder, "flag", flag2);
                     VarHandle.storeStoreFence();
                     $composer.updateRemembered(pinSemantics);
                  }
                  Modifier pinButton = oe1.s(SemanticsModifierKt.semantics(end, false, (Function1) pinSemantics), flag1, null, null, onPin, 14);
                  MeasurePolicy pinPolicy = km.c(s11.V, false);
                  int pinKeyHash = Long.hashCode($composer.compoundKeyHash);
                  CompositionLocalMap pinLocals = $composer.currentState();
                  Modifier pinMaterialized = v6.a0($composer, pinButton);

                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(az.b);
                  } else {
                     $composer.useNode();
                  }

                  NodeUpdates.set(az.f, $composer, pinPolicy);
                  NodeUpdates.set(az.e, $composer, pinLocals);
                  NodeUpdates.set(az.g, $composer, pinKeyHash);
                  NodeUpdates.apply($composer, az.h);
                  NodeUpdates.set(az.d, $composer, pinMaterialized);
                  Painter pinIcon = k22.y(com.cytavex.vocaphone.R.drawable.ic_pin, 0, $composer);
                  Modifier pinIconModifier = w73.m(companion, 16.0F);
                  long pinTint;
                  // When pinned, the tint is field a of the colors. When unpinned, 0.6F and field
                  // p are passed to hv.c. Each choice gets its own group.
                  if (flag2) {
                     $composer.startGroup(-1659239711);
                     pinTint = ((ny) $composer.consume(localColors)).a;
                     $composer.endGroup(false);
                  } else {
                     $composer.startGroup(-1659152539);
                     pinTint = hv.c(0.6F, ((ny) $composer.consume(localColors)).p);
                     $composer.endGroup(false);
                  }

                  f81.b(pinIcon, null, pinIconModifier, pinTint, $composer, 440, 0);
                  $composer.endGroup(true);
                  // This last endGroup(true) closes the outer full-width box, so the three
                  // reusable-node starts are matched by three such ends.
                  $composer.endGroup(true);
               } else {
                  $composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
            // Default kind: third is the text, flag1 and flag2 are passed on, and first, second
            // and fourth are the three actions. As in kind 0, a fixed ChangeFlags value is sent.
            default: {
               ((Integer) changed).getClass();
               OtherVersion.callStatic("unnamed.DictationComposablesKt", "ClipboardPreview", (String) third, flag1, flag2, (Action) first, (Action) second, (Action) fourth, (Composer) composer, ChangeFlags.of(1));
               return Unit.INSTANCE;
            }
        }
    }
}
