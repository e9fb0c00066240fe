/*
 * CancellationException that carries the job it came from; owner is transient and is not
 * serialized.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CancelledJobException extends CancellationException {
    public final transient JobHandle owner;

    public CancelledJobException(String str, JobRef jobRef) {
        super(str);
        this.owner = jobRef;
    }
}
