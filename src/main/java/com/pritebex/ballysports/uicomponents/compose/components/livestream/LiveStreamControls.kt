package com.pritebex.ballysports.uicomponents.compose.components.livestream

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.belsanor.LiveMatchTrackerState
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.textDefault
import java.time.Duration

/** How long a refresh of the stream blocks the next one, counted down a second at a time. */
private val RefreshCooldown: Duration = Duration.ofSeconds(30)
private val RefreshCountdownInterval: Duration = Duration.ofSeconds(1)

/** A description line under a live-stream title, in white on the stream's black area. */
@Composable
fun DescriptionText(modifier: Modifier = Modifier, text: String) {
    textDefault(text = text, modifier = modifier, color = Color.White, style = ComposeTextStyles.caption)
}

/** The live match tracker failed to load: a retry that reloads its web view (ignored while it reloads). */
@Composable
fun LiveMatchTrackerErrorView(tracker: LiveMatchTrackerState) {
    val isReloading by tracker.isReloading.collectAsStateWithLifecycle()
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        IconButton(
            onClick = LiveMatchTrackerReloadAction(tracker),
            enabled = !isReloading,
            modifier = Modifier.testTag("LiveMatchTracker_refresh_button"),
        ) {
            Icon(Icons.Filled.Refresh, stringResource(R.string.live_stream_refresh), tint = Color.White)
        }
    }
}

/**
 * Refreshes the stream. A [refreshable] button then ignores clicks for a cooldown, showing the
 * seconds left beside it (see RefreshButtonClickAction and refreshCountdown). [status] is not read:
 * no caller shows how it should change the button.
 */
@Composable
fun RefreshButton(status: LiveStreamStatus, refreshable: Boolean, onRefresh: () -> Unit) {
    val isCoolingDown = remember { mutableStateOf(false) }
    val remaining = remember { mutableStateOf(RefreshCooldown) }
    LaunchedEffect(isCoolingDown.value) {
        refreshCountdown(RefreshCountdownInterval, RefreshCooldown, isCoolingDown, remaining)
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(
            onClick = RefreshButtonClickAction(refreshable, RefreshCooldown, onRefresh, isCoolingDown, remaining),
            modifier = Modifier.testTag("LiveStream_refresh_button"),
        ) {
            Icon(Icons.Filled.Refresh, stringResource(R.string.live_stream_refresh), tint = Color.White)
        }
        if (isCoolingDown.value) {
            textDefault(text = remaining.value.seconds.toString(), color = Color.White, style = ComposeTextStyles.caption)
        }
    }
}
