/*
 * Forwards its stored fields, in one call, to SearchSuggestions, which is looked up by name. The
 * second argument of g is ignored, and flagBits goes out with its low bit set, so 6 becomes 7.
 */
package unnamed;

import kotlin.Unit;

public final class ContentWrapper2 implements zy0 {
    public Action action;
    public zy0 content;
    public int flagBits;
    public int flags;

    public String tag;
    public Object layout;

    @Override
    public final Object g(Object o, Object o2) {
        d01 composer = (d01) o;
        OtherVersion.callStatic("unnamed.DictationComposablesKt", "SearchSuggestions", this.tag, this.layout, this.flags, this.content, this.action, composer, ChangeFlags.H(this.flagBits | 1));
        return Unit.INSTANCE;
    }
}
