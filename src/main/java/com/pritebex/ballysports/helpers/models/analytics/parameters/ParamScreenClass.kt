/*
 * Fixed screen_class strings, one per native sports screen; each value is the same text as the
 * matching ParamScreenName entry.
 */
package com.pritebex.ballysports.helpers.models.analytics.parameters

/**
 * Values of the screen_class analytics parameter.
 */
enum class ParamScreenClass(val value: String) {
    NATIVE_SPORTS_EVENT("Native Sports Event"),
    NATIVE_SPORTS_HOME("Native Sports Home"),
    NATIVE_SPORTS_LIVE("Native Sports Live"),
    NATIVE_SPORTS_MY_BETS("Native Sports My Bets"),
    NATIVE_SPORTS_SLR("Native Sports Slr")
}
