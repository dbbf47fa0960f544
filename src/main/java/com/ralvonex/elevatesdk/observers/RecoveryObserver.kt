package com.ralvonex.elevatesdk.observers

import org.json.JSONObject

/**
 * Observer for receiving recovery flow results from the SDK.
 *
 * Implement this interface to be notified when the password recovery flow completes or is cancelled.
 *
 */
interface RecoveryObserver {
    /**
     * Called when the recovery flow completes or is cancelled.
     *
     * @param status Flow completion status
     * @param result Recovery response data, or null if no data is available
     */
    fun onRecovery(status: BOElevateStatus, result: JSONObject?)
}
