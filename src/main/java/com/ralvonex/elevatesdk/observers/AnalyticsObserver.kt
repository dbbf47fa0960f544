package com.ralvonex.elevatesdk.observers

/**
 * Observer for receiving analytics events from the SDK.
 *
 * Used for tracking user interactions and analytics events within the SDK.
 *
 */
interface AnalyticsObserver {
    /**
     * Called when an analytics event occurs in the SDK.
     *
     * @param response The analytics event data with event name and parameters
     */
    fun onEvent(response: BOEvent)
}
