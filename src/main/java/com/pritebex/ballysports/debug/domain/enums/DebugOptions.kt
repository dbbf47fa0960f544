package com.pritebex.ballysports.debug.domain.enums

/**
 * The entries of the debug menu (DebugFragment opens a screen for each; DebugScreen's overlay
 * tools act in place).
 */
enum class DebugOptions {
    MOCKED_MENU,
    FEATURE_TOGGLE,
    DEVELOPER_MENU,
    CAROUSELS_LIST,
    SPORT_EVENT_LIST,
    GEO_COMPLY_LOG,
    JURISDICTION_LOG,
    LOGIN_LOG,
    MEDIATOR_LOG,
    REGISTRATION_LOG,
    LOCALIZATIONS,
    APP_RESOURCE,
    FLAGS,
    LINE_TYPES,
    ROOT,
    WEBSITE_DEBUG_MENU,
    SETTINGS,
    MAINTENANCE,
    OVERLAY,
    ENVIRONMENT_SWITCHER,
    LANGUAGE_SWITCHER,
    PLAYER_KILLER,
    STREAM_INFO,
    FPS_INFO
}
