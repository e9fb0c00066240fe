package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * Lays out a weighted column of two rows. The first row comes mostly from fields; the second uses
 * ItemActions remembered against scope.
 */
public final class SettingsMenuContent implements ContentFunction {
    public Action languageContent;
    public Action styleContent;
    public Action editContent;
    public SettingsItem extraItem;
    public Action clipboardContent;
    public boolean enabled;
    public ly0 scope;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        final ComposeContentLambda composeContentLambda3 = ScreenKeys.setModifier;
        final ComposeContentLambda composeContentLambda4 = ScreenKeys.keyHash;
        final ComposeContentLambda composeContentLambda5 = ScreenKeys.keyDensity;
        final ComposeContentLambda composeContentLambda6 = ScreenKeys.keyRoot;
        final SettingsMenuContent settingsMenuContent = this;
        final Action action = settingsMenuContent.languageContent;
        final Action action2 = settingsMenuContent.styleContent;
        final boolean b = settingsMenuContent.enabled;
        Action clipboardAction = settingsMenuContent.clipboardContent;
        final ly0 function1 = settingsMenuContent.scope;
        final Action action3 = settingsMenuContent.editContent;
        final SettingsItem settingsItem = settingsMenuContent.extraItem;
        final Scope2 columnScope = (Scope2)obj;
        final d01 composer = (d01)obj2;
        final int intValue = (int)obj3;
        int n;
        // When bits 0x6 are clear, they are filled from the check on columnScope: 4 if it passes,
        // 2 otherwise. For example, 0 becomes 4.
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
        // The body runs only when this check passes; otherwise composer.U is called instead.
        if (composer.R(n & 0x1, (n & 0x13) != 0x12)) {
            final Palette instance = Palette.INSTANCE;
            final Modifier modifier = Scope2.fillSize(columnScope, Sizes.weight(instance, 1.0f));
            final MeasurePolicy columnPolicy = wy.a(wf.f(4.0f), ScreenKeys.startAlignment, composer, 6);
            final int hashCode = Long.hashCode(composer.T);
            final CompositionLocals currentCompositionLocalScope = composer.l();
            final Modifier layoutModifier = CollectionUtils.layoutOf(composer, modifier);
            composer.d0();
            if (composer.S) {
                composer.k(ComposeNodes.CONSTRUCTOR);
            }
            else {
                composer.n0();
            }
            // Policy, locals, key hash and modifier are applied in this sequence, and each row
            // repeats it.
            ContentRenderer.set(composeContentLambda6, composer, columnPolicy);
            ContentRenderer.set(composeContentLambda5, composer, currentCompositionLocalScope);
            ContentRenderer.set(composeContentLambda4, composer, hashCode);
            ContentRenderer.syncKeyHash(composer);
            ContentRenderer.set(composeContentLambda3, composer, layoutModifier);
            // Every a0 here is matched by a p(false) before the enclosing p(true). Adding or
            // removing one unbalances the groups.
            composer.a0(-807088854);
            final SettingsItem settingsItem2 = new SettingsItem("Language", com.cytavex.vocaphone.R.drawable.ic_language, action);
            final SettingsItem settingsItem3 = new SettingsItem("Style", com.cytavex.vocaphone.R.drawable.ic_style, action2);
            final Object unset = Colors.UNSET;
            // When enabled, clipboardContent is used unchanged. Otherwise it is replaced by a
            // remembered ItemAction bound to scope.
            if (b) {
                // The two branches open groups with different keys, so the extra remembered value
                // in the else branch stays inside its own group.
                composer.a0(-807112711);
                composer.p(false);
            }
            else {
                composer.a0(749328182);
                final boolean changed = composer.f(function1);
                Object rememberedValue2 = composer.O();
                // A new ItemAction is built only when the scope check passes or the stored value
                // is still Colors.UNSET. Otherwise the stored one is reused.
                if (changed || rememberedValue2 == unset) {
                    final ItemAction itemAction = new ItemAction((byte)24);
                    rememberedValue2 = itemAction;
                    itemAction.scope = function1;
                    // The fence orders the scope write before the instance is passed to k0.
                    VarHandle.storeStoreFence();
                    composer.k0(rememberedValue2);
                }
                clipboardAction = (Action)rememberedValue2;
                composer.p(false);
            }
            final SettingsItem settingsItem4 = new SettingsItem("Clipboard", com.cytavex.vocaphone.R.drawable.ic_clipboard, clipboardAction);
            final ArrayList list = ArrayUtil.of(new SettingsItem[] { settingsItem2, settingsItem3, settingsItem4, new SettingsItem("Edit", com.cytavex.vocaphone.R.drawable.ic_text_edit, action3), settingsItem });
            // Variants 25 to 29 give each second-row item its own ItemAction. Keep each label
            // paired with its variant when reordering.
            final boolean changed2 = composer.f(function1);
            Object rememberedValue3 = composer.O();
            if (changed2 || rememberedValue3 == unset) {
                final ItemAction itemAction = new ItemAction((byte)25);
                rememberedValue3 = itemAction;
                itemAction.scope = function1;
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue3);
            }
            final Action action4 = (Action)rememberedValue3;
            final SettingsItem settingsItem5 = new SettingsItem("Keyboard", com.cytavex.vocaphone.R.drawable.ic_keyboard, action4);
            final boolean changed3 = composer.f(function1);
            Object rememberedValue4 = composer.O();
            if (changed3 || rememberedValue4 == unset) {
                final ItemAction itemAction = new ItemAction((byte)26);
                rememberedValue4 = itemAction;
                itemAction.scope = function1;
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue4);
            }
            final Action action5 = (Action)rememberedValue4;
            final SettingsItem settingsItem6 = new SettingsItem("Dictation", com.cytavex.vocaphone.R.drawable.ic_dictation, action5);
            final boolean changed4 = composer.f(function1);
            Object rememberedValue5 = composer.O();
            if (changed4 || rememberedValue5 == unset) {
                final ItemAction itemAction = new ItemAction((byte)27);
                rememberedValue5 = itemAction;
                itemAction.scope = function1;
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue5);
            }
            final Action action6 = (Action)rememberedValue5;
            final SettingsItem settingsItem7 = new SettingsItem("Speech", com.cytavex.vocaphone.R.drawable.ic_connection, action6);
            final boolean changed5 = composer.f(function1);
            Object rememberedValue6 = composer.O();
            if (changed5 || rememberedValue6 == unset) {
                final ItemAction itemAction = new ItemAction((byte)28);
                rememberedValue6 = itemAction;
                itemAction.scope = function1;
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue6);
            }
            final Action action7 = (Action)rememberedValue6;
            final SettingsItem settingsItem8 = new SettingsItem("Models", com.cytavex.vocaphone.R.drawable.ic_models, action7);
            final boolean changed6 = composer.f(function1);
            Object rememberedValue7 = composer.O();
            if (changed6 || rememberedValue7 == unset) {
                final ItemAction itemAction = new ItemAction((byte)29);
                rememberedValue7 = itemAction;
                itemAction.scope = function1;
                VarHandle.storeStoreFence();
                composer.k0(rememberedValue7);
            }
            // Each element is cast to a List and laid out as one row: first the five items above,
            // then the five listed here.
            final Iterator iterator = CollectionUtils.flatten(new List[] { list, CollectionUtils.flatten(new SettingsItem[] { settingsItem5, settingsItem6, settingsItem7, settingsItem8, new SettingsItem("Settings", com.cytavex.vocaphone.R.drawable.ic_settings, (Action)rememberedValue7) }) }).iterator();
            while (iterator.hasNext()) {
                final Iterable list2 = (List)iterator.next();
                // Every row gets the same weight of 1.
                final Modifier rowModifier = Sizes.weight(instance, 1.0f).then(new WeightModifier(1.0f, true));
                final PairMemoResult rememberPair = PairMemo.rememberPair(wf.f(4.0f), ScreenKeys.padding, composer, 6);
                final int hashCode2 = Long.hashCode(composer.T);
                final CompositionLocals currentCompositionLocalScope2 = composer.l();
                final Modifier rowLayoutModifier = CollectionUtils.layoutOf(composer, rowModifier);
                composer.d0();
                if (composer.S) {
                    composer.k(ComposeNodes.CONSTRUCTOR);
                }
                else {
                    composer.n0();
                }
                ContentRenderer.set(composeContentLambda6, composer, rememberPair);
                ContentRenderer.set(composeContentLambda5, composer, currentCompositionLocalScope2);
                ContentRenderer.set(composeContentLambda4, composer, hashCode2);
                ContentRenderer.syncKeyHash(composer);
                ContentRenderer.set(composeContentLambda3, composer, rowLayoutModifier);
                composer.a0(-1971007198);
                for (final SettingsItem settingsItem9 : (Iterable<SettingsItem>)list2) {
                    DictationComposablesKt.SuggestionText(settingsItem9.icon, 6, settingsItem9.action, composer, settingsItem9.label);
                }
                // This closes the row's item group, then the row node.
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
