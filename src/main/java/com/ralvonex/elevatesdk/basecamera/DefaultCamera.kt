/*
 * Drives a CameraX preview and still capture for one lifecycle owner. setup picks the lens and
 * observes two LiveData from a shared view model: the camera provider, whose arrival marks the
 * camera ready and binds use cases, and the flash mode, whose changes notify the flash listener
 * and rebind. Each rebind unbinds everything, builds a fresh Preview and ImageCapture carrying the
 * current flash mode, binds both in one call, then requests auto white balance and continuous
 * autofocus. clickPicture saves a JPEG to a temp file on its own thread and hands the saved Uri
 * and the caller's bounding box to the picture listener.
 */
package com.ralvonex.elevatesdk.basecamera

import android.graphics.RectF
import android.hardware.camera2.CaptureRequest
import android.util.Size
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.ralvonex.elevatesdk.basecamera.listeners.CameraStateChangeListener
import com.ralvonex.elevatesdk.basecamera.listeners.FlashStatusChangeListener
import com.ralvonex.elevatesdk.basecamera.listeners.PictureClickListener
import com.ralvonex.elevatesdk.common.log
import com.fullstory.FS
import androidx.annotation.OptIn
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.camera2.interop.ExperimentalCamera2Interop
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors

/**
 * lifecycleOwner must also be a ViewModelStoreOwner, or the first view-model access throws
 * ClassCastException. targetResolution is used only when useAspectRatio is false.
 */
open class DefaultCamera(
    private val previewView: PreviewView,
    private val targetResolution: Size = Size(768, 1024),
    private val imageQuality: Int = DEFAULT_IMAGE_QUALITY,
    private val useAspectRatio: Boolean = true,
    private val lifecycleOwner: LifecycleOwner
) : BaseCamera {

    /**
     * Set true once the provider arrives; nothing here sets it back to false.
     */
    var isCameraReady = false

    private var cameraProvider: ProcessCameraProvider? = null
    /**
     * Assigned in setup before the provider observer can fire, so any bind that reaches a non-null
     * provider has a selector.
     */
    private lateinit var cameraSelector: CameraSelector
    private var previewUseCase: Preview? = null
    private var captureUseCase: ImageCapture? = null

    private var mCamera: Camera? = null

    /**
     * Callers set this through setCapturingNow; takePic clears it only in onError, never on
     * success.
     */
    private var isCapturing = false

    private var pictureClickListener: PictureClickListener? = null

    private var flashStatusChangeListener: FlashStatusChangeListener? = null
    private var cameraStatusChangeListener: CameraStateChangeListener? = null

    /**
     * Lazy, so the cast and lookup run on first use; the instance lives in lifecycleOwner's
     * ViewModelStore, so the same provider LiveData and flash mode are returned while that store
     * lives.
     */
    private val defaultCameraViewModel by lazy {
        ViewModelProvider(lifecycleOwner as ViewModelStoreOwner)[DefaultCameraViewModel::class.java]
    }

    override fun setup(lensFacing: Int) {
        // Only -1 is rejected; any other value goes to requireLensFacing unchecked.
        require(
            lensFacing != -1
        ) { "The specified lens facing is invalid." }

        cameraSelector = CameraSelector.Builder().requireLensFacing(lensFacing).build()

        // Observers run on the main thread and get the latest value once lifecycleOwner is
        // started, so a provider already loaded by the view model binds at once.
        defaultCameraViewModel.getProcessCameraProvider().observe(lifecycleOwner) { provider: ProcessCameraProvider ->
            cameraProvider = provider
            isCameraReady = true
            bindAllUseCases()
        }

        // The flash LiveData holds 2 from creation, so this fires on first start too, possibly
        // before the provider exists; bindPreviewUseCase then returns early. Each toggle rebinds
        // because the flash mode is fixed when ImageCapture is built.
        defaultCameraViewModel.flashStatus.observe(lifecycleOwner) { flashStatus: Int ->
            flashStatusChangeListener?.onFlashStatusChange(flashStatus)
            bindAllUseCases()
        }
    }

    override fun setPictureClickListener(pictureClickListener: PictureClickListener?) {
        this.pictureClickListener = pictureClickListener
    }

    override fun setCapturingNow(capturing: Boolean) {
        isCapturing = capturing
    }

    override fun clickPicture(boundingBox: RectF) {
        log("clickPicture() called")
        takePic(boundingBox)
    }

    override fun isCapturingNow(): Boolean = isCapturing

    override fun setCameraStateChangeListener(cameraStateChangeListener: CameraStateChangeListener?) {
        // The listener argument is discarded and no camera-state events are ever sent.
        log("Not Used")
    }

    override fun toggleFlash() {
        defaultCameraViewModel.toggleFlash()
    }

    override fun setFlashStateChangeListener(flashStatusChangeListener: FlashStatusChangeListener?) {
        this.flashStatusChangeListener = flashStatusChangeListener
    }

    //Use Cases
    override fun bindAllUseCases() {
        // Unbinding first clears the previous Preview and ImageCapture so only the newly built
        // pair stays bound, and drops anything added through bindUseCase.
        unbindAllUseCases()
        bindPreviewUseCase()
    }

    private fun bindPreviewUseCase() {

        // Before the provider arrives nothing binds; the provider observer calls bindAllUseCases
        // again at that point.
        if (cameraProvider == null) return

        previewUseCase = Preview.Builder().build()

        previewUseCase!!.setSurfaceProvider(previewView.surfaceProvider)

        // Builds captureUseCase first so preview and capture are bound together in the single call
        // below.
        bindCaptureUseCase()

        try {
            // A throw here, including from setWhiteBalance, is only logged; everything stays
            // unbound since unbindAll already ran, and mCamera keeps its previous value.
            mCamera =
                cameraProvider?.bindToLifecycle(lifecycleOwner, cameraSelector, previewUseCase, captureUseCase)
            mCamera?.let {
                setWhiteBalance(it)

            }
        } catch (e: Exception) {
            FS.log_e("CAMERA Failure", "Use case binding failed", e)
        }
    }

    /**
     * Runs after every successful bind, since each bind yields a Camera whose control needs the
     * options again.
     */
    @OptIn(ExperimentalCamera2Interop::class)
    private fun setWhiteBalance(camera: Camera) {
        // Throws when the CameraControl has no Camera2 implementation.
        val cameraControl = Camera2CameraControl.from(camera.cameraControl)
        val options =
            CaptureRequestOptions.Builder()
                .also {
                    it.setCaptureRequestOption(CaptureRequest.CONTROL_AWB_MODE, CaptureRequest.CONTROL_AWB_MODE_AUTO)
                    it.setCaptureRequestOption(
                        CaptureRequest.CONTROL_AF_MODE,
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )
                }.build()

        // Replaces the options set before and submits the Camera2 implementation's config
        cameraControl.captureRequestOptions = options
    }

    private fun bindCaptureUseCase() {
        log("bindCaptureUseCase()")
        val builder = ImageCapture.Builder()

        if (useAspectRatio) {
            // 4:3 is preferred, and CameraX falls back to another ratio when none fits.
            builder.setResolutionSelector(ResolutionSelector.Builder().setAspectRatioStrategy(AspectRatioStrategy.RATIO_4_3_FALLBACK_AUTO_STRATEGY).build())
        } else {
            // Uses targetResolution if supported, otherwise the closest larger size, otherwise the
            // closest smaller one.
            val sizeStrategy = ResolutionStrategy(targetResolution, ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER)
            builder.setResolutionSelector(ResolutionSelector.Builder().setResolutionStrategy(sizeStrategy).build())
        }

        // Favours image quality over capture latency.
        builder.setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)

        // The view model's Int is passed as-is as the ImageCapture flash mode; it is read only
        // here, at build time.
        defaultCameraViewModel.flashStatus.value?.let {
            builder.setFlashMode(it)
        }

        // From the constructor, DEFAULT_IMAGE_QUALITY unless overridden.
        builder.setJpegQuality(imageQuality)

        captureUseCase = builder.build()
    }

    private fun takePic(boundingBox: RectF) {
        // Does nothing before the first bind, while captureUseCase is still null; isCapturing is
        // not touched here.
        captureUseCase?.let { imageCapture ->

            val tempFile = Files.createTempFile(null, null)
            val photoFile = File(tempFile.toString())

            // Create output options object which contains the target file
            val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

            // A new single-thread executor per capture; both callbacks shut it down, so its thread
            // ends once the result is handled.
            val captureExecutor = Executors.newSingleThreadExecutor()

            // Setup image capture listener which is triggered after photo has been taken
            imageCapture.takePicture(
                outputOptions,
                captureExecutor,
                object : ImageCapture.OnImageSavedCallback {
                    // Errors are printed and end the capture, so another picture can be taken;
                    // pictureClickListener is not told.
                    override fun onError(exception: ImageCaptureException) {
                        captureExecutor.shutdown()
                        exception.printStackTrace()
                        isCapturing = false
                    }

                    // Runs on captureExecutor, so the picture listener is called off the main
                    // thread; isCapturing is left for the caller to clear.
                    override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                        captureExecutor.shutdown()
                        log("onImageSaved() called with: outputFileResults = $outputFileResults")

                        val savedUri = outputFileResults.savedUri
                        // When savedUri is null the listener is not called and no other signal is
                        // sent.
                        if (savedUri != null) {
                            pictureClickListener?.onPictureClicked(savedUri, boundingBox)
                        }
                    }
                })
        }

    }

    override fun unbindAllUseCases() {
        // Before setup the provider is null, so this and the two methods below do nothing.
        cameraProvider?.unbindAll()
    }

    override fun bindUseCase(useCase: UseCase) {
        // Adds one use case beside whatever is bound; the next bindAllUseCases, such as after a
        // flash toggle, unbinds it.
        cameraProvider?.bindToLifecycle(lifecycleOwner, cameraSelector, useCase)
    }

    override fun unbindUseCase(useCase: UseCase) {
        cameraProvider?.unbind(useCase)
    }
}
