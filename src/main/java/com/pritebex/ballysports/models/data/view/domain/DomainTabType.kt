package com.pritebex.ballysports.models.data.view.domain

/** Lobby tab types of a view config; same names as the config's ViewTabType. */
enum class DomainTabType {
    SPORTS_EVENT_LISTING,
    GROUPED_EVENTS,
    SPECIAL,
    FIXTURE_MARKETS,
    SGP,
    SPORTS_FIXTURE_SGP,
    NAVIGATION,
    FUTURES,
    COMPONENT_GROUP_STATE;

    companion object {
        /** Matches [value] by name, ignoring case; null when nothing matches. */
        @JvmStatic
        fun fromValue(value: String?) = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
