/*
 * Runs a screen of four text boxes, treated as one character each, whose joined text is stored
 * through appState.setSsnData before the flow moves on. onViewCreated styles the views through
 * Style, then setupUI chains the boxes: typing a character moves focus forward, and backspace in
 * an empty box clears the previous box and returns to it. A shared error label and the border of
 * elevateSsnLly show the state. While the error label is visible, the unfocused border setters
 * keep the error border, and any typing clears it. An observer on appState.ssnData refills the
 * boxes, and the Next button runs checkValidation before saving and advancing.
 */
package com.ralvonex.elevatesdk.screens.ssn

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.BOAnalyticsManager
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.ENABLE_TRACE_CATCHING
import com.ralvonex.elevatesdk.common.gone
import com.ralvonex.elevatesdk.common.hideKeyboard
import com.ralvonex.elevatesdk.common.onDoneClickHideKeyboard
import com.ralvonex.elevatesdk.common.requestInput
import com.ralvonex.elevatesdk.common.showKeyboard
import com.ralvonex.elevatesdk.common.visible
import com.ralvonex.elevatesdk.common.watchLiveData
import com.ralvonex.elevatesdk.config.elevateEditTextErrorBorderColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorColor
import com.ralvonex.elevatesdk.config.elevateEditTextErrorIconColor
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFont
import com.ralvonex.elevatesdk.config.elevateHeaderTitleFontSize
import com.ralvonex.elevatesdk.config.elevateOtpHintTextColor
import com.ralvonex.elevatesdk.config.elevatePrimaryRegularFont
import com.ralvonex.elevatesdk.config.elevatePrimarySemiBoldFont
import com.ralvonex.elevatesdk.config.elevateRequireField
import com.ralvonex.elevatesdk.config.elevateReviewSectionDividerColor
import com.ralvonex.elevatesdk.config.elevateSsnDescriptionLockIcon
import com.ralvonex.elevatesdk.config.elevateSsnInfoBgColor
import com.ralvonex.elevatesdk.config.elevateSsnInfoTextColor
import com.ralvonex.elevatesdk.config.elevateTextPrimaryColor
import com.ralvonex.elevatesdk.databinding.ElevateFragmentSSNBinding
import com.ralvonex.elevatesdk.internal.ElevateBaseFragment
import com.ralvonex.elevatesdk.screens.setCursorDrawableCompat
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.ralvonex.elevatesdk.screens.setTextPrimaryColor

import fonts.FontLoader

/**
 * Also acts as the click listener for all four boxes; see onClick.
 */
internal class SsnFragment : ElevateBaseFragment(), View.OnClickListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView, and is null outside that
     * window.
     */
    private var _binding: ElevateFragmentSSNBinding? = null
    /**
     * Throws if read while _binding is null, so listeners and the Style pass must run only while
     * the view exists.
     */
    private val binding get() = requireNotNull(_binding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = ElevateFragmentSSNBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the view hierarchy be released while the fragment instance
        // itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Styling runs before setupUI, so the border set in Style is the starting point that later
        // focus changes replace.
        Style().applyStyle()
        setupUI()
        onKeyDoneClick()
    }

    override fun onResume() {
        super.onResume()
        // On every resume, focus goes to the last box that holds text, overriding the focus on box
        // 1 set in setupUI.
        requestOtp()
    }

    /**
     * Runs on Next. If all four boxes are empty, it shows the required-field message. If some
     * boxes are empty, it shows the invalid message. Only when all four are filled does it log
     * analytics, save and advance. Example: boxes 1 and 2 filled with 3 and 4 empty returns at box
     * 3 with the invalid message.
     */
    private fun checkValidation() {
        if (isAllEditTextEmpty()) {
            setError(getString(elevateRequireField))
            return
        } else {
            binding.apply {
                val listEditText = arrayOf(elevateOtp1, elevateOtp2, elevateOtp3, elevateOtp4)
                listEditText.forEach {
                    if (it.text.isEmpty()) {
                        setError(getString(AppResources.string.elevate_invalid_ssn))
                        return
                    }
                }
            }
        }

        val listEditText = arrayOf(binding.elevateOtp1, binding.elevateOtp2, binding.elevateOtp3, binding.elevateOtp4)
        listEditText.forEach {
            if (it.text.isEmpty()) {
                return
            }
        }
        // Analytics calls come first, then saveSSN, so proceedToNextScreen runs with the value
        // already stored in appState.
        BOAnalyticsManager.clickSubmit(appState.currState, appState.isAutoScanJourney())
        BOAnalyticsManager.ssnEntered()
        saveSSN()
        appState.proceedToNextScreen()
    }

    /**
     * Saves whatever the boxes hold whenever the base fragment asks for data, with no validation,
     * so a partial entry can be stored.
     */
    override fun onSaveDataRequested() {
        super.onSaveDataRequested()
        saveSSN()
    }

    /**
     * Returns false at the first box with text, so the result is true only when every box is
     * empty.
     */
    private fun isAllEditTextEmpty(): Boolean {
        val listEditText = arrayOf(binding.elevateOtp1, binding.elevateOtp2, binding.elevateOtp3, binding.elevateOtp4)
        listEditText.forEach {
            if (it.text.isNotEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * Tapping box 1, 2 or 3 while box 4 already holds text sends input to box 4 instead. Box 4 is
     * made touch-focusable first because the watchers turn that off on boxes that reach one
     * character.
     */
    override fun onClick(view: View) {
        when (view.id) {
            AppResources.ViewIds.elevate_otp1, AppResources.ViewIds.elevate_otp2, AppResources.ViewIds.elevate_otp3 -> {
                binding.apply {
                    if (elevateOtp4.text.isNotEmpty()) {
                        elevateOtp4.isFocusableInTouchMode = true
                        elevateOtp4.requestInput()
                    }
                }
            }
        }
    }

    /**
     * Hides the error label and draws a 2 dp primary-coloured stroke, so focusing any box clears a
     * shown error.
     */
    private fun setFocusedBackground() {
        binding.elevateEdittextError.isGone = true
        binding.elevateSsnLly.background = setEditTextBackgroundColor(
            AppResources.drawable.elevate_edittext_focused_border,
            elevateTextPrimaryColor,
            2
        )
    }

    /**
     * Returns early while the error label is shown, so losing focus leaves the error border in
     * place.
     */
    private fun setUnFocusedEmptyBackground() {
        if (binding.elevateEdittextError.isVisible) {
            return
        }
        binding.elevateSsnLly.background = setEditTextBackgroundColor(
            AppResources.drawable.elevate_edittext_unfocused_empty_border,
            elevateReviewSectionDividerColor,
            1
        )
    }

    /**
     * Uses the same guard as the empty case, but draws the primary colour because at least one box
     * holds text.
     */
    private fun setUnFocusedValueBackground() {
        if (binding.elevateEdittextError.isVisible) {
            return
        }
        binding.elevateSsnLly.background = setEditTextBackgroundColor(
            AppResources.drawable.elevate_edittext_unfocused_value_border,
            elevateTextPrimaryColor,
            1
        )
    }

    /**
     * Picks the unfocused border by content: divider colour when all boxes are empty, primary
     * colour when any box has text.
     */
    private fun notFocus() {
        if (isAllEditTextEmpty()) {
            setUnFocusedEmptyBackground()
        } else {
            setUnFocusedValueBackground()
        }
    }

    /**
     * Loads the drawable and sets its stroke to width dp converted to pixels, in the given colour.
     * The result is null only when getDrawable returns null, and then the stroke call is skipped.
     */
    private fun setEditTextBackgroundColor(drawableId: Int, colorId: Int, width: Int): GradientDrawable? {
        val shape = getDrawable(requireContext(), drawableId) as GradientDrawable?
        shape?.setStroke(dpToPx(width), getColor(requireContext(), colorId))
        return shape
    }

    /**
     * Gives each of the four boxes the keyboard Done behaviour from onDoneClickHideKeyboard.
     */
    private fun onKeyDoneClick() {
        val listEditText = arrayOf(binding.elevateOtp1, binding.elevateOtp2, binding.elevateOtp3, binding.elevateOtp4)
        listEditText.forEach {
            it.onDoneClickHideKeyboard()
        }
    }

    // Moves focus to the next box once a digit has been entered.
    inner class GenericTextWatcher constructor(
        private val currentView: View,
        private val nextView: View?
    ) : TextWatcher {

        /**
         * Only boxes 1 to 3 are matched. Box 4 falls through, so its null nextView is never
         * dereferenced in editTextFocusable.
         */
        override fun afterTextChanged(editable: Editable) {
            val text = editable.toString()
            when (currentView.id) {
                AppResources.ViewIds.elevate_otp1 -> {
                    editTextFocusable(text)
                }

                AppResources.ViewIds.elevate_otp2 -> {
                    editTextFocusable(text)
                }

                AppResources.ViewIds.elevate_otp3 -> {
                    editTextFocusable(text)
                }
            }
        }

        /**
         * Left empty; TextWatcher requires it.
         */
        override fun beforeTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
        }

        /**
         * Any text change restores the focused 2 dp border and hides the error label. This
         * includes deletions and the setText calls made by the ssnData observer.
         */
        override fun onTextChanged(arg0: CharSequence, arg1: Int, arg2: Int, arg3: Int) {
            binding.apply {
                elevateSsnLly.background = setEditTextBackgroundColor(
                    AppResources.drawable.elevate_edittext_focused_border,
                    elevateTextPrimaryColor,
                    2
                )
                elevateEdittextError.gone()
            }
        }

        /**
         * Acts only when the text is exactly one character long. The filled box stops being
         * touch-focusable and focus jumps to the next box. Example: a paste that leaves two
         * characters gives length 2, so focus does not advance.
         */
        private fun editTextFocusable(text: String) {
            if (text.length == 1) {
                currentView.isFocusableInTouchMode = false
                nextView!!.isFocusableInTouchMode = true
                nextView.requestFocus()
            }
        }
    }

    // On backspace in an empty box, clears the previous box and moves focus back to it.
    inner class GenericKeyEvent constructor(private val currentView: EditText, private val previousView: EditText?) :
        View.OnKeyListener {
        /**
         * Consumes only a DEL key-down in an empty box other than box 1; everything else returns
         * false so the EditText handles the key as usual. Example: DEL in an empty box 3 clears
         * box 2 and focuses it, while DEL in a filled box 3 just deletes its character.
         * previousView is non-null here because box 1, the only box without one, is excluded.
         */
        override fun onKey(p0: View?, keyCode: Int, event: KeyEvent?): Boolean {
            if (event!!.action == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if (currentView.id != AppResources.ViewIds.elevate_otp1) {
                        if (currentView.text.isEmpty()) {
                            currentView.isFocusableInTouchMode = false
                            previousView?.isFocusableInTouchMode = true
                            // Clearing the previous box means one backspace from an empty box
                            // removes the character before it, not just the focus.
                            previousView?.text = null
                            previousView!!.requestFocus()
                            return true
                        }
                    }
                }
            }
            return false
        }
    }

    /**
     * Only forwards to requestOtpFocus.
     */
    private fun requestOtp() {
        requestOtpFocus()
    }

    /**
     * Checks from box 4 down to box 1 and focuses the highest-numbered box that holds text. If all
     * four are empty, focus is left unchanged.
     */
    private fun requestOtpFocus() {
        binding.apply {
            if (elevateOtp4.text.isNotEmpty()) {
                elevateOtp4.requestFocus()
                return
            }
            if (elevateOtp3.text.isNotEmpty()) {
                elevateOtp3.requestFocus()
                return
            }
            if (elevateOtp2.text.isNotEmpty()) {
                elevateOtp2.requestFocus()
                return
            }
            if (elevateOtp1.text.isNotEmpty()) {
                elevateOtp1.requestFocus()
            }
        }
    }

    /**
     * Shows the message with a 1 dp error border. The unfocused setters keep this border until a
     * focus gain or a text change hides the label.
     */
    private fun setError(errorMessage: String) {
        binding.apply {
            elevateEdittextError.visible()
            elevateEdittextError.text = errorMessage
            elevateSsnLly.background = setEditTextBackgroundColor(
                AppResources.drawable.elevate_edittext_error_border,
                elevateEditTextErrorBorderColor,
                1
            )
        }
    }

    /**
     * Concatenates the boxes in order 1 to 4. Empty boxes add nothing, so a partial entry yields a
     * shorter string.
     */
    private fun saveSSN() {
        val ssn = binding.elevateOtp1.text.toString() +
                binding.elevateOtp2.text.toString() +
                binding.elevateOtp3.text.toString() +
                binding.elevateOtp4.text.toString()
        appState.setSsnData(ssn)
    }

    private fun setupUI() {
        binding.apply {
            showFooterView(elevateTextPrimaryColor, true, footerTextView = layoutFooter.txtFooterTextView)
            elevateOtp1.apply {
                // Box 1 gets focus and the keyboard each time the view is created.
                requestFocus()
                showKeyboard()
            }
            val arrEditText = arrayOf(elevateOtp1, elevateOtp2, elevateOtp3, elevateOtp4)
            elevateNextButton.popOut()
            arrEditText.forEach {
                // Any focus gain sets the focused border. On a loss, the unfocused border is
                // applied only if none of the four boxes reports focus.
                it.setOnFocusChangeListener { _, hasFocus ->
                    if (hasFocus) {
                        setFocusedBackground()
                    } else {
                        if (!arrEditText.any { editText -> editText.hasFocus() }) {
                            notFocus()
                        }
                    }
                }
            }
            // Tapping the surrounding container clears focus from every box, which applies the
            // unfocused border through the listeners above, and hides the keyboard.
            llContainer.setOnClickListener {
                arrayOf(elevateOtp1, elevateOtp2, elevateOtp3, elevateOtp4).forEach { editText ->
                    editText.clearFocus()
                }
                hideKeyboard()
            }

            // Watchers chain forward from box 1 to box 4, each pointing at the next box; box 4
            // gets null because it has no successor.
            elevateOtp1.addTextChangedListener(
                GenericTextWatcher(
                    elevateOtp1, elevateOtp2
                )
            )
            elevateOtp2.addTextChangedListener(
                GenericTextWatcher(
                    elevateOtp2,
                    elevateOtp3
                )
            )
            elevateOtp3.addTextChangedListener(
                GenericTextWatcher(
                    elevateOtp3, elevateOtp4
                )
            )
            elevateOtp4.addTextChangedListener(GenericTextWatcher(elevateOtp4, null))

            // Key listeners chain backward; box 1 gets a null previous view, and GenericKeyEvent
            // never uses it because it skips box 1.
            elevateOtp1.setOnKeyListener(
                GenericKeyEvent(
                    elevateOtp1, null
                )
            )
            elevateOtp2.setOnKeyListener(
                GenericKeyEvent(
                    elevateOtp2,
                    elevateOtp1
                )
            )
            elevateOtp3.setOnKeyListener(GenericKeyEvent(elevateOtp3, elevateOtp2))
            elevateOtp4.setOnKeyListener(GenericKeyEvent(elevateOtp4, elevateOtp3))
            // Done on box 4 only hides the keyboard and consumes the action; it does not run
            // checkValidation.
            elevateOtp4.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    true
                } else {
                    false
                }
            }
            // All four boxes send taps to onClick.
            elevateOtp1.setOnClickListener(this@SsnFragment)
            elevateOtp2.setOnClickListener(this@SsnFragment)
            elevateOtp3.setOnClickListener(this@SsnFragment)
            elevateOtp4.setOnClickListener(this@SsnFragment)
            // Refills the boxes whenever the stored value is non-blank, one character per box.
            // Each setText fires that box's watcher, so focus advances as the boxes fill.
            // Characters past the fourth are ignored. A shorter value fills the leading boxes
            // until the array index throws, and the catch stops the rest. Example: a two-character
            // value fills boxes 1 and 2, then string[2] throws.
            this@SsnFragment.watchLiveData(
                appState.ssnData
            ) { it ->
                if (it != null) {
                    if (it.isNotBlank()) {
                        val string = it.toCharArray()
                        binding.apply {
                            try {
                                elevateOtp1.setText(string[0].toString())
                                // Places the cursor after the restored character.
                                elevateOtp1.setSelection(elevateOtp1.text.length)
                                elevateOtp2.setText(string[1].toString())
                                elevateOtp2.setSelection(elevateOtp2.text.length)
                                elevateOtp3.setText(string[2].toString())
                                elevateOtp3.setSelection(elevateOtp3.text.length)
                                elevateOtp4.setText(string[3].toString())
                                elevateOtp4.setSelection(elevateOtp4.text.length)
                            } catch (e: Throwable) {
                                if (ENABLE_TRACE_CATCHING) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                }
            }
            // The primary button inside the Next layout is the only submit path.
            elevateNextButton.btnPrimary.setOnClickListener {
                checkValidation()
            }
        }
    }

    /**
     * Applies colours, fonts and drawables from the config values. It reads binding, so it must
     * run while the view exists.
     */
    inner class Style {
        fun applyStyle() {
            // Tints the cursor shape once, and the same instance is then given to all four boxes.
            val cursorOtpShape = getDrawable(
                requireContext(), AppResources.drawable.elevate_editetxt_cursor_bg_otp
            ) as GradientDrawable?
            cursorOtpShape?.setTint(getColor(requireContext(), elevateTextPrimaryColor))
            val shape = getDrawable(
                requireContext(), AppResources.drawable.elevate_ssn_border
            ) as GradientDrawable?
            shape?.setStroke(dpToPx(1), getColor(requireContext(), elevateReviewSectionDividerColor))

            // The tinted icon is drawn at the start of the error label.
            val errorIcon =
                getDrawable(requireContext(), AppResources.drawable.elevate_validation_error_icon)
            errorIcon?.setTint(getColor(requireContext(), elevateEditTextErrorIconColor))
            // The lock icon comes from config and is placed untinted at the start of the
            // description text.
            val descriptionIconShape = getDrawable(requireContext(), elevateSsnDescriptionLockIcon)
            val descriptionShape = getDrawable(
                requireContext(), AppResources.drawable.elevate_ssn_description_bg
            )
            descriptionShape?.setTint(getColor(requireContext(), elevateSsnInfoBgColor))

            binding.apply {
                elevateSsnBorderLayout.background = shape
                tvEditextTitle.apply {
                    typeface = FontLoader.load(elevatePrimarySemiBoldFont, context)
                    setTextPrimaryColor()
                }
                tvFrontHint.apply {
                    setFontAndSize(elevateHeaderTitleFont, elevateHeaderTitleFontSize)
                    setTextColor(getColor(requireContext(), elevateReviewSectionDividerColor))
                }
                // Starts with the focused 2 dp border, which matches box 1 taking focus in
                // setupUI.
                elevateSsnLly.background = setEditTextBackgroundColor(
                    AppResources.drawable.elevate_edittext_focused_border,
                    elevateTextPrimaryColor,
                    2
                )
                elevateEdittextError.apply {
                    typeface = FontLoader.load(elevatePrimaryRegularFont, context)
                    setTextColor(getColor(requireContext(), elevateEditTextErrorColor))
                    setCompoundDrawablesWithIntrinsicBounds(errorIcon, null, null, null)
                }
                elevateOtp1.apply {
                    setCursorDrawableCompat(cursorOtpShape)
                    setTextPrimaryColor()
                    setHintTextColor(getColor(context, elevateOtpHintTextColor))
                }
                elevateOtp2.apply {
                    setCursorDrawableCompat(cursorOtpShape)
                    setTextPrimaryColor()
                    setHintTextColor(getColor(context, elevateOtpHintTextColor))
                }
                elevateOtp3.apply {
                    setCursorDrawableCompat(cursorOtpShape)
                    setTextPrimaryColor()
                    setHintTextColor(getColor(context, elevateOtpHintTextColor))
                }
                elevateOtp4.apply {
                    setCursorDrawableCompat(cursorOtpShape)
                    setTextPrimaryColor()
                    setHintTextColor(getColor(context, elevateOtpHintTextColor))
                }
                // The tinted description background is applied here, with its text colour set on
                // the next view.
                elevateSsnDescription.background = descriptionShape
                tvSsnDescription.apply {
                    setTextColor(getColor(requireContext(), elevateSsnInfoTextColor))
                    setCompoundDrawablesWithIntrinsicBounds(descriptionIconShape, null, null, null)
                }
            }
        }
    }
}
