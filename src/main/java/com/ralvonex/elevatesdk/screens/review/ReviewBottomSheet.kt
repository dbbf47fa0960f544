/*
 * Shows a captured ID image in a non-cancelable bottom sheet and lets the user either accept it or
 * retake it. The caller passes the bitmap through setImageInReview before the dialog is shown,
 * because onCreate reads it once in setupUI. Confirming logs analytics, hands the bitmap to the
 * shared AppState through submitBitmap, and dismisses. Retaking only logs and dismisses.
 * AppState's current state chooses the title and the front/back analytics label, and its scan flow
 * chooses the card's aspect ratio and whether the sheet opens fully expanded.
 */
package com.ralvonex.elevatesdk.screens.review

import fonts.FontLoader
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.appState.AppState
import com.ralvonex.elevatesdk.appState.getAppState
import com.ralvonex.elevatesdk.appState.state.State
import com.ralvonex.elevatesdk.common.vid
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevateSecondaryBoldFont
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.screens.scan.ScanFlow
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class ReviewBottomSheet(private val fragmentActivity: FragmentActivity) : BottomSheetDialog(fragmentActivity, R.style.ElevateSheetDialog) {

    /**
     * Resolved on first use, which is no earlier than onCreate or a button click, not during
     * construction.
     */
    val appState: AppState by lazy { fragmentActivity.getAppState() }

    /**
     * Stays null until setImageInReview is called; confirming with null submits nothing but still
     * closes the sheet.
     */
    private var _imageInReview: Bitmap? = null

    init {
        setContentView(R.layout.onboarding_review_dialog)
        // Back press and outside taps cannot close the sheet, so only the two buttons dismiss it.
        setCancelable(false)
    }

    private fun closeDialog() {
        dismiss()
    }

    private fun getReviewTitleText() : String {
        // Any state other than front or back scan capture gives an empty title.
        return when (appState.getCurrentState()) {
            State.CAPTURING_FRONT_SCAN -> context.getString(R.string.elevate_front_image_review)
            State.CAPTURING_BACK_SCAN -> context.getString(R.string.elevate_back_image_review)
            else -> ""
        }
    }

    /**
     * Callback method executed when the confirm button is clicked.
     */
    private fun onConfirmButtonClicked() {
        BOAnalyticsManager.clickSubmit(
            state = appState.submitBtnState,
            isAutoScanJourney = appState.isAutoScanJourney(),
            isKycFlow = appState.isKycFlow(),
        )

        BOAnalyticsManager.reviewLooksGoodBtn(scanFrontOrBack())

        // The bitmap is submitted before dismissal, so AppState has it by the time the sheet
        // closes.
        _imageInReview?.let {
            appState.submitBitmap(it)
        }
        closeDialog()
    }

    /**
     * Callback method executed when the retake button is clicked.
     */
    private fun onRetakeButtonClicked() {
        BOAnalyticsManager.reviewRetakeBtn(scanFrontOrBack())
        closeDialog()
    }

    private fun scanFrontOrBack() : Map<String, String> {
        // Every state other than CAPTURING_FRONT_SCAN is reported as the back side.
        return if (appState.getCurrentState() == State.CAPTURING_FRONT_SCAN) {
            mapOf("IDSide" to "Front", "Source" to appState.source, "IDType" to appState.idType)
        } else {
            mapOf("IDSide" to "Back", "Source" to appState.source, "IDType" to appState.idType)
        }
    }

    private fun setupUI() {
        val retakeButton = vid<View>(R.id.onboarding_retake_button)
        val confirmButton = vid<View>(R.id.onboarding_confirm_button)
        val imageInReview = vid<ImageView>(R.id.onboarding_image_in_review)
        val cv = vid<CardView>(R.id.onboarding_review_image_cv)
        val reviewTitle = vid<TextView>(R.id.onboarding_review_title)
        val reviewSubTitle = vid<TextView>(R.id.onboarding_review_sub_title)
        val looksGoodText = vid<TextView>(R.id.onboarding_looks_good_txt)
        val retakeText = vid<TextView>(R.id.onboarding_retake_txt)
        val retakeButtonImage = vid<ImageView>(R.id.onboarding_retake_icon)

        // The retake icon is tinted with the configured primary text color so it matches the
        // restyled texts.
        val icon: Drawable? = ContextCompat.getDrawable(context, R.drawable.onboarding_ic_retake) as VectorDrawable?
        icon?.setTint(
            ContextCompat.getColor(
                context,
                elevateTextPrimaryColor
            )
        )
        retakeButtonImage?.setImageDrawable(icon)

        reviewSubTitle?.let {
            it.setTypeface(FontLoader.loadTypeface(elevatePrimaryRegularFont, it.context))
            it.setTextPrimaryColor()
        }

        reviewTitle?.let {
            it.setTypeface(FontLoader.loadTypeface(elevateSecondaryBoldFont, it.context))
            it.setTextPrimaryColor()
        }

        retakeText?.let {
            it.setTypeface(FontLoader.loadTypeface(elevateSecondaryBoldFont, it.context))
            it.setTextPrimaryColor()
        }

        // The looks-good label only gets the bold font, not the primary text color that the other
        // texts get.
        looksGoodText?.let {
            it.setTypeface(FontLoader.loadTypeface(elevateSecondaryBoldFont, it.context))
        }

        retakeButton?.setOnClickListener { onRetakeButtonClicked() }
        confirmButton?.setOnClickListener { onConfirmButtonClicked() }

        val lp = cv?.layoutParams as ConstraintLayout.LayoutParams
        // The address KYC flow uses a card taller than it is wide, ratio 1:1.325. Every other flow
        // uses 1:0.628, which is about 1.59 wide per unit of height, close to 16:10.
        if(appState.scanFlow.value == ScanFlow.MANUAL_KYC_SCAN_ADDRESS){
            //extended height
            setupUIForExtendedBottomSheet()
            lp.dimensionRatio = "W,1:1.325"
        }
        else {
            //default in review UI with image aspect ratio 16:10 (1.6).
            lp.dimensionRatio = "W,1:0.628"
        }
        // Set here only, so a bitmap supplied after the dialog is created is not shown.
        imageInReview?.setImageBitmap(_imageInReview)
        reviewTitle?.text = getReviewTitleText()
    }

    private fun setupUIForExtendedBottomSheet() {
        // Opens the sheet fully expanded and stops dragging, so the taller card is not cut off at
        // peek height.
        val bottomSheet: View? = findViewById(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let { view ->
            BottomSheetBehavior.from(view).apply {
                peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
                state = BottomSheetBehavior.STATE_EXPANDED
                isDraggable = false
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after the init block has set the content view, so the vid lookups can find the
        // layout's views.
        setupUI()
    }

    /**
     * Call before show(), since the image is read only when the dialog is created.
     */
    fun setImageInReview(it: Bitmap) {
        _imageInReview = it
    }
}
