package com.pritebex.ballysports.designsystem.component.dialogs

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * A reusable base Dialog that wraps the standard `androidx.compose.ui.window.Dialog`.
 *
 * @param content The content to be displayed inside the dialog.
 * @param onDismiss Callback to be invoked when the dialog is dismissed by the user.
 */
@Composable
fun BaseDialog(
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    // Back press and outside taps only call onDismiss. The dialog stays visible until the caller
    // stops composing it, and its width is capped at the platform default.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = true,
        ),
        content = { content() }
    )
}
