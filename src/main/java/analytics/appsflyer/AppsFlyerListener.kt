/*
 * Turns a fixture, an optional live-stream error and the session state into a LiveStreamStatus,
 * and turns compliance navigation settings into a NavigationCommand, through companion functions
 * that keep no state. resolveStatusWithError chooses between the out-of-state table and the
 * session-aware table, and both tables read the fixture phase in the same order. An instance only
 * serves as an AppsFlyer request listener that logs under the AppsFlyer tag.
 */
package analytics.appsflyer

import actions.Link
import actions.Navigation
import android.view.View
import app.auth.result.LoggedIn2
import app.auth.result.SessionState
import app.logging.Log
import app.uistate.ErrorWithCode
import com.appsflyer.attribution.AppsFlyerRequestListener
import com.pritebex.ballysports.helpers.models.registration.RegistrationSuccessNavigationPath
import com.pritebex.ballysports.models.data.compliance.enums.NavigationType
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamPlayerStatus
import com.pritebex.ballysports.models.domain.livestream.DomainLiveStreamResponseErrorCode
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import com.pritebex.ballysports.models.enums.mapping.fixture.DomainFixtureStatus
import fixture.BaseFixture
import model.Fixture
import navigation.NavigationCommand

class AppsFlyerListener() : AppsFlyerRequestListener {

    constructor(string: String) : this()

    constructor(view: View?, index: Int, text: String?) : this()

    override fun onSuccess() {
        Log.tag("AppsFlyer")
        Log.verbose()
    }

    override fun onError(errorCode: Int, errorDesc: String) {
        Log.tag("AppsFlyer")
        Log.debug()
    }

    companion object {
        /**
         * Used when the stream is refused as out of state, so only the fixture phase decides the
         * status and the session is not read. The cast requires fixture to be a BaseFixture;
         * otherwise it throws ClassCastException. Phases are tested in order, so a fixture that is
         * both not started and STARTING_SOON yields PRE_MATCH_OUT_OF_STATE.
         */
        private fun resolveOutOfStateStatus(fixture: Fixture): LiveStreamStatus {
            val baseFixture = fixture as BaseFixture
            return when {
                baseFixture.isNotStarted() -> LiveStreamStatus.PRE_MATCH_OUT_OF_STATE
                baseFixture.fixtureStatus == DomainFixtureStatus.STARTING_SOON -> LiveStreamStatus.STARTING_SOON_OUT_OF_STATE
                baseFixture.isOngoing() -> LiveStreamStatus.LIVE_OUT_OF_STATE
                baseFixture.isFinished() -> LiveStreamStatus.ENDED
                else -> LiveStreamStatus.UNAVAILABLE
            }
        }

        /**
         * Uses the same phase order as resolveOutOfStateStatus, but the not-started, starting-soon
         * and ongoing phases split on whether sessionState is LoggedIn2. For example, an ongoing
         * fixture gives LIVE_LOG_OUT when logged out and LIVE_VIDEO_ERROR when logged in. Finished
         * and unmatched fixtures ignore the session.
         */
        private fun resolveLiveStreamStatus(fixture: Fixture, sessionState: SessionState): LiveStreamStatus {
            val baseFixture = fixture as BaseFixture
            return when {
                // In the inner whens any state other than LoggedIn2 counts as logged out.
                baseFixture.isNotStarted() -> when (sessionState) {
                    is LoggedIn2 -> LiveStreamStatus.PRE_MATCH_LOG_IN
                    else -> LiveStreamStatus.PRE_MATCH_LOG_OUT
                }
                baseFixture.fixtureStatus == DomainFixtureStatus.STARTING_SOON -> when (sessionState) {
                    is LoggedIn2 -> LiveStreamStatus.STARTING_SOON_LOG_IN
                    else -> LiveStreamStatus.STARTING_SOON_LOG_OUT
                }
                baseFixture.isOngoing() -> when (sessionState) {
                    is LoggedIn2 -> LiveStreamStatus.LIVE_VIDEO_ERROR
                    else -> LiveStreamStatus.LIVE_LOG_OUT
                }
                baseFixture.isFinished() -> LiveStreamStatus.ENDED
                else -> LiveStreamStatus.UNAVAILABLE
            }
        }

        /**
         * A null fixture takes precedence over any error and gives UNAVAILABLE. An OUT_OF_STATE
         * error code goes to the out-of-state table, and every other case goes to
         * resolveLiveStreamStatus, including a null error and the three listed player codes.
         * Example: OUT_OF_STATE on a finished fixture gives ENDED.
         */
        fun resolveStatusWithError(
            error: ErrorWithCode?,
            fixture: Fixture?,
            sessionState: SessionState
        ): LiveStreamStatus {
            return when {
                fixture == null -> LiveStreamStatus.UNAVAILABLE
                error?.code == DomainLiveStreamResponseErrorCode.OUT_OF_STATE ->
                    resolveOutOfStateStatus(fixture)
                error?.code?.code == DomainLiveStreamPlayerStatus.BET_AND_WATCH_LIMIT_NOT_REACHED.code ||
                        error?.code?.code == DomainLiveStreamPlayerStatus.ACCOUNT_NOT_FUNDED.code ||
                        error?.code?.code == DomainLiveStreamPlayerStatus.GEO_BLOCKED.code ->
                    resolveLiveStreamStatus(fixture, sessionState)
                else -> resolveLiveStreamStatus(fixture, sessionState)
            }
        }

        fun resolveNavigation(
            navigationType: NavigationType?,
            destination: String?,
            redirectPath: List<Link>?,
            isRegistrationSuccessPopUpVisible: Boolean
        ): NavigationCommand {
            return when (navigationType) {
                NavigationType.EXTERNAL -> {
                    // A null destination becomes a Link with an empty path.
                    Link(path = destination ?: "")
                }

                NavigationType.INTERNAL -> {
                    // destination is matched against each RegistrationSuccessNavigationPath value,
                    // and a null or unmatched destination falls back to DEPOSIT while keeping the
                    // given redirectPath.
                    val navigationPath = destination?.let { destinationPath ->
                        RegistrationSuccessNavigationPath.entries.find {
                            destinationPath == it.value
                        }
                    } ?: RegistrationSuccessNavigationPath.DEPOSIT
                    Navigation(navigationPath, redirectPath, isRegistrationSuccessPopUpVisible)
                }

                else -> {
                    // A null or any other navigation type also goes to DEPOSIT, but the caller's
                    // redirectPath is replaced by an empty list.
                    Navigation(
                        RegistrationSuccessNavigationPath.DEPOSIT,
                        listOf(),
                        isRegistrationSuccessPopUpVisible
                    )
                }
            }
        }
    }
}
