package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import layout.HorizontalArrangement

/**
 * Passes every argument through to MarketTemplateHeaderRow unchanged, including a null itemWidth;
 * arrangement becomes horizontalArrangement.
 */
private class MarketTemplateHeaderRowContent(
    private val modifier: Modifier,
    private val headers: List<String>,
    private val itemWidth: Float?,
    private val itemSpacing: Float,
    private val index: Int,
    private val arrangement: HorizontalArrangement,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        MarketTemplateHeaderRow(
            modifier = modifier,
            headers = headers,
            itemWidth = itemWidth,
            itemSpacing = itemSpacing,
            index = index,
            horizontalArrangement = arrangement,
        )
    }
}
