package com.pritebex.ballysports.debug.domain.enums

/**
 * The entries of the debug menu: DebugFragment opens a screen for each (the log entries all open the
 * log screen, each with its log).
 */
enum class DebugOptions {
    FEATURE_TOGGLE,
    GEO_COMPLY_LOG,
    JURISDICTION_LOG,
    LOGIN_LOG,
    MEDIATOR_LOG,
    REGISTRATION_LOG,
    CONFIGURATION,
    COMPLIANCE,
    ENVIRONMENT_SWITCHER,
    JURISDICTION_SWITCHER,
    LANGUAGE_SWITCHER,
    LOGIN_CREDENTIALS,
    LOOK_UP,
    MAINTENANCE,
    UNIVERSAL_ONBOARDING,
    VPN_INFO,
    ACKNOWLEDGEMENTS
}
