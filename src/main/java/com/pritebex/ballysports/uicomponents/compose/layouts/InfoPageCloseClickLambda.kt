/*
 * Calls the page's onCloseClick; a null actions object or handler makes the click a no-op.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import app.dialog2.InfoPage

internal class InfoPageCloseClickLambda(
    private val infoPage: InfoPage
) : Function0<Unit> {
    override fun invoke() {
        infoPage.actions?.onCloseClick?.invoke()
    }
}
