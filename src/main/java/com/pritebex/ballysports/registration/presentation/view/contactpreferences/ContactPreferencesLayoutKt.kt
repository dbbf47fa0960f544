/*
 * Draws the contact-preferences step of registration as a full-width column with a title and the
 * single form item stored under CONTACT_PREFERENCES. The form is the only input. The item's
 * onValueChange is an empty lambda, so nothing here reacts to values reported through that
 * callback.
 */
package com.pritebex.ballysports.registration.presentation.view.contactpreferences

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import app.registration.form.ContactPreferencesRegistrationForm
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.FormItemView
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import androidx.compose.ui.res.stringResource

/**
 * Renders form item for contact preferences
 */
@Composable
fun ContactPreferencesLayout(form: ContactPreferencesRegistrationForm) {
    // The column stacks the title and the item at the top, start-aligned, with no padding between
    // them; the test tag lets UI tests find the whole layout.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Registration_ContactPreferences_layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /**
         * Title text
         */
        textDefault(
            text = stringResource(2131951829),
            modifier = Modifier
                .testTag("Registration_ContactPreferences_title_text"),
            textAlign = TextAlign.Start,
            style = ComposeTextStyles.errorBody
        )
        /**
         * Contact preferences items
         */
        FormItemView(
            modifier = Modifier,
            baseFormItem = form.items[InputFieldType.CONTACT_PREFERENCES],
            onValueChange = {}
        )
    }
}
