/*
 * Hosts the casino game page in a WebView inside Compose and passes game events into it. The
 * factory reuses a WebView passed in by the caller, or builds and configures a new one that loads
 * the game URL. Each update pass does three things: it reloads a cached view on a reload event,
 * forwards any named event to the page's iframe as a posted message, and hands the current view to
 * the fragment through the cache callback.
 */
package com.pritebex.ballysports.casino.presentation.game.webview.component

import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.pritebex.ballysports.casino.domain.contract.model.game.ReloadGameEvent
import com.pritebex.ballysports.casino.presentation.game.CasinoGameFragment
import com.fullstory.FS
import app.event.GameEvent
import logging.Logger
import app.casino.webview.NavigationHandler as CasinoGameWebViewEventListener
import webview.CacheWebViewCallback
import app.casino.webview.GameWebViewCallback
import app.casino.webview.GameWebViewClient
import app.casino.webview.GameJsBridge as GameWebViewJsBridge

@Composable
fun CreateWebViewWithUrl(
    cachedWebView: WebView?,
    url: String,
    androidUserAgent: String,
    gameEvent: State<GameEvent>,
    eventHandler: GameWebViewJsBridge,
    webViewNavigationHandler: CasinoGameWebViewEventListener,
    callback: GameWebViewCallback,
    cacheWebViewCallback: CacheWebViewCallback,
    modifier: Modifier,
    ) {
    AndroidView(
        modifier = modifier,
        factory = { context ->
            if (cachedWebView != null) {
                // A reused view keeps its page and settings, and none of the setup below runs for
                // it, including loadUrl.
                return@AndroidView cachedWebView
            }
            val webView = WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setWebViewClient(GameWebViewClient(webViewNavigationHandler, callback, url))

                // The extra agent text is appended to the default string, so the page still sees
                // the stock WebView agent.
                settings.userAgentString = settings.userAgentString + androidUserAgent
                settings.mediaPlaybackRequiresUserGesture = false
                settings.javaScriptEnabled = true
                settings.loadWithOverviewMode = true
                settings.useWideViewPort = true
                settings.cacheMode = WebSettings.LOAD_NO_CACHE
                settings.setDomStorageEnabled(true)
                // Page scripts reach eventHandler's exposed methods through the global Android
                // object.
                addJavascriptInterface(eventHandler, "Android")
                FS.trackWebView(this);
                loadUrl(url)
            }

            webView
        },
        update = {
            // A reload request only reloads a cached WebView
            if (gameEvent.value.eventType == ReloadGameEvent.RELOAD_GAME.title) {
                // With a null cached view the reload does nothing; a view built by the factory has
                // already loaded url itself.
                cachedWebView?.apply {
                    FS.trackWebView(this);
                    loadUrl(url)
                }
            }
            val event = gameEvent.value
            if (event.eventName.isNotEmpty()) {
                // An event with an empty name skips both the log call and the posted script.
                Logger.tree.log()
                // Posting defers the script until the view's message queue runs, after this update
                // pass has finished. The event goes to the game's frame as a posted JSON message.
                it.post {
                    // eventType and eventName are quoted, but eventPayload is inserted as-is, so
                    // it must already be JSON text. For example, type game, name spin and payload
                    // {"bet":5} post {"type":"game","event":"spin","payload":{"bet":5}}.
                    it.evaluateJavascript("document.getElementById('myIframe').contentWindow.postMessage(JSON.stringify({\"type\":\"${event.eventType}\", \"event\":\"${event.eventName}\", \"payload\":${event.eventPayload}}), \"*\");", null)
                }
            }

            (cacheWebViewCallback as CasinoGameFragment).updateWebView(it)
        }
    )
}
