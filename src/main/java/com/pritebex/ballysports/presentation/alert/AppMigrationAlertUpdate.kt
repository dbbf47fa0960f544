/*
 * Keeps a modifier, an AppMigration alert and an action callback, and when invoked as a composable
 * lambda passes them to AppMigrationAlert.
 */
package com.pritebex.ballysports.presentation.alert

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.alert.AppMigration

internal class AppMigrationAlertUpdate(
    private val modifier: Modifier,
    private val alert: AppMigration,
    private val onAlertAction: () -> Unit
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        AppMigrationAlert(modifier, alert, onAlertAction)
    }
}
