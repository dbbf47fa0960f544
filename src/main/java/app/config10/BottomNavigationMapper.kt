/*
 * Turns the tab-bar configuration response into a navigation result. A success becomes a
 * SuccessResult holding the casino, Kambi sports and bespoke sports tab lists, each mapped tab by
 * tab through mapTab. An exception is passed with a ConfigurationException to d_2.C and becomes an
 * ErrorResult with the throwable's message. A failure becomes an ErrorResult whose message is set
 * only for a WHGError.SingleError. mapTab resolves each display name through the config value
 * provider and matches the navigation type to DomainNavigationType by name, ignoring case.
 */
package app.config10

import androidx.camera.extensions.internal.sessionprocessor.d_2
import app.navigation8.BottomNavigationTab2 as DomainBottomNavigationTab
import app.navigation8.ErrorResult
import app.navigation8.SuccessResult
import app.navigation8.TabNavigation
import com.pritebex.ballysports.models.data.configuration.bottomnavigation.api.BottomNavigationConfiguration
import com.pritebex.ballysports.models.data.configuration.bottomnavigation.api.BottomNavigationTab
import com.pritebex.ballysports.models.data.configuration.bottomnavigation.domain.DomainNavigationType
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import messages.ConfigMessageProvider as ConfigValueProvider
import logging.CrashlyticsLogger

class BottomNavigationMapper(
    val crashlyticsLogger: CrashlyticsLogger,
    private val configValueProvider: ConfigValueProvider
) {

    fun mapBottomNavigation(apiResponse: ApiResponse<BottomNavigationConfiguration>) =
        when (apiResponse) {
            is ApiResponse.Success -> {
                val configuration = apiResponse.data
                // A missing casino or sports section gives a null list rather than an empty one,
                // and mapTab accepts null elements.
                SuccessResult(
                    configuration.casino?.map { mapTab(it) },
                    configuration.sports?.kambi?.map { mapTab(it) },
                    configuration.sports?.bespoke?.map { mapTab(it) }
                )
            }
            is ApiResponse.Exception -> {
                d_2.C(crashlyticsLogger, ConfigurationException("tabbar-configuration.json response exception", apiResponse.throwable))
                ErrorResult(apiResponse.throwable.message)
            }
            is ApiResponse.Failure -> {
                // Any other error type gives ErrorResult(null), so callers must allow a missing
                // message.
                val errorMessage = (apiResponse.error as? WHGError.SingleError)?.message
                ErrorResult(errorMessage)
            }
        }

    /**
     * A null tab yields null for every field read from it; the provider's value for nameKey wins,
     * and tab.name is used only when that lookup returns null.
     */
    fun mapTab(tab: BottomNavigationTab?): DomainBottomNavigationTab = DomainBottomNavigationTab(
        name = configValueProvider.getStringValue(tab?.nameKey) ?: tab?.name,
        nameKey = tab?.nameKey,
        key = tab?.key,
        iconUrl = tab?.iconUrl,
        filledIconUrl = tab?.filledIconUrl,
        iconName = tab?.iconName,
        navigation = tab?.navigation?.let {
            // A type string that matches no constant name, even ignoring case, gives a null type
            // while the path is still kept.
            TabNavigation(
                DomainNavigationType.values().firstOrNull { domainType: DomainNavigationType ->
                    domainType.name.equals(it.type, ignoreCase = true)
                },
                it.path
            )
        },
        shouldApplyColorFilter = tab?.shouldApplyColorFilter
    )
}
