/*
 * Builds the employment step of registration as a stateless composable: an uppercased section
 * title, one form field per entry of the given form, and an information banner underneath. Field
 * data comes entirely from the passed form. Every value change is reported back through the click
 * callback with the affected item, so the caller owns updating the form and triggering
 * recomposition. Test tags on the outer column, title and banner let UI tests find each part.
 */
package com.pritebex.ballysports.registration.presentation.view.employment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.pritebex.ballysports.R
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.FormItemView
import com.pritebex.ballysports.uicomponents.compose.views.InfoView
import com.pritebex.ballysports.uicomponents.inputcontroller.model.form.input.BaseFormItem
import app.numeric.ColorDefaults
import app.registration.form.OccupationRegistrationForm
import app.typography.AppSpacing
import app.typography.ColorPalette
import app.typography.ComposeTextStyles

@Composable
fun EmploymentRegistrationLayout(
    form: OccupationRegistrationForm,
    onFormClick: (BaseFormItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Registration_Employment_layout")
    ) {
        // Kotlin's String.uppercase() uses locale-invariant rules, so the title casing does not
        // depend on the device language.
        textDefault(
            text = stringResource(R.string.registration_employment).uppercase(),
            modifier = Modifier.testTag("Registration_Employment_title_text"),
            textStyle = ComposeTextStyles.placeholderHint
        )
        Column(
            modifier = Modifier.padding(top = AppSpacing.sectionSpacing),
            verticalArrangement = Arrangement.spacedBy(AppSpacing.itemSpacing)
        ) {
            // Fields appear in the map's iteration order; the callback receives the whole item
            // rather than the new value, so the caller must read the value from the item.
            form.items.forEach { itemEntry ->
                FormItemView(baseFormItem = itemEntry.value, onValueChange = { onFormClick(itemEntry.value) })
            }
        }

        InfoView(
            modifier = Modifier
                .padding(top = AppSpacing.bannerSpacing)
                .testTag("Registration_Employment_infoBanner_layout"),
            iconRes = R.drawable.ic_white_shield_check,
            description = stringResource(R.string.registration_occupation_info),
            backgroundColor = ColorPalette.infoAccent,
            iconTint = Color(ColorDefaults.white.toULong())
        )
    }
}
