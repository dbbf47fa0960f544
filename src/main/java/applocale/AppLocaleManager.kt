package applocale

import app.locale3.AppLocale
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's language: the locale in use (null until the first switch) and the switch that stores a
 * new one and fetches its configuration. Implemented by
 * com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager.
 */
interface AppLocaleManager {
    val currentLocale: StateFlow<AppLocale?>

    suspend fun getCurrentAppLocale(): AppLocale

    suspend fun switchLocale(newLocale: AppLocale, bypassDebug: Boolean = false)
}
