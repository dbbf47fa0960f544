/*
 * Builds a text button on BaseLoadingButton. It forwards the color list, the content color, the
 * animation type (BLINKING by default), the enabled flag, the click handler, and the
 * TextWithImageButton padding and spacing. The label is supplied as animatedContent.
 */
package com.pritebex.ballysports.uicomponents.compose.components.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.enums.ButtonAnimationType
import graphics.TextStyle

// Loading button with text
@Composable
fun TextLoadingButton(
    modifier: Modifier = Modifier,
    colors: List<Color>,
    contentColor: Color,
    animationType: ButtonAnimationType = ButtonAnimationType.BLINKING,
    enabled: Boolean = true,
    text: String,
    textModifier: Modifier,
    textStyle: TextStyle,
    onClick: () -> Unit,
) {
    // There is no shouldAllCaps option here, unlike TextButton, so a label such as "live" always
    // renders as "LIVE".
    BaseLoadingButton(
        modifier = modifier,
        colors = colors,
        contentColor = contentColor,
        animationType = animationType,
        enabled = enabled,
        onClick = onClick,
        padding = ButtonDefaults.TextWithImageButton.PADDING,
        spacing = ButtonDefaults.TextWithImageButton.SPACING,
        animatedContent = {
            textDefault(
                text = text.uppercase(),
                textStyle = textStyle,
                modifier = textModifier,
            )
        }
    )
}
