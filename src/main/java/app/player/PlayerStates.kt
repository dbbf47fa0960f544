/*
 * Snapshot of player flags with mute and full-screen callbacks; the defaults are muted and idle,
 * with no-op callbacks.
 */
package app.player

data class PlayerStates(
    val isPlaying: Boolean = false,
    val isLoading: Boolean = false,
    val isMute: Boolean = true,
    val onMuteToggle: (Boolean) -> Unit = {},
    val isFullScreen: Boolean = false,
    val onFullScreenToggle: (Boolean?) -> Unit = {}
)
