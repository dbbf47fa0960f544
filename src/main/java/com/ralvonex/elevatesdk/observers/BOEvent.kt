package com.ralvonex.elevatesdk.observers

/**
 * Represents an analytics event from the SDK.
 *
 * Contains the event name and optional parameters associated with the event.
 *
 */
data class BOEvent(
    val name: String,
    val parameters: Map<String, Any?>?
)
