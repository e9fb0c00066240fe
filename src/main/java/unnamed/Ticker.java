/*
 * Declares a processor driven by process calls. By default reset and pause both delegate to halt,
 * isBusy is false and currentTime returns the static value pq3.a.
 */
package unnamed;

public interface Ticker extends ProcessorBase {
    void halt();

    @Override
    default void reset() {
        halt();
    }

    default boolean isBusy() {
        return false;
    }

    default void pause() {
        halt();
    }

    default void onIdle() {
    }

    void process(SelectionSnapshot selectionSnapshot, DispatchPass pass, long j);

    default long currentTime() {
        int i = pq3.b;
        return pq3.a;
    }
}
