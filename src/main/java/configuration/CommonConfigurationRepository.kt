package configuration

import app.state2.FetchState
import app.state2.RoutesState

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/sports/SportsCommonConfigurationRepository.kt; declares the members its implementations provide.
 */
interface CommonConfigurationRepository {
    suspend fun fetchDisclaimer(): FetchState?

    suspend fun fetchSportsRoutes(): RoutesState?
}
