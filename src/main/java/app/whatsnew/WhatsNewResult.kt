package app.whatsnew

/**
 * Mapped what's-new configuration: WhatsNewSuccess or WhatsNewError.
 */
sealed class WhatsNewResult
