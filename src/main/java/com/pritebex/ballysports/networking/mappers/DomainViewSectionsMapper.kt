package com.pritebex.ballysports.networking.mappers

import app.market.DomainViewSections
import com.pritebex.ballysports.models.data.view.api.ViewContent
import com.pritebex.ballysports.models.data.view.api.ViewSections

/**
 * Maps the sections of a view configuration: each content list becomes the list of its
 * components (header, quick links, marquee, tabs); content that maps to no component is dropped.
 * The tabs read the market data that the mapper has already mapped.
 */
internal class DomainViewSectionsMapper(
    private val mapper: ViewConfigurationMapper,
) : Function1<ViewSections, DomainViewSections> {

    override fun invoke(sections: ViewSections): DomainViewSections = DomainViewSections(
        key = sections.key,
        topContent = sections.topContent?.let(::mapContent),
        primaryContent = sections.primaryContent?.let(::mapContent),
        primaryEmptyContent = sections.primaryEmptyContent?.let(::mapContent),
    )

    private fun mapContent(content: List<ViewContent>) =
        content.mapNotNull { ViewConfigurationMapper.mapViewComponent(mapper, it) }
}
