/*
 * Lays out a button whose content is a Row of text plus one icon, placed before or after the text
 * depending on the runtime type of icon. BaseButton receives the shape built from cornerRadius,
 * the colors, state, enabled, selected, the click handler, and the TextWithImageButton padding and
 * spacing. The icon is tinted from state.tintColor, and the text is uppercased unless
 * shouldAllCaps is false.
 */
package com.pritebex.ballysports.uicomponents.compose.components.buttons

import anchor.IconAnchorEnd
import anchor.IconAnchorStart
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.concurrent.painterResource
import app.numeric.ButtonColors
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.bumptech.glide.c_2
import graphics.TextStyle
import layout.ButtonStates

// Text button with image
@Composable
fun TextWithImageButton(
    text: String,
    iconResId: Int,
    contentDescriptionResId: Int,
    modifier: Modifier = Modifier,
    cornerRadius: Float,
    contentColor: Color = ButtonDefaults.ImageButton.DEFAULT_CONTENT_COLOR,
    backgroundColor: Color = Color.Transparent,
    colors: ButtonColors,
    textModifier: Modifier,
    state: ButtonStates = ButtonStates.defaultState,
    textStyle: TextStyle = TextStyle.Default,
    iconModifier: Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    shouldAllCaps: Boolean = true,
    icon: c_2,
    onClick: () -> Unit,
) {
    // Both Image branches share this filter, so the icon is tinted the same way whichever side it
    // appears on.
    val colorFilter = state.tintColor
    // cornerRadius has no default here, unlike in ImageButton and TextButton, so each caller must
    // choose the radius.
    BaseButton(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        colors = colors,
        state = state,
        enabled = enabled,
        selected = selected,
        onClick = onClick,
        padding = ButtonDefaults.TextWithImageButton.PADDING,
        spacing = ButtonDefaults.TextWithImageButton.SPACING
    ) {
        // The icon is drawn before or after the text depending on its anchor
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.iconTextGap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // When icon is an IconAnchorStart, the Image comes first, and AppSpacing.iconTextGap
            // separates it from the text.
            if (icon is IconAnchorStart) {
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = c_2.j0(contentDescriptionResId),
                    modifier = iconModifier,
                    colorFilter = colorFilter
                )
            }
            // The text receives only textStyle and textModifier; no color is passed to textDefault
            // here. For example, "Parlay" becomes "PARLAY" when shouldAllCaps is true.
            textDefault(
                text = if (shouldAllCaps) text.uppercase() else text,
                textStyle = textStyle,
                modifier = textModifier
            )

            // This check is separate from the start check. If icon matches neither anchor type,
            // only the text is drawn.
            if (icon is IconAnchorEnd) {
                // This uses the same painter, description, modifier and filter as the start
                // branch, so changing the anchor type only changes the icon's position.
                Image(
                    painter = painterResource(id = iconResId),
                    contentDescription = c_2.j0(contentDescriptionResId),
                    modifier = iconModifier,
                    colorFilter = colorFilter
                )
            }
        }
    }
}
