/*
 * Adapts the header click callback to a Function0 that calls it on each invoke.
 */
package com.pritebex.ballysports.promotion.presentation.carousel

internal class CarouselHeaderClickLambda(private val onClick: () -> Unit) : Function0<Unit> {

    override fun invoke() {
        onClick()
    }
}
