package com.pritebex.ballysports.navigation

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.enums.InfoPageVariety
import app.startup2.NetworkStateMonitor
import flows.StateFlowFactory
import app.navigation6.NavigationHelper
import app.toast.InfoPageFactory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.pritebex.ballysports.domain.managers.JurisdictionManager
import app.startup2.AppLaunchCoordinator
import com.pritebex.ballysports.configuration.ConfigurationManager
import kotlin.collections.first
import kotlin.collections.removeFirst

/**
 * Keeps one current info page and a first-in, first-out queue of pending pages. Show and hide are
 * driven by two flows.
 */
class InfoPageNavigator internal constructor(
   val processLifecycleOwner: LifecycleOwner,
   private val mainDispatcher: CoroutineDispatcher,
   private val coroutineScope: CoroutineScope,
   val connectivityManager: NetworkStateMonitor,
   internal val jurisdictionManager: JurisdictionManager,
   val configurationManager: ConfigurationManager,
   val bannerManager: AppLaunchCoordinator,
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

    /** The page to show (read by NavigationCollector) and the page to hide (DismissCollector). */
    val infoPageToShow get() = _currentPage
    val infoPageToDismiss get() = _dismissedPage

    /**
     * Shows the page, or queues it while a page of another kind is showing.
     * Lost internet pages replace the current page.
     */
    fun showInfoPage(page: InfoPageVariety) {
        if (_dismissedPage.value == page) _dismissedPage.value = null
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
    fun dismissInfoPage(page: InfoPageVariety) {
        // A dismissal is ignored unless the page is actually on screen. Dismissing a queued page
        // removes it from the queue.
        if (page is InfoPageVariety.LostInternetDialog) {
            if (navController?.currentDestination?.id != R.id.lostInternetDialogFragment) {
                pendingPages.remove(page)
                return
            }
        } else if (!NavigationHelper.isCurrentInfoPage(navController, page)) {
            pendingPages.remove(page)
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
        // Each source is collected while the process is resumed; its handler shows or dismisses
        // the matching page.
        observeOnLifecycle(ConnectivityCollector(this))
        observeOnLifecycle(BannerStateCollector(this))
        observeOnLifecycle(JurisdictionCollector(this))
        observeOnLifecycle(ForcedUpdateCollector(this))
    }

    private fun observeNavigation() {
        observeOnLifecycle(NavigationCollector(this))
        observeOnLifecycle(DismissCollector(this))
    }

    private fun observeOnLifecycle(block: suspend (CoroutineScope) -> Unit) {
        processLifecycleOwner.lifecycleScope.launch(mainDispatcher) {
            LifecycleCollector(this@InfoPageNavigator, block)(this)
        }
    }

}
