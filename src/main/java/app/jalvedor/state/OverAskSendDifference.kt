/*
 * Over-ask state titled label_err_betting_change_odd in the pagerValue style, inheriting
 * non-loading, clickable behavior.
 */
package app.jalvedor.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

/**
 * Like its siblings, keeps the loading duration and colors from OverAskItem's defaults.
 */
internal data class OverAskSendDifference(
    @param:StringRes private val titleRes: Int = R.string.label_err_betting_change_odd,
    private val titleTextStyle: TextStyle = ComposeTextStyles.pagerValue
) : OverAskItem(titleTextStyle = titleTextStyle) {
    override fun getTitleRes(): Int {
        return titleRes
    }

    override fun getTitleTextStyle(): TextStyle {
        return titleTextStyle
    }
}
