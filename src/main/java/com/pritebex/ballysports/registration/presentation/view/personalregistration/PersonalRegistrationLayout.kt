/*
 * Lays out the personal-details step of registration as a vertical column, with a heading text
 * above a form view that renders the items of the given RegistrationBaseForm. Test tags on the
 * column, the heading and the form let UI tests find each part.
 */
package com.pritebex.ballysports.registration.presentation.view.personalregistration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.registration.form.RegistrationBaseForm
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView

@Composable
fun PersonalRegistrationContent(
    form: RegistrationBaseForm,
) {
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .testTag("Registration_Personal_layout")
    ) {
        // The heading uses the placeholder hint style rather than a title style.
        textDefault(stringResource(id = R.string.personalInfo),
                Modifier.testTag("Registration_Personal_personalInfo_text"),
                textStyle = ComposeTextStyles.placeholderHint
        )
        // form.items is passed straight through, so the fields shown are whatever the form holds.
        // The top padding spaces them from the heading.
        InputFieldsFormView(
            modifier = Modifier
                .padding(top = AppSpacing.m)
                .testTag("Registration_Personal_form_layout"),
            formItems = form.items
        )
    }
}
