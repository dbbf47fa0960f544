/*
 * Turns an input field's controller state into the configuration and state objects that a form
 * text field is drawn from. Subclasses override the hooks (title, type, placeholder, suggestions,
 * right-action text, visibility state). The composable builders here read those hooks together
 * with the controller's observable values. createItemState is where it all comes together: it
 * calls getResolvedText, getType, getTextFieldState, buildHelperState and getTrailingAction and
 * bundles their results with the test tags. Each item holds its own enabled flag and IME send
 * callback, which the keyboard actions and the trailing-icon click share.
 */
package com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.uicomponents.R
import com.pritebex.ballysports.uicomponents.compose.utils.resolveText
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.BaseFormItemType
import com.pritebex.ballysports.uicomponents.model.TextFieldUIState
import app.forms.InputFieldState
import graphics.TextStyle
import ui.form.items.FormItemTestTags
import app.search.model.BadgeStyle
import app.search.model.DefaultStyle
import app.search.model.ErrorStyle
import app.search.model.TextFieldConfiguration
import app.search.model.TextFieldHelperState
import app.search.model.TextFieldRightActionTextInput
import app.search.model.TextFieldState
import app.search.model.TextFormInputState
import app.typography.ComposeTextStyles

/**
 * Either a literal title or a string resource can be given; when both are set the literal title
 * wins, as getResolvedText shows.
 */
abstract class BaseFormItem(
    private val textResId: Int? = null,
    private val text: String? = null,
    testTags: FormItemTestTags,
    controller: InputFieldState
) {
    /** The form of the constructor that the form items use: the title as a string resource. */
    constructor(label: Int, testTags: FormItemTestTags, controller: InputFieldState) :
        this(textResId = label, testTags = testTags, controller = controller)

    abstract val testTags: FormItemTestTags

    abstract val controller: InputFieldState

    open fun getText(): String? = text

    @Composable
    open fun getResolvedText(): String {
        val resolvedText = getText()
        // Falls back in order: literal text, then the string resource, then an empty string, so
        // the title is never null; with text null and textResId set, the resource is resolved.
        return resolvedText ?: getTextResId()?.let { stringResource(id = it) } ?: ""
    }

    open fun getTextResId(): Int? = textResId

    @Composable
    open fun getLabel(): String? {
        return null
    }

    @Composable
    open fun getPlaceholder(): String {
        return ""
    }

    @Composable
    open fun hasError(): Boolean =
        controller.stake.value != null || getPlaceholder().isNotEmpty()

    /**
     * Compose state, so switching it recomposes the field; getTextFieldState reads it.
     */
    protected val enabled = mutableStateOf(true)
    /**
     * Defaults to Next and is read by getKeyboardOptions, so a change takes effect on the next
     * composition.
     */
    var imeAction: ImeAction = ImeAction.Next
    /**
     * Shared by the Send keyboard action in buildTextField and the non-password branch of
     * getOnClickTrailingIcon.
     */
    private var onImeSendAction: () -> Unit = {}
    /** The send callback of the IME action (the keyboard's Send key), under the name forms set it by. */
    var onImeAction: () -> Unit
        get() = onImeSendAction
        set(value) { onImeSendAction = value }
    /** Whether the field takes input; forms switch all their fields at once. */
    val isEnabled: MutableState<Boolean> get() = enabled

    @Composable
    open fun getType(): BaseFormItemType {
        return BaseFormItemType.TEXT
    }

    open fun getRightActionText(isPasswordVisible: Boolean?): Text? {
        return null
    }

    open fun getRightActionTextResId(): Int? = null

    open val onRightActionTextClick: () -> Unit
        get() = {}

    /**
     * Null means the field has no show/hide toggle; the password helpers below treat null as
     * nothing to toggle.
     */
    open fun getVisibilityState(): MutableState<Boolean>? = null

    open fun getOnPasswordRightActionClick(hiddenState: MutableState<Boolean>?): () -> Unit = { }

    @Composable
    open fun getColors(): BadgeStyle {
        // Follows the same stake value as hasError: an error style while one is set, the default
        // style otherwise.
        return if (controller.stake.value != null) {
            ErrorStyle(0L, 0L, 5)
        } else {
            DefaultStyle()
        }
    }

    @Composable
    open fun getSuggestions(): List<String> {
        return emptyList()
    }

    @Composable
    fun getInputValue(): String {
        return controller.odds.value ?: ""
    }

    @Composable
    open fun getVisualTransformation(): TextStyle {
        return ComposeTextStyles.bannerTitle
    }

    @Composable
    fun isPasswordHidden(): Boolean? {
        // Without a visibility state the password counts as not hidden; otherwise hidden is the
        // inverse of the state, so true in the state means visible.
        val visibilityState = getVisibilityState() ?: return false
        return visibilityState.value.not()
    }

    @Composable
    fun getOnClickTrailingIcon(): () -> Unit {
        if (getType() == BaseFormItemType.PASSWORD) {
            // The lambda looks up the visibility state when clicked, not when built, and does
            // nothing if there is none.
            return { getVisibilityState()?.let { it.value = !it.value } }
        }
        return { onImeSendAction.invoke() }
    }

    // Branches are selected by the position of the type within BaseFormItemType
    @Composable
    open fun getKeyboardOptions(): KeyboardOptions = KeyboardOptions(
        capitalization = when (getType().ordinal) {
            // Chosen by ordinal, so reordering the enum's constants changes which fields get word
            // capitalization; ordinals 0 and 9 capitalize words.
            0, 9 -> KeyboardCapitalization.Words
            else -> KeyboardCapitalization.None
        },
        autoCorrect = getType() != BaseFormItemType.ADDRESS_FINDER,
        keyboardType = when (getType().ordinal) {
            // Same ordinal dependence: 2 gives a number pad, 5 email, 6 and 7 password, 8 phone,
            // and anything else text.
            2 -> KeyboardType.Number
            4 -> KeyboardType.Text
            5 -> KeyboardType.Email
            6, 7 -> KeyboardType.Password
            8 -> KeyboardType.Phone
            else -> KeyboardType.Text
        },
        imeAction = imeAction
    )

    @Composable
    fun buildTextField(): TextFieldConfiguration {
        val label = getLabel()
        // Icon is selected by the position of the type within BaseFormItemType
        val resId: Int? = when (getType().ordinal) {
            // For ordinals 4 and 7 the error icon appears only while the controller's errorMessage
            // flag is true.
            4, 7 -> if (controller.errorMessage.value) {
                R.drawable.pritebex_ic_error
            } else null

            17 -> R.drawable.pritebex_ic_outline_email

            // For ordinal 6 the icon follows the visibility state: true gives the hide icon, false
            // the show icon, and no state gives no icon.
            6 -> getVisibilityState()?.let {
                if (it.value) R.drawable.pritebex_ic_hide else R.drawable.pritebex_ic_show
            }

            else -> null
        }

        val keyboardOptions = getKeyboardOptions()
        // Only onSend is wired, so other IME actions chosen through imeAction keep Compose's
        // default handling.
        val keyboardActions = KeyboardActions(
            onSend = { onImeSendAction.invoke() }
        )
        val isPassword = getType() in setOf(
            BaseFormItemType.PASSWORD,
            BaseFormItemType.UNIVERSAL_ONBOARDING_PASSWORD,
        )
        val isDate = getType() == BaseFormItemType.DATE
        val visualTransformation = getVisualTransformation()

        val alwaysShowTrailingIcon = getType() == BaseFormItemType.ADDRESS_FINDER
        // Only these two types get a clear button, while ADDRESS_FINDER keeps its trailing icon
        // shown at all times.
        val hasFieldClearTrailingIcon = getType() in setOf(
            BaseFormItemType.MOBILE_EMAIL,
            BaseFormItemType.UNIVERSAL_ONBOARDING_PASSWORD
        )

        return TextFieldConfiguration(
            hintText = label,
            trailingIcon = resId,
            trailingIconContentDescription = null,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            isPassword = isPassword,
            isDate = isDate,
            contentTextStyle = visualTransformation,
            alwaysShowTrailingIcon = alwaysShowTrailingIcon,
            hasFieldClearTrailingIcon = hasFieldClearTrailingIcon
        )
    }

    @Composable
    fun getUiState(): TextFieldUIState = controller.amount.value

    @Composable
    open fun getTextFieldState(): TextFieldState = TextFieldState(
        text = getInputValue(),
        values = getSuggestions().map { app.dropdown.model.DropDownOption(it, it, null) },
        textFieldUIState = getUiState(),
        isEnabled = enabled.value
    )

    @Composable
    fun buildHelperState(): TextFieldHelperState {
        // An error text on the controller's stake value replaces the placeholder; with no stake
        // value or no error text, the placeholder is shown.
        val helperText = if (controller.stake.value?.errorText == null) {
            getPlaceholder()
        } else {
            resolveText(controller.stake.value?.errorText)
        }
        return TextFieldHelperState(
            text = helperText,
            shouldShowHelper = hasError(),
            uiState = getColors()
        )
    }

    @Composable
    fun getTrailingAction(): TextFieldRightActionTextInput = TextFieldRightActionTextInput(
        text = if (getType() == BaseFormItemType.UNIVERSAL_ONBOARDING_PASSWORD) {
            // For UNIVERSAL_ONBOARDING_PASSWORD the text depends on the current visibility,
            // passing null when there is no state; other types wrap the resource id, which may be
            // null, in Text.
            getRightActionText(getVisibilityState()?.value)
        } else {
            val rightActionTextResId = getRightActionTextResId()
            Text(rightActionTextResId)
        },
        onClick = if (getType() == BaseFormItemType.UNIVERSAL_ONBOARDING_PASSWORD) {
            // The click splits the same way: the password type gets a handler built from the
            // visibility state, and others get onRightActionTextClick, which does nothing by
            // default.
            getOnPasswordRightActionClick(getVisibilityState())
        } else {
            onRightActionTextClick
        }
    )

    @Composable
    fun createItemState() = TextFormInputState(
        title = getResolvedText(),
        type = getType(),
        textFieldState = getTextFieldState(),
        textFieldHelperState = buildHelperState(),
        textFieldRightActionTextInput = getTrailingAction(),
        testTag = testTags.testTag,
        helperTestTag = testTags.helperTestTag
    )
}
