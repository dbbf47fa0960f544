package com.pritebex.ballysports.networking.enums

/**
 * The remote configuration files the app loads; ConfigurationMessageProvider picks the message
 * for a failed load by ordinal, so the order matters.
 */
enum class ConfigurationType {
    COMPLIANCE,
    CASINO,
    LANGUAGES,
    FOOTER,
    APP_MAINTENANCE,
    VIEW_CONFIGURATION,
    FORCED_UPDATE,
    LOYALTY_FOOTER,
    TAB_BAR,
    STATES_DICTIONARY,
    CONFIGURATION,
    SUPPORTED_STATES,
    CURRENCY_CONFIG
}
