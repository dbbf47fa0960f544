package com.pritebex.ballysports.promotion.domain.models.enums

/** A promotions filter of the CMS: [rawValue] is its filter type, [cmsFilter] the CMS filter the cards carry. */
enum class PromotionFilter(val rawValue: String, val cmsFilter: String) {
    ALL("all", "all"),
    SPORTS("sports", "sports"),
    CASINO("casino", "casino");

    companion object {
        @JvmStatic
        fun fromValue(value: String?): PromotionFilter? = entries.find { it.rawValue == value }
    }
}
