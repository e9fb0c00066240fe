/*
 * Carries the suspended state of the input method service's fetchSuggestion. s stores the resumed
 * value in result and calls fetchSuggestion again with two nulls and this object.
 */
package unnamed;

import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

public final class ServiceSuspendContinuation extends h50 {
    public nc1 renderer;
    public Object result;
    public int suspendIndex;
    public final VocaPhoneInputMethodService service;

    public ServiceSuspendContinuation(VocaPhoneInputMethodService service, h50 continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // Only the sign bit is set; the lower bits of suspendIndex keep their values.
        this.suspendIndex |= Integer.MIN_VALUE;
        int flags = VocaPhoneInputMethodService.DEFAULT_FLAGS;
        return this.service.fetchSuggestion(null, null, this);
    }
}
