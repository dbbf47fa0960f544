/*
 * Persists the odds format and change-control choices as enum names, the form fetchSettings parses
 * back, and passes the format to oddsFormatHolder.
 */
package com.pritebex.ballysports.account.domain.viewModel

import preferences.PreferenceKeys

internal suspend fun SportsbookSettingsViewModel.saveSettings() {
    with(dataStoreRepo) {
        edit(PreferenceKeys.oddsFormatPreference, oddsFormatState.value.name)
        oddsFormatHolder.set(oddsFormat.value)
        edit(PreferenceKeys.oddsChangeControlPreference, oddsChangeControlState.value.name)
    }
}
