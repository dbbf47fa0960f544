package app.jalvedor.state

import androidx.annotation.StringRes
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

/**
 * This state is never loading and never clickable. It passes the errorAction text style and the
 * inactive background up to the superclass. (ParlayUnavailable.java beside it is this class's compiled Java form: Java cannot extend the sealed
 * OverAskItem, so the Kotlin callers use this copy.)
 */
data class ParlayUnavailable(
    private val isLoading: Boolean = false,
    private val isClickEnabled: Boolean = false,
    @param:StringRes private val titleRes: Int = R.string.parlay_unavailable,
    /** The palette value also given to the superclass, so that equals, hashCode and toString include it. */
    private val backgroundColor: Long = ColorPalette.inactiveBackground.value.toLong()
) : OverAskItem(isLoading, ComposeTextStyles.errorAction, backgroundColor) {
    override fun getTitleRes(): Int {
        return titleRes
    }

    override fun isClickEnabled(): Boolean {
        return isClickEnabled
    }

    override fun isLoading(): Boolean {
        return isLoading
    }

    override fun getLoadingDuration(): Long {
        return 0L
    }
}
