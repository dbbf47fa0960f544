/*
 * Renders one registration step as a full-width column: the given title in the placeholder hint
 * style, then the form's input fields below a section-sized top gap. It keeps no state of its own.
 * The fields shown come entirely from form.items, so the caller decides what the step contains.
 */
package com.pritebex.ballysports.registration.presentation.view.accountregisration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView
import app.registration.form.RegistrationBaseForm
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun AccountRegistrationLayout(
    form: RegistrationBaseForm,
    title: String
) {
    // Test tags on the column, title and form let UI tests find each part of the step.
    Column(modifier = Modifier
        .fillMaxWidth(1f)
        .testTag("Registration_stepper_layout")) {
        textDefault(
            text = title,
            modifier = Modifier.testTag("Registration_Account_createAccount_text"),
            style = ComposeTextStyles.placeholderHint
        )
        InputFieldsFormView(
            modifier = Modifier
                .padding(top= AppSpacing.sectionSpacing)
                .testTag("Registration_Account_form_layout"),
            formItems = form.items
        )
    }
}
