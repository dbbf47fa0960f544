/*
 * Adapts two plain lambdas to HttpDialogCallBack: a top button click runs the first lambda, and a
 * bottom button click runs the second.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import com.ralvonex.elevatesdk.HttpDialogCallBack

class HttpDialogButtonCallback(
    private val onTopButtonClick: () -> Unit,
    private val onBottomButtonClick: () -> Unit
) : HttpDialogCallBack {

    override fun topButtonClick() {
        onTopButtonClick()
    }

    override fun bottomButtonClick() {
        onBottomButtonClick()
    }
}
