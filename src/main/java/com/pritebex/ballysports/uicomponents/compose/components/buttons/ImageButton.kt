/*
 * Renders a clickable button that shows only an icon. It passes the shape from cornerRadius, the
 * colors, the state flags, the click handler, and the image-button padding and spacing to
 * BaseButton, which hosts a single Image. The icon's color filter comes from state.
 */
package com.pritebex.ballysports.uicomponents.compose.components.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.concurrent.painterResource
import app.numeric.ButtonColors
import com.bumptech.glide.c_2
import layout.ButtonStates

// Image button component
@Composable
fun ImageButton(
    iconResId: Int,
    contentDescriptionResId: Int,
    modifier: Modifier = Modifier,
    cornerRadius: Float = CornerRadius.extraLarge,
    contentColor: Color = ButtonDefaults.ImageButton.DEFAULT_CONTENT_COLOR,
    backgroundColor: Color = ButtonDefaults.ImageButton.DEFAULT_BACKGROUND_COLOR,
    colors: ButtonColors,
    state: ButtonStates = ButtonStates.defaultState,
    enabled: Boolean = true,
    selected: Boolean = false,
    outlined: Boolean = false,
    onClick: () -> Unit,
) {
    // This is read before BaseButton so the Image uses the tint of whatever state the caller
    // passes, which is ButtonStates.defaultState when none is given.
    val colorFilter = state.tintColor
    // cornerRadius becomes a RoundedCornerShape with the same radius on all four corners. By
    // default that radius is CornerRadius.extraLarge.
    BaseButton(
        modifier = modifier,
        shape = RoundedCornerShape(cornerRadius),
        colors = colors,
        state = state,
        enabled = enabled,
        selected = selected,
        outlined = outlined,
        onClick = onClick,
        padding = ButtonDefaults.ImageButton.PADDING,
        spacing = ButtonDefaults.ImageButton.SPACING
    ) {
        // The painter is loaded from iconResId, and the content description comes from passing
        // contentDescriptionResId to c_2.j0.
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = c_2.j0(contentDescriptionResId),
            colorFilter = colorFilter
        )
    }
}
