/*
 * Captures six values at construction and passes them by position to MarketTemplateHeaderRow on
 * each invocation, so the header row can be handed on as a no-argument composable lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markettemplate

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.text.style.TextAlign

/**
 * itemWidth is nullable and is passed through unchanged, so a null reaches MarketTemplateHeaderRow
 * as is.
 */
private class MarketTemplateHeaderRowContent(
    private val modifier: Modifier,
    private val headers: List<String>,
    private val itemWidth: Float?,
    private val itemSpacing: Float,
    private val index: TextAlign,
    private val arrangement: Arrangement.Horizontal,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // MarketTemplateHeaderRow's parameters by position: itemWidth is its leadingHeaderSpaces,
        // itemSpacing its headerWeight and index its textAlign.
        MarketTemplateHeaderRow(modifier, headers, itemWidth, itemSpacing, index, arrangement)
    }
}
