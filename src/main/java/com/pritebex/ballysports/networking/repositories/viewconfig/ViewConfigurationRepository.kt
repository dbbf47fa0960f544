/*
 * Fetches the view configuration JSON for a given value and turns it into an AccountResult. The
 * URL comes from WebPageUrlBuilder, the GET request goes through the api's client, and the
 * resulting ApiResponse is handled as one of three cases. A success becomes an AccountSuccess that
 * holds account screen, promotion and footer models. In it, text fields are first looked up by key
 * through StringValueLookup, and icon paths get the mapper's web base URL in front. An exception
 * is logged to the mapper's crashlytics logger and becomes an AccountError, as does a failure.
 */
package com.pritebex.ballysports.networking.repositories.viewconfig

import androidx.camera.extensions.internal.sessionprocessor.d_2
import api.ApiRequest
import com.pritebex.ballysports.models.data.configuration.view.api.ViewConfigurationResponse
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainAccountHeader
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainAccountScreen
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainLoginState
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainLogoutState
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainMenu
import com.pritebex.ballysports.models.data.configuration.view.domain.accountview.DomainOption
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.networking.model.WHGError
import api.remote.ViewConfigApi
import web.WebPageUrlBuilder
import dispatchers.IoDispatcher
import app.footer2.DomainFooterConfig
import mapping.ViewConfigMapper
import app.domain.promotion.DomainRewardBucks
import app.domain.promotion.DomainCarousel
import app.domain.promotion.DomainHome
import app.domain.promotion.DomainOptInCheckBoxContent
import app.domain.promotion.DomainOptInCheckBoxHyperlink
import app.domain.promotion.DomainPromotion
import remote.ViewConfigApiImpl
import app.account.state.AccountError
import app.account.state.AccountResult
import app.account.state.AccountSuccess

/**
 * The mapper supplies the string provider, the web base URL and the crashlytics logger used below,
 * so it must be fully set up before a fetch.
 */
class ViewConfigurationRepository(
    private val api: ViewConfigApi,
    private val mapper: ViewConfigMapper,
    private val ioDispatcher: IoDispatcher,
    private val webPageUrlBuilder: WebPageUrlBuilder
) {
    /**
     * A null value is sent as an empty string when the URL is built. Errors in the response come
     * back as AccountError rather than being thrown, except those raised outside the when, such as
     * a failed cast in StringValueLookup.
     */
    suspend fun fetchViewConfiguration(value: String?): AccountResult {
        // Created once per call and shared by every key-based text field below, so all of them
        // resolve against the same provider.
        val stringLookup = StringValueLookup(mapper)
        // The block's last expression, the when below, is what d_2.P receives, together with
        // ioDispatcher.
        return d_2.P(ioDispatcher) {
            // The configuration type fixes which product configuration is requested, and the value
            // picks its variant.
            val url = webPageUrlBuilder.getProductConfigurationUrl(
                ConfigurationType.VIEW_CONFIGURATION, value.orEmpty()
            )
            // A GET with an empty header-style map and no other arguments set.
            val request = ApiRequest(RequestType.GET, null, LinkedHashMap(), null)
            // The response is parsed as ViewConfigurationResponse, and apiResponse then says
            // whether the call succeeded, failed or threw.
            val result = api.client.create(
                url, request, ViewConfigurationResponse::class.java
            )
            // The when is exhaustive over the three ApiResponse cases handled here, and each
            // branch yields an AccountResult.
            when (val apiResult = result.apiResponse) {
                is ApiResponse.Success -> {
                    // Missing fields stay null and never fail. If viewConfig or accountHeader is
                    // absent, the header states are still built, with every field null. A null
                    // menu list gives a null menu, and a menu with null options keeps null
                    // options.
                    AccountSuccess(
                        accountScreen = DomainAccountScreen(
                            accountHeader = DomainAccountHeader(
                                logoutState = DomainLogoutState(
                                    headerLabel = apiResult.data.viewConfig?.accountScreen?.accountHeader?.logoutState?.headerLabel,
                                    description = apiResult.data.viewConfig?.accountScreen?.accountHeader?.logoutState?.description
                                ),
                                loginState = DomainLoginState(
                                    showAvailableBalance = apiResult.data.viewConfig?.accountScreen?.accountHeader?.loginState?.showAvailableBalance,
                                    showBonusBalance = apiResult.data.viewConfig?.accountScreen?.accountHeader?.loginState?.showBonusBalance,
                                    showCreditBalance = apiResult.data.viewConfig?.accountScreen?.accountHeader?.loginState?.showCreditBalance,
                                    showLoyaltyBalance = apiResult.data.viewConfig?.accountScreen?.accountHeader?.loginState?.showLoyaltyBalance,
                                    showSessionDetails = apiResult.data.viewConfig?.accountScreen?.accountHeader?.loginState?.showSessionDetails
                                )
                            ),
                            menu = apiResult.data.viewConfig?.accountScreen?.menu?.map { menu ->
                                DomainMenu(
                                    menu.header,
                                    menu.required,
                                    menu.options?.map { option ->
                                        DomainOption(option.name, option.url, option.required)
                                    }
                                )
                            }
                        ),
                        // Present whenever a view config exists, even without a promotion block
                        promotionView = apiResult.data.viewConfig?.let { viewConfig ->
                            val promotion = viewConfig.promotion
                            // Text fields use the lookup first and fall back to the literal value.
                            // For example, if headerTitleKey has no entry, headerTitle from the
                            // response is used. The keys are kept next to the resolved text. With
                            // no promotion block, carousel and home are built with all-null fields
                            // and optInCheckboxContent is null.
                            DomainPromotion(
                                carousel = DomainCarousel(
                                    headerTitle = stringLookup.invoke(promotion?.carousel?.headerTitleKey)
                                        ?: promotion?.carousel?.headerTitle,
                                    headerLinkText = stringLookup.invoke(promotion?.carousel?.headerLinkTextKey)
                                        ?: promotion?.carousel?.headerLinkText,
                                    headerTitleKey = promotion?.carousel?.headerTitleKey,
                                    headerLinkTextKey = promotion?.carousel?.headerLinkTextKey,
                                    backgroundType = promotion?.carousel?.backgroundType,
                                    backgroundColor = promotion?.carousel?.backgroundColor,
                                    showOverlayText = promotion?.carousel?.showOverlayText
                                ),
                                home = DomainHome(
                                    type = promotion?.home?.type
                                ),
                                rewardBucks = DomainRewardBucks(
                                    welcomeRewardIconUrl = StringBuilder().append(mapper.baseUrls.web)
                                        .append(
                                            promotion?.ballyBucks?.welcomeRewardIconUrl?.trimStart(*charArrayOf())
                                        ).toString().takeUnless { promotion?.ballyBucks?.welcomeRewardIconUrl == null },
                                    redeemIconUrl = StringBuilder().append(mapper.baseUrls.web)
                                        .append(
                                            promotion?.ballyBucks?.redeemIconUrl?.trimStart(*charArrayOf())
                                        ).toString().takeUnless { promotion?.ballyBucks?.redeemIconUrl == null },
                                    rewardCurrencyIconUrl = StringBuilder().append(mapper.baseUrls.web)
                                        .append(
                                            promotion?.ballyBucks?.rewardCurrencyIconUrl?.trimStart(*charArrayOf())
                                        ).toString().takeUnless { promotion?.ballyBucks?.rewardCurrencyIconUrl == null },
                                    rewardCurrencyDarkIconUrl = promotion?.ballyBucks?.rewardCurrencyDarkIconUrl?.trimStart(*charArrayOf())
                                        ?.let { mapper.baseUrls.web + it },
                                    optInCheckboxContent = promotion?.ballyBucks?.optInCheckboxContent?.let { domainOptInCheckboxContent ->
                                        DomainOptInCheckBoxContent(
                                            optInCheckBoxText = stringLookup.invoke(
                                                domainOptInCheckboxContent.optInCheckBoxTextKey
                                            ) ?: domainOptInCheckboxContent.optInCheckBoxText,
                                            optInCheckBoxTextKey = domainOptInCheckboxContent.optInCheckBoxTextKey,
                                            hyperlinks = domainOptInCheckboxContent.hyperlinks?.map { hyperlink ->
                                                DomainOptInCheckBoxHyperlink(
                                                    link = stringLookup.invoke(hyperlink.linkKey)
                                                        ?: hyperlink.link,
                                                    linkKey = hyperlink.linkKey,
                                                    path = hyperlink.path
                                                )
                                            }
                                        )
                                    }
                                )
                            )
                        },
                        footerConfig = apiResult.data.footerConfig?.let {
                            // The footer is built only when footerConfig is present. Only
                            // iconsHeightDp is carried over.
                            DomainFooterConfig(
                                iconsHeightDp = it.iconsHeightDp
                            )
                        }
                    )
                }
                is ApiResponse.Exception -> {
                    // The exception keeps the original throwable as its cause, so the logged
                    // report shows both the configuration context and the underlying error.
                    val crashlyticsException = ConfigurationException(
                        "view-configuration.json response exception",
                        apiResult.exception
                    )
                    // Logging happens before the error is returned, so every exception response is
                    // reported even if the caller ignores the result.
                    d_2.C(
                        mapper.firebaseCrashlyticsLogger,
                        crashlyticsException
                    )
                    // The message of the original exception is used, which may be null.
                    AccountError(apiResult.exception.message)
                }
                is ApiResponse.Failure -> {
                    // Only a SingleError supplies a message. Any other WHGError kind gives an
                    // AccountError with a null message.
                    AccountError((apiResult.error as? WHGError.SingleError)?.message)
                }
            }
        }
    }
}
