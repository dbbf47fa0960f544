/*
 * Success result with optional type, session id and summary, printed as Success(...).
 */
package app.result

data class SuccessResult(
    val type: String?,
    val sessionId: String?,
    val summary: DomainSummary?
) : AccountActionResult() {

    override fun toString(): String = "Success(type=$type, sessionId=$sessionId, summary=$summary)"
}
