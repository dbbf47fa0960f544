/*
 * Backs the home screen and serves it through ScreenHost: the getters hand out the client, the
 * replay checker, the odds format holder, the image loader and three state flows built from the
 * view config provider, the pagination manager and the banners manager. Data arrives only after a
 * resume, which starts the provider's HOME observation and an update subscription; a pause cancels
 * both, and the next resume starts them again. Filter taps are logged with the tabs active at that
 * moment and then passed to the provider, and refresh loads through the pagination manager on the
 * IO dispatcher.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import sportsanalytics.SportsAnalyticsHelper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import jalvedor.JalvedorClient
import coil.ImageLoader
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.helpers.managers.BetaSwitcherBannersManager
import com.pritebex.ballysports.lobbies.domain.providers.ViewConfigProvider
import com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager
import com.pritebex.ballysports.cyvatra.managers.GlobalSubscriptionManager
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.ViewConfigType
import flows.SharingStartedPolicies
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.replay.ReplayEligibilityChecker
import app.screen.ScreenHost
import app.beldatec.BeldaTecState
import managers.SportsModeManager
import status.JalvedorStateHolder
import viewconfig2.ViewConfigTracker

class HomeViewModel(
    jalvedorClient: JalvedorClient,
    val viewConfigProvider: ViewConfigProvider,
    imageLoader: ImageLoader,
    oddsFormatHolder: OddsFormatHolder,
    liveStreamAvailabilityInformer: ReplayEligibilityChecker,
    private val filterSelectionLogger: ViewConfigTracker,
    val jalvedorStateHolder: JalvedorStateHolder,
    val subscriptionManager: GlobalSubscriptionManager,
    val paginationManager: FixtureListPaginationManager,
    private val bannersManager: BetaSwitcherBannersManager,
    val sportsModeManager: SportsModeManager,
    val sportsAnalyticsHelper: SportsAnalyticsHelper,
) : BaseViewModel(), ScreenHost {

    private var subscriptionJob: Job? = null

    /**
     * The constructor parameters are kept as private copies so the ScreenHost getters below can
     * return them.
     */
    private val jalvedorClient = jalvedorClient
    private val liveStreamAvailabilityInformer = liveStreamAvailabilityInformer
    private val oddsFormatHolder = oddsFormatHolder
    private val imageLoader = imageLoader
    override fun getAdapter(): JalvedorClient = jalvedorClient
    override fun getViewModel(): ReplayEligibilityChecker = liveStreamAvailabilityInformer
    /**
     * Starts as an empty BeldaTecState(), so handleFilterSelection can log empty tabs before
     * the first load.
     */
    private val scope: StateFlow<BeldaTecState> = viewConfigProvider.viewConfigFlow.stateIn(
        scope = viewModelScope,
        started = SharingStartedPolicies.create(),
        initialValue = BeldaTecState()
    )
    override fun getScope(): StateFlow<BeldaTecState> = scope
    override fun getHolder(): OddsFormatHolder = oddsFormatHolder
    override fun getImageLoader(): ImageLoader = imageLoader
    /**
     * getIoScope hands out the pagination manager's loading flag and getMainScope the secondary
     * banner visibility flag, both as Boolean state flows.
     */
    override fun getIoScope(): StateFlow<Boolean> = paginationManager.loading
    override fun getMainScope(): StateFlow<Boolean> = bannersManager.bespokeSecondaryBannerVisible

    override fun applyFilter(type: ViewConfigFilterType, index: Int) {
        // Read before the launch, so the logged tabs are the ones shown when the tap happened, or
        // the default tabs if the provider has not emitted yet.
        val activeTabs = scope.value.activeTabs
        filterSelectionLogger.logActiveTabs(ViewConfigType.HOME, type, index, activeTabs)
        viewModelScope.launch {
            viewConfigProvider.handleFilterSelection(type, index)
        }
    }

    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            paginationManager.load()
        }
    }

    fun dismissBetaSwitcherBanner() {
        viewModelScope.launch {
            bannersManager.dismissBetaSwitcherBanner()
        }
        // Set on the calling thread without waiting for the launched dismiss call.
        bannersManager.promotionsVisibleFlow.value = true
    }

    fun updateSportsMode() {
        viewModelScope.launch {
            updateSportsModeBody()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        subscriptionJob?.cancel()
        viewConfigProvider.cancelJobs()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        viewConfigProvider.startObserving(
            scope = viewModelScope,
            viewConfigType = ViewConfigType.HOME,
        )
        // Cancelled before relaunching so repeated resumes leave one subscription; unlike the
        // group lobby, this job runs on viewModelScope's own dispatcher rather than IO.
        subscriptionJob?.cancel()
        subscriptionJob = viewModelScope.launch {
            subscribeToUpdatesBody()
        }
    }
}
