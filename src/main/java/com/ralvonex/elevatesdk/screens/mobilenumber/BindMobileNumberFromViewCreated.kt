/*
 * One-argument function bound to a fragment receiver; each call passes its String to
 * bindMobileNumber and returns nothing of its own.
 */
package com.ralvonex.elevatesdk.screens.mobilenumber

import kotlin.jvm.internal.FunctionReferenceImpl

internal class BindMobileNumberFromViewCreated(receiver: Any?) : FunctionReferenceImpl(1, receiver, MobileNumberFragment::class.java, "bindMobileNumber", "bindMobileNumber(Ljava/lang/String;)V", 0), Function1<String, Any?> {
    override fun invoke(p0: String) {
        (receiver as MobileNumberFragment).bindMobileNumber(p0)
    }
}
