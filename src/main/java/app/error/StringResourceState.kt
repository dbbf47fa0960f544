package app.error

import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.models.domain.Text

data class StringResourceState(
    val name: Text?
) : CommonUtils() {
    /**
     * Same reference as name, and it is excluded from equals because it is declared in the body.
     */
    val nameText = name
}
