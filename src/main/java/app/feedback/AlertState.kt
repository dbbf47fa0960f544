/*
 * Carries an alert banner's icon tint, optional message and background color, all chosen by the
 * caller. The message is exposed through the shared messageText property, and the title is left
 * empty.
 */
package app.feedback

import androidx.compose.ui.graphics.Color
import app.db.FeedbackState
import com.pritebex.ballysports.models.domain.Text

/**
 * A feedback state for showing an alert along with its styling.
 */
data class AlertState(
    override val iconHint: Color,
    val message: Text?,
    val backgroundColor: Color
) : FeedbackState() {

    override val bannerIcon = 2131231481
    override val titleText: Text? = null
    override val messageText = message

    /**
     * Folds each field into a running total by multiplying by 31 and adding the next hash. A null
     * title or message counts as 0, and the fixed bannerIcon adds the same amount for every
     * instance.
     */
    override fun hashCode(): Int {
        var result = iconHint.hashCode()
        result = result * 31 + (titleText?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        result = result * 31 + backgroundColor.hashCode()
        return result * 31 + bannerIcon.hashCode()
    }

    override fun toString(): String =
        "Alert(iconHint=$iconHint, title=$titleText, message=$message, backgroundColor=$backgroundColor, " +
            "bannerIcon=$bannerIcon)"
}
