/*
 * IP address and location details, each nullable and null by default, plus an optional
 * IPInfoErrorResponse error.
 */
package app.navigation.inputs

data class DomainVpnInfoData (
    val ipAddress: String? = null,
    val city: String? = null,
    val region: String? = null,
    val country: String? = null,
    val error: IPInfoErrorResponse? = null
)
