/*
 * Describes the over-ask state shown while bets are being accepted. By default it is loading, not
 * clickable, and titled label_accepting_bets in the pagerValue style.
 */
package app.jalvedor.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

/**
 * Only isLoading reaches OverAskItem, so the base keeps warningText and the getTitleTextStyle
 * override is what yields pagerValue.
 */
internal data class OverAskBetPlacing(
    private val isLoading: Boolean = true,
    private val isClickEnabled: Boolean = false,
    @param:StringRes
    private val titleRes: Int = R.string.label_accepting_bets,
    private val titleTextStyle: TextStyle = ComposeTextStyles.pagerValue
) : OverAskItem(isLoading = isLoading) {

    override fun getTitleRes(): Int {
        return titleRes
    }

    override fun getTitleTextStyle(): TextStyle {
        return titleTextStyle
    }

    override fun isClickEnabled(): Boolean {
        return isClickEnabled
    }

    override fun isLoading(): Boolean {
        return isLoading
    }
}
