/*
 * Loads footer content over the network through the footer API. fetchFooter sends a fixed set of
 * headers to a URL from the caller and returns the raw response, or null for anything but success;
 * it runs on the caller's dispatcher. fetchLoyaltyFooter builds a URL for each vertical and
 * locale, calls the API on the IO dispatcher, and maps the response into a success or error result
 * of domain types. In both methods only an exception response is reported to the crash logger as
 * non-fatal, and plain failures are not logged. The loyalty mapper is used only for its logger and
 * its asset base URL.
 */
package com.pritebex.ballysports.networking.repositories.footer

import app.content.ContentType
import Cf.FooterSource
import Cf.LoyaltyDataMapper
import app.loyalty.model.DomainEarnInstructions
import app.loyalty.model.DomainLoyaltyRewardEarnInstruction
import app.loyalty.model.DomainLoyaltyRewardEarnTable
import app.loyalty.model.ErrorResult
import app.loyalty.model.LoyaltyResult as LoyaltyFooterResult
import app.loyalty.model.LoyaltyFooterTerms
import app.loyalty.model.SuccessResult
import environment.assetBaseUrl
import app.network13.FooterApi
import com.pritebex.ballysports.models.domain.crashlytics.ConfigurationException
import com.pritebex.ballysports.models.enums.loyalty.LoyaltyFooterEarnDescriptionType
import com.pritebex.ballysports.networking.enums.ConfigurationType
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.WHGError
import com.pritebex.ballysports.networking.model.config.FooterResponse
import web.WebPageUrlBuilder
import dispatchers.IoDispatcher
import kotlinx.coroutines.withContext
import app.locale3.AppLocale
import logging.CrashlyticsLogger

internal class FooterRepository (
    private val footerApi: FooterApi,
    private val ioDispatcher: IoDispatcher,
    private val webPageUrlBuilder: WebPageUrlBuilder,
    private val loyaltyDataMapper: LoyaltyDataMapper,
    private val firebaseCrashlyticsLogger: CrashlyticsLogger,
) : FooterSource {

    override suspend fun fetchFooter(
        url: String,
        jurisdictionHeader: String?,
        productHeader: String?,
        brandHeader: String?
    ): FooterResponse? {

        // This stays null unless the Success branch assigns it, so Exception, Failure and any
        // other outcome all return null.
        var footer: FooterResponse? = null

        // A null product or brand becomes an empty string, and the product is upper-cased.
        // Jurisdiction is passed as given and may be null. The language header is fixed to en-US
        // whatever the caller's locale.
        val footerResult = footerApi
            .fetchFooter(
                url,
                mutableMapOf(
                    "Application-Type" to "ANDROID",
                    "Product" to productHeader.orEmpty().uppercase(),
                    "Accept-Language" to "en-US",
                    "Brand" to brandHeader.orEmpty(),
                    "Jurisdiction" to jurisdictionHeader
                )
            )

            // The when is used as a statement, so the null values in the Failure and else branches
            // are discarded and have no effect.
            when (footerResult.apiResponse) {
                is ApiResponse.Exception -> {
                    // The API's exception becomes the cause of a ConfigurationException. It is
                    // logged as non-fatal, but the caller still receives null.
                    val exception = ConfigurationException(
                        message = "footer.json response exception",
                        cause = footerResult.apiResponse.value
                    )
                    firebaseCrashlyticsLogger.logNonFatal(exception)
                }
                is ApiResponse.Failure -> {null}
                is ApiResponse.Success -> {
                    footer = footerResult.apiResponse.value
                }
                else -> { null}
            }
        return footer
    }

    /**
     * Attempts to fetch loyalty footer from the network and map it to a domain configuration.
     **/
    override suspend fun fetchLoyaltyFooter(locale: AppLocale, contentType: ContentType): LoyaltyFooterResult {
        // The when below is the last expression, so its ErrorResult or SuccessResult is what this
        // method returns.
        return withContext(ioDispatcher) {

            // URL
            val footerUrl = webPageUrlBuilder.buildVerticalConfigurationUrl(
                configurationType = ConfigurationType.LOYALTY_FOOTER,
                filePath = "loyalty-points",
                verticalName = contentType.key,
                appLocale = locale
            )

            // Network Call
            val footerResult = footerApi
                .fetchLoyaltyFooter(footerUrl)

            when (footerResult.apiResponse) {
                is ApiResponse.Exception -> {
                    // This logs through the mapper's crash logger, not the repository's own
                    // firebaseCrashlyticsLogger.
                    loyaltyDataMapper.crashlyticsLogger.logNonFatal(
                        exception = ConfigurationException(
                            message = "loyalty-points-footer.json response exception",
                            cause = footerResult.apiResponse.value
                        )
                    )
                    // The error text is the exception's message, which can itself be null.
                    ErrorResult(error = footerResult.apiResponse.value.message)
                }
                is ApiResponse.Failure -> {
                    // Only a SingleError supplies a message; any other WHGError kind produces an
                    // ErrorResult whose error is null.
                    ErrorResult(error = (footerResult.apiResponse.value as? WHGError.SingleError)?.message)
                }
                is ApiResponse.Success -> {
                    val response = footerResult.apiResponse.value
                    // Missing sections in the response are carried through as nulls in the domain
                    // objects instead of turning into an error.
                    SuccessResult(
                        earnInstructions = DomainEarnInstructions(
                            title = response.earnInstructions?.title,
                            instructions = response.earnInstructions?.instructions?.map { instruction ->
                                DomainLoyaltyRewardEarnInstruction(
                                    title = instruction.title,
                                    titleIconUrl = instruction.titleIconUrl?.let { loyaltyDataMapper.baseUrls.assetBaseUrl + it.trimStart('/') },
                                    description = instruction.description,
                                    viewType = LoyaltyFooterEarnDescriptionType.entries.firstOrNull { it.value == instruction.viewType },
                                    table = DomainLoyaltyRewardEarnTable(
                                        headers = instruction.table?.headers,
                                        rows = instruction.table?.rows?.map { row ->
                                            listOf(row.column1, row.column2)
                                        },
                                    ),
                                )
                            },
                            footer = response.earnInstructions?.footer,
                        ),
                        termsAndConditions = LoyaltyFooterTerms(
                            title = response.termsAndConditions?.title,
                            terms = response.termsAndConditions?.terms,
                        ),
                    )
                }
            }
        }
    }
}
