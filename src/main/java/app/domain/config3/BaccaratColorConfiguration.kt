package app.domain.config3

/** Colours of the live baccarat tiles: the two background gradients and the border colours. */
data class BaccaratColorConfiguration(
    val backgroundGradient: List<String>,
    val backgroundLastPlayedGradient: List<String>,
    val border: BaccaratBorderColor,
) {
    /** The border colours under the name the live-dealer state manager reads. */
    val borderColor: BaccaratBorderColor get() = border
}

data class BaccaratBorderColor(
    val tie: String,
    val player: String,
    val banker: String,
)
