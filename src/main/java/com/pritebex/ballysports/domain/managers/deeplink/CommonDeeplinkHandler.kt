/*
 * Turns deeplink routes into DeepLinkData dispatched through DeepLinkActionMapper, and exposes the
 * collaborators other deeplink code reads, such as the logger and shared configuration.
 * handlePromotionTab always dispatches the route first, and then selects the requested tab only
 * when its feature or content vertical is available. isLinkExpired reads the link's expiresOn
 * query value and compares it in UTC with the device's current time plus a configured buffer.
 */
package com.pritebex.ballysports.domain.managers.deeplink

import android.net.Uri
import app.content.CasinoContent
import app.content.SportsContent
import app.data.DataHolder
import app.deeplink.DeepLinkActionMapper
import app.destination.DeepLinkData
import app.locale3.LocaleInfo
import app.logging.Log2
import app.logging.Logger2
import app.state5.IntentUtils
import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.models.data.models.enums.deeplink.DeepLinkRoute
import com.pritebex.ballysports.promotion.domain.controllers.PromotionTabController
import promotiontabs.CasinoTab
import promotiontabs.LoyaltyTab
import promotiontabs.PromotionTab as PromotionTabA
import promotiontabs.SportsTab as SportTab
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import logging.CrashlyticsLogger
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import status.PromoCodeHolder
import app.providers.ContentFlagProvider
import app.providers.UniversalOnboardingProvider
import resetpassword.ResetPasswordHandler
import appconfig.AppConfiguration
import appconfig.SharedConfigProvider

class CommonDeeplinkHandler (
    private val deeplinkDataHandler: DeepLinkActionMapper,
    val sessionManager: SessionManager2,
    val resetPasswordManager: ResetPasswordHandler,
    private val promotionTabController: PromotionTabController,
    private val availableVerticalsProvider: DataHolder,
    private val appConfiguration: AppConfiguration,
    val promoCodeHolder: PromoCodeHolder,
    val intentUtilsImpl: IntentUtils,
    private val localeProvider: AppLocaleFactory,
    private val sharedConfigurationProvider: SharedConfigProvider,
    private val firebaseCrashlyticsLogger: CrashlyticsLogger,
) {
    val crashlyticsManager: CrashlyticsLogger get() = firebaseCrashlyticsLogger

    /** The shared configuration (reset-password link settings) DeeplinkManager and isLinkExpired read. */
    val configProvider: ContentFlagProvider get() = sharedConfigurationProvider as ContentFlagProvider

    suspend fun handleRoute(route: DeepLinkRoute, params: String?) {
        deeplinkDataHandler.dispatch(DeepLinkData(route, params, null))
    }

    /**
     * Yields null when the locale state holds no value yet.
     */
    fun getCurrentLocale(): LocaleInfo? = localeProvider.localeState.value?.promotionScreenLocale

    /**
     * Routes to the promotions screen and selects [tab] if promotions are enabled
     * and the tab's vertical or feature is available.
     */
    suspend fun handlePromotionTab(route: DeepLinkRoute, tab: PromotionTabA) {
        // Passing this check lets later lines use appConfiguration as UniversalOnboardingProvider
        // without another cast, because it is a stable private val.
        if ((appConfiguration as UniversalOnboardingProvider).contentConfig?.promotions?.isEnabled == true) {
            // Dispatching before the tab check means the promotions screen opens even when the tab
            // is not selected afterwards.
            handleRoute(route, null)
            // This when has no else branch, so any other tab type only opens the screen and
            // selects nothing.
            when (tab) {
                is LoyaltyTab -> {
                    if (appConfiguration.contentConfig?.loyaltyPoint?.isEnabled == true) {
                        promotionTabController.selectTab(tab)
                    }
                }

                is CasinoTab -> {
                    // The available verticals are read as an untyped list, and the casino tab is
                    // selected only if that list holds CasinoContent.
                    if ((availableVerticalsProvider.data as List<*>).contains(CasinoContent)) {
                        promotionTabController.selectTab(tab)
                    }
                }

                is SportTab -> {
                    if ((availableVerticalsProvider.data as List<*>).contains(SportsContent)) {
                        promotionTabController.selectTab(tab)
                    }
                }
            }
        }
    }

    /**
     * Returns `true` if the link's `expiresOn` time has passed, counting the configured buffer.
     * Links without `expiresOn` never expire.
     */
    fun isLinkExpired(url: String): Boolean {
        var isExpired = false
        val date = Uri.parse(url)
            .getQueryParameter("expiresOn").orEmpty()

        if (date.isEmpty()) return false

        // The UTC override makes an expiresOn value without an offset be read as UTC.
        val expiryZonedDateTime = ZonedDateTime.parse(date, DateTimeFormatter.ISO_DATE_TIME.withZone(
            ZoneId.of("UTC")))
        val currentZonedDateTime = LocalDateTime.now()
        // When the configuration has no buffer, the miss is logged and a buffer of 0 is used, so
        // the link is compared with the exact current time.
        val bufferTime = configProvider.cardConfig?.resetPassword?.
        expiredTokenScreen?.tokenExpiryBufferTimeInSeconds ?: run {
            Log2.tag("SharedConfigurationProvider")
            Logger2.log()
            0L
        }
        // The buffer is added before comparing: with a 300-second buffer, a link that expires 4
        // minutes from now already counts as expired. isAfter is strict, so a time equal to
        // expiresOn is not expired.
        currentZonedDateTime.plusSeconds(bufferTime)
            .atZone(ZoneId.systemDefault())
            .withZoneSameInstant(ZoneId.of("UTC"))
            .also { isExpired = it.isAfter(expiryZonedDateTime) }

        return isExpired
    }
}
