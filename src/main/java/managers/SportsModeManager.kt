package managers

import com.pritebex.ballysports.helpers.models.enums.SportsMode
import kotlinx.coroutines.flow.StateFlow

/**
 * Which sports experience the user has (SportsMode), and switching it (SportsModeManagerImpl).
 */
interface SportsModeManager {
    val sportsMode: StateFlow<SportsMode?>

    /** Whether the remote configuration offers the bespoke sportsbook (SportsModeManagerImpl's flag). */
    val bespokeEnabled: StateFlow<Boolean>

    fun getCurrentSportsMode(): SportsMode

    suspend fun updateSportsMode(value: Boolean)
}

val SportsModeManager.currentSportsMode: SportsMode get() = getCurrentSportsMode()
