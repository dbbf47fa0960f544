/*
 * Click handler that calls the page's onPrimaryButtonClick, doing nothing if actions or the
 * handler is null.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import app.dialog2.InfoPage

internal class InfoPageButtonClickLambda(
    private val infoPage: InfoPage
) : Function0<Unit> {
    override fun invoke() {
        infoPage.actions?.onPrimaryButtonClick?.invoke()
    }
}
