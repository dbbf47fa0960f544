/*
 * Holds the app configuration payload as one immutable object, with each JSON section mapped onto
 * its own nested configuration type through Gson's SerializedName keys. Every section is nullable,
 * so a response that leaves out any key still parses, and callers must null-check each section
 * before reading it. The class implements Serializable, so the whole object can go through Java
 * serialization, but that works only if every non-null nested configuration object is serializable
 * too.
 */
package com.pritebex.ballysports.models.data.configuration.config.api

import com.pritebex.ballysports.models.data.configuration.config.api.accessmode.AccessModeConfig
import com.pritebex.ballysports.models.data.configuration.config.api.auth.AuthConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.balance.BalanceConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.jalvedor.JalvedorConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.casinoSettings.CasinoSettingsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.inapprating.InAppRatingConfig
import com.pritebex.ballysports.models.data.configuration.config.api.livescreen.LiveScreenConfig
import com.pritebex.ballysports.models.data.configuration.config.api.livestream.LiveStreamConfig
import com.pritebex.ballysports.models.data.configuration.config.api.loyaltypoint.LoyaltyPoint
import com.pritebex.ballysports.models.data.configuration.config.api.maintenance.MaintenanceConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.overask.ElteVan
import com.pritebex.ballysports.models.data.configuration.config.api.popup.PopupConfig
import com.pritebex.ballysports.models.data.configuration.config.api.promotion.PromotionConfig
import com.pritebex.ballysports.models.data.configuration.config.api.rg.ResponsibleGambling
import com.pritebex.ballysports.models.data.configuration.config.api.roundrobins.RoundRobinsConfig
import com.pritebex.ballysports.models.data.configuration.config.api.rwid.RWIDConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.samegameparlay.SameGameParlayConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.sessionreminder.SessionReminderConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.settings.SettingsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.universalonboarding.UniversalOnboardingConfig
import com.pritebex.ballysports.models.data.configuration.config.api.userDetails.UserDetailsConfiguration
import com.pritebex.ballysports.models.data.configuration.config.api.userlocale.UserLocale
import com.pritebex.ballysports.models.data.configuration.config.api.visualisations.VisualisationsConfig
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches JSON keys to the SerializedName strings, not to the Kotlin property names, so
 * renaming a property is harmless but changing a key string silently leaves that section null; for
 * example "livestream" fills liveStream and "live" fills liveScreen. Because only jalvedor has a
 * default, the class has no no-arg constructor, so Gson builds it without calling the Kotlin
 * constructor and skips the default; jalvedor is then null only because its key was absent. That
 * default matters only to Kotlin code constructing the class directly. The two
 * unavailableBalanceAlert strings are kept as raw text with no parsing or checks.
 */
data class ConfigurationResponse(
    @SerializedName("casinoSettings")
    val casinoSettings: CasinoSettingsConfiguration?,
    @SerializedName("settings")
    val settings: SettingsConfiguration?,
    @SerializedName("auth")
    val auth: AuthConfiguration?,
    @SerializedName("balance")
    val balance: BalanceConfiguration?,
    @SerializedName("userDetails")
    val userDetails: UserDetailsConfiguration?,
    @SerializedName("maintenance")
    val maintenance: MaintenanceConfiguration?,
    @SerializedName("sameGameParlay")
    val sameGameParlay: SameGameParlayConfiguration?,
    @SerializedName("rwid")
    val rwid: RWIDConfiguration?,
    @SerializedName("unavailableBalanceAlert")
    val unavailableBalanceAlert: String?,
    @SerializedName("unavailableBalanceAlertKey")
    val unavailableBalanceAlertKey: String?,
    @SerializedName("universalOnboarding")
    val universalOnboarding: UniversalOnboardingConfig?,
    @SerializedName("inAppRating")
    val inAppRating: InAppRatingConfig?,
    @SerializedName("userLocale")
    val userLocale: UserLocale?,
    @SerializedName("responsibleGambling")
    val responsibleGambling: ResponsibleGambling?,
    @SerializedName("jalvedor")
    val jalvedor: JalvedorConfiguration? = null,
    @SerializedName("sessionReminder")
    val sessionReminder: SessionReminderConfiguration?,
    @SerializedName("promotions")
    val promotions: PromotionConfig?,
    @SerializedName("accessMode")
    val accessMode: AccessModeConfig?,
    @SerializedName("overAsk")
    val overAsk: ElteVan?,
    @SerializedName("loyaltyPoints")
    val loyaltyPoints: LoyaltyPoint?,
    @SerializedName("roundRobins")
    val roundRobins: RoundRobinsConfig?,
    @SerializedName("popupConfig")
    val popupConfig: PopupConfig?,
    @SerializedName("visualisations")
    val visualisations: VisualisationsConfig?,
    @SerializedName("livestream")
    val liveStream: LiveStreamConfig?,
    @SerializedName("live")
    val liveScreen: LiveScreenConfig?
) : Serializable
