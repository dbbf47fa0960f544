/*
 * Captures a modifier, the PromotionsViewModel and the item-click and refresh callbacks, then
 * passes them to PromotionsCarouselLayout on composable invoke. The layout receives the view model
 * itself rather than any state read from it.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import androidx.compose.ui.Modifier
import com.pritebex.ballysports.promotion.domain.viewmodels.PromotionsViewModel
import androidx.compose.runtime.Composable
import app.promotion2.PromotionCard

internal class PromotionsCarouselLayoutLambda(
    private val modifier: Modifier,
    private val viewModel: PromotionsViewModel,
    private val onItemClick: (PromotionCard) -> Unit,
    private val onRefresh: () -> Unit,
    private val changed: Int,
    private val flags: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        PromotionsCarouselLayout(
            modifier,
            viewModel,
            onItemClick,
            onRefresh,
        )
    }
}
