/*
 * Holds a single compile-time constant, a default flags value of zero.
 */
package app.state6

object FieldConstants {
    const val defaultFlags = 0
}
