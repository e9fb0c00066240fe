/*
 * Describes a call that exposes its request, can be prepared or cancelled, and is told of
 * failures.
 */
package unnamed;

import java.io.IOException;

public interface Call {

    ProxyRoute request();

    void cancel();

    void onFailure(Response response, IOException iOException);

    void prepare();
}
