package app.belsanor

import android.webkit.WebView
import com.pritebex.ballysports.uicomponents.enums.LiveViewUIState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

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

    /** What the live area shows for this fixture (the event screen's toggle; ObserveLiveViewUiStateAction mirrors it). */
    val viewState = MutableStateFlow(LiveViewUIState.CLOSED)
    val stateFlow: StateFlow<LiveViewUIState> get() = viewState

    /** Set once the live view was opened on the fixture's stream (the event screen opens it only once). */
    var isStreamStarted = false

    /** [webView] under the name the fixture screen's resume action uses. */
    val webViewFlow: MutableStateFlow<WebView?> get() = webView
}
