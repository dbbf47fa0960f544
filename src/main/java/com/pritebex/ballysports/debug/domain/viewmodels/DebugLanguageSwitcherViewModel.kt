/*
 * Switches the app language from a debug screen: changeLocale asks appLocaleManager for the new
 * locale, then restarts through the launcher activity.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import applocale.AppLocaleManager
import localization.AppLocale
import app.state5.IntentUtils

class DebugLanguageSwitcherViewModel(val appLocaleManager: AppLocaleManager,
                                     val intentUtils: IntentUtils) : BaseViewModel() {

    fun changeLocale(locale: AppLocale){
        viewModelScope.launch {
            appLocaleManager.switchLocale(locale, false)
            // The restart waits for switchLocale to return and runs on the main dispatcher.
            withContext(Dispatchers.Main){
                intentUtils.finishAndStartLauncherActivity()
            }
        }
    }
}
