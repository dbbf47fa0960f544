package app.networking.errors

import messages.ErrorMessageProducer

/** The localized message for an error code (`producer[code]`), null when none is configured. */
internal operator fun ErrorMessageProducer.get(code: Int?): String? = getErrorMessage(code)
