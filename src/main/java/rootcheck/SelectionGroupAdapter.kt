package rootcheck

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

/**
 * The file and command checks of SecurityUtils' root detection: whether any of the given files
 * exists, and whether a command can be found on the device's PATH.
 */
class SelectionGroupAdapter {
    var loggingEnabled: Boolean = false
    var context: Context? = null

    /** True when any of [paths] exists (an su binary, a superuser app). */
    fun checkPaths(paths: ArrayList<String>): Boolean =
        paths.any { path ->
            File(path).exists().also { found -> if (found && loggingEnabled) RootCheckLog.warn("$path exists") }
        }

    companion object {
        /** True when `which [command]` prints a path. */
        fun commandExists(command: String): Boolean {
            var process: Process? = null
            return try {
                process = Runtime.getRuntime().exec(arrayOf("which", command))
                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
            } catch (e: Exception) {
                false
            } finally {
                process?.destroy()
            }
        }
    }
}
