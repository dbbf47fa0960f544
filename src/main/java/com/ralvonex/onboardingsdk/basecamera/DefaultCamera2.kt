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
import logging.LogUtils
import scan.ProviderReadyRunnable
import L.d_2
import x.Q_2
import x.r_2
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors

/**
 * Holds the provider, selector and flash observers. Subclasses rebind use cases whenever the
 * provider arrives or the flash mode changes.
 */
abstract class DefaultCamera2(
    val previewView: PreviewView,
    val targetResolution: Size,
    val lensFacing: Int,
    val isAnalysisEnabled: Boolean,
    val lifecycleOwner: LifecycleOwner
) {

    var cameraProvider: d_2? = null
    var isRunning = false
    var isProviderReady = false

    var captureAdapter: PictureCaptureAdapter? = null
    var cameraSelector: r_2? = null
    var cameraConfig: Q_2? = null
    var cameraP: androidx.camera.core.b_2? = null

    var flashCallback: FlashStatusCallback? = null;

    private val viewModel by lazy {
        // lifecycleOwner must also be a ViewModelStoreOwner, or this cast throws on first access.
        ViewModelProvider(lifecycleOwner as ViewModelStoreOwner)[CameraFlashViewModel::class.java]
    }

    abstract fun bindUseCases()

    fun clickPicture(boundingBox: RectF){
        e_2.X(this, "clickPicture() called", true)
        cameraConfig?.let { config ->
            val temp = Files.createTempFile(null, null)
            val tempFilePath = temp.toString()
            val file = File(tempFilePath)
            val outputOption = x.O_2(file, null, null, null, null, null)
            config.G(
                outputOption,
                Executors.newSingleThreadExecutor(),
                ImageSaveListener(this, boundingBox)
            )
        }
    }

    abstract fun setCaptureEnabled(enabled: Boolean);

    open fun setup(lensFacing: Int){

        val selector = linkedSetOf(z.O_2(1))
        cameraSelector = r_2().apply {
            a = selector
        }
        val flashViewModel = viewModel
        // The provider request starts only once per view model; later setup calls just observe the
        // same holder.
        if (flashViewModel.pendingFlashMode == null) {
            flashViewModel.pendingFlashMode = androidx.lifecycle.O_2()
            val providerFuture = d_2.b(flashViewModel.getApplication<Application>())
            providerFuture.addListener(
                ProviderReadyRunnable(1, flashViewModel, providerFuture),
                z1.h_2.getMainExecutor(flashViewModel.getApplication<Application>())
            )
        }
        // Each provider delivery marks it ready and rebinds.
        flashViewModel.pendingFlashMode!!.observe(lifecycleOwner) {
            cameraProvider = it
            isProviderReady = true
            bindUseCases()
        }
        // Flash modes 0, 1 and 2 map to the auto, on and off icons. Any change rebinds use cases,
        // even when no callback is set.
        viewModel.flashMode.observe(lifecycleOwner) { flashMode ->
            flashCallback?.let { callback ->
                val fragment = callback.fragment
                LogUtils.debug(fragment, "bindFlashStatus() called with: it = $flashMode")
                when (flashMode) {
                    0 -> fragment.updateFlashIcon(e_2.H().flashIcons.auto)
                    2 -> fragment.updateFlashIcon(e_2.H().flashIcons.off)
                    1 -> fragment.updateFlashIcon(e_2.H().flashIcons.on)
                    else -> LogUtils.warning(fragment, "Unhandled Case")
                }
            }
            bindUseCases()
        }


    }
}
