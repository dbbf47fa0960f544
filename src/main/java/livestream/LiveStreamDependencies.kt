package livestream

import analytics.appsflyer.AppsFlyerListener
import app.auth.result.SessionState
import app.replay.ReplayEligibilityChecker
import app.uistate.ErrorWithCode
import app.uistate.LiveStreamResult
import app.uistate.SuccessWithStream
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import fixture.BaseFixture
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The live stream's eligibility checker and status resolver, and the status the live stream area
 * shows (LiveStreamManager recomputes it with [updateStatus]).
 */
class LiveStreamDependencies(
    val liveStreamAvailabilityInformer: ReplayEligibilityChecker,
    val liveStreamErrorHandler: AppsFlyerListener
) {
    private val mutableStatus = MutableStateFlow(LiveStreamStatus.UNAVAILABLE)
    val status: StateFlow<LiveStreamStatus> = mutableStatus.asStateFlow()

    /**
     * A fixture without streams has none to show. A stream that loaded for a live fixture is LIVE
     * (one still loading is not: the event screen opens its live view on LIVE); otherwise the
     * status follows the fixture's phase, the session and the stream's error (OUT_OF_STATE: the
     * user is outside a supported state). The coordinates and geo status only trigger the check:
     * the stream request carries the location.
     */
    fun updateStatus(
        session: SessionState,
        fixture: BaseFixture?,
        coordinates: Any?,
        streamData: LiveStreamResult?,
        geoStatus: Any?,
    ) {
        mutableStatus.value = when {
            fixture == null || (!fixture.hasStreams && fixture.streams.isNullOrEmpty()) -> LiveStreamStatus.UNAVAILABLE
            fixture.isOngoing() && streamData is SuccessWithStream -> LiveStreamStatus.LIVE
            else -> AppsFlyerListener.resolveStatusWithError(streamData as? ErrorWithCode, fixture, session)
        }
    }
}
