/*
 * Draws a full-screen loading screen from a VerticalSwitchLoadingData value while its isLoading
 * flag is true, inside BallyTheme so the palette and typography locals resolve. A vertically
 * centred column stacks the logo, an upper-cased loading title, the vertical's name, an optional
 * message and animated dots. A remembered flag is set while the screen shows and cleared once
 * loading ends. When not loading, nothing is drawn.
 */
package com.pritebex.ballysports.designsystem.component.loading

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import app.analytics.VerticalSwitchLoadingData
import com.pritebex.ballysports.designsystem.R
import com.pritebex.ballysports.designsystem.component.animations.LoadingDots
import com.pritebex.ballysports.designsystem.theme.BallyTheme
import com.pritebex.ballysports.designsystem.theme.LocalBallyColorsPalette
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.fullstory.compose.fsUnmask
import dimens.Dimens
import androidx.compose.ui.semantics.testTagsAsResourceId

@OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
@Composable
fun PritebexLoadingView(loadingData: VerticalSwitchLoadingData) {
    // remember keeps this flag across recompositions at this call site, so it records whether an
    // earlier composition showed the screen.
    val isLoading = remember { mutableStateOf(false) }
    // Anything other than true, including null, falls to the else branch and draws nothing.
    if (loadingData.isLoading == true) {
        isLoading.value = true
        BallyTheme {
            // The same colour fills the background and colours the title text, so the title
            // appears cut out of its white box.
            val background = Color(LocalBallyColorsPalette.current.creativePalettes.creativePrimaryPalettes.creativePrimaryBg01.toULong())
            val verticalTitle = loadingData.verticalName
            // The message is resolved even when shouldShowSecondText hides it; isNearlyFinished
            // selects the "hang on" text.
            val loadingMsg = if (loadingData.isNearlyFinished) {
                stringResource(id = R.string.splashscreen_hang_on)
            } else {
                stringResource(id = R.string.vertical_tab_loading_description)
            }
            // uppercase() with no argument uses the invariant locale, not the device locale.
            val loadingTitle = stringResource(id = R.string.loading).uppercase()
            Column(
                modifier = Modifier
                    .fsUnmask()
                    .fillMaxSize()
                    .background(background, shape = RectangleShape)
                    .padding(horizontal = Dimens.horizontalPadding)
                    .semantics {
                        // This exposes the testTag values below as resource ids to UI-automation
                        // tools that find elements by id.
                        testTagsAsResourceId = true
                    }
                    .testTag("SplashScreen_screen"),
                verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    modifier = Modifier
                        .testTag("SplashScreen_pritebexLogo_image"),
                    painter = painterResource(R.drawable.bs_dr_wordmark_secondary_lockup),
                    contentDescription = "Contoso's Logo"
                )
                if (loadingTitle.isNotEmpty()) {
                    Text(
                        modifier = Modifier
                            .background(Color.White, shape = RectangleShape)
                            .padding(Dimens.titlePadding),
                        text = loadingTitle,
                        style = LocalBallyTypography.current.modalTitle,
                        color = background
                    )
                }
                // spacedBy already puts itemSpacing on both sides of this spacer, so the gap
                // between the title and the next shown child is three itemSpacing.
                Spacer(modifier = Modifier.height(Dimens.itemSpacing))
                if (verticalTitle != null) {
                    // capitalize upper-cases only the first character with the current locale, for
                    // example "live games" becomes "Live games".
                    Text(
                        text = verticalTitle.capitalize(Locale.current),
                        style = LocalBallyTypography.current.contentTitle,
                        color = Color.White
                    )
                }
                if (loadingData.shouldShowSecondText) {
                    Text(
                        modifier = Modifier
                            .padding(Dimens.messagePadding),
                        text = loadingMsg,
                        style = LocalBallyTypography.current.body,
                        color = Color.White
                    )
                }
                LoadingDots(color = Color.White)
            }
        }
    } else {
        // The flag is written only if it was set, so a screen that never showed causes no state
        // write.
        if (isLoading.value) {
            isLoading.value = false
        }
    }
}
