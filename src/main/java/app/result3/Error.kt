/*
 * A ResultBase outcome holding an error message that may be null.
 */
package app.result3

data class Error(val error: String?) : ResultBase()
