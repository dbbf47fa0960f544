/*
 * Draws a text-only button. It paints backgroundColor behind the caller's modifier, then passes
 * the shape, state flags, click handler, and the TextWithImageButton padding and spacing to
 * BaseButton. BaseButton hosts a Row holding one text element. contentColor, textStyle,
 * textModifier and underlined go directly to textDefault, and the text is uppercased unless
 * shouldAllCaps is false.
 */
package com.pritebex.ballysports.uicomponents.compose.components.buttons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.compose.textDefault
import graphics.TextStyle
import layout.ButtonStates

/**
 * contentColor and textModifier have no defaults, so every caller must supply them.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    cornerRadius: Float = CornerRadius.extraLarge,
    backgroundColor: Color = ButtonDefaults.TextButton.DEFAULT_BACKGROUND_COLOR,
    contentColor: Color,
    state: ButtonStates = ButtonStates.defaultState,
    textStyle: TextStyle = TextStyle.Default,
    textModifier: Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    outlined: Boolean = false,
    underlined: Boolean = false,
    shouldAllCaps: Boolean = true,
    onClick: () -> Unit,
) {
    // The background uses the same RoundedCornerShape as shape, so the fill follows the button's
    // corners. It is appended to the caller's modifier, so it comes after those modifiers in the
    // chain.
    BaseButton(
        modifier = modifier.background(backgroundColor, RoundedCornerShape(cornerRadius)),
        shape = RoundedCornerShape(cornerRadius),
        state = state,
        enabled = enabled,
        selected = selected,
        outlined = outlined,
        onClick = onClick,
        padding = ButtonDefaults.TextWithImageButton.PADDING,
        spacing = ButtonDefaults.TextWithImageButton.SPACING
    ) {
        // AppSpacing.textButtonGap only applies between children, so with the single text child it
        // adds no visible gap.
        Row(
            horizontalArrangement = Arrangement.spacedBy(AppSpacing.textButtonGap),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // For example, "Bet now" shows as "BET NOW" with the default shouldAllCaps. Kotlin's
            // uppercase() applies locale-invariant rules, so the result does not depend on the
            // device language.
            textDefault(
                text = if (shouldAllCaps) text.uppercase() else text,
                textStyle = textStyle,
                color = contentColor,
                modifier = textModifier,
                underline = underlined,
            )
        }
    }
}
