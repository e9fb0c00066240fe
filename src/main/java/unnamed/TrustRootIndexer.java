/*
 * Builds a trust root index through the superclass after first reporting the call to StrictMode as
 * slow. A thread policy that watches for slow calls can then flag it.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import java.util.ArrayList;

import javax.net.ssl.X509TrustManager;

public final class TrustRootIndexer extends TrustRootIndexBase {
    public Context context;
    public ArrayList entries;

    @Override
    public final RootIndex buildTrustRootIndex(X509TrustManager x509TrustManager) {
        StrictMode.noteSlowCall("buildTrustRootIndex");
        return super.buildTrustRootIndex(x509TrustManager);
    }
}
