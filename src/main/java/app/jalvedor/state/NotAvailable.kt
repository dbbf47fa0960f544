package app.jalvedor.state

import androidx.annotation.StringRes
import app.typography.ColorPalette
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

/**
 * The place-bet button's state that SingleBetErrorController / MultiBetErrorController map their validation
 * messages to. Like the other error states it is never loading and never clickable, with the errorAction text
 * style and the inactive background.
 */
data class NotAvailable(
    private val isLoading: Boolean = false,
    private val isClickEnabled: Boolean = false,
    @param:StringRes private val titleRes: Int = R.string.not_available,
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
