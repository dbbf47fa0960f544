/*
 * Holds a Float minimumRtp together with image URLs and spin button text as one immutable value.
 */
package xd

data class DomainGameShuffleConfig(
    val minimumRtp: Float,
    val backgroundUrl: String,
    val initialTileUrl: String,
    val spinButtonText: String,
    val logoUrl: String
)
