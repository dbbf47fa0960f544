package com.pritebex.ballysports.models.data.compliance.enums

/**
 * How a compliance-configured destination is opened; value is the type string in the
 * configuration.
 */
enum class NavigationType(val value: String) {
    INTERNAL("internal"),
    EXTERNAL("external"),
    LINK("link")
}
