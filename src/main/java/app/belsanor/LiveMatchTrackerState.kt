package app.belsanor

import android.webkit.WebView
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The event screen's live match tracker (a web view of the match): whether the fixture is live,
 * whether the tracker is shown, whether it is reloading, and its web view once loaded.
 */
class LiveMatchTrackerState {
    val isLive = MutableStateFlow(false)
    val isLiveViewShown = MutableStateFlow(false)
    val isReloading = MutableStateFlow(false)
    val webViewAttached = MutableStateFlow(false)
    val webView = MutableStateFlow<WebView?>(null)

    /** [webView] under the name the fixture screen's resume action uses. */
    val webViewFlow: MutableStateFlow<WebView?> get() = webView
}
