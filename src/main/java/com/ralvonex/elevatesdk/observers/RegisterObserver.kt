package com.ralvonex.elevatesdk.observers

import org.json.JSONObject

/**
 * Observer for receiving registration flow results from the SDK.
 *
 * Implement this interface to be notified when the registration flow completes or is cancelled.
 *
 */
interface RegisterObserver {
    /**
     * Called when the registration flow completes or is cancelled.
     *
     * @param status Flow completion status
     * @param result Registration response data, or null if no data is available
     */
    fun onRegistration(status: BOElevateStatus, result: JSONObject?)
}
