package app.camera.scan

import android.content.Context
import android.hardware.camera2.CaptureRequest
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import autocapture.scan.DocumentDetectedCallback
import app.callbacks.CallbackAdapter
import camera.CameraFlashViewModel
import app.core.Camera2CameraControlImpl
import camera2control.OptionsUpdater
import com.ralvonex.onboardingsdk.autoscan.GraphicOverlay
import com.ralvonex.onboardingsdk.autoscan.ScanMargins
import com.ralvonex.onboardingsdk.basecamera.DefaultCamera2
import com.bumptech.glide.d_2
import com.ralvonex.elevatesdk.common.log
import concurrent.FutureAdapter
import config.ImageAnalysisConfig
import config.ImageCaptureConfig
import config.ImageOutputConfig
import config.OptionsBundle
import config.PreviewConfig
import feedback.CaptureFeedback
import app.concurrent2.Futures
import interop.Camera2Options
import interop.ConfigBuilder
import java.util.concurrent.Executors
import usecase.ImageAnalysisUseCase

class DocumentScanController(
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val boxWidth: Int,
    val boxHeight: Int,
    val graphicOverlay: GraphicOverlay,
    previewView: PreviewView,
    captureButton: FrameLayout?,
    val flashButton: ImageView?
) : DefaultCamera2(previewView, Size(768, 1024), 100, true, lifecycleOwner), DefaultLifecycleObserver {

    var scanListener: DocumentDetectedCallback? = null
    var analysisUseCase: ImageAnalysisUseCase? = null
    var analysisStarted = false
    var scanner: ObjectDetectionAnalyzer? = null
    val captureButton: View? = captureButton
    val debugOverlay = false
    val scanMargins = ScanMargins.STRICT
    val tolerance = 70f
    val stabilityFrames = 10
    val supportedDocuments = listOf(
        "Driver's license",
        "Business card",
        "Receipt",
        "Check",
        "Menu"
    )
    val drawResults = true
    val frameCountLimit = 30
    val analysisResolution = Size(384, 512)
    var analysisEnabled = true

    init {
        log(this, "init called", true)
    }

    /**
     * Runs on every resume, so each step unbinds what it is about to replace before binding again.
     */
    override fun bindUseCases() {
        log(this, "bindAllUseCases() called", true)
        cameraProvider?.unbindAll()
        val provider = cameraProvider
        val owner = boundLifecycleOwner
        if (provider != null) {
            provider.unbind(preview)
            val previewBuilder = ConfigBuilder(5)
            val previewConfig = PreviewConfig(OptionsBundle.from(previewBuilder.mutableConfig))
            ImageOutputConfig.validateConfig(previewConfig)
            val newPreview = Preview(previewConfig)
            newPreview.n = Preview.t
            preview = newPreview
            newPreview.setSurfaceProvider(previewView.surfaceProvider)
            cameraProvider?.bindToLifecycle(owner, cameraSelector, preview)
        }

        log(this, "bindCaptureUseCase()", true)
        val captureBuilder = ConfigBuilder(4)
        if (useAspectRatio) {
            captureBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, 1)
        } else {
            captureBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, targetResolution)
        }
        captureBuilder.mutableConfig.insertOption(ImageCaptureConfig.OPTION_CAPTURE_MODE, 0)
        ((flashViewModel.value as CameraFlashViewModel).captureFlashMode.d() as Int?)?.let {
            captureBuilder.mutableConfig.insertOption(ImageCaptureConfig.OPTION_FLASH_MODE, it)
        }
        val quality = jpegQuality
        d_2.h(quality, 1, 100, "jpegQuality")
        captureBuilder.mutableConfig.insertOption(ImageCaptureConfig.OPTION_JPEG_QUALITY, quality)
        val capture = captureBuilder.buildImageCapture()
        imageCapture = capture
        cameraProvider?.unbind(capture)
        val camera = cameraProvider?.bindToLifecycle(owner, cameraSelector, imageCapture)
        if (camera != null) {
            val cameraControl = camera.adapter.cameraInternal.getCameraControlInternal()
            d_2.g(cameraControl is Camera2CameraControlImpl, "CameraControl doesn't contain Camera2 implementation.")
            val camera2Control = (cameraControl as Camera2CameraControlImpl).camera2Control
            // Auto white balance and continuous-picture autofocus
            val requestBuilder = ConfigBuilder(1)
            requestBuilder.mutableConfig.insertOption(
                Camera2Options.createCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE),
                1
            )
            requestBuilder.mutableConfig.insertOption(
                Camera2Options.createCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE),
                4
            )
            val requestOptions = requestBuilder.buildCaptureRequestOptions()
            // The pending options are reset under the control's lock, so the options added next
            // start from an empty set.
            synchronized(camera2Control.lock) {
                camera2Control.pendingOptions = ConfigBuilder(0)
            }
            camera2Control.addOptions(requestOptions)
            Futures.nonCancellable(FutureAdapter.getFuture(OptionsUpdater(camera2Control, 1)))
        }
        this.setCaptureEnabled(false)

        log(this, "bindAnalysisUseCase() called", true)
        // Analysis is bound only when both flags are set. Otherwise only preview and capture are
        // active.
        if (analysisEnabled && autoScanEnabled) {
            analysisUseCase?.let { cameraProvider?.unbind(it) }
            // Shut down the previous analyzer and release its detector
            scanner?.let {
                it.executor.shutdown.set(true)
                it.isShutdown = true
                it.detector.close()
            }
            scanner = ObjectDetectionAnalyzer(
                scanListener,
                debugOverlay,
                boxWidth,
                boxHeight,
                scanMargins,
                tolerance,
                stabilityFrames,
                supportedDocuments,
                drawResults,
                frameCountLimit
            )
            val analysisBuilder = ConfigBuilder(3)
            analysisBuilder.mutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, analysisResolution)
            analysisBuilder.mutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0)
            val analysisConfig = ImageAnalysisConfig(OptionsBundle.from(analysisBuilder.mutableConfig))
            ImageOutputConfig.validateConfig(analysisConfig)
            val useCase = ImageAnalysisUseCase(analysisConfig)
            analysisUseCase = useCase
            analysisStarted = true
            // Each bind gets a new single-thread executor, so frames for one analyzer are handled
            // in order.
            useCase.setAnalyzer(Executors.newSingleThreadExecutor(), CallbackAdapter(this, 7))
            analysisUseCase?.let { cameraProvider?.bindToLifecycle(owner, cameraSelector, it) }
        }
        // This also runs when analysis is disabled, so a scanner left from an earlier bind is
        // resumed too.
        scanner?.isPaused = false
    }

    /**
     * Any call pauses the scanner, whether enabling or disabling. Feedback fires only when
     * enabling.
     */
    override fun setCaptureEnabled(enabled: Boolean) {
        this.isCapturing = enabled
        if (enabled) {
            CaptureFeedback.trigger(context)
        }
        scanner?.isPaused = true
    }

    fun setupControls() {
        log(this, "init() called", true)
        // Registers this controller for lifecycle callbacks. onDestroy removes it again.
        lifecycleOwner.lifecycle.a(this)
        log(this, "setup() called with: lensFacing = 1", true)
        super.setup(1)
        captureButton?.setOnClickListener(ControlClickListener(this, 0))
        flashButton?.setOnClickListener(ControlClickListener(this, 1))
    }

    /**
     * Releases the scanner's detector and stops observing. After this, only a new setupControls
     * call registers again.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        scanner?.let {
            it.executor.shutdown.set(true)
            it.isShutdown = true
            it.detector.close()
        }
        lifecycleOwner.lifecycle.c(this)
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * The scanner is shut down here rather than paused. onResume rebinds and builds a new one.
     */
    override fun onPause(owner: LifecycleOwner) {
        scanner?.let {
            it.executor.shutdown.set(true)
            it.isShutdown = true
            it.detector.close()
        }
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        this.bindUseCases()
        super<DefaultLifecycleObserver>.onResume(owner)
    }
}
