package webview

import android.content.pm.ActivityInfo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Whether the page shown wants the screen locked in landscape (set by BallyWebViewClient: true on
 * gaming-history pages, false on any other page). One per web view fragment.
 */
class WebViewOrientationManager {
    val isLandscapeLocked: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The activity orientation to request for [isLandscapeLocked] (WebViewFragment applies it). */
    val shouldObserve: Flow<Int>
        get() = isLandscapeLocked.asFlow().map {
            if (it) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
}
