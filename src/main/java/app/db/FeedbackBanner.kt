package app.db

import androidx.compose.ui.graphics.Color
import app.feedback.AlertState
import app.feedback.ErrorState
import app.feedback.InformationalState
import banner.BannerMessage
import com.pritebex.ballysports.models.domain.Text

/**
 * The banner's text on the background its feedback kind uses, for the information banner the
 * form screens show. A success state, which has no background of its own, draws on none.
 */
fun FeedbackState.toBannerMessage(): BannerMessage {
    val background = when (this) {
        is ErrorState -> backgroundColor
        is AlertState -> backgroundColor
        is InformationalState -> backgroundColor
        else -> Color.Transparent
    }
    return BannerMessage(toText() ?: Text(""), background)
}
