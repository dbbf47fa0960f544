/*
 * Shows the captured document image in a bottom sheet and lets the user retake or submit it
 * through CaptureActionListener, whose actions dismiss the sheet. The constructor sets the layout
 * and turns off cancelling, so back presses and outside touches do not close it. onCreate builds
 * the onboarding state, finds the views, wires the listeners, and fills the preview and disclaimer
 * before applying the reviewSheet styling. Callers must assign capturedBitmap before the dialog is
 * first shown, because onCreate copies it into the preview only once. onboardingState stays null
 * until onCreate runs, and the listener skips its state updates while it is null.
 */
package scan

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import statefactory.StateManagerFactory as AbstractMapperHolder
import app.featureflags.LaunchDarklyFeatureFlags as AppUtils
import com.ralvonex.onboardingsdk.R
import com.ralvonex.onboardingsdk.modules.state.AppState2
import com.ralvonex.onboardingsdk.modules.state.Status
import storage.ScanConfigStore
import com.bumptech.glide.e_2
import com.fullstory.FS
import com.google.android.material.bottomsheet.BottomSheetDialog
import viewutils.NavigationCommand
import network.NetworkClientFactory

/**
 * BottomSheetDialog shown after a document scan.
 * Displays the captured image with a button to retake it and a button to submit it.
 */
class ScanPreviewDialog(val fragmentActivity: FragmentActivity) :
    BottomSheetDialog(fragmentActivity, R.style.AppTheme_TransparentBackground) {

    // Read by CaptureActionListener.
    var onboardingState: AppState2? = null
        /**
         * Assigned only here, in onCreate.
         */
        private set

    var capturedBitmap: Bitmap? = null

    init {
        setContentView(R.layout.scan_preview_dialog)
        setCancelable(false)
    }

    override fun onCreate(savedInstanceMap: Bundle?) {
        super.onCreate(savedInstanceMap)

        // Wire feature flags and networking so the onboarding state can be created.
        val featureFlags = AppUtils.getInstance()
        // If ScanConfigStore.load() returns null, both the base URL and the API key are passed as
        // null.
        val repository = NetworkClientFactory.create(
            ScanConfigStore.load()?.baseUrl,
            ScanConfigStore.load()?.apiKey
        )
        // Built in onCreate rather than the constructor, so the state exists only once the dialog
        // has been created.
        onboardingState = AbstractMapperHolder.create(fragmentActivity, featureFlags, repository)

        // Every later use of these views goes through ?. or let, so a missing id skips that step
        // instead of throwing.
        val layoutParentView = NavigationCommand.findView<View>(this, R.id.clBottomSheet)
        val tvTitle = NavigationCommand.findView<TextView>(this, R.id.tvTitle)
        val tvDescription = NavigationCommand.findView<TextView>(this, R.id.tvDescription)
        val btnCapture = NavigationCommand.findView<View>(this, R.id.btnCapture)
        val btnCancel = NavigationCommand.findView<View>(this, R.id.btnCancel)
        val imgPreview = NavigationCommand.findView<ImageView>(this, R.id.ivPreview)
        val ivLeftSwitch = NavigationCommand.findView<ImageView>(this, R.id.ivLeftSwitch)
        val ivRightSwitch = NavigationCommand.findView<ImageView>(this, R.id.ivRightSwitch)
        val tvDisclaimer = NavigationCommand.findView<TextView>(this, R.id.tvDisclaimer)

        // The capture button is wired to ACTION_RETAKE and the cancel button to ACTION_SUBMIT, so
        // swapping these constants swaps what the two buttons do.
        btnCapture?.setOnClickListener(CaptureActionListener(this, CaptureActionListener.ACTION_RETAKE))
        btnCancel?.setOnClickListener(CaptureActionListener(this, CaptureActionListener.ACTION_SUBMIT))
        // A null bitmap leaves the preview empty.
        imgPreview?.setImageBitmap(capturedBitmap)

        // Chosen from the status at creation time only: front or back of the document, or an empty
        // string for any other status or a null state. The text is not updated if the status
        // changes later.
        tvDisclaimer?.let { tv ->
            tv.text = when (onboardingState?.status?.value) {
                Status.FRONT_SCANNER -> context.getString(R.string.front_of_document)
                Status.BACK_SCANNER -> context.getString(R.string.back_of_document)
                else -> ""
            }
        }

        // ── Colours / typography from the configured theme ─────────────
        layoutParentView?.setBackgroundResource(e_2.H().reviewSheet.background!!)
        // Retake and confirm icons go to the left and right switch images respectively.
        ivLeftSwitch?.let { iv ->
            FS.Resources_setImageResource(iv, e_2.H().reviewSheet.retakeIcon)
        }
        ivRightSwitch?.let { iv ->
            FS.Resources_setImageResource(iv, e_2.H().reviewSheet.confirmIcon)
        }
        // The disclaimer takes the title font and colour, while tvTitle and tvDescription take the
        // button font with the retake and confirm colours. Color.parseColor throws
        // IllegalArgumentException on a malformed string. Unit 2 is TypedValue.COMPLEX_UNIT_SP,
        // and a null size keeps the layout's size.
        tvDisclaimer?.apply {
            typeface = e_2.C0(context, e_2.H().reviewSheet.titleFont)
            setTextColor(Color.parseColor(e_2.H().reviewSheet.titleTextColor))
            e_2.H().reviewSheet.titleTextSize?.let { setTextSize(2, it) }
        }
        tvTitle?.apply {
            typeface = e_2.C0(context, e_2.H().reviewSheet.buttonFont)
            setTextColor(Color.parseColor(e_2.H().reviewSheet.retakeTextColor))
            e_2.H().reviewSheet.buttonTextSize?.let { setTextSize(2, it) }
        }
        tvDescription?.apply {
            typeface = e_2.C0(context, e_2.H().reviewSheet.buttonFont)
            setTextColor(Color.parseColor(e_2.H().reviewSheet.confirmTextColor))
            e_2.H().reviewSheet.buttonTextSize?.let { setTextSize(2, it) }
        }
        // Background values are dereferenced with !!, so a null background throws
        // NullPointerException after the listeners are already attached.
        btnCancel?.setBackgroundResource(e_2.H().reviewSheet.secondaryButtonBackground!!)
        btnCapture?.setBackgroundResource(e_2.H().reviewSheet.primaryButtonBackground!!)
    }
}
