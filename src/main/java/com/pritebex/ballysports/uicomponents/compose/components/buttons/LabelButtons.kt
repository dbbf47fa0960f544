/*
 * Builds two ready-made buttons on BaseLoadingButton and BaseButton by handing each its content: a
 * plain label, or a row of icon and label. The icon slot is a single lambda that shows either the
 * drawable or, while isLoading is true, a progress indicator. iconPlacement decides which side of
 * the label that slot is composed on.
 */
package com.pritebex.ballysports.uicomponents.compose.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.typography.AppSpacing
import app.typography.ColorPalette
import buttons.IconPlacement
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseButton
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseLoadingButton
import com.pritebex.ballysports.uicomponents.enums.ButtonAnimationType
import androidx.compose.foundation.text.BasicText

/** A text button that shows the loading animation of [animationType] while it works (see BaseLoadingButton). */
@Composable
fun AnimatedTextButton(
    modifier: Modifier = Modifier,
    animationType: ButtonAnimationType,
    enabled: Boolean,
    text: String,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // iconColor is always true for this button, and the label below is its only content.
    BaseLoadingButton(
        modifier = modifier,
        iconColor = true,
        isLoading = enabled,
        animationType = animationType,
        onClick = onClick,
    ) {
        // The label keeps textStyle unchanged; no selected or disabled styling is applied here.
        BasicText(text = text, style = textStyle)
    }
}

/**
 * A filled button with a label and an icon before or after it ([iconPlacement]); while loading
 * the icon is a progress indicator. [strokeWidth] is its border width in dp (0 for none).
 */
@Composable
fun IconLabelButton(
    text: String,
    iconRes: Int,
    contentDescriptionRes: Int,
    modifier: Modifier = Modifier,
    strokeWidth: Int = 0,
    backgroundColor: Color = ColorPalette.primary,
    textStyle: TextStyle,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    iconPlacement: IconPlacement = IconPlacement.LEADING,
    onClick: () -> Unit,
) {
    BaseButton(
        modifier = modifier,
        alpha = strokeWidth.dp,
        borderColor = backgroundColor,
        onClick = onClick,
        isLoading = enabled,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.iconTextGap), verticalAlignment = Alignment.CenterVertically) {
            // Defining the icon once lets the same slot be composed at either end of the row.
            val icon: @Composable () -> Unit = {
                if (isLoading) {
                    // The indicator is sized AppSpacing.l, while the image keeps its drawable's
                    // own size.
                    CircularProgressIndicator(modifier = Modifier.size(AppSpacing.l))
                } else {
                    Image(painter = painterResource(iconRes), contentDescription = stringResource(contentDescriptionRes))
                }
            }
            // With LEADING the icon comes before the label and with TRAILING after it; any other
            // placement shows the label alone.
            if (iconPlacement == IconPlacement.LEADING) icon()
            BasicText(text = text, style = textStyle)
            if (iconPlacement == IconPlacement.TRAILING) icon()
        }
    }
}
