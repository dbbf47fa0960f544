package lobbymapper

import app.casino.presentation.PresentationLobbyContent
import com.pritebex.ballysports.casino.domain.contract.model.session.CasinoDomainSessionState

/**
 * A lobby screen's content for the screens (implemented by CasinoViewMapper).
 */
interface CasinoLobbyViewMapper {
    suspend fun mapToPresentationLobbyContent(
        productId: String,
        sessionId: String,
        sessionState: CasinoDomainSessionState,
    ): PresentationLobbyContent
}
