/*
 * Shows a modal alert dialog built from a visible dialog state. PritebexDialog opens a platform
 * Dialog and hosts PritebexDialogLayout. The layout draws a rounded surface holding an optional
 * title, the body text and then the row from PritebexDialogButtons. Every text, the test tag and
 * whether a cancel action appears come from dialogState.dialogType. Taps are passed to the
 * callbacks in input, so the caller's state decides when the dialog goes away.
 */
package com.pritebex.ballysports.uicomponents.compose.components.dialogs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.dialog
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.PritebexDialogInput
import app.dialog.Visible as VisibleDialog
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import app.typography.ColorPalette
import androidx.compose.material.Surface
import com.pritebex.ballysports.uicomponents.compose.ComposeTextUtils
import com.pritebex.ballysports.uicomponents.compose.utils.noRippleClickable
import com.fullstory.compose.fsUnmask

@Composable
internal fun PritebexDialog(dialogState: VisibleDialog, input: PritebexDialogInput) {
    // With default DialogProperties, a back press or an outside tap calls onDismissRequest.
    // Because that handler does nothing, the dialog stays on screen until the caller stops
    // composing it.
    Dialog(onDismissRequest = {
        // intentionally a no-op
    }, properties = DialogProperties()) {
        PritebexDialogLayout(dialogState = dialogState, input = input)
    }
}

@Composable
private fun PritebexDialogButtons(
    modifier: Modifier = Modifier,
    dialogState: VisibleDialog,
    input: PritebexDialogInput,
) {
    // With a negative button, SpaceBetween puts cancel at the start and confirm at the end. With
    // only a confirm button, End keeps that single action at the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = AppSpacing.l, end = AppSpacing.f),
        horizontalArrangement = if (dialogState.dialogType.hasNegativeButton) Arrangement.SpaceBetween else Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        if (dialogState.dialogType.hasNegativeButton) {
            // The cancel text is the negative button's and the confirm text the positive one's; a null value
            // renders as empty text.
            ComposeTextUtils.textDefault(
                text = dialogState.dialogType.negativeButtonText ?: "",
                modifier = Modifier
                    .noRippleClickable(onClick = { input.onCancelClick?.invoke() })
                    .testTag("MainActivityDialog_cancel_button"),
                style = ComposeTextStyles.errorBody
            )
        }
        ComposeTextUtils.textDefault(
            text = dialogState.dialogType.positiveButtonText ?: "",
            modifier = Modifier
                .noRippleClickable(onClick = { input.onConfirmClick() })
                .testTag("MainActivityDialog_confirm_button"),
            style = ComposeTextStyles.errorBody
        )
    }
}

@Composable
private fun PritebexDialogLayout(
    modifier: Modifier = Modifier,
    dialogState: VisibleDialog,
    input: PritebexDialogInput,
) {
    // The dialog() semantics mark this surface as a dialog for accessibility services. The
    // per-type test tag lets tests tell which kind of dialog is showing.
    Surface(
        modifier
            .fsUnmask()
            .fillMaxWidth()
            .semantics(mergeDescendants = false) { dialog() }
            .testTag(dialogState.dialogType.testTag),
        RoundedCornerShape(AppSpacing.d),
        ColorPalette.dialogBackground,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpacing.j),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is shown only when it is non-null, while the body row is
            // always rendered, even when empty.
            dialogState.dialogType.titleText?.let { description ->
                ComposeTextUtils.textDefault(
                    text = description,
                    modifier = modifier
                        .padding(bottom = AppSpacing.f)
                        .testTag("MainActivityDialog_title_text"),
                    maxLines = 5,
                    style = ComposeTextStyles.radioHint
                )
            }
            // Both the title and the body are capped at five lines, so longer text is cut off
            // after the fifth line.
            ComposeTextUtils.textDefault(
                text = dialogState.dialogType.bodyText ?: "",
                modifier = modifier.testTag("MainActivityDialog_body_text"),
                maxLines = 5,
                style = ComposeTextStyles.switchLabel
            )
            // The buttons come last in the column, and their own top padding separates them from
            // the body text.
            PritebexDialogButtons(dialogState = dialogState, input = input)
        }
    }
}
