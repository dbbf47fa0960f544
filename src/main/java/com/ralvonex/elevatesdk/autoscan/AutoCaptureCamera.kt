/*
 * Runs a CameraX camera that analyses preview frames for documents and captures either
 * automatically or on a button tap. Each bind builds a fresh DocumentScannerProcessor and a
 * single-thread analysis executor, and the analyzer hands frames to that processor unless a
 * capture is in progress, when frames are closed unread. Capturing state is shared with the base
 * camera: setting it plays the shutter sound and pauses the processor, and bindAllUseCases clears
 * it and resumes. Lifecycle callbacks, registered by init(), stop the processor on pause, rebind
 * on resume and release the executor on destroy.
 */
package com.ralvonex.elevatesdk.autoscan

import android.content.Context
import android.graphics.RectF
import android.util.Size
import android.view.View
import android.widget.ImageView
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.view.PreviewView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvonex.elevatesdk.basecamera.DefaultCamera
import com.ralvonex.elevatesdk.basecamera.helpers.playShutterSound
import com.ralvonex.elevatesdk.common.log
import com.fullstory.FS
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Nothing starts on construction; init() must be called to register the lifecycle observer and set
 * up the back camera.
 */
open class AutoCaptureCamera(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val focusBoxWidthPx: Int,
    private val focusBoxHeightPx: Int,
    private val graphicOverlay: GraphicOverlay,
    previewView: PreviewView,
    private val captureButton: View? = null,
    private val flashButton: ImageView? = null,
    private val drawDebugRect: Boolean = false,
    targetResolution: Size = Size(768, 1024),
    imageQuality: Int = 100,
    useAspectRatio: Boolean = true,
    private val scanMargins: ScanMargins = ScanMargins.STRICT,
    private val proximityMargin: Float,
    private val stabilityThreshold: Int,
    private val supportedDocumentsList: List<String> = listOf(
        "Driver's license",
        "Business card",
        "Receipt",
        "Check",
        "Greeting card",
        "Scoreboard",
        "Electronic device",
        "Packaged goods",
        "Book",
        "Menu",
    ),
    private val enableAnalysisLogs: Boolean,
    private val minimumBrightness: Int
) : DefaultCamera(
    previewView,
    targetResolution,    imageQuality,
    useAspectRatio,    lifecycleOwner
), DefaultLifecycleObserver {

    /**
     * Halves each dimension of the target size, so the default 768x1024 asks for 384x512 analysis
     * frames.
     */
    private val imageAnalysisResolution = Size(targetResolution.width / 2, targetResolution.height / 2)
    /**
     * Read only when a processor is built, so a callback set after binding reaches the processor
     * at the next bind.
     */
    private var callback: AutoScanCameraCallback? = null
    private var analysisUseCase: ImageAnalysis? = null
    /**
     * Raised on each bind so that the first frame analysed afterwards refreshes the overlay's
     * source size and rotation.
     */
    private var needUpdateGraphicOverlayImageSourceInfo = false
    private var imageProcessor: VisionImageProcessor? = null
    private var analysisExecutor: ExecutorService? = null
    /**
     * Set by captureManually and cleared only through setIsCaptureManually.
     */
    private var isCapturedManually: Boolean = false

    /**
     * Checked only in bindAnalysisUseCase, so a change takes effect at the next bind and does not
     * unbind a running analysis.
     */
    private var isAutoScanningEnabled: Boolean = true

    init {
        log("init called")
    }

    /**
     * Returns early when auto scanning is off or the camera is not ready; otherwise the old
     * analysis use case is unbound and a new processor, executor and use case replace it.
     */
    private fun bindAnalysisUseCase() {
        log("bindAnalysisUseCase() called")
        if (!isAutoScanningEnabled) return
        if (!isCameraReady) return
        analysisUseCase?.let { unbindUseCase(it) }

        // The previous processor is stopped before being replaced.
        imageProcessor?.run { stop() }
        imageProcessor =
            DocumentScannerProcessor(
                callback,
                drawDebugRect,
                focusBoxWidthPx,
                focusBoxHeightPx,
                scanMargins,
                proximityMargin,
                stabilityThreshold,
                supportedDocumentsList,
                enableAnalysisLogs,
                minimumBrightness
            )
        // The requested size is matched to the closest higher size first, then lower; with
        // KEEP_ONLY_LATEST, frames that arrive while the analyzer is busy are dropped and only the
        // newest waits.
        val builder = ImageAnalysis.Builder()
            .setResolutionSelector(
                ResolutionSelector.Builder()
                    .setResolutionStrategy(
                        ResolutionStrategy(
                            imageAnalysisResolution,
                            ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                        )
                    )
                    .build()
            )
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
        // Each bind creates its own single-thread executor, so frames are analysed one at a
        // time, in order; the previous bind's executor is shut down.
        analysisExecutor?.shutdown()
        val executor = Executors.newSingleThreadExecutor()
        analysisExecutor = executor
        analysisUseCase = builder.build().apply {
            needUpdateGraphicOverlayImageSourceInfo = true
            setAnalyzer(
                executor,
                { imageProxy: ImageProxy ->
                    if (needUpdateGraphicOverlayImageSourceInfo) {
                        // Example: a 640x480 buffer rotated 90 degrees is reported to the overlay
                        // as 480x640.
                        val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                        // Rotated frames have width and height swapped relative to the overlay
                        if (rotationDegrees == 0 || rotationDegrees == 180) {
                            graphicOverlay.setImageSourceInfo(
                                imageProxy.width,
                                imageProxy.height,
                                false
                            )
                        } else {
                            graphicOverlay.setImageSourceInfo(
                                imageProxy.height,
                                imageProxy.width,
                                false
                            )
                        }
                        needUpdateGraphicOverlayImageSourceInfo = false
                    }
                    // During a capture, frames are closed without analysis so CameraX can keep
                    // delivering new ones.
                    if (!isCapturingNow()) {
                        try {
                            imageProcessor?.processImageProxy(imageProxy, graphicOverlay)
                        } catch (e: Exception) {
                            FS.log_e("TAG", "Failed to process image. Error: $e")
                            e.printStackTrace()
                        }
                    } else {
                        imageProxy.close()
                    }
                }
            )
        }
        analysisUseCase?.let { bindUseCase(it) }
    }

    /**
     * Taps during a capture are ignored; otherwise the manual flag is set, capture state turns on
     * (shutter sound, paused processing) and a picture is taken with an empty RectF.
     */
    private fun captureManually() {
        log("captureManually() called")
        if (!isCapturingNow()) {
            isCapturedManually = true
            setCapturingNow(true)
            clickPicture(RectF())
        }
    }

    private fun pauseProcessing(isPause: Boolean) {
        imageProcessor?.pauseProcessing(isPause)
    }

    /**
     * Order matters: the base use cases bind, capture state is cleared, the analysis is rebuilt,
     * and only then is the processor unpaused.
     */
    override fun bindAllUseCases() {
        log("bindAllUseCases() called")
        super.bindAllUseCases()
        setCapturingNow(false)
        bindAnalysisUseCase()
        pauseProcessing(false)
    }

    open fun init() {
        log("init() called")
        lifecycleOwner.lifecycle.addObserver(this)
        setup(CameraSelector.LENS_FACING_BACK)
    }

    fun isCaptureManually(): Boolean {
        return isCapturedManually
    }

    /**
     * Stops the processor and shuts the executor down before detaching the observer and passing
     * the event on.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        imageProcessor?.run { stop() }
        analysisExecutor?.shutdown()
        analysisExecutor = null
        lifecycleOwner.lifecycle.removeObserver(this)
        super.onDestroy(owner)
    }

    /**
     * Only the processor is stopped here; onResume rebuilds it together with a new executor.
     */
    override fun onPause(owner: LifecycleOwner) {
        imageProcessor?.run { stop() }
        super.onPause(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        bindAllUseCases()
        super.onResume(owner)
    }

    fun setAutoScanningEnabled(enabled: Boolean) {
        log("setAutoScanningEnabled() called with: enabled = $enabled")
        isAutoScanningEnabled = enabled
    }

    fun setCallback(callback: AutoScanCameraCallback) {
        log("setCallback() called with: callback = $callback")
        this.callback = callback
    }

    /**
     * Every call pauses processing, whatever the value; the shutter sound plays only when a
     * capture begins, and bindAllUseCases is what resumes processing.
     */
    override fun setCapturingNow(isCapturingNow: Boolean) {
        super.setCapturingNow(isCapturingNow)
        if (isCapturingNow) {
            playShutterSound(context)
        }
        pauseProcessing(true)
    }

    fun setIsCaptureManually(isCaptureManually: Boolean) {
        isCapturedManually = isCaptureManually
    }

    /**
     * Button listeners are attached after base setup; either button may be absent.
     */
    override fun setup(lensFacing: Int) {
        log("setup() called with: lensFacing = $lensFacing")
        super.setup(lensFacing)
        captureButton?.setOnClickListener {
            captureManually()
        }
        flashButton?.setOnClickListener {
            toggleFlash()
        }
    }

    /**
     * Stops only the processor; the camera and the analysis executor stay bound.
     */
    fun stop() {
        log("stop() called")
        imageProcessor?.run { stop() }
    }

}
