/*
 * Top-level configuration record; strings default to empty, while config and siteCode default to
 * null.
 */
package com.ralvonex.elevatesdk.managers.config

data class RootConfig(
    val productType: String = "",
    val jurisdiction: String = "",
    val id: String = "",
    val config: Config? = null,
    val siteCode: String? = null
)
