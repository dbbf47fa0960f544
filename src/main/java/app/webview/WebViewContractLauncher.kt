package app.webview

import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import app.webview.contract.ActivityContractLauncher
import app.webview.contract.ChromeClientDelegate
import app.logging.LogWriter
import app.logging.Logger

class WebViewContractLauncher(val fragment: Fragment, val filePathCallback: ChromeClientDelegate) : ActivityContractLauncher {
    var cameraLauncher: ActivityResultLauncher<*>? = null
    var galleryLauncher: ActivityResultLauncher<*>? = null
    var permissionLauncher: ActivityResultLauncher<*>? = null
    var videoLauncher: ActivityResultLauncher<*>? = null

    companion object {
        fun logLaunch() {
            Logger.tree.tag("WebViewContractLauncher")
            LogWriter.log()
        }
    }

    /**
     * True only when the URI yields a reported size above zero; a null URI or a fragment without a
     * context gives false.
     */
    fun hasFileContent(uri: Uri?): Boolean {
        if (uri == null) return false
        val context = fragment.getContext()
        if (context == null) return false
        // Reads the file size from the content provider's "_size" column
        val size = context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val columnIndex = cursor.getColumnIndex("_size")
            // A cursor with no rows yields null, which falls back to 0L and so returns false.
            if (!cursor.moveToFirst()) null else {
                val sizeValue = cursor.getLong(columnIndex)
                Logger.tree.tag("FileUtils")
                LogWriter.log()
                sizeValue
            }
        } ?: run {
            // Reached when the query returns null or the cursor has no rows.
            Logger.tree.tag("FileUtils")
            LogWriter.log()
            0L
        }
        if (size > 0) return true
        return false
    }
}
