/*
 * Holds an optional error message as a plain value with equality.
 */
package app.domain.model2

data class DomainApolloException(
    val message: String?
)
