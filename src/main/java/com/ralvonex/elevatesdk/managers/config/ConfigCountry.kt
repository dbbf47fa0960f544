package com.ralvonex.elevatesdk.managers.config

import android.content.Context
import com.ralvonex.elevatesdk.R

/**
 * The constructor defaults give a fixed English name, while default(context) keeps code "US" and
 * takes the name from resources.
 */
data class ConfigCountry(
    val name: String = "United States",
    val code: String = "US",
) {

    companion object {
        /** Default country with its name taken from the app's localized resources. */
        fun default(context: Context) = ConfigCountry(
            name = context.getString(R.string.united_state),
            code = "US"
        )
    }
}
