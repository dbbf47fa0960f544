/*
 * Wraps an untyped list of selection errors, and equality compares the list contents.
 */
package app.betting.errors

data class SelectionErrors(val errors: List<Any>)
