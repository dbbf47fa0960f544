/*
 * Sets the same log tag on both paths, then turns on debug-level logging for debuggable builds and
 * verbose-level logging for other builds.
 */
package app.apollo;


import app.logging.Log2;
import app.logging.Logger2;

public final class ApolloCacheConfig {

    public static void setApolloCacheLogging(boolean debuggable) {
        if (debuggable) {
            Log2.INSTANCE.setTag("ApolloCacheKeyResolver");
            Logger2.INSTANCE.debug();
        } else {
            Log2.INSTANCE.setTag("ApolloCacheKeyResolver");
            Logger2.INSTANCE.verbose();
        }
    }

}
