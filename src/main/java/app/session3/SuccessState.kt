/*
 * Session success state with five nullable fields. toString labels it Success and prints every
 * field.
 */
package app.session3

data class SuccessState(
    val sessionId: String?,
    val coolOff: Boolean?,
    val type: String?,
    val ref: String?,
    val requestId: String?
) : SessionSuccessErrorState() {
    override fun toString(): String =
        "Success(sessionId=$sessionId, coolOff=$coolOff, type=$type, ref=$ref, requestId=$requestId)"
}
