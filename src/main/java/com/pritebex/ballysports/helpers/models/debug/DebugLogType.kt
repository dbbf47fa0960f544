package com.pritebex.ballysports.helpers.models.debug

/**
 * The log groups the debug log screen reads from logcat; type is the log tag.
 */
enum class DebugLogType(val type: String) {
    GEO_COMPLY("geo"),
    JURISDICTION("jurisdiction"),
    LOGIN("login"),
    MEDIATOR("mediator"),
    REGISTRATION("registration")
}
