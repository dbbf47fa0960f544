/*
 * Re-enters RewardOptInLayout with a fixed set of captured arguments, using the calling form that
 * takes a Composer and an Int.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.locale3.LocaleInfo
import app.promotion5.LoyaltyFooterData
import app.promotion5.PresentationOptInCheckBoxContent

internal class RewardOptInLayoutRetryLambda(
    private val reward: LocaleInfo?,
    private val imageUrl: String?,
    private val terms: LoyaltyFooterData,
    private val onLoginClick: Function0<Unit>,
    private val onSignUpClick: Function0<Unit>,
    private val onLaterClick: Function0<Unit>,
    private val loggedIn: Boolean,
    private val onTermsClick: Function1<String, Unit>,
    private val termsState: PresentationOptInCheckBoxContent,
) : Function2<Composer?, Int, Unit> {
    /**
     * Both p1 and p2 are ignored. Each call forwards the nine captured values by name to
     * RewardOptInLayout, so only a new instance can change what is drawn and argument order in the
     * call does not matter.
     */
    @Composable
    override operator fun invoke(p1: Composer?, p2: Int) {
        RewardOptInLayout(
            reward = reward,
            imageUrl = imageUrl,
            terms = terms,
            onLoginClick = onLoginClick,
            onSignUpClick = onSignUpClick,
            onLaterClick = onLaterClick,
            loggedIn = loggedIn,
            onTermsClick = onTermsClick,
            termsState = termsState,
        )
    }

}
