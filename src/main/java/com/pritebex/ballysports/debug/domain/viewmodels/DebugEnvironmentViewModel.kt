/*
 * Reads and changes the stored backend environment from a debug screen, passing the work to
 * DebugEnvironmentPreferencesLoader and DebugEnvironmentPreferencesSaver, each given this view
 * model; a save is followed by a restart through the launcher activity.
 */
package com.pritebex.ballysports.debug.domain.viewmodels

import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.pritebex.ballysports.networking.repositories.EnvironmentRepository
import environment.DomainEnvironment
import environment.EnvironmentConfiguration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.state5.IntentUtils

class DebugEnvironmentViewModel(private val environmentRepo: EnvironmentRepository,
                                val environmentConfiguration: EnvironmentConfiguration,
                                val intentUtils: IntentUtils) : BaseViewModel() {
    val environmentRepository: EnvironmentRepository get() = environmentRepo


    /**
     * runBlocking blocks the calling thread until the loader returns its value.
     */
    fun environmentPreferences(): DomainEnvironment = runBlocking{
        DebugEnvironmentPreferencesLoader(this@DebugEnvironmentViewModel).load()
    }

    fun setEnvironmentPreferences(environment: DomainEnvironment) {
        viewModelScope.launch(Dispatchers.IO) {
            DebugEnvironmentPreferencesSaver(this@DebugEnvironmentViewModel, environment).save()
        }.invokeOnCompletion {
            intentUtils.finishAndStartLauncherActivity()
        }
    }
}
