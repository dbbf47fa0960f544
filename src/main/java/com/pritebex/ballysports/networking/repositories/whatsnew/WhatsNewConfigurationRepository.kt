/*
 * Downloads the What's New JSON from the assets base URL on the IO dispatcher and turns the reply
 * into a WhatsNewResult. On success, each page's list of typed sections is folded into one
 * DomainWhatsNewConfig, and the mapper resolves image URLs and buttons. Exception and failure
 * replies both become a WhatsNewError that carries a message string.
 */
package com.pritebex.ballysports.networking.repositories.whatsnew

import api.ApiRequest
import com.pritebex.ballysports.models.data.configuration.whatsnew.api.WhatsNewConfiguration
import com.pritebex.ballysports.networking.model.ApiResponse
import com.pritebex.ballysports.networking.model.RequestType
import dispatchers.IoDispatcher
import app.whatsnew.DomainWhatsNewButton
import app.whatsnew.DomainWhatsNewConfig
import app.whatsnew.DomainWhatsNewGridItem
import app.whatsnew.DomainWhatsNewGridSection
import app.whatsnew.WhatsNewError
import app.whatsnew.WhatsNewResult
import app.whatsnew.WhatsNewSuccess
import kotlinx.coroutines.withContext
import app.config10.WhatsNewMapper
import api.remote.ConfigUrlApi
import utils.HashUtils
import environment.assetsBaseUrl

class WhatsNewConfigurationRepository(
    private val api: ConfigUrlApi,
    private val mapper: WhatsNewMapper,
    private val ioDispatcher: IoDispatcher
) {

    /**
     * Runs on the IO dispatcher.
     */
    suspend fun fetchConfiguration(): WhatsNewResult = withContext(ioDispatcher) {
        // The base URLs and the request factory are held by the concrete API implementation.
        val configApi = api
        // A plain GET request with no body is built for a static asset.
        val apiRequest = ApiRequest(RequestType.GET)

        // The full URL is ASSET_PATH joined by HashUtils.buildUrl onto the assets base URL held by
        // the injected API.
        val url = HashUtils.buildUrl(
            baseUrl = configApi.baseUrls.assetsBaseUrl,
            endpoint = ASSET_PATH
        )
        val response = configApi.networkRequestFactory.create(
            url,
            apiRequest,
            WhatsNewConfiguration::class.java
        )

        // Each reply kind gets its own branch: Exception passes on the message of its value, and
        // Failure passes on the toString of its value.
        return@withContext when (val result = response.apiResponse) {
            is ApiResponse.Success -> {
                val config = result.value
                val version = config.showOnVersion
                // Each page yields exactly one DomainWhatsNewConfig, and every slot stays null
                // unless a section of the matching type appears.
                val pages = config.whatsNewPages.map { page ->
                    var heroUrl: String? = null
                    var grid: DomainWhatsNewGridSection? = null
                    var primaryBtn: DomainWhatsNewButton? = null
                    var secondaryBtn: DomainWhatsNewButton? = null
                    var messageText: String? = null

                    // Sections are read in order, so a repeated type overwrites the earlier one,
                    // and types not listed here are ignored. For example, with two "hero_image"
                    // sections, only the second URL is kept.
                    for (section in page.sections) {
                        when (section.type) {
                            "primary_button" ->
                                primaryBtn = mapper.mapWhatsNewButton(section.whatsNewButton)

                            "hero_image" ->
                                heroUrl = mapper.resolveUrl(section.imageUrl)

                            "message_text" ->
                                messageText = section.messageText

                            "grid" ->
                                grid = DomainWhatsNewGridSection(
                                    gridTitle = section.gridTitle,
                                    whatsNewGridItems = section.whatsNewGridItems.map {
                                        // Grid icons go through the same resolveUrl call as the
                                        // hero image, and each item's name becomes its text.
                                        DomainWhatsNewGridItem(
                                            iconUrl = mapper.resolveUrl(it.iconUrl),
                                            text = it.name
                                        )
                                    }
                                )

                            "secondary_button" ->
                                secondaryBtn = mapper.mapWhatsNewButton(section.whatsNewButton)
                        }
                    }

                    // messageText is passed by position after four named arguments, so it must
                    // stay the last parameter in its declared place.
                    DomainWhatsNewConfig(
                        heroImageUrl = heroUrl,
                        gridSection = grid,
                        primaryButton = primaryBtn,
                        secondaryButton = secondaryBtn,
                        messageText
                    )
                }
                // showOnVersion is passed through unchanged next to the mapped pages.
                WhatsNewSuccess(version, pages)
            }

            is ApiResponse.Exception ->
                WhatsNewError(result.value.message)

            is ApiResponse.Failure ->
                WhatsNewError(result.value.toString())
        }
    }

    companion object {
        /**
         * This path is relative to the assets base URL.
         */
        const val ASSET_PATH = "assets/common/whats-new/android/whats-new.json"
    }
}
