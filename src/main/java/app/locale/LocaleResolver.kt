/*
 * Resolves text for the app's current language. It takes the language code from the app locale
 * manager, defaulting to "en-US", and finds the matching DomainLocaleData in the configuration
 * manager's current locale state. Config values and labels are then read from that entry.
 * lookupLocaleValue returns null and translate returns the key itself whenever a step finds
 * nothing.
 */
package app.locale

import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager as AppLocaleManagerImpl
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager
import localemanager.LocaleConfigurationManager
import app.locale3.AppLocale
import app.locale3.DomainAppLocaleConfiguration
import app.locale3.DomainLocaleData
import venture.VentureAppLocaleProvider

public class LocaleResolver(
    public val appLocaleManager: AppLocaleManager,
    public val localeConfigurationManager: LocaleConfigurationManager,
    public val ventureAppLocaleProvider: VentureAppLocaleProvider) {
    public fun lookupLocaleValue(key: String?): String? {
        val localeConfig = getCurrentLocaleConfig() ?: return null

        val configKeys = localeConfig.configKeys ?: return null

        // A null key is looked up as the empty string. The value is cast to String?, so an absent
        // key gives null.
        return configKeys[key ?: ""] as String?
    }

    public fun getCurrentLocaleConfig(): DomainLocaleData? {
        // Requires the configuration manager to be a LocaleConfigManager; the cast throws for any
        // other implementation.
        val localeConfig =
            (localeConfigurationManager as LocaleConfigManager).localesState.value

        // Entries that are not DomainLocaleData are skipped, and the first language match wins.
        // getCurrentLocaleCode is called again for each entry checked.
        return localeConfig
            ?.localeData
            ?.filterIsInstance<DomainLocaleData>()
            ?.firstOrNull { it.language == getCurrentLocaleCode() }
    }

    public fun getCurrentLocaleCode(): String =
        appLocaleManager.currentLocale.value?.language
            ?: "en-US"

    /**
     * A missing config, missing labels or missing entry all return the key, so
     * translate("bet_slip") with no label yields "bet_slip".
     */
    public fun translate(key: String): String =
        getCurrentLocaleConfig()?.appLocaleLabels?.get(key) as String? ?: key
}
