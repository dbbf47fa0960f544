/*
 * Contract for wager styling: three text styles and two colours held as Long. The constructor
 * parameters are not stored, so each subclass must override every property.
 */
package app.wager2

import androidx.compose.ui.text.TextStyle

abstract class WagerTextStyle(
    wagerTitleTextStyle: TextStyle,
    currencyTextStyle: TextStyle,
    wagerTextStyle: TextStyle
) {
    abstract val currencyColor: Long

    abstract val currencyTitleColor: Long

    abstract val currencyTextStyle: TextStyle

    abstract val wagerTextStyle: TextStyle

    abstract val wagerTitleTextStyle: TextStyle
}
