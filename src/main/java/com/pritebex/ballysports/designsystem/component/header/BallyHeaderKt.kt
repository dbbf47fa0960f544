/*
 * Draws the app's top header bar: a full-width Surface whose custom Layout places a logo-or-back
 * item at the start, a second one centered, and a group of account buttons at the end. BallyHeader
 * hands the same uiState and input to every child, so all three react to one state. HeaderButtons
 * picks the logged-in deposit and balance pair or the logged-out join, login and optional settings
 * set by testing whether uiState is LoggedInState. No click is handled here; each is forwarded to
 * a lambda on BallyHeaderInput. The Layout's measure step relies on exactly three children in a
 * fixed order.
 */
package com.pritebex.ballysports.designsystem.component.header

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.zIndex
import com.pritebex.ballysports.designsystem.R
import com.pritebex.ballysports.designsystem.component.button.StatefulPrimaryButton
import com.pritebex.ballysports.designsystem.component.button.StatefulTertiaryButton
import com.pritebex.ballysports.designsystem.component.images.UrlImage
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.designsystem.utils.clickableOnce
import com.pritebex.ballysports.designsystem.utils.drawColoredShadow
import com.fullstory.compose.fsUnmask
import dimens.Dimens
import app.header.BallyHeaderInput
import app.header.BaseHeaderState
import app.header.LoggedInState
import app.header.LoggedOutState
import textformat.formatLabel
import java.util.Locale

/**
 * Used only as both the horizontal and vertical padding of the settings button, not as a height.
 */
private val headerHeight = Dimens.iconButtonPadding

/**
 * The Surface is fixed at Dimens.appHeaderHeight and given zIndex 1 so it draws above overlapping
 * siblings and its gray shadow shows. rgIconRightResourceId is passed as the logo of both logo
 * items.
 */
@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun BallyHeader(
    modifier: Modifier,
    uiState: BaseHeaderState,
    input: BallyHeaderInput,
@DrawableRes rgIconRightResourceId: Int,
    showLoggedOutSettingsButton: Boolean
) {
    Surface(
        modifier = modifier.fillMaxWidth().height(
            Dimens.appHeaderHeight
        ).zIndex(1f).drawColoredShadow(Color.Gray).semantics {
            // Lets UI automation tools read the testTag values below as resource IDs.
            testTagsAsResourceId = true
        }.testTag(
            tag = "AppHeader_layout"
        ).fsUnmask(),
        color = LocalBallyColorsPalette.current.exceptionPalettes.globalMenuBgException
    ) {
        // Child order is significant: the measure lambda destructures measurables by position, and
        // check throws IllegalStateException if the count is not three.
        Layout(
            content = {
                BallyBetLogo(
                    logo = rgIconRightResourceId,
                    input = input,
                    uiState = uiState
                )
                BallyBetLogo(
                    logo = rgIconRightResourceId,
                    input = input,
                    uiState = uiState
                )
                HeaderButtons(
                    uiState,
                    input, showLoggedOutSettingsButton
                )
            }
        ) { measurables: List<Measurable>, constraints: Constraints ->
            check(measurables.size == 3)

            val layoutHeight: Int
            val placeables: List<Placeable>
            // Positions map to the content above: first BallyBetLogo, second BallyBetLogo, then
            // HeaderButtons.
            val (logoLeft, logoMiddle, buttonsRight) = measurables

            // Minimums are reset to 0 so that, if the incoming constraints are tight, no child is
            // forced to the full width and height; maximums still cap each child.
            val logoLeftPlaceable = logoLeft.measure(constraints.copy(minWidth = 0, minHeight = 0))
            val logoMiddlePlaceable = logoMiddle.measure(constraints.copy(minWidth = 0, minHeight = 0))
            val buttonsRightPlaceable = buttonsRight.measure(constraints.copy(minWidth = 0, minHeight = 0))

            val maxHeightWithoutLogo = maxOf(
                logoLeftPlaceable.height,
                buttonsRightPlaceable.height
            )

            // The bar's content height is the tallest of the three children, e.g. heights 40, 48
            // and 36 px give 48.
            layoutHeight = maxOf(
                logoMiddlePlaceable.height,
                maxHeightWithoutLogo
            )

            placeables = listOf(logoLeftPlaceable, logoMiddlePlaceable, buttonsRightPlaceable)
            // Set the size of the compose view tall enough to fit the tallest element
            layout(
                width = constraints.maxWidth,
                height = layoutHeight
            ) {
                // Left child at the start, middle child centered, buttons at the end; all vertically centered
                val leftX = 0
                // Vertical centering: with layoutHeight 48 and a 36 px child, y = 6; an odd gap
                // rounds down through integer division.
                val leftY = (layoutHeight - logoLeftPlaceable.height) / 2
                placeables[0].place(leftX, leftY)

                // Centered against the full width, independent of the side children: maxWidth 1080
                // and width 300 give x = 390.
                val midX = (constraints.maxWidth - logoMiddlePlaceable.width) / 2
                val midY = (layoutHeight - logoMiddlePlaceable.height) / 2
                placeables[1].place(midX, midY)

                // Flush with the right edge; the inset comes from HeaderButtons' own end padding.
                val rightX = constraints.maxWidth - buttonsRightPlaceable.width
                val rightY = (layoutHeight - buttonsRightPlaceable.height) / 2
                placeables[2].place(rightX, rightY)
            }
        }
    }
}

/**
 * Lays out the right-hand controls in a row with Dimens.itemSpacing between them; the optional
 * icon leads whenever rgIconUrl is non-null, in either login state.
 */
@Composable
internal fun HeaderButtons(
    uiState: BaseHeaderState,
    input: BallyHeaderInput,
    showLoggedOutSettingsButton: Boolean
) {
    Row(
        modifier = Modifier.padding(
            end = Dimens.edgePadding
        ),
        horizontalArrangement = Arrangement.spacedBy(
            space = Dimens.itemSpacing
        ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        uiState.rgIconUrl?.let {
            UrlImage(
                url = it,
                modifier = Modifier.size(
                    Dimens.logoSize
                ).clickable(
                    onClick = input.onRGIcon
                )
            )
        }

        // The smart cast here makes depositLabel, balance and bonusLabel readable without a cast.
        if (uiState is LoggedInState) {

            // Labels are uppercased with Locale.ROOT so the result does not depend on the device
            // locale; a null label stays null through the safe call.
            StatefulPrimaryButton(
                text = uiState.depositLabel?.uppercase(Locale.ROOT),
                modifier = Modifier.height(
                    Dimens.buttonHeight
                ).testTag(
                    tag = "AppHeader_deposit_button"
                ),
                onClick = input.onBalance,
                backgroundColor = LocalBallyColorsPalette.current.exceptionPalettes.headerPrimaryButtonBgException
            )
            // A null bonusLabel becomes an empty string, so the second text line is always laid
            // out.
            BalanceButton(
                text = uiState.balance,
                input = input,
                subText = uiState.bonusLabel.orEmpty()
            )
        } else {

            // Treats every state that is not LoggedInState as LoggedOutState; any other
            // BaseHeaderState subtype makes this cast throw ClassCastException.
            StatefulPrimaryButton(
                text = (uiState as LoggedOutState).joinLabel?.uppercase(Locale.ROOT),
                modifier = Modifier.height(
                    Dimens.buttonHeight
                ).testTag(
                    tag = "AppHeader_join_button"
                ),
                onClick = input.onRegister,
                backgroundColor = LocalBallyColorsPalette.current.exceptionPalettes.headerPrimaryButtonBgException
            )

            StatefulTertiaryButton(
                text = uiState.loginLabel?.uppercase(
                    Locale.ROOT
                ),
                modifier = Modifier.height(
                    Dimens.buttonHeight
                ).testTag(
                    tag = "AppHeader_login_button"
                ),
                onClick = input.onLogin)

            // The settings button appears only for logged-out users and only when the caller asks
            // for it; it calls onMyAccount, the same action as the balance button.
            if (showLoggedOutSettingsButton) {
                SettingsButton(
                    loggedIn = false,
                    onClick = input.onMyAccount)
            }
        }
    }
}

/**
 * A square icon button sized to Dimens.buttonHeight; loggedIn only chooses which test tag it
 * carries.
 */
@Composable
private fun SettingsButton(loggedIn: Boolean, onClick: () -> Unit) {
    StatefulTertiaryButton(
        iconRes = 2131231465,
        modifier = Modifier.size(
            Dimens.buttonHeight
        ).testTag(
            tag = if (loggedIn) "AppHeader_loggedInMenu_button" else "AppHeader_loggedOutMenu_button"
        ),
        onClick = onClick, shape = PaddingValues(
            horizontal = headerHeight,
            vertical = headerHeight
        )
    )
}

/**
 * Wallet-icon button whose trailing slot stacks the balance above the bonus text; tapping it calls
 * input.onMyAccount.
 */
@Composable
private fun BalanceButton(
    text: String,
    input: BallyHeaderInput,
    subText: String
) {
    StatefulTertiaryButton(
        modifier = Modifier
            .height(
                Dimens.buttonHeight
            )
            .testTag(
                tag = "AppHeader_balance_button"
            ),
        iconRes = R.drawable.ic_wallet,
        onClick = input.onMyAccount,
        shape = PaddingValues(
            vertical = Dimens.buttonVerticalPadding,
            horizontal = Dimens.buttonHorizontalPadding
        ),
        trailing = {
            Column {
                Text(text = text)
                Text(text = subText)
            }
        }
    )
}

/**
 * Shows a back arrow with a label when uiState.backText is non-null, otherwise the logo image;
 * each branch wires a different input callback through clickableOnce.
 */
@Composable
internal fun BallyBetLogo(
    modifier: Modifier = Modifier,
    input: BallyHeaderInput,
    uiState: BaseHeaderState,
@DrawableRes logo: Int = R.drawable.ic_pritebex_logo
) {
    Row(
        modifier = modifier.testTag(
            tag = "AppHeader_pritebexLogo_image"
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Read before the branch so the back arrow's content description is resolved on every
        // composition.
        val backContentDescription = stringResource(id = 2131952417)
        if (uiState.backText != null) {
            // clickableOnce sits before padding, so the start padding is inside the tap area and
            // the arrow and label share one target.
            Row(
                modifier= Modifier
                    .clickableOnce(input.onBackPressed)
                    .testTag(
                        tag ="PritebexLogoHeader_back_button"
                    )
                    .padding(
                        start = Dimens.itemSpacing
                    ),
                horizontalArrangement = Arrangement.spacedBy(
                    space = Dimens.itemSpacing
                ), verticalAlignment = Alignment.CenterVertically

            ) {
                Icon(imageVector = Icons.AutoMirrored.Default.ArrowBack, modifier = Modifier.size(
                    Dimens.iconSize
                ), contentDescription = backContentDescription, tint = LocalBallyColorsPalette.current.exceptionPalettes.globalMenuCloseButtonTintException)
                // formatLabel is applied to backText; the text falls back to an empty string if it
                // reads null.
                Text(text = uiState.backText?.let{ formatLabel(it
                    ) } ?: "", color = LocalBallyColorsPalette.current.exceptionPalettes.globalMenuCloseButtonTintException,
                    style= LocalBallyTypography.current.bodySmall)
            }

        }else{
            // Only the height is fixed, so the width follows the drawable's aspect ratio; padding
            // precedes clickableOnce, so the start padding is not tappable, and the null
            // contentDescription makes accessibility services skip the image.
            Image(
                painter = painterResource(id =  logo ),
                contentDescription = null,
                modifier = Modifier.height(Dimens.logoSize).padding(
                    start = Dimens.edgePadding,
                ).clickableOnce(input.onLogo).testTag(
                    tag ="AppHeader_pritebexLogo_image"
                )
            )
        }
    }

}
