package com.pritebex.ballysports.models.enums.mapping.view

/** Query a view config component runs; matched by name to the view config value. */
enum class DomainQueryType {
    RECOMMENDED_FIXTURES,
    TRENDING_FIXTURES,
    POPULAR,
    RECOMMENDED_SGP,
    RECOMMENDED_PARLAY,
    SGP_AND_PARLAY,
    RECOMMENDED_SGP_PRE_PACKS;

    companion object {
        /** Matches [value] by name, ignoring case; null when nothing matches. */
        @JvmStatic
        fun fromValue(value: String?): DomainQueryType? = entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
