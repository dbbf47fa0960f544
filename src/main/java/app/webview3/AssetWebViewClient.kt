/*
 * Lets pages load files bundled in the app's assets through the local asset domain, while page,
 * link and mediator handling stay in the base class, whose handlers are final. The page URL
 * listener, landscape-lock state and URL holder are passed as null, so the base class skips
 * section selection, orientation locking and current-URL tracking after each page load.
 */
package app.webview3

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.webkit.WebViewAssetLoader
import app.locale3.AppLocale
import app.mediator.WebCommandDeliverer
import app.mediator.WebEventSubscriber
import app.routing.UrlController
import app.state5.IntentUtils
import app.webview.js.WebViewScriptInjector

class AssetWebViewClient(
    val context: Context,
    webEventSubscriber: WebEventSubscriber,
    webCommandDeliverer: WebCommandDeliverer,
    urlController: UrlController,
    intentUtilsImpl: IntentUtils,
    jsFunctionAdapter: WebViewScriptInjector,
    locale: AppLocale,
    webBaseUrl: String
) : BallyWebViewClient(
    webEventSubscriber = webEventSubscriber,
    webCommandDeliverer = webCommandDeliverer,
    urlController = urlController,
    intentUtilsImpl = intentUtilsImpl,
    jsFunctionAdapter = jsFunctionAdapter,
    pageUrlListener = null,
    gamingHistoryState = null,
    locale = locale,
    webBaseUrl = webBaseUrl,
    pageUrlHolder = null
) {
    // Serves the app's bundled assets under the /assets/ path of the local asset domain
    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val domain = "appassets.androidplatform.net"
        val loader = WebViewAssetLoader.Builder()
            .setDomain(domain)
            .addPathHandler("/assets/", WebViewAssetLoader.AssetsPathHandler(context))
            .build()
        // Null for any URL outside that domain and path, which lets the WebView fetch it normally.
        return loader.shouldInterceptRequest(request.url)
    }
}
