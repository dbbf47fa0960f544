/*
 * Holds a mutable Firebase Performance Trace reference for the PerformanceTraceManager role; it
 * starts null.
 */
package app.perf;

import com.google.firebase.perf.metrics.Trace;

import app.tracing.PerformanceTraceManager;

public final class PerformanceTraceHolder implements PerformanceTraceManager {
    public Trace trace;
}
