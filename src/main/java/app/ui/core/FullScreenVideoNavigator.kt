package app.ui.core

import android.view.View
import androidx.lifecycle.MutableLiveData
import flows.ReadOnlyStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Full-screen video for the whole app (one instance): the web pages' custom video view, the live
 * stream's full-screen content, and the media URLs that MainActivity opens in FullScreenVideoActivity.
 */
class FullScreenVideoNavigator {
    /** The video view a web page shows full screen (WebChromeHandler.onShowCustomView); null when none. */
    val videoView = MutableLiveData<View?>()

    /** What is shown full screen (the live stream's content); null when nothing is. */
    val fullScreenState = MutableLiveData<Any?>()

    private val fullScreenData = MutableStateFlow<String?>(null)

    /** The media URL to play full screen (setFullScreenData); MainActivity opens it when not null. */
    val stateFlow = FullScreenData(ReadOnlyStateFlow(fullScreenData))

    private val mediaRequests = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** One-off media URLs to open full screen. */
    val sharedFlow: SharedFlow<String> = mediaRequests

    fun setFullScreen(content: Any?) {
        fullScreenState.postValue(content)
    }

    fun setFullScreenData(mediaUrl: String?) {
        fullScreenData.value = mediaUrl
    }

    class FullScreenData(val flow: ReadOnlyStateFlow<String?>)
}
