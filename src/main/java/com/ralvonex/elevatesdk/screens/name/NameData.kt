package com.ralvonex.elevatesdk.screens.name

import java.io.Serializable

/**
 * The names entered on the name screen or read from a scanned licence; Serializable so the edit
 * screen can hand them back in an intent extra.
 */
data class NameData(
    var firstName: String? = "",
    var middleName: String? = "",
    var lastName: String? = "",
) : Serializable
