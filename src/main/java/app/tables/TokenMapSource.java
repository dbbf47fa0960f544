/*
 * Declares buildTokenMap, which FirstTokenMap and SecondTokenMap implement.
 */
package app.tables;

import java.util.HashMap;

public interface TokenMapSource {
    HashMap buildTokenMap();
}
