package app.config

import app.locale3.AppLocale
import com.pritebex.ballysports.networking.enums.ConfigurationType

/**
 * The message shown to the user when a configuration file fails to load
 * (ConfigurationMessageProvider).
 */
interface ConfigurationMessages {
    fun messageFor(configurationType: ConfigurationType, locale: AppLocale?): String
}
