/*
 * Represents a success banner that holds only an optional message. The icon tint and background
 * color are fixed palette values, and the title is always null.
 */
package app.feedback

import app.db.FeedbackState
import app.typography.ColorPalette
import com.pritebex.ballysports.models.domain.Text

data class SuccessState(
    val message: Text?
) : FeedbackState() {
    override val iconHint = ColorPalette.successIconColor
    override val titleText: Text? = null
    val backgroundColor = ColorPalette.successBackgroundColor
    override val messageText = message

    /**
     * Only the message varies between instances, so equal messages give equal hashes. A null
     * message adds 0 at that step.
     */
    override fun hashCode(): Int {
        var result = iconHint.hashCode()
        result = result * 31 + (titleText?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        return result * 31 + backgroundColor.hashCode()
    }

    override fun toString(): String =
        "Success(iconHint=$iconHint, title=$titleText, message=$message, backgroundColor=$backgroundColor)"
}
