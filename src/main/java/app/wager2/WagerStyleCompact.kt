/*
 * Compact wager text styling where every value has a default: the menuItemSelected style for the
 * title and progressValue for both currency and wager text. Both colours come from ColorPalette
 * entries converted with value.toLong().
 */
package app.wager2

import androidx.compose.ui.text.TextStyle
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

class WagerStyleCompact(
    override val wagerTitleTextStyle: TextStyle = ComposeTextStyles.menuItemSelected,
    override val currencyTextStyle: TextStyle = ComposeTextStyles.progressValue,
    override val wagerTextStyle: TextStyle = ComposeTextStyles.progressValue,
    override val currencyTitleColor: Long = ColorPalette.currencyTitleCompact.value.toLong(),
    override val currencyColor: Long = ColorPalette.currencyCompact.value.toLong()
) : WagerTextStyle(
    wagerTitleTextStyle,
    currencyTextStyle,
    wagerTextStyle
)
