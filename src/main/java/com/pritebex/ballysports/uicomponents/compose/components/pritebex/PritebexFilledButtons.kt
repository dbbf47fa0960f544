/*
 * Two buttons that share one shape: full width, AppSpacing.buttonHeight tall, with Dimens.medium
 * corners. One is filled with a colour and the other is outlined in primary. The caller always
 * supplies the text style.
 */
package com.pritebex.ballysports.uicomponents.compose.components.pritebex

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.typography.AppSpacing
import app.typography.ColorPalette
import dimens.Dimens

/** A full-width button filled with [backgroundColor], its text in [textStyle]. */
@Composable
fun PritebexFilledButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    backgroundColor: Color = ColorPalette.primary,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // fillMaxWidth comes after the caller's modifier, so a width set by the caller still bounds
    // the button. Only containerColor is set, so the content colour stays the ButtonDefaults one.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(AppSpacing.buttonHeight),
        shape = RoundedCornerShape(Dimens.medium),
        colors = ButtonDefaults.buttonColors(containerColor = backgroundColor),
        contentPadding = contentPadding,
    ) {
        // Material Text uses the button's content colour unless textStyle carries its own colour.
        Text(text = text, style = textStyle)
    }
}

/** A full-width outlined button (primary-colour border, no fill). */
@Composable
fun PritebexOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // Only the border is customised, a Dimens.borderWidth stroke in primary; the colours stay at
    // the OutlinedButton defaults.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.fillMaxWidth().height(AppSpacing.buttonHeight),
        shape = RoundedCornerShape(Dimens.medium),
        border = BorderStroke(Dimens.borderWidth, ColorPalette.primary),
    ) {
        // As in the filled button, a textStyle without a colour takes the outlined button's
        // content colour.
        Text(text = text, style = textStyle)
    }
}
