package com.pritebex.ballysports.promotion.data.repositories

import api.ApiRequest
import com.pritebex.ballysports.helpers.models.enums.PromotionCardType
import com.pritebex.ballysports.navigation.enums.WebRoute
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import com.pritebex.ballysports.promotion.data.models.api.FilterData
import com.pritebex.ballysports.promotion.data.models.api.Link
import com.pritebex.ballysports.promotion.data.models.api.PromotionsFilterResponse
import com.pritebex.ballysports.promotion.domain.models.enums.ComponentType
import com.pritebex.ballysports.promotion.domain.models.enums.PromotionFilter
import com.bumptech.glide.d_2
import domain.FilterDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import mappers.PromotionsFilterMapper
import promotionapi.PromotionsFilterApi
import app.promotion5.DomainFilterData
import app.promotion5.DomainSystem
import timber.log.Timber
import urlhelpers.resolveUrl

class PromotionsFilterRepository(
    private val api: PromotionsFilterApi,
    private val mapper: PromotionsFilterMapper,
    private val ioDispatcher: CoroutineDispatcher
) : FilterDataRepository {

    override suspend fun getPromotionsFilterData(type: ComponentType):List<DomainFilterData> =
        withContext(ioDispatcher) {
            // Every type except PROMO_MENU_CARD, including MARQUEE, reads the promotions view.
            val baseUrl = when(type) {
                ComponentType.MARQUEE -> "view/promotions"
                ComponentType.PROMO_MENU_CARD -> "view/casino-home-mmp"
                else -> {
                    "view/promotions"
                }
            }

            val headers = mutableMapOf(
                "Brand" to "examplebrand",
                "Accept-Language" to "en-US",
                "Jurisdiction" to api.jurisdictionProvider.data,
                "Application-Type" to "ANDROID"
            )
            // Headers are copied into a LinkedHashMap, which keeps the order they were declared
            // in.
            val request = ApiRequest(RequestType.GET, null, LinkedHashMap(headers), null)
            // Plain concatenation with no separator, so contentApiUrl must end with "/" to give
            // ".../view/promotions".
            val url = api.environment.contentApiUrl + baseUrl
            val apiResult = d_2.s(api.client, url, request, PromotionsFilterResponse::class.java)

            // Exceptions and failures are logged and return an empty list, so callers can't tell a
            // failed request from a view with no items.
            return@withContext when(val result = apiResult.response) {
                is ApiResponse.Exception -> {
                    val msg = result.error.message
                    Timber.tag("PromotionsFilterMapper").e(msg)
                    listOf()
                }
                is ApiResponse.Failure -> {
                    val msg = result.error.toString()
                    Timber.tag("PromotionsFilterMapper").e(msg)
                    listOf()
                }
                is ApiResponse.Success -> {
                    val data = result.data
                    mapPromotionsFilterSections(data)
                }
            }
        }

    /** Maps the items of the "marquee" component if present, otherwise those of the "promotions" component. */
    private fun mapPromotionsFilterSections(response: PromotionsFilterResponse): List<DomainFilterData> {
        val cardTypes = mapper.cardTypeProvider.cardTypes
        val cmsUrl = mapper.baseUrls.cmsUrl

        val marqueeItems = response.sections?.header
            ?.firstOrNull { it?.type == "marquee" }
            ?.items
            ?.filterNotNull()
        // A marquee section wins even when its item list is empty. Promotion items are read only
        // when there is no marquee section or its items are null.
        if (marqueeItems != null) {
            return marqueeItems.map { data -> data.toDomainFilterData(data.cardType, cmsUrl) }
        }

        val promotionItems = response.sections?.content
            ?.firstOrNull { it?.type == "promotions" }
            ?.items
            ?.filterNotNull()
        if (promotionItems != null) {
            // All promotion items get the content card type from the provider map. If the map has
            // no entry for it, that type is null.
            return promotionItems.map { data ->
                data.toDomainFilterData(cardTypes[PromotionCardType.PROMOTION_CONTENT_CARD], cmsUrl)
            }
        }

        return emptyList()
    }

    private fun FilterData.toDomainFilterData(cardType: String?, cmsUrl: String): DomainFilterData {
        val system = DomainSystem(sys?.id)
        // Empty image paths are treated as missing
        val image = imageUrl?.takeIf { it.isNotEmpty() }?.let { resolveUrl(it, cmsUrl, null) }
        // The PNG format query is appended only when the Mimetix URL is non-empty, so a missing
        // image stays null.
        val mimetixImageUrl = mimetixImage?.url?.takeIf { it.isNotEmpty() }
            ?.let { resolveUrl(it, cmsUrl, null) + "?format=png" }
        val route = WebRoute.PROMOTIONS
        val ctaUrl = resolveUrl(url, "", route.path)
        val ctaLink = Link(resolveUrl(link?.href, "", route.path), link?.label)
        val filter = PromotionFilter.fromValue(filterType)
        return DomainFilterData(
            filter,
            system,
            cardType,
            title,
            subtitle,
            description,
            image,
            mimetixImageUrl,
            ctaUrl,
            ctaLink,
            tags
        )
    }
}
