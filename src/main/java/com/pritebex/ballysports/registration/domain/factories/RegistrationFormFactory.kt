/*
 * Builds the registration flow as a StepperController holding an ordered list of step states, each
 * wrapping a form or a review, confirmation or placeholder state. produceStepForms picks one of
 * two state families by isRwid. It uses a fixed five-step sequence when no step configs exist;
 * otherwise the configured steps decide which states appear and in what order. Requirement lists
 * come from the current values of the ComplianceManager's item holders at build time, and error
 * text comes from getErrorMessageLocale. The account-form builders link the password validator to
 * the email field through a lambda, so password checks read the email as it is at validation time.
 */
package com.pritebex.ballysports.registration.domain.factories

import com.pritebex.ballysports.domain.factories.locale.AppLocaleFactory
import com.pritebex.ballysports.models.enums.Country
import com.pritebex.ballysports.registration.domain.models.forms.AddressRegistrationForm
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.InputFieldType
import com.pritebex.ballysports.uicomponents.inputcontroller.model.enums.ReadableTextItemType
import com.pritebex.ballysports.uicomponents.inputcontroller.validator.RegistrationPasswordValidator
import com.bumptech.glide.f_2
import compliance.ComplianceManager
import app.dropdown.model.FieldState
import app.registration.items.AccountRegistrationEmailItem
import app.domain.config2.DomainNameRequirements
import domain.config.DomainPasswordRequirements
import email.domain.DomainEmailRequirements
import app.registration.items.AccountRegistrationPasswordItem
import app.registration.items.PersonalRegistrationDOBItem
import app.registration.items.PersonalRegistrationFirstNameItem
import app.registration.items.PersonalRegistrationLastNameItem
import app.registration.items.PersonalRegistrationPhoneNumberItem
import app.registration.items.PhoneNumberRegistrationItem
import app.registration.form.AccountRegistrationForm
import app.registration.form.EmailPhonePasswordForm
import app.registration.form.OccupationRegistrationForm
import app.registration.form.PersonalRegistrationForm
import app.registration.form.RegistrationForm
import jurisdiction.JurisdictionHolder
import app.locale3.ErrorMessageLocale
import app.registration.AccountFormState
import app.registration.EmptyFormState
import app.registration.ListFormState
import app.registration.LocaleFormState
import app.registration.PasswordFormState
import app.registration.ProfileFormState
import app.registration.ToggleFormState
import ui.readabletext.AddressReadableTextItem
import ui.readabletext.DateOfBirthReadableTextItem
import ui.readabletext.EmailReadableTextItem
import ui.readabletext.FullNameReadableTextItem
import ui.readabletext.PhoneNumberReadableTextItem
import ui.readabletext.SSNReadableTextItem
import app.compliance.DomainManualRegistrationConfig
import registration.AccountState
import registration.ConfirmationState
import registration.FormOnlyState
import registration.ReviewState
import registration.ScreenState
import registration.VerificationState
import stepper.StepperController
import registration.UiState
import app.textitems.TextItems

/**
 * Holds only the locale factory, which it uses as the single source of error-message locales and
 * labels for every form it builds; each produce call builds new form objects.
 */
class RegistrationFormFactory(
    private val appLocaleFactory: AppLocaleFactory,
) {

    /**
     * Prefers the error locale from the factory's current UI state; when that state or its locale
     * is null, it builds a new locale through create() instead, and the !! throws a
     * NullPointerException if that result has no error locale either.
     */
    fun getErrorMessageLocale(): ErrorMessageLocale =
        appLocaleFactory.uiState.value?.errorMessageLocale
            ?: appLocaleFactory.create().errorMessageLocale!!

    /**
     * Returns a stepper whose states follow either the default order or the order of config.steps;
     * the isRwid flag picks which state classes and forms are used in either case.
     */
    fun produceStepForms(
        complianceManager: ComplianceManager,
        jurisdictionHolder: JurisdictionHolder,
        config: DomainManualRegistrationConfig?,
        isRwid: Boolean,
    ): StepperController {
        // A null config and a config with null steps both lead to the default sequence below.
        val stepConfigs = config?.steps
        // Without configured steps the default step sequence is built.
        if (stepConfigs == null) {
            // The default RWID flow is scan screen, account info, verification, review and
            // confirmation, always in that order.
            return if (isRwid) {
                // These are read once, so the forms see the values present at this call; later
                // changes to the holders are not picked up by forms already built.
                val verifications = complianceManager.fifthItems.value
                val securities = complianceManager.firstItems.value
                val personals = complianceManager.secondItems.value
                val contacts = complianceManager.fourthItems.value
                val errorMessageLocale = getErrorMessageLocale()
                StepperController(
                    ScreenState(),
                    AccountState(
                        form = produceRWIDAccountInfoForm(verifications, securities, jurisdictionHolder)
                    ),
                    VerificationState(),
                    ReviewState(
                        editableForm = RegistrationForm(
                            personals,
                            contacts,
                            verifications,
                            errorMessageLocale
                        )
                    ),
                    ConfirmationState(complianceManager.isWarRegEnabled()),
                )
            } else {
                // In the default manual flow the name-and-phone form gets null addresses and null
                // step items, so produceNameAndPhoneForm falls back to its fixed four-field map.
                val verifications = complianceManager.fifthItems.value
                val securities = complianceManager.firstItems.value
                val personals = complianceManager.secondItems.value
                val contacts = complianceManager.fourthItems.value
                val errorMessageLocale = getErrorMessageLocale()
                StepperController(
                    ProfileFormState(
                        produceManualRegistrationAccountForm(verifications, securities, jurisdictionHolder)
                    ),
                    PasswordFormState(produceNameAndPhoneForm(personals, contacts, null, null)),
                    AccountFormState(
                        AddressRegistrationForm(errorMessageLocale = errorMessageLocale)
                    ),
                    EmptyFormState(),
                    ToggleFormState(complianceManager.isWarRegEnabled()),
                )
            }
        } else {
            val errorMessageLocale = getErrorMessageLocale()
            // Resolved once for the whole loop with the same UI-state-then-create fallback as the
            // error locale; the employment steps in both branches use it.
            val localeButtonLabel = appLocaleFactory.uiState.value?.genericLabel ?: appLocaleFactory.create().genericLabel!!

            // States are appended in config order; null configs and unrecognised names add
            // nothing, so the stepper can have fewer states than configs, and an empty steps list
            // gives a stepper with no states.
            val steps = mutableListOf<UiState>()
            if (isRwid) {
                // The requirement lists are read again for each config entry, so each step's form
                // gets the holder values at the moment that entry is processed.
                stepConfigs.forEach { step ->
                    (step?.let {
                        val verifications = complianceManager.fifthItems.value
                        val securities = complianceManager.firstItems.value
                        val personals = complianceManager.secondItems.value
                        val contacts = complianceManager.fourthItems.value
                        val addresses = complianceManager.thirdItems.value
                        // Names must match exactly; for example "Review" or "personal" in this
                        // RWID branch fall to else, return null and are skipped.
                        when (step.name) {
                            "scanId" -> {
                                ScreenState()
                            }
                            "account" -> {
                                AccountState(
                                    form = produceRWIDAccountInfoForm(verifications, securities, jurisdictionHolder)
                                )
                            }
                            "employment" -> {
                                FormOnlyState(
                                    form = OccupationRegistrationForm(
                                        localeButtonLabel,
                                    )
                                )
                            }
                            "review" -> {
                                // The five base rows are always present; the SSN row is then added
                                // or left out below, so the review shows five or six rows.
                                val readableForm = mutableMapOf(
                                    ReadableTextItemType.FULL_NAME to FullNameReadableTextItem(),
                                    ReadableTextItemType.DATE_OF_BIRTH to DateOfBirthReadableTextItem(),
                                    ReadableTextItemType.ADDRESS to AddressReadableTextItem(),
                                    ReadableTextItemType.EMAIL to EmailReadableTextItem(),
                                    ReadableTextItemType.PHONE to PhoneNumberReadableTextItem(),
                                ).apply {
                                    // The SSN row is shown unless the step lists items without it.
                                    val stepItems = step.items
                                    if (stepItems == null) {
                                        put(ReadableTextItemType.SOCIAL_SECURITY_NUMBER, SSNReadableTextItem())
                                    } else {
                                        // For example items [fullName, email] leave out the SSN
                                        // row, while [email, socialSecurityNumber] add it; an
                                        // empty items list also leaves it out.
                                        if (stepItems.any { it.name == "socialSecurityNumber" }) {
                                            put(ReadableTextItemType.SOCIAL_SECURITY_NUMBER, SSNReadableTextItem())
                                        }
                                    }
                                }.let { TextItems(it) }
                                // With an items list, only the named fields get validators and
                                // buildFields runs on the form; with null items the form is built
                                // without step validators and buildFields is not called here.
                                val editableForm = step.items?.let { items ->
                                    val stepValidators =
                                        buildFieldValidators(
                                            errorMessageLocale,
                                            personals,
                                            contacts,
                                            addresses,
                                            verifications,
                                            items.mapNotNull { it.name }
                                        )
                                    RegistrationForm(personals, contacts, verifications, errorMessageLocale, stepValidators).apply {
                                        buildFields()
                                    }
                                } ?: RegistrationForm(personals, contacts, verifications, errorMessageLocale)
                                ReviewState(readableForm = readableForm, editableForm = editableForm)
                            }
                            "confirmation" -> {
                                ConfirmationState((complianceManager).isWarRegEnabled())
                            }
                            else -> null
                        }
                    })?.let { formState ->
                        steps.add(formState)
                    }
                }
            } else {
                // The manual branch maps config names to its own state classes; "scanId" and
                // "review" are not handled here and are dropped.
                stepConfigs.forEach { step ->
                    (step?.let {
                        val verifications = complianceManager.fifthItems.value
                        val securities = complianceManager.firstItems.value
                        val personals = complianceManager.secondItems.value
                        val contacts = complianceManager.fourthItems.value
                        val addresses = complianceManager.thirdItems.value
                        when (step.name) {
                            "account" -> {
                                ProfileFormState(
                                    produceManualRegistrationAccountForm(verifications, securities, jurisdictionHolder)
                                )
                            }
                            "personal" -> {
                                // Passes addresses and the step's item names, so the configured
                                // items choose the fields; null items give the default first name,
                                // last name, date of birth and phone fields.
                                PasswordFormState(
                                    produceNameAndPhoneForm(
                                        personals,
                                        contacts,
                                        addresses,
                                        step.items?.mapNotNull { it.name }
                                    )
                                )
                            }
                            "employment" -> {
                                LocaleFormState(localeButtonLabel)
                            }
                            "security" -> {
                                EmptyFormState()
                            }
                            "contact" -> {
                                // Item entries with a null name are removed; a null items list is
                                // passed on as null.
                                ListFormState(step.items?.mapNotNull { it.name })
                            }
                            "address" -> {
                                // Any non-null items list, even an empty one, selects
                                // Country.CANADA; only a null list uses the form's default country
                                // argument.
                                step.items?.let {
                                    AccountFormState(
                                        AddressRegistrationForm(
                                            errorMessageLocale = errorMessageLocale,
                                            country = Country.CANADA
                                        )
                                    )
                                } ?: AccountFormState(
                                    AddressRegistrationForm(errorMessageLocale = errorMessageLocale)
                                )
                            }
                            "confirmation" -> {
                                ToggleFormState((complianceManager).isWarRegEnabled())
                            }
                            else -> null
                        }
                    })?.let { formState ->
                        steps.add(formState)
                    }
                }
            }
            // The collected states are spread into the vararg constructor in the order they were
            // added.
            return StepperController(*steps.toTypedArray())
        }
    }

    /**
     * Builds a two-field account form of email and password keyed by InputFieldType; emails
     * configures the email item and securities becomes the password rules.
     */
    fun produceManualRegistrationAccountForm(
        emails: List<DomainEmailRequirements?>?,
        securities: List<DomainPasswordRequirements?>?,
        jurisdictionSource: JurisdictionHolder,
    ): AccountRegistrationForm {
        val emailItem = AccountRegistrationEmailItem(emails)
        // The getUserEmail lambda reads emailItem's controller each time it runs, so the password
        // validator always compares against the email currently entered, not the value at build
        // time.
        val passwordFormItem = AccountRegistrationPasswordItem(
            controller = FieldState(
                RegistrationPasswordValidator(
                    rules = securities,
                    getUserEmail = { emailItem.controller.odds.value },
                    jurisdictionSource = jurisdictionSource,
                    errorMessageLocale = getErrorMessageLocale()
                )
            )
        )
        return mapOf(
            InputFieldType.EMAIL to emailItem,
            InputFieldType.PASSWORD to passwordFormItem
        ).let { AccountRegistrationForm(it) }
    }

    /**
     * Returns a personal form whose fields come either from the given item names or from a fixed
     * default set.
     */
    fun produceNameAndPhoneForm(
        personals: List<DomainNameRequirements?>?,
        contacts: List<DomainNameRequirements?>?,
        addresses: List<DomainNameRequirements?>?,
        stepItems: List<String>?,
    ): PersonalRegistrationForm {
        // With stepItems, buildFieldValidators picks and validates the fields and gets null in
        // place of verification requirements; without them, first name uses personals, last name
        // uses contacts, and addresses is ignored.
        val personalForm = stepItems?.let { items ->
            buildFieldValidators(
                getErrorMessageLocale(),
                personals,
                contacts,
                addresses,
                null,
                items,
            )
        } ?: mapOf(
            InputFieldType.FIRST_NAME to PersonalRegistrationFirstNameItem(personals),
            InputFieldType.LAST_NAME to PersonalRegistrationLastNameItem(contacts),
            InputFieldType.DATE_OF_BIRTH to PersonalRegistrationDOBItem(getErrorMessageLocale()),
            InputFieldType.PHONE to PersonalRegistrationPhoneNumberItem(),
        )
        return PersonalRegistrationForm(personalForm)
    }

    /**
     * Same email and password wiring as produceManualRegistrationAccountForm, plus a phone item
     * with no requirements, returned as an EmailPhonePasswordForm with three fields.
     */
    fun produceRWIDAccountInfoForm(
        emails: List<DomainEmailRequirements?>?,
        securities: List<DomainPasswordRequirements?>?,
        jurisdictionSource: JurisdictionHolder,
    ): EmailPhonePasswordForm {
        val emailItem = AccountRegistrationEmailItem(emails)
        val passwordFormItem = AccountRegistrationPasswordItem(
            controller = FieldState(
                RegistrationPasswordValidator(
                    rules = securities,
                    getUserEmail = { emailItem.controller.odds.value },
                    jurisdictionSource = jurisdictionSource,
                    errorMessageLocale = getErrorMessageLocale()
                )
            )
        )
        return mapOf(
            InputFieldType.EMAIL to emailItem,
            InputFieldType.PHONE to PhoneNumberRegistrationItem(),
            InputFieldType.PASSWORD to passwordFormItem
        ).let { EmailPhonePasswordForm(it) }
    }
}
