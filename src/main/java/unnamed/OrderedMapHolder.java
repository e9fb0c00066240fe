/*
 * A holder whose map keeps its entries in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class OrderedMapHolder extends BaseHolder {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
