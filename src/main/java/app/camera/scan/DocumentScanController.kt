/*
 * Runs a CameraX document scanner tied to a lifecycle. It binds a preview, a still capture and,
 * when scanning is on, an image analysis stream that feeds an ObjectDetectionAnalyzer drawing onto
 * the graphic overlay. setupControls registers the controller as a lifecycle observer, sets up the
 * camera and wires the two buttons. onResume and onDialogDismissed rebuild every use case through
 * bindUseCases, while onPause and onDestroy close the current analyzer. The scanner field is
 * shared by the binding code, the analysis thread and setCaptureEnabled, which pauses it whenever
 * capture state changes.
 */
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
import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import camera.CameraFlashViewModel
import com.ralvonex.onboardingsdk.autoscan.GraphicOverlay
import com.ralvonex.onboardingsdk.autoscan.ScanMargins
import com.ralvonex.onboardingsdk.basecamera.DefaultCamera2
import com.ralvonex.elevatesdk.common.log
import com.ralvonex.elevatesdk.basecamera.helpers.playShutterSound
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DocumentScanController(
    val context: Context,
    lifecycleOwner: LifecycleOwner,
    val boxWidth: Int,
    val boxHeight: Int,
    val graphicOverlay: GraphicOverlay,
    previewView: PreviewView,
    captureButton: FrameLayout?,
    val flashButton: ImageView?
) : DefaultCamera2(previewView, Size(768, 1024), 100, true, lifecycleOwner), DefaultLifecycleObserver {

    var scanListener: DocumentDetectedCallback? = null
    var analysisUseCase: ImageAnalysis? = null
    var analysisStarted = false
    private var analysisExecutor: ExecutorService? = null
    var scanner: ObjectDetectionAnalyzer? = null
    val captureButton: View? = captureButton
    /**
     * These values go to every new ObjectDetectionAnalyzer in bindUseCases: debugOverlay becomes
     * its debugDraw, stabilityFrames its stableFrameThreshold and drawResults its
     * classificationEnabled.
     */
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

    /** Off when the auto-capture flag is off: only the capture button takes the picture then. */
    var autoScanningEnabled = true

    init {
        log(this, "init called", true)
    }

    @OptIn(ExperimentalCamera2Interop::class)
    override fun bindUseCases() {
        log(this, "bindAllUseCases() called", true)
        cameraProvider?.unbindAll()
        val provider = cameraProvider
        val owner = lifecycleOwner
        // Returns after unbindAll, so with no camera selector the camera is left with no use cases
        // bound.
        val cameraSelector = cameraSelector ?: return
        if (provider != null) {
            cameraP?.let { provider.unbind(it) }
            // A fresh Preview replaces the old one and is attached to the preview view's surface.
            val newPreview = Preview.Builder().build()
            cameraP = newPreview
            newPreview.setSurfaceProvider(previewView.surfaceProvider)
            cameraProvider?.bindToLifecycle(owner, cameraSelector, newPreview)
        }

        log(this, "bindCaptureUseCase()", true)
        val captureBuilder = ImageCapture.Builder()
        if (useAspectRatio) {
            captureBuilder.setTargetAspectRatio(1)
        } else {
            captureBuilder.setTargetResolution(targetResolution)
        }
        captureBuilder.setCaptureMode(0)
        // The capture picks up the flash view model's current mode; a null mode keeps the
        // builder's default.
        flashViewModel.value.flashMode.value?.let {
            captureBuilder.setFlashMode(it)
        }
        val quality = jpegQuality
        // A jpegQuality outside 1..100 throws IllegalArgumentException here, before the capture is
        // built.
        require(quality in 1..100) { "jpegQuality" }
        captureBuilder.setJpegQuality(quality)
        val capture = captureBuilder.build()
        cameraConfig = capture
        cameraProvider?.unbind(capture)
        val camera = cameraProvider?.bindToLifecycle(owner, cameraSelector, capture)
        if (camera != null) {
            // Auto white balance and continuous-picture autofocus; the options replace any set
            // before.
            val requestOptions = CaptureRequestOptions.Builder()
                .setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, 1)
                .setCaptureRequestOption(CaptureRequest.CONTROL_AF_MODE, 4)
                .build()
            Camera2CameraControl.from(camera.cameraControl).setCaptureRequestOptions(requestOptions)
        }
        // Clears isCapturing so the capture button works again, and pauses the current scanner;
        // the pause is lifted at the end of this method.
        this.setCaptureEnabled(false)

        log(this, "bindAnalysisUseCase() called", true)
        // With either flag off, no analysis use case is bound, so frames are neither detected nor
        // judged.
        if (analysisEnabled && autoScanningEnabled) {
            analysisUseCase?.let { cameraProvider?.unbind(it) }
            // Shut down the previous analyzer and release its detector
            scanner?.let {
                it.executor.started.set(true)
                it.isClosed = true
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
            val useCase = ImageAnalysis.Builder()
                .setTargetResolution(analysisResolution)
                .setBackpressureStrategy(0)
                .build()
            analysisUseCase = useCase
            analysisStarted = true
            // The old executor is shut down before a new single thread takes over, so frames are
            // analysed one at a time on that thread.
            analysisExecutor?.shutdown()
            val executor = Executors.newSingleThreadExecutor()
            analysisExecutor = executor
            useCase.setAnalyzer(executor) { image ->
                // Frames go to the current scanner; one with no scanner to read it is released.
                scanner?.processImage(image, graphicOverlay) ?: image.close()
            }
            analysisUseCase?.let { cameraProvider?.bindToLifecycle(owner, cameraSelector, it) }
        }
        // Runs whether or not analysis was rebuilt, and undoes the pause from
        // setCaptureEnabled(false).
        scanner?.isPaused = false
    }

    /**
     * Sets isCapturing, plays the shutter sound only when enabling, and pauses the scanner in both
     * cases.
     */
    override fun setCaptureEnabled(enabled: Boolean) {
        this.isCapturing = enabled
        if (enabled) {
            playShutterSound(context)
        }
        scanner?.isPaused = true
    }

    fun setupControls() {
        log(this, "init() called", true)
        // Registering here lets onResume bind the use cases, and lets onPause and onDestroy close
        // the analyzer.
        lifecycleOwner.lifecycle.addObserver(this)
        log(this, "setup() called with: lensFacing = 1", true)
        super.setup(1)
        // Action codes read by ControlClickListener: 0 for manual capture, 1 for the flash cycle.
        captureButton?.setOnClickListener(ControlClickListener(this, 0))
        flashButton?.setOnClickListener(ControlClickListener(this, 1))
    }

    override fun onDestroy(owner: LifecycleOwner) {
        scanner?.let {
            it.executor.started.set(true)
            it.isClosed = true
            it.detector.close()
        }
        // Only onDestroy stops the analysis thread; onPause leaves it for the next bindUseCases to
        // replace.
        analysisExecutor?.shutdown()
        analysisExecutor = null
        lifecycleOwner.lifecycle.removeObserver(this)
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        // The closed scanner stays in the field until a later bindUseCases with analysis on
        // replaces it.
        scanner?.let {
            it.executor.started.set(true)
            it.isClosed = true
            it.detector.close()
        }
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    /** After the review sheet closes, the camera is bound again and scanning resumes. */
    fun onDialogDismissed() {
        bindUseCases()
    }

    override fun onResume(owner: LifecycleOwner) {
        this.bindUseCases()
        super<DefaultLifecycleObserver>.onResume(owner)
    }
}
