/*
 * Two-argument lambda whose tag, fixed at construction, picks one of six bodies in invoke; target
 * holds the value each body needs. Tag 0 plays a sound for a direction on a HostView. Tags 1 to 3
 * emit a layout node: they skip the group when shouldExecute allows it, and otherwise create or
 * reuse a node, set its measure policy, local map, key hash and modifier in that order, run the
 * child content and close the node with end(true). Tag 4 renders target as text, and any other tag
 * renders a LabeledOption label.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* 按 tag 分派的 Compose 内容 lambda */
public final class TaggedComposeLambda implements Function2 {
    public final byte tag;

    public Object target;

    public TaggedComposeLambda(byte b) {
        this.tag = b;
    }

    /* 根据方向播放对应的音效 */
    private static Unit originComposableImpl0(HostView edit, int id, boolean isAdaptive) {
        // forDirection may return null, and then nothing is played; otherwise the effect is mapped
        // together with isAdaptive to the sound id that HostView plays.
        Integer effect = SoundEffects.forDirection(id);
        if (effect != null) {
            int action = effect;
            int sound = SoundMapper.INSTANCE.resolve(action, isAdaptive);
            edit.playSoundEffect(sound);
        }
        return Unit.INSTANCE;
    }

    /* 带语义描述、限制宽度的对话框容器 */
    private static Unit originComposableImpl1(DialogContent adaptiveStack, Composer composer, int i) {
        // Passes bit 0 of i and whether the low two bits of i differ from 2. For example, i = 2
        // gives 0 and false, which lets the composer skip to the group end.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            String description = ComposeUtils.stringResource(com.cytavex.vocaphone.R.string.m3c_dialog, composer);
            Modifier modifier = (Modifier) adaptiveStack.modifier;
            DialogStyle style = DialogStyles.DEFAULT;
            // Constrains the width of the caller's modifier to between 280 and 560.
            Modifier sized = SizeModifiers.sizeIn(modifier, 280.0f, 0.0f, 560.0f, 10);
            boolean changed = composer.changed(description);
            Object remembered = composer.rememberedValue();
            // A new semantics lambda is built only when the description changed or nothing is
            // remembered yet, so recompositions with the same text reuse the stored lambda.
            if (changed || remembered == ComposerConstants.EMPTY) {
                DescriptionSemantics semantics = new DescriptionSemantics((byte) 2);
                remembered = semantics;
                semantics.description = description;
                // The fence orders the description write before the object is handed to the
                // composer.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            Modifier withSemantics = sized.then(SemanticsModifiers.semantics(ModifierRoot.INSTANCE, false, (Function1) remembered));
            LayoutPolicy policy = BoxLayouts.boxPolicy(LayoutConstants.TOP_START, true);
            int keyHash = ContentUtils.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, withSemantics);
            composer.startReusableNode();
            // When inserting, a fresh node is created; when recomposing, the node already at this
            // position is reused.
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            NodeSetter keyHashSetter = LayoutConstants.SET_KEY_HASH;
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids repeating the same node update.
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            ((ComposableLambda) adaptiveStack.content).invoke(composer, 0);
            // end(true) closes the reusable node opened by startReusableNode above, and the two
            // calls must stay paired.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /* 垂直居中的 Row */
    private static Unit originComposableImpl2(RowContent fadingRow, Composer composer, int i) {
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            VerticalAlignment alignment = LayoutConstants.CENTER_VERTICALLY;
            ComposableLambda content = fadingRow.content;
            // Children start at the leading edge and are centered vertically.
            RowPolicy policy = PairMemo.rowPolicy(Arrangements.START, alignment, composer, 54);
            int keyHash = ContentUtils.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, ModifierRoot.INSTANCE);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            NodeSetter keyHashSetter = LayoutConstants.SET_KEY_HASH;
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            Integer flags = 6;
            // Content runs with RowScopeInstance as its receiver.
            content.invokeWithScope(RowScopeInstance.INSTANCE, composer, flags);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Tag 0 expects a Direction and a Boolean; every other tag expects a Composer and a Number
        // holding change flags. Any other argument types fail with ClassCastException.
        switch (tag) {
            case 0 -> {
                return originComposableImpl0((HostView) target, ((Direction) arg1).value, (Boolean) arg2);
            }
            case 1 -> {
                return originComposableImpl1((DialogContent) target, (Composer) arg1, ((Number) arg2).intValue());
            }
            case 2 -> {
                return originComposableImpl2((RowContent) target, (Composer) arg1, ((Number) arg2).intValue());
            }
            case 3 -> {
                return this.originComposableImpl3((Composer) arg1, ((Number) arg2).intValue());
            }
            case 4 -> {
                return this.originComposableImpl4((Composer) arg1, ((Number) arg2).intValue());
            }
            default -> {
                return this.originComposableImpl5((Composer) arg1, ((Number) arg2).intValue());
            }
        }
    }

    /* Box 容器，内容取自状态中的 lambda */
    Unit originComposableImpl3(Composer composer, int i) {
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            Object remembered = composer.rememberedValue();
            // The semantics block captures no values, so it is created once and remembered without
            // a change check.
            if (remembered == ComposerConstants.EMPTY) {
                remembered = new SemanticsBlock((byte) 13);
                composer.updateRememberedValue(remembered);
            }
            Modifier modifierD = SemanticsModifiers.semantics(ModifierRoot.INSTANCE, false, (Function1) remembered);
            ValueHolder content = (RequestHandler) target;
            LayoutPolicy policy = BoxLayouts.boxPolicy(LayoutConstants.TOP_START, false);
            int keyHash = ContentUtils.currentKeyHash(composer);
            LocalMap localMap = composer.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierD);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutConstants.SET_MEASURE_POLICY, composer, policy);
            NodeUpdater.set(LayoutConstants.SET_LOCAL_MAP, composer, localMap);
            NodeSetter keyHashSetter = LayoutConstants.SET_KEY_HASH;
            if (composer.inserting || !ObjectUtils.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashUpdater.apply(keyHash, composer, keyHash, keyHashSetter);
            }
            NodeUpdater.set(LayoutConstants.SET_MODIFIER, composer, materialized);
            ((Function2) content.getValue()).invoke(composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    Unit originComposableImpl4(Composer composer, int id) {
        if (composer.shouldExecute(id & 1, (id & 3) != 2)) {
            // Only the string is supplied; every other style argument is passed as null, zero or
            // false.
            Text.render((String) target, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /* 带内边距和语义的选项文本 */
    private Unit originComposableImpl5(Composer composer, int i) {
        LabeledOption option = (LabeledOption) target;
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            String label = option.label;
            Modifier padded = PaddingModifiers.padding(ModifierRoot.INSTANCE, 8.0f, 6.0f);
            // The remembered semantics is rebuilt when the option's ordinal changes, not when its
            // label changes.
            boolean changed = composer.changedInt(option.ordinal());
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerConstants.EMPTY) {
                OptionSemantics semantics = new OptionSemantics((byte) 8);
                remembered = semantics;
                semantics.option = option;
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(remembered);
            }
            // The label is drawn at text size 16, using the padded modifier that carries the
            // semantics.
            Text.render(label, SemanticsModifiers.semantics(padded, false, (Function1) remembered), 0L, StringFormatter.textUnit(16), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
