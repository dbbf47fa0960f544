/*
 * Lower and upper bound of a winning margin. Either may be null, and the class does not compare
 * the two.
 */
package app.domain2

data class DomainWinningMargin(
    val lowerLimit: Int?,
    val upperLimit: Int?,
)
