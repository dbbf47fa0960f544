/*
 * Large wager text styling whose three text styles must be passed to the primary constructor. The
 * colours default to ColorPalette.currencyTitleLarge and ColorDefaults.currencyColor.
 */
package app.wager2

import androidx.compose.ui.text.TextStyle
import app.numeric.ColorDefaults
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

class WagerStyleLarge(
    override val wagerTitleTextStyle: TextStyle,
    override val currencyTextStyle: TextStyle,
    override val wagerTextStyle: TextStyle,
    override val currencyTitleColor: Long = ColorPalette.currencyTitleLarge.value.toLong(),
    override val currencyColor: Long = ColorDefaults.currencyColor
) : WagerTextStyle(
    wagerTitleTextStyle,
    currencyTextStyle,
    wagerTextStyle
) {
    /**
     * Takes no arguments and supplies chipLabel for the title, progressValue for currency and
     * bannerTitle for the wager, keeping both default colours.
     */
    constructor() : this(
        ComposeTextStyles.chipLabel,
        ComposeTextStyles.progressValue,
        ComposeTextStyles.bannerTitle
    )
}
