/*
 * Runs the beta switch in order: navigation to feature toggles, an analytics event, then the
 * sports mode change.
 */
package com.pritebex.ballysports.account.domain.viewModel

import androidx.lifecycle.viewModelScope
import app.navigation.FeatureTogglesViewModel
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import kotlinx.coroutines.launch

internal fun AccountViewModel.onSportsbookBetaSwitchChange() {
    viewModelScope.launch {
        // Read before updateSportsMode, so a current KAMBI mode yields true and enables bespoke
        // mode.
        val toBeta = uiState.value.getSportsMode() == SportsMode.KAMBI
        emitEffect(FeatureTogglesViewModel)
        logBetaSwitchToAnalytics(toBeta = toBeta)
        sportsModeManager.updateSportsMode(enableBespokeMode = toBeta)
    }
}
