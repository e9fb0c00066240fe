/*
 * Callback type with a single method that receives one s13 value.
 */
package unnamed;

public interface EventListener {
   void onEvent(s13 event);
}
