/*
 * Forwards a click to the page's primary-button action, and does nothing when actions or that
 * handler is null.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import app.dialog2.InfoPage

internal class OutOfStateBodyPrimaryClick(
    private val state: InfoPage,
) : () -> Unit {
    override fun invoke() {
        state.actions?.onPrimaryButtonClick?.invoke()
    }

}
