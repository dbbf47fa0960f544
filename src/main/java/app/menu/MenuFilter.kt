/*
 * Decides which menus to show by checking each menu's required feature names against feature flags
 * that are collected once at construction from the build type, biometric availability and sports
 * mode.
 */
package app.menu

import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainMenu
import environment.EnvironmentConfiguration
import sportsmode.SportsModeManager

class MenuFilter(environmentConfiguration: EnvironmentConfiguration, biometricLoginManager: BiometricLoginManager, sportsModeManager: SportsModeManager){
    val enabledFeatures: LinkedHashSet<String> = LinkedHashSet<String>()

    init {
        if (environmentConfiguration.isDebugBuild())
            enabledFeatures.add("internal_build")
        // Adds biometric only when canAuthenticate called with 15 returns 0.
        if (biometricLoginManager.biometricManager.canAuthenticate(15) == 0)
            enabledFeatures.add("biometric")
        if (sportsModeManager.bespokeEnabled.value)
            enabledFeatures.add("sportsbookBeta")
    }

    /**
     * Returns null for null input, otherwise a new list in input order; a menu requiring biometric
     * and internal_build is dropped unless init added both.
     */
    fun filterMenus(menus: List<DomainMenu?>?): ArrayList<DomainMenu?>? {
        var filtered: ArrayList<DomainMenu?>? = null
        if (menus != null) {
            filtered = ArrayList<DomainMenu?>()

            for (menu: DomainMenu? in menus) {
                if (menu!!.required == null ||
                    menu.required.isEmpty() ||
                    (menu.required != null && enabledFeatures.containsAll(menu.required))) {
                    filtered!!.add(menu)
                }
            }
        }

        return filtered
    }
}
