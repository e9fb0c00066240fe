/*
 * Builds animated state for Compose-style recomposition. animateFloat settles on a spring spec and
 * hands off to animateValue, which keeps all its state in the composer's remembered slots. Each
 * rememberedValue call reads the next slot in turn, and ComposeDefaults.EMPTY marks a slot that is
 * new, so the order of reads and updates must stay the same on every call. animateValue remembers
 * a result holder, an AnimatedValue, a channel, a side effect that sends the target into the
 * channel, and an effect keyed on the channel that runs the animation. The returned state comes
 * from the result holder when it is set, and otherwise from the AnimatedValue.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.Map;
import androidx.compose.runtime.MutableState;

public abstract class AnimateUtils {
    /**
     * Shared marker spec that animateFloat compares by reference to detect that the caller
     * supplied no spec of its own.
     */
    public static final SpringConfig defaultSpec = ComposeLambdaFactory.springSpec(0.0f, 0.0f, null, 7);

    // Evaluated for their class-initialisation side effects; the results are discarded.
    static {
        Map thresholds = VisibilityThresholds.byConverter;
        DpValue.of(0.4F);
        SizeValue.of((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
        OffsetValue.of((long) Float.floatToRawIntBits(1.0F) << 32 | Float.floatToRawIntBits(1.0F) & 0xffffffffL);
        IntOffsetValue.of(4294967297L);
        IntSizeValue.of(4294967297L);
    }

    /**
     * Both branches open and close a group, so the slot layout keeps the same shape whichever
     * branch runs. Only the defaultSpec branch uses slots, to remember a replacement spring whose
     * third argument is 0.01f.
     */
    public static final StateBox animateFloat(float targetValue, SpringConfig animationSpec, Composer composer) {
        boolean animationChanged;
        Object spec;
        if (animationSpec == defaultSpec) {
            composer.startGroup(1144115775);
            animationChanged = composer.changedFloat(0.01f);
            spec = composer.rememberedValue();
            // The spring is rebuilt only on the first call, while the slot is still empty, or when
            // the composer reports that the 0.01f key changed.
            if ((animationChanged) || (spec == ComposeDefaults.EMPTY)) {
                spec = ComposeLambdaFactory.springSpec(0.0f, 0.0f, 0.01f, 3);
                composer.updateRememberedValue(spec);
            }
            animationSpec = (SpringConfig)spec;
            composer.endGroup(false);
        } else {
            composer.startGroup(1144225701);
            composer.endGroup(false);
        }

        StateBox animateValue = animateValue(
            Float.valueOf(targetValue),
            FloatConverters.FLOAT,
            (AnimSpec)animationSpec,
            null,
            "FloatAnimation",
            composer,
            0,
            0
        );
        return animateValue;
    }

    public static final StateBox animateValue(
        Object targetValue,
        VectorConverter converter,
        AnimSpec animationSpec,
        Float initialVelocity,
        String label,
        Composer composer,
        int changed,
        int defaults
    ) {
        Object remembered;
        // When bit value 8 is set in defaults, initialVelocity counts as defaulted and is cleared,
        // whatever value the caller passed.
        if ((defaults & 8) != 0) {
            initialVelocity = null;
        }

        Object storedState = composer.rememberedValue();
        MutableState resultState;
        if (storedState == ComposeDefaults.EMPTY) {
            resultState = (MutableState)StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(resultState);
        } else {
            resultState = (MutableState)storedState;
        }

        remembered = composer.rememberedValue();
        // The AnimatedValue is created once, from the first target. Later targets do not replace
        // it; they reach it through the channel.
        if ((remembered == ComposeDefaults.EMPTY)) {
            remembered = new AnimatedValue(targetValue, converter, initialVelocity);
            composer.updateRememberedValue(remembered);
        }

        AnimatedValue lastValue = (AnimatedValue)remembered;
        MutableState listenerState = StateFactory.rememberUpdatedState(null, composer);
        // A spring spec is copied with initialVelocity as its third argument, keeping its damping
        // ratio and stiffness. No copy is made when that value already equals the velocity, or
        // when either no velocity is given or the spec is not a spring.
        if ((initialVelocity != null) && (animationSpec instanceof SpringConfig) && !ObjectChecks.areEqual(((SpringConfig)animationSpec).threshold, initialVelocity)) {
            SpringConfig spring = (SpringConfig)animationSpec;
            animationSpec = new SpringConfig(spring.dampingRatio, spring.stiffness, initialVelocity);
        }

        // Wrapping the spec in updated state lets the running effect read the latest spec without
        // being rebuilt when only the spec changes.
        MutableState updatedAnimationSpec = StateFactory.rememberUpdatedState(animationSpec, composer);
        remembered = composer.rememberedValue();
        if ((remembered == ComposeDefaults.EMPTY)) {
            remembered = BufferKt.newChannel(-1, 6, null);
            composer.updateRememberedValue(remembered);
        }

        AudioChunkFlow channel = (AudioChunkFlow)remembered;

        // Side effect that hands the current target value to the channel.
        boolean targetChanged = composer.changedInstance(channel) | composer.changedInstance(targetValue);
        Object value = composer.rememberedValue();
        // The task is rebuilt whenever the channel or the target instance changes, so the side
        // effect always carries the current target.
        if (targetChanged || (value == ComposeDefaults.EMPTY)) {
            DispatchTask task = new DispatchTask(2);
            value = task;
            task.first = channel;
            task.second = targetValue;
            // The fence makes the task's fields visible before the task is published through the
            // slot.
            VarHandle.storeStoreFence();
            composer.updateRememberedValue(value);
        }

        Closeables.sideEffect((Callback0)value, composer);

        // Effect keyed on the channel that drives the animation.
        boolean inputsChanged = composer.changedInstance(channel) | composer.changedInstance(lastValue) | composer.changed(updatedAnimationSpec) | composer.changed(listenerState);
        Object effect = composer.rememberedValue();
        if (inputsChanged || (effect == ComposeDefaults.EMPTY)) {
            ImeImageWorker worker = new ImeImageWorker(channel, lastValue, updatedAnimationSpec, listenerState, null, 0);
            composer.updateRememberedValue(worker);
            effect = worker;
        }

        Closeables.launchedEffect((SuspendFunction2)effect, composer, channel);
        StateBox current = (StateBox)resultState.getValue();
        return (current == null) ? lastValue.state : current;
    }
}
