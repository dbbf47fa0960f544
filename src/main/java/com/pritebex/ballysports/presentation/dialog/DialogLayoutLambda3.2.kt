/*
 * Composable holder that captures dialog content, callbacks and view models, and renders
 * DialogLayout with them unchanged whenever it is invoked.
 */
package com.pritebex.ballysports.presentation.dialog

import androidx.compose.runtime.Composable
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.domain.viewModels.dialog.SessionReminderViewModel

internal class DialogLayoutLambda3(
    private val content: @Composable () -> kotlin.Unit,
    private val onCancel: (() -> kotlin.Unit)?,
    private val onConfirm: (() -> kotlin.Unit)?,
    private val onDismiss: () -> kotlin.Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> kotlin.Unit,
    private val viewModel: MainActivityViewModel,
    private val dialogState: SessionReminderViewModel?,
) {
    /**
     * Being composable, invoke may only run inside composition, and each recomposition passes the
     * same captured values.
     */
    @Composable
    operator fun invoke() {
        DialogLayout(
            content = content,
            onCancel = onCancel,
            onConfirm = onConfirm,
            onDismiss = onDismiss,
            onBack = onBack,
            onClose = onClose,
            viewModel = viewModel,
            dialogState = dialogState,
        )
    }
}
