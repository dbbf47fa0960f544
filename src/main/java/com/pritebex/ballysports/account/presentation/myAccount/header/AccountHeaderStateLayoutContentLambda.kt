/*
 * Draws the header body: a full-width Box with a vertical gradient taken from the palette, the
 * ball logo, then the logged-in or logged-out details chosen by the UI state. It is the content
 * composed inside the Surface from AccountHeaderStateLayoutBodyLambda.
 */
package com.pritebex.ballysports.account.presentation.myAccount.header

import app.account.LoggedIn
import app.account.LoggedOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import app.palette2.ExceptionPalettes
import com.pritebex.ballysports.R
import app.account.AccountUiState
import app.account.HeaderInput

@Composable
internal fun AccountHeaderStateLayoutContentLambda(
    modifier: Modifier,
    palette: ExceptionPalettes,
    uiState: AccountUiState,
    headerInput: HeaderInput,
    onDepositButton: (String) -> Unit,
    onLogin: () -> Unit
): @Composable () -> Unit =
    {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .background(Brush.verticalGradient(palette.globalMenuProfileBoxBgException))
        ) {
            // Tint the logo only when the palette defines a colour for it
            val colorFilter = if (palette.globalMenuProfileBoxBgLogoException != Color.Unspecified)
                ColorFilter.tint(palette.globalMenuProfileBoxBgLogoException)
            else null
            // The null contentDescription marks the logo as decorative to accessibility services,
            // and a null colorFilter leaves the drawable in its own colours.
            Image(painter = painterResource(R.drawable.agm_ic_ball_logo), null, colorFilter = colorFilter)
            // Any state that is not LoggedIn is cast to LoggedOut, so those must be the only two
            // states that reach here or the cast throws. The deposit and login callbacks go only
            // to the logged-in branch.
            when (uiState) {
                is LoggedIn -> UserDetailsLayout(
                    modifier,
                    headerInput,
                    uiState,
                    onDepositButton,
                    onLogin
                )

                else -> LoggedOutUserDetailsLayout(modifier, uiState as LoggedOut, headerInput)
            }
        }
    }
