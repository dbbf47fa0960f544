/*
 * Each time the current locale or the configuration state changes, builds a new value with create
 * and passes it to update. This happens only while the lifecycle owner is resumed, and only when
 * the locale is non-null.
 */
package com.pritebex.ballysports.domain.factories.locale

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

class LocaleConfigObserver(private val factory: AppLocaleFactory) {

    suspend fun invoke() = factory.lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // combine first emits once both flows have a value, then again on each change of either
        // flow.
        combine(
            factory.localeManager.currentLocale,
            factory.localeConfigManager.configurationState
        ) { appLocale, _ ->
            appLocale?.let {
                factory.update(factory.create())
            }
        }.collect()
    }
}
