/*
 * Renders each alert in a set as one row of a vertical stack, choosing a composable by alert
 * subtype. The class captures the set, the retry state and two callbacks at construction and reads
 * them each time it is invoked as a composable lambda. Each branch wraps the shared callbacks in
 * lambdas that close over the current alert, so a tap or a dismiss reports which alert it came
 * from.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import alerts.AlertNotification
import app.alert.AppMigration
import app.alert.VelveTecError
import app.alert.JurisdictionMismatch
import app.alert.LocationPermission
import app.alert.OutOfState
import app.alert.PreciseLocationPermission
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.VelveTecRetryState

/**
 * The alerts are a Set, so alerts that are equal to each other appear only once, and the rows
 * follow the set's iteration order.
 */
internal class AlertNotificationLayoutContent(
    private val alerts: Set<AlertNotification>,
    private val retryState: VelveTecRetryState,
    private val onAlertAction: (AlertNotification) -> Unit,
    private val onAlertDismiss: (AlertNotification) -> Unit,
) : @Composable () -> Unit {
    /**
     * Because retryState holds a single value, at most one of enabled and visible is true for
     * OutOfState and VelveTecError. VISIBLE gives enabled true and visible false, IN_PROGRESS
     * gives the reverse, and a state that is neither leaves both false.
     */
    @Composable
    override fun invoke() {
        // The column spans the full width and grows only as tall as its rows, which stack from the
        // top at the start edge. An empty set yields an empty column.
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // OutOfState and VelveTecError are enabled only while retryState is VISIBLE, and pass
            // visible only while it is IN_PROGRESS. JurisdictionMismatch is always enabled.
            // AppMigration, LocationPermission and PreciseLocationPermission get no dismiss
            // callback. Any other type falls back to AlertNotificationView.
            alerts.forEach { alert ->
                when (alert) {
                    is OutOfState ->
                        ExtendedNotificationAlert(
                            alert = alert,
                            onClick = { onAlertAction(alert) },
                            onDismiss = { onAlertDismiss(alert) },
                            enabled = retryState == VelveTecRetryState.VISIBLE,
                            visible = retryState == VelveTecRetryState.IN_PROGRESS,
                        )
                    is VelveTecError ->
                        ExtendedNotificationAlert(
                            alert = alert,
                            onClick = { onAlertAction(alert) },
                            onDismiss = { onAlertDismiss(alert) },
                            enabled = retryState == VelveTecRetryState.VISIBLE,
                            visible = retryState == VelveTecRetryState.IN_PROGRESS,
                        )
                    is JurisdictionMismatch ->
                        ExtendedNotificationAlert(
                            alert = alert,
                            onClick = { onAlertAction(alert) },
                            onDismiss = { onAlertDismiss(alert) },
                            enabled = true,
                        )
                    is AppMigration ->
                        AppMigrationAlert(
                            alert = alert,
                            onClick = { onAlertAction(alert) },
                        )
                    is LocationPermission, is PreciseLocationPermission ->
                        ExtendedNotificationAlert(
                            alert = alert,
                            onClick = { onAlertAction(alert) },
                        )
                    else ->
                        AlertNotificationView(
                            alert = alert,
                            onClick = { onAlertAction(alert) },
                        )
                }
            }
        }
    }
}
