/*
 * Serializable postal address whose fields are all optional; each construction is logged.
 */
package com.ralvonex.elevatesdk.screens.address

import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.managers.config.ConfigManager
import java.io.Serializable

data class Address(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val zipCode: String? = null,
    val displayCountry: String? = null,
    val country: String? = ConfigManager.config?.country?.code ?: UNITED_STATES_CODE_US,
) : Serializable {
    init {
        log("init called : $this")
    }
}

private const val UNITED_STATES_CODE_US = "US"
