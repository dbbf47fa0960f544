package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.Composable
import app.jurisdiction.JurisdictionSwitcherInput

/**
 * invoke lacks the operator modifier, so callers must write content.invoke(); plain content() call
 * syntax will not compile.
 */
class JurisdictionSwitcherLayoutContent(
    private val selectedJurisdiction: String,
    private val jurisdictions: List<String>,
    private val state: JurisdictionSwitcherInput,
)
{
    @Composable
    fun invoke() {
        JurisdictionSwitcherLayout(
            selectedJurisdiction = selectedJurisdiction,
            jurisdictions = jurisdictions,
            state = state
        )
    }
}
