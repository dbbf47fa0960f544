package rootcheck

import com.scottyab.rootbeer.util.QLog

/** The root checks' log lines, through the root check library's logger. */
object RootCheckLog {
    fun warn(message: String) = QLog.w(message)

    fun error(message: String) = QLog.e(message)
}
