/*
 * Defines the login affirmation checkbox on top of CheckBoxState, validated by
 * BooleanTrueValidator by default. Its title is the plain string passed in, and its trailing badge
 * switches style depending on the controller's stake.
 */
package app.auth.form

import androidx.compose.runtime.Composable
import app.dropdown.model.FieldState
import app.forms.InputFieldState
import app.typography.ComposeTextStyles
import app.typography.ColorPalette
import androidx.compose.ui.text.TextStyle
import app.search.model.BadgeStyle
import app.search.model.DefaultStyle
import app.search.model.ErrorStyle
import ui.form.items.CheckBoxState
import ui.form.items.FormItemTestTags
import validation.BooleanTrueValidator

/**
 *  Affirmation checkbox for the login form
 */
data class LoginAffirmationCheckboxItem(
    val withAffirmationText: String,
    override val titleResId: Int = 0,
    override val testTags: FormItemTestTags = FormItemTestTags(
        testTag = "Login_affirmation_checkBox",
        helperTestTag = "Login_affirmation_checkBox_helper_text"
    ),
    override val controller: InputFieldState = FieldState(BooleanTrueValidator()),
) : CheckBoxState(
    titleResId = titleResId,
    testTags = testTags,
    controller = controller
) {
    override val endContent: BadgeStyle
        /**
         * A non-null stake value selects an ErrorStyle built from the palette's error colour
         * converted to Long; null falls back to DefaultStyle.
         */
        @Composable get() = if (controller.stake.value != null) {
            ErrorStyle(ColorPalette.cS2ErrorColour.value.toLong(), 0L, 4)
        } else {
            DefaultStyle()
        }

    /**
     * Uses the shared link text style for the checkbox icon.
     */
    override val checkboxIcon: TextStyle
        @Composable get() = ComposeTextStyles.linkStyle

    /**
     * Returns withAffirmationText as the displayed title.
     */
    override val titleText: String
        @Composable get() = withAffirmationText
}
