/*
 * Wraps an alert dialog's body in a rounded surface in the dialog background colour, exposes its
 * test tag as a resource id and turns the confirm and dismiss lambdas into one AlertDialogActions
 * for PritebexAlertDialogBody.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package com.pritebex.ballysports.uicomponents.compose.views

import alertdialog.AlertDialogActions
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.dialog2.DialogContent
import app.typography.ColorPalette
import com.fullstory.compose.fsUnmask
import dimens.Dimens
import androidx.compose.material3.Surface as RoundedSurface

@Composable
fun AlertDialogLayout(
    modifier: Modifier = Modifier,
    alert: DialogContent,
    primaryButtonId: Int? = null,
    onConfirm: () -> Unit,
    onDismiss: (() -> Unit)?
) {
    RoundedSurface(
        modifier = modifier
            .fsUnmask()
            .semantics { testTagsAsResourceId = true }
            .testTag(alert.testTag),
        shape = RoundedCornerShape(Dimens.large),
        color = ColorPalette.dialogBackground
    ) {
        // onDismiss fills both of the last two action slots, so a null onDismiss leaves both
        // empty; the second argument, where AlertDialogBlock passes its argument, is always null
        // here.
        PritebexAlertDialogBody(alert, null, AlertDialogActions(onConfirm, onDismiss, onDismiss))
    }
}
