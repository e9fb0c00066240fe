/*
 * Abstract filter step with a fixed priority; subclasses transform a context and output texture,
 * and may override the empty start and stop hooks.
 */
package unnamed;

import java.util.List;

public abstract class FilterStage {
    public final int priority;

    public FilterStage(int priority) {
        this.priority = priority;
    }

    public void onStart(FilterState state) {
    }

    public void onStop(FilterState state) {
    }

    public abstract FilterContext transform(FilterContext context, List parameters);

    public abstract Texture transformOutput(FilterState state, Texture texture);
}
