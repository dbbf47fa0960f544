/*
 * Returns the fixed page number it was built with each time it is invoked.
 */
package com.pritebex.ballysports.uicomponents.compose.views.coupon.roundrobin

internal class RoundRobinTableInitialPage(private val page : Int) : () -> Int {
    override fun invoke(): Int = page
}
