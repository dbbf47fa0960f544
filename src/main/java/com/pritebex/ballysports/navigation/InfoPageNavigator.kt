package com.pritebex.ballysports.navigation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.InfoPageVariety
import app.startup2.NetworkStateMonitor
import flows.StateFlowFactory
import app.navigation6.NavigationHelper
import app.toast.InfoPageFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import com.pritebex.ballysports.domain.managers.JurisdictionManager
import managers.MaintenanceModeManager
import app.state5.ConfigurationManager
import kotlin.collections.first
import kotlin.collections.removeFirst

/**
 * Keeps one current info page and a first-in, first-out queue of pending pages. Show and hide are
 * driven by two flows.
 */
class InfoPageNavigator(
   val processLifecycleOwner: LifecycleOwner,
   private val mainDispatcher: CoroutineDispatcher,
   private val coroutineScope: CoroutineScope,
   val connectivityManager: NetworkStateMonitor,
   val jurisdictionManager: JurisdictionManager,
   val configurationManager: ConfigurationManager,
   private val maintenanceManager: MaintenanceModeManager,
   val infoPageFactory: InfoPageFactory
) {

    /**
     * Passed as-is to the factory and to the dismissal checks, so it must be set before pages
     * appear.
     */
    var navController: NavController? = null

    private val _currentPage = StateFlowFactory.create<InfoPageVariety?>(null)
    private val _dismissedPage = StateFlowFactory.create<InfoPageVariety?>(null)

    private val pendingPages = arrayListOf<InfoPageVariety>()

    /**
     * Shows the page, or queues it while a page of another kind is showing.
     * Lost internet pages replace the current page.
     */
    fun showPage(page: InfoPageVariety) {
        val current = _currentPage.value

        when {
            current == null -> _currentPage.value = page
            // A page of the same class as the current one is dropped, even if its content differs.
            current.javaClass != page.javaClass -> {
                // Lost-internet pages take over at once, and the page they displace is not
                // re-queued.
                if (page is InfoPageVariety.LostInternet || page is InfoPageVariety.LostInternetDialog) {
                    _currentPage.value = page
                } else if (!pendingPages.contains(page)) {
                    pendingPages.add(page)
                }
            }
        }
    }

    /**
     * Clears the current page and shows the next pending page if there is one.
     */
    fun dismissPage(page: InfoPageVariety) {
        // A dismissal is ignored unless the page is actually on screen. Dismissing a queued page
        // leaves it queued.
        if (page is InfoPageVariety.LostInternetDialog) {
            if (navController?.currentDestination?.id != R.id.lostInternetDialogFragment) {
                return
            }
        } else if (!NavigationHelper.isInfoPageShown(navController, page)) {
            return
        }

        // The hide signal is emitted before the current page is cleared and the next one is
        // promoted.
        _dismissedPage.value = page

        _currentPage.value = null

        if (pendingPages.isNotEmpty()) {
            _currentPage.value = pendingPages.first()
            pendingPages.removeFirst()
        }
    }

    fun startObserving() {
        // Observe managers to generate info pages
        observeManagers()

        // Collect pages on the main thread and show/hide fragments
        observeNavigation()
    }

    private fun observeManagers() {
        coroutineScope.launch {
            connectivityManager.isConnected.collectLatest { connected ->
                if (!connected) {
                    showPage(infoPageFactory.lostInternetPage())
                } else {
                    dismissPage(infoPageFactory.lostInternetPage())
                }
            }
        }
        coroutineScope.launch {
            jurisdictionManager.jurisdictionError.collectLatest { error ->
                if (error != null) {
                    showPage(infoPageFactory.jurisdictionErrorPage(error.title, error.message))
                } else {
                    dismissPage(infoPageFactory.jurisdictionErrorPage())
                }
            }
        }
        coroutineScope.launch {
            configurationManager.configuration.collectLatest { value ->
                if (value?.updateAvailable == true && value.mandatoryUpdate == true) {
                    showPage(infoPageFactory.forceUpdatePage(value.mandatoryUpdateUrl))
                } else if (value?.updateAvailable == true && value.mandatoryUpdate == false) {
                    showPage(infoPageFactory.softUpdatePage(value.mandatoryUpdateUrl))
                } else {
                    dismissPage(infoPageFactory.forceUpdatePage())
                }
            }
        }
        coroutineScope.launch {
            maintenanceManager.maintenanceFlow.collectLatest { maintenanceStatus ->
                if (maintenanceStatus == null || maintenanceStatus.downTimeId == null) {
                    dismissPage(infoPageFactory.maintenancePage())
                } else if (!maintenanceStatus.downTimeId.isNullOrBlank()) {
                    showPage(infoPageFactory.maintenancePage())
                }
            }
        }
    }

    private fun observeNavigation() {
        // Collection stops when the process drops below STARTED and starts again on return, so
        // fragment changes only happen while the app is visible.
        observeOnLifecycle {
            _currentPage.collectLatest { page ->
                page?.let { infoPageFactory.show(navController, it) }
            }
        }
        observeOnLifecycle {
            _dismissedPage.collectLatest { page ->
                page?.let { infoPageFactory.hide(navController, it) }
            }
        }
    }

    private fun observeOnLifecycle(block: suspend CoroutineScope.() -> Unit) {
        processLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
            processLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }

}
