/*
 * Builds the reward opt-in screen as a composable function object whose captured values decide
 * what is drawn. It reads theme colours and typography, then fills a scrolling box with one
 * column. The column holds an image, a title, a description, one of two button areas chosen by
 * loggedIn, and the loyalty footer. onTermsClick is shared by the opt-in controls and the footer,
 * so both send URLs to one handler.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.pritebex.ballysports.designsystem.theme.LocalBallyTypography
import com.pritebex.ballysports.uicomponents.compose.components.images.BaseAsyncImage
import app.locale3.LocaleInfo
import app.promotion5.LoyaltyFooterData
import app.promotion5.PresentationOptInCheckBoxContent
import app.typography.AppSpacing
import com.pritebex.ballysports.R
import androidx.compose.ui.res.stringResource

/**
 * All fields are fixed at construction, so showing different data needs a new instance. A null
 * reward yields empty texts and is passed on as null to the child composables.
 */
internal class RewardOptInLayoutContentLambda(
    private val imageUrl: String?,
    private val reward: LocaleInfo?,
    private val loggedIn: Boolean,
    private val onLoginClick: Function0<Unit>,
    private val onTermsClick: Function1<String, Unit>,
    private val termsState: PresentationOptInCheckBoxContent,
    private val onSignUpClick: Function0<Unit>,
    private val onLaterClick: Function0<Unit>,
    private val terms: LoyaltyFooterData,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // The rewards tokens: terrain light background and primary/secondary texts.
        val colorPalette = LocalBallyColors.current.base
        val typography = LocalBallyTypography.current
        // fillMaxSize comes before verticalScroll, so the box first takes all available space and
        // then scrolls its content inside it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .background(
                    colorPalette.background,
                    RectangleShape
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = AppSpacing.large)
                    .padding(top = AppSpacing.medium),
            ) {
                // A null imageUrl becomes an empty string instead of null, and heightIn keeps the
                // image slot at least xLarge tall.
                BaseAsyncImage(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = AppSpacing.xLarge),
                    imageUrl = imageUrl.orEmpty(),
                    contentDescription = stringResource(R.string.start_earn_points),
                )
                // Header and description each fall back to empty text when either reward or the
                // field is null.
                DisplayText(
                    modifier = Modifier
                        .padding(top = AppSpacing.small),
                    text = reward?.header.orEmpty(),
                    style = typography.contentTitle,
                    color = colorPalette.textPrimary,
                )
                DisplayText(
                    modifier = Modifier
                        .padding(top = AppSpacing.xSmall),
                    text = reward?.description.orEmpty(),
                    style = typography.bodySmall,
                    color = colorPalette.textSecondary,
                )
                // Only the logged-in branch gets the checkbox state and the terms callback.
                if (loggedIn) {
                    // onLoginClick is what this branch runs as the opt-in action.
                    OptInButtonsContent(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AppSpacing.small),
                        appearance = reward,
                        onOptInClick = onLoginClick,
                        navigateToWeb = onTermsClick,
                        optInTerms = termsState,
                    )
                } else {
                    // These arguments are positional, so onSignUpClick and onLaterClick fill the
                    // second and third parameter slots. Swapping them swaps which callback each
                    // slot receives.
                    LoggedOutButtons(reward, onSignUpClick, onLaterClick)
                }
                // The footer is drawn in both states, and the unnamed null fills its third
                // parameter slot.
                LoyaltyFooterLayout(
                    modifier = Modifier
                        .padding(top = AppSpacing.small),
                    appearance = reward,
                    loyaltyFooter = terms,
                    null,
                    navigateToUrl = onTermsClick,
                )
            }
        }
    }

}
