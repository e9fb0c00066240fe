/*
 * Returns one of three values for the input method service, chosen by kind. Kind 0 returns jz1.e
 * of the service. Kind 1 builds an m71 around the service's lifecycleScope, a false-initialised
 * state and a kind-2 provider. Any other kind logs a settings entry and returns Unit. Set service
 * before calling a, since every branch reads it.
 */
package unnamed;

import com.cytavex.vocaphone.VocaPhoneApplication;
import com.cytavex.vocaphone.ime.VocaPhoneInputMethodService;

import java.lang.invoke.VarHandle;
import kotlin.Unit;

public final class ImeSettingsProvider implements rq0 {
    public VocaPhoneInputMethodService service;
    public final int kind;

    public ImeSettingsProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a() {
        int kind = this.kind;
        VocaPhoneInputMethodService service = this.service;
        switch (kind) {
            case 0:
                {
                    int i = VocaPhoneInputMethodService.DEFAULT_INT;
                    int defaultInt = VocaPhoneApplication.DEFAULT_INT;
                    return jz1.e(service);
                }
            case 1:
                {
                    b20 scope = service.lifecycleScope;
                    // The nested provider has kind 2, so calling its a() takes the default branch
                    // and logs the settings entry.
                    ImeSettingsProvider provider = new ImeSettingsProvider(2);
                    provider.service = service;
                    // The fence keeps the store of service into the provider from being reordered
                    // after the stores that publish the provider into the new m71.
                    VarHandle.storeStoreFence();
                    m71 flow = new m71();
                    flow.a = scope;
                    flow.b = provider;
                    // The state starts at Boolean.FALSE. It is stored in c, and the result of
                    // passing it through bk1.S is stored in d.
                    flow.d = bk1.S(flow.c = gs2.a(Boolean.FALSE));
                    VarHandle.storeStoreFence();
                    return flow;
                }
            default:
                {
                    int i = VocaPhoneInputMethodService.DEFAULT_INT;
                    service.getController().logger.log("settings", "IME");
                    return Unit.INSTANCE;
                }
        }
    }
}
