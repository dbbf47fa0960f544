package webview

import android.webkit.WebView

/**
 * Keeps the game's web view once it is created (implemented by CasinoGameFragment), so a
 * recomposition reuses it instead of loading the game again.
 */
interface CacheWebViewCallback {
    fun updateWebView(webView: WebView)
}
