/*
 * Draws two variants of a dismissible promotional banner that invites the user to switch to a beta
 * version: one outlined with a rounded border, and one filled with a fixed height. Both read
 * colours and typography from the app's composition locals. Each value passes through
 * colorOrPreview or styleOrPreview with a static default from the defaults package. Each variant
 * puts a bottom-end image under a row of text, and the row is drawn last so it sits on top. The
 * caller owns both callbacks: onSwitch fires from the link or button and onDismiss from the close
 * icon, and neither function keeps any state of its own.
 */
package com.pritebex.ballysports.uicomponents.compose.views.banner

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.pritebex.ballysports.designsystem.theme.LocalAppColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalAppTypography
import com.pritebex.ballysports.designsystem.theme.action
import com.pritebex.ballysports.designsystem.theme.title
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.AppText
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.ColouredButton
import com.pritebex.ballysports.uicomponents.compose.utils.appClickable
import com.fullstory.compose.fsUnmask
import defaults.ActionTextStyles
import defaults.BespokeColors
import defaults.ButtonColors
import defaults.KambiColors
import defaults.TextStyles
import dimens.Dimens
import preview.colorOrPreview
import preview.styleOrPreview

/**
 * Outlined variant. The outer Box takes its height from its content. The text column's weight
 * gives it whatever width remains after the close icon and the largePadding gap, so long strings
 * wrap instead of pushing the icon off screen.
 */
@Composable
fun BetaSwitcherBespokeBanner(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onSwitch: () -> Unit,
) {
    // Read once per composition; the palette supplies the border, text and link colours used
    // below.
    val colors = LocalAppColorsPalette.current
    val typography = LocalAppTypography.current

    // The same spacing sets four things: the border's corner radius, the image's end inset, the
    // gap between the text column and the icon, and the link's top padding. Changing it moves all
    // four together.
    val largePadding = Dimens.spacingLarge

    // Outlined container
    Box(
        modifier = modifier
            .fillMaxWidth()
            .fsUnmask()
            .border(
                BorderStroke(1.dp, colors.main.border.colorOrPreview(BespokeColors.border)),
                RoundedCornerShape(largePadding)
            ),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Image section
        Box(modifier = Modifier.padding(end = largePadding)) {
            // Drawn before the Row, so the text and icon paint over it. It is fixed at 90dp wide
            // and inset from the end by largePadding, so it settles in the bottom-end corner of
            // the bordered box.
            Image(
                painter = painterResource(id = R.drawable.bespoke_beta_switcher_banner_image),
                contentDescription = "Promotion image",
                modifier = Modifier.width(90.dp)
            )
        }

        // Row with the texts and the dismiss icon
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(Dimens.contentPadding),
            horizontalArrangement = Arrangement.spacedBy(largePadding)
        ) {
            // Column for Title, Message, and URL
            Column(modifier = Modifier.weight(1f)) {
                // Title
                AppText(
                    text = stringResource(R.string.beta_switcher_bespoke_banner_title),
                    style = typography.title.styleOrPreview(TextStyles.title),
                    color = colors.main.text.colorOrPreview(BespokeColors.text),
                    textAlign = TextAlign.Start
                )

                // Message
                AppText(
                    modifier = Modifier.padding(top = Dimens.spacingSmall),
                    text = stringResource(R.string.beta_switcher_bespoke_banner_message),
                    style = typography.body.styleOrPreview(TextStyles.body),
                    color = colors.main.text.colorOrPreview(BespokeColors.text),
                    textAlign = TextAlign.Start
                )

                // URL
                AppText(
                    modifier = Modifier
                        .padding(top = largePadding)
                        .appClickable(onSwitch),
                    text = stringResource(R.string.beta_switcher_bespoke_banner_url),
                    style = typography.action.styleOrPreview(ActionTextStyles.action),
                    color = colors.main.link.colorOrPreview(BespokeColors.link)
                )
            }

            // Dismiss Icon
            Icon(
                painter = painterResource(id = R.drawable.icon_close),
                contentDescription = "Dismiss icon",
                modifier = Modifier.appClickable(onDismiss),
                tint = Color.Unspecified
            )
        }
    }
}

/**
 * Filled variant. Unlike the outlined one, the container has a fixed height of Dimens.bannerHeight
 * and a rectangular background. The switch action is a button rather than a text link, and the
 * close icon is tinted with the theme's onBackground colour. The Row fills the whole box and uses
 * SpaceBetween, so the text column sits at the start and the icon at the end.
 */
@Composable
fun BetaSwitcherKambiBanner(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    onSwitch: () -> Unit,
) {
    // The palette supplies the background, divider, onBackground and button colours for this
    // variant.
    val colors = LocalAppColorsPalette.current
    val typography = LocalAppTypography.current

    // Filled container
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.bannerHeight)
            .background(colors.main.background.colorOrPreview(KambiColors.background), RectangleShape)
            .fsUnmask(),
        contentAlignment = Alignment.BottomEnd
    ) {
        // Image section
        Image(
            painter = painterResource(id = R.drawable.kambi_beta_switcher_banner_image),
            contentDescription = "Promotion image"
        )

        // Aligned bottom-end like the image and drawn after it, so the full-width divider lies
        // along the banner's bottom edge, over the image.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = colors.main.divider.colorOrPreview(KambiColors.divider)
        )

        // Row with the texts, the switch button and the dismiss icon
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimens.contentPadding),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Column for Title, Message, and URL
            Column(modifier = Modifier.fillMaxHeight()) {
                // Title
                AppText(
                    modifier = Modifier.width(Dimens.textBlockWidth),
                    text = stringResource(R.string.beta_switcher_kambi_banner_title),
                    style = typography.title.styleOrPreview(TextStyles.title),
                    color = colors.main.onBackground.colorOrPreview(KambiColors.content),
                    textAlign = TextAlign.Start
                )

                // Message
                AppText(
                    modifier = Modifier
                        .width(Dimens.textBlockWidth)
                        .padding(top = Dimens.spacingSmall),
                    text = stringResource(R.string.beta_switcher_kambi_banner_message_new),
                    style = typography.body.styleOrPreview(TextStyles.body),
                    color = colors.main.onBackground.colorOrPreview(KambiColors.content),
                    textAlign = TextAlign.Start
                )

                // URL, shown as a button at the bottom of the remaining space
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    // Theme action style used as the button's text style outside inspection mode.
                    val buttonTextStyle = typography.action.copy(color = colors.button.primary.content)
                    // Sits in the Box whose weight claims the column's leftover height after the
                    // title and message. This keeps the button pinned to the bottom padding
                    // whatever the text length. Its width reuses Dimens.bannerHeight, and its
                    // height is passed as the plain number 38 rather than a Dp.
                    ColouredButton(
                        modifier = Modifier.width(Dimens.bannerHeight),
                        text = stringResource(R.string.beta_switcher_kambi_banner_url),
                        // Previews use the static style; the text colour is always the static button colour
                        textStyle = (if (LocalInspectionMode.current) ActionTextStyles.action else buttonTextStyle)
                            .copy(color = ButtonColors.content),
                        height = 38,
                        contentPadding = PaddingValues(10.dp),
                        onClick = onSwitch
                    )
                }
            }

            // Dismiss Icon
            Icon(
                painter = painterResource(id = R.drawable.icon_close),
                contentDescription = "Dismiss icon",
                modifier = Modifier.appClickable(onDismiss),
                tint = colors.main.onBackground.colorOrPreview(KambiColors.content)
            )
        }
    }
}
