/*
 * A WebView that configures itself in setup and pushes commands into the loaded page through
 * sendCommand. setup clears session cookies, extends the user agent, enables scripting and
 * storage, registers MediatorBridge, installs a debug or release web view client, and adds chrome
 * and download handlers. The scroll injector and savedScrollY are shared with those clients and
 * handlers. setup is meant to run before content loads, since a JavaScript interface only reaches
 * pages loaded after it is added.
 */
package com.pritebex.ballysports.webview.presentation

import activity.ActivityContractLauncher
import activity.ChromeClientDelegate
import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import app.webview3.AssetWebViewClient
import app.webview3.BallyWebViewClient
import app.webview3.DownloadHandler
import app.webview3.MediatorBridge
import app.webview3.WebChromeHandler
import com.fullstory.FS
import app.locale3.AppLocale
import app.locale3.GenericLabel as AlertNotification
import app.state5.IntentUtils
import app.state5.StateMarker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.LogWriter
import logging.Logger
import mediator.MediatorEventHandler
import mediator.WebCommandDeliverer
import mediator.WebEventSubscriber
import orientation.WebViewOrientationManager
import app.status.WebCommand
import app.webview.js.WebViewScriptInjector
import status.CurrentUrlHolder
import url.UrlController
import useragent.UserAgentUpdater
import app.ui.core.FullScreenVideoNavigator

@SuppressLint("ViewConstructor")
class BallyWebView(
    private val mediatorEventHandler: MediatorEventHandler,
    private val urlController: UrlController,
    private val activityLauncher: ActivityContractLauncher?,
    private val chromeClientDelegate: ChromeClientDelegate?,
    private val intentUtilsImpl: IntentUtils,
    private val navigationHandler: StateMarker?,
    private val fullScreenVideoNavigator: FullScreenVideoNavigator,
    private val webViewOrientationManager: WebViewOrientationManager,
    private val userAgentUpdater: UserAgentUpdater,
    private val webBaseUrl: String,
    context: Context,
    private val currentWebViewUrlHolder: CurrentUrlHolder,
) : WebView(context, null), WebCommandDeliverer, WebEventSubscriber {
    
    val webView: BallyWebView = this
    /**
     * Built during construction and passed to whichever web view client setup installs.
     */
    private val scrollPositionBridge = WebViewScriptInjector(webView)
    /**
     * The chrome handler's save callback writes this and its restore callback reads it, so a
     * restore with no earlier save scrolls to the top.
     */
    private var savedScrollY: Int = INITIAL_VALUE
    
    companion object {
        private const val INITIAL_VALUE = 0
        private const val SCROLL_DELAY_MS = 200L
    }
    
    override fun sendCommand(command: WebCommand) {
        // The payload goes into the script text as it stands through %s, so it must already be a
        // JavaScript expression; a payload {"a":1} gives
        // window.mediator.send(JSON.stringify({"a":1})), and errors thrown in the page only go to
        // the console.
        val script =
            "javascript:(function(){ try { window.mediator.send(JSON.stringify(%s)); } catch (e) { console.error(e); } })();".format(
                command.payload
            )
        
        Logger.tag("WebView")
        "send:$script"
        LogWriter.debug()
        // The callback is empty, so any value the script returns is dropped.
        webView.evaluateJavascript(script) { }
    }

    /** [sendCommand] under the name the web view fragments call. */
    fun sendMediatorEvent(command: WebCommand) = sendCommand(command)
    
    fun setup(isDebug: Boolean, androidUserAgent: String, locale: AppLocale, pageInfo: AlertNotification?) {
        // Cookie removal runs asynchronously; its callback only logs, and the rest of setup does
        // not wait for it.
        CookieManager.getInstance().removeSessionCookies {
            Logger.tag("WebView")
            LogWriter.debug()
        }
        
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        val webSettings = settings
        // The extra text is appended with no separator, and the combined string goes to
        // userAgentUpdater before being applied to the settings.
        val userAgent = settings.userAgentString + androidUserAgent
        userAgentUpdater.update(userAgent)
        webSettings.userAgentString = userAgent
        Logger.tag("WebView: user agent")
        webSettings.userAgentString
        LogWriter.debug()
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        webSettings.setPluginState(WebSettings.PluginState.ON)
        // Cross-origin access from file URLs is granted only when isDebug is true, the same flag
        // that picks AssetWebViewClient below.
        webSettings.allowFileAccessFromFileURLs = isDebug
        webSettings.allowUniversalAccessFromFileURLs = isDebug
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        
        // Page scripts reach mediatorEventHandler through this exact global name.
        webView.addJavascriptInterface(
            MediatorBridge(mediatorEventHandler),
            "__Pritebex_Common_Interface__"
        )
        
        // Both clients take this view twice, urlController, intentUtilsImpl, the shared
        // scrollPositionBridge, locale and webBaseUrl; only the debug one takes the context, and
        // only the release one takes the navigation, orientation and current-URL helpers.
        val bally = if (isDebug) {
            AssetWebViewClient(
                context,
                this,
                this,
                urlController,
                intentUtilsImpl,
                scrollPositionBridge,
                locale,
                webBaseUrl
            )
        } else {
            BallyWebViewClient(
                this,
                this,
                urlController,
                intentUtilsImpl,
                scrollPositionBridge,
                navigationHandler,
                webViewOrientationManager,
                locale,
                webBaseUrl,
                currentWebViewUrlHolder,
            )
        }
        FS.setWebViewClient(this, bally)
        
        // The first lambda stores the current vertical scroll and the second restores it later; a
        // saved 840 gives scrollTo(0, 840) about 200 ms after the restore call.
        webChromeClient = WebChromeHandler(
            chromeClientDelegate,
            activityLauncher,
            fullScreenVideoNavigator,
            { savedScrollY = webView.scrollY },
            {
                // A fresh scope is made on each restore and not kept, so the launched restore
                // cannot be cancelled from here; the main dispatcher keeps the scrollTo call on
                // the UI thread.
                CoroutineScope(Job() + Dispatchers.Main.immediate).launch {
                    delay(SCROLL_DELAY_MS)
                    webView.scrollTo(
                        INITIAL_VALUE,
                        savedScrollY
                    )
                }
            }
        )
        // pageInfo may be null and is passed on unchanged.
        setDownloadListener(DownloadHandler(this, pageInfo))
    }
}
