package appconfig

/**
 * Implemented by app/providers/UniversalOnboardingProvider.kt; declares the members its implementations provide.
 */
interface AppConfiguration {
    fun isUniversalOnboardingEnabled(): Boolean
}
