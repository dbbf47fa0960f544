package com.pritebex.jalvedor.presentation.views

import androidx.compose.runtime.Composable

/**
 * Wrapper class for OddsChangeOptionsErrorView content.
 */
internal class OddsChangeOptionsErrorViewContent(
    private val allowAnyChange: Boolean,
    private val allowLowerOdds: Boolean,
    private val allowHigherOdds: Boolean,
    private val optionItem: @Composable (Boolean) -> Unit,
    private val actionContent: @Composable () -> Unit
) {
    @Composable
    operator fun invoke() {
        // The constructor lists lower before higher odds. Named arguments keep each flag mapped to
        // the right parameter.
        OddsChangeOptionsErrorView(
            allowAnyChange = allowAnyChange,
            allowHigherOdds = allowHigherOdds,
            allowLowerOdds = allowLowerOdds,
            optionItem = optionItem,
            actionContent = actionContent
        )
    }
}
