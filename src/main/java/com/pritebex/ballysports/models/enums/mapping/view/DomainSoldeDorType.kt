package com.pritebex.ballysports.models.enums.mapping.view

/** Kind of pre-built bet (pre-pack); matched by name to the view config value. */
enum class DomainSoldeDorType {
    PARLAY,
    SAME_GAME_PARLAY;

    companion object {
        /** Matches [value] by name, ignoring case; null when nothing matches. */
        @JvmStatic
        fun fromValue(value: String?): DomainSoldeDorType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
