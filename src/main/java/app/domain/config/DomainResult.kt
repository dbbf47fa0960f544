package app.domain.config

/**
 * Mapped universal-onboarding configuration: Success or Error.
 */
sealed class DomainResult
