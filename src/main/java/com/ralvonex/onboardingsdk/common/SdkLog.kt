package com.ralvonex.onboardingsdk.common

import android.util.Log

/**
 * The scan SDK's tagged log (what its screens call through the R8-merged CommonUtils): a message
 * under the simple class name of the object that logs it.
 */
object SdkLog {
    /** A debug message. */
    fun checkTagOfObject(obj: Any, message: String) {
        Log.d(obj.javaClass.simpleName, message)
    }

    /** A warning: a failed or unexpected step. */
    fun checkTagOfObjectStrict(obj: Any, message: String) {
        Log.w(obj.javaClass.simpleName, message)
    }
}
