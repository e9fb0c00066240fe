package unnamed;

import androidx.compose.ui.Modifier;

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

    public SelectionComposable(byte kind)
    {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            // Forwards the fields to renderItems with fixed flags 197121. The value of changed is
            // only checked to be a non-null Integer.
            case 0: {
                ((Integer) changed).getClass();
                ContentUtils.renderItems((List) first, flag1, (ConfigState) second, (String) third, (Function1) fourth, flag2, (Composer) composer, ChangeFlags.of(197121));
                return Unit.INSTANCE;
           }
            case 1: {
               // In this kind, first is the selection set, second the gateway flag, third the mode
               // and fourth the settings item.
               ReadableValue selection = (MutableState) first;
               MutableState gatewayState = (MutableState) second;
               ReadableValue modeState = (MutableState) third;
               ReadableValue settingsState = (MutableState) fourth;
               Composer $composer = (Composer) composer;
               int $changed = (Integer) changed;
               // When the low two bits of $changed equal 2 and the composer allows skipping, the
               // body is skipped with skipToGroupEnd.
               if ($composer.shouldRecompose($changed & 1, ($changed & 3) != 2)) {
                  if (flag1) {
                     // Each branch opens a group with its own constant key so composition can tell
                     // branches apart. These keys must stay distinct.
                     $composer.startGroup(996853324);
                     int size = ((Set) selection.getValue()).size();
                     String message;
                     // Examples: size 0 gives "Select items", 1 gives "1 selected", 3 gives "3
                     // selected".
                     if (size != 0) {
                        if (size != 1) {
                           message = size + " selected";
                        } else {
                           message = "1 selected";
                        }
                     } else {
                        message = "Select items";
                     }
                     Text.Text(message, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                     $composer.endGroup(false);
                  } else {
                     $composer.startGroup(996975495);
                     String text;
                     // Order of precedence: gateway first, then flag2, then the mode. In SETTINGS
                     // mode the label comes from the settings item.
                     if (AppHelpers.getFlag(gatewayState)) {
                        text = "Gateway";
                     } else if (flag2) {
                        text = "Setup";
                     } else if (((DictationMode) modeState.getValue()) == DictationMode.DICTATE) {
                        text = "Tellwise";
                     } else if (((DictationMode) modeState.getValue()) == DictationMode.SETTINGS) {
                        text = ((SettingsItem) settingsState.getValue()).label;
                     } else {
                        text = ((DictationMode) modeState.getValue()).label;
                     }

                     // DownloadTitle is used only when the gateway value is FALSE and the mode is
                     // DICTATE. Every other case renders plain Text.
                     if (!((Boolean) gatewayState.getValue()) && ((DictationMode) modeState.getValue()) == DictationMode.DICTATE) {
                        $composer.startGroup(997478873);
                        AppHelpers.DownloadTitle(text, $composer, 0);
                        $composer.endGroup(false);
                     } else {
                        $composer.startGroup(997568711);
                        Text.Text(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
                        $composer.endGroup(false);
                     }

                     // Closes the outer branch group opened with key 996975495.
                     $composer.endGroup(false);
                  }
               } else {
                  $composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
            case 2: {
               // The fields map in this order: first is the thumbnail, second cancel, third the
               // title and fourth pin.
               Pair3 thumbnail = (Pair3) first;
               String title = (String) third;
               Action onCancel = (Action) second;
               Action onPin = (Action) fourth;
               Composer $composer = (Composer) composer;
               int $changed = (Integer) changed;
               if ($composer.shouldRecompose($changed & 1, ($changed & 3) != 2)) {
                  Palette companion = Palette.INSTANCE;
                  Modifier modifier = Sizes.fillFraction(companion, 1.0F);
                  MeasurePolicy measurePolicy = Layouts.measure(VerifiedFileTools.ROW_POLICY, false);
                  int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                  CompositionState compositionLocalMap = $composer.currentState();
                  Modifier materialized = CollectionUtils.materialize($composer, modifier);
                  Dependencies.INSTANCE.getClass();

                  // While inserting, a new node is created. Otherwise the existing node is reused,
                  // and the same set calls follow in both cases.
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(NodeFactory.CONSTRUCTOR);
                  } else {
                     $composer.useNode();
                  }

                  // Sets policy, locals and key hash, then calls finish before applying the
                  // materialized modifier. The cancel and pin nodes below follow the same order.
                  ContentRenderer.set(VerifiedFileTools.kindTen, $composer, measurePolicy);
                  ContentRenderer.set(VerifiedFileTools.kindNineB, $composer, compositionLocalMap);
                  Integer keyHash = compositeKeyHash;
                  ContentRenderer.set(VerifiedFileTools.kindEleven, $composer, keyHash);
                  ContentRenderer.finish($composer);
                  ContentRenderer.set(VerifiedFileTools.kindEight, $composer, materialized);
                  VerifiedFileTools boxScope = VerifiedFileTools.kindFour;

                  // A thumbnail replaces the title entirely. Its first element is used as a
                  // string.
                  if (thumbnail != null) {
                     $composer.startGroup(405688558);
                     DictationComposablesKt.BitmapThumbnail((String) thumbnail.first, Emitter.clip(ParseUtils.sizeFill(Sizes.fillFraction(companion, 1.0F), 6.0F), Dimens.paddingAll(6.0F)), $composer, 0);
                     $composer.endGroup(false);
                  } else {
                     $composer.startGroup(406004386);
                     Text.Text(title, ParseUtils.sizeBox(Sizes.fillFraction(companion, 1.0F), 10.0F, 8.0F, 40.0F, 8.0F), 0L, PrefKeyFactory.sp(13), null, null, 0L, null, PrefKeyFactory.sp(16), 2, false, 4, 0, null, $composer, 24576, 25008, 239596);
                     $composer.endGroup(false);
                  }

                  // Cancel button at the start corner
                  Modifier start = boxScope.withAlignment(companion, VerifiedFileTools.ALIGN_START);
                  float iconBoxSize = DictationComposablesKt.iconSize;
                  start = Sizes.sized(start, iconBoxSize);
                  // The cancel semantics are created only while the remembered slot is empty.
                  // After that they are reused, because they depend on no input.
                  Object cancelSemantics = $composer.rememberedValue();
                  Object empty = Colors.EMPTY;
                  if (cancelSemantics == empty) {
                     cancelSemantics = new ValueHolder((byte) 13);
                     $composer.updateRemembered(cancelSemantics);
                  }
                  // Both buttons receive flag1 along with their own action.
                  Modifier cancelButton = BlendModes.clickable(ApplyWrappersKt.applyWrapperWith(start, false, (Function1) cancelSemantics), flag1, null, null, onCancel, 14);
                  MeasurePolicy cancelPolicy = Layouts.measure(VerifiedFileTools.ALIGN_CENTER, false);
                  int cancelKeyHash = Long.hashCode($composer.compoundKeyHash);
                  CompositionState cancelLocals = $composer.currentState();
                  Modifier cancelMaterialized = CollectionUtils.materialize($composer, cancelButton);

                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(NodeFactory.CONSTRUCTOR);
                  } else {
                     $composer.useNode();
                  }

                  ContentRenderer.set(VerifiedFileTools.kindTen, $composer, cancelPolicy);
                  ContentRenderer.set(VerifiedFileTools.kindNineB, $composer, cancelLocals);
                  StringFormatter.update(cancelKeyHash, $composer, VerifiedFileTools.kindEleven, $composer);
                  ContentRenderer.set(VerifiedFileTools.kindEight, $composer, cancelMaterialized);
                  ContentPainter cancelIcon = IntRange.painterResource(com.cytavex.vocaphone.R.drawable.ic_cancel, 0, $composer);
                  Modifier cancelIconModifier = Sizes.sized(companion, 14.0F);
                  LocalKey localColors = Dimens3.LOCAL_COLORS;
                  IconKt.Icon(cancelIcon, null, cancelIconModifier, ((ThemeColors) $composer.consume(localColors)).surface, $composer, 440, 0);
                  // Closes the cancel node opened by the startReusableNode above.
                  $composer.endGroup(true);

                  // Pin button at the end corner
                  Modifier end = Sizes.sized(boxScope.withAlignment(companion, VerifiedFileTools.ALIGN_END), iconBoxSize);
                  // changed(flag2) must run on every composition to keep slot order. The pin
                  // semantics are rebuilt whenever flag2 changes.
                  boolean pinnedChanged = $composer.changed(flag2);
                  Object pinSemantics = $composer.rememberedValue();
                  if (pinnedChanged || pinSemantics == empty) {
                     FlagHolder holder = new FlagHolder((byte) 2);
                     pinSemantics = holder;
                     holder.flag = flag2;
                     // The fence publishes holder.flag before the holder is remembered.
                     VarHandle.storeStoreFence();
                     $composer.updateRemembered(pinSemantics);
                  }
                  Modifier pinButton = BlendModes.clickable(ApplyWrappersKt.applyWrapperWith(end, false, (Function1) pinSemantics), flag1, null, null, onPin, 14);
                  MeasurePolicy pinPolicy = Layouts.measure(VerifiedFileTools.ALIGN_CENTER, false);
                  int pinKeyHash = Long.hashCode($composer.compoundKeyHash);
                  CompositionState pinLocals = $composer.currentState();
                  Modifier pinMaterialized = CollectionUtils.materialize($composer, pinButton);

                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(NodeFactory.CONSTRUCTOR);
                  } else {
                     $composer.useNode();
                  }

                  ContentRenderer.set(VerifiedFileTools.kindTen, $composer, pinPolicy);
                  ContentRenderer.set(VerifiedFileTools.kindNineB, $composer, pinLocals);
                  StringFormatter.update(pinKeyHash, $composer, VerifiedFileTools.kindEleven, $composer);
                  ContentRenderer.set(VerifiedFileTools.kindEight, $composer, pinMaterialized);
                  ContentPainter pinIcon = IntRange.painterResource(com.cytavex.vocaphone.R.drawable.ic_pin, 0, $composer);
                  Modifier pinIconModifier = Sizes.sized(companion, 16.0F);
                  long pinTint;
                  // Pinned state uses the accent color. Otherwise the tint is the surface color at
                  // 0.6 alpha.
                  if (flag2) {
                     $composer.startGroup(-1659239711);
                     pinTint = ((ThemeColors) $composer.consume(localColors)).accent;
                     $composer.endGroup(false);
                  } else {
                     $composer.startGroup(-1659152539);
                     pinTint = Constants.blendAlpha(0.6F, ((ThemeColors) $composer.consume(localColors)).surface);
                     $composer.endGroup(false);
                  }

                  IconKt.Icon(pinIcon, null, pinIconModifier, pinTint, $composer, 440, 0);
                  // The first call closes the pin node and the second closes the outer row node.
                  $composer.endGroup(true);
                  $composer.endGroup(true);
               } else {
                  $composer.skipToGroupEnd();
               }
               return Unit.INSTANCE;
            }
            default: {
               ((Integer) changed).getClass();
               // In this kind, third is the text, and first, second and fourth are the three
               // actions.
               DictationComposablesKt.ClipboardPreview((String) third, flag1, flag2, (Action) first, (Action) second, (Action) fourth, (Composer) composer, ChangeFlags.of(1));
               return Unit.INSTANCE;
            }
        }
    }
}
