package app.error

import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.models.domain.Text

data class MiscState(
    val value: String?
) : CommonUtils() {
    /**
     * A new Text is built per instance, and a null value passes straight through.
     */
    val text = Text(null, value)
}
