/*
 * Receives InternetConnectivityDialog's two clicks after the dialog dismisses itself.
 */
package com.ralvonex.elevatesdk

internal interface InternetConnectivityDialogCallBack {
    fun onTryAgainClick()
    fun onCancelClick()
}
