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
    SelectionViewContent(
        label = label,
        marketType = marketType,
        fallback = fallback,
        isRegular = isRegular,
        status = status,
        fallbackText = fallbackText,
        isHighlighted = isHighlighted
    )
}
