/*
 * On every invoke, asks the view model to load cards for ComponentType.MARQUEE. It then returns a
 * SubscriptionState built from the given target, the view model and 0.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import com.pritebex.ballysports.promotion.domain.models.enums.ComponentType
import com.pritebex.ballysports.promotion.domain.viewmodels.PromotionsViewModel
import effects.SubscriptionState
import app.target.LifecycleTarget

internal class PromotionsCarouselLifecycleLambda(
    private val viewModel: PromotionsViewModel
) : Function1<LifecycleTarget, SubscriptionState> {

    override fun invoke(scope: LifecycleTarget): SubscriptionState {
        viewModel.loadPromotionCards(ComponentType.MARQUEE)
        return SubscriptionState(scope, viewModel, 0)
    }
}
