package com.tortazo.threatmetrix;

/** A stand-in for the device-profiling SDK's profiling handle, not the vendor's code. */
public final class TMXProfilingHandle {
    private final Result result;

    TMXProfilingHandle(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    /** The outcome of one profiling run: its session id and status. */
    public static final class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
