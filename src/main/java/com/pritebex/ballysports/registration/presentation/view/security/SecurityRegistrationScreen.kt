/*
 * Renders the security step of registration as a full-width column that shows a title string above
 * the input fields taken from the supplied form's items.
 */
package com.pritebex.ballysports.registration.presentation.view.security

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.InputFieldsFormView
import app.registration.form.SecurityRegistrationForm
import app.typography.AppSpacing
import app.typography.ComposeTextStyles

@Composable
fun SecurityRegistrationLayout(form: SecurityRegistrationForm) {
    // Test tags on the column and title let UI tests find this layout; Arrangement.Top keeps the
    // title above the fields.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Registration_Security_layout"),
        verticalArrangement = Arrangement.Top,
    ) {

        textDefault(
            text = stringResource(R.string.registration_security_title),
            modifier = Modifier.testTag("Registration_Security_title_text"),
            style = ComposeTextStyles.placeholderHint,
        )

        // Top padding from the shared spacing scale separates the fields from the title;
        // form.items is passed through unchanged, so field content and order come from the form.
        InputFieldsFormView(
            modifier = Modifier.padding(top = AppSpacing.m),
            formItems = form.items,
        )
    }
}
