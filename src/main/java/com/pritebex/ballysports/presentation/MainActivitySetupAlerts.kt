/*
 * Builds the composable that shows alert notifications, with action and retry click handlers built
 * around this activity.
 */
package com.pritebex.ballysports.presentation

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.presentation.alert.AlertNotificationItem

internal fun MainActivity.alertsContent(): @Composable () -> Unit = {
    AlertNotificationItem(
        onActionClick = AlertNotificationActionHandler(this),
        onRetryClick = AlertNotificationRetryHandler(this),
    )
}
