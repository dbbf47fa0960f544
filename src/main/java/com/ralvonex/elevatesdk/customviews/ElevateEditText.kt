/*
 * A composite text input built on a LinearLayout that inflates a title, an input field, a clear
 * icon, a search icon and a message line, and styles them from XML attributes and the shared
 * config colors and fonts. Construction reads the attributes, applies the shared style, then
 * attaches text and focus listeners that keep the field's border, the clear icon and the message
 * line in step with the content and the focus. Messages enter through setEdiTextError or
 * setInputError, which set isError and isDefaultError; the focus listener and the text watcher
 * read those flags later. Any text change clears a message, and losing or gaining focus redraws
 * the border unless a default-style error is showing.
 */
package com.ralvonex.elevatesdk.customviews

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getColorStateList
import androidx.core.content.ContextCompat.getDrawable

import com.ralvonex.elevatesdk.AppResources
import com.ralvonex.elevatesdk.basecamera.helpers.dpToPx
import com.ralvonex.elevatesdk.common.input
import com.ralvonex.elevatesdk.common.visibleOnlyIf
import com.ralvonex.elevatesdk.config.*
import com.ralvonex.elevatesdk.databinding.ElevateEdittextBinding
import com.ralvonex.elevatesdk.screens.setFontAndSize

class ElevateEditText constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), ElevateInputError {

    /**
     * Only one external focus listener is kept; each call to the setter replaces it, and it runs
     * before the view's own focus handling.
     */
    private var elevateEditTextFocusChangeCallback: OnElevateEdittextFocusChangeListener? = null
    /**
     * True while a message from setEdiTextError is shown; together with isDefaultError it stops
     * focus changes from replacing the error border.
     */
    var isError = false
    /**
     * Style of the current message: true means error colors and error border, false means info
     * colors with the normal border.
     */
    var isDefaultError = true
    /**
     * Last text seen by the watcher, used so only a real change of content clears the message;
     * starts empty.
     */
    var isPreviousValue = ""
    var binding: ElevateEdittextBinding
    /**
     * Set here to the inflated field; setEditText replaces only this property, while getEditText
     * always returns the binding's field.
     */
    var editText: EditText

    init {

        binding = ElevateEdittextBinding.inflate(LayoutInflater.from(context), this, true)
        editText = binding.edtBaseEdittext
        // Attributes must be recycled once read, which happens at the end of this block.
        val attributes = context.obtainStyledAttributes(
            attrs,
            AppResources.styleable.ElevateCustomEditText,
            0,
            0
        )

        val isTitleShow = attributes.getBoolean(
            AppResources.styleable.ElevateCustomEditText_isTitleShow,
            true
        )
        val titleText = attributes.getString(AppResources.styleable.ElevateCustomEditText_titleText)
        val hint = attributes.getString(AppResources.styleable.ElevateCustomEditText_edtHint)
        val inputType = attributes.getInt(
            AppResources.styleable.ElevateCustomEditText_android_inputType,
            InputType.TYPE_CLASS_TEXT
        )
        // The default Int.MAX_VALUE gives a length filter that never trims input.
        val maxLength = attributes.getInt(
            AppResources.styleable.ElevateCustomEditText_android_maxLength,
            Int.MAX_VALUE
        )
        val isCrossShow = attributes.getBoolean(
            AppResources.styleable.ElevateCustomEditText_isCrossShow,
            false
        )
        val errorTextColor = attributes.getColor(
            AppResources.styleable.ElevateCustomEditText_errorTextColor,
            getColor(context, elevateEditTextErrorColor)
        )
        val errorText =
            attributes.getString(AppResources.styleable.ElevateCustomEditText_errorText)
        val isErrorTextVisibility = attributes.getBoolean(
            AppResources.styleable.ElevateCustomEditText_errorTextVisibility,
            false
        )

        // isCrossShow must run here so its clear-icon watcher is registered before the
        // message-clearing watcher below.
        isTitleShow(isTitleShow)
        isCrossShow(isCrossShow)
        setStyle()
        // Set after setStyle, which colors this view with the config error color; doing it first
        // would lose the XML errorTextColor.
        binding.elevateEdittextError.setTextColor(errorTextColor)
        binding.elevateEdittextError.text = errorText
        binding.elevateEdittextError.visibility = if (isErrorTextVisibility) View.VISIBLE else View.GONE

        // Overrides the visibility set by isTitleShow above, so a missing or empty title stays
        // hidden even when isTitleShow is true.
        binding.tvEditextTitle.visibleOnlyIf { isTitleShow && !titleText.isNullOrEmpty() }
        binding.tvEditextTitle.text = titleText

        binding.edtBaseEdittext.hint = hint
        binding.edtBaseEdittext.inputType = inputType
        // Replaces any existing filters on the field with the single length filter.
        binding.edtBaseEdittext.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))


        binding.edtBaseEdittext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // The comparison means setting the same text again keeps the message, while for
                // example typing "a" after "" clears it through setEdiTextError(null).
                if (isPreviousValue != s.toString()) {
                    isPreviousValue = s.toString()
                    setEdiTextError(null)
                }
            }
        })
        // Runs the external callback first, then updates the clear icon and the border.
        binding.edtBaseEdittext.setOnFocusChangeListener { view, hasFocus ->

            elevateEditTextFocusChangeCallback?.onElevateEdittextFocusChange(view, hasFocus)

            if (hasFocus) {
                // Reads the local isCrossShow from the attributes, so the icon can only appear
                // when the XML enabled it, and only if the trimmed text is not empty.
                if (isCrossShow)
                    if (getEditText().text.trim().isNotEmpty()) {
                        binding.elevateClearEdittext.visibility = View.VISIBLE
                    }
            } else {
                binding.elevateClearEdittext.visibility = View.GONE
            }

            // A default-style error keeps its error border across focus changes; info messages and
            // the no-message state get the focus or content border instead.
            if (isError && isDefaultError) return@setOnFocusChangeListener
            binding.edtBaseEdittext.background = if (hasFocus) {
                getEditTextBackgroundColor(
                    AppResources.drawable.elevate_edittext_focused_border,
                    elevateEditTextBorderColor,
                    2
                )
            } else {
                unFocusEditTextView(binding.edtBaseEdittext.text)
            }
        }

        attributes.recycle()
    }

    /**
     * Loads the drawable resource and sets its stroke to the given width in dp, converted with
     * dpToPx, and the given color. The resource must be a GradientDrawable or missing, otherwise
     * the cast throws; a missing drawable gives null.
     */
    private fun getEditTextBackgroundColor(
        edittextBackground: Int,
        borderColor: Int,
        strokeWidth: Int
    ): GradientDrawable? {
        return (getDrawable(context, edittextBackground) as GradientDrawable?)?.apply {
            setStroke(dpToPx(strokeWidth), getColor(context, borderColor))
        }
    }

    /**
     * With the flag off, the icon is simply hidden and no listeners are added.
     */
    private fun isCrossShow(crossShow: Boolean) {
        if (crossShow) {

            binding.elevateClearEdittext.imageTintList =
                getColorStateList(context, elevateCrossIconTintColor)

            getEditText().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun afterTextChanged(p0: Editable?) {
                    // hasFocus() here is the layout's own, true while this view or a child such as
                    // the field holds focus, so the icon shows only for non-blank text being
                    // edited.
                    if (getEditText().text.toString()
                            .trim().isNotEmpty() && hasFocus()
                    ) {
                        binding.elevateClearEdittext.visibility = View.VISIBLE
                    } else {
                        binding.elevateClearEdittext.visibility = View.GONE
                    }
                }
            })

            binding.elevateClearEdittext.setOnClickListener {
                // Clearing fires both text watchers, which hides the icon and clears any message
                // if the text was not already empty.
                binding.edtBaseEdittext.text.clear()
            }
        } else {
            binding.elevateClearEdittext.visibility = View.GONE
        }
    }

    /**
     * Applies the config colors and fonts to every child and starts the field with the unfocused
     * empty border.
     */
    private fun setStyle() {
        binding.tvEditextTitle.setTextColor(getColor(context, elevateEditTextTitleColor))
        binding.tvEditextTitle.setFontAndSize(
            elevateEditTextTitleFont,
            elevateEditTextTitleFontSize
        )

        binding.tvEditextTitleOptional.setTextColor(
            getColor(
                context,
                elevateEditTextTitleOptionalColor
            )
        )
        binding.tvEditextTitleOptional.setFontAndSize(
            elevateEditTextTitleOptionalFont,
            elevateEditTextTitleOptionalFontSize
        )

        binding.elevateTvEditextTitleShow.setTextColor(
            getColor(
                context,
                elevateEditTextShowBtnColor
            )
        )
        binding.elevateTvEditextTitleShow.setFontAndSize(
            elevateSecondaryBtnTextFont,
            elevateEditTextTitleFontSize
        )

        binding.elevateEdittextError.setTextColor(
            getColor(
                context,
                elevateEditTextErrorColor
            )
        )
        binding.elevateEdittextError.setFontAndSize(
            elevateEditTextErrorTextFont,
            elevateEditTextErrorTextFontSize
        )

        binding.edtBaseEdittext.setTextColor(getColor(context, elevateEditTextTextColor))
        binding.edtBaseEdittext.setFontAndSize(
            elevateEditTextInputFont,
            elevateEditTextInputFontSize
        )

        binding.edtBaseEdittext.setHintTextColor(getColor(context, elevateEditTextHintColor))

        // The initial border assumes empty, unfocused content; later borders come from the focus
        // listener, errors and unFocusEditTextView.
        binding.edtBaseEdittext.background = getEditTextBackgroundColor(
            AppResources.drawable.elevate_edittext_unfocused_empty_border,
            elevateEditTextUnfocusedBorderColor,
            1
        )

        getEditTextBackgroundColor(
            AppResources.drawable.elevate_edittext_focused_border,
            elevateEditTextBorderColor,
            2
        )
        getEditTextBackgroundColor(
            AppResources.drawable.elevate_edittext_unfocused_value_border,
            elevateEditTextBorderColor,
            1
        )
        getEditTextBackgroundColor(
            AppResources.drawable.elevate_edittext_error_border,
            elevateEditTextErrorBorderColor,
            1
        )
    }

    /**
     * Has an effect only when the flag is true and the brand check matches; otherwise the layout
     * is left as inflated.
     */
    fun changeViewForMonopoly(showViewForMonopoly: Boolean) {
        // Layout change only applies to brand id 163
        if (showViewForMonopoly && boAppContext.brandId == 163) {
            // Create LayoutParams for binding.elevateEdittextSearchIcon
            val searchIconParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                // Both the icon and the field align to the parent's start, so the icon sits over
                // the start of the field.
                addRule(RelativeLayout.ALIGN_PARENT_START) // Align start of parent
            }

            // Apply the new LayoutParams to binding.elevateEdittextSearchIcon
            binding.elevateEdittextSearchIcon.layoutParams = searchIconParams

            // Create LayoutParams for binding.edtBaseEdittext
            val editTextParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_START) // Align start of parent
            }

            // Apply the new LayoutParams to binding.edtBaseEdittext
            binding.edtBaseEdittext.layoutParams = editTextParams

            // Each call adds another 30 dp to the current left padding, so repeated calls keep
            // shifting the text; at a density of 2.0 that is 60 px per call.
            val marginStartInDp = 30
            val marginStartInPx: Int =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    marginStartInDp.toFloat(),
                    resources.displayMetrics
                ).toInt()

            binding.edtBaseEdittext.setPadding(
                binding.edtBaseEdittext.paddingLeft + marginStartInPx,
                binding.edtBaseEdittext.paddingTop,
                binding.edtBaseEdittext.paddingRight,
                binding.edtBaseEdittext.paddingBottom
            )
        }

    }

    fun setEditTextOptional() {
        binding.tvEditextTitleOptional.visibility = VISIBLE
    }

    /**
     * Lets code that only knows ElevateInputError show a message through the same path as
     * setEdiTextError.
     */
    override fun setInputError(error: String?, isDefaultError: Boolean) {
        setEdiTextError(error, isDefaultError)
    }

    /**
     * Only swaps the icon on the message line, tinted with the primary text color; later calls to
     * setEdiTextError replace it again.
     */
    fun setErrorDrawableLeft(
        drawable: Int
    ) {
        binding.elevateEdittextError.setCompoundDrawablesWithIntrinsicBounds(
            getDrawable(
                context,
                drawable
            )?.apply {
                this.setTint(
                    getColor(
                        context,
                        elevateTextPrimaryColor
                    )
                )
            }, null, null, null
        )
    }

    /**
     * A null error clears the message and border state through errorEditTextView. Any other string
     * sets isError, shows the text with an icon, and picks error or info colors from
     * isDefaultError. When another errorTextView is passed, the message goes there, but isError
     * and the border still belong to this field.
     */
    fun setEdiTextError(
        error: String?,
        isDefaultError: Boolean = true,
        errorTextView: TextView = binding.elevateEdittextError
    ) {
        // Stored before the null check, so a clearing call with the default argument also resets
        // the style to default.
        this@ElevateEditText.isDefaultError = isDefaultError

        if (error == null) {
            errorEditTextView()
            return
        }
        isError = true
        // Clears the platform error popup on the field so only this view's message line shows.
        binding.edtBaseEdittext.error = null
        if (isDefaultError) {
            binding.edtBaseEdittext.background = getEditTextBackgroundColor(
                AppResources.drawable.elevate_edittext_error_border,
                elevateEditTextErrorBorderColor,
                1
            )
        } else {
            // An info message keeps the normal border: focused if the field has focus, otherwise
            // chosen by content.
            binding.edtBaseEdittext.background = if (binding.edtBaseEdittext.hasFocus()) {
                getEditTextBackgroundColor(
                    AppResources.drawable.elevate_edittext_focused_border,
                    elevateEditTextBorderColor,
                    2
                )
            } else {
                unFocusEditTextView(binding.edtBaseEdittext.text)
            }
        }


        errorTextView.visibility = VISIBLE
        errorTextView.text = error
        if (isDefaultError) {
            errorTextView.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(
                    errorTextView.context,
                    elevateValidationErrorIcon
                )?.apply {
                    this.setTint(
                        getColor(
                            errorTextView.context,
                            elevateEditTextErrorIconColor
                        )
                    )
                }, null, null, null
            )
            errorTextView.setTextColor(
                getColor(
                    errorTextView.context,
                    elevateEditTextErrorColor
                )
            )
        } else {
            errorTextView.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(
                    errorTextView.context,
                    elevateValidationErrorIcon
                )?.apply {
                    this.setTint(
                        getColor(
                            errorTextView.context,
                            elevateInfoIconTintColor
                        )
                    )
                }, null, null, null
            )
            errorTextView.setTextColor(
                getColor(
                    errorTextView.context,
                    elevateEditTextInfoTextColor
                )
            )
        }
    }

    /**
     * Writes a hint or success line to the given TextView without touching isError or the field's
     * border. With isDefaultError true it uses the info icon and colors; with false it uses the
     * green tick icon and the success color.
     */
    fun setEdiTextErrorWatcher(
        errorTextView: TextView,
        error: String?,
        isDefaultError: Boolean = true
    ) {

        errorTextView.visibility = VISIBLE
        errorTextView.text = error

        if (isDefaultError) {
            errorTextView.setCompoundDrawablesWithIntrinsicBounds(
                getDrawable(
                    errorTextView.context,
                    elevateValidationErrorIcon
                )?.apply {
                    this.setTint(
                        getColor(
                            errorTextView.context,
                            elevateInfoIconTintColor
                        )
                    )
                }, null, null, null
            )
            errorTextView.setTextColor(
                getColor(
                    errorTextView.context,
                    elevateEditTextInfoTextColor
                )
            )
            errorTextView.text = error
        } else {
            // Takes resource ids directly; 0 means no drawable for that side.
            errorTextView.setCompoundDrawablesWithIntrinsicBounds(
                elevateGreenTickIcon,
                0,
                0,
                0
            )
            errorTextView.setTextColor(
                getColor(
                    errorTextView.context,
                    elevateValidationSuccessColor
                )
            )
            errorTextView.text = error
        }
    }

    /**
     * Resets to the no-message state and hides only the built-in message line; a custom TextView
     * passed to setEdiTextError keeps its text.
     */
    fun errorEditTextView() {
        isError = false
        binding.edtBaseEdittext.error = null
        binding.edtBaseEdittext.background = if (binding.edtBaseEdittext.hasFocus()) {
            getEditTextBackgroundColor(
                AppResources.drawable.elevate_edittext_focused_border,
                elevateEditTextBorderColor,
                2
            )
        } else {
            unFocusEditTextView(binding.edtBaseEdittext.text)
        }
        binding.elevateEdittextError.visibility = View.GONE
    }

    /**
     * Chooses the unfocused border from the trimmed content, so text of only spaces, such as "  ",
     * gets the empty border and the unfocused color.
     */
    fun unFocusEditTextView(text: Editable): Drawable? {
        return if (text.trim().isNotEmpty()) {
            getEditTextBackgroundColor(
                AppResources.drawable.elevate_edittext_unfocused_value_border,
                elevateEditTextBorderColor,
                1
            )

        } else {
            getEditTextBackgroundColor(
                AppResources.drawable.elevate_edittext_unfocused_empty_border,
                elevateEditTextUnfocusedBorderColor,
                1
            )
        }
    }

    /**
     * A null title is ignored and the previous text stays.
     */
    fun setTitleText(text: String?) {
        if (text != null) binding.tvEditextTitle.text = text
    }

    /**
     * Changes only the title's visibility; it does not check whether the title has text.
     */
    fun isTitleShow(isTitleShow: Boolean) {
        if (isTitleShow) {
            binding.tvEditextTitle.visibility = VISIBLE
        } else {
            binding.tvEditextTitle.visibility = View.GONE
        }
    }

    /**
     * The JVM names avoid clashes between these methods and the accessors generated for the
     * editText property.
     */
    @JvmName("getEditTextView")
    fun getEditText(): EditText {
        return binding.edtBaseEdittext
    }


    @JvmName("setEditTextView")
    fun setEditText(editText: EditText) {
        this.editText = editText
    }


    /**
     * Replaces any earlier listener; pass a new one to change which is called.
     */
    fun setElevateEditTextFocusChangeCallback(listener: OnElevateEdittextFocusChangeListener) {
        this.elevateEditTextFocusChangeCallback = listener
    }

    fun text(): String {
        return inputEditText.input()
    }

}
