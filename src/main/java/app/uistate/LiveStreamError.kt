package app.uistate

import composer.ComposerUtils

data class LiveStreamError(val message: String) : ComposerUtils() {
    /**
     * Prints as Error(message=...), the same prefix ErrorResult and ErrorWithCode use.
     */
    override fun toString(): String = "Error(message=$message)"
}
