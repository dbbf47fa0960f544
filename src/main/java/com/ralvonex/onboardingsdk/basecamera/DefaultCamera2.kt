/*
 * Base for CameraX screens. It fetches the ProcessCameraProvider once through a view model owned
 * by lifecycleOwner. After that, it calls the subclass's bindUseCases whenever the provider
 * arrives or the flash mode changes. setup must run before anything is bound. clickPicture does
 * nothing until a subclass assigns cameraConfig. Each capture writes to a new temp file and
 * reports through ImageSaveListener on a single background thread.
 */
package com.ralvonex.onboardingsdk.basecamera

import android.app.Application
import android.graphics.RectF
import android.util.Size
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import autocapture.scan.FlashStatusCallback
import camera.CameraFlashViewModel
import camera.ImageSaveListener
import com.ralvonex.onboardingsdk.modules.capture.PictureCaptureAdapter
import com.bumptech.glide.e_2
import androidx.camera.core.CameraSelector as r_2
import androidx.camera.core.ImageCapture as Q_2
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider as d_2
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ralvonex.onboardingsdk.common.SdkLog as LogUtils
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors

abstract class DefaultCamera2(
    val previewView: PreviewView,
    val targetResolution: Size,
    val jpegQuality: Int,
    val useAspectRatio: Boolean,
    val lifecycleOwner: LifecycleOwner
) {

    var cameraProvider: d_2? = null
    var isRunning = false
    var isProviderReady = false

    var captureAdapter: PictureCaptureAdapter? = null
    var cameraSelector: r_2? = null
    var cameraConfig: Q_2? = null
    var cameraP: Preview? = null

    /** Set while a picture is being taken; the capture button ignores clicks meanwhile. */
    var isCapturing = false

    var flashCallback: FlashStatusCallback? = null;

    /**
     * Single thread, so capture results for successive clicks are handled one at a time off the
     * main thread.
     */
    private val captureExecutor = Executors.newSingleThreadExecutor()

    /**
     * Lazy, so the cast runs on first use and throws unless lifecycleOwner is also a
     * ViewModelStoreOwner.
     */
    val flashViewModel = lazy {
        ViewModelProvider(lifecycleOwner as ViewModelStoreOwner)[CameraFlashViewModel::class.java]
    }
    private val viewModel by flashViewModel

    abstract fun bindUseCases()

    fun clickPicture(boundingBox: RectF){
        e_2.X(this, "clickPicture() called", true)
        // A null cameraConfig makes this a silent no-op.
        cameraConfig?.let { config ->
            val temp = Files.createTempFile(null, null)
            val tempFilePath = temp.toString()
            val file = File(tempFilePath)
            val outputOption = Q_2.OutputFileOptions.Builder(file).build()
            config.takePicture(
                outputOption,
                captureExecutor,
                ImageSaveListener(this, boundingBox)
            )
        }
    }

    abstract fun setCaptureEnabled(enabled: Boolean);

    open fun setup(lensFacing: Int){

        cameraSelector = r_2.Builder().requireLensFacing(lensFacing).build()
        val flashViewModel = viewModel
        // pendingFlashMode carries the provider. It is requested only once per view model, so
        // later setup calls reuse the fetched provider.
        if (flashViewModel.pendingFlashMode == null) {
            flashViewModel.pendingFlashMode = MutableLiveData()
            val providerFuture = d_2.getInstance(flashViewModel.getApplication<Application>())
            providerFuture.addListener(
                { flashViewModel.pendingFlashMode?.value = providerFuture.get() },
                ContextCompat.getMainExecutor(flashViewModel.getApplication<Application>())
            )
        }
        // The observer fires again on every lifecycle restart, so bindUseCases must tolerate
        // repeat calls.
        flashViewModel.pendingFlashMode!!.observe(lifecycleOwner) {
            cameraProvider = it
            isProviderReady = true
            bindUseCases()
        }
        viewModel.flashMode.observe(lifecycleOwner) { flashMode ->
            flashCallback?.let { callback ->
                val fragment = callback.fragment
                LogUtils.checkTagOfObject(fragment, "bindFlashStatus() called with: it = $flashMode")
                // The values follow ImageCapture's flash constants: auto is 0, on is 1 and off is
                // 2.
                when (flashMode) {
                    0 -> fragment.setFlashImage(e_2.H().flashIcons.auto)
                    2 -> fragment.setFlashImage(e_2.H().flashIcons.off)
                    1 -> fragment.setFlashImage(e_2.H().flashIcons.on)
                    else -> LogUtils.checkTagOfObjectStrict(fragment, "Unhandled Case")
                }
            }
            // This runs even when flashCallback is null, and can run before the provider is ready
            // while isProviderReady is still false.
            bindUseCases()
        }


    }
}
