package app.casino.domain

import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState
import kotlinx.coroutines.flow.Flow

/**
 * The player's session state as the casino sees it (implemented by app.casino.session2.CasinoSessionRepository).
 */
interface CasinoSessionSource {
    fun getSessionState(): Flow<CasinoDomainSessionState>
}
