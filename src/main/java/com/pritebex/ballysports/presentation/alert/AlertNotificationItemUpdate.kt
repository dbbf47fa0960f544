/*
 * Holds the two alert callbacks and the main activity view model, and when invoked as a composable
 * lambda forwards all three to AlertNotificationItem in that order.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.runtime.Composable
import alerts.AlertNotification
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel

internal class AlertNotificationItemUpdate(
    private val onAlertAction: (AlertNotification) -> Unit,
    private val onAlertDismiss: (AlertNotification) -> Unit,
    private val viewModel: MainActivityViewModel,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AlertNotificationItem(onAlertAction, onAlertDismiss, viewModel)
    }
}
