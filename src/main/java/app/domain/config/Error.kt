/*
 * DomainResult variant that carries an optional error string, which may be null.
 */
package app.domain.config

data class Error(
    val error: String?
): DomainResult()
