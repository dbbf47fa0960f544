/*
 * Exposes the shared sports disclaimer and routes as nullable StateFlows, along with suspending
 * calls that prepare them.
 */
package sportsconfiguration

import app.compliance.DomainDisclaimerResponse
import kotlinx.coroutines.flow.StateFlow
import sportsdata.RoutesResult

/**
 * Implemented by com/pritebex/ballysports/networking/managers/configuration/sports/SportsCommonConfigurationManager.kt; declares the members its implementations provide.
 */
interface SportsCommonConfigurationController {
    val disclaimer: StateFlow<DomainDisclaimerResponse?>

    val routes: StateFlow<RoutesResult?>

    suspend fun prepareConfigurations()

    suspend fun prepareDisclaimerConfiguration()

    /**
     * Returns a non-null disclaimer, unlike the nullable disclaimer flow.
     */
    suspend fun default(): DomainDisclaimerResponse

    suspend fun prepareSportsRoutesConfiguration()
}
