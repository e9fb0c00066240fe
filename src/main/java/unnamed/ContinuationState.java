/*
 * Captures the value handed to s, marks resultFlags, then passes itself to the owning Translator's
 * storeKeyValue and returns that call's result.
 */
package unnamed;

public final class ContinuationState extends h50 {
    public Object result;
    public int resultFlags;
    public final Translator owner;


    @Override
    public final Object s(Object object) {
        this.result = object;
        // Integer.MIN_VALUE sets only bit 31, so any lower flag bits already in resultFlags stay
        // as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.storeKeyValue(null, null, this);
    }


    public ContinuationState(Translator vault, h50 node) {
        super(node);
        this.owner = vault;
    }

}
