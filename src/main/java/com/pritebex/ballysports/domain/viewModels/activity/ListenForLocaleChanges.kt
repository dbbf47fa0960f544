package com.pritebex.ballysports.domain.viewModels.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import app.navigation3.LaunchSwitchToSpanishPopup
import com.pritebex.ballysports.domain.managers.loading.VerticalSwitchLoadingManager
import app.locale3.UsLocale
import preferences.PreferenceKeys
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Once loading has finished, emits the switch-to-Spanish popup effect when the device language is
 * Spanish while the app is set to the US locale; otherwise records that no check is needed.
 * Cancels [scope] when that has already been recorded.
 */
internal suspend fun MainActivityViewModel.listenForLocaleChangesState(scope: CoroutineScope) {
    combine(appLocaleManager.currentLocale, (loadingManager as VerticalSwitchLoadingManager).loadingState) { locale, loadingState ->
        if (loadingState.isLoading != false || locale == null) return@combine
        if (dataStore.get(PreferenceKeys.LOCALE_CHECK_DONE, false)) {
            scope.cancel()
            return@combine
        }

        // Only the language code is compared, so any Spanish regional variant matches.
        if (java.util.Locale.getDefault().language == Locale("es").language && locale is UsLocale) {
            emitUiEffect(LaunchSwitchToSpanishPopup.INSTANCE)
            // Returns without storing LOCALE_CHECK_DONE, so a later locale or loading emission can
            // show the popup again.
            return@combine
        }

        // Telling the app we don't need to check again.
        dataStore.edit(PreferenceKeys.LOCALE_CHECK_DONE, true)
    }.collect()
}
