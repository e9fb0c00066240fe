/*
 * Platform variant that reports buildTrustRootIndex to StrictMode as a slow call, then builds the
 * index exactly as PlatformBase does.
 */
package unnamed;

import android.content.Context;
import android.os.StrictMode;

import java.util.ArrayList;

import javax.net.ssl.X509TrustManager;

public final class StrictTrustRootIndex extends PlatformBase {

  public Context context;
  public ArrayList entries;

  @Override
  public final TrustRootIndex buildTrustRootIndex(X509TrustManager manager) {
    StrictMode.noteSlowCall("buildTrustRootIndex");
    return super.buildTrustRootIndex(manager);
  }
}
