package providers

import app.assets.AssetUrlBuilder
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.networking.managers.configuration.bottomnavigation.BottomNavigationConfigManager
import managers.SportsModeManager

/**
 * What BottomNavigationViewManager builds the tab bar from: the bottom navigation configuration,
 * the sports mode (Kambi or bespoke items), the asset base URL of the icons and the jurisdictions.
 */
class BottomNavigationDomainProvider(
    val configurationManager: BottomNavigationConfigManager,
    val sportsModeManager: SportsModeManager,
    val assetUrlBuilder: AssetUrlBuilder,
    val jurisdictionHolder: JurisdictionHolder,
)
