/*
 * Carries a loaded configuration as one ConfigResult value, with one nullable property per
 * configuration section, so code that matches on this type gets every section from a single
 * object. Any section can be null on its own, and a null property says only that this section is
 * absent. The Error type in this package is the other ConfigResult form shown, and it carries only
 * an optional message string.
 */
package app.result6

import com.pritebex.ballysports.models.data.configuration.config.domain.auth.DomainAuthConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.balance.DomainBalanceConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.jalvedor.DomainJalvedorConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.casinoSettings.DomainCasinoSettingsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.inapprating.DomainInAppRatingConfig
import com.pritebex.ballysports.models.data.configuration.config.domain.maintenance.DomainMaintenanceConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.promotion.DomainPromotionConfig
import com.pritebex.ballysports.models.data.configuration.config.domain.rwid.DomainRWIDConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.sessionreminder.DomainSessionReminderConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.settings.DomainSettingsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.universalonboarding.DomainUniversalOnboardingConfig
import com.pritebex.ballysports.models.data.configuration.config.domain.userDetails.DomainUserDetailsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.domain.userlocale.DomainUserLocale
import app.live.DomainLiveScreenConfig as LiveScreenConfig2
import app.livestream.DomainLiveStreamConfig
import loyalty.DomainLoyaltyPoint
import app.eltevan.DomainElteVan
import app.popup.DomainPopupConfig
import app.gambling.DomainResponsibleGambling
import app.roundrobin.DomainRoundRobinsConfig
import app.config.samegameparlay.SameGameParlayConfig
import app.visualisation.DomainVisualisationsConfig
import domainaccess.DomainAccessModeConfig

/**
 * As a data class, it builds equals, hashCode, toString and copy from all twenty-five properties,
 * and its componentN functions follow the declaration order. Inserting or reordering a property
 * therefore shifts positional destructuring at call sites. Two plain nullable strings,
 * unavailableBalanceAlert and unavailableBalanceAlertKey, sit beside the typed sections, and
 * liveScreen uses the LiveScreenConfig2 import alias for app.live.DomainLiveScreenConfig.
 */
data class Success(
    val casinoSettings: DomainCasinoSettingsConfiguration?,
    val settings: DomainSettingsConfiguration?,
    val auth: DomainAuthConfiguration?,
    val balance: DomainBalanceConfiguration?,
    val userDetails: DomainUserDetailsConfiguration?,
    val maintenance: DomainMaintenanceConfiguration?,
    val sameGameParlay: SameGameParlayConfig?,
    val rwid: DomainRWIDConfiguration?,
    val unavailableBalanceAlert: String?,
    val unavailableBalanceAlertKey: String?,
    val universalOnboardingConfig: DomainUniversalOnboardingConfig?,
    val userLocale: DomainUserLocale?,
    val responsibleGambling: DomainResponsibleGambling?,
    val jalvedor: DomainJalvedorConfiguration?,
    val sessionReminder: DomainSessionReminderConfiguration?,
    val promotions: DomainPromotionConfig?,
    val accessMode: DomainAccessModeConfig?,
    val overAsk: DomainElteVan?,
    val roundRobins: DomainRoundRobinsConfig?,
    val inAppRatingConfig: DomainInAppRatingConfig?,
    val loyaltyPoint: DomainLoyaltyPoint?,
    val popupConfig: DomainPopupConfig?,
    val visualisations: DomainVisualisationsConfig?,
    val liveStream: DomainLiveStreamConfig?,
    val liveScreen: LiveScreenConfig2?
) : ConfigResult()
