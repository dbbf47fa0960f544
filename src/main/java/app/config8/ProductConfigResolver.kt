/*
 * Answers product questions from the configuration snapshot in the manager's configFlow: the
 * default vertical, icon URLs, sorted market codes, state codes with their prefix stripped, and
 * product availability. Each method reads the current value through getProductConfig, so results
 * follow whatever snapshot is held at call time and fall back to null, empty or false when none
 * is. State lookups match supportedStates entries by code and take the first match.
 */
package app.config8

import app.content.CasinoContent
import app.content.ContentType
import app.content.SportsContent
import app.domain.config.Success
import app.jurisdiction.JurisdictionProvider
import casino.brands.CasinoBrand
import casino.brands.EagleBrand
import casino.brands.MonopolyBrand
import casino.brands.MonopolyCanadaBrand
import casino.brands.OntarioBrand
import casino.brands.SportsBrand
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.common.SupportedStatesConfigurationManager as ConfigRepository
import com.pritebex.ballysports.networking.model.config.SupportedProductIconType

class ProductConfigResolver(
    private val manager: ConfigRepository,
    private val jurisdictionHolder: JurisdictionProvider,
    private val productName: String
) {

    /**
     * Current config snapshot, null if none is held.
     */
    fun getProductConfig(): Success? =
        manager.configFlow.value

    /**
     * Uses only the cached jurisdiction, and only "casino" and "sports" map to a content type; any
     * other value, or a missing state or snapshot, gives null.
     */
    fun getVertical(): ContentType? {
        val vertical = getProductConfig()
            ?.supportedStates
            ?.firstOrNull { it.code == jurisdictionHolder.cachedJurisdiction.value }
            ?.defaultVertical
        return when (vertical) {
            "casino" -> CasinoContent
            "sports" -> SportsContent
            else -> null
        }
    }

    fun getIconUrl(
        iconType: SupportedProductIconType
    ): String? {
        // If several entries share iconType.value as their name, the first one's path is returned.
        val iconPaths = getProductConfig()
            ?.iconPaths

        return iconPaths
            ?.firstOrNull { it.name == iconType.value }
            ?.path
    }

    /**
     * A null jurisdiction falls back to the cached one; null products are dropped and the rest
     * sorted, e.g. ["b", null, "a"] gives ["a", "b"].
     */
    fun getSortedMarketCodes(jurisdiction: String?): List<String> =
        getProductConfig()
            ?.supportedStates
            ?.firstOrNull { it.code == (jurisdiction ?: jurisdictionHolder.cachedJurisdiction.value) }
            ?.products?.filterNotNull()
            ?.sorted()
            ?: emptyList()

    /**
     * Gives one code per supported state in config order, or null when there is no snapshot or
     * states list.
     */
    fun getCountryPrefixedIds(): ArrayList<String>? =
        getProductConfig()
            ?.supportedStates
            ?.mapTo(ArrayList()) { s ->
                val code = s.code.toString()
                val data = when (productName) {
                    "casino" -> CasinoBrand.INSTANCE
                    "sports" -> SportsBrand.INSTANCE
                    "eagle" -> EagleBrand.INSTANCE
                    "ontario" -> OntarioBrand.INSTANCE
                    "monopolyca" -> MonopolyCanadaBrand.INSTANCE
                    "monopoly" -> MonopolyBrand.INSTANCE
                    else -> null
                }
                // Canadian brands strip "CA-", all others "US-"
                val prefix = when(data) {
                    // With productName "ontario", "CA-ON" becomes "ON"; with other brands "US-NJ"
                    // becomes "NJ", and a code without the prefix is left as it is.
                    OntarioBrand.INSTANCE, MonopolyCanadaBrand.INSTANCE -> "CA-"
                    else -> "US-"}
                code.removePrefix(prefix)
            }

    fun isProductAvailable(
        targetProduct: String?,
        jurisdiction: String?
    ): Boolean {
        // A true bypassConfig returns true for any product and jurisdiction.
        if (getProductConfig()?.bypassConfig == true) return true

        // Unlike getSortedMarketCodes, a null jurisdiction is not replaced by the cached one.
        val supportedProducts = getProductConfig()
            ?.supportedStates
            ?.firstOrNull { it.code == jurisdiction }
            ?.products

        // A missing snapshot, state or products list gives false.
        return supportedProducts?.contains(targetProduct) ?: false
    }
}
