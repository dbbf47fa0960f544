/*
 * Receives the button clicks that HttpDialog reports after dismissing itself.
 */
package com.ralvonex.elevatesdk

interface HttpDialogCallBack {
    fun topButtonClick()
    fun bottomButtonClick()
}
