/*
 * Decides whether sports run in BESPOKE or KAMBI mode by combining a remote access-mode flag with
 * a stored user preference. The content config and session flows feed _bespokeEnabled. A second
 * observer turns each flag change into a mode through defineSportsMode, which reads the preference
 * from the data store. That second observer starts only from restartObservers, so until then
 * _sportsMode changes only through updateSportsMode. Callers read the mode through sportsMode or
 * getCurrentSportsMode.
 */
package com.pritebex.ballysports.domain.managers.sportsmode

import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager as AppContentConfigManager
import com.pritebex.ballysports.models.data.configuration.config.domain.accessmode.DomainAccessMode
import com.pritebex.ballysports.helpers.analytics.FirebaseAnalyticsManager
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.helpers.models.enums.SportsMode
import com.pritebex.ballysports.networking.repositories.EnvironmentRepository
import com.pritebex.ballysports.persistence.repositories.DataStoreRepository
import app.navigation3.BetaSwitch
import effects.EffectStation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import tb.RemoteConfigManager2 as RemoteConfigManager
import managers.SportsModeManager
import preferences.PreferenceKeys
import com.pritebex.ballysports.auth.data.repositories.SessionManager

class SportsModeManagerImpl(
    private val sessionManager: SessionManager,
    private val appContentConfigManager: AppContentConfigManager,
    private val analyticsManager: FirebaseAnalyticsManager,
    private val remoteConfigManager: RemoteConfigManager,
    private val dataStoreRepository: DataStoreRepository,
    private val effectStation: EffectStation,
    private val applicationScope: CoroutineScope,
    environmentRepo: EnvironmentRepository,
    private val jurisdictionHolder: JurisdictionHolder,
): SportsModeManager {

    /**
     * True only while the latest content config has the BESPOKE access mode; it is false before
     * any config arrives.
     */
    private val _bespokeEnabled = MutableStateFlow(false)
    override val bespokeEnabled = _bespokeEnabled.asStateFlow()

    /**
     * Null until defineSportsMode first runs, and the public flow filters that null out. Until
     * then sportsMode reports the stored preference alone, without the remote flag, so it can show
     * BESPOKE while getCurrentSportsMode still returns KAMBI.
     */
    private val _sportsMode = MutableStateFlow<SportsMode?>(null)

    // The initial value is read synchronously from the data store
    override val sportsMode: StateFlow<SportsMode?> = _sportsMode.filterNotNull().stateIn(
        scope = applicationScope,
        started = SharingStarted.WhileSubscribed(),
        initialValue = runBlocking { getSportsModeFromDataStore() }
    )

    /**
     * These handles let restartObservers cancel the old collector before it launches a new one.
     */
    private var appConfigJob: Job?=null
    private var sportsModeJob: Job?=null
    private var sessionJob: Job?=null

    /**
     * Only the config observer starts here, and it starts inside an extra coroutine, so
     * appConfigJob is set after construction returns.
     */
    init {
        applicationScope.launch {
            observeAppConfigAndSession()
        }
    }

    /**
     * A missing preference counts as false and so maps to KAMBI.
     */
    private suspend fun getSportsModeFromDataStore(): SportsMode {
        return when (dataStoreRepository.get(PreferenceKeys.BespokeKey, false)) {
            true -> SportsMode.BESPOKE
            false -> SportsMode.KAMBI
        }
    }

    private fun observeSportsMode() {
        sportsModeJob = applicationScope.launch {
            // collectLatest drops an unfinished data-store read when a newer flag arrives, so the
            // last flag wins.
            _bespokeEnabled.collectLatest { enabled ->
                defineSportsMode(enabled)
            }
        }
    }

    /**
     * Both conditions must hold. For example, a true flag with a stored false gives KAMBI, and a
     * false flag with a stored true also gives KAMBI.
     */
    suspend fun defineSportsMode(enabled: Boolean){
        val bespokeValue = dataStoreRepository.get(PreferenceKeys.BespokeKey, false)
        if(enabled && bespokeValue){
            _sportsMode.value = SportsMode.BESPOKE
        }else{
            _sportsMode.value = SportsMode.KAMBI
        }
    }


    override fun getCurrentSportsMode(): SportsMode{
        // Falls back to KAMBI while no mode has been defined, unlike sportsMode, which starts from
        // the stored preference.
        return  _sportsMode.value ?: SportsMode.KAMBI
    }

    private fun observeAppConfigAndSession() {
        appConfigJob = applicationScope.launch {
            // The session value is ignored: each session change only re-emits so the flag is
            // recomputed. A null config or access mode yields false.
            combine(
                appContentConfigManager.contentConfigFlow,
                sessionManager.sessionState
            ) { config, _ ->
                config?.accessMode?.mode == DomainAccessMode.BESPOKE
            }.collectLatest { enabled ->
                _bespokeEnabled.value = enabled
            }
        }
    }

    /**
     * Cancels each job before relaunching so that only one collector of each kind writes its
     * state.
     */
    fun restartObservers(){
        appConfigJob?.cancel()
        appConfigJob = null
        observeAppConfigAndSession()

        sportsModeJob?.cancel()
        sportsModeJob = null
        observeSportsMode()
    }

    /**
     * Persist first so that defineSportsMode reads the new preference; the result is still gated
     * by the current remote config flag. MainActivity then enters sports again in the new mode.
     */
    override suspend fun updateSportsMode(value: Boolean){
        dataStoreRepository.edit(PreferenceKeys.BespokeKey, value)
        defineSportsMode(_bespokeEnabled.value)
        effectStation.emit(BetaSwitch.INSTANCE)
    }
}
