/*
 * Adapts a no-argument click action to a String callback; the string it receives is ignored.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

internal class PageFooterClickLambda(private val onClick: () -> Unit) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        onClick()
    }

}
