/*
 * Groups the configuration manager, web page URL builder, jurisdiction holder and sports mode
 * manager into one object so they can be passed together.
 */
package app.providers

import web.WebPageUrlBuilder
import configuration.ConfigurationManager
import jurisdiction.JurisdictionHolder
import sportsmode.SportsModeManager

class ConfigurationDependencies(
    val configurationManager: ConfigurationManager,
    val webPageUrlBuilder: WebPageUrlBuilder,
    val jurisdictionHolder: JurisdictionHolder,
    val sportsModeManager: SportsModeManager
)
