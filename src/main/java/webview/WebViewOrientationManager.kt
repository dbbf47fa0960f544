package webview

import androidx.lifecycle.MutableLiveData

/**
 * Whether the page shown wants the screen locked in landscape (set by BallyWebViewClient: true on
 * gaming-history pages, false on any other page). One per web view fragment.
 */
class WebViewOrientationManager {
    val isLandscapeLocked: MutableLiveData<Boolean> = MutableLiveData(false)
}
