/*
 * Holds one untyped LinkedHashMap, which keeps entries in insertion order.
 */
package orderedmap;

import java.util.LinkedHashMap;

public final class OrderedMapHolder  {
    public final LinkedHashMap entries = new LinkedHashMap<>();
}
