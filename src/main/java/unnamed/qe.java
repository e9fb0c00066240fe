package unnamed;

import java.lang.reflect.Field;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.internal.DispatchedContinuation;

import sun.misc.Unsafe;

/**
 * The Unsafe instance (R8 name qe.a) and the field offsets the merged kotlinx code in
 * SharedFunctions reads through it: the parked reusable continuation of a DispatchedContinuation,
 * and the state and decision words of a CancellableContinuationImpl (kotlinx 1.8's volatile fields).
 */
public final class qe {
    private qe() {
    }

    public static final Unsafe a;
    /** DispatchedContinuation._reusableCancellableContinuation. */
    public static final long REUSABLE;
    /** CancellableContinuationImpl._state. */
    public static final long STATE;
    /** CancellableContinuationImpl._decisionAndIndex. */
    public static final long DECISION;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            a = (Unsafe) field.get(null);
            REUSABLE = a.objectFieldOffset(DispatchedContinuation.class.getDeclaredField("_reusableCancellableContinuation$volatile"));
            STATE = a.objectFieldOffset(CancellableContinuationImpl.class.getDeclaredField("_state$volatile"));
            DECISION = a.objectFieldOffset(CancellableContinuationImpl.class.getDeclaredField("_decisionAndIndex$volatile"));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
