/*
 * Read-only shortcuts to the address fields nested in a scan response; each yields null when that
 * nested address is null.
 */
package com.ralvonex.elevatesdk.screens.scan

internal val ScanResponse.addressLine1: String?
    get() = scanAddressResponse?.streetAddress

internal val ScanResponse.addressLine2: String?
    get() = scanAddressResponse?.streetAddress2

internal val ScanResponse.city: String?
    get() = scanAddressResponse?.city

internal val ScanResponse.state: String?
    get() = scanAddressResponse?.state

internal val ScanResponse.zip: String?
    get() = scanAddressResponse?.zipCode
