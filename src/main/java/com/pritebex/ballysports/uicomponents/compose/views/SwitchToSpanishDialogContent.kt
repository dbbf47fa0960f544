/*
 * Draws the switch-to-Spanish dialog in one of two layouts, chosen from the current dialog state.
 * Both layouts turn the content's nullable strings into non-null text. They pass that text, an
 * icon background colour, an icon and a gap above the buttons to CommonLayout. CommonLayout stacks
 * badge, title, description and buttons on a vertical gradient, and its isLoading flag sets the
 * state of each button.
 */
package com.pritebex.ballysports.uicomponents.compose.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.dialog2.SwitchToSpanish
import app.typography.ColorPalette
import com.pritebex.ballysports.designsystem.component.button.StatefulButtonState
import com.pritebex.ballysports.designsystem.component.button.StatefulPrimaryButton
import com.pritebex.ballysports.designsystem.component.button.StatefulTertiaryButton
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.designsystem.theme.PritebexTheme
import com.pritebex.ballysports.uicomponents.compose.PritebexText
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishDialogState
import com.pritebex.ballysports.uicomponents.compose.components.dialogs.SwitchToSpanishIcon
import dimens.Dimens
import java.util.Locale

/**
 * Reading dialogState.value during composition subscribes this function to the State. A change
 * such as IN_PROGRESS to SUCCESS then recomposes it and swaps the layout, with no new argument
 * from the caller.
 */
@Composable
fun SwitchToSpanishDialogContent(
    dialogContent: SwitchToSpanish,
    onSwitchToSpanishClick: () -> Unit,
    onDismiss: () -> Unit,
    dialogState: State<SwitchToSpanishDialogState>
) {
    PritebexTheme {
        // SUCCESS shows the success layout. Every other state shows the initial layout, with
        // IN_PROGRESS drawn as loading.
        if (dialogState.value == SwitchToSpanishDialogState.SUCCESS) {
            // The single button closes the dialog through the same onDismiss that the initial
            // layout's secondary button uses.
            SuccessStateLayout(dialogContent = dialogContent, onDone = onDismiss)
        } else {
            // The state value itself is passed on, so the layout can tell IN_PROGRESS apart from
            // the other non-success states.
            InitialStateLayout(
                dialogState = dialogState.value,
                dialogContent = dialogContent,
                onConfirm = onSwitchToSpanishClick,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * The primary button runs onConfirm and the secondary button runs onDismiss. While dialogState is
 * IN_PROGRESS, the primary button shows loading and the secondary button is disabled.
 */
@Composable
fun InitialStateLayout(
    dialogState: SwitchToSpanishDialogState,
    dialogContent: SwitchToSpanish,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
)  {
    // The neutral icon container colour marks this state. The success layout uses the accent
    // colour instead.
    val iconBackgroundColor = ColorPalette.iconContainerColor
    // Locale.ROOT keeps the uppercasing the same on every device locale; for example, a Turkish
    // locale would otherwise map "i" to a dotted capital. Null becomes an empty title.
    val header = dialogContent.header?.uppercase(Locale.ROOT).orEmpty()
    // A missing description becomes an empty text, which is still composed with the spacers around
    // it.
    val description = dialogContent.description.orEmpty()
    // orEmpty() makes the secondary text non-null, so the secondary button is always shown here,
    // even with empty text.
    val primaryActionText = dialogContent.primaryButtonText.orEmpty()
    val secondaryActionText = dialogContent.secondaryButtonText.orEmpty()

    // The gap above the buttons is Dimens.large here and Dimens.extraLarge in the success layout.
    CommonLayout(
        iconBackgroundColor = iconBackgroundColor,
        icon = { SwitchToSpanishIcon(dialogContent = dialogContent, isSuccess = false) },
        title = header,
        description = description,
        buttonSpacing = Dimens.large,
        primaryActionText = primaryActionText,
        onPrimaryClick = onConfirm,
        secondaryActionText = secondaryActionText,
        onSecondaryClick = onDismiss,
        isLoading = dialogState == SwitchToSpanishDialogState.IN_PROGRESS
    )
}

/**
 * Shown only for SUCCESS. Its single button calls onDone, which SwitchToSpanishDialogContent wires
 * to onDismiss.
 */
@Composable
fun SuccessStateLayout(
    dialogContent: SwitchToSpanish,
    onDone: () -> Unit
)  {
    // The accent colour sets the success badge apart from the icon container colour of the initial
    // layout.
    val iconBackgroundColor = ColorPalette.accent
    // Uppercased with Locale.ROOT for the same reason as the initial header.
    val label = dialogContent.successHeader?.uppercase(Locale.ROOT).orEmpty()
    val secondaryLabel = dialogContent.successDescription.orEmpty()
    val buttonText = dialogContent.successButtonText.orEmpty()

    // No secondary text is passed, so the success layout shows a single button.
    CommonLayout(
        iconBackgroundColor = iconBackgroundColor,
        icon = { SwitchToSpanishIcon(dialogContent = dialogContent, isSuccess = true) },
        title = label,
        description = secondaryLabel,
        buttonSpacing = Dimens.extraLarge,
        primaryActionText = buttonText,
        onPrimaryClick = onDone
    )
}

/**
 * Stacks a centred column: a circular icon badge, the title, the description, a primary button
 * and, when secondaryActionText is not null, a tertiary button. Every gap is Dimens.large except
 * the one above the primary button, which is buttonSpacing. The defaults give one button, a no-op
 * secondary handler and no loading.
 */
@Composable
fun CommonLayout(
    iconBackgroundColor: Color,
    icon: @Composable () -> Unit,
    title: String,
    description: String,
    buttonSpacing: Dp,
    primaryActionText: String,
    onPrimaryClick: () -> Unit,
    secondaryActionText: String? = null,
    onSecondaryClick: () -> Unit = {},
    isLoading: Boolean = false
)  {
    // These colours become the stops of the vertical gradient, listed from top to bottom.
    val gradientColors = ColorPalette.gradientBackgroundColors()
    // background is applied before padding, so the gradient also covers the padded edge. Only the
    // top corners are rounded, so the bottom edge stays square.
    Column(
        modifier = Modifier
            .background(
                Brush.verticalGradient(gradientColors),
                RoundedCornerShape(topStart = Dimens.large, topEnd = Dimens.large)
            )
            .padding(Dimens.large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The badge is a circle of Dimens.iconBadgeSize filled with iconBackgroundColor, with the
        // icon slot centred in it.
        Box(
            modifier = Modifier
                .background(iconBackgroundColor, CircleShape)
                .size(Dimens.iconBadgeSize),
            contentAlignment = Alignment.Center
        ) {
            icon()
        }
        Spacer(Modifier.height(Dimens.large))
        val titleStyle = LocalBallyTypography.current.modalTitle
        val titleColor = ColorPalette.onSurface
        PritebexText(text = title, color = titleColor, style = titleStyle)
        Spacer(Modifier.height(Dimens.large))
        val descriptionStyle = LocalBallyTypography.current.body
        PritebexText(
            text = description,
            color = ColorPalette.textSecondary,
            style = descriptionStyle
        )
        Spacer(Modifier.height(buttonSpacing))
        // While loading, the primary button shows its loading state.
        val state = if (isLoading) StatefulButtonState.Loading else StatefulButtonState.Active
        // The button spans the column's width inside its padding and keeps Dimens.buttonHeight in
        // every state.
        StatefulPrimaryButton(
            modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
            state = state,
            text = primaryActionText,
            onClick = onPrimaryClick
        )
        // Null hides the secondary button and its spacer; an empty string still shows it.
        if (secondaryActionText != null) {
            Spacer(Modifier.height(Dimens.large))
            // While loading, the secondary button is shown disabled.
            val secondaryState = if (isLoading) StatefulButtonState.Disabled else StatefulButtonState.Active
            // With the default onSecondaryClick, a caller that passes text but no handler gets a
            // button that does nothing.
            StatefulTertiaryButton(
                modifier = Modifier.fillMaxWidth().height(Dimens.buttonHeight),
                state = secondaryState,
                text = secondaryActionText,
                onClick = onSecondaryClick
            )
        }
    }
}
