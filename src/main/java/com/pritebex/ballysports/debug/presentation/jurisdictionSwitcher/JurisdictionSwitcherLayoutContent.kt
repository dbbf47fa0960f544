/*
 * Holds a selected jurisdiction name, a jurisdiction list and a switcher input, and hands all
 * three unchanged to JurisdictionSwitcherLayout when invoked.
 */
package com.pritebex.ballysports.debug.presentation.jurisdictionSwitcher

import androidx.compose.runtime.Composable
import app.jurisdiction.JurisdictionSwitcherInput
import com.pritebex.ballysports.debug.domain.models.Jurisdiction

class JurisdictionSwitcherLayoutContent(
    private val selectedJurisdiction: String,
    private val jurisdictions: List<Jurisdiction>,
    private val state: JurisdictionSwitcherInput,
)
{
    @Composable
    fun invoke() {
        JurisdictionSwitcherLayout(
            currentJurisdiction = selectedJurisdiction,
            jurisdictions = jurisdictions,
            input = state
        )
    }
}
