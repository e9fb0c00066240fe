/*
 * Adapts platform WindowInsetsAnimation callbacks to an InsetsAnimationHandler. Each platform
 * animation maps to one InsetsAnimationState, which stateFor creates on first use and which stays
 * in animationStates until onEnd. Every callback first maps its animation through stateFor and
 * then calls presenter with the state. onProgress also gives the handler a read-only list of the
 * current states. presenter and animationStates must be set before the first callback, because no
 * method here creates them.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public ArrayList activeAnimations;
    public List animations;
    public HashMap animationStates;
    public InsetsAnimationHandler presenter;

    public InsetsAnimationCallback(int dispatchMode) {
        super(dispatchMode);
    }

    /**
     * Returns the stored state, or creates one whose holder points at this same platform animation
     * and records it. Repeated calls for one animation return the same state until onEnd removes
     * it.
     */
    public final InsetsAnimationState stateFor(WindowInsetsAnimation windowInsetsAnimation) {
        HashMap hashMap = this.animationStates;
        InsetsAnimationState state = (InsetsAnimationState) hashMap.get(windowInsetsAnimation);
        if (state == null) {
            state = new InsetsAnimationState();
            new WindowInsetsAnimation(0, null, 0L);
            AnimationHolder holder = new AnimationHolder((byte) 8);
            holder.animation = windowInsetsAnimation;
            VarHandle.storeStoreFence();
            state.holder = holder;
            hashMap.put(windowInsetsAnimation, state);
        }
        return state;
    }

    @Override
    public void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The handler sees the state before it is removed. A later callback for the same animation
        // would create a fresh state.
        this.presenter.onEnd(stateFor(windowInsetsAnimation));
        this.animationStates.remove(windowInsetsAnimation);
    }

    @Override
    public void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.presenter.onPrepare(stateFor(windowInsetsAnimation));
    }

    @Override
    public WindowInsets onProgress(WindowInsets windowInsets, List list) {
        // The backing list and its unmodifiable view are made once and refilled on each frame. A
        // handler that keeps animations will see its contents change on the next onProgress.
        if (this.activeAnimations == null) {
            this.activeAnimations = new ArrayList(list.size());
            this.animations = Collections.unmodifiableList(this.activeAnimations);
        } else {
            this.activeAnimations.clear();
        }
        // Iterates from the last element down, so the states end up in reverse of the platform
        // order: for [a, b] the list holds [state(b), state(a)].
        for (int index = list.size() - 1; index >= 0; index--) {
            WindowInsetsAnimation windowInsetsAnimation = (WindowInsetsAnimation) list.get(index);
            InsetsAnimationState state = stateFor(windowInsetsAnimation);
            ((WindowInsetsAnimation) state.holder.animation).setFraction(windowInsetsAnimation.getFraction());
            this.activeAnimations.add(state);
        }
        // InsetsSnapshot.of is given null as its first argument. The insets the handler returns
        // are converted back to the platform type.
        return this.presenter.onProgress(InsetsSnapshot.of(null, windowInsets), this.animations).toWindowInsets();
    }

    @Override
    public WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationHandler handler = this.presenter;
        InsetsAnimationState state = stateFor(windowInsetsAnimation);
        InsetValues lower = InsetValues.from(bounds.getLowerBound());
        InsetValues upper = InsetValues.from(bounds.getUpperBound());
        // The lower bound goes in first and the upper bound in second, and the handler's returned
        // pair is read the same way when building the platform Bounds.
        Registry ld = new Registry((byte) 25);
        ld.first = lower;
        ld.second = upper;
        VarHandle.storeStoreFence();
        Registry result = handler.onStart(state, ld);
        return new WindowInsetsAnimation.Bounds(((InsetValues) result.first).toPlatform(), ((InsetValues) result.second).toPlatform());
    }
}
