/*
 * A three-argument function in which kind selects one of three Compose roles. Kind 0 wraps a
 * modifier with a remembered action. Kind 1 renders text content or skips its group. Any other
 * kind measures a child and places it through a placement block. payload and enabled must be set
 * for the chosen kind before invoke.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class SwitchingComposable implements TripleFunction {

    public boolean enabled;
    public final int kind;
    public Object payload;

    public SwitchingComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p, Object p1, Object p2) {

        final int type = kind;
        switch (type) {
            case 0: {
                Callback0 callback = (Callback0) payload;
                boolean enabledState = enabled;

                Modifier modifier = (Modifier) p;
                Composer composer = (Composer) p1;
                // The group key must stay the same so remembered slots match across
                // recompositions. Each start is paired with the endReplaceGroup below.
                composer.startReplaceGroup(-196777734);

                long colorValue = ((ColorProvider)composer.consume(Defaults2.defaultValue))
                    .value;

                // The non-short-circuit | makes all three changed calls run, because each one
                // records its value in the composition. With ||, a true first result would skip
                // the later records.
                boolean changed = composer.changed(colorValue) | composer.changed(callback) | composer.changed(enabledState);
                Object existingValue = composer.rememberedValue();

                // The action is rebuilt when any input changed or nothing has been remembered yet;
                // otherwise the remembered one is reused.
                if (changed || existingValue == ComposeDefaults.EMPTY) {
                    existingValue = new CachedAction();
                    CachedAction cached = (CachedAction) existingValue;

                    cached.value = colorValue;
                    cached.callback = callback;
                    cached.enabled = enabledState;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(existingValue);
                }

                Modifier action = ComposeLambdaFactory.applyAction(modifier, (Action0) existingValue);
                composer.endReplaceGroup(false);

                return action;
            }

            case 1: {
                String text = (String) payload;
                boolean flag = enabled;

                LayoutScope scope = (LayoutScope) p;
                Composer composer = ((Composer) p1);
                int mask = ((Integer) p2).intValue();
                scope.getClass();

                // (mask & 0x11) != 16 is false only when bit 4 is set and bit 0 is clear, as in
                // mask 0x10. Both values go to shouldExecute, which picks between rendering and
                // skipping the group.
                boolean execute = composer.shouldExecute(mask & 1, (mask & 0x11) != 16);

                if (execute) {
                    DictionaryComponentsKt.render(text, flag, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default: {
                Counter counter = (Counter) payload;
                boolean enabledFlag = enabled;

                Density density = (Density) p;
                Constraints constraints = ((Constraints) p2);

                // Measures the child with the incoming constraints and reports a layout of exactly
                // the child's size.
                Placeable placeable = ((Measurable) p1).measure(constraints.value);

                int width = placeable.width;
                int height = placeable.height;

                // The block captures the counter, flag and placeable, and uses them to place the
                // child when layout runs.
                PlacementBlock block = new PlacementBlock(0);
                block.counter = counter;
                block.enabled = enabledFlag;
                block.placeable = placeable;
                VarHandle.storeStoreFence();
                return density.layout(width, height, Alignment.DEFAULT, block);
            }
        }
    }
}
