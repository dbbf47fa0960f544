package com.pritebex.ballysports.models.data.view.domain

/** How a market category group is laid out; the name matches the group id/type of the config. */
enum class MarketCategoryGroupType {
    LIST_VIEW,
    COMBINED_LAYOUT,
    PRE_MATCH_EVENT,
    LIVE_EVENT;

    companion object {
        /** Matches [type] by name, ignoring case; null when nothing matches. */
        @JvmStatic
        fun findMarketCategoryGroupType(type: String?): MarketCategoryGroupType? =
            entries.firstOrNull { it.name.equals(type, ignoreCase = true) }

        @JvmStatic
        fun fromValue(type: String?): MarketCategoryGroupType? = findMarketCategoryGroupType(type)
    }
}
