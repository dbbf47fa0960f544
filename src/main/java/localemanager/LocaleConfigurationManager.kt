package localemanager

/**
 * Implemented by com/pritebex/ballysports/networking/managers/configuration/locale/LocaleConfigManager.kt; declares the members its implementations provide.
 */
interface LocaleConfigurationManager {
    fun getStringValue(configKey: String?): String?

    fun getStringForId(messageId: Int?): String?
}
