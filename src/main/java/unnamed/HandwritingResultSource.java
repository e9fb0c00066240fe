/*
 * Extends ml1 with resolve, which maps an action and a value to a List.
 */
package unnamed;

import java.util.List;

public interface HandwritingResultSource extends ml1 {
    List resolve(SuspendFunction2 action, Object obj);
}
