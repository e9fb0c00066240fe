/*
 * Three restartable composable functions and two easing helpers build Compose UI around a fixed
 * list of greetings in eight languages. Each composable opens a restart group, merges the caller's
 * change bits with its own checks, and then either rebuilds its content or skips to the group end.
 * Afterwards it registers a block holding its original arguments so the composer can run it again.
 * Values that must outlive a pass, such as the animator setting, mutable states and effect
 * objects, are kept in composer slots read in a fixed order. PulseAlpha and CycleLanguage each
 * hand a float state to an AnimationEffect and turn that state's value into an alpha or a language
 * index.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.ranges.RangesKt;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;
import androidx.compose.runtime.MutableState;

public abstract class GreetingAnimations 
{
    /**
     * colorOne goes with ShowAnimatedGreeting's modifier into bb4.y, and colorTwo goes there with
     * PulseAlpha's circle shape.
     */
    public static final long colorOne = ColorKt.Color(4279310869L);
    public static final long colorTwo = ColorKt.Color(4289064904L);
    public static final long colorThree = ColorKt.Color(4293719533L);
   
    /**
     * CycleLanguage walks these entries in list order and wraps after the eighth, so reordering
     * them changes the cycling order.
     */
    public static final List languages = CollectionUtils.listOf(new Object[] {
        new Language("English", "Hello", -92.0f, -90.0f, 0.88f),
        new Language("हिन्दी", "नमस्ते", 88.0f, -73.0f, 0.92f),
        new Language("Español", "Hola", -110.0f, 24.0f, 0.79f),
        new Language("العربية", "مرحبا", 102.0f, 36.0f, 0.84f),
        new Language("日本語", "こんにちは", -75.0f, 100.0f, 0.80f),
        new Language("Français", "Bonjour", 64.0f, 108.0f, 0.87f),
        new Language("ਪੰਜਾਬੀ", "ਸਤ ਸ੍ਰੀ ਅਕਾਲ", -126.0f, -27.0f, 0.75f),
        new Language("Italiano", "Ciao", 120.0f, -22.0f, 0.80f),
    });
    
    public static final void ShowAnimatedGreeting(Action content, Modifier modifier, UiComposer composer, int i) 
    {
        // Throws a NullPointerException at entry when content is null.
        content.getClass();
        composer.startRestartGroup(1379853355);
        
        // If the caller left bits 1 and 2 clear, the composer's own check decides: 4 means content
        // changed and 2 means unchanged, and bits 16 and 32 play the same role for modifier.
        int i9 = (i & 6) == 0 ?
            i | ((composer.changed(content)) ? 4 : 2) : i;
            
        if((i & 0x30) == 0)
        {
            boolean z = composer.changedValue(modifier);
            i9 |= (z) ? 32 : 16;
        }
        
        // Mask 0x13 keeps bit 0 and both argument fields, and 2 + 16 = 18 marks both arguments as
        // unchanged, so the second argument is false only in that case.
        if(composer.shouldExecute((i9 & 1), (i9 & 0x13) != 18))
        {
            // Slots are read in call order, so every nextSlot call here must keep its place across
            // passes; EMPTY means the slot has not been filled yet.
            Object obj = composer.nextSlot();
            Object empty = ComposerSentinels.EMPTY;
            if(obj == empty)
            {
                // The animator setting is read once and kept in its slot, so a later change to it
                // is not seen by this composition.
                obj = Boolean.valueOf(ValueAnimator.areAnimatorsEnabled());
                composer.updateValue(obj);
            }
            
            boolean booleanValue = ((Boolean)obj).booleanValue();
            Object obj3 = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Activity findActivity = ActivityUtils.findActivity((Context)obj3);
            Object nextSlot = composer.nextSlot();
            if(nextSlot == empty)
            {
                // A Boolean state starting false that survives passes and is handed to the content
                // lambda as holder.
                nextSlot = WritingSuggestionsKt.mutableStateOf(Boolean.FALSE);
                composer.updateValue(nextSlot);
            }
            MutableState mutableState = (MutableState)nextSlot;
            boolean changed2 = composer.changed(findActivity);
            Object nextSlot2 = composer.nextSlot();
            // The effect is rebuilt only when the activity instance changes, so it always targets
            // the current activity.
            if(changed2 || nextSlot2 == empty) 
            {
                DarkBarsEffect function1 = new DarkBarsEffect();
                function1.target = findActivity;
                // Orders the field write before the object is published to the slot, as the other
                // fences in this file do.
                VarHandle.storeStoreFence();
                nextSlot2 = function1;
                composer.updateValue(nextSlot2);
            }
            dx1.j(findActivity, nextSlot2, composer);
            Modifier modifierBackground = bb4.y(
                w73.d(modifier, 1.0f), 
                colorOne, 
                RectangleShapeKt.getRectangleShape()
            );
            // Kind 1 carries the animator flag, the content and the Boolean state into the
            // BoxWithConstraints content; it is a new object each pass.
            ComposeLambda composableLambda = new ComposeLambda((byte)1);
            composableLambda.flag = booleanValue;
            composableLambda.payload = content;
            composableLambda.holder = mutableState;
            VarHandle.storeStoreFence();
            BoxWithConstraintsKt.BoxWithConstraints(modifierBackground, null, false, (kotlin.jvm.functions.Function3) Emitter.composableLambda(396288641, composableLambda, composer), composer, 3072, 6);
        } 
        else composer.skipToGroupEnd();
        // A non-null scope means the group can restart, and the stored block replays the call with
        // the caller's bits i, not the merged i9.
        ScopeUpdate scopeUpdateScope = composer.endRestartGroup();
        if(scopeUpdateScope != null)
        {
            ComposableCall c = new ComposableCall((byte)8);
            c.receiver = content;
            c.argument = modifier;
            c.changed = i;
            VarHandle.storeStoreFence();
            scopeUpdateScope.updateBlock = c;
        }
    }
    
    /**
     * Builds a circle whose alpha pulses from the float state while enabled and stays at 1
     * otherwise.
     */
    public static final void PulseAlpha(boolean enabled, UiComposer composer, int changed) {
        composer.startRestartGroup(519220538);
        
        // Only the caller's bits count here: 2 in bits 1 and 2 means enabled is unchanged.
        if(composer.shouldExecute((changed & 1), (changed & 3) != 2)) {
            Object nextSlot2 = composer.nextSlot();
            Object empty = ComposerSentinels.EMPTY;
            if(nextSlot2 == empty) 
            {
                nextSlot2 = WritingSuggestionsKt.mutableStateOf(Float.valueOf(0.0f));
                composer.updateValue(nextSlot2);
            }
            MutableState mutableState = (MutableState)nextSlot2;
            Boolean valueOf = Boolean.valueOf(enabled);
            boolean changedEnabled = composer.changed(valueOf);
            Object nextSlot = composer.nextSlot();
            if(changedEnabled || nextSlot == empty) 
            {
                // Built while the slot is empty or enabled changes, so it keeps the current enabled
                // value and the state from the first pass.
                AnimationEffect animationEffect = new AnimationEffect(enabled, mutableState, null, (byte)0);
                nextSlot = animationEffect;
                composer.updateValue(nextSlot);
            }
            dx1.m(nextSlot, composer, valueOf);
            
            float alpha = 1.0f;
            if(enabled) 
            {
                // Alpha runs from 0.35 to 1.0 with a period of 1.8 state units: value 0 gives |cos
                // 0| = 1 and alpha 1.0, and value 0.9 gives cos(π/2) = 0 and alpha 0.35.
                double d = 3.141592653589793 * (double)(((Number)mutableState.getValue()).floatValue()) / 1.8;
                float cos = (float)Math.abs(Math.cos(d));
                alpha = 0.65f * cos + 0.35f;
            }
            
            Modifier modifierZ = w73.m(Modifier.Companion, 6.0f);
            // The graphics-layer block is rebuilt only when the computed alpha changes, so an
            // unchanged alpha reuses the same object.
            boolean changed2 = composer.changedFloat(alpha);
            Object nextSlot3 = composer.nextSlot();
            if(changed2 || nextSlot3 == empty)
            {
                AlphaProvider graphicsLayerScope = new AlphaProvider();
                graphicsLayerScope.factor = alpha;
                VarHandle.storeStoreFence();
                nextSlot3 = graphicsLayerScope;
                composer.updateValue(nextSlot3);
            }
            
            Modifier modifierBackground = bb4.y(
                GraphicsLayerModifierKt.graphicsLayer(modifierZ, (UnaryFunction) nextSlot3),
                colorTwo, 
                RoundedCornerShapeKt.getCircleShape()
            );
            BoxKt.Box(modifierBackground, composer, 0);
        } 
        else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdateScope = composer.endRestartGroup();
        if(scopeUpdateScope != null) 
        {
            // The restart block keeps only enabled and stores no change bits.
            EnabledLambda c = new EnabledLambda((byte)1);
            c.enabled = enabled;
            VarHandle.storeStoreFence();
            scopeUpdateScope.updateBlock = c;
        }
    }
    
    /**
     * Takes the phase of progress within one cycle, folds it into a rise then a fall, and eases
     * that with the curve (0.42, 0, 0.58). With cycleMs 1000, progress 300 and progress 700 both
     * give a linear phase of 0.6, and progress 1500 gives phase 0.5 and linear 1.0, the peak. A
     * negative progress gives a negative phase, which the easing clamps to 0.
     */
    public static final float triangleWave(float progress, float cycleMs) 
    {
        float val = (float)(progress % cycleMs) / cycleMs;
        float linearPhase = val < 0.5f ? 
            val * 2.0f :
            (1.0f - val) * 2.0f;
        return cubicBezierEasing(linearPhase, 0.42f, 0.0f, 0.58f);
    }
    
    // Finds t with x(t) = f by bisection, then returns y(t) of the curve (0,0) (p1,p2) (p3,1) (1,1).
    public static final float cubicBezierEasing(float f, float p1, float p2, float p3) 
    {
        // Inputs outside [0, 1] are clamped. The bisection assumes x(t) rises with t, which holds
        // while p1 and p3 lie within [0, 1].
        float f4 = RangesKt.coerceIn(f, 0.0f, 1.0f);
        float f5 = 0.0f;
        float f6 = 1.0f;
        // Twelve halvings narrow t to an interval of width 1/4096, and its midpoint is used below.
        for (int i = 0; i < 12; i++) 
        {
            float f7 = (f5 + f6) / 2.0f;
            float f8 = 1.0f - f7;
            float f9 = 3.0f * f8;
            // x(t) = t³ + 3(1−t)t²·p3 + 3(1−t)²t·p1, written with f9 = 3(1−t).
            float f10 = (f7 * f7 * f7) + ((f9 * f7 * f7 * p3) + (f8 * f9 * f7 * p1));
            if (f10 < f4) 
            {
                f5 = f7;
            } else 
            {
                f6 = f7;
            }
        }
        float f11 = (f5 + f6) / 2.0f;
        float f12 = 1.0f - f11;
        float f13 = 3.0f * f12;
        // y(t) uses p2 as the first control point's y and 1 as the second's. With (0.42, 0, 0.58),
        // input 0.5 settles near t = 0.5 by symmetry and returns about 0.125 + 0.375 = 0.5.
        return (f11 * f11 * f11) + ((f13 * f11 * f11 * 1.0f) + (f12 * f13 * f11 * p2));
    }
    
    /**
     * Shows the language at the index derived from its float state and replaces the modifier's
     * semantics.
     */
    public static final void CycleLanguage(
        boolean enabled,
        Modifier modifier,
        UiComposer composer,
        int changed
    ) {
        composer.startRestartGroup(1955685308);
        
        // The modifier check always runs and is ORed onto changed, while enabled gets no bits of
        // its own, so only the caller's bits 1 and 2 speak for it.
        int i = changed | ((composer.changedValue(modifier)) ?
            32 :
            16);
            
        if(composer.shouldExecute((i & 1), (i & 19) != 18)) 
        {
            Object nextSlot = composer.nextSlot();
            Object empty = ComposerSentinels.EMPTY;
            if(nextSlot == empty) 
            {
                nextSlot = WritingSuggestionsKt.mutableStateOf(Float.valueOf(0.0f));
                composer.updateValue(nextSlot);
            }
            MutableState mutableState = (MutableState)nextSlot;
            Boolean valueOf = Boolean.valueOf(enabled);
            boolean changedEnabled = composer.changed(valueOf);
            Object nextSlot2 = composer.nextSlot();
            if(changedEnabled || nextSlot2 == empty)
            {
                AnimationEffect animationEffect = new AnimationEffect(enabled, mutableState, null, (byte)1);
                nextSlot2 = animationEffect;
                composer.updateValue(nextSlot2);
            }
            dx1.m(nextSlot2, composer, valueOf);
            
            // Each entry lasts 0.95 state units: value 2.0 gives floor(2.105) = 2, Español, and
            // value 8.0 gives index 8, which wraps to 0, English.
            int currentLanguageIndex = (int)(float)Math.floor(
                ((Number)mutableState.getValue()).floatValue() / 0.95f
            );
            int languagesSize = languages.size();
            
            Object currentLanguage = languages.get(currentLanguageIndex % languagesSize);
            Object nextSlot3 = composer.nextSlot();
            if(nextSlot3 == empty)
            {
                // Created once and reused; clearAndSetSemantics drops the content's own semantics
                // and applies this block instead.
                nextSlot3 = new FontWeightStyle((byte)25);
                composer.updateValue(nextSlot3);
            }
            Modifier modifierBackground = SemanticsModifierKt.clearAndSetSemantics(modifier, (Function1) nextSlot3);
            
            // Kind 2 carries enabled, the state and the chosen language into the
            // BoxWithConstraints content, and is rebuilt every pass, unlike the slot values.
            ComposeLambda composableLambda = new ComposeLambda((byte)2);
            composableLambda.flag = enabled;
            composableLambda.holder = mutableState;
            composableLambda.payload = currentLanguage;
            VarHandle.storeStoreFence();
            BoxWithConstraintsKt.BoxWithConstraints(modifierBackground, null, false, (kotlin.jvm.functions.Function3) Emitter.composableLambda(-718668526, composableLambda, composer), composer, 3072, 6);
        } 
        else composer.skipToGroupEnd();
        ScopeUpdate scopeUpdateScope = composer.endRestartGroup();
        if(scopeUpdateScope != null) 
        {
            CycleContent t = new CycleContent((byte)1);
            t.enabled = enabled;
            t.modifier = modifier;
            VarHandle.storeStoreFence();
            scopeUpdateScope.updateBlock = t;
        }
    }
}
