/*
 * Runs one of two jobs on a fragment, picked by type. Type 0 builds the document-scanning camera
 * once and wires its callbacks; any other value builds and shows a styled camera-permission
 * dialog. The camera path needs the fragment's views laid out, since it reads the view finder's
 * size. It returns early if the fragment is hidden or the camera already exists, so a repeated run
 * leaves the existing camera in place. The dialog path stores the dialog on the fragment so that
 * the button listeners can dismiss it.
 */
package autocapture.scan

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.cardview.widget.CardView
import app.camera.scan.DocumentScanController
import com.ralvonex.onboardingsdk.R
import com.ralvonex.onboardingsdk.autoscan.GraphicOverlay
import com.ralvonex.onboardingsdk.modules.capture.AutoCameraFragment
import com.ralvonex.onboardingsdk.modules.capture.PictureCaptureAdapter
import com.bumptech.glide.e_2
import logging.logDebug as debugT
import logging.logWarn as warnT
import extensions.findViewOrNull as findCachedView

class CameraSetupTask(
    private val fragment: AutoCameraFragment,
    private val type: Int
) : Runnable {

    override fun run() {
        when (type) {

            0 -> {
                fragment.debugT("initAutoCamera(): post(): called")
                // A hidden fragment gets no camera, and a later run can still create one because
                // nothing is assigned on this path.
                if (!fragment.isVisible) {
                    fragment.warnT("fragment is not visible")
                    return
                }

                // autoCamera is lateinit: reading it before the first assignment throws
                val isAutoCameraInitialized = try {
                    fragment.autoCamera
                    true
                } catch (e: UninitializedPropertyAccessException) {
                    false
                }
                if (isAutoCameraInitialized) {
                    fragment.warnT("autoCamera is already initialized")
                    return
                }

                // The controller is sized from the view finder's current width and height. The !!
                // operators and casts mean the view finder, overlay, preview, review frame and
                // flashIv must all exist with those types, or construction throws.
                fragment.autoCamera = DocumentScanController(
                    fragment.requireContext(),
                    fragment.viewLifecycleOwner,
                    fragment.findCachedView(R.id.viewFinder)?.width!!,
                    fragment.findCachedView(R.id.viewFinder)?.height!!,
                    fragment.findCachedView(R.id.graphicOverLay) as GraphicOverlay,
                    fragment.findCachedView(R.id.pvCamera) as PreviewView,
                    fragment.findCachedView(R.id.ivReviewImage) as FrameLayout,
                    fragment.flashIv!!
                )

                fragment.autoCamera.setupControls()

                // Detection results are routed to DocumentDetectedCallback, which moves the focus
                // box and triggers capture.
                val documentCallback = DocumentDetectedCallback(fragment = fragment)
                e_2.X(fragment.autoCamera, "setCallback() called with: callback = $documentCallback", true)
                fragment.autoCamera.scanListener = documentCallback

                // Auto-scanning follows the fragment-wide setting as read at setup time; this code
                // passes no later change of that setting on to the controller.
                val autoScanningEnabled = AutoCameraFragment.isAutoCaptureEnabled()
                e_2.X(
                    fragment.autoCamera,
                    "setAutoScanningEnabled() called with: enabled = $autoScanningEnabled",
                    true
                )
                fragment.autoCamera.autoScanningEnabled = autoScanningEnabled

                // Flash changes are reported back through a callback bound to this fragment, and
                // captured pictures go through PictureCaptureAdapter.
                fragment.autoCamera.flashCallback = FlashStatusCallback(fragment)
                fragment.autoCamera.captureAdapter = PictureCaptureAdapter(fragment)
            }


            else -> {
                // Any type other than 0 lands here, and the new dialog replaces whatever the
                // fragment's permissionDialog held before.
                fragment.permissionDialog = Dialog(
                    fragment.requireContext(),
                    R.style.Theme_OnboardingSDK_Dialog
                )
                fragment.permissionDialog?.apply {
                    setContentView(R.layout.dialog_camera_permission)
                    window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The dialog is not cancelable, so back presses and outside taps do not close
                    // it, and the user must choose one of the two buttons.
                    setCancelable(false)
                }

                // Each lookup is null-safe, so a layout that lacks one of these ids just leaves
                // that view unstyled.
                val cardView = fragment.permissionDialog?.findViewById<CardView>(R.id.penSdkBottomSheet)
                val headingTv = fragment.permissionDialog?.findViewById<TextView>(R.id.tvHeading)
                val bodyTv = fragment.permissionDialog?.findViewById<TextView>(R.id.tvBody)
                val yesButton = fragment.permissionDialog?.findViewById<TextView>(R.id.btnOk)
                val noButton = fragment.permissionDialog?.findViewById<TextView>(R.id.btnCancel)

                // Color.parseColor throws IllegalArgumentException if a color string cannot be
                // parsed, so every color value read here must be valid.
                cardView?.setCardBackgroundColor(
                    ColorStateList.valueOf(Color.parseColor(e_2.H().colors.cardBackgroundColor))
                )

                headingTv?.let {
                    it.typeface = it.context?.let { context ->
                        e_2.C0(context, e_2.H().typography.titleFontFamily)
                    }
                    it.setTextColor(Color.parseColor(e_2.H().colors.titleTextColor))
                    // The text size is applied only when the theme supplies one; otherwise the
                    // layout's own size stays.
                    e_2.H().typography.titleTextSize?.let { size ->
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    }
                }

                bodyTv?.let {
                    it.typeface = it.context?.let { context ->
                        e_2.C0(context, e_2.H().typography.messageFontFamily)
                    }
                    it.setTextColor(Color.parseColor(e_2.H().colors.messageTextColor))
                    e_2.H().typography.messageTextSize?.let { size ->
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    }
                }

                yesButton?.let {
                    it.typeface = it.context?.let { context ->
                        e_2.C0(context, e_2.H().typography.buttonFontFamily)
                    }
                    it.setTextColor(Color.parseColor(e_2.H().colors.primaryButtonTextColor))
                    it.setBackgroundResource(e_2.H().backgrounds.primaryButtonBackground)
                    e_2.H().typography.buttonTextSize?.let { size ->
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    }
                }

                noButton?.let {
                    it.typeface = it.context?.let { context ->
                        e_2.C0(context, e_2.H().typography.buttonFontFamily)
                    }
                    it.setTextColor(Color.parseColor(e_2.H().colors.secondaryButtonTextColor))
                    it.setBackgroundResource(e_2.H().backgrounds.secondaryButtonBackground)
                    e_2.H().typography.buttonTextSize?.let { size ->
                        it.setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
                    }
                }

                // The cancel button uses listener type 0, which aborts onboarding, and the OK
                // button uses type 1, which opens the app's settings screen.
                noButton?.setOnClickListener(DialogClickListener(fragment, 0))
                yesButton?.setOnClickListener(DialogClickListener(fragment, 1))

                fragment.permissionDialog?.show()
            }
        }
    }
}
