/*
 * A suspended search call keeps its saved values in these public fields, and resuming re-enters
 * search with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state of SearchController.search.
public final class SuspendContinuation5 extends ContinuationImpl
{
    
    public SuspendContinuation5(SearchController controller, ContinuationImpl completion) {
        super(completion);
        delegate = controller;
    }
    
    public SearchRequest thirdSource;
    public TextInputState secondSource;
    public final SearchController delegate;
    public SearchTrigger firstSource;
    public int resultFlags;
    public StyleChecker fourthSource;
    public Object result;
    public ContentFunction fifthSource;
    public boolean finished;
    public int pendingCount;

    @Override
    public final Object invokeSuspend(Object obj) 
    {
        this.result = obj;
        // Setting the sign bit marks the call as a resume, so search reads its saved state from
        // this object and its first argument can be null.
        this.resultFlags |= 0x80000000;
        return this.delegate.search(null, this);
    }
}
