package com.tortazo.threatmetrix;

import android.content.Context;

import com.tortazo.threatmetrix.tmxprofilingconnections.TMXProfilingConnections;

import java.util.concurrent.TimeUnit;

/**
 * A stand-in for the device-profiling SDK's configuration, not the vendor's code: it keeps what the
 * SDK's ThreatMatrixManager sets.
 */
public final class TMXConfig {
    String orgId;
    String fpServer;
    Context context;
    long profileTimeoutMillis;
    TMXProfilingConnections profilingConnections;

    public TMXConfig setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }

    public TMXConfig setFPServer(String fpServer) {
        this.fpServer = fpServer;
        return this;
    }

    public TMXConfig setContext(Context context) {
        this.context = context;
        return this;
    }

    public TMXConfig setProfileTimeout(int timeout, TimeUnit unit) {
        this.profileTimeoutMillis = unit.toMillis(timeout);
        return this;
    }

    public TMXConfig setProfilingConnections(TMXProfilingConnections profilingConnections) {
        this.profilingConnections = profilingConnections;
        return this;
    }
}
