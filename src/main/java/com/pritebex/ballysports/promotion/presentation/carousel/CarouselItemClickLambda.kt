/*
 * Calls the click callback with the captured card only when its cmsSlug is non-null; otherwise the
 * click does nothing.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

import app.promotion2.PromotionCard

internal class CarouselItemClickLambda(
    private val item: PromotionCard,
    private val onClick: (PromotionCard) -> Unit
) : Function0<Unit> {

    override fun invoke() {
        if (item.cmsSlug != null) {
            onClick(item)
        }
    }
}
