/*
 * Fetches casino layout sections for a site by filling a path template with site, category and
 * platform, sending a GET through the layout service's network API and mapping the response into
 * ExciteLayout items.
 */
package com.pritebex.ballysports.casino.data.excite.repository.layout

import com.pritebex.ballysports.casino.network.model.request.CasinoBaseUrlType
import com.pritebex.ballysports.casino.network.model.request.CasinoRequestType
import app.casino4.LayoutResponseListToken
import app.casino4.LayoutDataSourceContract as LayoutServiceApi
import app.casino4.CasinoLayoutDataSource as LayoutServiceApiImpl
import app.layout2.LayoutResponseMapper
import excite.layout.ExciteLayout
import layoutdata.LayoutDataSource

class LayoutRepository(val layoutServiceApi: LayoutServiceApi, val layoutServiceMapper: LayoutResponseMapper) : LayoutDataSource {

    override suspend fun getLayout(
        category: String,
        headers: Map<String, String>?,
        siteName: String,
        platform: String
    ): List<ExciteLayout> {
        // This cast throws ClassCastException if another implementation of the contract is
        // injected, because only this concrete type exposes casinoNetworkApi.
        val serviceApi = layoutServiceApi as LayoutServiceApiImpl
        // Fill the placeholders of the layout service path template
        val path = "sections/sitename/site_name_placeholder/category/category_placeholder/platform/platform_placeholder"
            .replace("site_name_placeholder", siteName)
            .replace("category_placeholder", category)
            .replace("platform_placeholder", platform)
        // The token's type is asserted non-null when passed to the request.
        val type = LayoutResponseListToken().type
        val baseUrl =
            CasinoBaseUrlType.LAYOUT_SERVICE
        // Null headers are sent as an empty map.
        val response = serviceApi.casinoNetworkApi.request(
            baseUrl,
            path,
            "",
            type!!,
            CasinoRequestType.GET,
            headers.orEmpty())
        // The element type is not checked here, so a wrong mapper result fails only when its items
        // are read.
        @Suppress("UNCHECKED_CAST")
        return layoutServiceMapper.map(response.response) as List<ExciteLayout>

    }
}
