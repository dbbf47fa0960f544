package messages

/** Looks up a configuration text by its key in the loaded locale configuration (LocaleConfigManager). */
interface ConfigMessageProvider {
    fun getStringValue(configKey: String?): String?
}
