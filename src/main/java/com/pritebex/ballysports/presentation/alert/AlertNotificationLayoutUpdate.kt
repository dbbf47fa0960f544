/*
 * Captures an alert set, a retry state and two callbacks, and each time it is invoked as a
 * composable lambda hands them to AlertNotificationLayout in that order.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.runtime.Composable
import alerts.AlertNotification
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.VelveTecRetryState

internal class AlertNotificationLayoutUpdate(
    private val alerts: Set<AlertNotification>,
    private val retryState: VelveTecRetryState,
    private val onAlertAction: (AlertNotification) -> Unit,
    private val onAlertDismiss: (AlertNotification) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AlertNotificationLayout(alerts, retryState, onAlertAction, onAlertDismiss)
    }
}
