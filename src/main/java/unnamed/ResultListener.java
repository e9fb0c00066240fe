/*
 * Callback that receives a list of results and may throw ListenerException while handling it.
 */
package unnamed;

import java.util.List;

public interface ResultListener {
    void onResult(List results) throws ListenerException;
}
