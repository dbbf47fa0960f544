package com.pritebex.ballysports.models.data.view.domain

/** Component types of a view config tab; same names as the config's ViewComponentType. */
enum class DomainComponentType {
    EVENTS,
    MARQUEE,
    QUICK_LINKS,
    SOLDEDOR;

    companion object {
        /** Matches [value] by name, ignoring case; null when nothing matches. */
        @JvmStatic
        fun fromValue(value: String?) = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
