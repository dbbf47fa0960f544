package com.pritebex.ballysports.uicomponents.compose.components.pritebex

import E0.r_2
import X0.w_2
import Y.A_2
import androidx.compose.foundation.layout.s_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pritebex.ballysports.uicomponents.compose.components.buttons.TextButton
import app.theme4.e_2
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

/**
 * Always passes loading = false and compact = false. The selected state is forwarded to
 * TextButton.
 */
@Composable
fun PritebexBorderedButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: w_2 = ComposeTextStyles.codeInline,
    enabled: Boolean = true,
    padding: Float = AppSpacing.buttonHeight,
    contentColor : Long = r_2.f,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    TextButton(
        text = text,
        modifier = s_2.f(s_2.e(modifier, 1f), padding),
        textStyle = textStyle,
        enabled = enabled,
        loading = false,
        compact = false,
        selected = selected,
        contentColor = contentColor,
        onClick = onClick,
    )
}

@Composable
fun PritebexColouredButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: w_2 = ComposeTextStyles.codeKeyword,
    enabled: Boolean = true,
    padding: Float = AppSpacing.buttonHeight,
    contentColor : Long = ColorPalette.buttonContent,
    shape : A_2 = e_2.b,
    onClick: () -> Unit
) {
    // borderWidth is 0 here, and a custom shape is accepted. Unlike the bordered button, no
    // selected state is passed.
    TextButton(
        text = text,
        modifier = s_2.f(s_2.e(modifier, 1f), padding),
        borderWidth = 0f,
        textStyle = textStyle,
        enabled = enabled,
        loading = false,
        compact = false,
        shape = shape,
        contentColor = contentColor,
        onClick = onClick,
    )
}
