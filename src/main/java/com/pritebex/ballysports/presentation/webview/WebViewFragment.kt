/*
 * Hosts a web page in a fragment. onCreate picks the start URL from the navigation arguments and
 * the view model's base URL, gives it to the URL controller and then configures the web view. The
 * Compose views set up later show a header, the web view and a camera permission dialog. Effects
 * from the view model arrive as WebViewEvent values and become navigation calls, intents, review
 * requests or JSON commands sent into the page. onResume forwards a stored payment result once,
 * may reload the deposit page, and restarts collection of the requested screen orientation.
 */
package com.pritebex.ballysports.presentation.webview

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import androidx.navigation.navOptions
import app.dialog2.Visible as VisibleCameraDialogState
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.navigation.AppNavigator as Navigator
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebRouteLookup.fromPath as getWebRoute
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.pritebex.ballysports.uicomponents.compose.views.PritebexAlertDialogLayout
import com.pritebex.ballysports.uicomponents.compose.views.PritebexLogoHeaderView
import com.pritebex.ballysports.uicomponents.model.PritebexLogoHeaderConfig
import com.pritebex.ballysports.webview.BallyWebViewFragment
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import databinding.WebViewBinding
import alertdialog.AlertDialogActions as DialogButtons
import dimens.Dimens
import homenavigation.HomeNavigationSubstitute
import app.state5.IntentUtils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import launchers.ActivityContractLauncher
import launchers.FilePathCallbackExecutor
import app.locale3.UsLocale as DefaultAppLocale
import navflows.NamedNavigationFlow
import navflows.NavigationFlow
import paypalresult.PayPalResultHolder as OverAskData
import timber.log.Timber
import urls.UrlController
import useragent.UserAgentProvider
import app.ui.core.FullScreenVideoNavigator
import app.status.WebCommand
import webview.DepositReloadManager
import webviewmanagers.WebViewOrientationManager
import webviewnav.LogWebMessage
import webviewnav.NavigateBack
import webviewnav.OpenAboutUs
import webviewnav.OpenCasinoHouseRules
import webviewnav.OpenDepositLimits
import webviewnav.OpenExternalUrl
import webviewnav.OpenInfoPage
import webviewnav.OpenInteractionsRoute
import webviewnav.OpenLiveChat
import webviewnav.OpenLogin
import webviewnav.OpenNavigationFlow
import webviewnav.OpenPrivacyPolicy
import webviewnav.OpenResponsibleGaming
import webviewnav.OpenSignUp
import webviewnav.OpenTermsAndConditions
import webviewnav.OpenTermsOfUse
import webviewnav.OpenWebPage
import webviewnav.RequestReview
import webviewnav.SendFooterLastLogin
import webviewnav.SendPromotionDetails
import webviewnav.SendSessionState
import webviewnav.WebViewEvent
import app.launch2.WebViewFragmentArgs

/**
 * Hilt field injection runs in onAttach, so the lateinit fields below are set by the time onCreate
 * reads them; reading one earlier throws UninitializedPropertyAccessException.
 */
@AndroidEntryPoint
class WebViewFragment : Hilt_WebViewFragment<WebViewViewModel, WebViewBinding>() {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): WebViewBinding {
        // The view is not attached here; the parent only supplies layout params, and the caller
        // adds the view.
        return WebViewBinding.inflate(inflater, parent, false)
    }

    fun observe() {
        // Each effect is passed to the private observe(event) overload below, which handles it by
        // type; this fragment is given as the owner for the collection.
        viewModel.effectsFlow.observeOnFragment(this) { event ->
            observe(event)
        }
    }

    fun setupViews() {
        setupHeader()
        // The web view content draws nothing while ballyWebView is null, so it depends on onCreate
        // having already called setupBallyWebView.
        setupWebView()
        setupCameraDialog()
    }

    @Inject
    lateinit var activityContractLauncher: ActivityContractLauncher

    @Inject
    lateinit var filePathCallbackExecutor: FilePathCallbackExecutor

    @Inject
    lateinit var urlController: UrlController

    @Inject
    lateinit var intentUtilsImpl: IntentUtils

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var depositReloadManager: DepositReloadManager

    @Inject
    lateinit var fullScreenVideoNavigator: FullScreenVideoNavigator

    @Inject
    lateinit var userAgentProvider: UserAgentProvider

    @Inject
    lateinit var webViewOrientationManager: WebViewOrientationManager

    @Inject
    lateinit var homeNavigationSubstitute: HomeNavigationSubstitute

    /**
     * Scoped to this fragment, so it is created with the fragment and is not shared with other
     * screens.
     */
    val viewModel: WebViewViewModel by viewModels()

    /**
     * Read from the arguments on every access; its ordinal chooses the header's back and close
     * actions.
     */
    val webPageVariety: WebPageVariety
        get() = navArgs.webPageVariety

    /**
     * Parsed lazily from the arguments bundle on first access, which throws if the fragment has no
     * arguments.
     */
    val navArgs: WebViewFragmentArgs by navArgs<WebViewFragmentArgs>()

    override fun getLifecycleObserver() = viewModel

    override fun getPageVariety(): WebPageVariety = webPageVariety

    // The events are observed once per fragment (with its lifecycle), the views set up each time
    // the view is created.
    override fun onCreated() {
        observe()
    }

    override fun onViewReady() {
        setupViews()
    }

    /**
     * Created on first use. If the factory throws IllegalStateException, the message is logged and
     * the value is null. Because lazy caches that null, every later review request on this
     * fragment does nothing.
     */
    private val reviewManager by lazy {
        try {
            ReviewManagerFactory.create(requireActivity())
        } catch (e: IllegalStateException) {
            logMessage(e.message.toString())
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback only makes the view model's dialog state visible, and setupCameraDialog
        // renders that state.
        activityContractLauncher.launchCameraPermission(
            showCameraPermissionDialog = {
                viewModel.showCameraPermissionDialog()
            },
        )

        // With a non-empty url argument, the cases are checked in order: the mediator type string,
        // a URL that contains the base URL, any other URL that contains "https", and finally a
        // path resolved against the base URL. Without a url argument, the webRoute path is
        // appended to the base URL.
        when {
            !navArgs.url.isNullOrEmpty() -> {
                val url = navArgs.url as String
                // This mediator type loads the URL exactly as given, with no check against the
                // base URL.
                if (navArgs.mediatorType == "whg-cashier-load-paypal") {
                    urlController.setUrl(url)
                } else if (url.contains(viewModel.baseUrl.value)) {
                    urlController.setUrl(url)
                } else if (
                    !url.contains(viewModel.baseUrl.value) &&
                    url.contains("https")
                ) {
                    // An https URL outside the base goes to the interactions setter instead of
                    // setUrl.
                    urlController.setInteractionsUrl(url)
                } else {
                    // Only URLs that neither contain the base URL nor contain "https" reach this
                    // branch, usually relative paths. For example, with base path /web and url
                    // "/promo", the leading slash is removed, appendEncodedPath gives /web/promo,
                    // and jurisdiction X adds ?jurisdiction=X with the value encoded.
                    val jurisdiction = viewModel.getJurisdictionValue()
                    // build().toString() never returns null, so the run branch is reached only
                    // when the jurisdiction is null.
                    val domainUrl = jurisdiction?.let {
                        // The path goes below the web base, whatever its scheme, port and path.
                        Uri.parse(viewModel.baseUrl.value).buildUpon()
                            .appendEncodedPath(url.removePrefix("/"))
                            .appendQueryParameter("jurisdiction", jurisdiction)
                            .build().toString()
                    } ?: run {
                        Uri.parse(viewModel.baseUrl.value).buildUpon()
                            .appendEncodedPath(url.removePrefix("/"))
                            .build().toString()
                    }
                    urlController.setUrl(domainUrl)
                }
            }

            else -> {
                // Plain concatenation: with base B, route path P and jurisdiction J, the result is
                // B + P + "?jurisdiction=" + J, so P must supply any slash between B and the path.
                val desiredUrl = navArgs.webRoute
                val jurisdiction = viewModel.getJurisdictionValue()

                val url = jurisdiction?.let {
                    // add Jurisdiction value
                    viewModel.baseUrl.value + desiredUrl.path + "?jurisdiction=" + jurisdiction
                } ?: run {
                    viewModel.baseUrl.value + desiredUrl.path
                }

                // initially set url
                urlController.setUrl(url)
            }
        }

        // True only for the live chat route. It is passed on as useEdgeTierIndex.
        val privatePoliciesKey: Boolean = navArgs.webRoute == WebRoute.ACCOUNT_LIVE_CHAT
        val userAgent: String = userAgentProvider.getData()
        // Falls back to a new DefaultAppLocale when the locale manager has no current value yet.
        val lastKnownLocale = viewModel.appLocaleManager.currentLocale.value ?: DefaultAppLocale()
        // Every branch above calls a setter on the controller before this line, so the controller
        // already holds the start URL when the web view is configured.
        setupBallyWebView(
            urlController = urlController,
            activityContractLauncher = activityContractLauncher,
            chromeClientDelegate = filePathCallbackExecutor,
            intentUtilsImpl = intentUtilsImpl,
            useEdgeTierIndex = privatePoliciesKey,
            androidUserAgent = userAgent,
            fullScreenVideoNavigator = fullScreenVideoNavigator,
            webViewOrientationManager = webViewOrientationManager,
            locale = lastKnownLocale,
            genericLabel = viewModel.getAppLocale()
        )
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onDetach() {
        super.onDetach()
        // When the fragment detaches, this undoes any orientation the page requested through the
        // collector in onResume, as long as an activity is still reachable.
        this.activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

    /**
     * Holds the collector started in onResume, so the next onResume can cancel it before launching
     * another.
     */
    private var orientationJob: Job? = null

    override fun onResume() {
        super.onResume()
        // A result stored in OverAskData is used once. It is sent to the page when the web view
        // exists and is cleared in either case, so a later resume does not send it again.
        OverAskData.result?.let { result ->
            this.ballyWebView?.let {
                val json = Gson()
                // The payload has "type" "app:paypal-result" and a "result" holding "value" and
                // "call". amount goes through toString, so a null amount becomes the text "null",
                // while the other null fields are left out by Gson's default serialization.
                val jsonString = json.toJson(
                    mapOf(
                        "type" to "app:paypal-result",
                        "result" to mapOf(
                            "value" to mapOf(
                                "status" to result.value?.status,
                                "paymentId" to result.value?.paymentId,
                                "amount" to result.value?.amount.toString(),
                                "provider" to result.value?.provider,
                            ),
                            "call" to "paypal-success"
                        )
                    )
                )

                val webCommand = WebCommand(jsonString)

                Timber.tag("MediatorMessagesFactory").d("producePayPalSuccess: $jsonString")

                it.sendCommand(webCommand)
            }
            OverAskData.result = null
        }
        this.ballyWebView?.let {
            it.url?.let { url ->
                val isDepositWebRoute = url.contains(WebRoute.ACCOUNT_DEPOSIT.path) && !url.contains(WebRoute.ACCOUNT_DEPOSIT_LIMITS.path)
                if (isDepositWebRoute && depositReloadManager.shouldReload) {
                    // The flag is cleared before navigating, so one request causes only one
                    // reload.
                    depositReloadManager.shouldReload = false
                    // Opens a fresh deposit page and pops the back stack up to and including the
                    // given destination, so the new page replaces the current one instead of
                    // stacking on top of it.
                    navigateTo(
                        WebRoute.ACCOUNT_DEPOSIT,
                        navContext = navOptions {
                            // navigation destination id
                            popUpTo(2131363040) {
                                inclusive = true
                            }
                        }
                    )
                }
            }
        }

        // Cancelling first keeps a single collector across repeated resumes. The job runs in the
        // view lifecycle scope, so it also ends when the view is destroyed.
        orientationJob?.cancel()
        orientationJob = viewLifecycleOwner.lifecycleScope.launch {
            webViewOrientationManager.shouldObserve.collect {
                // Each emitted value is applied directly as the activity's requested orientation.
                activity?.requestedOrientation = it
            }
        }
    }

    private fun setupHeader() {
        binding.header.setContent {
            // Each jurisdiction change recomposes the header, and setHeaderConfig then rebuilds
            // the config, including new back and close lambdas.
            val jurisdiction by viewModel.jurisdictionState.collectAsStateWithLifecycle()
            PritebexLogoHeaderView(config = setHeaderConfig(jurisdiction))
        }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun setupWebView() {
        binding.webView.setContent {
            val fragmentActivity = requireActivity()
            rememberSystemUiController(fragmentActivity.window)
            // The web view instance is read when this content composes, and AndroidView's factory
            // returns that existing view instead of creating one.
            ballyWebView?.let { webView ->
                Box(modifier = Modifier.fillMaxSize().imePadding()) {
                    AndroidView(
                        factory = { webView },
                        modifier = Modifier
                            .padding(horizontal = Dimens.horizontalPadding)
                            .semantics { testTagsAsResourceId = true }
                            .testTag("BallyWebView_layout")
                    )
                }
            }
        }
    }

    private fun setupCameraDialog() {
        binding.cameraDialog.setContent {
            val cameraDialogState by viewModel.dialogStateFlow.collectAsStateWithLifecycle()
            val cPermState = cameraDialogState
            // Only the Visible state draws a dialog. Every button hides it, and confirm also opens
            // the app settings.
            if (cPermState is VisibleCameraDialogState) {
                PritebexAlertDialogLayout(
                    dialog = cPermState.type,
                    actions = DialogButtons(
                        onConfirm = {
                            viewModel.hideCameraPermissionDialog()
                            intentUtilsImpl.openAppSettings()
                        },
                        onCancel = { viewModel.hideCameraPermissionDialog() },
                        onDismiss = { viewModel.hideCameraPermissionDialog() },
                    )
                )
            }
        }
    }

    // branches follow the ordinal of the page variety
    private fun getOnBackAction(): (() -> Unit)? =
        when (webPageVariety.ordinal) {
            // Ordinals 0 and 1 get no back action, so the header receives null.
            0, 1 -> null

            // Ordinal 3 counts history entries instead of using canGoBack. With 3 or more entries
            // the web view goes back; with 2 or fewer the screen is popped, even though canGoBack
            // would already be true at 2.
            3 -> {
                {
                    ballyWebView?.let { webView ->
                        val history = webView.copyBackForwardList()
                        if (history.size > 2) {
                            webView.goBack()
                        } else {
                            navController?.popBackStack()
                        }
                    }
                }
            }

            else -> {
                {
                    ballyWebView?.let { webView ->
                        if (webView.canGoBack()) {
                            webView.goBack()
                        } else {
                            navController?.popBackStack()
                        }
                    }
                }
            }
        }

    // branches follow the ordinal of the page variety
    private fun getOnCloseAction(): (() -> Unit)? =
        when (webPageVariety.ordinal) {
            // Ordinal 0 pops one entry and leaves the reload flag untouched.
            0 -> {
                {
                    navController?.popBackStack()
                }
            }

            // Ordinal 1 gets no close action.
            1 -> null

            3 -> {
                {
                    // Clearing the flag means a deposit page resumed afterwards does not reload
                    // because of an earlier request.
                    depositReloadManager.shouldReload = false
                    navController?.popBackStack()
                }
            }

            else -> {
                {
                    depositReloadManager.shouldReload = false
                    // Returns to the tab destination when one is set. popBackStack gives false
                    // when that id is not on the stack, and the safe call gives null when there is
                    // no controller; both cases fall back to popBackToHome.
                    val destId = homeNavigationSubstitute.tabId
                    if (destId != null) {
                        if (navController?.popBackStack(destId, false) != true) {
                            navigator.popBackToHome(navController)
                        }
                    } else {
                        navigator.popBackToHome(navController)
                    }
                }
            }
        }

    /**
     * Built on every header recomposition. A responsible gaming page, matched by route or by a url
     * containing its path, keeps the config as constructed. Every other page drops the title and
     * shows the jurisdiction.
     */
    private fun setHeaderConfig(jurisdiction: String?): PritebexLogoHeaderConfig {
        val config = PritebexLogoHeaderConfig(
            onBack = getOnBackAction(),
            onClose = getOnCloseAction(),
            onRGIcon = { navigateTo(WebRoute.ACCOUNT_RESPONSIBLE_GAMING) },
        )
        // The responsible gaming icon still navigates to that route even when it is the current
        // page.
        val currentPage = navArgs.webRoute
        val responsibleGamingPageCurrent = currentPage == WebRoute.ACCOUNT_RESPONSIBLE_GAMING
        val responsibleGamingAsUrlCurrent = navArgs.url?.contains(WebRoute.ACCOUNT_RESPONSIBLE_GAMING.path) ?: false
        return when {
            responsibleGamingPageCurrent || responsibleGamingAsUrlCurrent -> config
            else -> config.copy(title = null, jurisdiction = jurisdiction)
        }
    }

    private fun observe(event: WebViewEvent) {
        // Events not listed here reach the empty else branch and are ignored.
        when (event) {
            is SendFooterLastLogin -> {
                sendFooterLastLogin(event.text)
            }

            is LogWebMessage -> {
                logMessage(event.message)
            }

            is SendSessionState -> {
                val sessionState = event.state
                sendSessionState(sessionState)
            }

            // navigations
            is NavigateBack -> {
                navController?.popBackStack()
            }

            is OpenDepositLimits -> {
                navigateTo(WebRoute.ACCOUNT_DEPOSIT_LIMITS)
            }

            is OpenLiveChat -> {
                navigateTo(WebRoute.ACCOUNT_LIVE_CHAT)
            }

            is OpenTermsOfUse -> {
                navigateTo(WebRoute.TERMS_OF_USE)
            }

            is OpenAboutUs -> {
                navigateTo(WebRoute.ACCOUNT_ABOUT_US)
            }

            is OpenResponsibleGaming -> {
                navigateTo(WebRoute.ACCOUNT_RESPONSIBLE_GAMING)
            }

            is OpenCasinoHouseRules -> {
                navigateTo(WebRoute.CASINO_HOUSE_RULES)
            }

            is OpenPrivacyPolicy -> {
                navigateTo(WebRoute.PRIVACY_POLICY)
            }

            is OpenTermsAndConditions -> {
                // Terms and conditions opens the same route as terms of use.
                navigateTo(WebRoute.TERMS_OF_USE)
            }

            // Matched by equality rather than by type, so OpenSignUp is compared as a single
            // instance.
            OpenSignUp -> {
                navController?.let {
                    navigator.navigateToFeature(it, NavigationFlow.SIGN_UP, null)
                }
            }

            is OpenWebPage -> {
                val id = event.url
                val closeTrigger = event.title
                // Both url and title must be non-empty; otherwise the event is dropped without a
                // log.
                if (!id.isNullOrEmpty() && !closeTrigger.isNullOrEmpty()) {
                    navController?.let {
                        navigator.navigateToWebView(it, id, closeTrigger)
                    }
                }
            }

            is OpenInfoPage -> {
                navController?.let {
                    navigator.navigateToInfoPage(it, event.infoPageVariety, null)
                }
            }

            is OpenInteractionsRoute -> {
                // The leading slash is removed, and an empty result does nothing; for example "/"
                // is ignored. A path the route lookup knows opens its route. An unknown path is
                // passed raw, because navigateTo prefers path whenever it is non-null.
                event.mediatorPath.removePrefix("/")
                    .takeIf { it.isNotEmpty() }?.let { interactionsRoute ->
                        val webRoute = getWebRoute(interactionsRoute)
                        navigateTo(
                            webRoute = webRoute,
                            path = if (webRoute == null) interactionsRoute else null,
                            webPageVariety = WebPageVariety.DEFAULT
                        )
                    }
            }

            is OpenNavigationFlow -> {
                navController?.let {
                    // The event's string value is wrapped as a named flow and passed in without
                    // validation here.
                    navigator.navigateToFeature(it, NamedNavigationFlow(event.value), null)
                }
            }

            is OpenLogin -> {
                navController?.let {
                    navigator.navigateToFeature(it, NavigationFlow.LOGIN, null)
                }
            }

            // system
            is OpenExternalUrl -> {
                intentUtilsImpl.openUrl(event.url)
            }

            is RequestReview -> {
                // Runs only while the fragment is attached. The flow has two steps:
                // requestReviewFlow, then launchReviewFlow with the task's result, only if that
                // task succeeded. Exceptions thrown synchronously are logged, while a failed task
                // is ignored.
                if (isAdded) {
                    try {
                        val manager = reviewManager
                        val request = manager?.requestReviewFlow()
                        request?.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                manager?.launchReviewFlow(requireActivity(), task.result)
                            }
                        }
                    } catch (ex: Exception) {
                        logMessage(ex.message.toString())
                    }
                }
            }

            is SendPromotionDetails -> {
                val command = ballyWebView
                val item = event.data
                // Nothing is sent when the web view is absent. The payload has "type"
                // "app:promotions-details" and the promotion fields under snake_case keys.
                if (command != null) {
                    val json = Gson()
                    val jsonString = json.toJson(
                        mapOf(
                            "type" to "app:promotions-details",
                            "promotionDetails" to mapOf(
                                "campaign_start_date" to item.campaignStartDate,
                                "campaign_end_date" to item.campaignEndDate,
                                "campaign_expiry_date" to item.campaignExpiryDate,
                                "loyalty_points" to item.loyaltyPoints,
                                "free_spins" to item.freeSpins,
                                "reward_type" to item.rewardType,
                                "reward_value" to item.rewardValue,
                                "reward_currency_symbol" to item.rewardCurrencySymbol,
                                "rewards_start_date" to item.rewardsStartDate,
                                "rewards_end_date" to item.rewardsEndDate,
                                "tickets" to item.tickets,
                                "wager_amount" to item.wagerAmount,
                            )
                        )
                    )
                    command.sendCommand(WebCommand(jsonString))
                }
            }

            else -> {}
        }
    }

    /**
     * A non-null path takes precedence over webRoute. navContext is passed as navigation options
     * to either call. With neither argument, or with no controller, the only result is a log
     * message.
     */
    fun navigateTo(
        webRoute: WebRoute?,
        path: String? = null,
        webPageVariety: WebPageVariety = WebPageVariety.DEFAULT,
        navContext: NavOptions? = null
    ) {
        val navController = navController
        if (navController != null) {
            when {
                path != null -> {
                    navigator.navigateToWebView(
                        navController,
                        path,
                        callback = navContext
                    )
                }

                webRoute != null -> {
                    // Only this branch forwards webPageVariety; the path branch does not pass one.
                    navigator.navigateToWebView(
                        navController,
                        webRoute,
                        webPageVariety,
                        navContext
                    )
                }

                else -> {
                    logMessage("No path or webRoute provided")
                }
            }
        } else {
            logMessage("NavController is null")
        }
    }
}
