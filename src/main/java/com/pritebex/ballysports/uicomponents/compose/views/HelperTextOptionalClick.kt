/*
 * Click handler for the helper button that calls onHelperClick when set and otherwise ignores the
 * click.
 */
package com.pritebex.ballysports.uicomponents.compose.views

internal class HelperTextOptionalClick(
    val onHelperClick: (() -> Unit)?,
) : Function0<Unit> {
    override fun invoke() {
        onHelperClick?.invoke()
    }
}
