/*
 * Extends StateHolderBase with one mutable SelectionEntry field named state.
 */
package unnamed;

public final class StateHolder2 extends StateHolderBase {
    public SelectionEntry state;
}
