/*
 * Forwards a click to the page's text-action handler, and does nothing when actions or that
 * handler is null.
 */
package com.pritebex.ballysports.uicomponents.compose.layouts

import app.dialog2.InfoPage

internal class OutOfStateFooterTextActionClick(
    private val state: InfoPage,
) : () -> Unit {
    override fun invoke() {
        state.actions?.onTextActionClick?.invoke()
    }

}
