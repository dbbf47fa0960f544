/*
 * Looks up sports settings by code and route data by asset name in the current configuration
 * snapshot.
 */
package app.sports

import app.state2.SportsRouteData2
import com.pritebex.ballysports.models.data.configuration.sports.SportsConfigData
import com.pritebex.ballysports.configuration.ConfigurationManager

class SportsConfigLookup(
    private val configurationManager: ConfigurationManager
) {

    /**
     * Keys are matched in lowercase.
     */
    fun getSportsConfig(sportCode: String?): SportsConfigData? {
        return configurationManager.combinedConfigurationStateFlow.value?.sportsConfiguration?.data?.get(
            sportCode?.lowercase()
            )
    }

    fun findSportByName(assetName: String?): SportsRouteData2? {
        configurationManager.combinedConfigurationStateFlow.value?.sportsRouteData?.data?.forEach {
            // The first route whose path is a substring of the asset name wins, so list order
            // settles overlaps.
            if ((assetName?.contains(it.path)) == true) {
                return it
            }
        }
        return null
    }


}
