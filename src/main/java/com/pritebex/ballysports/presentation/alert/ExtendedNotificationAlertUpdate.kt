/*
 * Stores the arguments of one ExtendedNotificationAlert call and makes that call whenever it is
 * invoked as a composable lambda.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import alerts.AlertNotification

internal class ExtendedNotificationAlertUpdate(
    private val alert: AlertNotification,
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val enabled: Boolean,
    private val visible: Boolean,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The arguments are positional, so this order must match the callee's parameters. Swapping
        // onClick with onDismiss, or enabled with visible, would still compile.
        ExtendedNotificationAlert(
            alert,
            onClick,
            modifier,
            onDismiss,
            enabled,
            visible,
        )
    }
}
