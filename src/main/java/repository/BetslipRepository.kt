package repository

import com.pritebex.ballysports.datastore.cyvatra.type.AllowOddsChange
import com.pritebex.ballysports.models.domain.jalvedor.JalvedorSelectionModel

/** What the bet slip keeps on the device: its stored selections and the odds-change preference. */
interface BetslipRepository {
    suspend fun getJalvedorSelections(): List<JalvedorSelectionModel>?

    suspend fun setJalvedorSelections(jalvedorSelections: List<JalvedorSelectionModel>?)

    /** The stored odds-change preference as the placement request takes it. */
    suspend fun getOddsChangeAcceptancePreference(): AllowOddsChange
}
