package localemanager

import app.content.ContentType
import com.pritebex.ballysports.models.domain.locale.AppLocale

/**
 * The locale configuration (LocaleConfigManager): texts by key and by server message id, loaded
 * per jurisdiction, vertical and app locale.
 */
interface LocaleConfigurationManager {
    fun getStringValue(configKey: String?): String?

    fun getStringForId(messageId: Int?): String?

    suspend fun prepareConfiguration(appLocale: AppLocale, vertical: ContentType)

    suspend fun fetchAppLocale(appLocale: AppLocale)
}
