/*
 * Holds a session duration limit with all four fields nullable and kept as strings.
 */
package app.session4

data class SessionDurationLimit2(
    val period: String?,
    val isDefault: Boolean?,
    val value: String?,
    val unit: String?
) {
    override fun toString(): String =
        "DomainSessionDurationLimit(period=$period, default=$isDefault, value=$value, unit=$unit)"
}
