/*
 * Shows the session reminder as a dialog and draws its rounded, transparent body.
 * PritebexSessionReminderDialog hosts the content in a Dialog built by
 * PritebexSessionReminderDialogViewLambda. PritebexSessionReminderDialogView collects the
 * reminder's isChecked flow into state and hands that state and the callbacks to the body lambda.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface as RoundedSurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.dialog2.SessionReminderDialog
import dimens.Dimens

/**
 * A back press or a tap outside goes to onDismiss. Checkbox and button events go to the content.
 */
@Composable
fun PritebexSessionReminderDialog(
    sessionReminderDialog: SessionReminderDialog,
    onCheckBoxChecked: (Boolean) -> Unit,
    onButtonClicked: () -> Unit,
    onDismiss: () -> Unit
) {
    // usePlatformDefaultWidth = false lets the content set its own width instead of taking the
    // platform's default dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false),
        content = { PritebexSessionReminderDialogViewLambda(sessionReminderDialog, { onCheckBoxChecked(it as Boolean) }, onButtonClicked)() }
    )
}

/**
 * The opt-in covers testTagsAsResourceId, which sits behind ExperimentalComposeUiApi.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PritebexSessionReminderDialogView(
    modifier: Modifier = Modifier,
    sessionReminderDialog: SessionReminderDialog,
    onCheckBoxChecked: (Boolean) -> Unit,
    onButtonClicked: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting below STARTED, so the checkbox state does not
    // change while the screen is stopped.
    val checkedState = sessionReminderDialog.isChecked.collectAsStateWithLifecycle()
    // testTagsAsResourceId exposes the test tag as a resource id to UI tests that run outside
    // Compose. The transparent surface adds no fill of its own, so its rounded shape only clips
    // the body.
    RoundedSurface(
        modifier = modifier
            .semantics { testTagsAsResourceId = true }
            .testTag(sessionReminderDialog.testTag),
        shape = RoundedCornerShape(Dimens.large),
        color = Color.Transparent
    ) {
        // The factory's result is invoked at once, so the body composes inside this surface. It
        // gets the checked value as State and reads it when it recomposes.
        PritebexSessionReminderDialogBodyLambda(
            sessionReminderDialog, onButtonClicked, sessionReminderDialog, checkedState, { onCheckBoxChecked(it as Boolean) }
        )()
    }
}
