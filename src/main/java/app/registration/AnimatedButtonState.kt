package app.registration

/**
 * The registration footer button: loading (progress shown, not clickable) or enabled.
 */
data class AnimatedButtonState(
    val isLoading: Boolean = false,
    val isEnabled: Boolean = true,
)
