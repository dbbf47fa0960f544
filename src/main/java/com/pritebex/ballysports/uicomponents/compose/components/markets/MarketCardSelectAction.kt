/*
 * Click handler that reports the market's selection label and id to onSelect, then updates
 * marketVM's expanded and selected flags. The new expanded value negates the expanded flag
 * captured when built, not the current one in marketVM.
 */
package com.pritebex.ballysports.uicomponents.compose.components.markets

import domain.market.BaseViewModel
import domain.market.MarketItem

internal class MarketCardSelectAction(
    private val onSelect: ((String, String) -> Unit)?,
    private val market: MarketItem,
    private val selectedId: String?,
    private val marketVM: BaseViewModel,
    private val expanded: Boolean
) : () -> Unit {
    override fun invoke() {
        // A null selectedId is sent as an empty string, and a null onSelect still lets marketVM be
        // updated.
        onSelect?.invoke(market.selection.label, selectedId ?: "")
        // Toggle the card's expansion and mark it as selected.
        marketVM.isExpanded.setValue(!expanded)
        marketVM.isSelected.setValue(true)
    }
}
