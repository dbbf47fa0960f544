package app.webview3

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.DownloadListener
import android.webkit.URLUtil
import app.locale3.GenericLabel
import com.pritebex.ballysports.webview.presentation.BallyWebView

class DownloadHandler(val webView: BallyWebView, val pageInfo: GenericLabel?) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // The last path segment is both the title and the file name in public Downloads, with a
        // guessed file name when the segment is missing. The
        // description falls back to an empty string when no labels are supplied.
        val fileUri = Uri.parse(url)
        if (fileUri.scheme != "http" && fileUri.scheme != "https") return
        val request = DownloadManager.Request(fileUri)

        request.setDescription(pageInfo?.downloading ?: "")
        request.setTitle(fileUri.lastPathSegment)
        request.allowScanningByMediaScanner()
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            fileUri.lastPathSegment ?: URLUtil.guessFileName(url, contentDisposition, mimetype)
        )

        // If the download service cannot be cast, the result is null and the request is dropped
        // without notice.
        val manager = webView.context.getSystemService(Context.DOWNLOAD_SERVICE) as? DownloadManager
        manager?.enqueue(request)
    }
}
