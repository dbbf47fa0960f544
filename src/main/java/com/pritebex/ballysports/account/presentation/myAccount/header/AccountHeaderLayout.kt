/*
 * Draws the account header at the top of the My Account screen, either for a signed-out visitor or
 * for a signed-in user. The entry composable reads the palette, wraps everything in BallyTheme and
 * hands the state, input and callbacks to a builder that returns the body. The logged-out layout
 * shows a title, a message, and log-in and join buttons wired to HeaderInput. The logged-in layout
 * shows a tinted profile icon with the user's name, a balance item and a deposit button. Every
 * element carries a fixed test tag, so tests can find it whatever the labels say.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header

import app.account.AccountUiState
import app.account.HeaderInput
import app.account.LoggedIn
import app.account.LoggedOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.pritebex.ballysports.R
import com.pritebex.ballysports.account.presentation.myAccount.header.balance.UserBalanceItem
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.Text
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import com.fullstory.compose.fsMask
import app.typography.AppSpacing

@Composable
fun AccountHeaderStateLayout(
    modifier: Modifier = Modifier,
    input: HeaderInput,
    uiState: AccountUiState,
    onHyperLink: (ballyUrl: String) -> Unit,
    onBallyBucksClick: () -> Unit,
) {
    // This is read before BallyTheme is entered, so it holds the enclosing composition's palette
    // rather than any value BallyTheme provides.
    val exceptionPalettes = LocalBallyColorsPalette.current.exceptionPalettes
    BallyTheme {
        // The builder returns a composable lambda, and the trailing () invokes it at once inside
        // the BallyTheme scope. The uiState and input arguments go in the reverse of this
        // function's parameter order.
        AccountHeaderStateLayoutBodyLambda(
            modifier,
            exceptionPalettes,
            uiState,
            input,
            onHyperLink,
            onBallyBucksClick,
        )()
    }
}

@Composable
fun LoggedOutUserDetailsLayout(
    modifier: Modifier = Modifier,
    uiState: LoggedOut,
    input: HeaderInput,
) {
    val screenPadding = AppSpacing.screenPadding
    val headerTopPadding = AppSpacing.headerTopPadding
    val textSpacing = AppSpacing.textSpacing
    val exceptionPalettes = LocalBallyColorsPalette.current.exceptionPalettes
    // The two padding calls add up. With a screenPadding of 16.dp, the content is inset 16.dp on
    // the left, right and bottom, and by headerTopPadding on top.
    Column(
        modifier
            .fillMaxWidth()
            .padding(
                horizontal = screenPadding,
            )
            .padding(
                top = headerTopPadding,
                bottom = screenPadding
            )
            .testTag("MyAccount_LoggedOutHeader_layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .testTag("MyAccount_LoggedOutHeader_title_text"),
            text = uiState.headerLabel ?: "",
            color = exceptionPalettes.globalMenuAccountBaseSectionTextPrimaryException,
            style = LocalBallyTypography.current.contentTitle,
        )

        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = textSpacing)
                .testTag("MyAccount_LoggedOutHeader_message_text"),
            text = uiState.headerDescription ?: "",
            color = exceptionPalettes.globalMenuAccountBaseSectionTextSecondaryException,
            style = LocalBallyTypography.current.body,
        )
        // Both buttons take weight(1f), so they share the width left after the spacedBy gap
        // equally. In a 300.dp row with a 16.dp gap, each button gets 142.dp.
        Row(
            Modifier.padding(top = headerTopPadding),
            horizontalArrangement = Arrangement.spacedBy(screenPadding),
            verticalAlignment = Alignment.Top
        ) {
            // Clicks go straight to the HeaderInput lambdas. This layout keeps no click state of
            // its own.
            PritebexBorderedButton(
                Modifier.weight(1f).testTag("MyAccount_LoggedOutHeader_logIn_button"),
                text = uiState.loginButtonLabel ?: "",
                onClick = input.onLogin
            )
            PritebexColouredButton(
                Modifier.weight(1f).testTag("MyAccount_LoggedOutHeader_join_button"),
                text = uiState.joinButtonLabel ?: "",
                onClick = input.onJoin,
            )
        }
    }
}

@Composable
fun UserDetailsLayout(
    modifier: Modifier = Modifier,
    input: HeaderInput,
    accountUiState: LoggedIn,
    onHyperLink: (ballyUrl: String) -> Unit,
    onBallyBucksClick: () -> Unit,
) {
    val screenPadding = AppSpacing.screenPadding
    val textSpacing = AppSpacing.textSpacing
    val exceptionPalettes = LocalBallyColorsPalette.current.exceptionPalettes
    // The spacedBy(screenPadding) places the same gap between the name row, the balance item and
    // the deposit button, on top of the screenPadding inset on every side.
    Column(
        modifier
            .fillMaxWidth()
            .padding(screenPadding)
            .testTag("MyAccount_LoggedInHeader_layout"),
        verticalArrangement = Arrangement.spacedBy(screenPadding),
        horizontalAlignment = Alignment.Start
    ) {
        // The name Text below uses fsMask so the user's name is masked in FullStory session
        // capture. It starts from a fresh Modifier, so the caller's modifier applies only to the
        // layout.
        Row(
            horizontalArrangement = Arrangement.spacedBy(textSpacing),
            verticalAlignment = Alignment.Top
        ) {
            // SrcIn keeps the drawable's shape and paints it in the primary text colour. The null
            // contentDescription leaves the icon out of accessibility announcements.
            Image(
                modifier = Modifier,
                painter = painterResource(R.drawable.ic_profile_usa),
                colorFilter = ColorFilter.tint(
                    exceptionPalettes.globalMenuAccountBaseSectionTextPrimaryException,
                    BlendMode.SrcIn,
                ),
                contentDescription = null,
            )

            // The masked name text is built on its own Modifier
            Text(
                modifier = Modifier.fsMask().testTag("MyAccount_LoggedInHeader_name_text"),
                text = "${accountUiState.session.firstName} ${accountUiState.session.lastName}",
                color = exceptionPalettes.globalMenuAccountBaseSectionTextPrimaryException,
                style = LocalBallyTypography.current.contentTitle,
            )
        }
        // The callbacks are passed through unchanged, together with the balance and the full
        // logged-in state.
        UserBalanceItem(
            accountUiState.balance,
            onHyperLink,
            onBallyBucksClick,
            accountUiState
        )
        // The deposit label falls back to an empty string when null, as the labels in the
        // logged-out layout do.
        PritebexBorderedButton(
            Modifier.testTag("MyAccount_LoggedInHeader_deposit_button"),
            text = accountUiState.depositButtonLabel ?: "",
            onClick = input.onDepositButton
        )
    }
}
