package com.tortazo.threatmetrix;

/** A stand-in for the device-profiling SDK's completion callback, not the vendor's code. */
public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
