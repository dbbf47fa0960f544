/*
 * Renders the inner content of a marquee button, choosing one of three layouts from the suspended
 * flag and the size. A suspended button shows a lock icon, with a suspended title beside it unless
 * the size is condensed. An active button shows the label in a column, plus one caption line for
 * non-condensed sizes. Text styles and colours come from the theme composition locals, except in
 * inspection mode, where fixed preview values replace them. Icons and captions use
 * style.marqueeContentColor, while the label colour is picked from the button palettes by the
 * style's ordinal.
 */
package com.pritebex.ballysports.uicomponents.compose.components.marquee

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.designsystem.theme.LocalColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalTypography
import com.pritebex.ballysports.models.enums.marquee.MarqueeSize
import com.pritebex.ballysports.models.enums.marquee.MarqueeStyle
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.TextDefault
import dimens.Dimensions
import preview.previewAlternateButtonTextColor
import preview.previewButtonTextStyle
import preview.previewPrimaryButtonTextColor

@Composable
internal fun MarqueeButtonContent(
    size: MarqueeSize,
    style: MarqueeStyle,
    label: String,
    quantity: String,
    suspended: Boolean,
    showIcon: Boolean
) {
    // The suspended check runs before any size or showIcon logic, so a suspended button never
    // shows its label or quantity.
    if (suspended) {
        when (size) {
            // Condensed size gets only the smaller lock icon, centred in a Box, with no text
            // beside it.
            MarqueeSize.CONDENSED -> {
                Box(contentAlignment = Alignment.Center) {
                    Icon(
                        modifier = Modifier.size(Dimensions.condensedIconSize),
                        painter = painterResource(id = R.drawable.ic_lock),
                        contentDescription = "Suspended pre-pack icon",
                        tint = style.marqueeContentColor
                    )
                }
            }
            else -> {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        modifier = Modifier.size(Dimensions.iconSize),
                        painter = painterResource(id = R.drawable.ic_lock),
                        contentDescription = "Suspended pre-pack icon",
                        tint = style.marqueeContentColor
                    )
                    // The spacer separates the lock icon from the suspended title in the row.
                    Spacer(modifier = Modifier.size(Dimensions.iconSpacing))
                    val text = stringResource(R.string.button_suspended_pre_pack_title)
                    val typographyStyle = LocalTypography.current.buttonSmall
                    // Previews fall back to a fixed text style
                    val textStyle = if (LocalInspectionMode.current) previewButtonTextStyle else typographyStyle
                    TextDefault(
                        text = text,
                        style = textStyle.copy(color = style.marqueeContentColor)
                    )
                }
            }
        }
    } else {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            val typographyStyle = LocalTypography.current.buttonSmall
            val labelStyle = if (LocalInspectionMode.current) previewButtonTextStyle else typographyStyle
            val colors = LocalColorsPalette.current.buttonPalettes
            // Styles 0 and 1 share the primary text colour
            val labelColor = when (style.ordinal) {
                // Matching on ordinal ties the colour to the declaration order of MarqueeStyle.
                // The first two constants get the primary active text colour and the third gets
                // the secondary one. Any further constant throws NoWhenBranchMatchedException
                // during composition.
                0, 1 -> if (LocalInspectionMode.current) previewPrimaryButtonTextColor else colors.primary.primButtonActiveText
                2 -> if (LocalInspectionMode.current) previewAlternateButtonTextColor else colors.secondary.secButtonActiveText
                else -> throw NoWhenBranchMatchedException()
            }
            // The label is capped at one line, while the view-details caption beside the arrow has
            // no line limit.
            TextDefault(
                text = label,
                maxLines = 1,
                style = labelStyle.copy(color = labelColor)
            )
            // Condensed buttons show only the label. Other sizes add one caption line, and
            // quantity is read only on the branch where showIcon is false.
            if (size != MarqueeSize.CONDENSED) {
                if (showIcon) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // With a null content description, accessibility services treat the arrow
                        // as decorative, leaving the caption text to carry the meaning.
                        Image(
                            painter = painterResource(id = R.drawable.ic_arrow),
                            contentDescription = null
                        )
                        TextDefault(
                            text = stringResource(R.string.cta_view_details),
                            style = ComposeTextStyles.caption.copy(color = style.marqueeContentColor)
                        )
                    }
                } else {
                    // quantity is passed as the format argument of a plain string resource. For
                    // example, "3" fills the placeholder as given, and no plural rule is applied
                    // here.
                    TextDefault(
                        text = stringResource(R.string.bets_with_plural, quantity),
                        maxLines = 1,
                        style = ComposeTextStyles.caption.copy(color = style.marqueeContentColor)
                    )
                }
            }
        }
    }
}
