/*
 * Composable function object that keeps footer data and a URL callback, and renders
 * TermsAndConditionsLayout with them each time it is invoked.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.promotion5.LoyaltyFooterData

internal class TermsAndConditionsLayoutLambda(
    private val terms: LoyaltyFooterData,
    private val onTermsClick: Function1<String, Unit>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        TermsAndConditionsLayout(terms, onTermsClick)
    }

}
