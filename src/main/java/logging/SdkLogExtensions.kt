package logging

import android.util.Log

// The scan SDK's debug log, called on the object that logs (tag = its simple class name).

fun Any.logDebug(message: String) {
    Log.d(javaClass.simpleName, message)
}

fun Any.logWarn(message: String) {
    Log.w(javaClass.simpleName, message)
}

fun Any.logWarning(message: String) = logWarn(message)
