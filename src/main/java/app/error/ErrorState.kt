package app.error

import app.error.TrackingContext as CommonUtils
import com.pritebex.ballysports.models.domain.Text

data class ErrorState(
    val errorMessage: Text?
) : CommonUtils() {
    /**
     * This body property mirrors errorMessage, and equals and toString ignore it.
     */
    val errorText = errorMessage
}
