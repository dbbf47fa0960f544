/*
 * Bundles four configuration managers into one object so they can be passed around together;
 * getScreenView reads the screen-view configuration straight from the view manager's config
 * holder.
 */
package config

import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import locale.LocaleConfigurationManager
import screenconfig.ScreenViewConfig
import com.pritebex.ballysports.networking.managers.configuration.screenview.ViewConfigurationManager

class ConfigurationManagers (
    val viewConfigurationManager: ViewConfigurationManager,
    val localeConfigurationManager: LocaleConfigurationManager,
    val appContentConfigurationManager: AppContentConfigurationManager,
    val complianceConfigurationManager: ComplianceConfigurationManager
) {
    /**
     * Reads the holder's current value on every call; nothing is cached here, so callers always
     * see the latest configuration.
     */
    fun getScreenView(): ScreenViewConfig {
        return viewConfigurationManager.config.value
    }
}
