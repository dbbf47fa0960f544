package appconfig

/**
 * Implemented by app/providers/ContentFlagProvider.kt; declares the members its implementations provide.
 */
interface SharedConfigProvider {
    fun isFeatureEnabled(): Boolean
}
