/*
 * Draws the inside of text and text-with-image buttons. Both pass their label style through
 * selectedOrEnabled, which mutes a disabled label and bolds a selected one.
 */
package com.pritebex.ballysports.uicomponents.compose.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.typography.AppSpacing
import app.typography.ColorPalette

/** The label of a text button: bold while selected, muted while disabled. */
@Composable
internal fun TextButtonContent(
    isSelected: Boolean,
    text: String,
    textModifier: Modifier,
    isEnabled: Boolean = true,
    textStyle: TextStyle,
) {
    // The caller's textStyle is only adjusted, so its size and font stay as given.
    BasicText(text = text, modifier = textModifier, style = textStyle.selectedOrEnabled(isSelected, isEnabled))
}

/** The icon and label of a text-with-image button, the icon first. */
@Composable
internal fun TextWithImageButtonContent(
    iconSize: Dp,
    idRes: Int,
    contentDescId: Int,
    iconModifier: Modifier,
    colorFilter: ColorFilter?,
    isSelected: Boolean,
    text: String,
    textModifier: Modifier,
    textStyle: TextStyle,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(AppSpacing.iconTextGap), verticalAlignment = Alignment.CenterVertically) {
        // The size is applied after the caller's iconModifier; a null colorFilter leaves the
        // drawable's own colours.
        Image(
            painter = painterResource(idRes),
            contentDescription = stringResource(contentDescId),
            modifier = iconModifier.size(iconSize),
            colorFilter = colorFilter,
        )
        // isEnabled is left at its default of true, so this label can turn bold when selected but
        // is never muted.
        TextButtonContent(isSelected = isSelected, text = text, textModifier = textModifier, textStyle = textStyle)
    }
}

/**
 * Disabled is checked first: a button that is both selected and disabled gets the muted colour and
 * keeps its normal weight.
 */
private fun TextStyle.selectedOrEnabled(isSelected: Boolean, isEnabled: Boolean): TextStyle = when {
    !isEnabled -> copy(color = ColorPalette.disabled)
    isSelected -> copy(fontWeight = FontWeight.Bold)
    else -> this
}
