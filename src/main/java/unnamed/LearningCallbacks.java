package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the correction-learning card (CorrectionLearningScreen) does with the user's choices.
 */
public final class LearningCallbacks {
    /** The learning switch: gets the new state. */
    public Function1 onToggle;
    /** Add: gets the WordEntry whose spelling goes to the dictionary. */
    public Function1 onAdd;
    /** Forget: gets the WordEntry to drop; it is not suggested again. */
    public Function1 onForget;
    /** Clear suggestions: every suggestion and dismissal is forgotten. */
    public Function0 onClear;
}
