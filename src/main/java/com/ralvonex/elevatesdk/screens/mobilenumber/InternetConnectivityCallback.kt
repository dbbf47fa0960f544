/*
 * Routes the connectivity dialog's try-again click to onRetry and its cancel click to onCancel,
 * and holds no other state.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.InternetConnectivityDialogCallBack

class InternetConnectivityCallback(
    private val onRetry: () -> Unit,
    private val onCancel : () -> Unit
) : InternetConnectivityDialogCallBack {
    override fun onTryAgainClick() {
        onRetry()
    }
    override fun onCancelClick() {
       onCancel()
    }
}
