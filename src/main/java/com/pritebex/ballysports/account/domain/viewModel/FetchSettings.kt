/*
 * Loads the saved odds change control and odds format into the view model, falling back to
 * accept-higher-only and American. It then publishes a combined settings state.
 */
package com.pritebex.ballysports.account.domain.viewModel

import preferences.PreferenceKeys
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import oddssettings.OddsSettingsState

internal suspend fun SportsbookSettingsViewModel.fetchSettings() {
    with(dataStoreRepo) {
        oddsChangeControl.value = getEnum(
            key = PreferenceKeys.oddsChangeControlPreference,
            values = OddsChangeControlOptions.entries.toTypedArray(),
            defaultValue = OddsChangeControlOptions.ACCEPT_HIGHER_ODDS_ONLY
        )

        oddsFormat.value = getEnum(
            key = PreferenceKeys.oddsFormatPreference,
            values = OddsFormatOptions.entries.toTypedArray(),
            defaultValue = OddsFormatOptions.AMERICAN
        )

        // The settings are built from the State properties, read after the two assignments above,
        // so this must stay below them.
        settings.value = OddsSettingsState(
            oddsFormat = oddsFormatState.value,
            oddsChangeControl = oddsChangeControlState.value,
        )

    }
}
