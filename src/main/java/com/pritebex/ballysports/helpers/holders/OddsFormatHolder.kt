package com.pritebex.ballysports.helpers.holders

import com.pritebex.ballysports.models.enums.OddsFormatOptions
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import preferences.PreferenceKeys

/**
 * Manages the odds format selection within a parameterized [DataStoreRepository]
 *
 * @property dataStoreRepo A [DataStoreRepository] that retrieves and saves the odds format
 */
class OddsFormatHolder(
    private val dataStoreRepo: DataStoreRepository,
) {
    /**
     * Stays AMERICAN until fetchOddsFormat is called. Construction reads nothing.
     */
    private val _oddsFormat = MutableStateFlow(OddsFormatOptions.AMERICAN)
    val oddsFormat: StateFlow<OddsFormatOptions> = _oddsFormat.asStateFlow()

    /**
     * Method to retrieve the current user's selected odds format
     */
    suspend fun fetchOddsFormat() {
        // This is the only place the format changes. Later edits to the store show up only after
        // another fetch.
        _oddsFormat.value = dataStoreRepo.getEnum(
            key = PreferenceKeys.ODDS_FORMAT,
            values = OddsFormatOptions.values(),
            defaultValue = OddsFormatOptions.AMERICAN
        )
    }
}
