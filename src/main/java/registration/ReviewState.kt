/*
 * Holds the review step's state: the title resource, a readable form with six items keyed by their
 * type, the editable form, and a mode that starts as READABLE. The title and editable form are
 * passed to EditableStepperState.
 */
package registration

import app.form.ReadableTextItems
import app.registration.form.RegistrationBaseForm
import app.textitems.TextItems
import com.pritebex.ballysports.R
import com.pritebex.ballysports.registration.domain.models.mode.FormMode
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.ReadableTextItemType
import ui.readabletext.AddressReadableTextItem
import ui.readabletext.DateOfBirthReadableTextItem
import ui.readabletext.EmailReadableTextItem
import ui.readabletext.FullNameReadableTextItem
import ui.readabletext.PhoneNumberReadableTextItem
import ui.readabletext.SSNReadableTextItem

/**
 * The default map is built anew for each construction, but copy() passes the current readableForm,
 * so copies share the same mutable map.
 */
data class ReviewState(
    override val stepperTitle: Int = R.string.registrationFormReviewInformationTitle,
    val readableForm: ReadableTextItems = TextItems(
        mutableMapOf(
            ReadableTextItemType.FULL_NAME to FullNameReadableTextItem(),
            ReadableTextItemType.DATE_OF_BIRTH to DateOfBirthReadableTextItem(),
            ReadableTextItemType.ADDRESS to AddressReadableTextItem(),
            ReadableTextItemType.EMAIL to EmailReadableTextItem(),
            ReadableTextItemType.PHONE to PhoneNumberReadableTextItem(),
            ReadableTextItemType.SOCIAL_SECURITY_NUMBER to SSNReadableTextItem()
        )
    ),
    override val editableForm: RegistrationBaseForm,
    val formMode: FormMode = FormMode.READABLE
) : EditableStepperState(stepperTitle, editableForm)
