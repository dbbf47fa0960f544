package com.ralvonex.elevatesdk.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat

import com.ralvonex.elevatesdk.R
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.input
import com.ralvonex.elevatesdk.common.visibleOnlyIf
import com.ralvonex.elevatesdk.config.*
import com.ralvonex.elevatesdk.databinding.ElevateDropDownBinding
import com.ralvonex.elevatesdk.screens.setFontAndSize
import com.google.android.material.textfield.MaterialAutoCompleteTextView

/**
 * Wraps a MaterialAutoCompleteTextView with a title, an optional clear icon and a message row
 * below it. Implementing ElevateInputError lets validation code report errors through
 * setInputError.
 */
class ElevateDropDown(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs),
    ElevateInputError {

    /**
     * Holds an instance of the view binding.
     */
    var binding = ElevateDropDownBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * The getter always returns the binding's view, so reads never see a value assigned to this
     * property.
     */
    var editText: MaterialAutoCompleteTextView = binding.edtBaseEdittext
        get() = binding.edtBaseEdittext

    //check edit text has any error or not
    private var isError = false
    /**
     * With isError, this decides whether focus changes may replace the background. A default error
     * keeps its error border until it is cleared.
     */
    private var isDefaultError = true

    init {
        // Every attribute is read into a local before recycle() at the end of init, because the
        // listeners below only capture those locals and never the TypedArray.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ElevateCustomEditText, 0, 0)
        //Get the title show or hide configuration from the attributes passed in the xml
        val isTitleShow = attributes.getBoolean(R.styleable.ElevateCustomEditText_isTitleShow, true)
        //Read the title text from the attributes passed in the xml (the value is not used)
        attributes.getString(R.styleable.ElevateCustomEditText_titleText)

        //Get the hint text configuration from the attributes passed in the xml
        val hintText = attributes.getString(R.styleable.ElevateCustomEditText_edtHint)

        //Get the keyboard type configuration from the attributes passed in the xml
        val keyboardType = attributes.getInt(R.styleable.ElevateCustomEditText_android_inputType, InputType.TYPE_CLASS_TEXT)

        //Get the maximum number of characters configuration from the attributes passed in the xml
        val maxLength = attributes.getInt(R.styleable.ElevateCustomEditText_android_maxLength, Int.MAX_VALUE)

        // Captured by the focus listener, so with false the clear icon never appears on focus.
        val isCrossShow = attributes.getBoolean(R.styleable.ElevateCustomEditText_isCrossShow, false)

        //set the default error color
        val errorColor = attributes.getColor(R.styleable.ElevateCustomEditText_errorTextColor,
            ContextCompat.getColor(context, elevateEditTextErrorColor))

        //set the default error text
        val error = attributes.getString(R.styleable.ElevateCustomEditText_errorText)

        //Get the error text visibility configuration from the attributes passed in the xml
        val errorTextVisibility = attributes.getBoolean(R.styleable.ElevateCustomEditText_errorTextVisibility, false)

        //Show or hide the title visibility based on the attributes  value in isTitleShow
        isTitleShow(isTitleShow)

        //Show or hide the cross icon visibility based on the attributes  value in isCrossShow
        isCrossShow(isCrossShow)

        //set the error text and configuration
        with(binding.elevateEdittextError){
            setTextColor(errorColor)
            text = error
            // The message row is hidden unless the XML asks for it, even when errorText is given.
            visibility = if(!errorTextVisibility) View.GONE else View.VISIBLE
        }

        //Set style according to theme
        setStyle()

        binding.edtBaseEdittext.apply {
            //Set the hint text
            hint = hintText

            //Configure the input field based on the attributes
            inputType = keyboardType
            // Replaces any filters already on the view. The Int.MAX_VALUE default leaves length
            // effectively unlimited.
            filters = arrayOf(InputFilter.LengthFilter(maxLength))

            // Added after the clear-icon watcher from isCrossShow, so on each edit the icon is
            // updated before any error is cleared.
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // Clears the error only when the text really differs from the last value seen,
                    // so writing back identical text keeps a shown error.
                    if (isPreviousValue != s.toString()) {
                        isPreviousValue = s.toString()
                        // A null message goes to errorEditTextView, which hides the message row
                        // and restores the focus or unfocused border.
                        setEdiTextError(null)
                    }
                }
            })

            //Add a focus change listener to the edit text view to handle focus events
            setOnFocusChangeListener { _, hasFocus ->
                //Depending on whether the edit text view has focus or not,
                // display or hide the clear icon and reset the input field's background color
                if (hasFocus) {
                    // If the edit text view has focus, check if the clear icon should be shown
                    if(isCrossShow) {
                        // Show the clear icon only if there is text in the edit text view
                        if (editText.input().trim().isNotEmpty()) {
                            binding.elevateClearEdittext.visibility = View.VISIBLE
                        }
                    }
                }else{
                    // If the edit text view loses focus, hide the clear icon
                    binding.elevateClearEdittext.visibility = View.GONE
                }
                //set edittext view default error config then it has error,
                // other error not change the edit text view
                if (isError && isDefaultError) return@setOnFocusChangeListener
                //Change the background color of the input field based on whether the text field has focus or not
                val backgroundColor = if (hasFocus) {
                    // If the edit text view has focus, set the background color to ElevateEdittextFocusedBorder
                    ContextCompat.getDrawable(context,R.drawable.elevate_edittext_focused_border)
                }else{
                    // If the edit text view does not have focus, set the background color based on whether the text field is empty or not
                    unFocusEditTextView(text)
                }
                //Set the background color of the edit text view
                background = backgroundColor
            }
        }
        // Must stay after the last attribute read; the TypedArray cannot be used once recycled.
        attributes.recycle()
    }

    /**
     * This initializer runs after the init block, in declaration order. The watcher registered
     * there compares against it only on later edits, starting from "".
     */
    private var isPreviousValue: String = ""

    /** this function is used to check if a value is being entered in the EditText and if a value for clearing the EditText exists,
     * then it displays a close icon to clear the EditText **/
    private fun isCrossShow(show: Boolean) {
        if (show) {
            //Add a text watcher to check is there is any text in editText then show delete icon in edit text
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // hasFocus() on this layout is true while the inner edit text holds focus.
                    // Whitespace-only text counts as empty and hides the icon.
                    if (editText.text.toString().trim().isNotEmpty() && hasFocus()) {
                        //show delete option in edit text
                        binding.elevateClearEdittext.visibility = View.VISIBLE
                    } else {
                        //hide delete option from edit text
                        binding.elevateClearEdittext.visibility = View.GONE
                    }
                }
            })
            // Clearing the text fires both watchers: the icon is hidden and any shown error is
            // cleared.
            binding.elevateClearEdittext.setOnClickListener { binding.edtBaseEdittext.text.clear() }
        } else {
            // No listener is attached in this case, so tapping the hidden icon does nothing.
            binding.elevateClearEdittext.visibility = View.GONE
        }
    }

    /** this function is used to set title of edit text **/
    fun setTitleText(titleText: String) {
        // An empty title hides the title view instead of showing a blank line.
        binding.tvEditextTitle.visibleOnlyIf { titleText.isNotEmpty() }
        binding.tvEditextTitle.text = titleText
    }

    /** this title is used to show and hide title based on text view property that given in the xml **/
    fun isTitleShow(isTitleShow: Boolean) {
        if (isTitleShow) binding.tvEditextTitle.visibility = View.VISIBLE else binding.tvEditextTitle.visibility = View.GONE
    }

    /** this function calls when any type of error generated during data validation in edit text.
     * This function provide option to set type of error and it's background color **/
    fun setEdiTextError(errorMessage: String?, isDefaultError: Boolean = true) {
        // Stored even when clearing, so the next focus change follows the latest flag.
        this.isDefaultError = isDefaultError
        // Only null clears the error. An empty string still enters the error state, with an empty
        // message.
        if (errorMessage == null) {
            errorEditTextView()
            return
        }
        //set the error property
        isError = true
        //set error property in the edittext
        editText.apply {
            // Removes the framework's own error indicator so only the message row below shows the
            // error.
            setError(null)
            //this code is user to set the background color of edit text
            if(isDefaultError){
                //normal error case is true then set the error color to
                // ElevateEditTextErrorColor and set stroke width 1dp and error border color
                background = getEditTextBackgroundColor(R.drawable.elevate_edittext_error_border, elevateEditTextErrorBorderColor,1)
            }else{
                //otherwise keep the normal border of the edit text
                val imgDrawable = if (editText.hasFocus()) {
                    // set focused border color and stroke width 2dp
                    getEditTextBackgroundColor(R.drawable.elevate_edittext_focused_border, elevateEditTextBorderColor,2)
                }else {
                    // set unfocused value border color and stroke width 1dp
                    unFocusEditTextView(editText.text)
                }
                //set background to editText view
                background = imgDrawable
            }
        }
        with(binding.elevateEdittextError){
            //set the error text visible
            visibility = View.VISIBLE
            //set the error text
            text = errorMessage

            // Default errors get a red-tinted icon and error text color. Otherwise the same icon
            // is tinted with the primary text color as an informational note.
            if (isDefaultError) {
                val elevateErrorIcon = ContextCompat.getDrawable(
                    this.context,
                    R.drawable.elevate_validation_error_icon
                )
                elevateErrorIcon?.setTint(
                    ContextCompat.getColor(
                        this.context,
                        elevateEditTextErrorIconColor
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    elevateErrorIcon,
                    null,
                    null,
                    null
                )
                setTextColor(ContextCompat.getColor(this.context, elevateEditTextErrorColor))
            } else {
                val elevateErrorGreenTick = ContextCompat.getDrawable(
                    this.context,
                    R.drawable.elevate_validation_error_icon
                )
                elevateErrorGreenTick?.setTint(
                    ContextCompat.getColor(
                        this.context,
                        elevateTextPrimaryColor
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    elevateErrorGreenTick,
                    null,
                    null,
                    null
                )
                setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        elevateEditTextInfoTextColor
                    )
                )
            }
        }
    }

    /** this function shows a validation hint below the edit text.
     * It shows a grey error icon for the default case and a green tick otherwise **/
    fun setEdiTextErrorWatcher(errorMessage: String?, isDefaultError: Boolean = true) {
        // Changes only the message row. isError and the input's border stay as they are, so focus
        // handling is unaffected.
        with(binding.elevateEdittextError){
            //set the error text visible
            visibility = View.VISIBLE
            //set the error text
            text = errorMessage

            if (isDefaultError) {
                //normal error case is true then set the grey error icon
                // and text color to elevate_edittext_secondary_text_color
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.elevate_validation_error_icon_grey,
                    0,
                    0,
                    0
                )
                setTextColor(
                    ContextCompat.getColor(
                        this.context,
                        R.color.elevate_edittext_secondary_text_color
                    )
                )
                text = errorMessage
            } else {
                //valid case is false then set the green tick icon
                // and text color to elevate_edittext_secondary_text_valid_color
                setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.elevate_green_tick,
                    0,
                    0,
                    0
                )
                setTextColor(
                    ContextCompat.getColor(this.context,
                        R.color.elevate_edittext_secondary_text_valid_color
                    )
                )
                text = errorMessage
            }
        }
    }

    /** this function is used to set style dynamically according to the theme. **/
    private fun setStyle() {
        binding.apply {
            tvEditextTitle.setTextColor(ContextCompat.getColor(context, elevateEditTextTitleColor))
            tvEditextTitle.setFontAndSize(
                elevateEditTextTitleFont, elevateEditTextTitleFontSize)
            tvEditextTitleOptional.setTextColor(
                ContextCompat.getColor(
                    context,
                    elevateEditTextTitleColor
                )
            )
            tvEditextTitleOptional.setFontAndSize(
                elevateEditTextTitleOptionalFont,
                elevateEditTextTitleFontSize
            )
            elevateEdittextError.setTextColor(ContextCompat.getColor(context, elevateEditTextErrorColor))
            elevateEdittextError.setFontAndSize(
                elevateEditTextErrorTextFont,
                elevateEditTextErrorTextFontSize
            )
            edtBaseEdittext.setTextColor(ContextCompat.getColor(context, elevateEditTextTextColor))
            edtBaseEdittext.setFontAndSize(
                elevateEditTextInputFont,
                elevateEditTextInputFontSize
            )
            edtBaseEdittext.setHintTextColor(ContextCompat.getColor(context, elevateEditTextHintColor))
            // The starting border is the unfocused empty one at 1dp, matching a field with no
            // text.
            edtBaseEdittext.background = getEditTextBackgroundColor(R.drawable.elevate_edittext_unfocused_empty_border,elevateEditTextUnfocusedBorderColor,1)
            getEditTextBackgroundColor(R.drawable.elevate_edittext_focused_border,elevateEditTextBorderColor,2)
            getEditTextBackgroundColor(R.drawable.elevate_edittext_unfocused_value_border,elevateEditTextBorderColor,1)
            getEditTextBackgroundColor(R.drawable.elevate_edittext_error_border,elevateEditTextErrorBorderColor,1)
        }
    }

    /** this function is used to hide the error text view from edit text **/
    fun errorEditTextView() {
        //set the error property to false
        isError = false
        //set error property in the edit text
        editText.apply {
            setError(null)
            val backgroundColor = if (this.hasFocus()) {
                // If the edit text view has focus, set the background color to ElevateEdittextFocusedBorder
                getEditTextBackgroundColor(R.drawable.elevate_edittext_focused_border,elevateEditTextBorderColor,2)
            } else {
                // If the edit text view does not have focus, set the background color based on whether the text field is empty or not
                unFocusEditTextView(editText.text)
            }
            background = backgroundColor
        }
        //set the error text gone
        binding.elevateEdittextError.visibility = View.GONE
    }

    /** this function is used to set edittext value after value not in focused but
     * on the basis of value present or not in the edittext
     * it will change background property of edittext
     **/
    fun unFocusEditTextView(text: Editable): Drawable? {
       // Whitespace-only text is treated as empty. For example, "  " gets the empty border, not
       // the value border.
       return if (text.toString().trim().isNotEmpty())
        getEditTextBackgroundColor(R.drawable.elevate_edittext_unfocused_value_border,elevateEditTextBorderColor,1)
        else getEditTextBackgroundColor(R.drawable.elevate_edittext_unfocused_empty_border,elevateEditTextUnfocusedBorderColor,1)
    }

    /**
     * The drawable must be a GradientDrawable, or the cast throws. The width is given in dp and
     * converted with dpToPx. For example, 2 gives the 2dp focused stroke.
     */
    private fun getEditTextBackgroundColor(backgroundID: Int, colorId: Int, widthDp: Int): GradientDrawable? {
        return (ContextCompat.getDrawable(context,backgroundID) as GradientDrawable?)?.apply {
            setStroke(dpToPx(widthDp), ContextCompat.getColor(context,colorId))
        }
    }

    /**
     * Validators reach the same path as setEdiTextError, including a null message clearing the
     * error.
     */
    override fun setInputError(errorMessage: String?, isDefaultError: Boolean) {
        setEdiTextError(errorMessage, isDefaultError)
    }

    /**
     * Takes a drawable resource id for the start side only. The zeros remove any top, end or
     * bottom drawable.
     */
    fun setErrorDrawableLeft(elevateValidationErrorIconGrey: Int) {
        binding.elevateEdittextError.setCompoundDrawablesWithIntrinsicBounds(elevateValidationErrorIconGrey, 0, 0, 0)
    }

    /**
     * Reads the same view that editText and inputEditText return.
     */
    fun text(): String = inputEditText.input()
}

/**
 * Gives callers outside the class the inner input view straight from the binding.
 */
val ElevateDropDown.inputEditText: MaterialAutoCompleteTextView get() = binding.edtBaseEdittext
