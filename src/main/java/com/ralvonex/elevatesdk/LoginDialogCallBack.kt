/*
 * Receives LoginDialog's two button clicks, each after the dialog dismisses itself.
 */
package com.ralvonex.elevatesdk

interface LoginDialogCallBack {
    fun onLoginButtonClick()
    fun onForgotPasswordButtonClick()
}
