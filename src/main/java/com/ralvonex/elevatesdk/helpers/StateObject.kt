/*
 * Gson-mapped state entry holding a name and a code.
 */
package com.ralvonex.elevatesdk.helpers

import com.google.gson.annotations.SerializedName

data class StateObject(
    @SerializedName("name")
    val name: String,
    @SerializedName("code")
    val code: String
)
