/*
 * Backs the live lobby screen. It hands the screen its dependencies and state flows through the
 * ScreenHost getters, and it keeps the live view config fresh while the screen is in the
 * foreground. onResume cancels and relaunches three coroutines: an update subscription, a periodic
 * config refresh and a poll of the live-fixture flag. It also starts the provider observing the
 * LIVE config, and onPause cancels all of these along with the provider's jobs. Both polls wait
 * refreshInterval between rounds, and a change in the live-fixture flag restarts observation so
 * the tabs reload.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import jalvedor.JalvedorClient
import kotlinx.coroutines.Dispatchers
import coil.ImageLoader
import app.replay.ReplayEligibilityChecker
import app.screen.ScreenHost
import app.beldatec.BeldaTecState
import base.BaseViewModel
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.lobbies.domain.providers.ViewConfigProvider
import com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager
import com.pritebex.ballysports.cyvatra.managers.GlobalSubscriptionManager
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.ViewConfigType
import com.pritebex.ballysports.networking.managers.configuration.content.AppContentConfigurationManager
import com.pritebex.ballysports.networking.repositories.view.ViewConfigurationRepository
import flows.SharingStartedPolicies
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import viewconfig2.ViewConfigTracker

class  LiveViewModel(
    private val jalvedorClient: JalvedorClient,
    val viewConfigProvider: ViewConfigProvider,
    private val imageLoader: ImageLoader,
    private val oddsFormatHolder: OddsFormatHolder,
    private val liveStreamAvailabilityInformer: ReplayEligibilityChecker,
    private val filterSelectionLogger: ViewConfigTracker,
    internal val subscriptionManager: GlobalSubscriptionManager,
    val paginationManager: FixtureListPaginationManager,
    private val appContentConfigManager: AppContentConfigurationManager,
    private val viewConfigRepository: ViewConfigurationRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(), ScreenHost {

    /**
     * These handles let each resume cancel a previous run before relaunching, so repeated resumes
     * don't stack loops, and they let pause stop them; the poll loops also read them to check for
     * cancellation.
     */
    private var viewConfigPollJob: Job? = null
    private var subscriptionJob: Job? = null
    private var liveFixturePollJob: Job? = null

    /**
     * This is the last live-fixture flag from the repository. It stays null if the first fetch
     * returns null, and then any later non-null result counts as a change and reloads the tabs.
     */
    private var liveStreamAvailable: Boolean? = null

    /**
     * Screens read BeldaTecState() as the value until the provider emits.
     */
    private val scopeFlow: StateFlow<BeldaTecState> =
        viewConfigProvider.viewConfigFlow.stateIn(
            viewModelScope,
            SharingStartedPolicies.defaultPolicy(),
            BeldaTecState()
        )
    private val mainScopeFlow = MutableStateFlow(false)
    private val loadingFlow = paginationManager.loading

    companion object {
        private const val REFRESH_INTERVAL_SECONDS = 30
    }

    override fun getAdapter() = jalvedorClient
    override fun getScope() = scopeFlow

    override fun getViewModel(): ReplayEligibilityChecker = liveStreamAvailabilityInformer

    override fun getMainScope() = mainScopeFlow

    override fun getIoScope() = loadingFlow

    override fun getImageLoader() = imageLoader

    override fun getHolder() = oddsFormatHolder

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        subscriptionJob?.cancel()
        subscriptionJob = viewModelScope.launch(ioDispatcher) { subscribeToUpdates() }

        viewConfigProvider.startObserving(
            viewModelScope,
            ViewConfigType.LIVE
        )

        viewConfigPollJob?.cancel()
        viewConfigPollJob = viewModelScope.launch { pollViewConfig() }

        liveFixturePollJob?.cancel()
        liveFixturePollJob = viewModelScope.launch(ioDispatcher) { pollLiveFixtureAvailability() }
    }

    override fun onPause(owner: LifecycleOwner) {
        subscriptionJob?.cancel()
        viewConfigPollJob?.cancel()
        liveFixturePollJob?.cancel()
        viewConfigProvider.cancelJobs()
        super.onPause(owner)
    }

    suspend fun pollViewConfig() {
        // The first refresh waits one interval because onResume has just started observing. The
        // interval is read from config again on every round, so a config change takes effect on
        // the next wait.
        delay(refreshInterval())
        while (viewConfigPollJob?.isCancelled == false) {
            // Each refresh runs as its own viewModelScope child. A slow refresh therefore doesn't
            // hold up the next tick, and cancelling the poll job doesn't cancel a refresh that has
            // already started.
            viewModelScope.launch {
                loadViewConfig()
            }
            delay(refreshInterval())
        }
    }

    suspend fun pollLiveFixtureAvailability() {
        liveStreamAvailable = viewConfigRepository.fetchLiveHasLiveFixtureFlag()
        // The interval is read once for the whole polling run
        val interval = refreshInterval()
        while (true) {
            delay(interval)
            // A null or cancelled job handle skips the fetch for that tick. The loop itself ends
            // when cancellation makes delay throw.
            if (liveFixturePollJob?.isCancelled != false) continue
            val updated = viewConfigRepository.fetchLiveHasLiveFixtureFlag()
            // For example, if the stored value is false and the fetch returns true, the stored
            // value becomes true and the tabs reload; a fetch of false again, or of null, changes
            // nothing.
            if (updated == null || updated == liveStreamAvailable) continue
            liveStreamAvailable = updated
            viewModelScope.launch { reloadTabs() }
        }
    }

    private suspend fun subscribeToUpdates() {
        SubscribeToUpdatesLambda(this)(viewModelScope)
    }

    private suspend fun loadViewConfig() {
        viewConfigProvider.refresh(ViewConfigType.LIVE)
    }

    private suspend fun reloadTabs() {
        viewConfigProvider.startObserving(viewModelScope, ViewConfigType.LIVE)
    }

    private suspend fun handleFilterSelection(type: ViewConfigFilterType, index: Int) {
        viewConfigProvider.handleFilterSelection(type, index)
    }

    private suspend fun paginate() {
        paginationManager.load()
    }


    override fun applyFilter(type: ViewConfigFilterType, index: Int) {
        // The tabs are read from the current snapshot before the selection is launched, so the log
        // shows the tabs as they were when the filter was picked.
        val tabs =
            scopeFlow.value
                .activeTabs
        filterSelectionLogger.logActiveTabs(
            viewConfigType = ViewConfigType.LIVE,
            filterType = type,
            position = index,
            activeTabs = tabs
        )
        viewModelScope.launch { handleFilterSelection(type, index) }
    }

    override fun refresh() {
        // This runs on Dispatchers.IO directly rather than on the injected ioDispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            paginate()
        }
    }

    /**
     * The config value is in seconds and falls back to 30 when the config, its live screen section
     * or its interval is null. For example, 10 gives 10000 ms and a missing value gives 30000 ms.
     */
    fun refreshInterval(): Long =
        TimeUnit.SECONDS.toMillis(
            appContentConfigManager
                .contentConfigFlow
                .value
                ?.liveScreen
                ?.refreshInterval ?: REFRESH_INTERVAL_SECONDS.toLong()
        )
}
