package timing

/**
 * Countdown helpers of the daily-free-games views (DfgTimeManager).
 */
interface CasinoTimeInputs {
    fun getFormattedTimeUntilSpecifiedTime(specifiedTimeInMillis: Long): String

    fun isWithinOneDay(specifiedTimeInMillis: Long): Boolean
}
