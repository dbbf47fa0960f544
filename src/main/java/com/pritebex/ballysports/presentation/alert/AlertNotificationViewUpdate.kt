/*
 * Keeps a modifier, one alert and a click callback, and when invoked as a composable lambda draws
 * that alert with AlertNotificationView.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import alerts.AlertNotification

internal class AlertNotificationViewUpdate(
    private val modifier: Modifier,
    private val alert: AlertNotification,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AlertNotificationView(modifier, alert, onClick)
    }
}
