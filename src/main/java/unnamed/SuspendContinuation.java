/*
 * Continuation passed back into ActionHelper.copyWithDigest: s records the value it resumes with,
 * marks resultFlags, then calls copyWithDigest again with null and zero arguments and this object
 * last.
 */
package unnamed;

import java.io.File;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends h50 {

    public Scope sourceHolder;
    public String fileName;
    public long byteOffset;
    public int chunkIndex;
    public AtomicReference resultRef;
    public MessageDigest digest;
    public File outputFile;
    public Object result;
    public int resultFlags;
    public ly0 pendingJob;
    public ly0 pendingDeferred;

    public SuspendContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object s(Object o) {
        this.result = o;
        // ORing Integer.MIN_VALUE sets only the sign bit, leaving any other flag bits as they
        // were.
        this.resultFlags |= Integer.MIN_VALUE;

        return ActionHelper.copyWithDigest(null, null, null, 0L, null, null, null, this);
    }
}
