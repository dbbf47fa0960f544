/*
 * Turns a nullable integer error code into the InfoPageVariety an info page should show, or null
 * when no page applies. Codes 228, 257 and 234 are handed to InfoPageVarietyFactory builders.
 * Codes 235, 204 and 232 are built here from the factory's localizedTexts and commonStrings, plus
 * a fixed icon and test tag.
 */
package app.infopage4

import app.infopage.InfoPageVarietyFactory
import com.pritebex.ballysports.R
import com.pritebex.ballysports.models.domain.Text
import com.pritebex.ballysports.models.enums.InfoPageVariety
import com.pritebex.ballysports.models.presentation.infopage.InfoPageVarietyResources
import mapping.ErrorMapper

class InfoPageVarietyMapper(private val infoPageFactory: InfoPageVarietyFactory) : ErrorMapper<Int?> {

    /**
     * A null code, or any code without a branch (for example 999), falls through to else and
     * returns null.
     */
    override fun varietyForErrorCode(errorCode: Int?): InfoPageVariety? =
        when (errorCode) {
            228 -> infoPageFactory.selfExclusion(errorCode)
            257 -> infoPageFactory.sessionLimitExpired()
            // Texts are read through ?., so a null localizedTexts or commonStrings passes null
            // into Text instead of failing here.
            235 -> {
                val accountCoolOffTitle = Text(text = infoPageFactory.localizedTexts?.accountCoolOffTitle)
                val accountCoolOffMessage = Text(text = infoPageFactory.localizedTexts?.accountCoolOffMessage)
                val primaryButtonText = Text(text = infoPageFactory.commonStrings?.helpAndSupport)

                InfoPageVariety.AccountCoolOff(
                    errorCode,
                    InfoPageVarietyResources(
                        iconResId = R.drawable.ic_cool_off,
                        title = accountCoolOffTitle,
                        message = accountCoolOffMessage,
                        primaryButtonText = primaryButtonText,
                        testTag = "InfoPage_accountCoolOff_layout"
                    )
                )
            }

            234 -> infoPageFactory.accountClosed(errorCode)

            // Both codes produce the same page, built from four localized strings. The variety is
            // given only the resources argument.
            204, 232 -> {
                val title = Text(text = infoPageFactory.localizedTexts?.multipleLoginAttemptsTitle)
                val message = Text(text = infoPageFactory.localizedTexts?.multipleLoginAttemptsMessage)
                val moreInfoMessage = Text(text = infoPageFactory.localizedTexts?.multipleLoginAttemptsMoreInfoMessage)
                val actionText = Text(text = infoPageFactory.localizedTexts?.multipleLoginAttemptsActionText)

                InfoPageVariety.MultipleLoginAttemptsAccountLocked(resources =
                    InfoPageVarietyResources(
                        iconResId = R.drawable.ic_cool_off,
                        title = title,
                        message = message,
                        moreInfoMessage = moreInfoMessage,
                        actionText = actionText,
                        testTag = "InfoPage_loginAttempt_layout"
                    )
                )
            }

            else -> null
        }
}
