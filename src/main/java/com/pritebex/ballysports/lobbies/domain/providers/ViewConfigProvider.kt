package com.pritebex.ballysports.lobbies.domain.providers

import app.beldatec.BeldaTecState
import com.pritebex.ballysports.config.controllers.ViewConfigAdapter
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.ViewConfigType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.pritebex.ballysports.auth.data.repositories.SessionManager
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import kotlinx.coroutines.launch

/**
 * What a lobby view model needs from the view config: the lobby state ([viewConfigFlow]) and
 * loading, refreshing and filtering the configuration of one view (home, live, group, fixture);
 * it starts the jurisdiction and session observer jobs of that view.
 * The work is done by [viewConfigAdapter]; this keeps the view being shown and its jobs, so a
 * screen's onPause can stop them.
 */
class ViewConfigProvider(
    val viewConfigAdapter: ViewConfigAdapter,
    val sessionManager: SessionManager,
    val jurisdictionHolder: JurisdictionHolder,
) {
    /** The adapter's lobby state with the session's quick links and tabs only (SessionObserverJob). */
    val viewConfigState = MutableStateFlow(BeldaTecState())
    val viewConfigFlow: StateFlow<BeldaTecState> = viewConfigState
    lateinit var viewModelScope: CoroutineScope

    private var observeJob: Job? = null
    private var sessionJob: Job? = null
    private var viewConfigType: ViewConfigType? = null
    private var param: String? = null
    private var scope: CoroutineScope? = null

    /**
     * Loads the configuration of [viewConfigType] ([param] is the group path of a group lobby or
     * the filter key, [selectedFilter] the event screen's fixture id) in [scope], then follows its
     * tabs. A running observation is replaced.
     */
    fun startObserving(
        scope: CoroutineScope,
        viewConfigType: ViewConfigType,
        param: String? = null,
        selectedFilter: Any? = null,
        forceSync: Boolean = false,
    ) {
        cancelJobs()
        this.viewConfigType = viewConfigType
        this.param = param
        this.scope = scope
        viewModelScope = scope
        viewConfigAdapter.viewModelScope = scope
        // The view is fetched once the jurisdiction is known, and again whenever it changes.
        observeJob = scope.launch {
            JurisdictionObserverJob(this@ViewConfigProvider, viewConfigType, this@ViewConfigProvider.param.orEmpty(), selectedFilter as? String, forceSync)()
        }
        sessionJob = scope.launch { SessionObserverJob(this@ViewConfigProvider)() }
    }

    /** Fetches the configuration of [viewConfigType] again (the live lobby polls it). */
    suspend fun refresh(viewConfigType: ViewConfigType) {
        viewConfigAdapter.fetchViewConfig(viewConfigType, param.orEmpty(), null, true)
    }

    /**
     * Selects the [index]th entry of the filter row [type] (the adapter's tabs show it and load its content); the
     * configuration of the view being observed (its own key: a group lobby's path) is fetched again, in its scope.
     */
    fun handleFilterSelection(type: ViewConfigFilterType, index: Int) {
        val type0 = viewConfigType ?: return
        viewConfigAdapter.selectFilter(type, index)
        viewConfigAdapter.currentFilterType = type
        // Not the event screen's: asked for with no fixture, its view would lose the fixture its tabs load (the
        // Pre-packs tab found none).
        if (type0 != ViewConfigType.FIXTURE) scope?.launch { viewConfigAdapter.fetchViewConfig(type0, param.orEmpty(), null, null) }
    }

    fun cancelJobs() {
        observeJob?.cancel()
        observeJob = null
        sessionJob?.cancel()
        sessionJob = null
    }
}
