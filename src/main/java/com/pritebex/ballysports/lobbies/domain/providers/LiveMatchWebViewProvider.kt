package com.pritebex.ballysports.lobbies.domain.providers

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import app.belsanor.LiveMatchTrackerState

/**
 * The event screen's live match trackers: one tracker state per fixture id (OnResumeAction keeps
 * them in [controllers] and reuses them), and the web view that shows a tracker's page.
 */
class LiveMatchWebViewProvider(private val context: Context) {

    val controllers: MutableMap<String, LiveMatchTrackerState> = mutableMapOf()

    /**
     * A web view loading the tracker page, or null without a URL. The tracker state's reloading
     * flag is set until the page has finished loading.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadWebViewForPlayer(liveMatchTrackerUrl: String?, controller: LiveMatchTrackerState): WebView? {
        if (liveMatchTrackerUrl == null) return null
        controller.isReloading.value = true
        return WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    controller.isReloading.value = false
                }
            }
            loadUrl(liveMatchTrackerUrl)
        }
    }
}
