/*
 * Extra-large wager styling where every value has a default. Its values match the no-argument
 * WagerStyleLarge except for the currency title colour, which uses ColorPalette.currencyTitle
 * instead of currencyTitleLarge.
 */
package app.wager2

import androidx.compose.ui.text.TextStyle
import app.numeric.ColorDefaults
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

class WagerStyleXLarge(
    override val wagerTitleTextStyle: TextStyle = ComposeTextStyles.chipLabel,
    override val currencyTextStyle: TextStyle = ComposeTextStyles.progressValue,
    override val wagerTextStyle: TextStyle = ComposeTextStyles.bannerTitle,
    override val currencyTitleColor: Long = ColorPalette.currencyTitle.value.toLong(),
    override val currencyColor: Long = ColorDefaults.currencyColor
) : WagerTextStyle(
    wagerTitleTextStyle,
    currencyTextStyle,
    wagerTextStyle,
)
