/*
 * Adapts onClick to a no-argument callback that simply calls it.
 */
package com.pritebex.ballysports.footer.views

private class LanguageSwitcherItemClickLambda(
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke(): Unit = onClick()
}
