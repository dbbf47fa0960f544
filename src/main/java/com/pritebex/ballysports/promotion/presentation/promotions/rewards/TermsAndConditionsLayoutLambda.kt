package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.promotion5.LoyaltyFooterData

/**
 * Passes the captured terms and String click handler to TermsAndConditionsLayout; p1 and p2 are
 * unused.
 */
internal class TermsAndConditionsLayoutLambda(
    private val terms: LoyaltyFooterData,
    private val onTermsClick: Function1<String, Unit>,
) : Function2<Composer?, Int, Unit> {
    @Composable
    override operator fun invoke(p1: Composer?, p2: Int) {
        TermsAndConditionsLayout(terms, onTermsClick)
    }

}
