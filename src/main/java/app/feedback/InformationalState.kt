/*
 * Represents an informational banner with a message and background color supplied by the caller.
 * The icon tint comes from the shared palette, and no title is ever set.
 */
package app.feedback

import androidx.compose.ui.graphics.Color
import app.db.FeedbackState
import app.typography.ColorPalette
import com.pritebex.ballysports.models.domain.Text

/**
 * A feedback state for presenting information to the user.
 */
data class InformationalState(
    val message: Text?,
    val backgroundColor: Color
) : FeedbackState() {
    override val iconHint = ColorPalette.informationalIconColor
    override val titleText: Text? = null
    override val messageText = message

    /**
     * The constant tint and the null title go in first and are the same for every instance, so the
     * hash varies only with message and color. A null message contributes 0.
     */
    override fun hashCode(): Int {
        var result = iconHint.hashCode()
        result = result * 31 + (titleText?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        return result * 31 + backgroundColor.hashCode()
    }

    override fun toString(): String =
        "Informational(iconHint=$iconHint, title=$titleText, message=$message, backgroundColor=$backgroundColor)"
}
