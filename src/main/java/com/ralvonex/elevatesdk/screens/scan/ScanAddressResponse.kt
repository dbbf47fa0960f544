/*
 * Immutable holder for the address fields read from a scan, with any of them possibly null.
 */
package com.ralvonex.elevatesdk.screens.scan

data class ScanAddressResponse(
    val city: String?,
    val state: String?,
    val streetAddress: String?,
    val streetAddress2: String?,
    val zipCode: String?,
    val country: String?
) {
    /**
     * Gives the same shape a data class would, such as ScanAddressResponse(city=X, state=null,
     * ...). A missing field prints as the text null.
     */
    override fun toString(): String {
        return StringBuilder()
            .append("ScanAddressResponse(city=")
            .append(city)
            .append(", state=")
            .append(state)
            .append(", streetAddress=")
            .append(streetAddress)
            .append(", streetAddress2=")
            .append(streetAddress2)
            .append(", zipCode=")
            .append(zipCode)
            .append(", country=")
            .append(country)
            .append(')')
            .toString()
    }
}
