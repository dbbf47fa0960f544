/*
 * Mirrors media player callbacks into the live stream manager's flows. Playing toggles visibility
 * and the isPlaying flag, a volume of zero sets mute, buffering sets loading, and any playback
 * error switches the status to the video-error state.
 */
package livestream

import androidx.media3.common.Player
import androidx.media3.common.PlaybackException
import com.pritebex.ballysports.lobbies.domain.controllers.LiveStreamManager
import com.pritebex.ballysports.models.enums.events.LiveStreamStatus
import kotlinx.coroutines.flow.update
import androidx.media3.common.Player.Listener as PlayerListener

class LiveStreamPlayerListener(private val controller: LiveStreamManager) : PlayerListener {

    override fun onIsPlayingChanged(isPlaying: Boolean) {
        controller.isVisible.value = isPlaying
        // update applies the copy atomically, so a concurrent change to another field of the state
        // is not lost.
        controller.playerStateFlow.update { it.copy(isPlaying = isPlaying) }
    }

    override fun onVolumeChanged(volume: Float) {
        controller.playerStateFlow.value =
            if (volume == 0f) {
                controller.playerStateFlow.value.copy(isMute = true)
            } else {
                controller.playerStateFlow.value.copy(isMute = false)
            }
    }

    override fun onPlaybackStateChanged(playbackState: Int) {
        controller.playerStateFlow.update {
            it.copy(
                isLoading = when (playbackState) {
                    Player.STATE_BUFFERING -> {
                        true
                    }
                    else -> {
                        false
                    }
                }
            )
        }
    }

    override fun onPlayerError(error: PlaybackException) {
        // The error's details are not read; every playback error maps to the same status.
        controller.statusFlow.value = LiveStreamStatus.LIVE_VIDEO_ERROR
    }
}
