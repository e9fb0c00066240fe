/*
 * Compose content lambda that lays out a settings menu as a weighted, full-width Column of Rows.
 * Each Row holds SettingsItem entries, each drawn by DictationComposablesKt.SuggestionText with
 * its icon, action and label. The first group holds Language, Style, Clipboard, Edit and
 * extraItem; the second holds Keyboard, Dictation, Speech, Models and Settings. Actions for the
 * second group, and for Clipboard when enabled is false, are ItemAction objects taken from
 * composer.O(). They are rebuilt only when composer.f(scope) is true or that value is
 * Colors.UNSET; the other actions come straight from the fields.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class SettingsMenuContent implements ContentFunction {
    public Action languageContent;
    public Action styleContent;
    public Action editContent;
    public Object extraItem;
    public Action clipboardContent;
    public boolean enabled;
    /**
     * Every ItemAction built here gets this value as its scope, and each rebuild check runs
     * composer.f on it.
     */
    public ly0 scope;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        final Function2 composeContentLambda3 = ComposeUiNode.Companion.getSetModifier();
        final Function2 composeContentLambda4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
        final Function2 composeContentLambda5 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        final Function2 composeContentLambda6 = ComposeUiNode.Companion.getSetMeasurePolicy();
        final SettingsMenuContent settingsMenuContent = this;
        final Action action = settingsMenuContent.languageContent;
        final Action action2 = settingsMenuContent.styleContent;
        final boolean b = settingsMenuContent.enabled;
        Action clipboardAction = settingsMenuContent.clipboardContent;
        final ly0 function1 = settingsMenuContent.scope;
        final Action action3 = settingsMenuContent.editContent;
        final Object settingsItem = settingsMenuContent.extraItem;
        final ColumnScope columnScope = (ColumnScope)obj;
        final d01 composer = (d01)obj2;
        final int intValue = (int)obj3;
        int n;
        // When bits 0x6 of the incoming int are clear, n gets 4 or 2 ORed in, depending on
        // composer.f(columnScope). Otherwise the int is used unchanged. Example: 0 with f false
        // gives n = 2.
        if ((intValue & 0x6) == 0x0) {
            if (composer.f(columnScope)) {
                i = 4;
            }
            else {
                i = 2;
            }
            n = (intValue | i);
        }
        else {
            n = intValue;
        }
        // The second argument is true unless bits 0x13 of n equal exactly 0x12. Example: n = 2
        // gives true, and n = 0x12 gives false. When R returns false, nothing is laid out and
        // composer.U() runs instead.
        if (composer.R(n & 0x1, (n & 0x13) != 0x12)) {
            final Modifier.Companion instance = Modifier.Companion;
            // fillMaxWidth plus weight 1 with fill true makes the column span the width and take
            // its weighted share of the parent column's height.
            final Modifier modifier = columnScope.weight(SizeKt.fillMaxWidth(instance, 1.0f), 1.0f, true);
            final MeasurePolicy columnPolicy = wy.a(wf.f(4.0f), Alignment.Companion.getStart(), composer, 6);
            final int hashCode = Long.hashCode(composer.T);
            final CompositionLocalMap currentCompositionLocalScope = composer.l();
            final Modifier layoutModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.d0();
            if (composer.S) {
                // The node constructor from ComposeUiNode.Companion is passed to composer.k only
                // when composer.S is set. Otherwise composer.n0() runs.
                composer.k(ComposeUiNode.Companion.getConstructor());
            }
            else {
                composer.n0();
            }
            // The four setters fetched at the top are applied in this order: measure policy,
            // composition locals, key hash, then the modifier after q02.J. Each row repeats the
            // same order below.
            q02.K(composeContentLambda6, composer, columnPolicy);
            q02.K(composeContentLambda5, composer, currentCompositionLocalScope);
            q02.K(composeContentLambda4, composer, hashCode);
            q02.J(composer);
            q02.K(composeContentLambda3, composer, layoutModifier);
            composer.a0(-807088854);
            // Each SettingsItem is built from its class name, a label, a drawable and an action.
            // The loop later reads its icon, action and label fields.
            final Object settingsItem2 = OtherVersion.construct("unnamed.SettingsItem", "Language", com.cytavex.vocaphone.R.drawable.ic_language, action);
            final Object settingsItem3 = OtherVersion.construct("unnamed.SettingsItem", "Style", com.cytavex.vocaphone.R.drawable.ic_style, action2);
            final Object unset = Colors.UNSET;
            // With enabled true, Clipboard keeps the clipboardContent field. With enabled false,
            // it is replaced by an ItemAction with code 24 tied to scope.
            if (b) {
                composer.a0(-807112711);
                composer.p(false);
            }
            else {
                composer.a0(749328182);
                final boolean changed = composer.f(function1);
                Object rememberedValue2 = composer.O();
                // A new ItemAction is created only when scope changed or the value from
                // composer.O() is Colors.UNSET. Otherwise the earlier object is reused.
                if (changed || rememberedValue2 == unset) {
                    final Object itemAction = OtherVersion.construct("unnamed.ItemAction", (byte)24);
                    rememberedValue2 = itemAction;
                    // scope is set before the fence and before composer.k0 receives the object, so
                    // the object is complete when it is passed on.
                    OtherVersion.set(itemAction, "scope", function1);
                    VarHandle.storeStoreFence();
                    composer.k0(rememberedValue2);
                }
                clipboardAction = (Action)rememberedValue2;
                composer.p(false);
            }
            final Object settingsItem4 = OtherVersion.construct("unnamed.SettingsItem", "Clipboard", com.cytavex.vocaphone.R.drawable.ic_clipboard, clipboardAction);
            // First group in display order: Language, Style, Clipboard, Edit, and extraItem.
            // extraItem is inserted as is, so it needs the same icon, action and label fields.
            final ArrayList list = ArrayUtil.of(new Object[] { settingsItem2, settingsItem3, settingsItem4, OtherVersion.construct("unnamed.SettingsItem", "Edit", com.cytavex.vocaphone.R.drawable.ic_text_edit, action3), settingsItem });
            final boolean changed2 = composer.f(function1);
            Object rememberedValue3 = composer.O();
            if (changed2 || rememberedValue3 == unset) {
                // Codes 25 to 29 repeat the Clipboard pattern, each with its own composer.O() read
                // and composer.f(scope) check, for Keyboard, Dictation, Speech, Models and
                // Settings.
                final Object itemAction = OtherVersion.construct("unnamed.ItemAction", (byte)25);
                rememberedValue3 = itemAction;
                OtherVersion.set(itemAction, "scope", function1);
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue3);
            }
            final Action action4 = (Action)rememberedValue3;
            final Object settingsItem5 = OtherVersion.construct("unnamed.SettingsItem", "Keyboard", com.cytavex.vocaphone.R.drawable.ic_keyboard, action4);
            final boolean changed3 = composer.f(function1);
            Object rememberedValue4 = composer.O();
            if (changed3 || rememberedValue4 == unset) {
                final Object itemAction = OtherVersion.construct("unnamed.ItemAction", (byte)26);
                rememberedValue4 = itemAction;
                OtherVersion.set(itemAction, "scope", function1);
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue4);
            }
            final Action action5 = (Action)rememberedValue4;
            final Object settingsItem6 = OtherVersion.construct("unnamed.SettingsItem", "Dictation", com.cytavex.vocaphone.R.drawable.ic_dictation, action5);
            final boolean changed4 = composer.f(function1);
            Object rememberedValue5 = composer.O();
            if (changed4 || rememberedValue5 == unset) {
                final Object itemAction = OtherVersion.construct("unnamed.ItemAction", (byte)27);
                rememberedValue5 = itemAction;
                OtherVersion.set(itemAction, "scope", function1);
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue5);
            }
            final Action action6 = (Action)rememberedValue5;
            final Object settingsItem7 = OtherVersion.construct("unnamed.SettingsItem", "Speech", com.cytavex.vocaphone.R.drawable.ic_connection, action6);
            final boolean changed5 = composer.f(function1);
            Object rememberedValue6 = composer.O();
            if (changed5 || rememberedValue6 == unset) {
                final Object itemAction = OtherVersion.construct("unnamed.ItemAction", (byte)28);
                rememberedValue6 = itemAction;
                OtherVersion.set(itemAction, "scope", function1);
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue6);
            }
            final Action action7 = (Action)rememberedValue6;
            final Object settingsItem8 = OtherVersion.construct("unnamed.SettingsItem", "Models", com.cytavex.vocaphone.R.drawable.ic_models, action7);
            final boolean changed6 = composer.f(function1);
            Object rememberedValue7 = composer.O();
            if (changed6 || rememberedValue7 == unset) {
                final Object itemAction = OtherVersion.construct("unnamed.ItemAction", (byte)29);
                rememberedValue7 = itemAction;
                OtherVersion.set(itemAction, "scope", function1);
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue7);
            }
            // Each element the iterator yields is cast to List and laid out as one Row. The first
            // comes from list, and the next from the second group.
            final Iterator iterator = CollectionUtils.flatten(new List[] { list, CollectionUtils.flatten(new Object[] { settingsItem5, settingsItem6, settingsItem7, settingsItem8, OtherVersion.construct("unnamed.SettingsItem", "Settings", com.cytavex.vocaphone.R.drawable.ic_settings, (Action)rememberedValue7) }) }).iterator();
            while (iterator.hasNext()) {
                final Iterable list2 = (List)iterator.next();
                // Each Row fills the width and carries weight 1 with fill, so all rows share the
                // column's height equally. Items are aligned to the top.
                final Modifier rowModifier = SizeKt.fillMaxWidth(instance, 1.0f).then(new LayoutWeightElement(1.0f, true));
                final MeasurePolicy rememberPair = ht2.a(wf.f(4.0f), Alignment.Companion.getTop(), composer, 6);
                final int hashCode2 = Long.hashCode(composer.T);
                final CompositionLocalMap currentCompositionLocalScope2 = composer.l();
                final Modifier rowLayoutModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(ComposeUiNode.Companion.getConstructor());
                }
                else {
                    composer.n0();
                }
                q02.K(composeContentLambda6, composer, rememberPair);
                q02.K(composeContentLambda5, composer, currentCompositionLocalScope2);
                q02.K(composeContentLambda4, composer, hashCode2);
                q02.J(composer);
                q02.K(composeContentLambda3, composer, rowLayoutModifier);
                composer.a0(-1971007198);
                for (final Object settingsItem9 : (Iterable<Object>)list2) {
                    // Each item's icon, action and label are read by field name and passed with
                    // the constant 6 and the composer.
                    OtherVersion.callStatic("unnamed.DictationComposablesKt", "SuggestionText", OtherVersion.field(settingsItem9, "icon"), 6, OtherVersion.field(settingsItem9, "action"), composer, OtherVersion.field(settingsItem9, "label"));
                }
                // Each row ends with composer.p(false) then composer.p(true), in the same place
                // relative to its opening calls. The column closes the same way after the loop.
                composer.p(false);
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        }
        else {
            composer.U();
        }
        return Unit.INSTANCE;
    }
}
