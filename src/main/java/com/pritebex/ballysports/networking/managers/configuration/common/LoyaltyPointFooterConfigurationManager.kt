/*
 * Loads the loyalty points footer for a content type and the current app locale, and publishes the
 * result through configFlow. Construction starts a collector on the given scope that refetches for
 * the current vertical on each locale emission. Locale-driven reloads therefore happen only while
 * that scope is active.
 */
package com.pritebex.ballysports.networking.managers.configuration.common

import configuration.ConfigManager
import app.content.ContentType
import footer.FooterDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import locale.AppLocaleManager
import loyalty.SuccessResult
import app.providers.VerticalProvider

class LoyaltyPointFooterConfigurationManager(
    private val footerDataSource: FooterDataSource,
    fallBackConfig: SuccessResult,
    private val appLocaleManager: AppLocaleManager,
    private val verticalProvider: VerticalProvider,
    coroutineScope: CoroutineScope
) : ConfigManager {

    private val configState = MutableStateFlow<SuccessResult?>(null)

    val configFlow = configState

    init {
        // Reload the footer for the current vertical whenever the app locale changes.
        coroutineScope.launch {
            // collectLatest cancels an unfinished fetch when a newer locale arrives; nothing loads
            // while verticalProvider.data is null.
            appLocaleManager.currentLocale.collectLatest {
                verticalProvider.data?.also {
                    prepareConfiguration(it)
                }
            }
        }
    }

    /**
     * Repeated failures alternate: from null, a failure stores SuccessResult(null, null); the next
     * failure clears it to null; the one after stores the empty result again.
     */
    suspend fun prepareConfiguration(contentType: ContentType) {
        // The locale is read from appLocaleManager at fetch time, not taken from the collected
        // value.
        val configResource =
            footerDataSource.fetchLoyaltyFooter(appLocaleManager.getCurrentAppLocale(), contentType)

        // A failed fetch yields an empty configuration if none is loaded yet, otherwise null.
        configState.value = when {
            configResource is SuccessResult -> {
                configResource
            }

            configState.value == null -> {
                SuccessResult(null, null)
            }

            else -> null
        } ?: if (configState.value == null) {
            SuccessResult(null, null)
        } else null
    }
}
