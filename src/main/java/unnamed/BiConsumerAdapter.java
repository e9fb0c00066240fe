/*
 * Adapts a two-argument callback into one of two ActionHelper render calls made by name through
 * callStatic, chosen by `function`. Code 0 goes to renderDispatch; any other code goes to
 * renderListen. The fields must be filled in before invoke runs. p1 is the composer and p2 is not
 * read.
 */
package unnamed;

import kotlin.Unit;

public final class BiConsumerAdapter implements BinaryFunction {
    public Object label;
    public String key;
    public String title;
    public short summary;
    public byte value;
    public Object patch;
    public Object target;
    /**
     * Fixed at construction and selects the branch in invoke.
     */
    public final byte function;

    public BiConsumerAdapter(byte function) {
        this.function = function;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.function) {
            case 0:
                {
                    Action patch2 = (Action) patch;
                    OtherVersion.callStatic("unnamed.ActionHelper", "renderDispatch", key, patch2, label, title, (Integer) target, (UiComposer) p1,
                            ChangeFlags.toBits(summary | 1), value);
                    return unit;
                }
            default:
                {
                    Object scope = patch;
                    // The argument order differs from the dispatch branch: label comes before key,
                    // and target is passed without a cast.
                    OtherVersion.callStatic("unnamed.ActionHelper", "renderListen", label, key, title, scope, target, (UiComposer) p1,
                            ChangeFlags.toBits(summary | 1), value);
                    return unit;
                }
        }
    }
}
