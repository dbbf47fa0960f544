/*
 * Holds editable dialog texts, preset to the same string defaults that HttpDialog uses.
 */
package com.ralvonex.elevatesdk

import android.content.Context

/**
 * As a data class, its equals and hashCode compare only context, never the four text fields.
 */
data class HttpDialogData(val context: Context) {
    var topButtonText : String = context.getString(R.string.elevate_retry)
    var bottomButtonText: String = context.getString(R.string.elevate_cancel)
    var titleText : String = context.getString(R.string.elevate_api_failure_generic_title)
    var subTitleText: String = context.getString(R.string.elevate_api_failure_generic_descr)
}
