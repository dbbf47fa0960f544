/*
 * Groups the nullable results of each configuration source into one value object with no logic of
 * its own. Compared with CasinoConfiguration it adds sportsConfiguration, languagesConfiguration
 * and disclaimerData and has no supportedStatesConfig. Two fields are also named differently
 * there: forcedUpdateConfiguration and sportsRouteData.
 */
package app.config4

import app.account.state.AccountSuccess
import app.compliance.ComplianceConfig
import app.compliance.DomainDisclaimerResponse
import app.domain.config3.CasinoConfig2
import app.navigation8.SuccessResult
import response.SuccessData
import app.result6.SuccessState
import app.state2.SuccessDataState
import app.state2.SuccessListResult
import app.footer.domain.Success as FooterConfigurationSuccess
import app.whatsnew.WhatsNewSuccess
import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration.Success
import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration
import currency.DomainCurrencyConfiguration

/**
 * As a data class, equals compares all sixteen fields. casinoConfig, sportsConfiguration,
 * languagesConfiguration and disclaimerData default to null, so callers may leave them out.
 * languagesConfiguration is typed Any?, so its contents are not checked here.
 */
data class CombinedConfiguration(
    val appContentConfig: SuccessState?,
    val localeConfig: DomainLocaleConfiguration?,
    val complianceConfig : ComplianceConfig?,
    val footerConfiguration : FooterConfigurationSuccess?,
    val casinoConfig: CasinoConfig2? = null,
    val viewConfiguration: AccountSuccess?,
    val forcedUpdateConfiguration: Success?,
    val bottomNavBarConfiguration : SuccessResult?,
    val whatsNewConfiguration : WhatsNewSuccess?,
    val sportsConfiguration: SuccessDataState? = null,
    val assetsConfiguration: SuccessData?,
    val languagesConfiguration: Any? = null,
    val loyaltyFooterData: app.loyalty.model.SuccessResult?,
    val disclaimerData: DomainDisclaimerResponse? = null,
    val sportsRouteData: SuccessListResult?,
    val currencyConfiguration : DomainCurrencyConfiguration?
)
