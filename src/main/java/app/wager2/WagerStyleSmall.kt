/*
 * Small wager styling where every value has a default: chipLabelSelected for the title,
 * progressValue for currency and bannerTitle for the wager. The currency title colour comes from
 * ColorPalette.currencyTitleSmall and the currency colour from ColorDefaults.
 */
package app.wager2

import androidx.compose.ui.text.TextStyle
import app.numeric.ColorDefaults
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

class WagerStyleSmall(
    override val wagerTitleTextStyle: TextStyle = ComposeTextStyles.chipLabelSelected,
    override val currencyTextStyle: TextStyle = ComposeTextStyles.progressValue,
    override val wagerTextStyle: TextStyle = ComposeTextStyles.bannerTitle,
    override val currencyTitleColor: Long = ColorPalette.currencyTitleSmall.value.toLong(),
    override val currencyColor: Long = ColorDefaults.currencyColor
) : WagerTextStyle(
    wagerTitleTextStyle,
    currencyTextStyle,
    wagerTextStyle
)
