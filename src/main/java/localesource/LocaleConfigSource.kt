package localesource

import app.locale3.DomainLocaleData
import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration

/**
 * Fetches the locale files (LocaleConfigurationRepository): a jurisdiction's message bundle and an
 * app locale's labels.
 */
interface LocaleConfigSource {
    suspend fun fetchLocaleConfig(path: String): DomainLocaleConfiguration?

    suspend fun fetchAppLocaleConfig(path: String): DomainLocaleData?

    /** fetchLocaleConfig under the name LocaleConfigManager uses. */
    suspend fun fetchConfiguration(path: String): DomainLocaleConfiguration? = fetchLocaleConfig(path)

    /** fetchAppLocaleConfig under the name LocaleConfigManager uses. */
    suspend fun fetchLocaleData(path: String): DomainLocaleData? = fetchAppLocaleConfig(path)
}
