/*
 * Runs a document-capture camera screen: it checks camera permission, starts the camera setup once
 * the crop view is laid out, and tracks the scan status to switch the header text between front
 * and back. A captured picture URI is decoded off the main thread, cropped to the on-screen crop
 * box with a small margin, and handed to a review task after a short delay. Every lifecycle
 * callback first checks OnboardingFlow.restartFlag; when it is false the fragment creates nothing
 * and shows no view. Views are looked up by ID on each access rather than cached, so the getters
 * may return null at any time.
 */
package com.ralvonex.onboardingsdk.modules.capture

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import autocapture.scan.CameraSetupTask
import autocapture.scan.ReviewSheetTask
import scan.ScanPreviewDialog
import com.ralvonex.onboardingsdk.OnboardingFlow
import com.ralvonex.onboardingsdk.R
import com.ralvonex.onboardingsdk.autoscan.GraphicOverlay
import com.ralvonex.onboardingsdk.autoscan.TargetAlignment
import com.ralvonex.onboardingsdk.modules.state.AppState2 as AppState
import com.ralvonex.onboardingsdk.modules.state.Status
import com.fullstory.FS
import concurrency.AppDispatchers
import app.featureflags.LaunchDarklyFeatureFlags as ConfigProvider
import extensions.findViewOrNull
import extensions.gone
import extensions.lookupView
import extensions.visible
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs
import logging.logDebug
import logging.logWarn
import network.NetworkClientFactory
import app.camera.scan.DocumentScanController
import statefactory.StateManagerFactory
import storage.ScanConfigStore
import com.ralvonex.onboardingsdk.common.ScanStyle

class AutoCameraFragment : Fragment(){

    /**
     * Assigned only in onCreate after the restartFlag check, so reading it when the flag was false
     * throws.
     */
    lateinit var _appState: AppState
    lateinit var autoCamera: DocumentScanController
    var captureCallback: ScanPreviewDialog? = null
    /**
     * A single-thread executor is created in onCreate under the same restartFlag condition as the
     * other lateinit fields.
     */
    lateinit var executor: ExecutorService

    lateinit var _requestPermissionsLauncher: ActivityResultLauncher<String>

    /**
     * onResume reads this to avoid stacking a second rationale task while a dialog is already on
     * screen.
     */
    var permissionDialog: Dialog? = null

    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others launched from this
     * scope.
     */
    val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Looked up through the hosting activity on each read, so it returns null once the view is
     * gone.
     */
    val progressBar: ProgressBar?
        get() = requireActivity().lookupView(2131361969) as ProgressBar?

    val flashIv: ImageView?
        get() = runCatching {
            requireActivity().lookupView(2131362725) as ImageView?
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()

    val _cameraAnalysisText: TextView?
        get() = runCatching {
            requireActivity().lookupView(2131362703) as TextView?
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // With the flag false, this returns before any lateinit field is set, and the later
        // callbacks stop at the same check.
        if (!OnboardingFlow.restartFlag) {
            return
        }

        executor = Executors.newSingleThreadExecutor()

        // Registration must happen here during creation, and a grant leads straight into camera
        // setup.
        _requestPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                initAutoCamera()
            }
        }

        // ScanConfigStore.load() is called twice, once for the base URL and once for the API key;
        // if either read gives null, that null is passed on.
        _appState = StateManagerFactory.create(
            requireActivity(),
            ConfigProvider.getInstance(),
            NetworkClientFactory.create(ScanConfigStore.load()?.baseUrl, ScanConfigStore.load()?.apiKey)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null here means no layout, so onViewCreated is not called for this instance.
        if (!OnboardingFlow.restartFlag) {
            return null
        }

        return inflater.inflate(R.layout.fragment_auto_camera, container, false)
    }

    override fun onResume() {
        // onResume runs on every return to the foreground, so the permission check below is
        // repeated each time.
        if (!OnboardingFlow.restartFlag) {
            return super.onResume()
        }

        super.onResume()

        /**
         * Camera specific code
         */
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // True after a previous denial that did not stop further prompts; a CameraSetupTask
            // with argument 1 is then run on the UI thread instead of a new system prompt.
            val shouldShowPermissionRationale =
                ActivityCompat.shouldShowRequestPermissionRationale(requireActivity(), Manifest.permission.CAMERA)

            if(shouldShowPermissionRationale) {
                getString(R.string.camera_permission_denied)
                if(isVisible) {
                    // Guards against queuing the task again while a permission dialog is still
                    // showing.
                    if(permissionDialog == null || permissionDialog?.isShowing == false) {
                        requireActivity().runOnUiThread(CameraSetupTask(this, 1))
                    }
                }
            }else {
                // A first request, or a permanently denied one, goes to the launcher; its callback
                // only acts on a grant.
                _requestPermissionsLauncher.launch(Manifest.permission.CAMERA)
            }
        } else {
            initAutoCamera()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // No onFailure is attached, so any exception in view setup, such as an uninitialized
        // _appState, is dropped silently.
        runCatching {
            if (!OnboardingFlow.restartFlag) {
                return
            }
            _cameraAnalysisText.gone()
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed
            // while the fragment lives on.
            _appState.status.observe(viewLifecycleOwner, Observer { status: Status? ->
                logDebug("onStatusChanged() called with: it = $status")
                when (status) {
                    Status.FRONT, Status.BACK -> {
                        logDebug("setupHeader() called with: it = $status")
                        // The header is updated only for FRONT and BACK, and any other status just
                        // logs a warning.
                        val header = findViewOrNull(2131362707) as TextView?
                        if (header != null) {
                            header.text = when (status) {
                                Status.FRONT -> getString(2131952737)
                                Status.BACK -> getString(2131952724)
                                else -> {
                                    header.logWarn("This condition must have not been triggered. Something went wrong!")
                                    null
                                }
                            }
                        }
                    }

                    else -> logWarn("Unhandled case")
                }
            })

            ScanStyle.current.applyCameraHeader(
                findViewOrNull(2131362705) as ImageView?,
                findViewOrNull(2131362707) as TextView?,
                _cameraAnalysisText
            )

            // The first alignment task is posted with TargetAlignment.OUT_OF_FOCUS before any
            // capture has happened.
            mainHandler.post(FocusBoxAlignmentTask(this@AutoCameraFragment, isAutoCaptureEnabled(), false, TargetAlignment.OUT_OF_FOCUS, false))
        }
    }

    fun setFlashImage(identifier: Int) {
        logDebug("setFlashImage() called with: identifier = $identifier")
        // Nothing happens when the flash view cannot be found.
        flashIv?.let {
            FS.Resources_setImageResource(it, identifier)
        }
    }

    fun initAutoCamera() {
        logDebug("initAutoCamera() called")

        logDebug("initAutoCamera: _cropView.width: ${findViewOrNull(2131362715)?.width}")
        logDebug("initAutoCamera: _cropView.height: ${findViewOrNull(2131362715)?.height}")

        // View.post queues the setup until the crop view is attached, when its measured size is
        // normally known; if the crop view is missing, camera setup is skipped.
        findViewOrNull(2131362715)?.post(CameraSetupTask(this, 0))
    }

    fun onPictureClicked(uri: Uri?) {
        scope.launch {
            runCatching {
                // The alignment task is posted with READY before decoding so the focus box updates
                // right after the shutter.
                mainHandler.post(FocusBoxAlignmentTask(this@AutoCameraFragment, isAutoCaptureEnabled(), true, TargetAlignment.READY, true))
                withContext(AppDispatchers.io) {
                    val bitmap = runCatching {
                        // A null URI or a decode error ends in a null bitmap here, and
                        // onBitmapCaptured then does nothing.
                        val imageDecoder = ImageDecoder.createSource(requireContext().contentResolver, uri!!)
                        ImageDecoder.decodeBitmap(imageDecoder)
                    }.onFailure {
                        it.printStackTrace()
                    }.getOrNull()
                    onBitmapCaptured(bitmap)
                }
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    private fun onBitmapCaptured(bitmap: Bitmap?) {
        // This is checked on the calling IO thread; once the fragment is hidden, the result is
        // dropped.
        if (!isVisible) {
            logWarn("ABORT! This fragment is not visible now.")
            return
        }
        scope.launch {
            if (bitmap == null) {
                return@launch
            }
            val graphicsOverlay = findViewOrNull(2131362520) as GraphicOverlay?
            val cropView = findViewOrNull(2131362715)
            val imageBitmap = runCatching {
                // Offsets are the absolute distances between the crop view and the overlay on
                // screen, giving the crop box position inside the overlay.
                val xTranslation = abs(IntArray(2).let { cropView!!.getLocationOnScreen(it); it[0] } -
                        IntArray(2).let { graphicsOverlay!!.getLocationOnScreen(it); it[0] })
                val yTranslation = abs(IntArray(2).let { cropView!!.getLocationOnScreen(it); it[1] } -
                        IntArray(2).let { graphicsOverlay!!.getLocationOnScreen(it); it[1] })
                // The scale maps overlay pixels to bitmap pixels. For example, a 2000 px bitmap
                // over a 1000 px overlay gives 2.0, so a 50 px offset and a 400 px box become left
                // 100 and width 800.
                val widthScale = bitmap.width.toFloat() / graphicsOverlay!!.width.toFloat()
                val heightScale = bitmap.height.toFloat() / graphicsOverlay.height.toFloat()
                val cropBoxWidthInBitmapDimen = cropView!!.width * widthScale
                val cropBoxHeightInBitmapDimen = cropView.height * heightScale
                val cropBoxStartLeft = (xTranslation * widthScale).toInt()
                val cropBoxStartTop = (yTranslation * heightScale).toInt()
                val cropBoxWidthToCrop = cropBoxWidthInBitmapDimen.toInt()
                val cropBoxHeightToCrop = cropBoxHeightInBitmapDimen.toInt()
                bitmap.logDebug("Cropping with start = " +
                        "$cropBoxStartLeft, " +
                        "top = $cropBoxStartTop, " +
                        "width = $cropBoxWidthToCrop, " +
                        "height = $cropBoxHeightToCrop")
                // A 10 px margin is added on each side, so the example becomes left 90 and width
                // 820. If that rectangle leaves the bitmap, createBitmap throws, the result is
                // null, and no review is posted.
                Bitmap.createBitmap(
                    bitmap,
                    cropBoxStartLeft - 10,
                    cropBoxStartTop - 10,
                    cropBoxWidthToCrop + 20,
                    cropBoxHeightToCrop + 20
                )
            }.onFailure {
                it.printStackTrace()
            }.getOrNull()
            imageBitmap?.let {
                withContext(AppDispatchers.main) {
                    if (!isVisible) {
                        this@AutoCameraFragment.logWarn("setProgress: ABORT! This fragment is not visible now.")
                    } else {
                        progressBar?.setProgress(100, true)
                    }
                    // The review task is posted after 500 ms even when the fragment is hidden;
                    // only the progress update is skipped in that case.
                    mainHandler.postDelayed(ReviewSheetTask(this@AutoCameraFragment, it, 0), 500L)
                }
            }
        }
    }

    /** Shows the analysis hint with the given text, or hides and clears it (setCameraAnalysisText). */
    fun updateCameraAnalysisText(active: Boolean, stringId: Int) = setCameraAnalysisText(this, active, stringId)

    enum class FocusBoxColors {
        GREEN,
        RED,
        WHITE
    }

    companion object {

        @JvmStatic
        fun setCameraAnalysisText(fragment: AutoCameraFragment, show: Boolean, messageRes: Int) {
            // Hiding also clears the text, so stale hints do not reappear when it is shown again.
            if (show) {
                fragment._cameraAnalysisText.visible()
                fragment._cameraAnalysisText?.setText(messageRes)
            } else {
                fragment._cameraAnalysisText.gone()
                fragment._cameraAnalysisText?.text = ""
            }
        }

        @JvmStatic
        fun isAutoCaptureEnabled(): Boolean {
            // Reads the auto-capture flag from ConfigProvider, with true passed as the second
            // argument.
            return ConfigProvider.getInstance().getBoolean2("pritebex-onboard-dl-scan-autocapture", true)
        }
    }

}
