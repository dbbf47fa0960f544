package customparam

/**
 * The answer to reading a stored custom parameter (CustomParamRepository.getParam): the RG reminder
 * time the user last saw is kept as the parameter "lastRGReminderTime" under the session's namespace.
 */
sealed class ReminderTimestampResponse {
    /** [value] is the stored timestamp (empty when none; setparam echoes no name or value), [sessionId] the namespace. */
    data class Success(
        val type: String,
        val requestId: String,
        val sessionId: String,
        val name: String = "",
        val value: String = "",
    ) : ReminderTimestampResponse()

    data class Failure(val type: Int?, val requestId: String?) : ReminderTimestampResponse()

    data class Exception(val message: String?) : ReminderTimestampResponse()
}
