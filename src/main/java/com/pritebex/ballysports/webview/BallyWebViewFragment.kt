/*
 * An abstract base fragment that builds a BallyWebView, loads either a fixed bundled page or a URL
 * taken from the URL controller, installs back-press handling, and pushes app state into the page
 * as JSON mediator commands. Subclasses call setupBallyWebView once a context exists, because it
 * calls requireContext() and casts getLifecycleObserver() to both IMediatorEventHandler and
 * SessionLocaleViewModel. Every flow it collects is tied to the fragment lifecycle. Jurisdiction,
 * session and auth updates are forwarded only when the controller has no resolved URL, while
 * locale changes are forwarded on every setup. Each send goes through the nullable webView, so
 * commands are dropped before setup and after onDestroy.
 */
package com.pritebex.ballysports.webview

import androidx.activity.addCallback
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.auth.result.LoggedOut
import app.locale3.AppLocale
import app.locale3.GenericLabel
import timber.log.Timber as Logger
import app.state5.IntentUtils
import app.state5.StateMarker
import app.status.WebCommand
import app.ui.core.FullScreenVideoNavigator
import app.url.UrlController
import app.url.UrlHolder
import app.useragent.UserAgentUpdater
import app.viewmodel2.SessionLocaleViewModel
import app.webview.contracts.ActivityContractLauncher
import app.webview.contracts.ChromeClientDelegate
import app.webview.orientation.WebViewOrientationManager
import com.pritebex.ballysports.auth.domain.models.enums.SessionLogOutReason
import com.pritebex.ballysports.helpers.holders.JurisdictionHolder
import com.pritebex.ballysports.navigation.enums.WebPageVariety
import com.pritebex.ballysports.uicomponents.BaseFragment
import com.pritebex.ballysports.uicomponents.compose.controllers.ScreenOverlayController
import com.pritebex.ballysports.webview.domain.interfaces.IMediatorEventHandler
import com.pritebex.ballysports.webview.presentation.BallyWebView
import com.fullstory.FS
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import status.CurrentUrlHolder

/**
 * T supplies the flows that setup observes, and B is the view binding passed on to BaseFragment.
 */
abstract class BallyWebViewFragment<T : SessionLocaleViewModel, B : ViewBinding> : BaseFragment<T, B>() {
    /**
     * Stays null until setupBallyWebView runs and is cleared again in onDestroy. All sends use
     * safe calls on it, so a command issued outside that window is silently skipped.
     */
    private var webView: BallyWebView? = null

    /** The web view setupBallyWebView built, for subclasses that host it in their own view. */
    protected val ballyWebView: BallyWebView? get() = webView
    /**
     * Handed to the BallyWebView constructor and not used anywhere else in this class.
     */
    @Inject
    lateinit var userAgentUpdater: UserAgentUpdater
    
    /**
     * Only touched in onDestroy, where the overlay is hidden.
     */
    @Inject
    lateinit var screenOverlayController: ScreenOverlayController
    
    /**
     * Passed into the web view so it can record the URL it is currently showing.
     */
    @Inject
    lateinit var currentWebViewUrlHolder: CurrentUrlHolder

    fun setupBallyWebView(
        urlController: UrlController,
        activityContractLauncher: ActivityContractLauncher? = null,
        chromeClientDelegate: ChromeClientDelegate? = null,
        intentUtilsImpl: IntentUtils,
        allowsBackExit: Boolean = false,
        useEdgeTierIndex: Boolean = false,
        androidUserAgent: String,
        stateMarker: StateMarker? = null,
        fullScreenVideoNavigator: FullScreenVideoNavigator,
        webViewOrientationManager: WebViewOrientationManager,
        locale: AppLocale,
        genericLabel: GenericLabel?
    ) {
        // The cast throws if the controller is not also a UrlHolder. The URL holder's url is
        // preferred, then resolvedUrl, then an empty string; for example, a null url and a
        // resolvedUrl of "/home" gives "/home".
        val url = (urlController as UrlHolder).url ?: urlController.resolvedUrl ?: ""
        Logger.tag("BallyWebViewFragment").i("WebView.url:$url")
        // The UI state is read once here as a snapshot value, so later changes to it are not
        // pushed into this constructor argument.
        webView = BallyWebView(
            getLifecycleObserver() as IMediatorEventHandler,
            urlController,
            activityContractLauncher,
            chromeClientDelegate,
            intentUtilsImpl,
            stateMarker,
            fullScreenVideoNavigator,
            webViewOrientationManager,
            userAgentUpdater,
            (getLifecycleObserver() as SessionLocaleViewModel).getUiState().value,
            requireContext(),
            currentWebViewUrlHolder
        )
        // Setup runs before either load below, so the user agent and locale are already applied to
        // the first request.
        webView?.setup(
            useEdgeTierIndex,
            androidUserAgent,
            locale,
            genericLabel
        )
        // In edge-tier mode the URL computed above is only logged and never loaded. In both
        // branches the view is registered with FullStory before loading.
        if (useEdgeTierIndex) {
            webView?.let {
                FS.trackWebView(it)
                it.loadUrl("https://appassets.androidplatform.net/assets/edgetierindex.html")
            }
        } else {
            webView?.let {
                FS.trackWebView(it)
                it.loadUrl(url)
            }
        }
        // Registering with this fragment as owner removes the callback when the fragment is
        // destroyed. While the callback is enabled it consumes every back press, so with
        // allowsBackExit true and no history a back press does nothing.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            val webViewNonNull = webView ?: return@addCallback
            // On pending-interaction pages back presses are swallowed entirely, and web history is
            // not consulted.
            if (getPageVariety() == WebPageVariety.PENDING_INTERACTIONS)
                return@addCallback
            
            // Back handling order:
            // 1. Go back in the webview history if possible
            // 2. Otherwise, navigate to the previous screen unless allowsBackExit is true
            
            if (webViewNonNull.canGoBack()) {
                // If the webView has history, go back internally.
                webViewNonNull.goBack()
            } else if (!allowsBackExit) {
                // No webView history and allowsBackExit is false - navigate to previous screen
                navController?.navigateUp()
            }
        }
        // When there's no resolved URL, forward session updates to the WebView.
        if (urlController.resolvedUrl == null) {
            (getLifecycleObserver() as SessionLocaleViewModel).jurisdictionState
                .flowWithLifecycle(lifecycle)
                .onEach { sendSessionId(it) }
                .launchIn(lifecycleScope)
            (getLifecycleObserver() as SessionLocaleViewModel).sessionState
                .flowWithLifecycle(lifecycle)
                .onEach { 
                    // Only LoggedOut events act; every other session event is ignored.
                    sessionEvent -> 
                    when(sessionEvent){
                        is LoggedOut -> {
                            val reason: SessionLogOutReason? = sessionEvent.reason
                            webView?.sendMediatorEvent(
                                WebCommand(Gson().toJson(mapOf("type" to "app:log-out")))
                            )
                            Logger.tag("MediatorEvent").d(
                                Gson().toJson(mapOf("type" to "app:log-out"))
                            )
                            // The log-out command is always sent first. A jurisdiction override
                            // follows only when a reason is present, using the cached jurisdiction
                            // or an empty string when none is cached.
                            if (reason != null) {
                                val jurisdiction: String = (getLifecycleObserver() as SessionLocaleViewModel).jurisdictionHolder.cachedJurisdiction.value ?: ""
                                val commandPayload = Gson().toJson(
                                    mapOf(
                                        "type" to "app:jurisdiction-override",
                                        "jurisdiction" to jurisdiction
                                    )
                                )
                                webView?.sendMediatorEvent(
                                    WebCommand(commandPayload)
                                )
                                Logger.tag("MediatorEvent").d("Sent $commandPayload")
                            }
                        }
                        else -> {
                        }
                    }
                }
                .launchIn(lifecycleScope)
            (getLifecycleObserver() as SessionLocaleViewModel).authState
                .flowWithLifecycle(lifecycle)
                .onEach { sendFooterLastLogin(it) }
                .launchIn(lifecycleScope)
        }
        (getLifecycleObserver() as SessionLocaleViewModel).appLocaleState
            .flowWithLifecycle(lifecycle)
            .onEach { appLocale: AppLocale? ->
                if (appLocale != null) {
                    // Null locales are skipped. Unlike the other commands, this one goes through
                    // sendMediatorEvent, so it gets that method's logging; for example, a "de"
                    // language produces {"type":"app:language-changed","language":"de"}.
                    val commandPayload = Gson().toJson(
                        mapOf(
                            "type" to "app:language-changed",
                            "language" to appLocale.language
                        )
                    )
                    Logger.d(appLocale.toString())
                    sendMediatorEvent(WebCommand(commandPayload))
                }
            }
            .launchIn(lifecycleScope)
    }

    /**
     * The back handler calls this on every press, so an override can change the result as the page
     * changes.
     */
    open fun getPageVariety(): WebPageVariety {
        return WebPageVariety.DEFAULT
    }

    /**
     * Logs a message tagged with the concrete fragment's class name
     */
    fun logMessage(message: String) {
        Logger.tag(javaClass.simpleName).d(message)
    }

    /**
     * The reference is dropped before super runs, so any collector still active sends nothing, and
     * the overlay is forced hidden on the way out.
     */
    override fun onDestroy() {
        webView = null
        screenOverlayController.setOverlayVisible(false)
        super.onDestroy()
    }

    fun sendFooterLastLogin(lastLogin: String?) {
        Logger.d("Sending footer last login")
        // The "Sending" log line is written even when there is nothing to send.
        if (lastLogin == null) return
        webView?.sendMediatorEvent(
            WebCommand(
                Gson().toJson(
                    mapOf(
                        "type" to "app:footer-last-login",
                        "lastLogin" to lastLogin
                    )
                )
            )
        )
        Logger.tag("MediatorEvent").d(
            Gson().toJson(
                mapOf(
                    "type" to "app:footer-last-login",
                    "lastLogin" to lastLogin
                )
            )
        )
    }

    /**
     * Sends a mediator event command to the webview
     */
    fun sendMediatorEvent(command: WebCommand) {
        // Both log lines are written even when webView is null and nothing is actually sent.
        Logger.tag("WebView").d("Sending mediator event")
        webView?.sendMediatorEvent(command)
        Logger.tag("MediatorEvent").d("Mediator event sent")
    }

    /** [sendSessionId] for subclasses (the sport fragment answers the web's session-id request). */
    protected fun sendSessionIdToWebView(sessionId: String?) = sendSessionId(sessionId)

    /**
     * Used both by the jurisdiction flow collector and by subclasses through
     * sendSessionIdToWebView. A null id sends nothing, and a non-null id "abc" sends
     * {"type":"app:send-session-id","sessionId":"abc"}.
     */
    private fun sendSessionId(sessionId: String?) {
        Logger.d("Sending session id")
        if (sessionId == null) return
        webView?.sendMediatorEvent(
            WebCommand(
                Gson().toJson(
                    mapOf(
                        "type" to "app:send-session-id",
                        "sessionId" to sessionId
                    )
                )
            ),
        )
        // The session id itself is left out of the log
        Logger.tag("MediatorEvent").d(
            Gson().toJson(
                mapOf(
                    "type" to "app:send-session-id"
                )
            )
        )
    }
    
    /**
     * Sends the current session state to the webview
     */
    fun sendSessionState(sessionId: String?) {
        // Unlike sendSessionId, a null id still produces a command, with hasSessionId set to
        // false. Under Gson's default settings the null sessionId entry is left out, giving
        // {"type":"app:set-session-state","hasSessionId":false}.
        val command = Gson().toJson(
            mapOf(
                "type" to "app:set-session-state",
                "sessionId" to sessionId,
                "hasSessionId" to (sessionId != null)
            )
        )
        sendMediatorEvent(WebCommand(command))
    }

}
