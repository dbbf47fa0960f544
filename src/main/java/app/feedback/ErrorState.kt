/*
 * Represents an error banner whose title and message come from the caller. The icon tint,
 * background color and bannerIcon are fixed constants, so two instances differ only in their
 * texts.
 */
package app.feedback

import app.db.FeedbackState
import app.typography.ColorPalette
import com.pritebex.ballysports.models.domain.Text

/**
 * A feedback state for presenting an error with an optional title and message.
 */
data class ErrorState(
    val title: Text?,
    val message: Text?
) : FeedbackState() {
    override val iconHint = ColorPalette.errorIconColor
    val backgroundColor = ColorPalette.errorBackgroundColor
    override val bannerIcon = 2131231340
    override val titleText = title
    override val messageText = message

    /**
     * Uses the same multiply-by-31 pattern, where each null text contributes 0. An error with
     * neither title nor message therefore hashes to a value fixed by the constants alone.
     */
    override fun hashCode(): Int {
        var result = iconHint.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + backgroundColor.hashCode()
        return result * 31 + bannerIcon.hashCode()
    }

    override fun toString(): String =
        "Error(iconHint=$iconHint, title=$title, message=$message, backgroundColor=$backgroundColor, " +
            "bannerIcon=$bannerIcon)"
}
