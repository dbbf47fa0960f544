/*
 * Produces one b_2 value on demand; token map sources bind each constant to one supplier.
 */
package app.tables;

import com.amazonaws.waf.mobilesdk.b.b_2;

public interface TokenSupplier {
    b_2 get();
}
