/*
 * Composable wrapper that keeps a selection row's enabled, selected, text, status and live values
 * and redraws the row by passing them to SGPSelectionView whenever it is invoked.
 */
package com.pritebex.jalvedor.presentation.views.sgpselection

import com.pritebex.ballysports.models.enums.market.DomainMarketStatus
import androidx.compose.runtime.Composable

internal class SGPSelectionViewLambda(
    private val isEnabled: Boolean,
    private val isSelected: Boolean,
    private val optionText: String,
    private val selectionText: String,
    private val status: DomainMarketStatus,
    private val isLive: Boolean,
    private val changed: Int
) : @Composable () -> Unit {
    // changed was the lowered form's recomposition flag.
    @Composable
    override fun invoke() {
        // Arguments are passed by position in constructor order, so any change to the order of
        // either parameter list must be matched here.
        SGPSelectionView(
            this.isEnabled, this.isSelected,
            this.optionText, this.selectionText, this.status, this.isLive
        )
    }
}
