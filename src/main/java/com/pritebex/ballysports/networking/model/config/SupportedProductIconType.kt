package com.pritebex.ballysports.networking.model.config

/**
 * The icons of the supported-states configuration (its iconPaths, looked up by [value] = the
 * entry's name; the names are assumed to be the camel-case of the entries).
 */
enum class SupportedProductIconType(val value: String) {
    PRODUCT_NOT_AVAILABLE("productNotAvailable"),
    SUPPORTED_STATES_CTA("supportedStatesCta"),
    SUPPORTED_STATES_USA("supportedStatesUsa"),
}
