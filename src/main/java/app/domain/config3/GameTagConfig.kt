package app.domain.config3

/**
 * Colours of one game tag.
 */
data class GameTagConfig(
    val backgroundTopColor: String,
    val backgroundBottomColor: String
)
