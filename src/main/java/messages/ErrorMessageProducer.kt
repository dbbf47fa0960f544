package messages

/** The localised message for a server error code (LocaleConfigManager). */
interface ErrorMessageProducer {
    fun getStringForId(messageId: Int?): String?

    /** getStringForId under the name the error mappers use. */
    fun getErrorMessage(code: Int?): String? = getStringForId(code)
}
