/*
 * Checked exception built from either a message or a cause; ConnectionFactory wraps it.
 */
package unnamed;

public final class SpellCheckException extends Exception {

    public SpellCheckException(String message) {
        super(message);
    }

    public SpellCheckException(Throwable cause) {
        super(cause);
    }
}
