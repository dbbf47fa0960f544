/*
 * Hosts a web page inside a Hilt fragment, wrapped in a Compose layer that also carries a
 * promotions screen, and turns effects from the view model into navigation, page loads or messages
 * pushed into the page. The order matters: onCreate first gives the URL controller the view
 * model's url and then has the base class build the web view. createBinding inflates the layout,
 * onViewReady renders the web view inside Compose, and onCreated subscribes to effects. onResume
 * resends the jurisdiction state while the loading flag is set and syncs the bottom navigation
 * with the page's current URL. Until the web view exists, every step that reads it does nothing.
 */
package com.pritebex.ballysports.kambiui.presentation.views.sport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import bindings.SportBinding
import com.pritebex.ballysports.auth.data.repositories.SessionManager as SessionManager2
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.domain.managers.localisation.AppLocaleManager
import com.pritebex.ballysports.footer.contract.FooterViewProvider
import com.pritebex.ballysports.helpers.extensions.observeOnFragment
import com.pritebex.ballysports.kambiui.domain.navigation.KambiNavigator
import com.pritebex.ballysports.kambiui.domain.viewmodels.SportFragmentViewModel
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.navigation.enums.WebRouteLookup
import androidx.viewbinding.ViewBindings
import com.pritebex.ballysports.uicomponents.compose.utils.SetStatusBarColor as SetSystemBarsColor
import app.state5.StateMarker
import com.fullstory.FS
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.gson.Gson
import navigation.BottomNavigationManager
import app.state5.IntentUtils
import dagger.hilt.android.AndroidEntryPoint
import app.destination.ArticleDestination
import app.destination.ChannelDestination
import app.destination.DebugMenuDestination
import app.destination.ErrorDestination
import app.destination.HomeDestination
import app.destination.InfoPageNavigation
import app.destination.LoadMediatorPath
import app.destination.LoadSportDeepLink
import app.destination.LoginDestination
import app.destination.ProfileDestination
import app.destination.SearchDestination
import app.destination.SendKambiNavigationMediator
import app.destination.SettingsDestination
import app.destination.WalletDestination
import app.destination.WebViewDestination
import footerprovider.FooterProvider
import javax.inject.Inject
import app.locale3.UsLocale
import app.status.WebCommand
import orientation.WebViewOrientationManager
import com.pritebex.ballysports.promotion.contract.PromotionProvider
import destinations.MainDestination
import app.auth.result.LoggedIn2
import app.web.UrlController
import app.url.UrlHolder as UrlControllerImpl
import useragent.UserAgentProvider
import app.ui.core.FullScreenVideoNavigator

@AndroidEntryPoint
class SportFragment :
    Hilt_SportFragment<SportFragmentViewModel, SportBinding>() {

    @Inject
    lateinit var navigator: KambiNavigator
    /**
     * onCreate casts this to UrlControllerImpl, so the bound implementation must be that class or
     * a ClassCastException is thrown.
     */
    @Inject
    lateinit var urlController: UrlController
    @Inject
    lateinit var intentUtilsImpl: IntentUtils
    @Inject
    lateinit var fullScreenVideoNavigator: FullScreenVideoNavigator
    /**
     * Declared as BottomNavigationManager but cast to StateMarker in onCreate and to
     * BottomNavigationViewManager in onResume, so the injected object must implement both types.
     */
    @Inject
    lateinit var bottomNavigationViewManager: BottomNavigationManager
    @Inject
    lateinit var userAgentProvider: UserAgentProvider
    @Inject
    lateinit var webViewOrientationManager: WebViewOrientationManager
    @Inject
    lateinit var promotionProvider: PromotionProvider
    @Inject
    lateinit var footerProvider: FooterProvider

    /**
     * Built on first use, which happens only when a LoginDestination effect is handled; if
     * requireActivity throws because the fragment is detached, the message is logged and null is
     * cached, so later reads return null without retrying.
     */
    private val reviewManager: ReviewManager? by lazy {
        try {
            ReviewManagerFactory.create(requireActivity())
        } catch (e: IllegalStateException) {
            logMessage(e.message.toString())
            null
        }
    }

    /**
     * Scoped to this fragment; the same instance is handed to the base class as its lifecycle
     * observer below.
     */
    val viewModel: SportFragmentViewModel by viewModels()

    override fun getLifecycleObserver(): SportFragmentViewModel = viewModel

    /** The web view the base class built (setupBallyWebView), null until then. */
    private val webView get() = ballyWebView

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SportBinding {
        // attachToRoot is false so that the inflated view stays detached and the fragment
        // framework adds it to the container.
        val view = inflater.inflate(2131558550, container, false)
        // A missing ComposeView fails at once with the resource name in the message instead of
        // failing later inside onViewReady.
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131362899)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362899)
            )
        // The root must be a ConstraintLayout, otherwise the cast throws.
        return SportBinding(view as ConstraintLayout, composeView)
    }

    override fun onCreated() {
        // Each effect maps to one action: a navigator call, a URL load into the web view, or a
        // message sent into the page.
        viewModel.effects.observeOnFragment(this) { effect ->
            when (effect) {
                is DebugMenuDestination -> navigator.navigate(MainDestination.ACCOUNT, null)

                is HomeDestination -> navController?.popBackStack()
                is LoadSportDeepLink -> {
                    // Every occurrence is replaced, e.g. a path "/kambi/event/1" becomes
                    // "/#event/1".
                    val formattedUrl =
                        effect.uri.replace("/kambi/", "/#")
                    webView?.let { webView ->
                        FS.trackWebView(webView)
                        webView.loadUrl(formattedUrl)
                    }
                }

                is SendKambiNavigationMediator -> {
                    // JSON payload telling the sportsbook page to navigate to the given hash
                    val params = LinkedHashMap<String, String>()
                    // LinkedHashMap keeps insertion order, so for hash "abc" Gson writes
                    // {"type":"app:navigate-within-sports-book","hash":"abc"} with type first.
                    params["type"] = "app:navigate-within-sports-book"
                    params["hash"] = effect.hash
                    val message = WebCommand(Gson().toJson(params))
                    sendMediatorEvent(message)
                }

                is ChannelDestination -> sendSessionIdToWebView(effect.value)

                is ArticleDestination -> sendFooterLastLogin(effect.value)

                is SearchDestination -> sendSessionState(effect.value)

                is LoadMediatorPath -> {
                    // Only one trailing slash is stripped: "/promotions/" becomes "/promotions",
                    // while "/" becomes empty, turns into null, and nothing happens. A path known
                    // to WebRouteLookup opens its route; any other path opens directly in a web
                    // view.
                    val webRoute =
                        effect.mediatorPath.removeSuffix("/").takeIf { it.isNotEmpty() }
                    webRoute?.let {
                        WebRouteLookup.fromPath(it)?.let { route ->
                            navigator.navigateToWebRoute(route)
                        } ?: navigator.navigateToWebView(
                            webRoute,
                            null
                        )
                    }
                }

                is InfoPageNavigation -> {
                    navigator.navigateToInfoPage(effect.infoPageVariety, null)
                }

                is ErrorDestination -> {
                    // A null or empty value is ignored.
                    effect.value.let { if (it?.isNotEmpty() == true) navigator.navigateToWebView(it, null) }
                }

                is SettingsDestination -> navigator.navigateToWebRoute(WebRoute.ACCOUNT_LIVE_CHAT)

                is WalletDestination -> webView?.let { webView ->
                    val url = viewModel.url.value
                    FS.trackWebView(webView)
                    webView.loadUrl(url)
                }

                is LoginDestination -> {
                    // The attachment check happens when the request starts; the completion
                    // callback skips the launch if the fragment is no longer attached.
                    if (isAdded) {
                        // The try covers only the start of the request; the completion listener
                        // runs later, outside this block, so anything it throws is not caught
                        // here. The review flow is launched only when the request succeeded, and
                        // the launch result gets an empty listener.
                        try {
                            val flow = reviewManager?.requestReviewFlow()
                            flow?.addOnCompleteListener { task ->
                                if (task.isSuccessful) {
                                    val reviewInfo: ReviewInfo = task.result
                                    activity?.let { reviewManager?.launchReviewFlow(it, reviewInfo) }
                                        ?.let { result ->
                                            result.addOnCompleteListener {}
                                        }
                                }
                            }
                        } catch (e: Exception) {
                            logMessage(e.message.toString())
                        }
                    }
                }

                is ProfileDestination -> navigator.navigate(MainDestination.ACCOUNT, null)
            }
        }
    }

    override fun onViewReady() {
        // The web view is read when the composition runs; if it is still null, nothing is drawn.
        binding.composeView.setContent {
            webView?.let { webView ->
                SetSystemBarsColor(requireActivity())
                BeldaTec(
                    state = viewModel.state.collectAsState(),
                    webView = webView,
                    promotionsScreen = promotionProvider.providePromotionsScreen(
                        footer = footerProvider.getFooterComponent(),
                        onPromotionClick = { url, deeplinkId ->
                            val formattedUrl =
                                if (viewModel.sessionManager.sessionState.value !is LoggedIn2) {
                                    "${url}${deeplinkId ?: ""}"
                                } else {
                                    url
                                }
                            navigator.navigateToWebView(formattedUrl, null)
                        },
                        onLoginClick = {
                            navigator.navigate(MainDestination.ACCOUNT, null)
                        },
                        onRegistrationClick = {
                            activity?.let {
                                // Registration needs the host activity, so the click is dropped
                                // while the fragment is detached.
                                navigator.navigateToRegistrationScreen(it)
                            }
                        }
                    )
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (urlController as UrlControllerImpl).setUrl(viewModel.url.value)
        setupBallyWebView(
            urlController = urlController,
            intentUtilsImpl = intentUtilsImpl,
            androidUserAgent = userAgentProvider.data,
            stateMarker = bottomNavigationViewManager as StateMarker,
            fullScreenVideoNavigator = fullScreenVideoNavigator,
            webViewOrientationManager = webViewOrientationManager,
            locale = viewModel.appLocaleManager.currentLocale.value ?: UsLocale(),
            genericLabel = viewModel.getAppLocale()
        )
    }

    override fun onResume() {
        super.onResume()
        // Each resume during loading pushes the jurisdiction state to the page again; afterwards
        // the bottom navigation selects the section matching the web view's URL, which is null
        // before the web view exists.
        if (viewModel.loading.value) {
            sendSessionState(viewModel.jurisdictionState.value)
        }
        (bottomNavigationViewManager as BottomNavigationViewManager).selectSectionByRoute(webView?.url)
    }
}
