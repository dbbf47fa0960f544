/*
 * Two standalone file helpers: downloadFile hands a URL to the system DownloadManager along with
 * the WebView cookies stored for it, then shows a toast; getFileSize reads the size a content
 * provider reports for a URI.
 */
package com.ralvonex.elevatesdk.common

import android.app.DownloadManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.CookieManager
import android.widget.Toast

fun downloadFile(
    context: Context,
    url: String,
    titleText: String,
    description: String,
    toastMessage: String,
) {

    val downloadRequest =
        DownloadManager.Request(Uri.parse(url))
            .setTitle(titleText)
            .setDescription(description)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setAllowedOverMetered(true)
            .setAllowedOverRoaming(true)

    // getCookie returns null when no cookie is stored, and orEmpty turns that into an empty header
    // value.
    val receivedCoolie = CookieManager.getInstance().getCookie(url)

    downloadRequest.addRequestHeader("Cookie", receivedCoolie.orEmpty())

    val manager =
        context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    manager.enqueue(downloadRequest)

    // The toast shows as soon as the request is queued, not when the download ends.
    Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
}

/**
 * Returns 0 when there is no cursor, no SIZE column or any exception; the finally block closes the
 * cursor on every path.
 */
fun getFileSize(context: Context, uri: Uri): Long {
    var cursor: Cursor? = null
    var sizeIndex = -1
    var fileSize: Long = 0
    try {
        cursor = context.contentResolver.query(uri, null, null, null, null)
        if (cursor != null) {
            sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
        }

        cursor?.moveToFirst()
        if (sizeIndex != -1 && cursor != null) {
            fileSize = cursor.getLong(sizeIndex)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return fileSize
}
