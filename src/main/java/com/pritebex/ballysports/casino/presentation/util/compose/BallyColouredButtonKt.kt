/*
 * Builds the app's shared button and text composables on Material Compose. Text buttons pass their
 * label to BaseButton, which turns a border width into an optional stroke and a flag into Material
 * elevation. It then picks either a Material Button or a Surface holding a clickable Row.
 * BallyColouredButton is a borderless, flat, full-width variant on the Surface path.
 * SetStatusBarColor sets the status bar colour through the system UI controller, and two
 * TextDefault overloads draw plain or annotated text, and only the plain one fixes the font scale.
 */
package com.pritebex.ballysports.casino.presentation.util.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import app.device.AppColors
import dimens.AppDimensions
import app.device.AppTypography

/**
 * Here `enabled` dims the label through TextButton, and the click is ignored when it is
 * false. `animated = false` sends this to the Surface path, where `elevated` has no effect.
 */
@Composable
fun BallyColouredButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = AppTypography.button2,
    enabled: Boolean = true,
    height: Dp = AppDimensions.buttonHeight,
    color: Color = Color(AppColors.red.toULong()),
    onClick: () -> Unit
) = TextButton(
    text = text,
    modifier = modifier
        .fillMaxWidth()
        .height(height),
    borderWidth = 0.dp,
    backgroundColor = color,
    textStyle = textStyle,
    enabled = enabled,
    elevated = false,
    animated = false,
    onClick = { if (enabled) onClick() }
)

/**
 * Draws a Material Button with the shared corner radius and the given border, elevation and
 * content padding. Each click first clears visibleState and then runs the caller's onClick.
 */
@Composable
fun BaseAnimatedButton(
    modifier: Modifier,
    border: BorderStroke?,
    backgroundColor: Color = Color.White,
    elevation: ButtonElevation,
    padding: PaddingValues,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // Remembered across recompositions and starts true, and it only changes inside the click
    // wrapper and the effect below.
    var visibleState by remember { mutableStateOf(true) }

    // The effect is keyed on the flag, so it restarts on every change; after a click sets it to
    // false, the flag is turned back to true.
    LaunchedEffect(visibleState) {
        if (!visibleState) {
            visibleState = true
        }
    }

    // Keyed on onClick, so a caller that passes a new lambda on each recomposition gets a new
    // wrapper each time.
    val onClickAnimated = remember(onClick) {
        {
            // The flag is cleared before the caller's action runs, so the reset effect is
            // triggered even if onClick throws.
            visibleState = false
            onClick()
        }
    }

    Button(
        onClick = onClickAnimated,
        modifier = modifier,
        elevation = elevation,
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        border = border,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = padding,
        content = content
    )
}

@Composable
fun BaseButton(
    modifier: Modifier = Modifier,
    borderWidth: Dp = 1.dp,
    borderColor: Color = Color(AppColors.border.toULong()),
    backgroundColor: Color = Color.White,
    padding: PaddingValues = ButtonDefaults.ContentPadding,
    elevated: Boolean = true,
    animated: Boolean = true,
    focusable: Boolean = false,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit
) {
    // A zero width means the button is drawn without a border
    val border = if (borderWidth == 0.dp) null else BorderStroke(borderWidth, borderColor)
    // On the Surface path this value is never passed on, so elevated only matters when animated is
    // true.
    val elevation = if (elevated) {
        ButtonDefaults.elevation()
    } else {
        // The five zeros are the default, pressed, disabled, hovered and focused elevations, so
        // the button stays flat in every state.
        ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp)
    }
    when {
        // The focusable flag reaches only the other branch, because the Material Button handles
        // its own focus.
        animated -> BaseAnimatedButton(
            modifier = modifier,
            border = border,
            backgroundColor = backgroundColor,
            elevation = elevation,
            padding = padding,
            onClick = onClick,
            content = content
        )
        else -> BaseNoAnimationButton(
            modifier = modifier,
            border = border,
            backgroundColor = backgroundColor,
            padding = padding,
            onClick = onClick,
            content = content,
            focusable = focusable
        )
    }
}

@Composable
fun BaseNoAnimationButton(
    modifier: Modifier = Modifier,
    border: BorderStroke?,
    backgroundColor: Color,
    padding: PaddingValues,
    onClick: () -> Unit,
    content: @Composable RowScope.() -> Unit,
    focusable: Boolean
) {
    // The Surface draws the shape, fill and border but does not handle clicks. Clicks are taken by
    // the Row inside it.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(AppDimensions.cornerRadius),
        color = backgroundColor,
        border = border
    ) {
        // Padding comes after clickable in the chain, so the padded area also takes clicks and
        // shows the ripple. The content sits centred on both axes.
        Row(
            modifier = Modifier
                .focusable(focusable)
                .clickable(onClick = onClick)
                .padding(padding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = content
        )
    }
}

@Composable
fun SetStatusBarColor(
    requireActivity: FragmentActivity,
    colorOverride: Color? = null,
    color: Color = Color.Black
) {
    // The controller is remembered, so each recomposition uses the same instance.
    val systemUiController = rememberSystemUiController()
    BallyTheme {
        SideEffect {
            // Runs after every successful composition and applies the override when it is not
            // null, otherwise the fallback colour, so black is used when neither is given.
            systemUiController.setStatusBarColor(colorOverride ?: color)
        }
    }
}

/**
 * Here enabled changes only the label's content alpha, and onClick is passed on as given. Its
 * default is false, so a label is drawn at disabled alpha unless a caller passes true.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    borderWidth: Dp = 1.dp,
    borderColor: Color = Color(AppColors.border.toULong()),
    backgroundColor: Color = Color.White,
    padding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
    textStyle: TextStyle = AppTypography.button2,
    contentModifier: Modifier = Modifier,
    enabled: Boolean = false,
    elevated: Boolean = true,
    animated: Boolean = true,
    onClick: () -> Unit
) = BaseButton(
    modifier = modifier,
    borderWidth = borderWidth,
    borderColor = borderColor,
    backgroundColor = backgroundColor,
    padding = padding,
    elevated = elevated,
    animated = animated,
    focusable = false,
    onClick = onClick,
    content = {
        CompositionLocalProvider(
            LocalContentAlpha provides if (enabled) ContentAlpha.high else ContentAlpha.disabled
        ) {
            // Material Text takes the provided alpha only when the style has no colour. A
            // textStyle with its own colour keeps full opacity even when disabled.
            Text(
                text = text,
                modifier = contentModifier,
                style = textStyle
            )
        }
    }
)

@Composable
fun TextDefault(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = AppTypography.h5
) {
    // Keeps the screen density but pins the font scale to 1
    val density = LocalDensity.current.density
    // With density 2.75 and a user font scale of 1.3, a 16sp style would be 16 × 2.75 × 1.3 =
    // 57.2px. Here it stays 44px, so the system text size setting has no effect on this text.
    CompositionLocalProvider(LocalDensity provides Density(density, 1f)) {
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            maxLines = maxLines,
            style = style
        )
    }
}

/**
 * Unlike the String overload, this one keeps the ambient font scale, so it grows with the system
 * text size. inlineContent maps placeholder ids in the annotated text to composables drawn in
 * their place.
 */
@Composable
fun TextDefault(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign = TextAlign.Center,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = AppTypography.h5,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
) =
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        maxLines = maxLines,
        inlineContent = inlineContent,
        style = style
    )
