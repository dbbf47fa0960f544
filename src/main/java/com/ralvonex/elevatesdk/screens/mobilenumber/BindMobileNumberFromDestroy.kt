/*
 * Wraps a MobileNumberFragment as a one-argument function that forwards each String it receives to
 * that fragment's bindMobileNumber method.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindMobileNumberFromDestroy(receiver: Any?) : FunctionReferenceImpl(1, receiver, MobileNumberFragment::class.java, "bindMobileNumber", "bindMobileNumber(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p0: String) {
        (receiver as MobileNumberFragment).bindMobileNumber(p0)
    }
}
