/*
 * Hosts the game page: after each page finishes loading it calls the page's loadUrl with the
 * launch URL, and it intercepts navigation requests, routing lobby, deposit and help paths to
 * callback instead of letting the WebView load them.
 */
package app.casino.webview

import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.fullstory.FS
import java.net.URL

internal class GameWebViewClient(
    private val navigationHandler: NavigationHandler,
    private val callback: GameWebViewCallback,
    private val gameLaunchUrl: String
) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        view?.let {
            // Escape the URL so it cannot break out of the JavaScript string literal
            val escapedUrl = gameLaunchUrl.replace("\\", "\\\\").replace("'", "\\'")
            val javascript = "javascript:loadUrl('$escapedUrl')"
            FS.trackWebView(it)
            it.loadUrl(javascript)
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        request?.url?.let { url ->
            val requestedUrl = url.toString()
            try {
                val path = URL(requestedUrl).path
                // Checks run in order, so a path holding both lobby and deposit goes to the lobby;
                // for /game/rules the path contains rule and openHelp gets the full URL.
                when {
                    path.isEmpty() || path == "/" -> callback.navigateToLobby()
                    path.contains("lobby") -> callback.navigateToLobby()
                    path.contains("deposit") -> callback.navigateToDeposit()
                    path.contains("help") || path.contains("rule") -> callback.openHelp(requestedUrl)
                }
            } catch (e: Exception) {
                // Unparseable URLs are ignored
            }
            // Any request with a URL is consumed, even one that matches nothing or that
            // java.net.URL cannot parse; only a missing URL lets the WebView load.
            return true
        }
        return false
    }
}
