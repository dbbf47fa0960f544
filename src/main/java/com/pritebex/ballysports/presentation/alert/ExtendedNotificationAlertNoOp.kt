/*
 * A single stateless callback that does nothing each time it is invoked.
 */
package com.pritebex.ballysports.presentation.alert

internal object ExtendedNotificationAlertNoOp : Function0<Unit> {
    override fun invoke() {}
}
