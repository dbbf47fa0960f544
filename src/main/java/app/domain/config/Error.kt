package app.domain.config

/**
 * Failure branch of DomainResult; the error text itself may be null.
 */
internal data class Error(
    val error: String?
): DomainResult()
