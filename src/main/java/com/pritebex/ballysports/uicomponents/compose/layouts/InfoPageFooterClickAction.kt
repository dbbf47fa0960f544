package com.pritebex.ballysports.uicomponents.compose.layouts

import infopage.InfoPage

/**
 * Footer click handler: a disabled primary button swallows the click.
 */
internal class InfoPageFooterClickAction(
    private val infoPage: InfoPage,
    private val onClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // Without a primary button the click always goes through; with one, only when it is enabled.
        infoPage.primaryButton?.let { if (it.enabled) onClick() } ?: onClick()
    }
}
