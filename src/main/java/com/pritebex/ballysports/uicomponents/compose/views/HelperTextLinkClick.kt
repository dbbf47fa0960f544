/*
 * Forwards a click to the optional helper callback; a null callback makes the click do nothing.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class HelperTextLinkClick(
    val onHelperClick: (() -> Unit)?,
) : Function0<Unit> {
    override fun invoke() {
        onHelperClick?.invoke()
    }
}
