/*
 * Wraps a callback and runs it, with no other effect, whenever invoked.
 */
package com.pritebex.ballysports.presentation.alert

internal class ExtendedNotificationAlertClick(
    private val onClick: () -> Unit
) : Function0<Unit> {
    override fun invoke() {
        onClick()
    }
}
