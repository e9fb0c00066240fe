/*
 * Two-argument function objects whose kind picks the behaviour. Kind 0 returns a spring animation
 * spec built from fixed arguments. Kind 1 reports whether two ExitState values are both PostExit.
 * The two static instances cover one kind each.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.functions.Function2;

public final class ExitStateComparator extends AbstractLambda implements Function2 {
    public static final ExitStateComparator ENTER_COMPARATOR = new ExitStateComparator(2, (byte) 0);
    public static final ExitStateComparator EXIT_COMPARATOR = new ExitStateComparator(2, (byte) 1);
    public final byte kind;

    public ExitStateComparator(int arity, byte kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                long first = ((Timestamp) p1).value;
                long second = ((Timestamp) p2).value;
                Map thresholds = VisibilityThresholds.BY_TYPE;
                return ContentUtils.spring$default(0.0f, 400.0f, Timestamp.of(4294967297L), 1);
            default:
                ExitState exitState = (ExitState) p1;
                ExitState exitState2 = (ExitState) p2;
                boolean bothPostExit = true;
                // The result is true only when both arguments are the same state and that state is
                // PostExit; PostExit paired with any other value gives false.
                if (exitState != exitState2 || exitState2 != ExitState.PostExit) {
                    bothPostExit = false;
                }
                return Boolean.valueOf(bothPostExit);
        }
    }
}
