package com.pritebex.ballysports.models.data.configuration.bottomnavigation.domain

/**
 * Whether a bottom-navigation tab opens a screen of the app or an external page (matched by name,
 * ignoring case).
 */
enum class DomainNavigationType {
    INTERNAL,
    EXTERNAL
}
