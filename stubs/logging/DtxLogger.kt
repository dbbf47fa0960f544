// A stand-in for the Dynatrace mobile agent's logger, not the vendor's code: writes to logcat.
package logging

import android.util.Log

object DtxLogger {
    fun debug(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun log(tag: String, message: String) {
        Log.i(tag, message)
    }
}
