/*
 * Picks how an elevation value moves toward its target and then animates or snaps the given scope
 * to that value. The choice depends on the interaction that is starting, or else on the one that
 * just ended. Three shared specs are built once in the static initializer. Enter and exit share
 * one cubic Bezier easing, while the fade spec is linear.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public abstract class AnimationSpecs {
    public static final AnimationSpec fadeSpec;
    public static final AnimationSpec enterSpec;
    public static final AnimationSpec exitSpec;

    static {
        // Enter and exit both use this curve and differ only in their first argument (0x96 against
        // 0x78).
        var cubicBezierEasing = new CubicBezierEasing(0.4f, 0.0f, 0.6f, 1.0f);
        fadeSpec = new AnimationSpec(0x78, Easings.LINEAR);
        enterSpec = new AnimationSpec(0x96, cubicBezierEasing);
        exitSpec = new AnimationSpec(0x78, cubicBezierEasing);
    }

    public static final Object animateElevation(AnimationScope scope, float targetElevation, Interaction lastInteraction, Interaction targetInteraction, SuspendLambda $completion) {
        AnimationSpec animationSpec;
        // A new interaction takes priority: any of the four known kinds gets the fade spec, and an
        // unknown kind gets none.
        if (targetInteraction != null) {
            if ((targetInteraction instanceof PressInteraction) || (targetInteraction instanceof FocusInteraction) || (targetInteraction instanceof DragInteraction) || (targetInteraction instanceof HoverInteraction)) {
                animationSpec = fadeSpec;
            } else {
                animationSpec = null;
            }
        } else if (lastInteraction != null) {
            if (lastInteraction instanceof PressInteraction || lastInteraction instanceof FocusInteraction) {
                animationSpec = enterSpec;
            } else if (lastInteraction instanceof DragInteraction) {
                animationSpec = exitSpec;
            } else if (lastInteraction instanceof HoverInteraction) {
                animationSpec = enterSpec;
            } else {
                animationSpec = null;
            }
        } else {
            animationSpec = null;
        }
        Dp dpWrapFloat = Dp.of(targetElevation);
        // A null spec means jumping straight to the target. Either call may return the suspended
        // marker, which is passed up so the coroutine resumes later.
        if (animationSpec != null) {
            Object objAnimateTo$default = AnimationScope.animateTo(scope, dpWrapFloat, animationSpec, $completion, 12);
            if (objAnimateTo$default == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objAnimateTo$default;
            }
        } else {
            Object objSnapTo = scope.snapTo($completion, dpWrapFloat);
            if (objSnapTo == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return objSnapTo;
            }
        }
        return Unit.INSTANCE;
    }
}
