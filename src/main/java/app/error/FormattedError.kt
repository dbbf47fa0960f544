/*
 * Holds a nullable message; fallbackMessage is set at construction and equals it.
 */
package app.error

data class FormattedError(
    val errorMessage: String?
) {
    val fallbackMessage = errorMessage
}
