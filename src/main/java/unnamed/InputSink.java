/*
 * The target for typed text and key presses while it reports itself active.
 */
package unnamed;

public interface InputSink {
    public boolean isActive();

    public void commitText(String text);
    public void sendKeyEvents(KeyPress... keyPresses);
}
