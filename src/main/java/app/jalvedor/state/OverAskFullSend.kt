/*
 * Over-ask state titled label_err_betting_description in the pagerValue style, taking loading and
 * clickability from OverAskItem.
 */
package app.jalvedor.state

import androidx.annotation.StringRes
import androidx.compose.ui.text.TextStyle
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R

/**
 * Inherits isLoading false and isClickEnabled true, since neither is overridden here.
 */
internal data class OverAskFullSend(
    @param:StringRes private val titleRes: Int = R.string.label_err_betting_description,
    private val titleTextStyle: TextStyle = ComposeTextStyles.pagerValue
) : OverAskItem(titleTextStyle = titleTextStyle) {

    override fun getTitleRes(): Int {
        return titleRes
    }

    override fun getTitleTextStyle(): TextStyle {
        return titleTextStyle
    }
}
