package com.pritebex.ballysports.account.domain.viewModel

import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import preferences.PreferenceKeys

// The sportsbook settings as the settings view model reads and writes them, under the keys the rest
// of the app reads: OddsFormatHolder (ODDS_FORMAT) and the bet slip (ODDS_CHANGE_CONTROL).

internal suspend fun DataStoreRepository.getOddsFormat(): OddsFormatOptions =
    getEnum(PreferenceKeys.ODDS_FORMAT, OddsFormatOptions.entries.toTypedArray(), OddsFormatOptions.AMERICAN)

internal suspend fun DataStoreRepository.getOddsChangeControl(): OddsChangeControlOptions =
    getEnum(
        PreferenceKeys.ODDS_CHANGE_CONTROL,
        OddsChangeControlOptions.entries.toTypedArray(),
        OddsChangeControlOptions.ACCEPT_HIGHER_ODDS_ONLY
    )

internal suspend fun DataStoreRepository.setOddsFormat(oddsFormat: OddsFormatOptions) =
    edit(PreferenceKeys.ODDS_FORMAT, oddsFormat.name)

internal suspend fun DataStoreRepository.setOddsChangeControl(oddsChangeControl: OddsChangeControlOptions) =
    edit(PreferenceKeys.ODDS_CHANGE_CONTROL, oddsChangeControl.name)

internal suspend fun DataStoreRepository.setDisableJalveDorSettings(disable: Boolean) =
    edit(PreferenceKeys.disableJalvedorSettings, disable)
