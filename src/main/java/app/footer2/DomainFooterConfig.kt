/*
 * Holds an optional icon height in dp for footer configuration.
 */
package app.footer2

data class DomainFooterConfig(
    val iconsHeightDp: Int?,
)
