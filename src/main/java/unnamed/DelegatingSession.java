/*
 * Forwards the four ks1 callbacks to delegate, wrapping the navigation event data in zg for c and
 * d.
 */
package unnamed;

public final class DelegatingSession extends ks1 {
    public jv1 delegate;
    public boolean enabled;

    @Override // unnamed.ks1
    public final void a() {
        this.delegate.a();
    }

    @Override // unnamed.ks1
    public final void b() {
        this.delegate.b();
    }

    @Override // unnamed.ks1
    public final void c(NavigationEventData navigationEventData) {
        this.delegate.c(new zg(navigationEventData));
    }

    @Override // unnamed.ks1
    public final void d(NavigationEventData navigationEventData) {
        navigationEventData.getClass();
        this.delegate.d(new zg(navigationEventData));
    }

    public final void setEnabled(boolean enable) {
        this.enabled = enable;
        if (enable) {
            // When enabling, the state passed to f is delegate.b; disabling always passes false.
            enable = this.delegate.b;
        }
        f(enable);
    }
}
