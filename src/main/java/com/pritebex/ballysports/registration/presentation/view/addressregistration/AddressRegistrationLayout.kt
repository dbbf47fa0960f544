/*
 * Renders the address step of registration: an uppercased general-info heading, an information
 * banner with an icon, then the address input fields. Which fields appear depends on the form's
 * addressFinderEnabled flag. The layout switches between an address finder and manual fields from
 * the form's state alone.
 */
package com.pritebex.ballysports.registration.presentation.view.addressregistration

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.R
import com.pritebex.ballysports.registration.domain.models.forms.AddressRegistrationForm
import com.pritebex.ballysports.registration.presentation.view.form.AddressInputFieldsFormView
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.InfoView
import app.typography.AppSpacing
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import app.typography.ComposeTextStyles

@Composable
fun AddressRegistrationLayout(
    form: AddressRegistrationForm
    ) {

    Column(modifier = Modifier
        .fillMaxWidth(1f)
        .testTag("Registration_Address_layout")) {

        // The heading is uppercased here at render time, so the string resource itself need not be
        // uppercase.
        textDefault(
            stringResource(id = R.string.registration_address_general_info_text).uppercase(),
            modifier = Modifier.testTag("Registration_Address_title_text"),
            style = ComposeTextStyles.placeholderHint,
        )

        InfoView(
            modifier = Modifier
                .padding(top=AppSpacing.bannerSpacing)
                .testTag("Registration_Address_infoBanner_layout"),
            iconRes = R.drawable.information_icon,
            description = stringResource(id = R.string.registration_address_info_van_zorg_tekstueel)
        )

        // An entry is kept only when "is the address finder" equals the flag. With the flag true,
        // only the ADDRESS_FINDER entry remains. With it false, every entry except ADDRESS_FINDER
        // remains, so the two modes never show together.
        AddressInputFieldsFormView(
            modifier = Modifier
                .padding(top=AppSpacing.sectionSpacing),
            formItems = form.items.filterKeys { (it == InputFieldType.ADDRESS_FINDER) == form.addressFinderEnabled.value },
            isCompact = false
        )
    }
}
