/*
 * Holds one LocaleConfigurationManager and exposes it as a public read-only property.
 */
package app.config10

import localeconfig.LocaleConfigurationManager

class LocaleConfigurationHolder(val localeConfigurationManager: LocaleConfigurationManager)
