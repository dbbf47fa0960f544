/*
 * Resumption object for WebViewViewModel.checkCasinoPath: it stores the resumed result and a
 * label, and re-enters checkCasinoPath with itself as the continuation.
 */
package com.pritebex.ballysports.presentation.webview

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class CheckCasinoPathContinuation(val viewModel: WebViewViewModel, continuation: Continuation<*>?) :
    ContinuationImpl(continuation) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the label's sign bit before re-entering, and passes null as the first argument.
        this.label = this.label or Integer.MIN_VALUE
        return viewModel.checkCasinoPath(null, this)
    }
}
