/*
 * Builds a Compose dialog with a title, a message and two tappable text options, and reports each
 * tap through lambdas supplied by the caller. TrackingPermissionAlertDialog opens the Dialog and
 * passes the two click lambdas down through the card layout to OptionLayout, which places
 * AllowText and RejectText side by side. None of these composables keeps state or hides the dialog
 * itself, so the caller must stop composing it after a click or a dismissal.
 */
package com.pritebex.ballysports.onboarding.presentation.trackPermission

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import com.fullstory.compose.fsUnmask
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import app.typography.ColorPalette
import java.util.Locale

/**
 * Dialog asking the user to allow or reject tracking.
 */
@androidx.compose.runtime.Composable
public fun TrackingPermissionAlertDialog(onDismissRequest: kotlin.Function0<kotlin.Unit>, onAllowClick: kotlin.Function0<kotlin.Unit>, onRejectClick: kotlin.Function0<kotlin.Unit>) {
    // Back press and taps outside both call onDismissRequest, which is separate from the two
    // option callbacks. usePlatformDefaultWidth = false drops the platform's default dialog width,
    // so the card's fillMaxWidth and side padding set its width instead.
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true, usePlatformDefaultWidth = false),
    ) {
        TrackingPermissionAlertDialogLayout(onAllowClick, onRejectClick)
    }
}

/**
 * Tracking permission layout
 */
@androidx.compose.runtime.Composable
private fun TrackingPermissionAlertDialogLayout(onAllowClick: kotlin.Function0<kotlin.Unit>, onRejectClick: kotlin.Function0<kotlin.Unit>) {
    // fillMaxWidth comes before padding, so the horizontal padding is taken from the full width
    // and shows as margins outside the white card. Elevation 0 draws it without a shadow.
    Card(
        modifier = Modifier
            .fsUnmask()
            .fillMaxWidth()
            .padding(start = AppSpacing.dialogHorizontalPadding, end = AppSpacing.dialogHorizontalPadding),
        shape = RoundedCornerShape(AppSpacing.dialogCornerRadius),
        backgroundColor = Color.White,
        elevation = 0.dp,
    ) {
        // The children stack as title, message, then the option row, and each later child sets its
        // own top padding for spacing.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(AppSpacing.dialogContentPadding),
        ) {
            // Title
            AppText(
                text = stringResource(2131953087),
                color = ColorPalette.dialogText,
                textAlign = TextAlign.Start,
                style = ComposeTextStyles.dialogTitle,
            )
            // Message
            AppText(
                text = stringResource(2131953088),
                modifier = Modifier.padding(top = AppSpacing.bodyTopPadding),
                color = ColorPalette.dialogText,
                textAlign = TextAlign.Start,
                style = ComposeTextStyles.dialogBody,
            )
            // The lambdas are passed on unchanged, so a tap on an option calls exactly the
            // function given to TrackingPermissionAlertDialog.
            OptionLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = AppSpacing.optionsTopPadding),
                onAllowClick = onAllowClick,
                onRejectClick = onRejectClick,
            )
        }
    }
}

/**
 * Option Layout
 */
@androidx.compose.runtime.Composable
private fun OptionLayout(modifier: androidx.compose.ui.Modifier, onAllowClick: kotlin.Function0<kotlin.Unit>, onRejectClick: kotlin.Function0<kotlin.Unit>) {
    // The Row keeps its default start arrangement, so the two options sit at the start in call
    // order. The gap between them is the first option's end padding plus the second's start
    // padding, twice AppSpacing.optionSpacing.
    Row(modifier = modifier) {
        AllowText(onAllowClick)
        RejectText(onRejectClick)
    }
}

@androidx.compose.runtime.Composable
private fun AllowText(onAllowClick: kotlin.Function0<kotlin.Unit>) {
    // The label is upper-cased with Locale.ROOT, so the result does not depend on the device
    // locale, such as a Turkish locale turning i into İ.
    AppText(
        text = stringResource(2131951677).uppercase(Locale.ROOT),
        modifier = Modifier
            .padding(end = AppSpacing.optionSpacing)
            .appClickable { onAllowClick() },
        color = ColorPalette.actionText,
        textAlign = TextAlign.Center,
        style = ComposeTextStyles.dialogOption,
    )
}

@androidx.compose.runtime.Composable
private fun RejectText(onRejectClick: kotlin.Function0<kotlin.Unit>) {
    // Unlike AllowText, the padding is on the start side, so both paddings fall between the two
    // labels and none at the row's edges.
    AppText(
        text = stringResource(2131952891).uppercase(Locale.ROOT),
        modifier = Modifier
            .padding(start = AppSpacing.optionSpacing)
            .appClickable { onRejectClick() },
        color = ColorPalette.actionText,
        textAlign = TextAlign.Center,
        style = ComposeTextStyles.dialogOption,
    )
}
