/*
 * Composable function object that calls AlertDialogLayout with its stored modifier, content,
 * argument and callbacks. A null onHelperClick is replaced by an empty lambda, so the layout
 * always receives a non-null helper action, and that action does nothing when tapped.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.runtime.Composable
import app.dialog2.DialogContent
import androidx.compose.ui.Modifier

internal class AlertDialogLayoutBlock(
    val modifier: Modifier,
    val content: DialogContent,
    val argument: Int?,
    val onConfirm: () -> Unit,
    val onHelperClick: (() -> Unit)?,
    val changed: Int,
    val defaults: Int,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AlertDialogLayout(
            modifier,
            content,
            argument,
            onConfirm,
            onHelperClick ?: {}
        )
    }
}
