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
import domain.FilterDataRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import promotion.PromotionConfig2 as PromotionsFilterMapper
import promotionapi.PromotionsFilterApi
import promotionapi.contentApiUrl
import app.providers.PromotionCardTypeMapper
import environment.imageUrl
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
            // Only PROMO_MENU_CARD uses a different path, and every other type gets the same path
            // as MARQUEE.
            val baseUrl = when(type) {
                ComponentType.MARQUEE -> "view/promotions"
                ComponentType.PROMO_MENU_CARD -> "view/casino-home-mmp"
                else -> {
                    "view/promotions"
                }
            }

            // Jurisdiction is read from the provider on every call, so a change in its value
            // affects the next request.
            val headers = mutableMapOf(
                "Brand" to "examplebrand",
                "Accept-Language" to "en-US",
                "Jurisdiction" to api.jurisdictionProvider.data as String,
                "Application-Type" to "ANDROID"
            )
            val request = ApiRequest(RequestType.GET, null, LinkedHashMap(headers), null)
            // The path is joined by plain concatenation, so contentApiUrl must supply any
            // separator between the base and "view/...".
            val url = api.environment.contentApiUrl + baseUrl
            val apiResult = api.client.create(url, request, PromotionsFilterResponse::class.java)

            // Exceptions and failures are both logged and mapped to an empty list, so callers see
            // the same result for an error as for a response with no content.
            return@withContext when(val result = apiResult.apiResponse) {
                is ApiResponse.Exception -> {
                    val msg = result.throwable.message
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
        // The cast requires the mapper's provider to be a PromotionCardTypeMapper; cardTypes maps
        // each PromotionCardType to its string.
        val cardTypes = (mapper.promotionTypesProvider as PromotionCardTypeMapper).promotionCardTypes
        val cmsUrl = mapper.baseUrls.imageUrl

        // Marquee wins even when its data list is empty: an empty non-null list still returns
        // early, and primary content is then never consulted.
        val marqueeItems = response.sections?.topContent
            ?.firstOrNull { it.componentType == "marquee" }
            ?.data
            ?.filterNotNull()
        if (marqueeItems != null) {
            // Marquee items keep their own type field as the card type.
            return marqueeItems.map { data -> data.toDomainFilterData(data.type, cmsUrl) }
        }

        val promotionItems = response.sections?.primaryContent
            ?.firstOrNull { it.componentType == "promotions" }
            ?.data
            ?.filterNotNull()
        if (promotionItems != null) {
            // Every promotions item gets the content-card type, which is null if the map lacks
            // that key.
            return promotionItems.map { data ->
                data.toDomainFilterData(cardTypes[PromotionCardType.PROMOTION_CONTENT_CARD], cmsUrl)
            }
        }

        // Reached when sections are null or neither component is present.
        return emptyList()
    }

    private fun FilterData.toDomainFilterData(cardType: String?, cmsUrl: String): DomainFilterData {
        // A null sys gives a system with a null id.
        val system = DomainSystem(sys?.id)
        // Empty image paths are treated as missing
        val image = this.image?.takeIf { it.isNotEmpty() }?.let { resolveUrl(it, cmsUrl, null) }
        // The PNG format query is appended only when the Mimetix URL is non-empty, so a missing
        // image stays null.
        val mimetixImageUrl = mimetixImage?.src?.takeIf { it.isNotEmpty() }
            ?.let { resolveUrl(it, cmsUrl, null) + "?format=png" }
        val route = WebRoute.PROMOTIONS
        // Both the CTA URL and the link href use an empty base and the promotions route path; the
        // link label is passed through unchanged.
        val ctaUrl = resolveUrl(promotionIdentifier, "", route.path)
        val ctaLink = Link(resolveUrl(link?.href, "", route.path), link?.label)
        val filter = PromotionFilter.fromValue(promotionFilter)
        // Arguments are positional, so their order must match the DomainFilterData constructor.
        return DomainFilterData(
            filter,
            system,
            cardType,
            title,
            description,
            terms,
            image,
            mimetixImageUrl,
            ctaUrl,
            ctaLink,
            products
        )
    }
}
