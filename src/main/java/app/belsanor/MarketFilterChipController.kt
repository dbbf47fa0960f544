package app.belsanor

import com.pritebex.ballysports.uicomponents.model.FilterChipTypes

/** The lobby's market filter chips (the market switcher): one market filter is selected at a time. */
class MarketFilterChipController : BelsaNorSelector(null) {
    override fun getChipType(): FilterChipTypes = FilterChipTypes.SINGLE_SELECT
}
