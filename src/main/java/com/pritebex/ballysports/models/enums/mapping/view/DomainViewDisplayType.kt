package com.pritebex.ballysports.models.enums.mapping.view

/** How quick links are displayed; matched by name to the view config value. */
enum class DomainViewDisplayType {
    DEFAULT,
    ICON;

    companion object {
        /** Matches [value] by name, ignoring case; null when nothing matches. */
        @JvmStatic
        fun fromValue(value: String?): DomainViewDisplayType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
