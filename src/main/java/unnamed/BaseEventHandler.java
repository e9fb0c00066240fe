/*
 * Abstract subclass of EventHandler that declares no members of its own.
 */
package unnamed;

public abstract class BaseEventHandler extends EventHandler {
}
