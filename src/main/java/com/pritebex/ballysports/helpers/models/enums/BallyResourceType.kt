package com.pritebex.ballysports.helpers.models.enums

/**
 * Kinds of resource a help/resources item links to (each has its own icon).
 */
enum class BallyResourceType {
    PAGE,
    PDF,
    LOGIN_SCREEN_LOGO_IMG,
    LOGIN_SCREEN_BACKGROUND_IMG
}
