package app.db

import androidx.compose.ui.graphics.Color
import com.pritebex.ballysports.models.domain.Text

/**
 * A feedback banner: its icon tint and texts; the alert and error banners also have an icon.
 */
abstract class FeedbackState {
    abstract val iconHint: Color
    abstract val titleText: Text?
    abstract val messageText: Text?
    open val bannerIcon: Int? get() = null

    /** The banner's text: its message, else its title. */
    fun toText(): Text? = messageText ?: titleText
}
