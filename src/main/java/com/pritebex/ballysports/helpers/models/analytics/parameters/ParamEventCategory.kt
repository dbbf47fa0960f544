/*
 * Fixed event_category strings; the CLIENT_ entries all carry the "App - " prefix.
 */
package com.pritebex.ballysports.helpers.models.analytics.parameters

/**
 * Values of the event_category analytics parameter.
 */
enum class ParamEventCategory(val value: String) {
    CLIENT_BETA_SWITCHER("App - Beta Switcher"),
    CLIENT_MAIN("App - Main"),
    CLIENT_MY_BETS("App - My Bets"),
    LOGIN("Login"),
    REGISTRATION("Registration")
}
