/*
 * Carries the suspended state of ModelDownloadService.downloadModel. s stores the resumed value in
 * result and calls downloadModel again with this object as its last argument.
 */
package unnamed;

import com.cytavex.vocaphone.local.ModelDownloadService;

public final class ModelDownloadContinuation2 extends h50 {
    public int step;
    public Object result;
    public int suspendIndex;
    public final ModelDownloadService service;

    public ModelDownloadContinuation2(ModelDownloadService service, h50 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of suspendIndex keep their values.
        this.suspendIndex |= Integer.MIN_VALUE;
        int status = ModelDownloadService.STATUS;
        return this.service.downloadModel(null, null, 0, this);
    }
}
