package com.pritebex.ballysports.helpers.models.analytics.parameters

/**
 * Values of the beta_mode analytics parameter.
 */
enum class ParamBetaMode(val value: String) {
    OFF("off"),
    ON("on")
}
