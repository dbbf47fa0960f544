/*
 * Contract for receiving an input error message, possibly null, plus a flag.
 */
package com.ralvonex.elevatesdk.customviews

interface ElevateInputError {
    fun setInputError(errorMessage: String?, isDefaultError: Boolean)
}
