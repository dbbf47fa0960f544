package views

import app.market.DomainViewResponse
import com.pritebex.ballysports.models.enums.ViewConfigType

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/view/ViewConfigurationRepository.kt:
 * the mapped view configuration of a lobby (null when the call fails).
 */
interface ViewRepository {
    suspend fun fetchViewConfig(type: ViewConfigType, id: String? = null, deepLink: String? = null): DomainViewResponse?
}
