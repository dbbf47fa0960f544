package com.ralvonex.elevatesdk.observers

/**
 * Observer for receiving diagnostic logs from the SDK.
 *
 * Used for capturing SDK logs for debugging and monitoring purposes.
 *
 */
fun interface LoggerObserver {
    /**
     * Called when the SDK logs diagnostic information.
     *
     * @param message The log message
     * @param caller The calling class or component
     */
    fun onLog(message: String, caller: String)
}
