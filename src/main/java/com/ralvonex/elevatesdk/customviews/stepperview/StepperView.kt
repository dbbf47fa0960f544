package com.ralvonex.elevatesdk.customviews.stepperview

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.VectorDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.config.elevateStepperDefaultLineColor
import com.ralvonex.elevatesdk.config.elevateStepperFilledColor
import com.ralvonex.elevatesdk.config.elevateStepperSelectedBgColor
import com.ralvonex.elevatesdk.config.elevateStepperTextColor
import com.ralvonex.elevatesdk.config.elevateStepperUnselectedBgColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.config.elevateStepperTextFont
import com.ralvonex.elevatesdk.config.elevateStepperTextFontSize
import com.ralvonex.elevatesdk.databinding.ElevateHeaderStepViewBinding
import com.ralvonex.elevatesdk.databinding.ElevateStepperHeaderContainerViewBinding
import com.ralvonex.elevatesdk.screens.setFontAndSize

/**
 * A horizontal header of up to seven step chips joined by lines. The chip for the active step
 * shows a label and a progress fill. Earlier steps collapse to a completion icon, and later steps
 * show their number.
 */
class StepperView(
    context: Context,
    attrs: AttributeSet? = null // default value for attrs.
) : LinearLayout(context, attrs) {
    /**
     * Inflated with attachToRoot = true, so the layout's views become children of this
     * LinearLayout.
     */
    val binding: ElevateStepperHeaderContainerViewBinding =
        ElevateStepperHeaderContainerViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var currentStep: StepperViewStep? = null
    private lateinit var selectedStepView: ElevateHeaderStepViewBinding

    init {
        setStyle()
        // Only the first four steps get a number label here. The later steps have empty unselected
        // text and are shown or hidden as a whole instead.
        binding.step1.elevateStepperTv.text = StepperViewStep.MOBILE.getUnSelectedTextValue()
        binding.step2.elevateStepperTv.text = StepperViewStep.PERSONAL.getUnSelectedTextValue()
        binding.step3.elevateStepperTv.text = StepperViewStep.ACCOUNT.getUnSelectedTextValue()
        binding.step4.elevateStepperTv.text = StepperViewStep.T_AND_C.getUnSelectedTextValue()
    }

    /**
     * Sets the style of the stepper view.
     */
    private fun setStyle() {
        // Every step gets the same state-based background, text color, font and line tint. After
        // this, selecting or deselecting a step restyles it through drawable state alone.
        applyStepBackground(binding.step1)
        applyStepTextColor(binding.step1)
        applyStepTextFont(binding.step1)
        applyStepLineColor(binding.step1)

        applyStepBackground(binding.step2)
        applyStepTextColor(binding.step2)
        applyStepTextFont(binding.step2)
        applyStepLineColor(binding.step2)

        applyStepBackground(binding.step3)
        applyStepTextColor(binding.step3)
        applyStepTextFont(binding.step3)
        applyStepLineColor(binding.step3)

        applyStepBackground(binding.step4)
        applyStepTextColor(binding.step4)
        applyStepTextFont(binding.step4)
        applyStepLineColor(binding.step4)

        applyStepBackground(binding.step5)
        applyStepTextColor(binding.step5)
        applyStepTextFont(binding.step5)
        applyStepLineColor(binding.step5)

        applyStepBackground(binding.step6)
        applyStepTextColor(binding.step6)
        applyStepTextFont(binding.step6)
        applyStepLineColor(binding.step6)

        applyStepBackground(binding.step7)
        applyStepTextColor(binding.step7)
        applyStepTextFont(binding.step7)
        applyStepLineColor(binding.step7)
    }

    /**
     * Applies the background to the stepper view step.
     *
     * @param stepBinding The binding for the stepper view step.
     */
    private fun applyStepBackground(stepBinding: ElevateHeaderStepViewBinding) {
        val selectedDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, elevateStepperSelectedBgColor))
            cornerRadius = dpToPx(12).toFloat()
        }

        val progressDrawable = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, elevateStepperFilledColor))
            cornerRadius = dpToPx(12).toFloat()
        }
        // The clip starts at level 0, so no fill shows until progress() sets a level. This view
        // builds new drawables on every call, so each step keeps its own fill level.
        val clipDrawable = ClipDrawable(progressDrawable, Gravity.START, ClipDrawable.HORIZONTAL)
        val selectedPageInClickableLayers = arrayOf<Drawable>(selectedDrawable, clipDrawable)
        val selectedLayerDrawable = LayerDrawable(selectedPageInClickableLayers)
        // These ids are what progress() uses with findDrawableByLayerId to reach the clip layer.
        // Without them, the lookup returns null and the cast to ClipDrawable fails.
        selectedLayerDrawable.setId(0, android.R.id.background)
        selectedLayerDrawable.setId(1, android.R.id.progress)

        val unselectedDrawable =
            ContextCompat.getDrawable(context, AppResources.drawable.elevate_stepper_unselected_bg) as VectorDrawable?
        unselectedDrawable?.setTint(ContextCompat.getColor(context, elevateStepperUnselectedBgColor))

        // A StateListDrawable uses the first entry whose states match. The empty state set matches
        // everything, so it has to stay last, or pressed and selected would never show.
        val states = StateListDrawable()
        states.addState(intArrayOf(android.R.attr.state_pressed), selectedLayerDrawable)
        states.addState(intArrayOf(android.R.attr.state_selected), selectedLayerDrawable)
        states.addState(intArrayOf(), unselectedDrawable)

        stepBinding.elevateStepperTv.background = states
    }

    /**
     * Applies the text color to the stepper view step.
     *
     * @param stepBinding The binding for the stepper view step.
     */
    private fun applyStepTextColor(stepBinding: ElevateHeaderStepViewBinding) {
        val states = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(),
        )
        val colors = intArrayOf(
            ContextCompat.getColor(context, elevateTextPrimaryColor),
            ContextCompat.getColor(context, elevateTextPrimaryColor),
            ContextCompat.getColor(context, elevateStepperTextColor),
        )
        val trackColorList = ColorStateList(states, colors)
        stepBinding.elevateStepperTv.setTextColor(trackColorList)
    }

    /**
     * Apply the font style and size to the stepper view step text.
     *
     * @param stepBinding The binding for the stepper view step.
     */
    private fun applyStepTextFont(stepBinding: ElevateHeaderStepViewBinding) {
        stepBinding.elevateStepperTv.setFontAndSize(elevateStepperTextFont, elevateStepperTextFontSize)
    }

    /**
     * Apply the color to the step line.
     *
     * @param stepBinding The binding for the stepper view step.
     */
    private fun applyStepLineColor(stepBinding: ElevateHeaderStepViewBinding) {
        // Only the drawable for the line's state at this point (not selected) is tinted. The
        // selected-state drawable keeps its own color.
        val stateListDrawable = stepBinding.elevateStepperRightLine.background as? StateListDrawable
        stateListDrawable?.current?.setTint(ContextCompat.getColor(context, elevateStepperDefaultLineColor))
        stepBinding.elevateStepperRightLine.background = stateListDrawable
    }

    /**
     * Shows the mobile step in the stepper view.
     *
     * @param step The stepper view step to enable.
     * @param progress The progress of the stepper view step.
     */
    private fun showMobileStep(step: StepperViewStep, progress: Int) {
        if (currentStep != step) {
            selectedStepView = binding.step1
            enableMobileNumberStepView(step, progress)
            // Only the next step is reset. Moving back from step 2 to step 1 therefore returns
            // step 2 to its numbered state.
            disablePersonalStepView()
        } else {
            progress(progress)
        }
    }

    /**
     * Shows the personal step in the stepper view.
     *
     * @param step The stepper view step to enable.
     * @param progress The progress of the stepper view step.
     */
    private fun showPersonalStep(step: StepperViewStep, progress: Int) {
        if (currentStep != step) {
            selectedStepView = binding.step2
            enablePersonalStepView(step, progress)
            disableAccountStepStepView()
        } else {
            progress(progress)
        }
    }

    /**
     * Shows the account details step in the stepper view.
     *
     * @param step The stepper view step to enable.
     * @param progress The progress of the stepper view step.
     */
    private fun showAccountDetailsStep(step: StepperViewStep, progress: Int) {
        if (currentStep != step) {
            selectedStepView = binding.step3
            enableAccountStepView(step, progress)
            disableTermConditionStepView()
        } else
            progress(progress)
    }

    /**
     * Shows the term and conditions step in the stepper view.
     *
     * @param step The stepper view step to enable.
     * @param progress The progress of the stepper view step.
     */
    private fun showTermConditionStep(step: StepperViewStep, progress: Int) {
        if (currentStep != step) {
            selectedStepView = binding.step4
            enableTermConditionStepView(step, progress)
            disableAdditionalDetailsStepView()
        } else
            progress(progress)
    }

    /**
     * Shows the KYC start step in the stepper view.
     *
     * @param step The stepper view step to enable.
     * @param progress The progress of the stepper view step.
     */
    private fun showKycStartStep(step: StepperViewStep, progress: Int) {
        if (currentStep != step) {
            selectedStepView = binding.step5
            enableAdditionalDetailsStepView(step, progress)
            // Both later KYC chips are hidden, so returning to this step from either of them
            // leaves only step 5 visible.
            disableKbaMOreInformationStepView()
            disableDLReScanStepView()
        } else {
            progress(progress)
        }
    }

    /**
     * Shows the KBA more information step in the stepper view.
     *
     * @param step The stepper view step to enable.
     * @param progress The progress of the stepper view step.
     */
    private fun showKbaMoreInformationStep(step: StepperViewStep, progress: Int) {
        if (currentStep != step) {
            selectedStepView = binding.step6
            enableKbaMoreInformationStepView(step, progress)
            disableAdditionalDetailsStepView()
        } else {
            progress(progress)
        }
    }

    /**
     * Shows the driver licence information step in the stepper view.
     *
     * @param step The stepper view step to enable.
     * @param progress The progress of the stepper view step.
     */
    private fun showDriverLicenceInformationStep(step: StepperViewStep, progress: Int) {
        if (currentStep != step) {
            selectedStepView = binding.step7
            enableDLStepView(step, progress)
            disableKbaMOreInformationStepView()
        } else {
            progress(progress)
        }
    }

    /**
     * Enables the mobile number step view.
     *
     * @param step The StepperViewStep enum value.
     * @param progress The progress value.
     */
    private fun enableMobileNumberStepView(step: StepperViewStep, progress: Int) {
        // The first four chips sit side by side, so the selected label is capped at 80 dp and ends
        // with an ellipsis.
        selectedStepView.elevateStepperTv.maxWidth = dpToPx(80)
        selectedStepView.elevateStepperTv.ellipsize = TextUtils.TruncateAt.END
        enableStepView(step, progress)
    }

    /**
     * Enables the personal detail step view.
     *
     * @param step The StepperViewStep enum value.
     * @param progress The progress value.
     */
    private fun enablePersonalStepView(step: StepperViewStep, progress: Int) {
        selectedStepView.elevateStepperTv.maxWidth = dpToPx(80)
        selectedStepView.elevateStepperTv.ellipsize = TextUtils.TruncateAt.END
        enableStepView(step, progress)
        // map is used only for its side effect, and the resulting list is discarded.
        listOf(binding.step1).map { setCompletedStep(it) }
    }

    /**
     * Enables the account detail step view.
     *
     * @param step The StepperViewStep enum value.
     * @param progress The progress value.
     */
    private fun enableAccountStepView(step: StepperViewStep, progress: Int) {
        selectedStepView.elevateStepperTv.maxWidth = dpToPx(80)
        selectedStepView.elevateStepperTv.ellipsize = TextUtils.TruncateAt.END
        enableStepView(step, progress)
        listOf(binding.step1, binding.step2).map { setCompletedStep(it) }
    }

    /**
     * Enables the step view.
     *
     * @param step The StepperViewStep enum value.
     * @param progress The progress value.
     */
    private fun enableStepView(step: StepperViewStep, progress: Int) {
        selectedStepView.elevateStepperTv.visible()
        selectedStepView.elevateStepperTv.text = context.getString(step.getSelectedTextValue())
        // This must come before progress() below. Selecting the view switches the
        // StateListDrawable's current drawable to the layered one, and progress() only acts on
        // that drawable.
        selectedStepView.elevateStepperTv.isSelected = true
        selectedStepView.elevateStepperRightLine.isSelected = false
        selectedStepView.elevateCompleteStepImg.gone()
        // This padding only applies while a chip is selected. disableStepView sets it back to
        // zero.
        setPaddingToStepperText()
        progress(progress)
    }

    /**
     * Enables the term condition step view.
     *
     * @param step The StepperViewStep enum value.
     * @param progress The progress value.
     */
    private fun enableTermConditionStepView(step: StepperViewStep, progress: Int) {
        selectedStepView.elevateStepperTv.maxWidth = dpToPx(80)
        selectedStepView.elevateStepperTv.ellipsize = TextUtils.TruncateAt.END
        enableStepView(step, progress)
        listOf(binding.step1, binding.step2, binding.step3).map { setCompletedStep(it) }
    }

    /**
     * Enables the additional detail step view.
     *
     * @param step The StepperViewStep enum value.
     * @param progress The progress value.
     */
    private fun enableAdditionalDetailsStepView(step: StepperViewStep, progress: Int) {
        binding.step5.root.visibility = View.VISIBLE
        binding.step4.root.visibility = View.VISIBLE
        // Steps 1 to 3 are hidden in this phase, which leaves room for the full label. The cap and
        // ellipsis set by the earlier steps are removed.
        selectedStepView.elevateStepperTv.maxWidth = Int.MAX_VALUE
        selectedStepView.elevateStepperTv.ellipsize = null
        enableStepView(step, progress)
        // From here on the header shows only step 4 as completed, followed by the active step.
        listOf(binding.step1, binding.step2, binding.step3).map {
            it.root.visibility = View.GONE
        }
        setCompletedStep(binding.step4)
    }

    /**
     * Enables the KBA more information step view.
     *
     * @param step The StepperViewStep enum value.
     * @param progress The progress value.
     */
    private fun enableKbaMoreInformationStepView(step: StepperViewStep, progress: Int) {
        binding.step6.root.visibility = View.VISIBLE
        selectedStepView.elevateStepperTv.maxWidth = Int.MAX_VALUE
        selectedStepView.elevateStepperTv.ellipsize = null
        enableStepView(step, progress)
        listOf(binding.step1, binding.step2, binding.step3).map {
            it.root.visibility = View.GONE
        }
        setCompletedStep(binding.step4)
    }

    /**
     * Enables the driver licence step view.
     *
     * @param step The StepperViewStep enum value.
     * @param progress The progress value.
     */
    private fun enableDLStepView(step: StepperViewStep, progress: Int) {
        binding.step7.root.visibility = View.VISIBLE
        binding.step5.root.visibility = View.VISIBLE
        selectedStepView.elevateStepperTv.maxWidth = Int.MAX_VALUE
        selectedStepView.elevateStepperTv.ellipsize = null
        enableStepView(step, progress)
        // Step 4 is also hidden here, so only step 5 shows as completed before the driver licence
        // chip.
        listOf(binding.step1, binding.step2, binding.step3, binding.step4).map {
            it.root.visibility = View.GONE
        }
        setCompletedStep(binding.step5)
    }

    /**
     * Sets the completed step.
     *
     * @param stepView The ElevateHeaderStepViewBinding for the step.
     */
    private fun setCompletedStep(stepView: ElevateHeaderStepViewBinding) {
        // A completed step hides its label chip, shows the completion icon and marks its
        // connecting line as selected.
        stepView.elevateStepperTv.gone()
        stepView.elevateCompleteStepImg.visible()
        stepView.elevateStepperRightLine.isSelected = true
    }

    /**
     * Converts a dp value to pixels using the system display density.
     *
     * @param dp The value in dp.
     * @return The value in pixels.
     */
    fun dpToPx(dp: Int): Int {
        // This uses the system display density rather than the view context's. The result is
        // truncated, so 12 dp at density 2.75 gives 33 px.
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Sets the padding to the stepper text.
     *
     */
    private fun setPaddingToStepperText() {
        val horizontalPadding = dpToPx(paddingHorizontal)
        val verticalPadding = dpToPx(paddingVertical)
        selectedStepView.elevateStepperTv.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }

    /**
     * Sets the progress for the step view.
     *
     * @param progress The progress value.
     */
    private fun progress(progress: Int) {
        // This is an unchecked cast. It relies on applyStepBackground having installed a
        // StateListDrawable as this step's background.
        val stateListDrawable =
            selectedStepView.elevateStepperTv.background as StateListDrawable
        // The filled layer can only be found while the background is in its pressed or selected
        // state. In the default state the current drawable is the vector, so this call does
        // nothing.
        if (stateListDrawable.current is LayerDrawable) {
            (((stateListDrawable.current as LayerDrawable)
                .findDrawableByLayerId(android.R.id.progress)) as ClipDrawable).level = progress * 100
        }
    }

    /**
     * Sets the selected step in stepper view.
     *
     * @param step The selected step.
     * @param progress The progress value.
     */
    fun setSelectedStep(step: StepperViewStep, progress: Int) {
        // Each step picks its chip view first, then enables it. The helpers called from here rely
        // on selectedStepView already pointing at the right binding.
        when (step) {
            StepperViewStep.MOBILE -> showMobileStep(step, progress)
            StepperViewStep.PERSONAL -> showPersonalStep(step, progress)
            StepperViewStep.ACCOUNT -> showAccountDetailsStep(step, progress)
            StepperViewStep.T_AND_C -> showTermConditionStep(step, progress)
            StepperViewStep.ADDITIONAL_DETAILS -> showKycStartStep(step, progress)
            StepperViewStep.MORE_INFORMATION -> showKbaMoreInformationStep(step, progress)
            StepperViewStep.DRIVER_LICENCE -> showDriverLicenceInformationStep(step, progress)
            else -> {}
        }
    }

    /**
     * Disables the personal step view.
     *
     */
    private fun disablePersonalStepView() {
        disableStepView(binding.step2, StepperViewStep.PERSONAL.getUnSelectedTextValue())
    }

    /**
     * Disables the account step view.
     *
     */
    private fun disableAccountStepStepView() {
        disableStepView(binding.step3, StepperViewStep.ACCOUNT.getUnSelectedTextValue())
    }

    /**
     * Disables the term condition step view.
     *
     */
    private fun disableTermConditionStepView() {
        disableStepView(binding.step4, StepperViewStep.T_AND_C.getUnSelectedTextValue())
    }

    /**
     * Disables the additional detail step view.
     *
     */
    private fun disableAdditionalDetailsStepView() {
        binding.step5.root.visibility = View.GONE
    }

    /**
     * Disables the stepper view step.
     *
     * @param stepView The ElevateHeaderStepViewBinding for the step.
     * @param stepDefaultText The default text for the step.
     */
    private fun disableStepView(stepView: ElevateHeaderStepViewBinding, stepDefaultText: String) {
        // This restores the step to its numbered, unselected look. It is used when the user moves
        // back to an earlier step.
        stepView.elevateStepperTv.text = stepDefaultText
        stepView.elevateStepperTv.setPadding(0, 0, 0, 0)
        stepView.elevateStepperTv.isSelected = false
        stepView.elevateStepperRightLine.isSelected = false
        stepView.elevateCompleteStepImg.gone()
    }

    /**
     * Disables the kba more information step view
     */
    private fun disableKbaMOreInformationStepView() {
        binding.step6.root.visibility = View.GONE
    }

    /**
     * Disables the DL re-scan step view
     */
    private fun disableDLReScanStepView() {
        binding.step7.root.visibility = View.GONE
    }

    /**
     * Enum representing the steps of the stepper view.
     *
     * @property selectedText The text of selected item
     * @property unselectedText The text of unselected item
     */
    enum class StepperViewStep(private val selectedText: Int, private val unselectedText: String) {
        MOBILE(AppResources.string.elevate_stepper_mobile, "1"),
        PERSONAL(AppResources.string.elevate_stepper_personal, "2"),
        ACCOUNT(AppResources.string.elevate_stepper_account, "3"),
        T_AND_C(AppResources.string.elevate_stepper_tc, "4"),
        ADDITIONAL_DETAILS(AppResources.string.elevate_stepper_additional_details, ""),
        MORE_INFORMATION(AppResources.string.elevate_stepper_more_information, ""),
        DRIVER_LICENCE(AppResources.string.elevate_stepper_driver_licence, "");

        fun getSelectedTextValue(): Int = selectedText
        fun getUnSelectedTextValue(): String = unselectedText
    }

    companion object {
        /**
         * These values are in dp and are converted to px in setPaddingToStepperText.
         */
        const val paddingHorizontal = 13
        const val paddingVertical = 5
    }
}
