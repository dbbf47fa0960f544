/*
 * Captures a screen state and its action handlers so the pair can be passed as a composable
 * lambda. Invoking it renders BallyBucksScreen with exactly those captured values.
 */
package com.pritebex.ballysports.promotion.presentation.promotions.rewards

import androidx.compose.runtime.Composable
import app.promotion5.BallyBucksScreenInput
import app.promotion5.PromotionHomeUIState

private class BallyBucksScreenComposable(private val screenState: PromotionHomeUIState, private val actions: BallyBucksScreenInput) : @Composable () -> Unit {
    @Composable override fun invoke() {
        BallyBucksScreen(screenState, actions)
    }
}
