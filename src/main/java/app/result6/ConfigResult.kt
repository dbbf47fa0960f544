package app.result6

/**
 * Mapped app configuration: Success or Error.
 */
sealed class ConfigResult
