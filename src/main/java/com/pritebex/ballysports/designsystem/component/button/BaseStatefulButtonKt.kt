/*
 * Draws three variants of a button whose colors follow a StatefulButtonState and the press state,
 * plus a dispatcher that picks the secondary or tertiary variant by the runtime type of a palette
 * argument. Each variant reads its color set from LocalBallyColorsPalette.current.buttonPalettes
 * and remembers one MutableInteractionSource that feeds both clickable and
 * collectIsPressedAsState. It then chooses four colors (background, text, icon, border) in a when
 * over the state and stacks border, clickable, clip and background modifiers on a Box. Inside, a
 * Row lays out an optional icon, an optional text and an optional trailing slot in that order. The
 * variants differ in palette, in how padding is passed, and in the default for enabled.
 */
package com.pritebex.ballysports.designsystem.component.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import dimens.Dimens
import app.logging.Log2
import app.palette2.SecondaryButtonPalette
import app.palette2.TertiaryButtonPalette

/**
 * Routes to StatefulSecondaryButton or StatefulTertiaryButton by checking only the type of colors;
 * the object itself is not forwarded, so the chosen variant still takes its colors from
 * LocalBallyColorsPalette. size reaches only the secondary variant and shape only the tertiary
 * one. For example, passing a TertiaryButtonPalette with size = 4.dp ignores the 4.dp and pads by
 * shape. When colors is null or of any other type, no button is composed.
 */
@Composable
fun StatefulExceptionButton(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.buttonPadding,

    shape: PaddingValues = PaddingValues(Dimens.buttonPadding),
    state: StatefulButtonState = StatefulButtonState.Active,
    text: String? = null,
    @DrawableRes iconRes: Int? = null,
    enabled: Boolean = false,
    textStyle: TextStyle = LocalBallyTypography.current.buttonLarge,
    onClick: () -> Unit,
    colors: Any? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    // A null colors matches neither is check and falls to the else branch.
    when (colors) {
        is SecondaryButtonPalette -> {
            StatefulSecondaryButton(
                modifier = modifier,
                size = size,
                state = state,
                text = text,
                iconRes = iconRes,
                enabled = enabled,
                textStyle = textStyle,
                onClick = onClick,
                trailing = trailing
            )

        }

        is TertiaryButtonPalette -> {
            // enabled is always passed here, so the tertiary variant's own default of true never
            // applies on this path; with this function's default of false, no border is drawn
            // unless the caller asks for one.
            StatefulTertiaryButton(
                modifier = modifier,
                shape = shape,
                state = state,
                text = text,
                textStyle = textStyle,
                iconRes = iconRes,
                enabled = enabled,
                onClick = onClick,
                trailing = trailing,

            )
        }

        else -> {
            // Only secondary and tertiary palettes are supported here
            Log2.tag("BaseStatefulButton").verbose(colors)
        }

    }
}

/**
 * Primary variant. backgroundColor replaces the palette background only in the Active state,
 * whether pressed or not; Loading and Disabled always use palette colors. enabled controls only
 * the border, while clickability follows state.
 */
@Composable
fun StatefulPrimaryButton(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.buttonPadding,
    state: StatefulButtonState = StatefulButtonState.Active,
    text: String? = null,
    @DrawableRes iconRes: Int? = null,
    textStyle: TextStyle = LocalBallyTypography.current.buttonLarge,
    enabled: Boolean = false,
    onClick: () -> Unit,
    backgroundColor: Color? = null,

    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    // Read from the composition local on each composition, so a change of the provided palette
    // recolors the button.
    val btnPlatte = LocalBallyColorsPalette.current.buttonPalettes.primary
    // remember keeps one source across recompositions. The same instance must go to clickable
    // below, or isPressed would never become true.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while a press on this button is in progress and false on release or cancel;
    // each change recomposes and swaps the Active colors for the Pressed ones.
    val isPressed by interactionSource.collectIsPressedAsState()

    // These four vals have no initializer, so Kotlin's definite-assignment check requires every
    // when branch to set all four; a new branch must assign each one.
    val btnBgColor: Color
    val contentColor: Color
    val iconContentColor: Color
    val btnBorderColor: Color
    // isPressed is consulted only in the Active branch; since clickable is turned off for Loading
    // and Disabled, those states never see a press anyway.
    when (state) {
        StatefulButtonState.Active -> if (isPressed.not()) {
            // Example: with backgroundColor = Color.Red, the fill stays red whether pressed or
            // not, while text, icon and border still switch between the active and pressed palette
            // values.
            btnBgColor = backgroundColor ?: btnPlatte.primButtonActiveBg
            contentColor = btnPlatte.primButtonActiveText
            iconContentColor = btnPlatte.primButtonActiveIcon
            btnBorderColor = btnPlatte.primButtonActiveBorder
        } else {
            btnBgColor = backgroundColor ?: btnPlatte.primButtonPressedBg
            contentColor = btnPlatte.primButtonPressedText
            iconContentColor = btnPlatte.primButtonPressedIcon
            btnBorderColor = btnPlatte.primButtonPressedBorder
        }

        // The background chosen here is not used for the fill, which comes from loadingBrush
        // further down; only the text, icon and border colors of this branch are visible.
        StatefulButtonState.Loading -> {
            btnBgColor = btnPlatte.primButtonLoadingBg
            contentColor = btnPlatte.primButtonLoadingText
            iconContentColor = btnPlatte.primButtonLoadingIcon
            btnBorderColor = btnPlatte.primButtonLoadingBorder
        }

        StatefulButtonState.Disabled -> {
            btnBgColor = btnPlatte.primButtonDisabledBg
            contentColor = btnPlatte.primButtonDisabledText
            iconContentColor = btnPlatte.primButtonDisabledIcon
            btnBorderColor = btnPlatte.primButtonDisabledBorder
        }

        else -> {
            // Reached for any state other than the three named above: the fill, text, icon and
            // border all become transparent but still take up layout space, and the clickable
            // stays enabled, because only Disabled and Loading turn it off.
            btnBgColor = Color.Transparent
            contentColor = Color.Transparent
            iconContentColor = Color.Transparent
            btnBorderColor = Color.Transparent
        }
    }
    // Two colors, the loading background followed by the loading gradient color, handed to
    // loadingBrush only when state is Loading.
    val loadingColors = listOf(btnPlatte.primButtonLoadingBg, btnPlatte.primButtonLoadingGradient)
    // Modifier order matters. The border comes before the clip, so it is not cut to
    // Dimens.buttonCorner and keeps its own Dimens.buttonBorderCorner radius. The clip comes after
    // clickable and before background, so the rectangular fill is trimmed to rounded corners while
    // the touch area stays the whole box. Clicks reach onClick only while Active, and enabled only
    // decides whether a border is drawn.
    Box(
        modifier = modifier
            .then(
                if (enabled)
                    Modifier.border(1.dp, btnBorderColor, RoundedCornerShape(Dimens.buttonBorderCorner))
                else Modifier
            )
            .then(
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = state != StatefulButtonState.Disabled && state != StatefulButtonState.Loading,
                        onClick = onClick
                    )
                    .clip(RoundedCornerShape(Dimens.buttonCorner))
            )
            .then(
                if (state == StatefulButtonState.Loading)
                    Modifier.background(loadingBrush(loadingColors))
                else Modifier.background(btnBgColor, RectangleShape)
            ),
        contentAlignment = Alignment.Center

    ) {
        // size pads all four sides equally inside the clipped, filled area, so it grows the
        // button. Example: 12.dp around a 20dp-tall text gives a 44dp-tall button.
        Row(
            modifier = Modifier.padding(size),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon comes before the text. The Spacer is added only together with an icon, so a
            // text-only button has no leading gap, while an icon with no text still keeps the gap
            // after it.
            iconRes?.let {


                // contentDescription is null, so accessibility services treat the icon as
                // decorative; any label must come from the text.
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = iconContentColor,
                )
                Spacer(modifier = Modifier.width(Dimens.iconSpacing))
            }

            // With a null text and no icon or trailing content, the button is an empty padded box.
            text?.let {
                Text(
                    text = it,
                    color = contentColor,
                    style = textStyle
                )
            }

            // Runs in the Row's RowScope after the text, so trailing content can use Row modifiers
            // such as weight or align.
            trailing?.invoke(this)
        }

    }
}

/**
 * Secondary variant. It follows the primary button's logic, but uses the secondary palette and
 * offers no background override.
 */
@Composable
fun StatefulSecondaryButton(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.buttonPadding,
    state: StatefulButtonState = StatefulButtonState.Active,
    text: String? = null,
    @DrawableRes iconRes: Int? = null,
    enabled: Boolean = false,
    textStyle: TextStyle = LocalBallyTypography.current.buttonLarge,
    onClick: () -> Unit,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    val btnPlatte = LocalBallyColorsPalette.current.buttonPalettes.secondary
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val btnBgColor: Color
    val contentColor: Color
    val iconContentColor: Color
    val btnBorderColor: Color
    // Same state-to-color mapping as the primary button, using the sec-prefixed palette entries;
    // Loading's background is again replaced by the brush.
    when (state) {
        StatefulButtonState.Active -> if (isPressed.not()) {
            btnBgColor = btnPlatte.secButtonActiveBg
            contentColor = btnPlatte.secButtonActiveText
            iconContentColor = btnPlatte.secButtonActiveIcon
            btnBorderColor = btnPlatte.secButtonActiveBorder
        } else {
            btnBgColor = btnPlatte.secButtonPressedBg
            contentColor = btnPlatte.secButtonPressedText
            iconContentColor = btnPlatte.secButtonPressedIcon
            btnBorderColor = btnPlatte.secButtonPressedBorder
        }

        StatefulButtonState.Loading -> {
            btnBgColor = btnPlatte.secButtonLoadingBg
            contentColor = btnPlatte.secButtonLoadingText
            iconContentColor = btnPlatte.secButtonLoadingIcon
            btnBorderColor = btnPlatte.secButtonLoadingBorder
        }

        StatefulButtonState.Disabled -> {
            btnBgColor = btnPlatte.secButtonDisabledBg
            contentColor = btnPlatte.secButtonDisabledText
            iconContentColor = btnPlatte.secButtonDisabledIcon
            btnBorderColor = btnPlatte.secButtonDisabledBorder
        }

        else -> {
            btnBgColor = Color.Transparent
            contentColor = Color.Transparent
            iconContentColor = Color.Transparent
            btnBorderColor = Color.Transparent
        }
    }
    // Loading background plus gradient color, used only when state is Loading.
    val loadingColors = listOf(btnPlatte.secButtonLoadingBg, btnPlatte.secButtonLoadingGradient)
    // Same modifier order as the primary button: the border is optional and follows enabled, the
    // click area covers the whole box, and clicks are accepted in every state except Disabled and
    // Loading.
    Box(
        modifier = modifier
            .then(
                if (enabled)
                    Modifier.border(1.dp, btnBorderColor, RoundedCornerShape(Dimens.buttonBorderCorner))
                else Modifier
            )
            .then(
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = state != StatefulButtonState.Disabled && state != StatefulButtonState.Loading,
                        onClick = onClick
                    )
                    .clip(RoundedCornerShape(Dimens.buttonCorner))
            )
            .then(
                if (state == StatefulButtonState.Loading)
                    Modifier.background(loadingBrush(loadingColors))
                else Modifier.background(btnBgColor, RectangleShape)
            ),
        contentAlignment = Alignment.Center

    ) {
        // size is applied as equal padding on every side.
        Row(
            modifier = Modifier.padding(size),
            verticalAlignment = Alignment.CenterVertically
        ) {

            iconRes?.let {


                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = iconContentColor,
                )
                Spacer(modifier = Modifier.width(Dimens.iconSpacing))
            }



            // A null text composes nothing here; the Spacer after an icon is still kept.
            text?.let {
                Text(
                    text = it,
                    color = contentColor,
                    style = textStyle
                )

            }



            // Trailing content is placed last in the Row, after the icon and the text.
            trailing?.invoke(this)
        }

    }
}

/**
 * Tertiary variant. Its inner padding comes as PaddingValues under the parameter name shape, so
 * the sides can differ, and enabled defaults to true, so the border is drawn unless the caller
 * turns it off.
 */
@Composable
fun StatefulTertiaryButton(
    modifier: Modifier = Modifier,
    shape: PaddingValues = PaddingValues(Dimens.buttonPadding),
    state: StatefulButtonState = StatefulButtonState.Active,
    text: String? = null,
    textStyle: TextStyle = LocalBallyTypography.current.buttonLarge,
    @DrawableRes iconRes: Int? = null,
    enabled: Boolean = true,

    onClick: () -> Unit,
    trailing: (@Composable RowScope.() -> Unit)? = null
) {
    // The tertiary palette is read from the same composition local as the other two variants.
    val btnPlatte = LocalBallyColorsPalette.current.buttonPalettes.tertiary
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()

    val btnBgColor: Color
    val contentColor: Color
    val iconContentColor: Color
    val btnBorderColor: Color
    // Same state-to-color mapping as the other variants, using the tert-prefixed palette entries.
    when (state) {
        StatefulButtonState.Active -> if (isPressed.not()) {
            btnBgColor = btnPlatte.tertButtonActiveBg
            contentColor = btnPlatte.tertButtonActiveText
            iconContentColor = btnPlatte.tertButtonActiveIcon
            btnBorderColor = btnPlatte.tertButtonActiveBorder
        } else {
            btnBgColor = btnPlatte.tertButtonPressedBg
            contentColor = btnPlatte.tertButtonPressedText
            iconContentColor = btnPlatte.tertButtonPressedIcon
            btnBorderColor = btnPlatte.tertButtonPressedBorder
        }

        StatefulButtonState.Loading -> {
            btnBgColor = btnPlatte.tertButtonLoadingBg
            contentColor = btnPlatte.tertButtonLoadingText
            iconContentColor = btnPlatte.tertButtonLoadingIcon
            btnBorderColor = btnPlatte.tertButtonLoadingBorder
        }

        StatefulButtonState.Disabled -> {
            btnBgColor = btnPlatte.tertButtonDisabledBg
            contentColor = btnPlatte.tertButtonDisabledText
            iconContentColor = btnPlatte.tertButtonDisabledIcon
            btnBorderColor = btnPlatte.tertButtonDisabledBorder
        }

        else -> {
            btnBgColor = Color.Transparent
            contentColor = Color.Transparent
            iconContentColor = Color.Transparent
            btnBorderColor = Color.Transparent
        }
    }
    // Loading background plus gradient color, passed to loadingBrush only in the Loading state.
    val loadingColors = listOf(btnPlatte.tertButtonLoadingBg, btnPlatte.tertButtonLoadingGradient)
    // Modifier chain identical to the other variants; the only tertiary difference is the enabled
    // default, which makes the border appear by default.
    Box(
        modifier = modifier
            .then(
                if (enabled)
                    Modifier.border(1.dp, btnBorderColor, RoundedCornerShape(Dimens.buttonBorderCorner))
                else Modifier
            )
            .then(
                Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        enabled = state != StatefulButtonState.Disabled && state != StatefulButtonState.Loading,
                        onClick = onClick
                    )
                    .clip(RoundedCornerShape(Dimens.buttonCorner))
            )
            .then(
                if (state == StatefulButtonState.Loading)
                    Modifier.background(loadingBrush(loadingColors))
                else Modifier.background(btnBgColor, RectangleShape)
            ),
        contentAlignment = Alignment.Center

    ) {
        // Because shape is PaddingValues, PaddingValues(horizontal = 16.dp, vertical = 8.dp)
        // yields an inset that is wider than it is tall; the default uses Dimens.buttonPadding on
        // all sides.
        Row(
            modifier = Modifier.padding(shape),
            verticalAlignment = Alignment.CenterVertically
        ) {

            iconRes?.let {


                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = null,
                    tint = iconContentColor,
                )
                Spacer(modifier = Modifier.width(Dimens.iconSpacing))
            }



            // Text is drawn with the state's content color; in an unnamed state it is transparent
            // but still sizes the Row.
            text?.let {
                Text(
                    text = it,
                    color = contentColor,
                    style = textStyle
                )

            }



            // Trailing content receives the Row's scope and comes after the icon and the text.
            trailing?.invoke(this)
        }

    }
}
