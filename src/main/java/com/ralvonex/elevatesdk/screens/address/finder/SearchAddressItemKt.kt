@file:JvmName("SearchAddressItemKt")

package com.ralvonex.elevatesdk.screens.address.finder

/**
 * Maps place fields onto Address field names, e.g. city from municipality.
 */
val SearchAddressItem.label: String
    get() = place.label

val SearchAddressItem.addressLine1: String?
    get() = place.addressLine1

/**
 * addressLine2 is taken from subMunicipality.
 */
val SearchAddressItem.addressLine2: String?
    get() = place.subMunicipality

val SearchAddressItem.city: String?
    get() = place.municipality

val SearchAddressItem.state: String?
    get() = place.region

val SearchAddressItem.zipCode: String?
    get() = place.postalCode

val SearchAddressItem.country: String?
    get() = place.country
