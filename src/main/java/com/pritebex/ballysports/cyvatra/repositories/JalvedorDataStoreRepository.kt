/*
 * Persists betslip selections and reads the odds-change preference through DataStoreRepository,
 * translating the stored enum into AllowOddsChange. Selections are saved as one
 * StoredJalvedorSelections object under a single key, so each write replaces the whole list.
 */
package com.pritebex.ballysports.cyvatra.repositories

import com.pritebex.ballysports.datastore.cyvatra.type.AllowOddsChange
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelectionModel
import com.pritebex.ballysports.models.domain.jalvedor.StoredJalvedorSelections
import com.pritebex.ballysports.models.enums.OddsChangeControlOptions
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import preferences.PreferenceKeys
import repository.BetslipRepository

class JalvedorDataStoreRepository(
    private val dataStoreRepository: DataStoreRepository
) : BetslipRepository {

    override suspend fun getJalvedorSelections(): List<JalvedorSelectionModel>? {
        // An empty StoredJalvedorSelections is the default, but its selections can still be null,
        // so callers must handle null.
        return dataStoreRepository.getDataClass(
            PreferenceKeys.JALVEDOR_SELECTIONS,
            StoredJalvedorSelections::class.java,
            StoredJalvedorSelections()
        ).selections
    }

    /**
     *  Maps the stored [OddsChangeControlOptions] preference to [AllowOddsChange]
     */
    override suspend fun getOddsChangeAcceptancePreference(): AllowOddsChange {
        // The third argument is the fallback, so with no stored choice the result is HIGHER.
        val preference: OddsChangeControlOptions =
            dataStoreRepository.getEnum(
                PreferenceKeys.ODDS_CHANGE_CONTROL,
                OddsChangeControlOptions.entries.toTypedArray(),
                OddsChangeControlOptions.ACCEPT_HIGHER_ODDS_ONLY
            )
        // The when has no else branch, so a new OddsChangeControlOptions entry fails to compile
        // here until it is mapped.
        return when (preference) {
            OddsChangeControlOptions.ACCEPT_ALL_ODDS_CHANGES -> {
                AllowOddsChange.ANY
            }

            OddsChangeControlOptions.ACCEPT_HIGHER_ODDS_ONLY -> {
                AllowOddsChange.HIGHER
            }

            // ASK_FOR_APPROVAL is the only option that yields NO; the other two allow changes as
            // ANY or HIGHER.
            OddsChangeControlOptions.ASK_FOR_APPROVAL -> {
                AllowOddsChange.NO
            }
        }
    }

    /**
     * A null list is stored as an empty one.
     */
    override suspend fun setJalvedorSelections(jalvedorSelections: List<JalvedorSelectionModel>?) {
        // Storing null and then reading back through getJalvedorSelections gives an empty list,
        // not null.
        dataStoreRepository.editDataClass(
            PreferenceKeys.JALVEDOR_SELECTIONS,
            StoredJalvedorSelections(jalvedorSelections.orEmpty())
        )
    }
}
