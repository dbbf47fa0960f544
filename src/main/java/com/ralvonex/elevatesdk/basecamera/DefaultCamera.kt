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
import c.l_2
import com.ralvonex.elevatesdk.basecamera.listeners.CameraStateChangeListener
import com.ralvonex.elevatesdk.basecamera.listeners.FlashStatusChangeListener
import com.ralvonex.elevatesdk.basecamera.listeners.PictureClickListener
import com.ralvonex.elevatesdk.common.log
import com.fullstory.FS
import L.d_2
import p.a_2
import app.core.o_2
import x.N_2
import x.O_2
import x.P_2
import x.Q_2
import x.k_2
import x.r_2
import z.J_2
import z.L_2
import z.W_2
import z.Y_2
import z.s_2
import java.io.File
import java.nio.file.Files
import java.util.concurrent.Executors

open class DefaultCamera(
    private val previewView: PreviewView,
    private val targetResolution: Size = Size(768, 1024),
    private val imageQuality: Int = DEFAULT_IMAGE_QUALITY,
    private val useAspectRatio: Boolean = true,
    private val lifecycleOwner: LifecycleOwner
) : BaseCamera {

    var isCameraReady = false

    private var cameraProvider: d_2? = null
    private lateinit var cameraSelector: r_2
    private var previewUseCase: Preview? = null
    private var captureUseCase: Q_2? = null

    private var mCamera: k_2? = null

    private var isCapturing = false

    private var pictureClickListener: PictureClickListener? = null

    private var flashStatusChangeListener: FlashStatusChangeListener? = null
    private var cameraStatusChangeListener: CameraStateChangeListener? = null

    /**
     * lifecycleOwner must also be a ViewModelStoreOwner, or this cast throws on first use.
     */
    private val defaultCameraViewModel by lazy {
        ViewModelProvider(lifecycleOwner as ViewModelStoreOwner)[DefaultCameraViewModel::class.java]
    }

    /**
     * A lensFacing of -1 is rejected.
     */
    override fun setup(lensFacing: Int) {
        com.bumptech.glide.d_2.o(
            lensFacing != -1,
            "The specified lens facing is invalid."
        )

        cameraSelector = r_2().apply {
            a = linkedSetOf(z.O_2(lensFacing))
        }

        // The provider arrives asynchronously. Until then cameraProvider is null and binding
        // returns early, so the first real bind happens here.
        defaultCameraViewModel.getProcessCameraProvider().observe(lifecycleOwner) { provider: d_2 ->
            cameraProvider = provider
            isCameraReady = true
            bindAllUseCases()
        }

        // Rebinding is needed because the flash status is copied into the capture options only
        // when the capture use case is built.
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
        // Unbinding first lets each rebind start from an empty set of use cases.
        unbindAllUseCases()
        bindPreviewUseCase()
    }

    private fun bindPreviewUseCase() {

        if (cameraProvider == null) return

        val previewUseCaseBuilder = a_2(5)
        val previewConfig = Y_2(W_2.i(previewUseCaseBuilder.b))
        L_2.j(previewConfig)

        previewUseCase = Preview(previewConfig).apply {
            n = Preview.t
        }

        previewUseCase!!.setSurfaceProvider(previewView.surfaceProvider)

        // Rebuilt on every bind so it picks up the current flash status.
        bindCaptureUseCase()

        // On failure the exception is only logged, and mCamera keeps its previous value.
        try {
            mCamera =
                cameraProvider?.a(lifecycleOwner, cameraSelector, previewUseCase, captureUseCase)
            mCamera?.let {
                setWhiteBalance(it)

            }
        } catch (e: Exception) {
            FS.log_e("CAMERA Failure", "Use case binding failed", e)
        }
    }

    private fun setWhiteBalance(camera: k_2) {
        val cameraControlInternal = (camera.a() as s_2).a()
        // This check guards the cast to o_2 below.
        com.bumptech.glide.d_2.g(cameraControlInternal is o_2, "CameraControl doesn't contain Camera2 implementation.")
        val options: l_2 =
            a_2(1)
                .also {
                    it.b.p(p.b_2.O(CaptureRequest.CONTROL_AWB_MODE), CaptureRequest.CONTROL_AWB_MODE_AUTO)
                    it.b.p(
                        p.b_2.O(CaptureRequest.CONTROL_AF_MODE),
                        CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
                    )
                }.a()

        // Retrieve the Camera2 implementation and set the CaptureRequest config Options
        val controlHelper = (cameraControlInternal as o_2).m
        // g is reset while holding the lock on f, before the new options are added.
        synchronized(controlHelper.f) {
            controlHelper.g =
                a_2(
                    0
                )
        }
        controlHelper.a(options)

        // Submit the Camera2 implementation's config
        C.f_2.e(
            A.r_2.m(
                w.a_2(controlHelper, 1)
            )
        )
    }

    private fun bindCaptureUseCase() {
        log("bindCaptureUseCase()")
        val builder = a_2(4)
        val options = builder.b

        // With useAspectRatio set, targetResolution is ignored.
        if (useAspectRatio) {
            options.p(L_2.T0, I.b_2(I.a_2.c, null, null, 0))
        } else {
            val sizeStrategy = I.c_2(targetResolution)
            options.p(L_2.T0, I.b_2(I.a_2.b, sizeStrategy, null, 0))
        }

        options.p(J_2.c, 0)

        defaultCameraViewModel.flashStatus.value?.let {
            options.p(J_2.d, it)
        }

        // imageQuality is checked against 1 to 100 before it is stored.
        com.bumptech.glide.d_2.h(imageQuality, 1, 100, "jpegQuality")
        options.p(J_2.j, imageQuality)

        captureUseCase = builder.c()
    }

    private fun takePic(boundingBox: RectF) {
        // Before the provider is ready captureUseCase is null, so nothing is captured and no
        // listener is called.
        captureUseCase?.let { imageCapture ->

            val tempFile = Files.createTempFile(null, null)
            val photoFile = File(tempFile.toString())

            // Create output options object which contains the target file
            val outputOptions = O_2(photoFile, null, null, null, null, null)

            // Setup image capture listener which is triggered after photo has been taken
            imageCapture.G(
                outputOptions,
                Executors.newSingleThreadExecutor(),
                object : N_2 {
                    // Errors are only printed; pictureClickListener is not told.
                    override fun onError(exception: ImageCaptureException) {
                        exception.printStackTrace()
                    }

                    override fun onImageSaved(outputFileResults: P_2) {
                        log("onImageSaved() called with: outputFileResults = $outputFileResults")

                        val savedUri = outputFileResults.a
                        // The listener is called only when a URI is returned, and it gets
                        // boundingBox unchanged.
                        if (savedUri != null) {
                            pictureClickListener?.onPictureClicked(savedUri, boundingBox)
                        }
                    }
                })
        }

    }

    override fun unbindAllUseCases() {
        cameraProvider?.e()
    }

    override fun bindUseCase(useCase: UseCase) {
        cameraProvider?.a(lifecycleOwner, cameraSelector, useCase)
    }

    override fun unbindUseCase(useCase: UseCase) {
        cameraProvider?.d(useCase)
    }
}
