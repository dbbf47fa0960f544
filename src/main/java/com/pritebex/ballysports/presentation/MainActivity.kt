/*
 * Hosts the app's navigation graph and a set of Compose slots in its view binding, and connects
 * the Hilt-injected managers to Android lifecycle callbacks. onCreate hooks the device location
 * manager to a fused location client once injection is done. initViews fills each Compose slot and
 * registers a receiver for location mode changes, and initData starts the view model observers and
 * a back-stack listener on the nav host. onStart and onStop register and unregister the default
 * network callback as a pair, and onResume asks for a fresh location and refreshes alert
 * visibility. Companion helpers and small handler classes take the activity as an argument and
 * work through its public members, such as navigateToWebRoute and ballyBottomSheetController.
 */
package com.pritebex.ballysports.presentation

import android.content.Context
import android.content.IntentFilter
import android.location.LocationManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import app.navigation3.MainActivityNavigationCallback
import app.binding.ActivityMainBinding
import com.pritebex.ballysports.R
import com.pritebex.ballysports.domain.viewModels.activity.GeoLocationViewModel
import com.pritebex.ballysports.domain.viewModels.activity.InteractionsViewModel
import com.pritebex.ballysports.domain.viewModels.activity.MainActivityViewModel
import com.pritebex.ballysports.helpers.biometrics.BiometricLoginManager
import com.pritebex.ballysports.lobbies.presentation.fragments.FixtureDetailsFragment
import com.pritebex.ballysports.models.enums.LocationUpdateReason
import com.pritebex.ballysports.lobbies.presentation.fragments.GroupLobbyFragment
import com.pritebex.ballysports.navigation.AppNavigator
import com.pritebex.ballysports.navigation.InfoPageNavigator
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.presentation.dialog.whatsnew.WhatsNewManager
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import com.velnedex.ballybet.features.geolocation.managers.VelveTecStatusManagerImpl
import actionbus.OnEventMessageCallback
import app.compat.DeviceLocationManager
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.domain.managers.AppOnStartManager
import com.pritebex.ballysports.domain.managers.universalOnboarding.UniversalOnboardingManager
import com.pritebex.ballysports.presentation.alert.controller.AlertController
import com.google.android.gms.location.LocationServices
import app.startup2.NetworkStateMonitor
import dagger.hilt.android.AndroidEntryPoint
import fixture.FixtureStatusUpdate
import contract.HeaderBackButtonContract
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import managers.AppConfigProvider
import managers.SportsModeManager
import app.providers.JurisdictionProductTypesProvider
import app.providers.VerticalProvider
import app.session.SessionActivityTracker
import bottomsheet.BallyBottomSheetController
import app.state5.IntentUtils
import timeouts.SessionTimeouts
import verification.RequirementHandler
import verification.RequirementVerifier
import app.ui.core.FullScreenVideoNavigator
import app.ui.core.SportsNavigationHelper

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity<MainActivityViewModel, ActivityMainBinding>() {
    /**
     * The viewModels delegate creates each of these lazily on first access and scopes it to this
     * activity, so the same instance survives configuration changes.
     */
    val mainViewModel: MainActivityViewModel by viewModels()
    val activityViewModel: GeoLocationViewModel by viewModels()
    val activeHeaderViewModel: InteractionsViewModel by viewModels()
    /**
     * Registered in initViews for location mode change broadcasts.
     */
    private val locationReceiver = FixtureStatusUpdate(this)

    @Inject
    lateinit var availableVerticalsProvider: JurisdictionProductTypesProvider

    @Inject
    lateinit var bottomNavigationViewManager: BottomNavigationViewManager

    @Inject
    internal lateinit var alertsController: AlertController

    @Inject
    lateinit var navigationRequirementActionFinishedBus: OnEventMessageCallback

    @Inject
    lateinit var ballyBottomSheetController: BallyBottomSheetController

    @Inject
    lateinit var biometricsManager: BiometricLoginManager

    @Inject
    lateinit var sportsModeManager: SportsModeManager

    @Inject
    lateinit var verticalProvider: VerticalProvider

    @Inject
    lateinit var deviceLocationManager: DeviceLocationManager

    @Inject
    lateinit var appOnStartManager: AppOnStartManager

    @Inject
    lateinit var intentUtilsImpl: IntentUtils

    @Inject
    lateinit var verticalNavigationHandler: SportsNavigationHelper

    @Inject
    lateinit var deeplinkManager: AppConfigProvider

    @Inject
    internal lateinit var whatsNewManager: WhatsNewManager

    @Inject
    lateinit var userInteractionManager: SessionActivityTracker

    @Inject
    lateinit var universalOnboardingManager: UniversalOnboardingManager

    @Inject
    lateinit var screenOverlayController: ScreenOverlayController

    @Inject
    lateinit var headerController: HeaderBackButtonContract

    @Inject
    lateinit var infoPageNavigator: InfoPageNavigator

    @Inject
    lateinit var navigator: AppNavigator

    @Inject
    lateinit var fullScreenVideoNavigator: FullScreenVideoNavigator

    /**
     * Every RequirementHandler bound in the Hilt graph arrives here as one set;
     * JvmSuppressWildcards lets Dagger match this Kotlin Set type against the binding.
     */
    @Inject
    lateinit var requirementsVerificationHandlers: Set<@JvmSuppressWildcards RequirementHandler>

    @Inject
    lateinit var requirementVerificationHelper: RequirementVerifier

    /**
     * Set only by startHeaderAnimation, which cancels a still-running job before launching the
     * next, so two header animations never run at once.
     */
    private var headerAnimationJob: Job? = null

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Only ACTION_DOWN counts, so each tap or scroll gesture is checked once, and
        // super.dispatchTouchEvent still runs for every event whether or not the check happens.
        if (event != null && event.action == MotionEvent.ACTION_DOWN) {
            // Reports user activity at most once per throttle interval
            lifecycleScope.launch {
                val tracker = userInteractionManager
                val currentTimeMillis = System.currentTimeMillis()
                // The comparison is >=, so a touch exactly one interval later still counts; for
                // example, with a 1000 ms throttle and 5000 recorded, a touch at 5800 does nothing
                // and one at 6000 extends the session and becomes the new recorded time.
                if (currentTimeMillis - tracker.lastInteractionTime >= SessionTimeouts.userInteractionThrottleMillis) {
                    tracker.lastInteractionTime = currentTimeMillis
                    tracker.sessionRepository.extendCurrentSession()
                }
            }
        }
        return super.dispatchTouchEvent(event)
    }

    override fun handleDeepLink(data: Uri) {
        // The URI is taken off the activity's intent before handling, so later reads of
        // intent.data see null; with no intent, nothing is cleared.
        intent?.data = null
        // The manager receives the link in its string form, not as a Uri.
        deeplinkManager.handleDeepLink(data.toString())
    }

    public override fun initViews() {
        // Each Compose host view in the binding gets one of the private composables below as its
        // content.
        with(binding) {
            bottomNavigation.setContent { setupBottomNavigationView() }
            header.setContent { setupHeader() }
            alerts.setContent { setupAlerts() }
            banner.setContent { setupBanner() }
            dialogs.setContent { setupDialogs() }
            secondaryDialogs.setContent { setupSecondaryDialogs() }
            loadingView.setContent { setupLoadingView() }
            toast.setContent { setupToast() }
            overlay.setContent { setupOverlay() }
            jalvedorBottomSheet.setContent { setupJalvedorBottomSheet() }
            pageSwitcherBottomSheet.setContent { setupPageSwitcherBottomSheet() }
            ballyBottomSheet.setContent { setupBallyBottomSheetDialog() }
        }

        // RECEIVER_NOT_EXPORTED stops other apps from sending broadcasts to this receiver, while
        // the system's location mode change broadcast still reaches it.
        ContextCompat.registerReceiver(
            this,
            locationReceiver,
            IntentFilter(LocationManager.MODE_CHANGED_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        // Unregistered when this activity is destroyed, so a recreated activity leaves no receiver behind.
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) unregisterReceiver(locationReceiver)
        })
    }

    override fun initData() {
        // Reading the two lazy view model properties forces them to be created now rather than on
        // first use elsewhere; the values themselves are discarded.
        activityViewModel
        activeHeaderViewModel
        // These observers run in lifecycleScope, so they are cancelled when the activity is
        // destroyed.
        lifecycleScope.launch { observeActiveHeaderButtonState() }
        lifecycleScope.launch { observeUiEffects() }
        lifecycleScope.launch { observeUiEffectsLifecycle() }
        infoPageNavigator.startObserving()
        appOnStartManager.initialNetworkRequest()
        // check if there is a full screen video request
        with(fullScreenVideoNavigator) {
            lifecycleScope.launch { observeFullScreenVideoRequest(this@MainActivity) }
            lifecycleScope.launch { observeFullScreenVideoRequestFlow(this@MainActivity) }
        }

        // The cast throws if R.id.sports_nav holds no NavHostFragment; the listener goes on the
        // child manager because that is where the nav host keeps its destination fragments.
        val nav = supportFragmentManager.findFragmentById(R.id.sports_nav) as NavHostFragment
        nav.childFragmentManager.addOnBackStackChangedListener(MainActivityNavigationCallback(this))
    }

    override fun onResume() {
        super.onResume()
        // A location request is made on every resume, including returns from other apps or system
        // settings.
        deviceLocationManager.requestLocation(LocationUpdateReason.GEO_COMPLY)
        // currentDestination is null before a graph is set, and alert visibility is then left as
        // it is.
        navController.currentDestination?.let { observeAlertsVisibility(it) }
        activityViewModel.checkLocationServiceStatus(this)
    }

    override fun onStart() {
        super.onStart()
        // The cast throws ClassCastException if the connectivity manager is another
        // implementation.
        val networkStateMonitor = appOnStartManager.networkConnectivityManager as NetworkStateMonitor
        val connectivityManager = networkStateMonitor.connectivityManager
        // From Android 10 (Q) the check uses the active network's capabilities; older versions
        // fall back to activeNetworkInfo.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            // && binds tighter than ||, so the flag is cleared when there is no active network or
            // when it has none of cellular, Wi-Fi and Ethernet; for example, a network with only a
            // Bluetooth transport counts as unavailable.
            if (networkCapabilities == null ||
                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) &&
                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            ) {
                // The flag is only ever set to false here; otherwise it keeps its current value
                // until the registered callback reports.
                networkStateMonitor.isNetworkAvailable.value = false
            }
        } else {
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                networkStateMonitor.isNetworkAvailable.value = false
            }
        }
        // Registered on every start and removed in onStop, so the monitor hears network changes
        // only while the activity is visible.
        connectivityManager.registerDefaultNetworkCallback(networkStateMonitor)
    }

    override fun onStop() {
        val networkStateMonitor = appOnStartManager.networkConnectivityManager as NetworkStateMonitor
        // unregisterNetworkCallback throws IllegalArgumentException when the callback is not
        // registered, for example if onStart stopped before registering; that is logged so onStop
        // still completes.
        try {
            networkStateMonitor.connectivityManager.unregisterNetworkCallback(networkStateMonitor)
        } catch (e: Exception) {
            Logger2.logError()
        }
        // super.onStop runs after the unregister attempt, whatever its outcome.
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects the @Inject fields inside super.onCreate, so deviceLocationManager can only
        // be used after this call.
        super.onCreate(savedInstanceState)
        // The fused client is built from the manager's own context and stored on it; the manager
        // then joins the status manager's listeners, and that cast throws unless the status
        // manager is VelveTecStatusManagerImpl.
        deviceLocationManager.fusedLocationClient =
            LocationServices.getFusedLocationProviderClient(deviceLocationManager.context)
        (deviceLocationManager.velveTecStatusManager as VelveTecStatusManagerImpl)
            .locationUpdateListeners.add(deviceLocationManager)
    }

    companion object {
        /**
         * Builds the account details model from the view model's dialog factory and hands it to
         * the dialog controller's queue instead of showing it directly.
         */
        fun showActiveDialog(activity: MainActivity) {
            val dialogQueue = activity.mainViewModel.dialogController
            val dialog = activity.mainViewModel.pritebexDialogFactory.createAccountDetailsModel()
            dialogQueue.enqueue(dialog)
        }

        fun startHeaderAnimation(activity: MainActivity, isExpand: Boolean, duration: Long) {
            // Because a running job is cancelled first, the last call wins: a collapse requested
            // mid-expand stops the expand and starts the collapse with its own duration.
            if (activity.headerAnimationJob?.isActive == true) {
                activity.headerAnimationJob?.cancel()
            }
            activity.headerAnimationJob = activity.lifecycleScope.launch {
                activity.headerAnimationDelay(duration, isExpand)
            }
        }

        const val INITIAL_INDEX = 0

        /**
         * Returns null when the lobby has no top content, or when the fixture fragment has no
         * arguments or no back text.
         */
        fun resolveHeaderTitle(activity: MainActivity): String? {
            return when (val fragment = activity.currentFragment) {
                is GroupLobbyFragment -> {
                    fragment.viewModel.groupStateFlow.value.topContent.header?.title
                }

                is FixtureDetailsFragment -> {
                    // The back text the event screen was opened with (a string argument).
                    fragment.arguments?.let { it.getString("backText") }
                }

                else -> {
                    // first throws NoSuchElementException when no section item is active; if
                    // several are active, the first in list order supplies the title.
                    val activeTab =
                        activity.bottomNavigationViewManager.sectionItems.value.first { it.isActive }
                    activeTab.tabName
                }
            }
        }
    }

    val backStackListener = MainActivityDestinationListener(this)

    fun navigateToWebRoute(route: WebRoute) {
        // DepositRouteClickHandler and RouteSelectionHandler both navigate through this method,
        // which passes the activity's navController to the navigator.
        navigator.navigateToWebRoute(navController, route)
    }

    fun observeAlertsVisibility(childDestination: NavDestination) {
        // Each call launches a new coroutine in lifecycleScope; unlike startHeaderAnimation, no
        // Job is kept, so earlier calls are not cancelled.
        lifecycleScope.launch {
            setupAlertsVisibility(childDestination)
        }
    }

    fun setupHeaderVisibility(destination: NavDestination) {
        lifecycleScope.launch { updateHeaderVisibility(destination, this@MainActivity) }
    }

    fun setupKambiBannerVisibility(destination: NavDestination) {
        lifecycleScope.launch { updateKambiBannerVisibility(destination, this@MainActivity) }
    }

    fun setupJalvedorVisibility(destination: NavDestination) {
        // SetupJalveDorVisibilityTask is itself the coroutine block and receives the destination
        // and this activity.
        lifecycleScope.launch(block = SetupJalveDorVisibilityTask(destination, this))
    }

    /** The VelveTec max-retry dialog is the account details model that showActiveDialog queues. */
    fun showVelveTecMaxRetryReachedDialog() = showActiveDialog(this)

    /** Biometric login was switched on: the view model reports it (BiometricsEnabledEventHandler). */
    fun handleEncryptionSuccess() = BiometricsEnabledEventHandler(this)()

    /** The biometric prompt failed or was cancelled: biometric login stays off. */
    fun handleEncryptionFailure() = Logger2.warn("Biometric encryption failed")

    // The content of each Compose slot that initViews fills.
    @Composable
    private fun setupBottomNavigationView() = SetupBottomNavigationView(this)()

    @Composable
    private fun setupHeader() = SetupHeaderContent(this)()

    @Composable
    private fun setupAlerts() = alertsContent()()

    @Composable
    private fun setupBanner() = SetupBannerContent(this)()

    @Composable
    private fun setupDialogs() = SetupDialogsContent(this)()

    @Composable
    private fun setupSecondaryDialogs() = SetupDialogsWhatsNewContent(this)()

    @Composable
    private fun setupLoadingView() = SetupLoadingViewContent(this)()

    @Composable
    private fun setupToast() = SetupToastContent(this)()

    @Composable
    private fun setupOverlay() = SetupOverlayContent(this)()

    @Composable
    private fun setupJalvedorBottomSheet() = SetupJalvedorBottomSheet(this)()

    @Composable
    private fun setupPageSwitcherBottomSheet() = PageSwitcherBottomSheetContent(this)()

    @Composable
    private fun setupBallyBottomSheetDialog() = SetupBottomSheetDialog(this)()

    val currentFragment: Fragment
        get() {
            // Takes the first fragment of supportFragmentManager as the nav host and its first
            // child as the current screen; first() throws NoSuchElementException if either list is
            // empty, and the value is recomputed on every read.
            val navHostFragment = supportFragmentManager.fragments.first()
            return navHostFragment.childFragmentManager.fragments.first()
        }

    fun isLocationEnabled(): Boolean {
        // Reads the system location switch, the same setting whose changes locationReceiver is
        // registered for.
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isLocationEnabled
    }
}
