/*
 * Holds a failed configuration result as a ConfigResult, with a nullable message string.
 */
package app.result6

data class Error(
    val error: String?
) : ConfigResult()
