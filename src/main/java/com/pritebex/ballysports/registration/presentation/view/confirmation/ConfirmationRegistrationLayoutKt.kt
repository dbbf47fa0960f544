/*
 * Builds the registration confirmation screen as one top-aligned, full-width column. It shows a
 * title from the form, an info line, the required and optional confirmation items split by a
 * divider, a hint, a privacy-policy link and a support-contact line. Taps leave only through the
 * two callbacks: onHyperLink receives a path, either the privacy-policy route or whatever the form
 * items pass to onValueChange, while onSupportEmail receives the support email. The nullable state
 * decides whether a final logo-and-text section is drawn, and all values are read afresh from the
 * parameters on each composition.
 */
package com.pritebex.ballysports.registration.presentation.view.confirmation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import app.registration.form.ConfirmationRegistrationForm
import app.support.SupportContactDetails
import app.concurrent.IconPainters
import app.dialog2.HyperlinkTextData
import app.typography.AppSpacing
import app.typography.ComposeTextStyles
import com.pritebex.ballysports.R
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.uicomponents.compose.components.HyperlinkText
import com.pritebex.ballysports.uicomponents.compose.textDefault
import com.pritebex.ballysports.uicomponents.compose.views.FormItemView
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import androidx.compose.ui.res.stringResource

/**
 * Registration Confirmation Screen
 *
 */
@Composable
fun ConfirmationRegistrationLayout(
    form: ConfirmationRegistrationForm,
    supportContactDetails: SupportContactDetails,
    state: String?,
    onHyperLink: (path: String) -> Unit,
    onSupportEmail: (emailId: String) -> Unit
) {
    // orEmpty turns a missing contactEmail into a non-null String, so the formatted support text,
    // the link text and the onSupportEmail argument all receive the same value without null
    // checks.
    val emailId = supportContactDetails.contactEmail.orEmpty()
    // Children stack from the top and align to the start edge; the gaps between sections come from
    // each child's own top padding, not from the arrangement.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("Registration_Confirmation_layout"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        /**
         * Title text of confirmation required form
        */
        textDefault(
            text = stringResource(form.title),
            modifier = Modifier
                .testTag("Registration_Confirmation_title_text"),
            style = ComposeTextStyles.placeholderHint
        )
        /**
         *  Info text
        */
        textDefault(
            text = stringResource(2131951821),
            modifier = Modifier
                .padding(top = AppSpacing.infoSpacing)
                .testTag("Registration_Confirmation_info_text"),
            textAlign = TextAlign.Start,
            style = ComposeTextStyles.appBarTitle
        )
        /**
         * Confirmation required items
        */
        FormItemView(
            modifier = Modifier.padding(top = AppSpacing.sectionSpacing),
            baseFormItem = form.items[InputFieldType.CONFIRM_REQUIRED],
            onValueChange = onHyperLink
        )
        // Separates the required items above from the optional items below; its top padding
        // matches the section gap used by the neighbouring form items.
        Divider(modifier = Modifier.padding(top = AppSpacing.sectionSpacing).fillMaxWidth())
        /**
         * Confirmation optional items
        */
        FormItemView(
            modifier = Modifier.padding(top = AppSpacing.sectionSpacing),
            baseFormItem = form.items[InputFieldType.CONFIRM_OPTIONAL],
            onValueChange = onHyperLink
        )
        /**
         * Hint text above the privacy policy link
         */
        textDefault(
            text = stringResource(2131951820),
            modifier = Modifier.padding(top = AppSpacing.sectionSpacing),
            textAlign = TextAlign.Start,
            style = ComposeTextStyles.chipLabel
        )
        /**
         * Privacy policy
         *
         * Click event of hyper link text
         */
        HyperlinkText(
            fullText = stringResource(2131951823),
            modifier = Modifier
                .padding(top = AppSpacing.footerSpacing),
            textStyle = ComposeTextStyles.chipLabel,
            hyperlinkTextData = listOf(
                HyperlinkTextData(
                    text =  stringResource(2131952411),
                    path = WebRoute.PRIVACY_POLICY.path,
                    navigateToWebPage = { onHyperLink(it) }
                )
            ),
            hyperlinkTextStyle = ComposeTextStyles.dialogButton
        )
        /**
         * Support contact text with the support email as a link
         */
        HyperlinkText(
            fullText = stringResource(2131951824, emailId, "555-555-0100"),
            modifier = Modifier
                .padding(top = AppSpacing.footerSpacing),
            textStyle = ComposeTextStyles.chipLabel,
            hyperlinkTextData = listOf(
                HyperlinkTextData(
                    text =  emailId,
                    path = null,
                    navigateToExternalApp = { onSupportEmail(emailId) }
                )
            )
        )

        // Only a null state hides this footer; any non-null value, even an empty one, draws the
        // divider, the logo and the text.
        if (state != null) {
            // The second divider belongs to the footer, so it appears and disappears together with
            // the logo row.
            Divider(modifier = Modifier.padding(top = AppSpacing.sectionSpacing).fillMaxWidth())
            // The logo and the state text are spread evenly across the row and centred vertically,
            // so text of any height lines up with the middle of the image.
            Row(
                modifier = Modifier.padding(top = AppSpacing.sectionSpacing),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo painter is obtained inside the null branch, so it is requested only
                // when the footer is shown.
                val rgLogo: Painter = IconPainters.painterResource(R.drawable.rg_logo)

                // ContentScale.Fit keeps the logo's aspect ratio inside its bounds; the test tag
                // lets UI tests find the image.
                Image(
                    painter = rgLogo,
                    contentDescription = "RG logo image",
                    modifier = Modifier
                        .testTag("Registration_Confirmation_RG_logo_image"),
                    contentScale = ContentScale.Fit
                )
                // Inside the null check, state is smart-cast to String and shown as given; the
                // start padding keeps it apart from the logo.
                textDefault(
                    text = state,
                    modifier = Modifier
                        .padding(start = AppSpacing.infoSpacing),
                    textAlign = TextAlign.Start,
                    style = ComposeTextStyles.chipLabel
                )
            }
        }
    }
}
