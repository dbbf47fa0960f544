package com.tortazo.threatmetrix;

import java.util.UUID;

/**
 * A stand-in for the device-profiling SDK's entry point, not the vendor's code. The vendor's
 * profiling server is not rebuilt: profile() makes a new session id on this device (as the SDK does
 * before it uploads the profile), uploads nothing, and reports the run to the callback; a run
 * before init() is given an organisation id reports TMX_Connection_Error.
 */
public final class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private TMXConfig config;

    private TMXProfiling() {}

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        this.config = config;
    }

    public TMXProfilingHandle profile(TMXEndNotifier notifier) {
        String sessionId = UUID.randomUUID().toString().replace("-", "");
        boolean configured = config != null && config.orgId != null && !config.orgId.isEmpty();
        TMXProfilingHandle.Result result = new TMXProfilingHandle.Result(sessionId,
                configured ? TMXStatusCode.TMX_OK : TMXStatusCode.TMX_Connection_Error);
        if (notifier != null) {
            notifier.complete(result);
        }
        return new TMXProfilingHandle(result);
    }
}
