/*
 * Compose buttons that turn simple arguments into calls to BaseButton or BaseLoadingButton, each
 * handing over a content lambda that draws an image, text or both. The BaseButton wrappers clip
 * the caller's modifier to the chosen shape, convert the Float strokeWidth to dp and use
 * ButtonDefaults.ContentPadding. SportsbookSettingsButton is a preset TextWithImageButton. The
 * only cached state is TextButton's remembered text style.
 */
package com.pritebex.ballysports.uicomponents.compose.components.buttons

import androidx.compose.ui.graphics.Shape
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseButton
import com.pritebex.ballysports.uicomponents.compose.components.base.BaseLoadingButton
import com.pritebex.ballysports.uicomponents.enums.ButtonAnimationType
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import java.util.Locale
import androidx.compose.material.ButtonDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dimens.Dimens
import theme.AppColors
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

/**
 * Shows one drawable resource as the button face; with a null tint the image keeps its own colours
 * whether enabled or not.
 */
@Composable
fun ImageButton(
    idRes: Int,
    contentDescId: Int,
    modifier: Modifier = Modifier,
    strokeWidth: Float = 1f,
    contentColor: Color = AppColors.buttonContent,
    backgroundColor: Color = Color.White,
    tint: Color? = null,
    shape: Shape = CircleShape,
    hasBorder: Boolean = true,
    hasRipple: Boolean = true,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    // A disabled button draws its icon in the disabled colour instead of the tint.
    val colorFilter = tint?.let { ColorFilter.tint(if (isEnabled) it else AppColors.disabledIcon) }
    // Arguments are positional, so their order must follow BaseButton's parameter list; the
    // caller's modifier is clipped to shape before BaseButton receives it.
    BaseButton(
        modifier.clip(shape),
        strokeWidth.dp,
        contentColor,
        backgroundColor,
        ButtonDefaults.ContentPadding,
        hasBorder,
        hasRipple,
        false,
        onClick,
        isEnabled
    ) {
        // Both ids are resolved through resources, so contentDescId must name a string resource
        // and idRes a drawable.
        Image(
            painter = painterResource(idRes),
            contentDescription = stringResource(contentDescId),
            colorFilter = colorFilter
        )
    }
}

/**
 * The opt-in is required because testTagsAsResourceId is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun SportsbookSettingsButton(onClick: () -> Unit) {
    // The Box only adds vertical spacing above and below the full-width button.
    Box(modifier = Modifier.padding(vertical = AppSpacing.medium)) {
        // The same string resource serves as both the label and the icon description, and
        // Locale.ROOT keeps the upper-casing independent of the device language.
        TextWithImageButton(
            text = stringResource(2131953019).uppercase(Locale.ROOT),
            idRes = 2131231505,
            contentDescId = 2131953019,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppSpacing.buttonHeight)
                .padding(start = AppSpacing.medium, end = AppSpacing.medium)
                .semantics { testTagsAsResourceId = true }
                .testTag("Sportsbook_settings_button"),
            hasBorder = false,
            onClick = onClick
        )
    }
}

/**
 * Draws text inside BaseButton; isEnabled goes both to BaseButton and to TextButtonContent.
 */
@Composable
fun TextButton(
    text: String,
    modifier: Modifier = Modifier,
    strokeWidth: Float = 1f,
    contentColor: Color = AppColors.buttonContent,
    backgroundColor: Color = Color.White,
    shape: Shape = RoundedCornerShape(Dimens.medium),
    textStyle: TextStyle = ComposeTextStyles.buttonText,
    textModifier: Modifier = Modifier,
    isSelected: Boolean = false,
    hasBorder: Boolean = true,
    hasRipple: Boolean = true,
    isEnabled: Boolean = true,
    shrinkOnLowDensity: Boolean = false,
    onClick: () -> Unit
) {
    // Density is read from the Android display metrics rather than Compose's LocalDensity.
    val densityDpi = LocalContext.current.resources.displayMetrics.densityDpi
    // Cached per densityDpi, textStyle and shrinkOnLowDensity value, so the scaling runs once per
    // combination rather than on every recomposition.
    val textStyleState = remember(densityDpi, textStyle, shrinkOnLowDensity) {
        // Example: a 16sp style on a 320 dpi screen becomes 15.2sp, while on a 420 dpi screen it
        // stays 16sp.
        if (shrinkOnLowDensity) {
            // Screens of 340 dpi or less get a 5% smaller font.
            val fontSize = if (densityDpi <= 340) textStyle.fontSize * 0.95f else textStyle.fontSize
            textStyle.copy(fontSize = fontSize)
        } else {
            textStyle
        }
    }
    // Unlike TextWithImageButton, this call passes isEnabled as the last argument, so the disabled
    // state reaches the button itself.
    BaseButton(
        modifier.clip(shape),
        strokeWidth.dp,
        contentColor,
        backgroundColor,
        ButtonDefaults.ContentPadding,
        hasBorder,
        hasRipple,
        false,
        onClick,
        isEnabled
    ) {
        TextButtonContent(
            isSelected = isSelected,
            text = text,
            textModifier = textModifier,
            isEnabled = isEnabled,
            textStyle = textStyleState
        )
    }
}

/**
 * Delegates to BaseLoadingButton, which takes a gradient colour list and an animation type instead
 * of a shape or border; isLoading has no default and must always be supplied.
 */
@Composable
fun TextLoadingButton(
    modifier: Modifier = Modifier,
    colors: List<Color> = AppColors.loadingGradient,
    backgroundColor: Color = AppColors.loadingBackground,
    animationType: ButtonAnimationType = ButtonAnimationType.SLANT_45DEG,
    isLoading: Boolean,
    text: String,
    textModifier: Modifier = Modifier,
    textStyle: TextStyle = ComposeTextStyles.loadingButtonText,
    onClick: () -> Unit
) {
    BaseLoadingButton(
        modifier,
        colors,
        backgroundColor,
        isLoading,
        animationType = animationType,
        onClick = onClick
    ) {
        // BasicText takes its whole look from textStyle, without Material theme text defaults.
        BasicText(text = text, modifier = textModifier, style = textStyle)
    }
}

/**
 * Puts an icon of iconSize next to text inside BaseButton; it has no isEnabled parameter.
 */
@Composable
fun TextWithImageButton(
    text: String,
    idRes: Int,
    contentDescId: Int,
    modifier: Modifier = Modifier,
    strokeWidth: Float = 1f,
    contentColor: Color = AppColors.buttonContent,
    backgroundColor: Color = Color.White,
    tint: Color? = null,
    iconModifier: Modifier = Modifier,
    shape: Shape = CircleShape,
    textStyle: TextStyle = ComposeTextStyles.buttonText,
    textModifier: Modifier = Modifier,
    isSelected: Boolean = false,
    hasBorder: Boolean = true,
    hasRipple: Boolean = true,
    iconSize: Dp = AppSpacing.l,
    onClick: () -> Unit
) {
    // Here the tint is applied as given, with no disabled-colour swap as in ImageButton.
    val colorFilter = tint?.let { ColorFilter.tint(it) }
    // No enabled argument follows onClick, so BaseButton's own default for it applies.
    BaseButton(
        modifier.clip(shape),
        strokeWidth.dp,
        contentColor,
        backgroundColor,
        ButtonDefaults.ContentPadding,
        hasBorder,
        hasRipple,
        false,
        onClick
    ) {
        // All icon and text settings go straight through to TextWithImageButtonContent, which lays
        // them out.
        TextWithImageButtonContent(
            iconSize = iconSize,
            idRes = idRes,
            contentDescId = contentDescId,
            iconModifier = iconModifier,
            colorFilter = colorFilter,
            isSelected = isSelected,
            text = text,
            textModifier = textModifier,
            textStyle = textStyle
        )
    }
}
