package com.pritebex.ballysports.helpers.models.analytics.parameters

/**
 * Values of the event_action analytics parameter.
 */
enum class ParamEventAction(val value: String) {
    ACCOUNT_CREATED("Account Created"),
    CLICK("Click"),
    DISMISS("Dismiss"),
    LOGIN("Login"),
    VIEW("View")
}
