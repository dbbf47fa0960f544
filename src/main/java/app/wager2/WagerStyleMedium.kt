/*
 * Medium wager styling where every value has a default: the menuItemLabel style for the title,
 * progressValue for both currency and wager text, ColorPalette.currencyTitle for the currency
 * title colour and ColorDefaults.currencyColor for the currency.
 */
package app.wager2

import androidx.compose.ui.text.TextStyle
import app.numeric.ColorDefaults
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

class WagerStyleMedium(
    override val wagerTitleTextStyle: TextStyle = ComposeTextStyles.menuItemLabel,
    override val currencyTextStyle: TextStyle = ComposeTextStyles.progressValue,
    override val wagerTextStyle: TextStyle = ComposeTextStyles.progressValue,
    override val currencyTitleColor: Long = ColorPalette.currencyTitle.value.toLong(),
    override val currencyColor: Long = ColorDefaults.currencyColor
) : WagerTextStyle(
    wagerTitleTextStyle,
    currencyTextStyle,
    wagerTextStyle
)
