/*
 * Holds a supported state's code, title, default vertical, products and priority flag, all
 * nullable.
 */
package app.domain.config

data class DomainSupportedStates(
    val defaultVertical: String?,
    val priorityOverWhg: Boolean?,
    val code: String?,
    val title: String?,
    val products: List<String?>?
)
