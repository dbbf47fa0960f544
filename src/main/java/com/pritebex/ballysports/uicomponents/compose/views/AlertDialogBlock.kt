/*
 * Composable function object that, when invoked, draws PritebexAlertDialog from its stored dialog
 * content, optional numeric argument and action input, so each call redraws with the same values.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import app.dialog2.DialogContent
import alertdialog.AlertDialogActions as AlertDialogInput

internal class AlertDialogBlock(
    val content: DialogContent,
    val argument: Int?,
    val input: AlertDialogInput,
    val changed: Int,
    val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        PritebexAlertDialog(
            content,
            argument,
            input
        )
    }
}
