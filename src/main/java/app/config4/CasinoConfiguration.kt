/*
 * Holds one nullable result per configuration source for the casino side of the app, and
 * isComplete decides from those fields whether enough of them have arrived to go on. Only some
 * fields are checked: whatsNewConfiguration, supportedStatesConfig and sportsRoutesData are
 * carried but never block completion.
 */
package app.config4

import app.account.state.AccountSuccess
import app.compliance.ComplianceConfig
import app.domain.config3.CasinoConfig2
import app.domain.config3.CasinoConfigSuccess
import app.navigation8.SuccessResult
import response.SuccessData
import app.result6.SuccessState
import app.state2.SuccessListResult
import app.footer.domain.Success as FooterConfigurationSuccess
import app.whatsnew.WhatsNewSuccess
import com.pritebex.ballysports.models.data.configuration.config.domain.forcedupdate.DomainForcedUpdateConfiguration.Success
import com.pritebex.ballysports.models.data.configuration.locale.DomainLocaleConfiguration
import currency.DomainCurrencyConfiguration

data class CasinoConfiguration(
    val appContentConfig: SuccessState?,
    val localeConfig: DomainLocaleConfiguration?,
    val complianceConfig : ComplianceConfig?,
    val footerConfiguration : FooterConfigurationSuccess?,
    val casinoConfig: CasinoConfig2?,

    val viewConfiguration: AccountSuccess?,
    val forcedUpdateConfig: Success?,
    val bottomNavBarConfiguration : SuccessResult?,
    val assetsConfiguration: SuccessData?,
    val whatsNewConfiguration : WhatsNewSuccess?,
    val supportedStatesConfig: app.domain.config.Success?,
    val loyaltyFooterData: app.loyalty.model.SuccessResult?,
    val currencyConfiguration : DomainCurrencyConfiguration?,
    val sportsRoutesData: SuccessListResult?
){

     /**
      * Returns true only when app content has settings, auth, balance and user details, the locale
      * config's hasMessages() is true, the footer is a Success, casinoConfig is a
      * CasinoConfigSuccess, the account screen and bottom nav casino items exist, and compliance,
      * forced update, assets, loyalty footer and currency configs are non-null.
      */
     fun isComplete() : Boolean{
         // Each && short-circuits, so the reads of nested properties such as settings or
         // accountScreen run only after their owner has passed its null check, and a single
         // missing part returns false.
         return ( appContentConfig != null
                 && appContentConfig.settings != null
                 && appContentConfig.auth != null
                 && appContentConfig.balance != null
                 && appContentConfig.userDetails != null)
                 && (localeConfig != null && localeConfig.hasMessages())
                 && ( complianceConfig != null )
                 && ( footerConfiguration is  app.footer.domain.Success)
                 && (casinoConfig is CasinoConfigSuccess)
                 && (viewConfiguration != null && viewConfiguration.accountScreen != null)
                 && (forcedUpdateConfig != null)
                 && (assetsConfiguration != null)
                 && ( bottomNavBarConfiguration != null && bottomNavBarConfiguration.casinoItems != null)
                 && (loyaltyFooterData != null)
                 && (currencyConfiguration != null)
    }
}
