package com.pritebex.ballysports.uicomponents.compose.components.markets

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import com.pritebex.ballysports.models.enums.market.DomainMarketType

/**
 * Passes every argument unchanged to SelectionViewContent; fallbackText may be null here, unlike
 * in SelectionViewContentText.
 */
@Composable
internal fun SelectionViewLayoutContent(
    status: DomainMarketStatus,
    label: String?,
    marketType: DomainMarketType,
    fallback: Boolean,
    isRegular: Boolean,
    fallbackText: String?,
    isHighlighted: Boolean
) {
    // SelectionViewContent's parameters by position: fallback is its useAltStatus, isRegular its
    // isSelected, fallbackText its price and isHighlighted its showName.
    SelectionViewContent(label, marketType, fallback, isRegular, status, fallbackText, isHighlighted)
}
