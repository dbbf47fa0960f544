package localesource

import app.locale3.DomainLocaleData

/**
 * Implemented by com/pritebex/ballysports/networking/repositories/locale/LocaleConfigurationRepository.kt; declares the members its implementations provide.
 */
interface LocaleConfigSource {
    suspend fun fetchLocaleConfig(path: String)

    suspend fun fetchAppLocaleConfig(path: String): DomainLocaleData?
}
