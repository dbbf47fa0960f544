/*
 * Bundles the nullable results of many configuration loads into one value and derives isComplete
 * from them. A property stays null until its source has produced a result. isComplete is
 * recomputed on every read and is true only when all properties are set and the nested parts it
 * checks are also present.
 */
package app.config4

import app.footer.domain.Success
import app.state2.SuccessDataState
import app.state2.SuccessListResult
import app.whatsnew.WhatsNewSuccess
import app.account.state.AccountSuccess
import app.compliance.ComplianceConfig
import app.compliance.DomainDisclaimerResponse
import app.navigation8.SuccessResult
import app.loyalty.model.SuccessResult as LoyaltyFooterData
import app.result6.SuccessState
import app.footer.domain.Success as FooterConfigurationSuccess
import currency.DomainCurrencyConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration
import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration
import response.SuccessData

data class SportsConfiguration(
    val appContentConfig: SuccessState?,
    val localeConfig: DomainLocaleConfiguration?,
    val complianceConfig: ComplianceConfig?,
    val footerConfiguration: FooterConfigurationSuccess?,
    val viewConfiguration: AccountSuccess?,
    val forcedUpdateConfig: DomainForcedUpdateConfiguration.Success?,
    val bottomNavBarConfiguration: SuccessResult?,
    val assetsConfiguration: SuccessData?,
    val whatsNewConfiguration: WhatsNewSuccess?,
    val loyaltyFooterData: LoyaltyFooterData?,
    val sportsConfigData: SuccessDataState?,
    val disclaimerData: DomainDisclaimerResponse?,
    val currencyConfiguration: DomainCurrencyConfiguration?,
    val sportsRoutesData: SuccessListResult?

) {
    /**
     * Stops at the first missing piece, and the appContentConfig member checks rely on the null
     * check before them through a smart cast. footerConfiguration's type is the same Success class
     * imported under an alias, so the is check passes for any non-null value.
     */
    val isComplete: Boolean
        get() = appContentConfig != null &&
            appContentConfig.settings != null &&
            appContentConfig.auth != null &&
            appContentConfig.balance != null &&
            appContentConfig.userDetails != null &&
            localeConfig?.let {
                // Elvis binds tighter than &&, so only this let result falls back to false: a null
                // localeConfig, or one without messages, makes the whole result false.
                it.hasMessages()
            } ?: false &&
            complianceConfig != null &&
            footerConfiguration is Success &&
            viewConfiguration != null &&
            forcedUpdateConfig != null &&
            assetsConfiguration != null &&
            bottomNavBarConfiguration?.let {
                // Both item lists must be present, and a null bottomNavBarConfiguration counts as
                // incomplete.
                it.sportsKambiItems != null &&
                    it.sportsBespokeItems != null
            } ?: false &&
            loyaltyFooterData != null &&
            currencyConfiguration != null &&
            sportsRoutesData!=null &&
            sportsConfigData!=null &&
            disclaimerData!=null &&
            whatsNewConfiguration != null
}
