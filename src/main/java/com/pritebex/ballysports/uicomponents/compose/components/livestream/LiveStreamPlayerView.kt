package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Fullscreen
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.VolumeOff
import androidx.compose.material.icons.filled.VolumeUp
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import app.domain2.FixtureDetailsScreenInput
import app.player.PlayerStates
import app.search.model.FixtureCountdown
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexBorderedButton
import com.pritebex.ballysports.uicomponents.compose.components.pritebex.PritebexColouredButton
import com.pritebex.ballysports.uicomponents.compose.textDefault
import kotlinx.coroutines.flow.StateFlow

/**
 * The event screen's live stream area (the lowered LiveStreamItem), drawn by [status]: the player
 * while LIVE (a spinner while it loads), log-in / sign-up buttons for a logged-out user, the time
 * to kick-off before the match, and a message (with a retry while the video failed) when the stream
 * cannot be shown. [countdown] holds the fixture's countdown (FixtureCountdown); UNAVAILABLE (or
 * no status yet) draws nothing.
 */
@Composable
fun LiveStreamPlayerView(
    input: FixtureDetailsScreenInput,
    status: LiveStreamStatus?,
    liveStreamState: PlayerStates,
    countdown: StateFlow<*>,
    player: ExoPlayer?,
) {
    val untilStart = (countdown.collectAsStateWithLifecycle().value as? FixtureCountdown)?.countDownInMillis
    val modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(Color.Black).testTag("LiveStream_view")
    // One node around every state: the event screen's ConstraintLayout (children without constrainAs) keeps measuring the
    // child it measured first, so a state's own root in its place (the spinner's, then the player's) was measured detached
    Box {
    when (status) {
        null, LiveStreamStatus.UNAVAILABLE -> Unit
        LiveStreamStatus.LIVE ->
            if (player == null || liveStreamState.isLoading) StreamLoadingView(modifier)
            else StreamLoggedInView(player, liveStreamState, modifier)
        LiveStreamStatus.LIVE_LOG_OUT, LiveStreamStatus.PRE_MATCH_LOG_OUT, LiveStreamStatus.STARTING_SOON_LOG_OUT ->
            StreamLoggedOutView(modifier, status, untilStart, input.onLogin, input.onRegister)
        LiveStreamStatus.PRE_MATCH_LOG_IN, LiveStreamStatus.STARTING_SOON_LOG_IN ->
            PreMatchStreamLoggedInView(modifier, status, untilStart)
        LiveStreamStatus.PRE_MATCH_OUT_OF_STATE, LiveStreamStatus.STARTING_SOON_OUT_OF_STATE,
        LiveStreamStatus.LIVE_OUT_OF_STATE, LiveStreamStatus.LIVE_VIDEO_ERROR, LiveStreamStatus.ENDED ->
            LiveStreamErrorViews(modifier, status, input.onFetchLiveStream)
    }
    }
}

/** A spinner while the stream loads. */
@Composable
internal fun StreamLoadingView(modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        CircularProgressIndicator(color = Color.White)
    }
}

/** The player itself, with the mute and full-screen toggles of [streamState] over it. */
@Composable
internal fun StreamLoggedInView(player: ExoPlayer, streamState: PlayerStates, modifier: Modifier) {
    Box(modifier) {
        AndroidView(
            factory = { PlayerView(it).apply { useController = false } },
            update = { it.player = player },
            modifier = Modifier.fillMaxSize(),
        )
        Row(Modifier.align(Alignment.BottomEnd)) {
            IconButton(onClick = { streamState.onMuteToggle(!streamState.isMute) }) {
                Icon(if (streamState.isMute) Icons.Filled.VolumeOff else Icons.Filled.VolumeUp, null, tint = Color.White)
            }
            // Each tap asks for the opposite of the current full-screen state.
            IconButton(onClick = { streamState.onFullScreenToggle(!streamState.isFullScreen) }) {
                Icon(Icons.Filled.Fullscreen, null, tint = Color.White)
            }
        }
    }
}

/** "hh:mm:ss" until kick-off, or null with no (or a passed) start. */
private fun countdownText(untilStart: Long?): String? {
    if (untilStart == null || untilStart < 0) return null
    val seconds = untilStart / 1000
    return "%02d:%02d:%02d".format(seconds / 3600, seconds % 3600 / 60, seconds % 60)
}

/** A centred title over an optional subtitle, in white on the stream's black area. */
@Composable
internal fun StatusText(modifier: Modifier, title: String, subtitle: String?, style: TextStyle = ComposeTextStyles.headerStyle) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        textDefault(text = title, color = Color.White, style = style)
        subtitle?.let { textDefault(text = it, color = Color.White, style = ComposeTextStyles.caption) }
    }
}

/** Log-in and sign-up buttons side by side. */
@Composable
internal fun LoginButtonOptions(modifier: Modifier, onLogin: () -> Unit, onSignUp: () -> Unit) {
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(AppSpacing.spacingSmall)) {
        PritebexColouredButton(text = stringResource(R.string.live_stream_log_in), onClick = onLogin)
        PritebexBorderedButton(text = stringResource(R.string.live_stream_sign_up), onClick = onSignUp)
    }
}

/** For a logged-out user: why there is no stream (and the time to kick-off before it), and the log-in buttons. */
@Composable
internal fun StreamLoggedOutView(
    modifier: Modifier,
    status: LiveStreamStatus,
    untilStart: Long?,
    onLogin: () -> Unit,
    onSignUp: () -> Unit,
) {
    Column(modifier.padding(AppSpacing.spacingMedium), Arrangement.Center, Alignment.CenterHorizontally) {
        StatusText(
            Modifier,
            stringResource(R.string.live_stream_logged_out_title),
            if (status == LiveStreamStatus.LIVE_LOG_OUT) null else countdownText(untilStart),
        )
        LoginButtonOptions(Modifier.padding(top = AppSpacing.spacingMedium), onLogin, onSignUp)
    }
}

/** Before the match, for a logged-in user: the stream starts soon, or in the time shown. */
@Composable
internal fun PreMatchStreamLoggedInView(modifier: Modifier, status: LiveStreamStatus, untilStart: Long?) {
    Column(modifier.padding(AppSpacing.spacingMedium), Arrangement.Center, Alignment.CenterHorizontally) {
        val title = if (status == LiveStreamStatus.STARTING_SOON_LOG_IN) R.string.live_stream_starting_soon_title
        else R.string.live_stream_pre_match_title
        StatusText(Modifier, stringResource(title), null)
        countdownText(untilStart)?.let { CountDownTimeText(it, Modifier.padding(top = AppSpacing.spacingSmall)) }
    }
}

/** Why the stream cannot be shown: outside the state, the video failed (with a retry) or the match ended. */
@Composable
internal fun LiveStreamErrorViews(modifier: Modifier, status: LiveStreamStatus, onRetry: () -> Unit) {
    Column(modifier.padding(AppSpacing.spacingMedium), Arrangement.Center, Alignment.CenterHorizontally) {
        when (status) {
            LiveStreamStatus.LIVE_VIDEO_ERROR -> {
                StatusText(Modifier, stringResource(R.string.live_stream_video_error_title), null)
                IconButton(onClick = onRetry, modifier = Modifier.testTag("LiveStream_refresh_button")) {
                    Icon(Icons.Filled.Refresh, stringResource(R.string.live_stream_refresh), tint = Color.White)
                }
            }
            LiveStreamStatus.ENDED -> StatusText(Modifier, stringResource(R.string.live_stream_ended_title), null)
            else -> StatusText(
                Modifier,
                stringResource(R.string.live_stream_out_of_state_title),
                stringResource(R.string.live_stream_out_of_state_description),
            )
        }
    }
}
