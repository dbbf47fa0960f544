/*
 * Error title and message that default to generic text when built without arguments.
 */
package app.navigation.inputs

data class IPInfoErrorResponse (
    val title: String = "ERROR",
    val message: String = "Unable to fetch VPN Information"
)
