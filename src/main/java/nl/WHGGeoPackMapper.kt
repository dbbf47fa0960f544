package nl

import app.logging2.CrashlyticsLogHolder
import com.pritebex.ballysports.networking.managers.compliance.ComplianceConfigurationManager
import com.pritebex.ballysports.networking.managers.configuration.locale.LocaleConfigManager

/**
 * What WHGGeoRepository maps a geo pack response with: the compliance timings, the crash reporter
 * and the locale configuration that holds the geolocation error titles and messages.
 */
class WHGGeoPackMapper(
    val complianceManager: ComplianceConfigurationManager,
    val crashlyticsLogHolder: CrashlyticsLogHolder,
    val localeManager: LocaleConfigManager,
)
