/*
 * Drives the group lobby screen: openGroup remembers a group path, starts the provider's GROUP
 * view config observation with that path, refreshes the page switcher and subscribes to updates,
 * with both background jobs on the IO dispatcher. The provider's view config flow is held as
 * groupState, which filter taps read to build analytics events before handing the selection to the
 * provider. Pausing cancels the update job and the provider's jobs, and resuming replays openGroup
 * for the last path, so openGroup must have run once for a resume to restart anything.
 */
package com.pritebex.ballysports.lobbies.domain.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import jalvedor.JalvedorClient
import coil.ImageLoader
import com.pritebex.ballysports.helpers.holders.OddsFormatHolder
import com.pritebex.ballysports.cyvatra.managers.FixtureListPaginationManager
import com.pritebex.ballysports.cyvatra.managers.GlobalSubscriptionManager
import com.pritebex.ballysports.lobbies.domain.providers.ViewConfigProvider
import com.pritebex.ballysports.models.enums.ViewConfigFilterType
import com.pritebex.ballysports.models.enums.ViewConfigType
import analytics.events.TapGroupLobbyFilterTab
import analytics.events.TapMarketPill
import flows.SharingStartedPolicies
import com.pritebex.ballysports.cyvatra.repositories.GroupsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.replay.ReplayEligibilityChecker
import logging.CrashlyticsLogger
import app.screen.PageSwitcherController
import app.beldatec.BeldaTecState

class GroupLobbyViewModel(
    val viewConfigProvider: ViewConfigProvider,
    val groupsRepository: GroupsRepository,
    val subscriptionManager: GlobalSubscriptionManager,
    val paginationManager: FixtureListPaginationManager,
    val jalvedorClient: JalvedorClient,
    val oddsFormatHolder: OddsFormatHolder,
    val pageSwitcherController: PageSwitcherController,
    private val liveStreamAvailabilityInformer: ReplayEligibilityChecker,
    val imageLoader: ImageLoader,
    private val crashlyticsLogger: CrashlyticsLogger,
) : BaseViewModel() {

    private var paginationJob: Job? = null
    /**
     * Set only by openGroup; it stays null until then, which makes onResume do nothing.
     */
    private var groupPath: String? = null

    /**
     * Until the provider emits, reads give the default BeldaTecState(), so a tap that early builds
     * its event from those default tabs.
     */
    val groupState: StateFlow<BeldaTecState> = viewConfigProvider.viewConfigFlow.stateIn(
        scope = viewModelScope,
        started = SharingStartedPolicies.create(),
        initialValue = BeldaTecState()
    )

    /** The lobby state as MainActivity reads it (the header title). */
    val groupStateFlow: StateFlow<BeldaTecState> get() = groupState

    val paginationState = paginationManager.loading

    fun handleFilterSelection(type: ViewConfigFilterType, index: Int) {
        val tabs = groupState.value.activeTabs
        val filterTabs = tabs.filterTabs
        val marketFilters = tabs.marketFilters
        // The event is built from the tabs as they are before the provider applies the tap,
        // because the selection is launched afterwards: with tabs [A, B], A active and index 1
        // tapped, filter is B and groupName is A. A missing list or an out-of-range index gives an
        // empty string, and other filter types log nothing.
        val event = when (type) {
            ViewConfigFilterType.CONTENT_TYPE_FILTER -> TapGroupLobbyFilterTab(
                filter = filterTabs?.getOrNull(index)?.name
                    .orEmpty(),
                groupName = filterTabs?.getOrNull(tabs.activeFilterTabIndex)?.name
                    .orEmpty()
            )
            ViewConfigFilterType.MARKET_FILTER -> TapMarketPill(
                marketCategory = marketFilters?.getOrNull(index)?.marketTitle.orEmpty(),
                tab = filterTabs?.getOrNull(tabs.activeFilterTabIndex)?.name.orEmpty()
            )
            else -> null
        }
        if (event != null) {
            crashlyticsLogger.logLog(event)
        }

        viewModelScope.launch {
            viewConfigProvider.handleFilterSelection(type, index)
        }
    }

    fun paginate() {
        viewModelScope.launch(Dispatchers.IO) {
            paginationManager.load()
        }
    }

    fun openGroup(groupPath: String) {
        this.groupPath = groupPath
        viewModelScope.launch(Dispatchers.IO) {
            updatePageSwitcherBody(groupPath)
        }
        viewConfigProvider.startObserving(
            scope = viewModelScope,
            viewConfigType = ViewConfigType.GROUP,
            param = groupPath
        )
        // Cancelling first keeps a single update subscription even when openGroup is called again,
        // as onResume does.
        paginationJob?.cancel()
        paginationJob = viewModelScope.launch(Dispatchers.IO) {
            subscribeToUpdatesBody()
        }
    }

    /**
     * onResume starts these jobs again for the group last opened.
     */
    override fun onPause(owner: LifecycleOwner) {
        paginationJob?.cancel()
        viewConfigProvider.cancelJobs()
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        groupPath?.let { openGroup(it) }
    }

}
