/*
 * Handles WebView chrome events. Console messages are logged. Full-screen video goes to a
 * FullScreenVideoNavigator, and the scroll position is saved before it and restored after. A
 * file-chooser request first stores the WebView's callback on the upload host, then goes by the
 * intent's MIME type: it starts a camera photo or video capture into a new temp file, asks for
 * camera permission, or opens a picker for any file type. Both host parameters are nullable and,
 * when present, must be a FileChooserCallback and a WebViewContractLauncher.
 */
package app.webview3

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View
import android.webkit.ConsoleMessage
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import app.chooser.ActivityContractLauncher
import app.chooser.ChromeClientDelegate
import androidx.core.content.ContextCompat as ContextHelper
import app.filechooser.FileChooserCallback
import app.logging.Log2
import app.logging.Logger2
import app.ui.core.FullScreenVideoNavigator
import app.webview.WebViewContractLauncher
import com.launchdarkly.sdk.android.S_2
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class WebChromeHandler(
    val fileUploadHost: ChromeClientDelegate?,
    val cameraLauncherHost: ActivityContractLauncher?,
    val fullScreenVideoNavigator: FullScreenVideoNavigator,
    val saveScrollPosition: () -> Unit,
    val restoreScrollPosition: () -> Unit
) : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.message()
        logWebViewEvent()
        // Returns the superclass result, so default console handling stays unchanged after
        // logging.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onHideCustomView() {
        super.onHideCustomView()
        fullScreenVideoNavigator.videoView.setValue(null)
        fullScreenVideoNavigator.fullScreenState.setValue(null)
        // Pairs with the saveScrollPosition call in onShowCustomView, after the navigator's video
        // view and full-screen state are cleared.
        restoreScrollPosition()
    }

    override fun onShowCustomView(view: View?, callback: CustomViewCallback?) {
        super.onShowCustomView(view, callback)

        if (view is FrameLayout) {
            val focusedChild = view.focusedChild ?: return
            // The focused child is detached first because a view can have only one parent, so
            // whoever observes videoView can attach it elsewhere; views that are not a FrameLayout
            // publish nothing.
            view.removeView(focusedChild)

            saveScrollPosition()

            // A frame with no focused child returned above, so focusedChild is set here.
            fullScreenVideoNavigator.videoView.setValue(focusedChild)
        }
    }

    // Нативное окно выбора файлов/медиа
    override fun onShowFileChooser(
        webView: WebView,
        tempFilePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        val intent = try {
            fileChooserParams.createIntent()
        } catch (e: Exception) {
            e.toString()
            logWebViewEvent()
            null
        }

        // Returning false tells the WebView this handler will not invoke the callback.
        if (intent == null) {
            logWebViewEvent()
            return false
        }

        // Stored before any launcher runs so a later picked or captured result can reach it; a
        // null host stores nothing.
        fileUploadHost?.let { host ->
            (host as FileChooserCallback).callback = tempFilePathCallback
        }

        val context = webView.context

        val acceptTypes = try {
            intent.type
        } catch (e: Exception) {
            e.toString()
            logWebViewEvent()
            return true
        }

        try {
            when (acceptTypes) {
                "image/*" -> {
                    // Without camera permission only the permission request is launched and true
                    // is returned; the camera does not start in this call.
                    if (ContextHelper.checkSelfPermission(
                            context,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // createTempFile adds a random part between this prefix and .jpg, so two
                        // captures in the same second still get separate files.
                        val timeStamp =
                            SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(Date())
                        val fileName = "JPEG_${timeStamp}_"
                        // Above Android Q the public Pictures folder is used, otherwise the app's
                        // external Pictures folder; if that is null, createTempFile uses the
                        // default temp directory.
                        val dir = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                        } else {
                            webView.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                        }
                        val photoFile: File = File.createTempFile(fileName, ".jpg", dir)

                        cameraLauncherHost?.run {
                            // The URI from S_2.s is set as pendingUri before launch, so it is
                            // already there when the capture result returns.
                            val photoURI: Uri = S_2.s(context, photoFile)
                            val launcherHost = this as WebViewContractLauncher
                            val photoCameraLauncher = launcherHost.cameraLauncher

                            if (photoCameraLauncher != null) {
                                // Сохраняем URI как pendingUri
                                (launcherHost.filePathCallback as FileChooserCallback).pendingUri = photoURI

                                // Запускаем камеру через WebViewContractLauncher
                                photoCameraLauncher.launch(photoURI)
                            } else {
                                WebViewContractLauncher.logLaunch()
                            }
                        }
                        return true
                    } else {
                        // Запрашиваем разрешение камеры
                        cameraLauncherHost?.run {
                            (this as WebViewContractLauncher).permissionLauncher?.launch(
                                Manifest.permission.CAMERA
                            ) ?: WebViewContractLauncher.logLaunch()
                        }
                        return true
                    }
                }

                "video/*" -> {
                    // Same flow as the image branch, with the Movies folder, a VID_ prefix, .mp4
                    // and the host's videoLauncher.
                    if (ContextHelper.checkSelfPermission(
                            context,
                            Manifest.permission.CAMERA
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        val timeStamp =
                            SimpleDateFormat("yyyyMMdd_HH_mm_ss", Locale.US).format(Date())
                        val fileName = "VID_${timeStamp}_"
                        val dir = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                        } else {
                            webView.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
                        }
                        val videoFile: File = File.createTempFile(fileName, ".mp4", dir)

                        cameraLauncherHost?.run {
                            val videoURI: Uri = S_2.s(context, videoFile)
                            val launcherHost = this as WebViewContractLauncher
                            val videoCameraLauncher = launcherHost.videoLauncher

                            if (videoCameraLauncher != null) {
                                // Сохраняем URI как pendingUri
                                (launcherHost.filePathCallback as FileChooserCallback).pendingUri = videoURI

                                // Запускаем видео launcher через WebViewContractLauncher
                                videoCameraLauncher.launch(videoURI)
                            } else {
                                WebViewContractLauncher.logLaunch()
                            }
                        }
                        return true
                    } else {
                        // Запрашиваем разрешение камеры для видео
                        cameraLauncherHost?.run {
                            (this as WebViewContractLauncher).permissionLauncher?.launch(
                                Manifest.permission.CAMERA
                            ) ?: WebViewContractLauncher.logLaunch()
                        }
                        return true
                    }
                }

                else -> {
                    intent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    )
                    intent.type = "*/*"
                    cameraLauncherHost.toString()
                    logWebViewEvent()
                    // A null host or null galleryLauncher opens no picker.
                    cameraLauncherHost?.run {
                        (this as WebViewContractLauncher).galleryLauncher?.launch(
                            intent
                        )
                            ?: WebViewContractLauncher.logLaunch()
                    }
                    return true
                }
            }
        } catch (e: Exception) {
            e.toString()
            logWebViewEvent()
            tempFilePathCallback.onReceiveValue(null)
            return true
        }
    }

    companion object {
        /**
         * Shared by every handler here: sets the WebView. tag, then writes a verbose entry.
         */
        fun logWebViewEvent() {
            Log2.logger.setTag("WebView.")
            Logger2.verbose()
        }
    }
}
