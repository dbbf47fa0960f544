/*
 * Over-ask state titled label_err_betting_title in the pagerValue style, not loading and clickable
 * by default.
 */
package app.jalvedor.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

/**
 * titleTextStyle goes to the base and is also returned by the override, so both paths give the
 * same style.
 */
internal data class OverAskPlaceBet(
    @param:StringRes private val titleRes: Int = R.string.label_err_betting_title,
    private val titleTextStyle: TextStyle = ComposeTextStyles.pagerValue
) : OverAskItem(titleTextStyle = titleTextStyle) {
    override fun getTitleRes(): Int {
        return titleRes
    }

    override fun getTitleTextStyle(): TextStyle {
        return titleTextStyle
    }

}
