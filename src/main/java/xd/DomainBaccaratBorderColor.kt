/*
 * Holds three color strings in the tie, banker and player fields as one immutable value; their
 * format is not checked here.
 */
package xd

data class DomainBaccaratBorderColor(
    val tie: String,
    val banker: String,
    val player: String,
)
