/*
 * Answers whether language switching is enabled by reading the current shared configuration state
 * on every call.
 */
package app.providers

import appcontent.AppContentConfigurationManager
import result.SuccessResult
import appconfig.SharedConfigProvider

class ContentFlagProvider(val appContentConfigurationManager: AppContentConfigurationManager) :
    SharedConfigProvider {

    val cardConfig: SuccessResult?
        get() {
            return appContentConfigurationManager.sharedConfigState.value
        }

    override fun isFeatureEnabled(): Boolean {
        // A missing config, a missing language config or a missing flag all count as disabled.
        return cardConfig?.languageConfig?.isLanguageSwitchEnabled ?: false
    }
}
