package app.domain.config

/**
 * Mapped universal-onboarding configuration: Success or Error.
 */
internal sealed class DomainResult
