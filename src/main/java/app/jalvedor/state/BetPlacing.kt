package app.jalvedor.state

import androidx.annotation.StringRes
import com.pritebex.ballysports.R

/**
 * This is the loading state: isLoading is always true and clicks are always disabled. The same
 * true flag also goes to the superclass constructor. (BetPlacing.java beside it is this class's
 * compiled Java form: Java cannot extend the sealed OverAskItem, so the Kotlin callers use this copy.)
 */
data class BetPlacing(
    private val isLoading: Boolean = true,
    private val isClickEnabled: Boolean = false,
    @param:StringRes private val titleRes: Int = R.string.betting_progress
) : OverAskItem(isLoading = true) {
    override fun getTitleRes(): Int {
        return titleRes
    }

    override fun isClickEnabled(): Boolean {
        return isClickEnabled
    }

    override fun isLoading(): Boolean {
        return isLoading
    }
}
