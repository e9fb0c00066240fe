/*
 * Builds shared spring specs and enter transitions for slide and fade animations. The slide
 * builders map a SlideDirection to one of three offset functions and wrap it in a SlideSpec, while
 * the fade builders wrap a FadeSpec. Each transition comes either as an EnterTransition or as a
 * FlowTransition, built from the same EnterTransitionData shape.
 */
package unnamed;

import java.util.Map;

public abstract class AnimationSpecs2 {
    public static final EasingCurve defaultEasing = EasingFactory.cubicBezier(EasingConstants.CONTROL_POINT_1, EasingConstants.CONTROL_POINT_2);
    public static final AnimationSpec defaultSpring = ComposeLambdaFactory.spring(0.0f, 400.0f, null, 5);
    public static final AnimationSpec colorSpring;
    public static final AnimationSpec vectorSpring;

    static {
        ComposeLambdaFactory.spring(0.0f, 400.0f, null, 5);
        Map colorMap = ColorMaps.ALL;
        // colorSpring and vectorSpring differ from defaultSpring in their third argument and in
        // the final mask, 1 rather than 5.
        colorSpring = ComposeLambdaFactory.spring(0.0f, 400.0f, PackedOffset.of(4294967297L), 1);
        vectorSpring = ComposeLambdaFactory.spring(0.0f, 400.0f, PackedSize.of(4294967297L), 1);
    }

    public static EnterTransition slideEnter(AnimationSpec spec, SlideDirection direction) {
        SlideOffset offsetFn;
        // Only LEFT and UP are tested, so any other direction gets OFFSET_DOWN.
        if (direction.equals(ModelStorageKt.LEFT)) {
            offsetFn = ModelStorageKt.OFFSET_LEFT;
        } else if (direction.equals(ModelStorageKt.UP)) {
            offsetFn = ModelStorageKt.OFFSET_UP;
        } else {
            offsetFn = ModelStorageKt.OFFSET_DOWN;
        }
        return new EnterTransition(new EnterTransitionData(null, new SlideSpec(offsetFn, new IntOffsetPair(1, 15), spec), null, null, 123));
    }

    public static EnterTransition fadeEnter(AnimationSpec spec, int mask) {
        // When bit 0 of mask is set, the passed spec is ignored and replaced by a fresh spring
        // with the same arguments as defaultSpring, so a caller may pass null with mask 1.
        if ((mask & 1) != 0) {
            spec = ComposeLambdaFactory.spring(0.0f, 400.0f, null, 5);
        }
        return new EnterTransition(new EnterTransitionData(new FadeSpec(spec), null, null, null, 126));
    }

    public static FlowTransition fadeEnterFlow(AnimationSpec spec, int mask) {
        if ((mask & 1) != 0) {
            spec = ComposeLambdaFactory.spring(0.0f, 400.0f, null, 5);
        }
        return new FlowTransition(new EnterTransitionData(new FadeSpec(spec), null, null, null, 126));
    }

    public static FlowTransition slideEnterFlow(AnimationSpec spec, SlideDirection direction) {
        SlideOffset offsetFn;
        if (direction.equals(ModelStorageKt.LEFT)) {
            offsetFn = ModelStorageKt.OFFSET_LEFT;
        } else if (direction.equals(ModelStorageKt.UP)) {
            offsetFn = ModelStorageKt.OFFSET_UP;
        } else {
            offsetFn = ModelStorageKt.OFFSET_DOWN;
        }
        // Same as slideEnter except for the wrapper type and the second IntOffsetPair value, 16
        // instead of 15.
        return new FlowTransition(new EnterTransitionData(null, new SlideSpec(offsetFn, new IntOffsetPair(1, 16), spec), null, null, 123));
    }
}
