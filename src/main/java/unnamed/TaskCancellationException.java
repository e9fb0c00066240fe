/*
 * A cancellation exception that carries an integer code.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TaskCancellationException extends CancellationException {
    public int code;
}
