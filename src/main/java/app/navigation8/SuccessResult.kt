package app.navigation8

/**
 * Success result state containing navigation items from different sources.
 *
 * This data class aggregates items from Casino, Kambi Sports, and Bespoke Sports
 * into a single result.
 *
 * @property casinoItems List of casino items
 * @property sportsKambiItems List of Kambi sports items
 * @property sportsBespokeItems List of bespoke sports items
 */
data class SuccessResult(
    val casinoItems: List<BottomNavigationTab2>?,
    val sportsKambiItems: List<BottomNavigationTab2>?,
    val sportsBespokeItems: List<BottomNavigationTab2>?,
) : ApiResult() {
    /**
     * Each list may be null, and a null list prints as "null". That keeps a missing source
     * distinct from an empty one, which prints as "[]".
     */
    override fun toString(): String =
        "Success(casino=$casinoItems, sportsKambi=$sportsKambiItems, sportsBespoke=$sportsBespokeItems)"
}
