/*
 * Draws a single filled button with rounded corners of Dimens.medium, the primary container colour
 * and the buttonContent content colour; its height is a plain Int taken as dp.
 */
package com.pritebex.ballysports.uicomponents.compose.components.pritebex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import dimens.Dimens

/** A filled button of [height] dp in the primary colour; the label takes [textStyle] as given. */
@Composable
fun ColouredButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = ComposeTextStyles.buttonText,
    height: Int,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // height.dp turns the Int into dp, so height = 48 gives a 48 dp tall button.
    Button(
        onClick = onClick,
        modifier = modifier.height(height.dp),
        shape = RoundedCornerShape(Dimens.medium),
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.primary, contentColor = ColorPalette.buttonContent),
        contentPadding = contentPadding,
    ) {
        // BasicText does not read the button's content colour, so the label's colour comes only
        // from textStyle; maxLines = 1 keeps it to one line.
        BasicText(text = text, style = textStyle, maxLines = 1)
    }
}
