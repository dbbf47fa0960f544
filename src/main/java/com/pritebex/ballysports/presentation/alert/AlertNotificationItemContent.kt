/*
 * Captures an alert set, a retry state and two callbacks, and each time it is invoked as a
 * composable lambda passes them unchanged to AlertNotificationLayout.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.VelveTecRetryState
import alerts.AlertNotification

internal class AlertNotificationItemContent(
    private val alerts: Set<AlertNotification>,
    private val retryState: VelveTecRetryState,
    private val onAlertAction: (AlertNotification) -> Unit,
    private val onAlertDismiss: (AlertNotification) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The fields are read-only values fixed at construction, so new inputs need a new
        // instance.
        AlertNotificationLayout(alerts, retryState, onAlertAction, onAlertDismiss)
    }
}
