package app.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.webview.contract.ActivityContractLauncher
import app.webview.contract.ChromeClientDelegate
import app.filechooser.FileChooserCallback
import logging.LogWriter
import logging.Logger

class WebViewContractLauncher(val fragment: Fragment, val filePathCallback: ChromeClientDelegate) : ActivityContractLauncher {
    var cameraLauncher: ActivityResultLauncher<Uri>? = null
    var galleryLauncher: ActivityResultLauncher<Intent>? = null
    var permissionLauncher: ActivityResultLauncher<String>? = null
    var videoLauncher: ActivityResultLauncher<Uri>? = null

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

    /**
     * Registers the file chooser's launchers on [fragment] (in its onCreate, before it starts):
     * the camera permission (a denial also shows [showCameraPermissionDialog]), the photo
     * ([cameraLauncher]) and video ([videoLauncher]) captures into the pending file, and the file
     * picker ([galleryLauncher]). Each result answers the page's pending file chooser.
     */
    override fun launchCameraPermission(showCameraPermissionDialog: () -> Unit) {
        val chooser = filePathCallback as FileChooserCallback
        permissionLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            PermissionResultCallback(this, showCameraPermissionDialog)
        )
        val captured = ActivityResultCallback<Boolean> { saved -> deliver(chooser, saved) }
        cameraLauncher = fragment.registerForActivityResult(ActivityResultContracts.TakePicture(), captured)
        videoLauncher = fragment.registerForActivityResult(ActivityResultContracts.CaptureVideo(), captured)
        galleryLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            chooser.pendingUri = result.data?.data.takeIf { result.resultCode == Activity.RESULT_OK }
            deliver(chooser, chooser.pendingUri != null)
        }
    }

    // A file with content goes to the page; anything else cancels the chooser.
    private fun deliver(chooser: FileChooserCallback, delivered: Boolean) {
        if (delivered && hasFileContent(chooser.pendingUri)) {
            chooser.sendResult()
        } else {
            chooser.sendCancel()
            chooser.reset()
        }
    }
}
