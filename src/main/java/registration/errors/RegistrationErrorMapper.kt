/*
 * Maps a registration API error to the info page shown to the user. Already-registered errors
 * build a dedicated page from localized texts and keep the error code. Four validation and
 * business errors reuse the factory's generic try-again page with their code. Anything else,
 * including null, gets the generic page without a code.
 */
package registration.errors

import app.infopage.InfoPageVarietyFactory
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import com.pritebex.ballysports.registration.data.models.api.enums.RegistrationErrorsDictionary
import errors.ErrorMapper

class RegistrationErrorMapper(private val infoPageFactory: InfoPageVarietyFactory) : ErrorMapper {

    override fun toInfoPageVariety(apiError: Any?): InfoPageVariety {
        // The cast is nullable, so null reaches the else branch, but a non-null value of any other
        // type throws ClassCastException.
        val dictionary = apiError as RegistrationErrorsDictionary?
        return when (dictionary) {
            RegistrationErrorsDictionary.DUPLICATED_EMAIL,
            RegistrationErrorsDictionary.USER_ALREADY_EXISTS,
            RegistrationErrorsDictionary.USER_ALREADY_REGISTERED -> {
                // If getLocalizedTexts or getCommonStrings returns null, the matching Text gets
                // null text rather than failing.
                val infoPageVarietyResources = InfoPageVarietyResources(
                    iconResId = 2131231463,
                    title = Text(text = infoPageFactory.getLocalizedTexts()?.errorAlreadyRegisteredTitle),
                    message = Text(text = infoPageFactory.getLocalizedTexts()?.errorAlreadyRegisteredMessage),
                    primaryButtonText = Text(text = infoPageFactory.getLocalizedTexts()?.errorAlreadyRegisteredButton),
                    actionText = Text(text = infoPageFactory.getCommonStrings()?.helpAndSupport),
                    testTag = "InfoPage_userAlreadyRegistered_layout"
                )
                // The dictionary cannot be null here because it matched a constant; the ?. only
                // satisfies the nullable type.
                val errorCode = dictionary?.errorCode
                InfoPageVariety.UserAlreadyRegistered(errorCode, infoPageVarietyResources)
            }
            RegistrationErrorsDictionary.VALIDATION,
            RegistrationErrorsDictionary.BUSINESS_ERROR,
            RegistrationErrorsDictionary.INPUT_VALIDATION,
            RegistrationErrorsDictionary.COUNTRY_ACCOUNT_LIMIT -> {
                val errorCode = dictionary?.errorCode
                infoPageFactory.errorOccurredTryAgain(errorCode)
            }
            else -> infoPageFactory.errorOccurredTryAgain(null)
        }
    }
}
