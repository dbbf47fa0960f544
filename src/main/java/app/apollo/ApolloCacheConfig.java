package app.apollo;

import com.bumptech.glide.c_2;

import app.logging.Log2;
import app.logging.Logger2;

public final class ApolloCacheConfig extends c_2 {

    public static void setApolloCacheLogging(boolean debuggable) {
        // Both branches set the same tag; only the Logger2 call depends on the debuggable flag.
        if (debuggable) {
            Log2.instance.setTag("ApolloCacheKeyResolver");
            Logger2.debug();
        } else {
            Log2.instance.setTag("ApolloCacheKeyResolver");
            Logger2.verbose();
        }
    }

}
