/*
 * Drives a WebView's page lifecycle and link routing. onPageStarted clears mediatorSubscribed, and
 * the next onPageFinished then runs one setup pass: it injects the bundled CSS and the bridge
 * script, subscribes the page's window.mediator to the app's events and sends the locale command.
 * onPageFinished also updates the optional bottom navigation, landscape lock and current-URL
 * holder. shouldOverrideUrlLoading keeps same-base-domain pages in the WebView and sends scheme,
 * file-like and other-domain links out. Several collaborators are typed as interfaces but cast to
 * concrete classes, which must match at runtime.
 */
package app.webview3

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Base64
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat as ContextHelper
import app.status.WebCommand
import app.locale3.AppLocale
import app.logging.Log2
import app.logging.Logger2
import app.mediator.WebCommandDeliverer
import app.mediator.WebEventSubscriber
import app.orientation.WebViewOrientationManager
import app.range.ExternalIntents
import app.routing.UrlController
import app.state5.IntentUtils
import app.state5.StateMarker
import androidx.browser.customtabs.CustomTabsIntent.Builder as TabIntentBuilder
import app.trusted.TrustedPaymentDomains
import app.url.UrlHolder
import app.webview.js.WebViewScriptInjector
import com.pritebex.ballysports.config.BottomNavigationViewManager
import com.pritebex.ballysports.webview.domain.enums.WebMediators
import com.pritebex.ballysports.webview.presentation.BallyWebView
import com.fullstory.FS
import status.CurrentUrlHolder

open class BallyWebViewClient(
    val webEventSubscriber: WebEventSubscriber,
    val webCommandDeliverer: WebCommandDeliverer,
    val urlController: UrlController,
    val intentUtilsImpl: IntentUtils,
    val jsFunctionAdapter: WebViewScriptInjector,
    val pageUrlListener: StateMarker?,
    val gamingHistoryState: WebViewOrientationManager?,
    val locale: AppLocale,
    val webBaseUrl: String,
    val pageUrlHolder: CurrentUrlHolder?
) : WebViewClient() {

    /**
     * Set when setup ends and cleared in onPageStarted, so setup runs at most once between a page
     * start and the next start.
     */
    var mediatorSubscribed: Boolean = false

    final override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        Log2.logger.setTag("WebView")
        Logger2.verbose()

        // urlController must be a UrlHolder or this cast throws; setup is skipped while
        // resolvedUrl is non-null.
        if (!mediatorSubscribed && (urlController as UrlHolder).resolvedUrl == null) {
            view?.let { webView ->
                try {
                    // The CSS is Base64-encoded with NO_WRAP so it fits in a single-quoted
                    // JavaScript string without escaping, and window.atob decodes it in the page
                    // before it is appended to head as a style element.
                    val `is` = webView.context.assets.open("style.css")
                    val buffer = ByteArray(`is`.available())
                    `is`.read(buffer)
                    `is`.close()
                    val encoded: String = Base64.encodeToString(buffer, Base64.NO_WRAP)
                    val javascript = ("javascript:(function() {" +
                            "var parent = document.getElementsByTagName('head').item(0);" +
                            "var style = document.createElement('style');" +
                            "style.type = 'text/css';" +
                            "style.innerHTML = window.atob('" + encoded + "');" +
                            "parent.appendChild(style)" +
                            "})()")
                    FS.trackWebView(webView)
                    webView.loadUrl(javascript)
                } catch (e: Exception) {
                    e.toString()

                    Log2.logger.setTag("WebView")
                    Logger2.verbose()
                }
            }
            // A missing style.css or a null view only skips the CSS step; the bridge script,
            // subscription and locale command still run.
            jsFunctionAdapter.injectBridgeScript()

            val eventsSubscription = buildString {
                append("[")

                // Builds a JavaScript array literal: event names a and b give ['a','b'], and an
                // empty list gives []. Names are not escaped, so they must not contain a single
                // quote.
                WebMediators.subscribable.map { it.eventName }.forEachIndexed { index, eventName ->
                    append("'").append(eventName).append("'")
                    if (index != WebMediators.subscribable.size - 1) {
                        append(",")
                    }
                }

                append("]")
            }

            // Subscribes the page's mediator to the app's events
            val ballyWebView = webEventSubscriber as BallyWebView
            // The in-page try/catch sends the error from a missing window.mediator to the console
            // instead of throwing. webEventSubscriber must be a BallyWebView.
            val subscribeScript = String.format(
                "javascript:(function(){try { window.mediator.subscribe(%s); } catch (e) { console.error(e); } })();",
                eventsSubscription
            )
            Log2.logger.setTag("WebView")
            "subscribe:$subscribeScript"
            Logger2.verbose()
            ballyWebView.webView.evaluateJavascript(subscribeScript) { }

            (webCommandDeliverer as BallyWebView).sendCommand(WebCommand.buildLocaleCommand(locale))

            mediatorSubscribed = true

            Log2.logger.setTag("MediatorEvent")
            WebCommand.buildLocaleCommand(locale)
            Logger2.verbose()
        }

        // A supplied listener must be a BottomNavigationViewManager, and a null url is passed
        // through as is.
        pageUrlListener?.let { listener ->
            (listener as BottomNavigationViewManager).selectSectionByRoute(url)
        }

        // A URL containing gaming-history locks landscape and any other URL unlocks it; a null URL
        // or null gamingHistoryState leaves the lock unchanged.
        url?.let { urlString ->
            if (urlString.contains("gaming-history")) {
                gamingHistoryState?.isLandscapeLocked?.setValue(true)
            } else {
                gamingHistoryState?.isLandscapeLocked?.setValue(false)
            }
        }

        if (pageUrlHolder != null && url != null) {
            pageUrlHolder.currentUrl.value = url
        }
    }

    final override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        if (url?.contains("interactions.bally") == true) {
            jsFunctionAdapter.injectBridgeScript()
        }

        Log2.logger.setTag("WebView")
        Logger2.verbose()

        mediatorSubscribed = false
        super.onPageStarted(view, url, favicon)
    }

    final override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = request?.url.toString()
        if (
            getBaseDomain(webBaseUrl) == getBaseDomain(url)
            || listOf("mailto:", "sms:", "tel:").any { url.startsWith(it) }
            || TrustedPaymentDomains.domains.any { domain ->
                isHostOf(url, domain as String)
            }
        ) {
            val shouldOpenInSeparateContinent = listOf(
                "mailto:",
                "sms:",
                "tel:"
            ).any {
                url.startsWith(it)
            } || Regex("(?<=\\.)[a-zA-Z0-9]+$").containsMatchIn(url)

            if (shouldOpenInSeparateContinent) {
                if (url.contains("mailto:")) {
                    (intentUtilsImpl as ExternalIntents).sendFeedbackEmail(url)
                } else {
                    (intentUtilsImpl as ExternalIntents).openUrl(url)
                }
            }

            return shouldOpenInSeparateContinent
        } else {
            // Links to other domains open outside the app
            val openExternally = runCatching { Uri.parse(url).host }.getOrNull()
                ?.lowercase()
                ?.contains("shuftipro") != true
            if (openExternally) {
                val externalIntents = intentUtilsImpl as ExternalIntents
                try {
                    val tabIntent = TabIntentBuilder().build()
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work with the ExternalIntents
                    // context even when it is not an Activity.
                    tabIntent.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    val context = externalIntents.context
                    tabIntent.intent.setData(Uri.parse(url))
                    ContextHelper.startActivity(context, tabIntent.intent, tabIntent.startAnimationBundle)
                } catch (e: Exception) {
                    e.message
                    Logger2.error()
                }
            }
            return openExternally
        }
    }

    /**
     * A trusted entry may be a URL or a bare host: a scheme-less entry parses with no host, so the
     * raw text is used. Both sides are lowercased. pay.example.com and a.pay.example.com match
     * pay.example.com, but xpay.example.com does not, because the suffix check needs a leading
     * dot.
     */
    private fun isHostOf(url: String, domain: String): Boolean {
        val host = runCatching { Uri.parse(url).host }.getOrNull()?.lowercase() ?: return false
        val expected = (runCatching { Uri.parse(domain).host }.getOrNull() ?: domain)
            .lowercase()
            .trimEnd('.')
        if (expected.isEmpty()) return false
        return host == expected || host.endsWith(".$expected")
    }

    companion object {
        /**
        This method returns a base domain (without any subdomains)
        out of any URL given as a string.
         */
        fun getBaseDomain(url: String): String {
            return runCatching {
                val uri = Uri.parse(url)

                val domain = uri.host
                    ?.split(".")
                    .orEmpty()

                if (domain.size < 2) {
                    ""
                } else {
                    domain
                        .takeLast(2)
                        .joinToString(".")
                }
            }.getOrDefault("")
        }
    }
}
