/*
 * Declares a single callback that receives an ItemEvent together with an int argument.
 */
package unnamed;

public interface IndexedCallback {
    void onEvent(ItemEvent itemEvent, int i);
}
