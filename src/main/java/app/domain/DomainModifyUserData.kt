/*
 * Holds an optional modification type and request id as a plain value.
 */
package app.domain

data class DomainModifyUserData(
    val type: String?,
    val requestId: String?
)
