/*
 * Holds three boolean flags; with no arguments, only ssn is true.
 */
package com.ralvonex.elevatesdk.managers.config

data class ConfigScreenFlags(
    val contactPreference: Boolean = false,
    val employmentDetails: Boolean = false,
    val ssn: Boolean = true
)
