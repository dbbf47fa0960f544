package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable
import com.pritebex.jalvedor.presentation.enums.JalvedorOddsChangeToggles

/**
 * Wrapper class for OddsChangeOptionsErrorView content.
 */
internal class OddsChangeOptionsErrorViewContent(
    private val allowAnyChange: Boolean,
    private val allowLowerOdds: Boolean,
    private val allowHigherOdds: Boolean,
    private val optionItem: suspend (JalvedorOddsChangeToggles, Boolean) -> Unit,
    private val actionContent: (Int, Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        // The fields are the view's parameters in order (isActive, acceptAll, acceptHigher, onToggle,
        // onErrorClick).
        OddsChangeOptionsErrorView(allowAnyChange, allowLowerOdds, allowHigherOdds, optionItem, actionContent)
    }
}
