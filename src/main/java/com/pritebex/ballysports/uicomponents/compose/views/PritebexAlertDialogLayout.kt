/*
 * Draws the app's alert dialog from a DialogContent and an AlertDialogActions. The layout function
 * opens a full-width Dialog window with a rounded surface, and the body function fills it with a
 * column of parts. Every part except the primary button is skipped when its data is missing. Each
 * part's top padding comes from the dialog's attributes, so the spacing follows only what is
 * shown.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import alertdialog.AlertDialogActions
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog2.DialogContent
import app.typography.AppSpacing
import app.typography.ColorPalette
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import com.fullstory.compose.fsUnmask
import dimens.Dimens

/**
 * The app's alert dialog for a [DialogContent]: icon, upper-case header ([title] when given, else
 * the dialog's own), description, the primary button, the secondary action (a bordered button or a
 * text link, shown only with a cancel action) and the footer, spaced by the dialog's attributes.
 */
@Composable
fun PritebexAlertDialogLayout(
    dialog: DialogContent,
    title: String? = null,
    actions: AlertDialogActions,
) {
    // A null onDismiss becomes an empty lambda, so outside taps and back still request dismissal
    // but nothing happens. usePlatformDefaultWidth = false lets the surface span the screen minus
    // its own horizontal padding.
    Dialog(onDismissRequest = actions.onDismiss ?: {}, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        // The test tag comes from the DialogContent, so each kind of dialog can be found
        // separately in UI tests.
        Surface(
            modifier = Modifier
                .fsUnmask()
                .fillMaxWidth()
                .padding(horizontal = AppSpacing.dialogHorizontal)
                .testTag(dialog.testTag),
            shape = RoundedCornerShape(Dimens.large),
            color = ColorPalette.dialogBackground,
        ) {
            PritebexAlertDialogBody(dialog, title, actions)
        }
    }
}

/** The dialog's content (the column inside its surface), shared with AlertDialogLayout. */
@Composable
internal fun PritebexAlertDialogBody(dialog: DialogContent, title: String?, actions: AlertDialogActions) {
    val spacing = dialog.attributes
    val styles = dialog.textStyle
    Column(
        modifier = Modifier.padding(spacing.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A dialog without an icon (id 0) starts with its header.
        if (dialog.icon != 0) {
            // Id 0 is never a valid Android resource, so checking it first keeps painterResource
            // from being called with it.
            Image(
                painter = painterResource(dialog.icon),
                contentDescription = null,
                modifier = Modifier.padding(top = spacing.iconTopPadding).testTag("AlertDialog_icon_image"),
            )
        }
        // An explicit title wins even when it is empty. An empty title hides the header instead of
        // falling back to dialog.header.
        val header = title ?: dialog.header
        if (!header.isNullOrEmpty()) {
            // uppercase uses the invariant locale, so "Bet placed" shows as "BET PLACED" in every
            // device language.
            AppText(
                text = header.uppercase(),
                modifier = Modifier.padding(top = spacing.headerTopPadding).testTag("AlertDialog_title_text"),
                style = styles.headerTextStyle,
            )
        }
        dialog.description?.let {
            AppText(
                text = it,
                modifier = Modifier.padding(top = spacing.descriptionTopPadding).testTag("AlertDialog_body_text"),
                color = ColorPalette.bodyText,
                style = styles.descriptionTextStyle,
            )
        }
        // The confirm button always shows; a null primaryButtonText gives it an empty label.
        PritebexBorderedButton(
            modifier = Modifier.padding(top = spacing.buttonTopPadding).testTag("AlertDialog_confirm_button"),
            text = dialog.primaryButtonText.orEmpty(),
            onClick = actions.onConfirm,
        )
        val onCancel = actions.onCancel
        val secondaryText = dialog.secondaryButtonText
        // The secondary action needs both a cancel handler and a label; with only one of them it
        // is left out.
        if (onCancel != null && secondaryText != null) {
            val secondaryModifier = Modifier.padding(top = spacing.buttonSpacing).testTag("AlertDialog_cancel_button")
            // isBorderedSecondaryButton chooses between a second bordered button and a plain text
            // link. Both share the cancel test tag and spacing.
            if (dialog.isBorderedSecondaryButton) {
                PritebexBorderedButton(modifier = secondaryModifier, text = secondaryText, onClick = onCancel)
            } else {
                AppText(
                    text = secondaryText,
                    modifier = secondaryModifier.appClickable(onCancel),
                    style = styles.secondaryButtonTextStyle,
                )
            }
        }
        dialog.footerText?.let {
            AppText(
                text = it,
                modifier = Modifier.padding(top = spacing.footerTopPadding).testTag("AlertDialog_footer_text"),
                style = styles.footerTextStyle,
            )
        }
    }
}
