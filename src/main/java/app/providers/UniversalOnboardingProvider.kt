/*
 * Reports whether universal onboarding is on by reading the latest content configuration each time
 * it is asked.
 */
package app.providers

import appcontent.AppContentConfigurationManager
import app.result6.SuccessState
import appconfig.AppConfiguration

class UniversalOnboardingProvider(val appContentConfigurationManager: AppContentConfigurationManager) :
    AppConfiguration {

    val contentConfig: SuccessState?
        get() {
            return appContentConfigurationManager.contentConfigFlow.value
        }

    override fun isUniversalOnboardingEnabled(): Boolean {
        // Only an explicit true counts, so a null config or a null flag both mean off.
        return contentConfig?.universalOnboardingConfig?.enableKyc == true
    }
}
