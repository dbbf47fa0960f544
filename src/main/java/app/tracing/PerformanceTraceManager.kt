package app.tracing

/**
 * Holder of the Firebase Performance trace of the request in flight (see PerformanceTraceHolder,
 * whose public trace field callers set and read).
 */
interface PerformanceTraceManager
