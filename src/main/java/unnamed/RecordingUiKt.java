/*
 * Defines padding and size constants, a composition local and four composable functions built on
 * the Compose restart-group pattern. Each function opens a group under a fixed key and folds
 * change checks on its parameters into dirty bit fields. It then runs or skips its body and stores
 * a restart block holding its arguments in the scope that endRestartGroup returns. InfoPanel wraps
 * its pieces into a body and hands it to SettingsRow, which renders through the provider read from
 * LocalContentProvider. PillButton draws through SurfaceHelpers.surface, and StatusIcon emits a
 * layout node itself.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;

public abstract class RecordingUiKt {

    /**
     * Built directly with 24 on all four sides, while the other sizes come from ComposeUtils.dp in
     * the static block.
     */
    public static final PaddingSpec PaddingAll24 = new PaddingSpec(24.0F, 24.0F, 24.0F, 24.0F);
    public static final PaddingSpec PaddingAll16;
    public static final PaddingSpec IconSize24;
    public static final CompositionLocalKey LocalContentProvider;

    static {
        ComposeUtils.dp(16.0F);
        PaddingAll16 = ComposeUtils.dp(16.0F);
        IconSize24 = ComposeUtils.dp(24.0F);
        // The default comes from DefaultValueFactory(2). SettingsRow reads this local and casts it
        // to ContentProviderImpl, so a provided value of another type fails there.
        LocalContentProvider = ComposeUtils.localOf(new DefaultValueFactory(2));
    }

    /**
     * Each checked parameter gets a 3-bit slot holding the higher of two values when composer
     * reports a change and the lower one otherwise. For example, a changed shape adds 131072 and
     * an unchanged one adds 65536.
     */
    public static final void PillButton(ComposableBlock content, Modifier modifier, SuspendFunction2 leading,
            SuspendFunction2 trailing, ShapeSpec shape, long containerColor, long contentColor, long outlineColor,
            long leadingColor, long trailingColor, ComposerState composer, int changed) {
        composer.startRestartGroup(1378716401);
        // Unlike InfoPanel, every slot is recomputed no matter what changed already holds, and
        // 0x30 is always ORed in.
        int dirty = changed | 0x30 | (composer.changedInstance(null) ? 256 : 128)
                | (composer.changedInstance(leading) ? 2048 : 1024)
                | (composer.changedInstance(trailing) ? 16384 : 8192) | (composer.changed(shape) ? 131072 : 65536)
                | (composer.changed(containerColor) ? 1048576 : 524288) | (composer.changed(0.0F) ? 8388608 : 4194304)
                | (composer.changed(contentColor) ? 67108864 : 33554432)
                | (composer.changed(outlineColor) ? 536870912 : 268435456);
        int dirty1 = (composer.changed(leadingColor) ? 4 : 2) | (composer.changed(trailingColor) ? 32 : 16);
        Modifier usedModifier;
        // The mask keeps bit 0 and the lowest bit of each slot. The compare is false only when bit
        // 0 is clear and every slot holds its unchanged value; dirty1 is tested the same way with
        // 0x13 against 18.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // storeStoreFence orders the writes to body's fields before body is stored anywhere
            // else.
            PillButtonContent body = new PillButtonContent();
            body.leading = leading;
            body.trailing = trailing;
            body.leadingColor = leadingColor;
            body.trailingColor = trailingColor;
            body.contentColor = contentColor;
            body.content = content;
            VarHandle.storeStoreFence();
            ComposableBlock block = LambdaMemo.rememberLambda(-652798794, body, composer);
            int shifted = dirty >> 12;
            // When the body runs, the surface gets ModifierCompanion.INSTANCE, and that value is
            // also what the restart block records. Only a skipped pass keeps the caller's
            // modifier.
            usedModifier = ModifierCompanion.INSTANCE;
            // Repacks slot bits for surface's own parameters. dirty >> 12 brings shape's bits 16
            // to 18 down to 4 to 6 and containerColor's bits 19 to 21 down to 7 to 9. dirty >> 9
            // moves bits 22 to 24 into 13 to 15.
            SurfaceHelpers.surface(usedModifier, shape, containerColor, 0L, 0.0F, 0.0F, block, composer,
                    shifted & 0x380 | (0xc00006 | shifted & 0x70) | dirty >> 9 & 0xe000, 104);
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        // When endRestartGroup returns a scope, the restart block it receives holds every argument
        // so PillButton can be called again with them.
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            PillButtonRestart restart = new PillButtonRestart();
            restart.content = content;
            restart.modifier = usedModifier;
            restart.leading = leading;
            restart.trailing = trailing;
            restart.shape = shape;
            restart.containerColor = containerColor;
            restart.contentColor = contentColor;
            restart.outlineColor = outlineColor;
            restart.leadingColor = leadingColor;
            restart.trailingColor = trailingColor;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Emits one layout node whose measure policy is a remembered LayoutPolicyImpl(7), then places
     * content inside that node.
     */
    public static final void StatusIcon(ComposableBlock content, ComposerState composer, int changed) {
        composer.startRestartGroup(-917637668);
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            // A remembered value equal to ComposeDefaults.Empty means nothing was stored yet, so
            // the policy is created once and reused on later passes.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposeDefaults.Empty) {
                remembered = new LayoutPolicyImpl(7);
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            LayoutPolicy policy = (LayoutPolicy) remembered;
            int keyHash = SetupPanelKt.currentKeyHash(composer);
            LocalValueMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, ModifierCompanion.INSTANCE);
            ComposerExtensions.NODE_COMPANION.getClass();
            NodeFactory factory = NodeUpdaters.Constructor;
            composer.startReusableNode();
            // A node being inserted is built from factory, and otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updaters.set(NodeUpdaters.SetMeasurePolicy, composer, policy);
            Updaters.set(NodeUpdaters.SetLocalMap, composer, localMap);
            Setter setKeyHash = NodeUpdaters.SetKeyHash;
            // The key hash is applied only on insertion or when the remembered value differs from
            // it.
            if (composer.inserting || !RuntimeHelpers.isEqual(composer.rememberedValue(), keyHash)) {
                NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Updaters.set(NodeUpdaters.SetModifier, composer, materialized);
            NodeHelpers.emitContent(6, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            ContentRestart restart = new ContentRestart(0);
            restart.content = content;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Unlike PillButton, a slot is checked with composer only when the caller's changed bits leave
     * it empty. For example, with bits 1 and 2 of changed set, changedInstance(state) is never
     * called.
     */
    public static final void InfoPanel(ContinuationCallback state, ComposableBlock content, Modifier modifier,
            SuspendFunction2 icon, SuspendFunction2 title, SuspendFunction2 actions, ShapeSpec shape,
            long containerColor, long iconColor, long titleColor, long textColor, StyleSpec style,
            ComposerState composer, int changed, int changed1) {
        composer.startRestartGroup(-867616355);
        // These hold the unchanged values reused when building the second field, dirty1.
        int skip2 = 2;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int skip16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        int skip128 = 128;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        int skip1024 = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(title) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(actions) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changed(shape) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(containerColor) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changed(iconColor) ? 536870912 : 268435456;
        }
        int dirty1Partial;
        if ((changed1 & 6) == 0) {
            dirty1Partial = changed1 | (composer.changed(titleColor) ? 4 : skip2);
        } else {
            dirty1Partial = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1Partial |= composer.changed(textColor) ? 32 : skip16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1Partial |= composer.changed(0.0F) ? 256 : skip128;
        }
        int dirty1 = (changed1 & 0xc00) == 0 ? dirty1Partial | (composer.changed(style) ? 2048 : skip1024)
                : dirty1Partial;
        // dirty1 is tested with 0x493, which covers bit 0 and the lowest bit of four slots,
        // against 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            InfoPanelContent body = new InfoPanelContent();
            body.title = title;
            body.actions = actions;
            body.shape = shape;
            body.containerColor = containerColor;
            body.iconColor = iconColor;
            body.titleColor = titleColor;
            body.textColor = textColor;
            body.icon = icon;
            body.content = content;
            VarHandle.storeStoreFence();
            // Slot bits are repacked for SettingsRow. state's bits pass as they are, modifier's
            // move from bits 7 to 9 down to 4 to 6, and style's move from dirty1 bits 10 to 12 to
            // 7 to 9. 0xc00 is set for the content lambda.
            SettingsRow(state, modifier, style, LambdaMemo.rememberLambda(527420759, body, composer), composer,
                    dirty & 0xe | 0xc00 | dirty >> 3 & 0x70 | dirty1 >> 3 & 0x380);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            InfoPanelRestart restart = new InfoPanelRestart();
            restart.state = state;
            restart.content = content;
            restart.modifier = modifier;
            restart.icon = icon;
            restart.title = title;
            restart.actions = actions;
            restart.shape = shape;
            restart.containerColor = containerColor;
            restart.iconColor = iconColor;
            restart.titleColor = titleColor;
            restart.textColor = textColor;
            restart.style = style;
            // Unlike PillButton's restart block, this one also keeps both incoming changed values.
            restart.changed = changed;
            restart.changed1 = changed1;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }

    /**
     * Renders through the ContentProviderImpl taken from LocalContentProvider, giving it a
     * ProvidedContent that carries every argument.
     */
    public static final void SettingsRow(ContinuationCallback state, Modifier modifier, StyleSpec style,
            ComposableBlock content, ComposerState composer, int changed) {
        composer.startRestartGroup(24925658);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(style) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        // Bit 0 and four slots are checked, as with InfoPanel's dirty1, using 0x493 against 1170.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ContentProviderImpl provider = (ContentProviderImpl) composer.consume(RecordingUiKt.LocalContentProvider);
            ProvidedContent body = new ProvidedContent(3);
            body.state = state;
            body.modifier = modifier;
            body.style = style;
            body.content = content;
            VarHandle.storeStoreFence();
            provider.render(body, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeHolder scope = composer.endRestartGroup();
        if (scope != null) {
            SettingsRowRestart restart = new SettingsRowRestart(0);
            restart.state = state;
            restart.modifier = modifier;
            restart.style = style;
            restart.content = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            scope.block = restart;
        }
    }
}
